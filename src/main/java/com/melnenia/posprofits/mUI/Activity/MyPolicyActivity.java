/*
 * Shows the policy's commission scales and settlement rates. InitView sets up the title bar,
 * registers HttpHandler with mHttpRequest and sends a single policy-detail request. Nothing on the
 * screen sends it again. When the reply arrives, HttpHandler either switches to the empty-data
 * view or fills the commission fields. It then fills or hides the rate section, depending on
 * whether a credit settlement rate is present.
 */
package com.melnenia.posprofits.mUI.Activity;

import android.databinding.DataBindingUtil;
import android.os.Handler;
import android.os.Message;
import android.view.View;

import com.MelleMex.Utils.Utils;
import com.melnenia.posprofits.Http.HttpCode;
import com.melnenia.posprofits.Http.HttpInterfaceMethod;
import com.melnenia.posprofits.Model.HTTP.MyPolicyDetail;
import com.melnenia.posprofits.PosProfitsActivity;
import com.melnenia.posprofits.R;
import com.melnenia.posprofits.Utils.PosPropfitsUtils;
import com.melnenia.posprofits.databinding.ActivityMyPolicyBinding;
import com.melnenia.posprofits.sputils.GsonCustom;

/**
 * 我的比例页面
 */

public class MyPolicyActivity extends PosProfitsActivity implements View.OnClickListener {
    private ActivityMyPolicyBinding binding;

    @Override
    protected void InitView() {
        super.InitView();
        binding = DataBindingUtil.setContentView(this, R.layout.activity_my_policy);
        binding.titleView.TitleLeft.setOnClickListener(this);
        binding.titleView.TitleLeftView.setBackgroundResource(R.mipmap.back_black);
        binding.titleView.TitleTxt.setText(getResources().getString(R.string.myPolicy));
        mHttpRequest = HttpInterfaceMethod.Instance(this);
        mHttpRequest.SetDialog(true);
        // The handler is registered before the request on the next line is sent, so the reply is
        // delivered to it.
        mHttpRequest.RegistHandler(new HttpHandler());
        HttpInterfaceMethod.getInstance().getMyPolicyDetail(mHttpRequest);
    }

    @Override
    public void onClick(View view) {
        // Only the title bar's back button is handled, and it closes the screen.
        switch (view.getId()) {
            case R.id.TitleLeft:
                finish();
                break;
        }
    }

    private class HttpHandler extends Handler {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case HttpCode.GET_MY_POLICYDETAIL:
                    // A null parse result or a missing data object leaves the screen as laid out,
                    // with no empty view and no toast.
                    MyPolicyDetail myPolicyDetail = GsonCustom.Gson(ThisActivity, msg.obj, MyPolicyDetail.class);
                    if(myPolicyDetail != null && myPolicyDetail.getData() != null){
                        MyPolicyDetail.DataBean data = myPolicyDetail.getData();
                        // The empty view is chosen only when both the debit commission scale and
                        // the credit settlement rate are null. If either one is present, the
                        // content is filled even when other values are null.
                        if(data.getDebitCommissionScale() == null &&data.getCreditSettleRate() == null ){
                            binding.emptyData.setVisibility(View.VISIBLE);
                            binding.llContent.setVisibility(View.GONE);
                            Utils.Toast(getResources().getString(R.string.empty_data),ThisActivity);
                            return;
                        }
                        //获取到对应的数据后 显示进来
                        binding.bankcardRate.setText(rvZeroAndDot(data.getDebitCommissionScale()));
                        // The four commission values are set whether or not the rate section below
                        // is shown.
                        binding.creditSharerate.setText(rvZeroAndDot(data.getCreditCommissionScale()));
                        binding.scanCodeShareRate.setText(rvZeroAndDot(data.getScanCommissionScale()));
                        binding.fastPayShareRate.setText(rvZeroAndDot(data.getQuickCommissionScale()));
                        //信用卡结算费率不为null时显示费率区域，否则隐藏
                        if(data.getCreditSettleRate() != null){
                            binding.debitCardRate.setText(rvZeroAndDot(data.getDebitSettleRate()));
                            // The fee cap goes through formatDivide_100 and getPrettyNumber, while
                            // every other field here uses rvZeroAndDot.
                            binding.bankcardRateTopValue.setText(getPrettyNumber(PosPropfitsUtils.formatDivide_100(data.getDebitFeeCap())));
                            binding.bankcardRateValue.setText(rvZeroAndDot(data.getCreditSettleRate()));
                            binding.scanCodeRate.setText(rvZeroAndDot(data.getScanSettleRate()));
                            binding.fastPayRate.setText(rvZeroAndDot(data.getQuickSettleRate()));
                            // llRate and tvRate are always shown or hidden together.
                            binding.llRate.setVisibility(View.VISIBLE);
                            binding.tvRate.setVisibility(View.VISIBLE);
                        }else{
                            binding.llRate.setVisibility(View.GONE);
                            binding.tvRate.setVisibility(View.GONE);
                        }
                    }
                    break;
            }
        }
    }
}
