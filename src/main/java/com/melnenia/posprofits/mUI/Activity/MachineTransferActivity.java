/*
 * Runs a two-step machine transfer: pick machines in ChooseMachineFragment, then pick an agency in
 * ChooseAgencyFragment. Both fragments share frameLayout and are swapped by initFragment, which
 * also redraws the step indicator through showStep. The Next button's label decides its job: the
 * "next" label advances to step 2 if any machine is chosen, and any other label confirms and sends
 * the transfer request. HttpHandler receives the reply; on success it opens the result screen with
 * the chosen machines and agency name, finishes, and posts TRANSFER_SUCCESS on EventBus, and
 * otherwise it shows the error message.
 */
package com.melnenia.posprofits.mUI.Activity;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.View;

import com.MelleMex.AlertDialog.AlertDialog;
import com.MelleMex.Utils.Utils;
import com.melnenia.posprofits.Http.HttpCode;
import com.melnenia.posprofits.Http.HttpInterfaceMethod;
import com.melnenia.posprofits.Model.HTTP.EventBusBean;
import com.melnenia.posprofits.Model.HTTP.HttpBean;
import com.melnenia.posprofits.PosProfitsActivity;
import com.melnenia.posprofits.R;
import com.melnenia.posprofits.databinding.ActivityMachineTransferBinding;
import com.melnenia.posprofits.mUI.Fragment.ChooseAgencyFragment;
import com.melnenia.posprofits.mUI.Fragment.ChooseMachineFragment;
import com.melnenia.posprofits.posProfitsApplication;
import com.melnenia.posprofits.sputils.GsonCustom;

