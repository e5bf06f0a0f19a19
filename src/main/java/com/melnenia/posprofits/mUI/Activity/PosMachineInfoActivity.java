/*
 * Shows one POS terminal and lets the user unbind it. InitView registers the handler and requests
 * machine info for the "id" extra. The reply is kept in machineInfoBean and decides between the
 * info panel and the empty view, and whether the unbind button shows. Tapping unbind checks the
 * same permission again and, after a confirm dialog, sends unBindMachine with the stored terminal
 * serial number.
 */
package com.melnenia.posprofits.mUI.Activity;

import android.databinding.DataBindingUtil;
import android.os.Handler;
import android.os.Message;
import android.view.View;

import com.MelleMex.AlertDialog.AlertDialog;
import com.MelleMex.Utils.Utils;
import com.bumptech.glide.Glide;
import com.melnenia.posprofits.Http.HttpCode;
import com.melnenia.posprofits.Http.HttpInterfaceMethod;
import com.melnenia.posprofits.Model.HTTP.MachineInfoBean;
import com.melnenia.posprofits.PosProfitsActivity;
import com.melnenia.posprofits.R;
import com.melnenia.posprofits.databinding.ActivityPosMachineInfoBinding;
import com.melnenia.posprofits.sputils.GsonCustom;

public class PosMachineInfoActivity extends PosProfitsActivity implements View.OnClickListener {

    private ActivityPosMachineInfoBinding binding;
    /**
     * Last parsed machine-info reply. Every GET_MACHINE_INFO reply replaces it, even with null,
     * and the unbind click and dialog read it later.
     */
    private MachineInfoBean machineInfoBean;

    @Override
    protected void InitView() {
        super.InitView();
        binding = DataBindingUtil.setContentView(this, R.layout.activity_pos_machine_info);

        binding.titleView.TitleLeft.setOnClickListener(this);
        binding.titleView.TitleTxt.setText(getResources().getString(R.string.machineInfo));
        binding.titleView.TitleLeftView.setBackgroundResource(R.mipmap.back_black);
        binding.unBind.setOnClickListener(this);

        //初始化网络请求
        mHttpRequest = HttpInterfaceMethod.Instance(this);
        mHttpRequest.SetDialog(true);
        mHttpRequest.RegistHandler(new httpHandler());

        // Sent after RegistHandler so the reply reaches httpHandler; the id is taken straight from
        // the intent.
        HttpInterfaceMethod.getInstance().getMachineInfo(mHttpRequest, getIntent().getStringExtra("id"));
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.TitleLeft:
                finish();
                break;
            case R.id.unBind:
                // These null checks cover taps made before the info reply arrives or after an
                // empty reply; in those cases the tap does nothing.
                if (machineInfoBean != null) {
                    if (machineInfoBean.getData() != null) {
                        MachineInfoBean.DataBean data = machineInfoBean.getData();
                        // "2" is the only permission value that allows unbinding; any other value
                        // shows the no-permission toast.
                        if (data.getUnbindPermissions().equals("2")) {
                            showUnBindDialog();
                        } else {
                            Utils.Toast(getResources().getString(R.string.no_umbind_per),ThisActivity);
                        }
                    }
                }
                break;
        }
    }

    private void showUnBindDialog() {
        new AlertDialog(this)
                .setTitle(getResources().getString(R.string.alertDialogTitle))
                .setShowMsg(getResources().getString(R.string.sure_unbind))
                .setCancelable(false,false)
                .setCacelButton(getResources().getString(R.string.cacel), new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                    }
                })
                .setConfirmButton(getResources().getString(R.string.sure), new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Uses termSn from the stored reply. This is reached only from the unbind
                        // click after its checks, so machineInfoBean and its data are non-null
                        // here.
                        HttpInterfaceMethod.getInstance().unBindMachine(mHttpRequest,machineInfoBean.getData().getTermSn());
                    }
                })
                .show();
    }

    private class httpHandler extends Handler {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case HttpCode.GET_MACHINE_INFO:
                    // msg.obj is turned into a string with toString before parsing.
                    machineInfoBean = GsonCustom.Gson(ThisActivity,msg.obj.toString(),MachineInfoBean.class);
                    // A missing response, missing data or null termSn is treated as "no machine",
                    // so the empty view replaces the info panel.
                    if (machineInfoBean != null && machineInfoBean.getData() != null
                            && machineInfoBean.getData().getTermSn() != null) {
                        binding.machineInfo.setVisibility(View.VISIBLE);
                        Glide.with(PosMachineInfoActivity.this).load(machineInfoBean.getData().getTermLogo()).into(binding.imageLogo);
                        binding.emptyView.setVisibility(View.GONE);
                        binding.machineName.setText(machineInfoBean.getData().getTermName());
                        binding.machineNumber.setText(machineInfoBean.getData().getTermSn());
                        // Uses the same "2" rule as the click handler, so the button shows only
                        // when a click would open the dialog.
                        if (machineInfoBean.getData().getUnbindPermissions().equals("2")) {
                            binding.unBind.setVisibility(View.VISIBLE);
                        } else {
                            binding.unBind.setVisibility(View.GONE);
                        }
                    } else {
                        binding.machineInfo.setVisibility(View.GONE);
                        binding.emptyView.setVisibility(View.VISIBLE);
                    }
                    break;
            }
        }
    }
}
