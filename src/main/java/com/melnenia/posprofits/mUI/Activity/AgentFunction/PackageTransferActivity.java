/*
 * Transfers a number of packages to another agent, who is identified by phone number. Tapping the
 * name field looks up that agent by the typed phone and shows the returned username. The transfer
 * button validates the phone and count and opens a confirm dialog; confirming sends
 * pageagesTeansger. Both server replies reach the same httpHandler and are told apart by msg.what.
 * A successful transfer closes the page, and any failure shows the server's error message.
 */
package com.melnenia.posprofits.mUI.Activity.AgentFunction;

import android.databinding.DataBindingUtil;
import android.os.Handler;
import android.os.Message;
import android.view.View;

import com.MelleMex.AlertDialog.AlertDialog;
import com.MelleMex.Utils.Utils;
import com.melnenia.posprofits.Http.HttpCode;
import com.melnenia.posprofits.Http.HttpInterfaceMethod;
import com.melnenia.posprofits.Model.HTTP.AgentSubordinateInfoBean;
import com.melnenia.posprofits.Model.HTTP.HttpBean;
import com.melnenia.posprofits.PosProfitsActivity;
import com.melnenia.posprofits.R;
import com.melnenia.posprofits.Utils.PosPropfitsUtils;
import com.melnenia.posprofits.databinding.ActivityPackageTransferBinding;
import com.melnenia.posprofits.sputils.GsonCustom;

/**
 * 调拨页面
 */
public class PackageTransferActivity extends PosProfitsActivity implements View.OnClickListener {
    /**
     * Set once in InitView. The click handlers and httpHandler read the inputs and write the name
     * field through it.
     */
    private ActivityPackageTransferBinding binding;

    @Override
    protected void InitView() {
        super.InitView();
        binding = DataBindingUtil.setContentView(ThisActivity, R.layout.activity_package_transfer);
        binding.PackageTransferTitle.TitleLeft.setOnClickListener(this);
        binding.PackageTransferTitle.TitleLeftView.setBackgroundResource(R.mipmap.back_black);
        binding.PackageTransferTitle.TitleTxt.setText(getResources().getString(R.string.packageTransger));
        binding.packageTransgerName.setOnClickListener(this);
        binding.PackageTransferBtn.setOnClickListener(this);
        // One handler serves both the lookup and the transfer replies.
        mHttpRequest.RegistHandler(new httpHandler());
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.TitleLeft:
                PackageTransferActivity.this.finish();
                break;
            // The name lookup only requires a non-empty phone. The checkLoginName format check is
            // applied only on the transfer button.
            case R.id.packageTransgerName:
                if (Utils.isEmpty(binding.packageTransgerPhone.getText().toString())) {
                    Utils.Toast(getResources().getString(R.string.packageTransgerPhoneHint), ThisActivity);
                    return;
                }
                // When onclickBusyness returns true, the request is skipped for this tap.
                if (PosPropfitsUtils.onclickBusyness(ThisActivity)) {
                    return;
                }

                HttpInterfaceMethod.getInstance().agentSubordinateInfo(mHttpRequest, binding.packageTransgerPhone
                        .getText().toString());

                break;
            case R.id.PackageTransferBtn:
                if (Utils.isEmpty(binding.packageTransgerPhone.getText().toString())) {
                    Utils.Toast(getResources().getString(R.string.packageTransgerPhoneHint), ThisActivity);
                    return;
                }
                // The order of checks is: phone present, phone format, then count present. The
                // first failure shows its own hint and stops.
                if (!PosPropfitsUtils.checkLoginName(binding.packageTransgerPhone.getText().toString())) {
                    Utils.Toast(getResources().getString(R.string.formatErrorphoneNumber), ThisActivity);
                    return;
                }

                // The count is only checked for being non-empty here. It is turned into an int
                // with Integer.parseInt when the user confirms.
                if (Utils.isEmpty(binding.packageTransgerNum.getText().toString())) {
                    Utils.Toast(getResources().getString(R.string.packageTransgerNumHint), ThisActivity);
                    return;
                }

                //弹出对话框 再次提醒 是否确认调拨
                new AlertDialog(ThisActivity)
                        .setTitle(getResources().getString(R.string.packageTransgerDilogTitle), R.color.txtBlack)
                        .setShowMsg(getResources().getString(R.string.packageTransgerDilogContent), R.color.txtBlack, 3)
                        .setLeftButton(getResources().getString(R.string.confirm), R.color.txtGray2, new View
                                .OnClickListener() {
                            // The phone and count are read from the inputs when confirm is tapped,
                            // not when the dialog was opened.
                            @Override
                            public void onClick(View v) {
                                // 确认

                                if (PosPropfitsUtils.onclickBusyness(ThisActivity)) {
                                    return;
                                }

                                // The arguments go in this order: the count as an int, then the
                                // phone text.
                                HttpInterfaceMethod.getInstance().pageagesTeansger(mHttpRequest, Integer.parseInt
                                        (binding.packageTransgerNum.getText().toString()), binding
                                        .packageTransgerPhone.getText().toString());

                            }
                        }).setRightButton(getResources().getString(R.string.cacel), R.color.txtGray2, new View
                        .OnClickListener() {
                    // Cancel runs no code of its own.
                    @Override
                    public void onClick(View v) {
                        //取消
                    }
                }).show();

                break;
        }
    }

    private class httpHandler extends Handler {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                // This is the reply to the lookup started by tapping the name field.
                case HttpCode.AGENT_SUBORDINATE_INFO:
                    AgentSubordinateInfoBean agentSubordinateInfoBean = GsonCustom.Gson(ThisActivity, msg.obj,
                            AgentSubordinateInfoBean.class);

                    if (agentSubordinateInfoBean == null) {
                        return;
                    }

                    if (HttpInterfaceMethod.getInstance().IsNetSuccess(ThisActivity, agentSubordinateInfoBean
                            .getStatusCode())) {

                        String userName = agentSubordinateInfoBean.getData().getUsername();
                        // An empty username shows the verifyNameNo text instead, so the field is
                        // not left blank after a successful lookup.
                        userName = Utils.isEmpty(userName) ? getResources().getString(R.string.verifyNameNo) :
                                userName;
                        binding.packageTransgerName.setText(userName);

                    } else {
                        Utils.Toast(agentSubordinateInfoBean.getErrorMessage(), ThisActivity);
                    }
                    break;
                // This is the reply to the confirmed transfer. On success the page finishes
                // without a toast. On failure it shows a toast and stays open so the user can
                // retry.
                case HttpCode.PAGEAGES_TRANSFER:
                    HttpBean httpBean = GsonCustom.Gson(ThisActivity, msg.obj, HttpBean.class);
                    if (httpBean == null) {
                        return;
                    }
                    if (HttpInterfaceMethod.getInstance().IsNetSuccess(ThisActivity, httpBean.getStatusCode())) {
                        PackageTransferActivity.this.finish();
                    } else {
                        Utils.Toast(httpBean.getErrorMessage(), ThisActivity);
                    }

                    break;
            }
        }
    }
}