import java.util.ArrayList;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class MachineTransferActivity extends PosProfitsActivity implements View.OnClickListener {

    private ActivityMachineTransferBinding binding;
    /**
     * Each fragment is created once, on first display, and afterwards only hidden or shown, so
     * choices made in one step survive a switch to the other.
     */
    private ChooseMachineFragment fragmentOne;
    private ChooseAgencyFragment fragmentTwo;
    private FragmentManager supportFragmentManager;


    @Override
    protected void InitView() {
        super.InitView();
        binding = DataBindingUtil.setContentView(this, R.layout.activity_machine_transfer);
        binding.titleView.TitleLeft.setOnClickListener(this);
        binding.titleView.TitleRightView.setOnClickListener(this);
        binding.titleView.TitleLeftView.setBackgroundResource(R.mipmap.back_black);
        binding.titleView.TitleTxt.setText(getResources().getString(R.string.machineTransfer));
        binding.next.setOnClickListener(this);
        binding.step1.setOnClickListener(this);
        binding.allCheck.setOnClickListener(this);
        binding.titleView.TitleRight.setVisibility(View.VISIBLE);
        binding.titleView.TitleRightView.setText(getResources().getString(R.string.record));
        supportFragmentManager = getSupportFragmentManager();

        // This replaces the inherited request object with one bound to this activity, shows a
        // dialog during requests, and registers the handler before any transfer can be sent.
        mHttpRequest = HttpInterfaceMethod.Instance(this);
        mHttpRequest.SetDialog(true);
        mHttpRequest.RegistHandler(new HttpHandler());
        initFragment(1);

    }

    /**
     * 设置选中机具数量
     */
    public void setChoosCount(int i){
        // Adds the 台 unit to the count, so 3 is shown as "3台".
        binding.chooseCount.setText(i+"台");
    }

    /**
     * 切换fragment
     *
     * @param type 1：选择机具 2：选择代理商
     */
    private void initFragment(int type) {
        // showStep runs first so that the Next label matches the new step, because onClick reads
        // that label to decide what the button does.
        showStep(type);
        FragmentTransaction ft = supportFragmentManager.beginTransaction();
        if (type == 1) {//选择机具
            // The select-all row is visible only while choosing machines.
            binding.rlAllCheck.setVisibility(View.VISIBLE);
            if (fragmentTwo != null) {
                ft.hide(fragmentTwo);
            }
            if (fragmentOne == null) {
                fragmentOne = ChooseMachineFragment.newInstance("0", "");
                ft.add(R.id.frameLayout, fragmentOne);
            } else {
                ft.show(fragmentOne);
            }
        } else {//选择划拨代理商
            if (fragmentOne != null) {
                ft.hide(fragmentOne);
            }
            binding.rlAllCheck.setVisibility(View.GONE);
            if (fragmentTwo == null) {
                fragmentTwo = ChooseAgencyFragment.newInstance("2");
                ft.add(R.id.frameLayout, fragmentTwo);
            } else {
                ft.show(fragmentTwo);
            }
        }
        // Both the hide and the add-or-show are applied together in this one commit.
        ft.commit();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.TitleLeft:
                finish();
                break;
            case R.id.TitleRightView://调拨记录
                Intent intent = new Intent(this, MachineTransferRecordActivity.class);
                intent.putExtra("type", 0);
                startActivity(intent);
                break;
            case R.id.step1:
                // Returning to step 1 reuses the hidden machine fragment, so earlier selections
                // remain.
                initFragment(1);
                break;
            case R.id.allCheck:
                // Toggles the select-all state: moving from unselected to selected calls
                // setAllSelect, and the reverse calls setAllUnSelect.
                boolean isALLSelect = binding.allCheck.isSelected();
                binding.allCheck.setSelected(!isALLSelect);
                if (!isALLSelect) {
                    if (fragmentOne != null) {
                        fragmentOne.adapter.setAllSelect();
                    }
                } else {
                    if (fragmentOne != null) {
                        fragmentOne.adapter.setAllUnSelect();
                    }
                }
                break;
            case R.id.next: //下一步或者划拨动作
                // A label containing the "next" string means step 1; any other label, such as the
                // transfer text set by showStep, means the transfer step.
                if (binding.next.getText().toString().contains(getResources().getString(R.string.next))) {
                    if (fragmentOne != null) {
                       Map map = fragmentOne.getFragmentSelectData();
                       // An empty selection map keeps the user on step 1 with a toast.
                       if (map.size() > 0) {
                           initFragment(2);
                       }else{
                           Utils.Toast(getResources().getString(R.string.please_choose_transfer),ThisActivity);
                       }
                    }
                } else {
                    // An agencyId of -1 is treated as no agency chosen and only shows a toast.
                    if (fragmentTwo != null && fragmentTwo.agencyId != -1) {
                        // The dialog cannot be dismissed by back or outside taps; cancel just
                        // closes it, while confirm sends the user id, agency id, selected machines
                        // and 0.
                        new AlertDialog(this)
                                .setTitle("")
                                .setShowMsg("确认划拨"+fragmentOne.getFragmentSelectData().size() +"机具给代理吗？")
                                .setCancelable(false, false)
                                .setCacelButton(getResources().getString(R.string.cacel), new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {

                                    }
                                })
                                .setConfirmButton(getResources().getString(R.string.sure), new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        HttpInterfaceMethod.getInstance().machineTransfer(
                                                mHttpRequest,
                                                posProfitsApplication.userInfo().getUserId(),
                                                fragmentTwo.agencyId,
                                                fragmentOne.adapter.getSelectList(),
                                                0);
                                    }
                                })
                                .show();
                    }else
                        Utils.Toast(getResources().getString(R.string.please_choose_agency), ThisActivity);
                }
                break;
        }
    }

    /**
     * 切换step状态
     */
    private void showStep(int type) {
        // The gray icon marks step 2 as inactive while in step 1, and the colored icon marks it
        // active in step 2.
        Drawable drawableLeft1 = getResources().getDrawable(R.mipmap.icon_step2_gray);
        Drawable drawableLeft2 = getResources().getDrawable(R.mipmap.icon_step2);
        if (type == 1) {
            binding.next.setText(getResources().getString(R.string.next));
            binding.step2.setBackgroundColor(getResources().getColor(R.color.color_f4));
            binding.tvStep.setTextColor(getResources().getColor(R.color.txtGray2));
            binding.tvStep.setCompoundDrawablesWithIntrinsicBounds(drawableLeft1,
                    null, null, null);
        } else {
            binding.next.setText(getResources().getString(R.string.transfer));
            binding.step2.setBackgroundColor(Color.WHITE);
            binding.tvStep.setTextColor(getResources().getColor(R.color.orangeGray));
            binding.tvStep.setCompoundDrawablesWithIntrinsicBounds(drawableLeft2,
                    null, null, null);
        }
    }

    private class HttpHandler extends Handler {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Only messages with what == HttpCode.MACHINE_TRANSFER are handled.
            if (msg.what == HttpCode.MACHINE_TRANSFER) {
                HttpBean mHttpBean = GsonCustom.Gson(MachineTransferActivity.this, msg.obj.toString(), HttpBean.class);
                if (mHttpBean == null) return;
                // Only a status code equal to this literal string counts as success; any other
                // code shows the server's error message.
                if (mHttpBean.getStatusCode().equals("000000")) {
                    Intent intent = new Intent(ThisActivity, MachineTransferResultActivity.class);
                    // The result screen receives the chosen machine list, the agency name and type
                    // 1.
                    intent.putStringArrayListExtra("machineData",(ArrayList) fragmentOne.adapter.getSelectList());
                    intent.putExtra("agencyName",fragmentTwo.agencyName);
                    intent.putExtra("type",1);
                    startActivity(intent);
                    finish();
                    // The success event is posted after this screen is finished, so that other
                    // subscribers can react to the completed transfer.
                    EventBus.getDefault().post(EventBusBean.TRANSFER_SUCCESS);
                } else {
                    Utils.Toast(mHttpBean.getErrorMessage(), ThisActivity);
                }
            }
        }
    }
}
