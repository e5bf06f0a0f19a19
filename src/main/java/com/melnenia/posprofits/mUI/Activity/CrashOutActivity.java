/*
 * Lets the user withdraw earnings to a bound account. InitView registers httpHandler on
 * mHttpRequest and asks for the withdrawal info. The DRAWAL_INFO reply fills `data`, the balance
 * and the per-withdrawal limits, and labels the screen. The user can withdraw only after that
 * reply: the button validates the typed amount against those limits, shows a confirmation popup,
 * and on confirm sends the amount in hundredths with a time-based order number. A successful
 * DRAWAL_TO reply opens CrashOutResultActivity and closes this screen.
 */
package com.melnenia.posprofits.mUI.Activity;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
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
import com.melnenia.posprofits.databinding.ActivityCrashOutBinding;
import com.melnenia.posprofits.mView.CrashOutPopwindow;
import com.melnenia.posprofits.sputils.GsonCustom;

import java.math.BigDecimal;

/**
 * description：提现到支付宝界面
 */
public class CrashOutActivity extends PosProfitsActivity implements View.OnClickListener {

    private ActivityCrashOutBinding binding;
    private DrawalInfoBean.DataBean data;
    private String rate;
    private String fee;
    /**
     * Balance and single-withdrawal limits, in yuan with two decimals, converted from the server's
     * hundredths. They stay 0 until a successful DRAWAL_INFO reply.
     */
    private double amountWithdrawable;
    private double amountWithdrawableMax;
    private double amountWithdrawableMin;
    /**
     * The trimmed text from the amount field when the button was last pressed; the confirm
     * callback reads it later.
     */
    private String amountToDrawal;

