/*
 * Shows POS earnings and routes to the POS sub-screens. onCreate wires the title bar and tiles,
 * registers HttpHandler, and at once requests POS info. The handler stores the reply in data,
 * fills in the day, month and total income, and shows or hides the policy-allocation tile
 * depending on isAngel. Until that reply arrives data is null, so taps on terminal management and
 * policy allocation do nothing. The other tiles open fixed screens or H5 pages keyed by the
 * encoded user id.
 */
package com.melnenia.posprofits.mUI.Activity;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.SpannableStringBuilder;
import android.view.View;

import com.MelleMex.AlertDialog.AlertDialog;
import com.melnenia.posprofits.Enum.H5Type;
import com.melnenia.posprofits.Http.HttpCode;
import com.melnenia.posprofits.Http.HttpInterfaceMethod;
import com.melnenia.posprofits.Model.HTTP.PosMachineInfoBean;
import com.melnenia.posprofits.PosProfitsActivity;
import com.melnenia.posprofits.R;
import com.melnenia.posprofits.Utils.PosPropfitsUtils;
import com.melnenia.posprofits.databinding.ActivityPosMachineBinding;
import com.melnenia.posprofits.posProfitsApplication;
import com.melnenia.posprofits.sputils.GsonCustom;

/**
 * 大POS模块
 */
public class PosMachineActivity extends PosProfitsActivity implements View.OnClickListener {
    private ActivityPosMachineBinding binding;
    private SpannableStringBuilder spannableStringBuilder;
    /**
     * Last POS info from GET_POS_INFO. It stays null until a reply with non-null data arrives, and
     * a later empty reply keeps the previous value.
     */
    private PosMachineInfoBean.DataBean data;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(ThisActivity,R.layout.activity_pos_machine);

