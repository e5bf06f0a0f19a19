/*
 * Withdrawal screen: on start it asks the server for the user's withdrawable balance,
 * per-withdrawal limits, fee terms and bound bank card, fills the labels from that reply, and
 * keeps the amount field capped at the balance. Tapping confirm checks the typed yuan amount
 * against the balance, the limits and a two-decimal format, asks for confirmation, then submits
 * the amount in cents with a time-based order number. One handler registered on mHttpRequest
 * receives both replies and tells them apart by msg.what. Until the info reply is handled, the
 * balance and limits stay 0, so any positive amount fails the balance check. A successful submit
 * opens the result screen and closes this one.
 */
package com.melnenia.posprofits.mUI.Activity;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.MelleMex.AlertDialog.AlertDialog;
import com.MelleMex.Utils.Utils;
import com.melnenia.posprofits.Http.HttpCode;
import com.melnenia.posprofits.Http.HttpInterfaceMethod;
import com.melnenia.posprofits.Model.HTTP.DrawalInfoBean;
import com.melnenia.posprofits.Model.HTTP.HttpBean;
import com.melnenia.posprofits.PosProfitsActivity;
import com.melnenia.posprofits.R;
import com.melnenia.posprofits.Utils.PosPropfitsUtils;
import com.melnenia.posprofits.databinding.ActivityMineDrawalBinding;
import com.melnenia.posprofits.sputils.GsonCustom;

import java.math.BigDecimal;

public class MineDrawalActivity extends PosProfitsActivity implements View.OnClickListener{

    private static final String TAG = "MineDrawalActivity";

    private ActivityMineDrawalBinding binding;
    
    /**
     * Amount as typed, in yuan; kept after validation so the dialog callback and the submit reply
     * both use the same value.
     */
    private String amountToDrawal;
    /**
     * Balance, maximum and minimum per withdrawal in yuan, derived from the cent values of the
     * info reply; all stay 0.0 until that reply is handled.
     */
    private double amountWithdrawable;
    private double amountWithdrawableMax;
    private double amountWithdrawableMin;
    /**
     * Last four digits of the card number, set only when the reply has a number longer than four
     * characters; used in the bank label passed to the result screen.
     */
    private String bankNumberSubString;

