/*
 * Runs the SMS verification step for two flows chosen by typePager(configType). In flow 0 it sends
 * a code for the phone and password handed over by the password screen, registers with the typed
 * code, then logs in at once. In flow 1 it sends a code for the phone alone and, once the server
 * accepts the typed code, opens RegistAndForgetPasswordSetActivity carrying that code. InitView
 * reads the intent extras and registers httpHandler on mHttpRequest, so each request fired from
 * onClick comes back as a Message keyed by an HttpCode. ChangedId keeps CodeValidationCodeBoolean
 * in step with the code field, and onClick refuses to submit until it is true.
 */
package com.melnenia.posprofits.mUI.Activity;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.os.Handler;
import android.os.Message;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import com.MelleMex.Utils.ActivityManagers;
import com.MelleMex.Utils.SystemUtil;
import com.MelleMex.Utils.Utils;
import com.melnenia.posprofits.Enum.TextChangedType;
import com.melnenia.posprofits.Http.HttpCode;
import com.melnenia.posprofits.Http.HttpInterfaceMethod;
import com.melnenia.posprofits.Listener.TextChangedListener;
import com.melnenia.posprofits.Listener.UserInfoListener;
import com.melnenia.posprofits.Model.HTTP.HttpBean;
import com.melnenia.posprofits.Model.HTTP.LoginBean;
import com.melnenia.posprofits.Model.HTTP.UserInfoBean;
import com.melnenia.posprofits.PosProfitsActivity;
import com.melnenia.posprofits.R;
import com.melnenia.posprofits.Utils.CountDownTimerTxt;
import com.melnenia.posprofits.Utils.PosPropfitsUtils;
import com.melnenia.posprofits.Utils.TextChanged;
import com.melnenia.posprofits.databinding.ActivityRegistAndForgetGetCodeValidationBinding;
import com.melnenia.posprofits.posProfitsApplication;
import com.melnenia.posprofits.sputils.GsonCustom;

/**
 * 注册忘记密码的验证码界面
 */

public class RegistAndForgetGetCodeValidationActivity extends PosProfitsActivity implements View.OnClickListener, TextChangedListener {
    private static final String TAG = "RegistAndForgetGetCodeValidationActivity";
    private ActivityRegistAndForgetGetCodeValidationBinding binding;
    /**
     * Countdown bound to the get-code view; created in InitView, started only after a successful
     * code send and stopped in onDestroy.
     */
    private CountDownTimerTxt mCountDownTimer;
    private String configType;
    private String phoneNumber;
    /**
     * Referee phone and password arrive only in flow 0; in flow 1 they stay unset and smsCode is
     * given an empty string in place of the password.
     */
    private String refereesPhoneNumber;
    private String userPassword;

    /**
     * Whether the code field currently meets the VALUES rule; written only by ChangedId and false
     * at start, so Next is refused until the field first reports valid.
     */
    private boolean CodeValidationCodeBoolean;