    @Override
    protected void InitView() {
        super.InitView();
        binding = DataBindingUtil.setContentView(ThisActivity, R.layout.activity_crash_out);
        binding.mineSettingTitle.TitleLeftView.setBackgroundResource(R.mipmap.back_black);
        binding.mineSettingTitle.TitleTxt.setText(getResources().getString(R.string.drawable));
        binding.mineSettingTitle.TitleRight.setOnClickListener(this);
        binding.mineSettingTitle.TitleLeft.setOnClickListener(this);
        binding.mineSettingTitle.TitleRightView.setOnClickListener(this);
        binding.mineSettingTitle.TitleRight.setVisibility(View.VISIBLE);
        binding.mineSettingTitle.TitleRightView.setText(getResources().getString(R.string.drawalRecord));
        binding.mineSettingTitle.TitleRightView.setTextSize(12);
        binding.loginBtnNext.setOnClickListener(this);
        // The handler must be registered before the request goes out so that the handler receives
        // the reply.
        mHttpRequest.RegistHandler(new httpHandler());
        HttpInterfaceMethod.getInstance().drawalInfo(mHttpRequest);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.TitleLeft:
                finish();
                break;
            case R.id.TitleRightView:
                startActivity(new Intent(this, MineDrawalRecordActivity.class));
                break;
            case R.id.loginBtnNext://提现
                amountToDrawal = binding.etCrashMoney.getText().toString().trim();
                // `data` is null until the info reply has been parsed, so a press before then does
                // nothing.
                if (data == null) {
                    break;
                }
                // Checks run in this order and stop at the first failure: empty input, number
                // format, available balance, single-withdrawal maximum, single-withdrawal minimum,
                // then at most two decimal places. BigDecimal compareTo returns -1, 0 or 1.
                if (Utils.isEmpty(amountToDrawal)) {
                    Utils.Toast(getResources().getString(R.string.drawableAmountNull), ThisActivity);//提现金额不能为空
                } else if (!isNumber(amountToDrawal)) {
                    Utils.Toast(getResources().getString(R.string.drawableAmountPointFormat), ThisActivity);
                } else if (new BigDecimal(amountToDrawal).compareTo(new BigDecimal("" + amountWithdrawable)) == 1) {
                    Utils.Toast(getResources().getString(R.string.drawableAmountGreaterThan), ThisActivity);//提现金额不能大于可提现金额
                } else if (new BigDecimal(amountToDrawal).compareTo(new BigDecimal("" + amountWithdrawableMax)) == 1) {
                    Utils.Toast(getResources().getString(R.string.drawableAmountSingleGreaterThan), ThisActivity);//提现金额不能大于单笔最大提现金额
                } else if (new BigDecimal(amountToDrawal).compareTo(new BigDecimal("" + amountWithdrawableMin)) == -1) {
                    Utils.Toast(getResources().getString(R.string.drawableAmountSingleLessThan), ThisActivity);//提现金额不能小于单笔最小提现金额
                } else if (amountToDrawal.indexOf(".") != -1 && amountToDrawal.length() - (amountToDrawal.indexOf(".") + 1) > 2) {
                    Utils.Toast(getResources().getString(R.string.drawableAmountPointFormat), ThisActivity);//提现金额小数点后最多两位
                } else {
                    CrashOutPopwindow crashOutPopwindoow = new CrashOutPopwindow();
                    // Passes the raw rate from `data` rather than the formatted `rate` field;
                    // `fee` may be an empty string when the fee is not positive.
                    crashOutPopwindoow.showPop(binding.loginBtnNext, this, amountToDrawal, String.valueOf(data.getRate()), fee);
                    crashOutPopwindoow.setOnConfirmListener(new CrashOutPopwindow.onSureClick() {
                        @Override
                        public void onClick() {
                            // Converts yuan to hundredths, e.g. "12.5" × 100 gives "1250.0" and
                            // "12.34" gives "1234.00"; toString keeps the product's scale.
                            String amountInputdouble = new BigDecimal(amountToDrawal).multiply(new BigDecimal(100)).toString();
                            // The order number is the current epoch time in milliseconds, so two
                            // presses in the same millisecond would share it.
                            String orderNo = System.currentTimeMillis() + "";
                            String s = "";
                            HttpInterfaceMethod.getInstance().drawalTo(mHttpRequest, amountInputdouble, orderNo, s);
                        }
                    });
                }
                break;
            default:
                break;
        }
    }

    /**
     * Accepts anything BigDecimal can parse, including a leading sign and exponent forms such as
     * "1e3". Such input then goes through the limit checks as a number.
     */
    private static boolean isNumber(String s) {
        try {
            new BigDecimal(s);
            return true;
        } catch (NumberFormatException e) {
            return false;
        }
    }

    /**
     * Created in InitView on the UI thread, so replies are handled on that thread. It is an inner
     * class so that it can write the activity's fields.
     */
    private class httpHandler extends Handler {

        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case HttpCode.DRAWAL_INFO:
                    DrawalInfoBean drawalInfoBean = GsonCustom.Gson(ThisActivity, msg.obj.toString(), DrawalInfoBean.class);
                    // An unparseable reply leaves `data` and the limits unchanged.
                    if (drawalInfoBean == null) return;
                    data = drawalInfoBean.getData();
                    // An empty account name shows a non-cancelable dialog and returns before the
                    // status check, so the limits stay 0. Either button closes this screen; "bind"
                    // also opens BindAliActivity.
                    if (data != null && TextUtils.isEmpty(data.getWithdrawAccountName())) {
                        //未绑定账户，去绑定
                        new AlertDialog(CrashOutActivity.this)
                                .setTitle(getResources().getString(R.string.alertDialogTitle))
                                .setShowMsg(getResources().getString(R.string.notbindAli))
                                .setCancelable(false, false)
                                .setCacelButton(getResources().getString(R.string.cacel), new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        finish();
                                    }
                                })
                                .setConfirmButton(getResources().getString(R.string.toBind), new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        startActivity(new Intent(CrashOutActivity.this, BindAliActivity.class));
                                        finish();//去绑定
                                    }
                                })
                                .show();
                        return;
                    }
                    if (HttpInterfaceMethod.getInstance().IsNetSuccess(ThisActivity, drawalInfoBean.getStatusCode())) {
                        // Server amounts are in hundredths: 12345 divides to 123.45, and
                        // ROUND_DOWN truncates any further digits. Division by 100 always
                        // terminates, so divide() without a MathContext does not throw here.
                        amountWithdrawable = new BigDecimal("" + drawalInfoBean.getData().getTotalAmont()).divide(new BigDecimal(100)).setScale(2, BigDecimal.ROUND_DOWN).doubleValue();
                        amountWithdrawableMax = new BigDecimal("" + drawalInfoBean.getData().getMaxAmount()).divide(new BigDecimal(100)).setScale(2, BigDecimal.ROUND_DOWN).doubleValue();
                        amountWithdrawableMin = new BigDecimal("" + drawalInfoBean.getData().getMinAmount()).divide(new BigDecimal(100)).setScale(2, BigDecimal.ROUND_DOWN).doubleValue();
                        binding.aliAccount.setText(data.getWithdrawAccountName());
                        binding.tvMoney.setText(PosPropfitsUtils.formatDivide_100(Double.valueOf(drawalInfoBean.getData().getTotalAmont())));
                        drawalInfoBean.getData().getCardNo();
                        // A rate or fee that is not positive becomes "", which the remark below
                        // uses to leave that part out.
                        rate = drawalInfoBean.getData().getRate() > 0 ? Utils.formatNumber(drawalInfoBean.getData().getRate()) + "%" : "";
                        fee = drawalInfoBean.getData().getFee() > 0 ? PosPropfitsUtils.formatDivide_100(Double.valueOf(drawalInfoBean.getData().getFee())) : "";
                        // The remark shows "min-max" plus units, then the rate label only if a
                        // rate or fee exists. It adds "+" between them only when both are present,
                        // e.g. label + rate + "+" + fee.
                        binding.crashRemark.setText(getResources().getString(R.string.drawableAmountSingle) + PosPropfitsUtils.formatDivide_100(Double.valueOf(drawalInfoBean.getData().getMinAmount())) +
                                "-" + PosPropfitsUtils.formatDivide_100(Double.valueOf(drawalInfoBean.getData().getMaxAmount()))
                                + getResources().getString(R.string.drawableAmountSingleUnits) +
                                "      " +
                                (Utils.isEmpty(rate) && Utils.isEmpty(fee) ? "" : getResources().getString(R.string.drawableAmountRate))
                                + rate + (Utils.isEmpty(rate) ? "" : !Utils.isEmpty(rate) && !Utils.isEmpty(fee) ? "+" : "")
                                + fee);
                    } else {
                        Utils.Toast(drawalInfoBean.getErrorMessage(), ThisActivity);
                    }
                    break;
                case HttpCode.DRAWAL_TO:
                    HttpBean httpBean = GsonCustom.Gson(ThisActivity, msg.obj.toString(), HttpBean.class);
                    if (httpBean == null) return;
                    // Only the status "000000" counts as success here; any other status shows the
                    // server's error message.
                    if (httpBean.getStatusCode().equals("000000")) {
                        //跳转结果
                        Intent intent = new Intent(CrashOutActivity.this, CrashOutResultActivity.class);
                        // The amount passed on is read again from the input field, not from
                        // amountToDrawal; the keys "account" and "amount" are the ones
                        // CrashOutResultActivity reads.
                        intent.putExtra("account", data.getWithdrawAccountName());
                        intent.putExtra("amount", binding.etCrashMoney.getText().toString().trim());
                        startActivity(intent);
                        // Closing this screen means Back from the result screen does not return to
                        // the withdrawal form.
                        finish();
                    } else {
                        Utils.Toast(httpBean.getErrorMessage(), ThisActivity);
                    }
                    break;
                default:
                    break;
            }
        }
    }
}
