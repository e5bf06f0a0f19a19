/*
 * Lets the user edit a merchant's debit, credit, scan and quick-pay rates plus an optional debit
 * fee cap, then submits them through HttpInterfaceMethod. InitView wires the views and requests
 * the allowed rate ranges. The handler stores those ranges in rateData, shows them as hints, and
 * then requests the merchant's current rates to prefill the form. onClick checks every field
 * against rateData before it sends the modify request, so nothing can be submitted until the range
 * reply has arrived. isTop is shared by the popup, the prefill and the submit path.
 */
package com.melnenia.posprofits.mUI.Activity;

import android.databinding.DataBindingUtil;
import android.os.Handler;
import android.os.Message;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;

import com.MelleMex.Utils.Utils;
import com.melnenia.posprofits.Http.HttpCode;
import com.melnenia.posprofits.Http.HttpInterfaceMethod;
import com.melnenia.posprofits.Model.HTTP.HttpBean;
import com.melnenia.posprofits.Model.HTTP.RateRangeBean;
import com.melnenia.posprofits.Model.MyMerchantDetailBean;
import com.melnenia.posprofits.PosProfitsActivity;
import com.melnenia.posprofits.R;
import com.melnenia.posprofits.Utils.DecimalDigitsInputFilter;
import com.melnenia.posprofits.databinding.ActivityModifyRateBinding;
import com.melnenia.posprofits.mView.LoopSelectPopwindow;
import com.melnenia.posprofits.sputils.GsonCustom;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class ModifyRateActivity extends PosProfitsActivity implements View.OnClickListener {
    /**
     * nameList and idList are parallel: index 0 pairs "是" with id "1" and index 1 pairs "否" with
     * id "0", so the popup hands back the id that belongs to the chosen name.
     */
    private List<String> nameList = new ArrayList<>();
    private List<String> idList = new ArrayList<>();
    private LoopSelectPopwindow loopSelectPopwindow;
    /**
     * Cap flag id. With "1" the fee-cap field is validated and its value is sent; with "0" an
     * empty cap is sent. It starts at "0" until the popup or the merchant detail reply changes it.
     */
    private String isTop = "0";
    private ActivityModifyRateBinding binding;
    private String merchantId;
    /**
     * Allowed ranges from the GET_RATE_RANGE reply. The field stays null until that reply parses
     * with data, and submission is refused while it is null.
     */
    private RateRangeBean.DataBean rateData;
    private String merchantCode;

    @Override
    protected void InitView() {
        super.InitView();
        binding = DataBindingUtil.setContentView(this, R.layout.activity_modify_rate);
        binding.titleView.TitleLeft.setOnClickListener(this);
        binding.bankcardRateIsTop.setOnClickListener(this);
        binding.btnOk.setOnClickListener(this);
        binding.titleView.TitleLeftView.setBackgroundResource(R.mipmap.back_black);
        binding.titleView.TitleTxt.setText(getResources().getString(R.string.rageModify));
        // The handler is registered before the first request so the rate-range reply reaches
        // httpHandler. The merchant detail is requested only from that reply, which chains the two
        // loads.
        mHttpRequest = HttpInterfaceMethod.Instance(this);
        mHttpRequest.SetDialog(true);
        mHttpRequest.RegistHandler(new httpHandler());
        HttpInterfaceMethod.getInstance().getRateRange(mHttpRequest);
        // merchantId and merchantCode are read after the range request is sent; they are used only
        // later, by the detail request and the submit.
        merchantId = getIntent().getStringExtra("merchantId");
        merchantCode = getIntent().getStringExtra("merchantCode");
        nameList.add("是");
        nameList.add("否");
        idList.add("1");
        idList.add("0");
        loopSelectPopwindow = new LoopSelectPopwindow(ModifyRateActivity.this);
        loopSelectPopwindow.setOnConfirmListener(new LoopSelectPopwindow.onSureClick() {
            @Override
            public void onClick(String strid, String name, int type) {
                binding.bankcardRateIsTop.setText(name);
                // Visibility is keyed on the displayed name and isTop on the id; both come from
                // the same pair of lists, so they stay in step.
                if (name.equals("是")) {
                    binding.rlIstop.setVisibility(View.VISIBLE);
                } else {
                    binding.rlIstop.setVisibility(View.GONE);
                }
                isTop = strid;
            }
        });
        // The fee cap allows 2 decimal places while the rates allow 4, and every field is capped
        // at 10 characters.
        binding.bankcardRateValue.setFilters(new InputFilter[]{new DecimalDigitsInputFilter(2),new InputFilter.LengthFilter(10)});
        binding.bankcardRate.setFilters(new InputFilter[]{new DecimalDigitsInputFilter(4),new InputFilter.LengthFilter(10)});
        binding.creditCardrate.setFilters(new InputFilter[]{new DecimalDigitsInputFilter(4),new InputFilter.LengthFilter(10)});
        binding.fastPayRate.setFilters(new InputFilter[]{new DecimalDigitsInputFilter(4),new InputFilter.LengthFilter(10)});
        binding.scanCodeRate.setFilters(new InputFilter[]{new DecimalDigitsInputFilter(4),new InputFilter.LengthFilter(10)});

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.TitleLeft:
                finish();
                break;
            case R.id.bankcardRateIsTop:
                // Type 1 is passed through to the confirm listener, which does not use it.
                loopSelectPopwindow.setData(nameList, idList).setTitle(getResources().getString(R.string.banCardRateIsTop)).setType(1).show(binding.bankcardRateIsTop);
                break;
            case R.id.btnOk:
                //确认修改
                if (rateData == null) {
                    Utils.Toast("费率范围获取失败，请稍后重试", ThisActivity);
                    return;
                }
                if (TextUtils.isEmpty(binding.bankcardRate.getText().toString().trim())) {
                    Utils.Toast("信息不能为空", ThisActivity);
                    return;
                }
                // The cap field is checked only when the flag is "1"; with "0" its content is
                // ignored, even if the row was filled before it was hidden.
                if (isTop.equals("1")) {
                    if (TextUtils.isEmpty(binding.bankcardRateIsTop.getText().toString().trim())) {
                        Utils.Toast("信息不能为空", ThisActivity);
                        return;
                    }
//                     简单验证
                    if (TextUtils.isEmpty(binding.bankcardRateValue.getText().toString().trim())) {
                        Utils.Toast("信息不能为空", ThisActivity);
                        return;
                    }
                    // Cap bounds arrive in units 100 times the shown value, so they are divided by
                    // 100 before comparing. For example, a DebitFeeCapMax of 2000 gives an upper
                    // bound of 20, so 20 passes and 20.01 fails. A compareTo result of -1 or 1
                    // means below the minimum or above the maximum, so both ends are inclusive.
                    if (new BigDecimal(binding.bankcardRateValue.getText().toString()).compareTo(new BigDecimal(rateData.getDebitFeeCapMin()).divide(new BigDecimal(100))) == -1 || new BigDecimal(binding.bankcardRateValue.getText().toString()).compareTo(new BigDecimal(rateData.getDebitFeeCapMax()).divide(new BigDecimal(100))) == 1) {
                        Utils.Toast(getResources().getString(R.string.rate_not_correct2), ThisActivity);
                        return;
                    }


                }
                if (TextUtils.isEmpty(binding.creditCardrate.getText().toString().trim())) {
                    Utils.Toast("信息不能为空", ThisActivity);
                    return;
                }
                if (TextUtils.isEmpty(binding.scanCodeRate.getText().toString().trim())) {
                    Utils.Toast("信息不能为空", ThisActivity);
                    return;
                }
                if (TextUtils.isEmpty(binding.fastPayRate.getText().toString().trim())) {
                    Utils.Toast("信息不能为空", ThisActivity);
                    return;
                }
                // Rates are compared with their bounds unscaled. The checks stop at the first
                // field out of range, and each field has its own message.
                if (new BigDecimal(binding.bankcardRate.getText().toString()).compareTo(new BigDecimal(rateData.getDebitRateMin())) == -1 || new BigDecimal(binding.bankcardRate.getText().toString()).compareTo(new BigDecimal(rateData.getDebitRateMax())) == 1) {
                    Utils.Toast(getResources().getString(R.string.rate_not_correct1), ThisActivity);
                    return;
                }
                if (new BigDecimal(binding.creditCardrate.getText().toString()).compareTo(new BigDecimal(rateData.getCreditRateMin())) == -1 || new BigDecimal(binding.creditCardrate.getText().toString()).compareTo(new BigDecimal(rateData.getCreditRateMax())) == 1) {
                    Utils.Toast(getResources().getString(R.string.rate_not_correct3), ThisActivity);
                    return;

                }
                if (new BigDecimal(binding.scanCodeRate.getText().toString()).compareTo(new BigDecimal(rateData.getScanRateMin())) == -1 || new BigDecimal(binding.scanCodeRate.getText().toString()).compareTo(new BigDecimal(rateData.getScanRateMax())) == 1) {
                    Utils.Toast(getResources().getString(R.string.rate_not_correct4), ThisActivity);
                    return;

                }
                if (new BigDecimal(binding.fastPayRate.getText().toString()).compareTo(new BigDecimal(rateData.getQuickRateMin())) == -1 || new BigDecimal(binding.fastPayRate.getText().toString()).compareTo(new BigDecimal(rateData.getQuickRateMax())) == 1) {
                    Utils.Toast(getResources().getString(R.string.rate_not_correct5), ThisActivity);
                    return;
                }
                // With the flag "0" an empty string is sent in the cap position.
                if (isTop.equals("0")) {
                    HttpInterfaceMethod.getInstance().merChantRateModify(mHttpRequest, 1, merchantId, merchantCode, binding.bankcardRate.getText().toString(), isTop,
                            "",
                            binding.creditCardrate.getText().toString(), binding.scanCodeRate.getText().toString(),
                            binding.fastPayRate.getText().toString());

                } else {
                    // The cap is multiplied back up by 100, reversing the division used for
                    // display and validation. For example, an entry of 25.5 is sent as "2550.0",
                    // because the product keeps the one decimal place of the input.
                    HttpInterfaceMethod.getInstance().merChantRateModify(mHttpRequest, 1, merchantId, merchantCode, binding.bankcardRate.getText().toString(), isTop,
                            new BigDecimal(binding.bankcardRateValue.getText().toString().trim()).multiply(new BigDecimal(100)).toString(),
                            binding.creditCardrate.getText().toString(), binding.scanCodeRate.getText().toString(),
                            binding.fastPayRate.getText().toString());
                }
                break;
        }
    }


    /**
     * msg.what tells which request answered, and msg.obj holds the response text that GsonCustom
     * parses into the matching bean.
     */
    private class httpHandler extends Handler {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                // rate modification result
                case HttpCode.MERCHANT_INFO_MODIFY:
                    HttpBean httpBean = GsonCustom.Gson(ThisActivity, msg.obj.toString(), HttpBean.class);
                    // A reply that fails to parse ends handling silently and leaves the screen
                    // open.
                    if (httpBean == null) return;
                    // On success the screen closes; any other status shows the server's error
                    // message and keeps the form for another try.
                    if (httpBean.getStatusCode().equals("000000")) {
                        Utils.Toast(getResources().getString(R.string.modifuSuccess), ThisActivity);
                        finish();
                    } else {
                        Utils.Toast(httpBean.getErrorMessage(), ThisActivity);
                    }
                    break;
                // allowed rate ranges
                case HttpCode.GET_RATE_RANGE:
                    RateRangeBean rateRangeBean = GsonCustom.Gson(ThisActivity, msg.obj.toString(), RateRangeBean.class);

                    if (rateRangeBean != null && rateRangeBean.getData() != null) {
                        rateData = rateRangeBean.getData();
                        // Each hint shows the allowed "min-max" for its field, with the cap bounds
                        // scaled down by 100 as in validation.
                        binding.bankcardRate.setHint(getResources().getString(R.string.hint_rate) + getPrettyNumber(rateData.getDebitRateMin()) + "-" + getPrettyNumber(rateData.getDebitRateMax()));
                        binding.bankcardRateValue.setHint(getResources().getString(R.string.hint_rate) + getPrettyNumber(new BigDecimal(rateData.getDebitFeeCapMin()).divide(new BigDecimal(100)).toString())
                                + "-" + getPrettyNumber(new BigDecimal(rateData.getDebitFeeCapMax()).divide(new BigDecimal(100)).toString()));
                        binding.scanCodeRate.setHint(getResources().getString(R.string.hint_rate) + getPrettyNumber(rateData.getScanRateMin()) + "-" + getPrettyNumber(rateData.getScanRateMax()));
                        binding.creditCardrate.setHint(getResources().getString(R.string.hint_rate) + getPrettyNumber(rateData.getCreditRateMin()) + "-" + getPrettyNumber(rateData.getCreditRateMax()));
                        binding.fastPayRate.setHint(getResources().getString(R.string.hint_rate) + getPrettyNumber(rateData.getQuickRateMin()) + "-" + getPrettyNumber(rateData.getQuickRateMax()));

                    }
                    // This runs whether or not the range parsed, so the form is still prefilled
                    // even when rateData stays null.
                    HttpInterfaceMethod.getInstance().getMerchantDetail(mHttpRequest, merchantId);
                    break;
                // current merchant rates
                case HttpCode.MY_MERCHANT_DETAIL:
                    MyMerchantDetailBean myMerchantDetailBean = GsonCustom.Gson(ThisActivity, msg.obj.toString(), MyMerchantDetailBean.class);
                    if (myMerchantDetailBean != null && myMerchantDetailBean.getData() != null) {
                        MyMerchantDetailBean.DataBean data = myMerchantDetailBean.getData();
                        binding.bankcardRate.setText(getPrettyNumber(data.getFreeRate()));
                        // A maxFlag of 1 shows "是" and the cap row; any other value shows "否" and
                        // hides the row. The stored cap is divided by 100 to match the units the
                        // user edits.
                        binding.bankcardRateIsTop.setText(data.getMaxFlag() == 1 ? "是" : "否");
                        if (data.getMaxFlag() == 1) {
                            binding.rlIstop.setVisibility(View.VISIBLE);
                            binding.bankcardRateValue.setText(rvZeroAndDot(new BigDecimal(data.getMaxFee()).divide(new BigDecimal(100)).toString()));
                        } else {
                            binding.rlIstop.setVisibility(View.GONE);
                        }
                        // isTop takes the loaded flag as text, so a maxFlag of 1 gives "1" and the
                        // submit path validates and sends the prefilled cap.
                        isTop = String.valueOf(data.getMaxFlag());
                        binding.creditCardrate.setText(getPrettyNumber(data.getCreditRate()));
                        binding.scanCodeRate.setText(getPrettyNumber(data.getScanRate()));
                        binding.fastPayRate.setText(getPrettyNumber(data.getQuickRate()));
                    } else if (myMerchantDetailBean != null) {
                        Utils.Toast(myMerchantDetailBean.getErrorMessage(), ThisActivity);
                    }
                    break;
            }
        }
    }
}