    @Override
    protected void InitView() {
        super.InitView();
        // The binding must exist before any view below is touched, so the layout is inflated
        // first.
        binding = DataBindingUtil.setContentView(ThisActivity, R.layout.activity_regist_and_forget_get_code_validation);
        if (getIntent() == null) getIntentExtraNull();
        phoneNumber = getIntent().getStringExtra("inputPhoneNumber");
        configType = getIntent().getStringExtra("registOrForgetPassword");
        // Both extras are needed by every later request, so either one missing or empty is routed
        // to getIntentExtraNull.
        if (Utils.isEmpty(phoneNumber) || Utils.isEmpty(configType)) getIntentExtraNull();
        binding.getCodeValidationTitle.layoutPublicBack.setOnClickListener(this);
        binding.getCodeValidationTitle.layoutPublicTitle.setText(getResources().getString(R.string.CodeValidation));
        binding.getCodeValidationCodeGet.setOnClickListener(this);
        binding.getCodeValidationNext.setOnClickListener(this);

        // Passes the get-code view and 60000 to CountDownTimerTxt; nothing counts until Start is
        // called from the handler.
        mCountDownTimer = new CountDownTimerTxt(ThisActivity, binding.getCodeValidationCodeGet, 60000);
        // Edits to the code field are reported back through ChangedId with the field's ID.
        TextChanged.SetSettingTextChanged(binding.getCodeValidationCode, TextChangedType.VALUES, this);
        // Flow 0 needs the password for smsCode, regist and the automatic login, so it is read and
        // checked here as well.
        if (typePager(configType) == 0) {
            refereesPhoneNumber = getIntent().getStringExtra("phoneNumberRefferees");
            userPassword = getIntent().getStringExtra("userPassword");
            if (Utils.isEmpty(userPassword)) getIntentExtraNull();
            binding.getCodeValidationNext.setText(getResources().getString(R.string.loginRegist));
            binding.getCodeValidationAgreeMent.setVisibility(View.VISIBLE);
            SpannableString spCon = new SpannableString(binding.getCodeValidationAgreeMent.getText().toString());
            // Colors the agreement text red from character index 7 to its end; the text must have
            // at least 7 characters or setSpan rejects the range.
            spCon.setSpan(new ForegroundColorSpan(Color.RED), 7, binding.getCodeValidationAgreeMent.getText().toString().length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            binding.getCodeValidationAgreeMent.setText(spCon);
            binding.getCodeValidationAgreeMent.setOnClickListener(this);
        } else if (typePager(configType) == 1) {
            binding.getCodeValidationNext.setText(getResources().getString(R.string.next));
            binding.getCodeValidationAgreeMent.setVisibility(View.GONE);
        }
        // Without this registration no reply from the requests below would reach httpHandler.
        mHttpRequest.RegistHandler(new httpHandler());
    }

    /**
     * 监听事件
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.layoutPublicBack:
                finish();
                break;
            case R.id.getCodeValidationCodeGet:
                if (typePager(configType) == 0) {
                    // If onclickBusyness returns true the tap is dropped and no request is sent.
                    if (PosPropfitsUtils.onclickBusyness(ThisActivity)) return;
                    // The last argument matches the flow type, so the server gets 0 together with
                    // the password here and 1 with an empty password below.
                    HttpInterfaceMethod.getInstance().smsCode(mHttpRequest, phoneNumber, userPassword, 0);
                } else if (typePager(configType) == 1) {
                    if (PosPropfitsUtils.onclickBusyness(ThisActivity)) return;
                    HttpInterfaceMethod.getInstance().smsCode(mHttpRequest, phoneNumber, "", 1);
                }
                break;
            case R.id.getCodeValidationNext:
                // Guard against submitting before ChangedId has marked the code valid; only a hint
                // toast is shown.
                if (CodeValidationCodeBoolean == false) {
                    Utils.Toast(getResources().getString(R.string.CodeValidationHint), ThisActivity);
                    return;
                }
                if (typePager(configType) == 0) {
                    if (PosPropfitsUtils.onclickBusyness(ThisActivity)) return;
                    // The typed code is trimmed before sending; the reply arrives as
                    // HttpCode.REGIST.
                    HttpInterfaceMethod.getInstance().regist(mHttpRequest, phoneNumber, userPassword, refereesPhoneNumber, binding.getCodeValidationCode.getText().toString()
                            .trim());
                } else if (typePager(configType) == 1) {
                    if (PosPropfitsUtils.onclickBusyness(ThisActivity)) return;
                    // Only checks the code for the forget flow; the reply arrives as
                    // HttpCode.SMS_CODE_INDEX.
                    HttpInterfaceMethod.getInstance().smsCodeIndex(mHttpRequest, phoneNumber, binding.getCodeValidationCode.getText().toString()
                            .trim());
                }
                break;
            case R.id.getCodeValidationAgreeMent:
                // The page address is two string resources joined end to end.
                PosPropfitsUtils.toH5Page(ThisActivity, getResources().getString(R.string.domainUrlH5) + getResources().getString(R.string.userProtocol));
                break;
        }
    }

    @Override
    public void ChangedId(int ID, Boolean meeTheRequirements) {
        Utils.LogDD(TAG, ID + "===" + meeTheRequirements);
        switch (ID) {
            case R.id.getCodeValidationCode:
                CodeValidationCodeBoolean = meeTheRequirements;
                setViewBackground(binding.getCodeValidationNext, CodeValidationCodeBoolean);
                break;
        }
    }

    /**
     * 网络请求
     */
    private class httpHandler extends Handler {
        /**
         * Every case parses msg.obj as JSON with GsonCustom and returns without a message if
         * parsing yields null.
         */
        @Override
        public void handleMessage(Message msg) {
            HttpBean httpBean;
            HttpBean httpBeanRegist;
            switch (msg.what) {
                // Both code-send replies share one path, and the server message is toasted whether
                // or not the status counts as success.
                case HttpCode.REGIST_CODE:
                case HttpCode.FORGETPASSWORD_CODE:
                    httpBean = GsonCustom.Gson(ThisActivity, msg.obj.toString(), HttpBean.class);
                    if (httpBean == null) return;
                    Utils.Toast(httpBean.getErrorMessage(), ThisActivity);
                    if (HttpInterfaceMethod.getInstance().IsNetSuccess(ThisActivity, httpBean.getStatusCode())) {
                        mCountDownTimer.Start();
                        // The span skips the prefix plus " : " and colors only the number; for a
                        // 4-character prefix and an 11-digit phone it covers indices 7 to 18.
                        SpannableString spCon = new SpannableString(getResources().getString(R.string.CodeValidationTo) + " : " + phoneNumber);
                        spCon.setSpan(new ForegroundColorSpan(Color.RED), (getResources().getString(R.string.CodeValidationTo) + " : ").length(), (getResources().getString(R
                                .string.CodeValidationTo) + " : " + phoneNumber).length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                        binding.getCodeValidationHint.setText(spCon);
                    }
                    break;
                // Registration reply; on success the phone is saved as loginName and a login is
                // fired with the same password, so no second entry is needed.
                case HttpCode.REGIST:
                    httpBeanRegist = GsonCustom.Gson(ThisActivity, msg.obj.toString(), HttpBean.class);
                    if (httpBeanRegist == null) return;
                    if (HttpInterfaceMethod.getInstance().IsNetSuccess(ThisActivity, httpBeanRegist.getStatusCode())) {
                        posProfitsApplication.spfUtils.setSpfString("loginName", phoneNumber);
                        // Device info sent with login: channel, system version, IMEI of slot 0,
                        // and brand and model joined by two spaces.
                        HttpInterfaceMethod.getInstance().login(mHttpRequest, phoneNumber, userPassword,
                                PosPropfitsUtils.getChannel(ThisActivity), SystemUtil.getInstance().getSystemVersion(), SystemUtil.getInstance().getIMEI(ThisActivity, 0),
                                SystemUtil.getInstance().getDeviceBrand() + "  " + SystemUtil.getInstance().getSystemModel());
                    } else {
                        Utils.Toast(httpBeanRegist.getErrorMessage(), ThisActivity);
                    }
                    break;
                case HttpCode.LOGIN:
                    LoginBean loginBean = GsonCustom.Gson(ThisActivity, msg.obj.toString(), LoginBean.class);
                    if (loginBean == null) return;
                    if (HttpInterfaceMethod.getInstance().IsNetSuccess(ThisActivity, loginBean.getStatusCode())) {
                        // Token and its expiry from the login reply are stored before the user
                        // info refresh that follows.
                        posProfitsApplication.spfUtils.setSpfString("token", loginBean.getData().getToken());
                        posProfitsApplication.spfUtils.setSpfLong("tokenStamp", loginBean.getData().getLoginExp());
                        // The user info holds only the userId from login; refreshUserInfo is then
                        // asked to fill in the rest.
                        UserInfoBean.DataBean mUserInfo = new UserInfoBean.DataBean();
                        mUserInfo.setUserId(loginBean.getData().getUserId());
                        posProfitsApplication.userInfoSet(mUserInfo);
                        posProfitsApplication.refreshUserInfo(ThisActivity, new UserInfoListener() {
                            @Override
                            public void operation() {
                                // Closes the earlier screens of the flow so back navigation does
                                // not return to them, then moves on and finishes this one.
                                ActivityManagers.getInstance().finishActivity(LoginActivity.class);
                                ActivityManagers.getInstance().finishActivity(RegistAndForgetGetCodeActivity.class);
                                ActivityManagers.getInstance().finishActivity(RegistAndForgetPasswordSetActivity.class);
                                startActivity(new Intent(ThisActivity, VipUpgradeAngelActivity.class));
                                finish();
                            }
                        }, true);
                    } else {
                        Utils.Toast(loginBean.getErrorMessage(), ThisActivity);
                    }
                    break;
                // Forget flow: the accepted code is passed on as phoneNumberCode for the
                // forgetPassword request on the next screen; this screen stays open.
                case HttpCode.SMS_CODE_INDEX:
                    httpBean = GsonCustom.Gson(ThisActivity, msg.obj.toString(), HttpBean.class);
                    if (httpBean == null) return;
                    if (HttpInterfaceMethod.getInstance().IsNetSuccess(ThisActivity, httpBean.getStatusCode())) {
                        Intent intent = new Intent(ThisActivity, RegistAndForgetPasswordSetActivity.class);
                        intent.putExtra("registOrForgetPassword", configType);
                        intent.putExtra("inputPhoneNumber", phoneNumber);
                        intent.putExtra("phoneNumberCode", binding.getCodeValidationCode.getText().toString().trim());
                        startActivity(intent);
                    } else {
                        Utils.Toast(httpBean.getErrorMessage(), ThisActivity);
                    }
                    break;
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the countdown that the handler may have started; mCountDownTimer is always created
        // in InitView.
        mCountDownTimer.Stop();
    }


}