    @Override
    protected void InitView() {
        super.InitView();

        binding = DataBindingUtil.setContentView(ThisActivity, R.layout.activity_mine_drawal);

        binding.mineDrawalTitle.TitleLeft.setOnClickListener(this);
        binding.mineDrawalTitle.TitleLeftView.setBackgroundResource(R.mipmap.back_black);
        binding.mineDrawalTitle.TitleTxt.setText(getResources().getString(R.string.drawable));

        binding.mineDrawalTitle.TitleRight.setOnClickListener(this);
        binding.mineDrawalTitle.TitleRight.setVisibility(View.VISIBLE);
        binding.mineDrawalTitle.TitleRightView.setText(getResources().getString(R.string.drawalRecord));
        binding.mineDrawalTitle.TitleRightView.setTextSize(12);

        binding.WithDrawalConfirm.setOnClickListener(this);

        // The handler is registered before the request so the info reply has somewhere to go; the
        // later submit request uses the same handler.
        mHttpRequest.RegistHandler(new httpHandler());
        HttpInterfaceMethod.getInstance().drawalInfo(mHttpRequest);

        binding.mineDrawalAmountInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Caps the field at the balance: typing 150 with a balance of 120.5 replaces the
                // text with "120.5" and moves the cursor to the end. Replacing the text fires this
                // callback again, but the new value equals the balance and is not greater, so it
                // stops there. Empty text or a lone "." fail to parse and are only logged.
                try{
                    double TextChangedStr = Double.parseDouble(s.toString());
                    if(TextChangedStr > amountWithdrawable){
                        binding.mineDrawalAmountInput.setText(String.valueOf(amountWithdrawable));
                        binding.mineDrawalAmountInput.setSelection(binding.mineDrawalAmountInput.length());
                    }
                }catch (Exception e){
                    Utils.LogDD(TAG,e.toString());
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.TitleLeft:
                finish();
                break;

            case R.id.TitleRight:
                startActivity(new Intent(ThisActivity,MineDrawalRecordActivity.class));
                break;

            case R.id.WithDrawalConfirm:
                amountToDrawal = binding.mineDrawalAmountInput.getText().toString().trim();
                // Checks run in order and only the first failing one shows its toast: empty or
                // lone point, above balance, above single maximum, below single minimum, more than
                // two decimals.
                if(Utils.isEmpty(amountToDrawal) || ".".equals(amountToDrawal)){
                    Utils.Toast(getResources().getString(R.string.drawableAmountNull),ThisActivity);
                }else if(new BigDecimal(amountToDrawal).compareTo(new BigDecimal(""+amountWithdrawable)) == 1){
                    Utils.Toast(getResources().getString(R.string.drawableAmountGreaterThan),ThisActivity);
                }else if(new BigDecimal(amountToDrawal).compareTo(new BigDecimal(""+amountWithdrawableMax)) == 1){
                    Utils.Toast(getResources().getString(R.string.drawableAmountSingleGreaterThan),ThisActivity);
                }else if(new BigDecimal(amountToDrawal).compareTo(new BigDecimal(""+amountWithdrawableMin)) == -1){
                    Utils.Toast(getResources().getString(R.string.drawableAmountSingleLessThan),ThisActivity);
                }else if(amountToDrawal.indexOf(".") != -1 && amountToDrawal.length() - (amountToDrawal.indexOf(".") + 1) > 2){
                    Utils.Toast(getResources().getString(R.string.drawableAmountPointFormat),ThisActivity);
                }else{

                    new AlertDialog(ThisActivity).setCancelable(true,false).
                            setTitle(getResources().getString(R.string.alertDialogTitle)).
                            setShowMsg(getResources().getString(R.string.drawableHInt)).
                            setConfirmButton(getResources().getString(R.string.confirm),new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {

                                    // Returns without submitting when
                                    // PosPropfitsUtils.onclickBusyness reports true for this
                                    // activity.
                                    if(PosPropfitsUtils.onclickBusyness(ThisActivity)) return;

                                    /*amountToDrawal 转元为分*/
                                    String amountInputdouble = new BigDecimal(amountToDrawal).multiply(new BigDecimal(100)).toString();

                                    // The cent string computed above keeps the input's scale:
                                    // "12.34" times 100 gives "1234.00". The order number is the
                                    // current time in milliseconds.
                                    final String orderNo =  System.currentTimeMillis()+"";

                                    String sign = "";

                                    HttpInterfaceMethod.getInstance().drawalTo(mHttpRequest, amountInputdouble, orderNo, sign);
                                }
                            }).
                            setCacelButton(getResources().getString(R.string.cacel),new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {

                                }
                            }).show();

                }
                break;
        }
    }

    private class httpHandler extends Handler {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what){
                // Info reply: a null parse result ends handling without any message; a failed
                // status toasts the server's error message instead of filling the labels.
                case HttpCode.DRAWAL_INFO:
                    DrawalInfoBean drawalInfoBean = GsonCustom.Gson(ThisActivity,msg.obj.toString(), DrawalInfoBean.class);
                    if (drawalInfoBean == null) return;
                    if(HttpInterfaceMethod.getInstance().IsNetSuccess(ThisActivity,drawalInfoBean.getStatusCode())){

                        // Cents to yuan, truncated to two decimals: 12345 becomes 123.45. Dividing
                        // by 100 always terminates, so divide without a scale cannot throw here.
                        amountWithdrawable = new BigDecimal(""+drawalInfoBean.getData().getTotalAmont()).divide(new BigDecimal(100)).setScale(2, BigDecimal.ROUND_DOWN).doubleValue();
                        amountWithdrawableMax = new BigDecimal(""+drawalInfoBean.getData().getMaxAmount()).divide(new BigDecimal(100)).setScale(2, BigDecimal.ROUND_DOWN).doubleValue();
                        amountWithdrawableMin = new BigDecimal(""+drawalInfoBean.getData().getMinAmount()).divide(new BigDecimal(100)).setScale(2, BigDecimal.ROUND_DOWN).doubleValue();

                        binding.mineDrawalCardType.setText(drawalInfoBean.getData().getBankName());

                        String bankNumber = drawalInfoBean.getData().getCardNo();
                        // Shows only the last four digits: "6222021234" gives "1234". A number of
                        // four characters or fewer falls to the generic text and leaves
                        // bankNumberSubString unchanged.
                        if(!Utils.isEmpty(bankNumber) && bankNumber.length() >4){
                            bankNumberSubString = bankNumber.substring(bankNumber.length()-4,bankNumber.length());
                            binding.mineDrawalCardNumber.setText(getResources().getString(R.string.drawableHintTail)+bankNumberSubString+getResources().getString(R.string.drawableHintCard));
                        }else {
                            binding.mineDrawalCardNumber.setText(getResources().getString(R.string.drawableHintNull)+getResources().getString(R.string.drawableHintCard));
                        }
                        binding.mineDrawalHintWithdrawal.setText(PosPropfitsUtils.formatDivide_100(Double.valueOf(drawalInfoBean.getData().getTotalAmont())));

                        // Rate and fee are shown only when positive. The rate label appears if
                        // either is present, and "+" joins them only when both are, so a rate
                        // alone reads label plus rate with "%", and a fee alone reads label plus
                        // fee.
                        String rate = "";
                        if(drawalInfoBean.getData().getRate() > 0){
                            rate = Utils.formatNumber(drawalInfoBean.getData().getRate()) + "%";
                        }
                        String fee = "";
                        if(drawalInfoBean.getData().getFee() > 0){
                            fee = PosPropfitsUtils.formatDivide_100(drawalInfoBean.getData().getFee());
                        }
                        binding.mineDrawalRate.setText(getResources().getString(R.string.drawableAmountSingle)
                                + PosPropfitsUtils.formatDivide_100(Double.valueOf(drawalInfoBean.getData().getMinAmount())) +"-"
                                + PosPropfitsUtils.formatDivide_100(Double.valueOf(drawalInfoBean.getData().getMaxAmount()))
                                + getResources().getString(R.string.drawableAmountSingleUnits) +"      "
                                + ((Utils.isEmpty(rate) && Utils.isEmpty(fee))?"":getResources().getString(R.string.drawableAmountRate))
                                + rate
                                + (((Utils.isEmpty(rate) || Utils.isEmpty(fee))) ? "":"+")
                                + fee);
                        binding.mineDrawalHint.setText(drawalInfoBean.getData().getRemark());
                    }else{
                        Utils.Toast(drawalInfoBean.getErrorMessage(),ThisActivity);
                    }
                    break;

                // Submit reply: on success the result screen gets the typed yuan amount and a
                // "bank name(last four)" label built from the displayed card type, then this
                // screen closes so back does not return to the form.
                case HttpCode.DRAWAL_TO:
                    HttpBean httpBean = GsonCustom.Gson(ThisActivity,msg.obj.toString(), HttpBean.class);
                    if (httpBean == null) return;
                    if(HttpInterfaceMethod.getInstance().IsNetSuccess(ThisActivity,httpBean.getStatusCode())){
                        Intent intentDrawalResult = new Intent(ThisActivity,MineDrawalResultActivity.class);
                        intentDrawalResult.putExtra("drawalAmount",amountToDrawal);
                        intentDrawalResult.putExtra("drawalBank",binding.mineDrawalCardType.getText().toString()+"("+bankNumberSubString+")");
                        startActivity(intentDrawalResult);
                        finish();
                    }else{
                        Utils.Toast(httpBean.getErrorMessage(),ThisActivity);
                    }
                    break;
            }

           
        }
    }
}