        binding.mineSettingTitle.TitleLeftView.setBackgroundResource(R.mipmap.back_black);
        binding.mineSettingTitle.TitleLeft.setOnClickListener(this);
        binding.mineSettingTitle.TitleTxt.setText(getResources().getString(R.string.posmachine));
        binding.myMerchant.setOnClickListener(this);
        binding.termianlMamage.setOnClickListener(this);
        binding.merchantDelivery.setOnClickListener(this);
        binding.policyAllocating.setOnClickListener(this);
        binding.llEarning.setOnClickListener(this);
        binding.myPolicy.setOnClickListener(this);
        binding.dealSearch.setOnClickListener(this);
        //右上角项目介绍
        binding.mineSettingTitle.TitleRight.setOnClickListener(this);
        // The right title button is made visible and given its label here; its click opens the
        // project introduction page.
        binding.mineSettingTitle.TitleRight.setVisibility(View.VISIBLE);
        binding.mineSettingTitle.TitleRightView.setText(getResources().getString(R.string.projectIntroduce));
        binding.mineSettingTitle.TitleRightView.setTextColor(Color.BLACK);
        //初始化网络请求
        mHttpRequest = HttpInterfaceMethod.Instance(this);
        mHttpRequest.SetDialog(true);
        mHttpRequest.RegistHandler(new HttpHandler());
        //请求Pos机信息
        HttpInterfaceMethod.getInstance().getPosInfo(mHttpRequest);
    }

    @Override
    public void onClick(View v) {
        // Only the branches that need extras use this; the others start their activity directly.
        Intent intent = null;
        switch (v.getId()) {
            case R.id.TitleLeft:
                finish();
                break;
            case R.id.TitleRight:
                //进入项目介绍的H5
                PosPropfitsUtils.toH5PageInteraction(ThisActivity,
                        getResources().getString(R.string.domainUrlH5) + "/BigPosIntroduce"+"?userId="+
                                   PosPropfitsUtils.userIdRsa(posProfitsApplication.userInfo().getUserId())
                                +"&isMember=true&isFirstView=false");
                break;
            case R.id.merchantDelivery:
                //进入项目商户划拨
                PosPropfitsUtils.toH5PageInteraction(ThisActivity,
                        getResources().getString(R.string.domainUrlH5) + "/BigPosMerchantManage"+"?userId="+
                                PosPropfitsUtils.userIdRsa(posProfitsApplication.userInfo().getUserId()));
                break;
            case R.id.myMerchant:
                startActivity(new Intent(this, MyMerchantActivity.class));
                break;
            case R.id.dealSearch:
                startActivity(new Intent(this, DealSearchActivity.class));
                break;
            case R.id.myPolicy:
                startActivity(new Intent(this, MyPolicyActivity.class));
                break;
            case R.id.termianlMamage:
                // While data is null, before the first good info reply, this tap has no effect.
                if (data == null) {
                    break;
                }
                intent = new Intent(this, TerminalManageActivity.class);
                // Passes isAngel so the terminal screen gets the account type from the info reply.
                intent.putExtra("isAngel", data.isAngel());
                startActivity(intent);
                break;
            case R.id.llEarning:
                //跳转我的收益页面
                intent = new Intent(this, JavaScriptH5Activtiy.class);
                // The URL comes from H5UrlDetail with H5Type.USERID rather than from appending the
                // id by hand. IS_SHOW_FILTER is sent as a string extra whose key and value are the
                // same.
                intent.putExtra(JavaScriptH5Activtiy.JAVA_SCRIPT_H5_URL,
                        PosPropfitsUtils.H5UrlDetail(getResources().getString(R.string.domainUrlH5) + "/BigPOSProfitIncome", H5Type.USERID));
                intent.putExtra("IS_SHOW_FILTER","IS_SHOW_FILTER");
                startActivity(intent);
                break;
            case R.id.policyAllocating:
                //进入策略分配
                if (data == null) {
                    break;
                }
                // Accounts allowed to allot go to the template list. Others get a dialog naming
                // their superior agent.
                if (data.isIsAllowAllot()) {
                    startActivity(new Intent(this, ShareProfitTemplateActivity.class));
                } else {
                    showDialog();
                }
                break;
        }
    }

    private void showDialog() {
        String content;
        // The superior's name is added in parentheses only when present. For example, phone P with
        // name N gives "P(N)", and a null name gives just "P".
        if (data.getSupUsername() == null) {
            content = getResources().getString(R.string.isAllowAllot) + "\n\n上级代理：" + data.getSupPhone();
        } else {
            content = getResources().getString(R.string.isAllowAllot) + "\n\n上级代理：" + data.getSupPhone()+"("+data.getSupUsername()+")";
        }

        new AlertDialog(this)
                .setTitle("")
                .setShowMsg(content)
                .setCancelable(false,false)
                .setConfirmButton(getResources().getString(R.string.iKnow), new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                    }
                })
                .show();
    }

    private class HttpHandler extends Handler {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                // This is the only reply code handled.
                case HttpCode.GET_POS_INFO:
                    PosMachineInfoBean bean = GsonCustom.Gson(ThisActivity,msg.obj,PosMachineInfoBean.class);
                    // A null parse result or null data ends handling, leaving the field and the
                    // views as they were.
                    if (bean == null) return;
                    if (bean.getData() == null) {
                        return;
                    }

                    data = bean.getData();
                    if (data != null) {
                        // All three amounts go through formatDivide_100 before they are shown.
                        binding.dayEarnings.setText(PosPropfitsUtils.formatDivide_100(data.getDayIncome()));
                        binding.monthEarnings.setText(PosPropfitsUtils.formatDivide_100(data.getMonthIncome()));
                        binding.allEarnings.setText(PosPropfitsUtils.formatDivide_100(data.getTotalIncome()));

                        // For isAngel accounts the policy-allocation tile is hidden and textView
                        // is shown. For other accounts the tile is shown and textView is left as
                        // the layout set it.
                        if (data.isAngel()) {
                            data = bean.getData();
                            binding.policyAllocating.setVisibility(View.GONE);
                            binding.textView.setVisibility(View.VISIBLE);
                        } else {
                            binding.policyAllocating.setVisibility(View.VISIBLE);
                        }


                    }
                    break;
            }
        }
    }
}
