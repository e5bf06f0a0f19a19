/*
 * Runs a two-step screen for pulling machines back from a chosen agency. The agency picker
 * fragment is shown first, then the machine picker filtered by that agency, and one bottom button
 * both advances and submits. The button's text records which step is active: showStep writes the
 * next label for step 2 and the transferback label for step 1, and onClick branches on it.
 * Submitting sends machineTransfer with type 1 through mHttpRequest, and the registered
 * HttpHandler receives the reply. On success the handler opens the result screen with the selected
 * machines and agency name, closes this screen and posts a transfer-success event.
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
import android.util.Log;
import android.view.View;

import com.MelleMex.AlertDialog.AlertDialog;
import com.MelleMex.Utils.Utils;
import com.google.gson.Gson;
import com.melnenia.posprofits.Http.HttpCode;
import com.melnenia.posprofits.Http.HttpInterfaceMethod;
import com.melnenia.posprofits.Model.HTTP.EventBusBean;
import com.melnenia.posprofits.Model.HTTP.HttpBean;
import com.melnenia.posprofits.PosProfitsActivity;
import com.melnenia.posprofits.R;
import com.melnenia.posprofits.databinding.ActivityMachineTransferbackBinding;
import com.melnenia.posprofits.mUI.Fragment.ChooseAgencyFragment;
import com.melnenia.posprofits.mUI.Fragment.ChooseMachineFragment;
import com.melnenia.posprofits.posProfitsApplication;
import com.melnenia.posprofits.sputils.GsonCustom;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

public class MachineTransferBackActivity extends PosProfitsActivity implements View.OnClickListener {

    /**
     * Both pickers are created lazily by initFragment and then kept, so switching steps hides and
     * shows the same instances and their selections survive.
     */
    private ChooseMachineFragment fragmentOne;
    private ChooseAgencyFragment fragmentTwo;
    private ActivityMachineTransferbackBinding binding;
    private FragmentManager supportFragmentManager;

    @Override
    protected void InitView() {
        super.InitView();
        binding = DataBindingUtil.setContentView(this, R.layout.activity_machine_transferback);
        binding.titleView.TitleLeft.setOnClickListener(this);
        binding.titleView.TitleLeftView.setBackgroundResource(R.mipmap.back_black);
        binding.titleView.TitleTxt.setText(getResources().getString(R.string.machineTransferback));
        binding.titleView.TitleRightView.setOnClickListener(this);
        binding.titleView.TitleRightView.setText(getResources().getString(R.string.record));
        binding.next.setOnClickListener(this);
        binding.step1.setOnClickListener(this);
        binding.allCheck.setOnClickListener(this);
        binding.titleView.TitleRight.setVisibility(View.VISIBLE);

        supportFragmentManager = getSupportFragmentManager();
        // Starts on step 2, the agency picker. This must run before any initFragment(1) call,
        // because the machine picker is built from fragmentTwo.agencyId.
        initFragment(2);
        mHttpRequest = HttpInterfaceMethod.Instance(this);
        mHttpRequest.SetDialog(true);
        // Registering the handler here lets replies to requests made on mHttpRequest, including
        // the transfer sent from onClick, arrive in HttpHandler.
        mHttpRequest.RegistHandler(new HttpHandler());
    }

    public void setChoosCount(int size) {
        // Shows the count with a unit suffix, so 3 is displayed as "3台".
        binding.chooseCount.setText(size + "台");
    }

    /**
     * Position 1 shows the machine picker and the select-all row, and position 2 shows the agency
     * picker. The other fragment is hidden rather than removed, and all changes go into one
     * committed transaction.
     */
    private void initFragment(int position) {

        showStep(position);
        FragmentTransaction ft = supportFragmentManager.beginTransaction();

        if (position == 1) {

            binding.rlAllCheck.setVisibility(View.VISIBLE);
            if (fragmentTwo != null) {
                ft.hide(fragmentTwo);
            }
            if (null == fragmentOne) {
                // The first visit builds the machine picker for the agency picked in step 2. Later
                // visits reuse it and reload it through initData, so a changed agency is
                // reflected.
                fragmentOne = ChooseMachineFragment.newInstance("1", String.valueOf(fragmentTwo.agencyId));
                ft.add(R.id.frameLayout, fragmentOne);
            } else {
                ft.show(fragmentOne);
                fragmentOne.initData(fragmentTwo.agencyId);
            }
        } else {

            if (null != fragmentOne) {
                ft.hide(fragmentOne);
            }
            binding.rlAllCheck.setVisibility(View.GONE);
            binding.next.setText(getResources().getString(R.string.next));
            if (null == fragmentTwo) {
                fragmentTwo = ChooseAgencyFragment.newInstance("2");
                ft.add(R.id.frameLayout, fragmentTwo);
            } else {
                ft.show(fragmentTwo);
            }
        }
        ft.commit();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.TitleLeft:
                finish();
                break;
            case R.id.TitleRightView:
                Intent recordIntent = new Intent(this, MachineTransferRecordActivity.class);
                recordIntent.putExtra("type", 1);
                startActivity(recordIntent);
                break;
            case R.id.step1:
                initFragment(2);
                break;
            case R.id.allCheck:
                // The state is read before it is flipped: if select-all was on, every machine is
                // unselected, otherwise every machine is selected. Nothing happens to the list
                // until step 1 has created fragmentOne.
                boolean isChecked = binding.allCheck.isSelected();
                binding.allCheck.setSelected(!isChecked);
                if (isChecked) {
                    if (null != fragmentOne) {
                        fragmentOne.adapter.setAllUnSelect();
                    }
                } else {
                    if (null != fragmentOne) {
                        fragmentOne.adapter.setAllSelect();
                    }
                }
                break;
            case R.id.next:
                // The button text decides the branch. While it holds the next label, the click
                // validates the agency and moves to step 1; otherwise it is the submit click of
                // step 1.
                if (binding.next.getText().toString().contains(getResources().getString(R.string.next))) {
                    // A missing agency fragment or an agencyId of -1 blocks moving on and shows a
                    // toast instead.
                    if (null == fragmentTwo || fragmentTwo.agencyId == -1) {
                        Utils.Toast(getResources().getString(R.string.please_choose_agency), ThisActivity);
                    } else {
                        initFragment(1);
                    }
                } else {
                    // fragmentOne exists here because the button only loses the next label after
                    // initFragment(1) has run. With no machines selected, the click does nothing.
                    if (fragmentOne.getFragmentSelectData().size() > 0) {
                        new AlertDialog(MachineTransferBackActivity.this).setTitle("")
                                .setShowMsg("确认回拨" + fragmentOne.getFragmentSelectData().size() + "机具回来吗？")
                                .setCancelable(false, false)
                                .setCacelButton(getResources().getString(R.string.cacel), new View.OnClickListener() {
                                    // Cancelling only closes the dialog, and no request is sent.
                                    @Override
                                    public void onClick(View v) {

                                    }
                                })
                                .setConfirmButton(getResources().getString(R.string.sure), new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        // Confirming logs the selection as JSON and sends the
                                        // transfer with type 1 for the chosen agency and the
                                        // current user. The reply comes back to HttpHandler.
                                        Log.d("回拨数据", new Gson().toJson(fragmentOne.adapter.getSelectList()));
                                        //type=1,回拨
                                        HttpInterfaceMethod.getInstance().machineTransfer(mHttpRequest, fragmentTwo.agencyId,
                                                posProfitsApplication.userInfo().getUserId(),
                                                fragmentOne.adapter.getSelectList(), 1);
                                    }
                                }).show();
                    }
                }
                break;
        }
    }

    /**
     * Position 2 greys step 2 and labels the button next. Any other position highlights step 2 in
     * white and orange and relabels the button with the transferback string, which onClick later
     * checks.
     */
    private void showStep(int position) {

        Drawable drawableLeft1 = getResources().getDrawable(R.mipmap.icon_step2_gray);
        Drawable drawableLeft2 = getResources().getDrawable(R.mipmap.icon_step2);

        if (position == 2) {
            binding.next.setText(getResources().getString(R.string.next));
            binding.step2.setBackgroundColor(getResources().getColor(R.color.color_f4));
            binding.tvStep.setTextColor(getResources().getColor(R.color.txtGray2));
            binding.tvStep.setCompoundDrawablesWithIntrinsicBounds(drawableLeft1, null, null, null);

        } else {
            binding.next.setText(getResources().getString(R.string.transferback));
            binding.step2.setBackgroundColor(Color.WHITE);
            binding.tvStep.setTextColor(getResources().getColor(R.color.orangeGray));
            binding.tvStep.setCompoundDrawablesWithIntrinsicBounds(drawableLeft2, null, null, null);
        }
    }


    /**
     * Only replies with what == HttpCode.MACHINE_TRANSFER are handled; all others are ignored.
     */
    private class HttpHandler extends Handler {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == HttpCode.MACHINE_TRANSFER) {
                HttpBean httpBean = GsonCustom.Gson(MachineTransferBackActivity.this,
                        msg.obj.toString(), HttpBean.class);
                // A reply that GsonCustom cannot turn into an HttpBean is dropped without any
                // message.
                if (httpBean == null) return;
                // Only status code "000000" counts as success. Any other code shows the server's
                // error message as a toast and leaves the screen open for another try.
                if (httpBean.getStatusCode().equals("000000")) {

                    //执行成功到结果页面
                    Intent intent = new Intent(ThisActivity, MachineTransferResultActivity.class);
                    intent.putStringArrayListExtra("machineData",
                            (ArrayList<String>) (fragmentOne.adapter.getSelectList()));
                    intent.putExtra("agencyName", fragmentTwo.agencyName);
                    // Type 2 makes the result screen show the transfer-back texts, since that
                    // screen uses the transfer texts only for type 1.
                    intent.putExtra("type", 2);
                    startActivity(intent);
                    finish();
                    //发一条回调数据
                    EventBus.getDefault().post(EventBusBean.TRANSFER_SUCCESS);
                } else
                    Utils.Toast(httpBean.getErrorMessage(), ThisActivity);
            }
        }
    }
}
