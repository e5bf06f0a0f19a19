/*
 * Collects a new password twice, for the same two flows as the code screen, chosen by
 * typePager(configType). In flow 0 it also requires a referee phone and, once every check passes,
 * hands phone, referee and password to RegistAndForgetGetCodeValidationActivity, which then sends
 * the code and registers. In flow 1 it already holds the verified SMS code from the intent and
 * submits forgetPassword directly, with httpHandler taking the reply. ChangedId keeps three
 * validity flags that drive the Next background, and onClick checks the same flags again before
 * acting.
 */
package com.melnenia.posprofits.mUI.Activity;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Handler;
import android.os.Message;
import android.view.View;

import com.MelleMex.Utils.Utils;
import com.melnenia.posprofits.Enum.TextChangedType;
import com.melnenia.posprofits.Http.HttpCode;
import com.melnenia.posprofits.Http.HttpInterfaceMethod;
import com.melnenia.posprofits.Listener.TextChangedListener;
import com.melnenia.posprofits.Model.HTTP.HttpBean;
import com.melnenia.posprofits.PosProfitsActivity;
import com.melnenia.posprofits.R;
import com.melnenia.posprofits.Utils.PosPropfitsUtils;
import com.melnenia.posprofits.Utils.TextChanged;
import com.melnenia.posprofits.databinding.ActivityRegistAndForgetPasswordSetBinding;
import com.melnenia.posprofits.posProfitsApplication;
import com.melnenia.posprofits.sputils.GsonCustom;

/**
 * 注册和忘记密码的设置密码界面
 */

public class RegistAndForgetPasswordSetActivity extends PosProfitsActivity implements View.OnClickListener, TextChangedListener {
    private static final String TAG = "RegistAndForgetPasswordSetActivity";
    private ActivityRegistAndForgetPasswordSetBinding binding;
    private String configType;
    private String phoneNumber;
    private String phoneNumberCode;
    /**
     * Validity flags written by ChangedId as TextChanged reports each field; the referee flag is
     * preset true in flow 1.
     */
    private boolean passwordSetFirstBoolean;
    private boolean passwordSetSecendBoolean;
    private boolean passwordSetRefereesBoolean;

    @Override
    protected void InitView() {
        super.InitView();
        binding = DataBindingUtil.setContentView(ThisActivity, R.layout.activity_regist_and_forget_password_set);
        if (getIntent() == null) getIntentExtraNull();
        configType = getIntent().getStringExtra("registOrForgetPassword");
        phoneNumber = getIntent().getStringExtra("inputPhoneNumber");
        // Both extras are needed in either flow, so a missing one is routed to getIntentExtraNull.
        if (Utils.isEmpty(configType) || Utils.isEmpty(phoneNumber)) getIntentExtraNull();
        binding.passwordSetTitle.layoutPublicBack.setOnClickListener(this);
        binding.passwordSetTitle.layoutPublicTitle.setText(getResources().getString(R.string.passwordSet));
        TextChanged.SetSettingTextChanged(binding.passwordSetFirst, TextChangedType.PASSWORD, this);
        TextChanged.SetSettingTextChanged(binding.passwordSetSecend, TextChangedType.PASSWORD, this);
        // The two password fields use the PASSWORD rule and the referee field the NAME_PHONE rule;
        // all report back through ChangedId.
        TextChanged.SetSettingTextChanged(binding.passwordSetReferees, TextChangedType.NAME_PHONE, this);
        if (typePager(configType) == 0) {
            binding.passwordSetReferees.setVisibility(View.VISIBLE);
            binding.passwordSetRefereesViewHint.setVisibility(View.VISIBLE);
        } else if (typePager(configType) == 1) {
            // Only flow 1 arrives with a code, already accepted by the code screen, and
            // forgetPassword cannot be sent without it.
            phoneNumberCode = getIntent().getStringExtra("phoneNumberCode");
            if (Utils.isEmpty(phoneNumberCode)) getIntentExtraNull();
            // The hidden referee field never reports, so without this preset the combined flag in
            // ChangedId would stay false and Next would keep its inactive background.
            passwordSetRefereesBoolean = true;
            binding.passwordSetReferees.setVisibility(View.GONE);
            binding.passwordSetRefereesViewHint.setVisibility(View.GONE);
        }
        binding.passwordSetNext.setOnClickListener(this);
        // Only flow 1 sends a request from this screen, and its reply reaches httpHandler through
        // this registration.
        mHttpRequest.RegistHandler(new httpHandler());
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.layoutPublicBack:
                finish();
                break;
            case R.id.passwordSetNext:
                String passwordFirst = binding.passwordSetFirst.getText().toString();
                String passwordSecend = binding.passwordSetSecend.getText().toString();
                // Checks run in a fixed order, each stopping with its own toast: the blank-space
                // check, then the format flags, then equality, then in flow 0 the referee being
                // empty and then its format.
                if (Utils.checkBlankSpace(passwordFirst) || Utils.checkBlankSpace(passwordSecend)) {
                    Utils.Toast(getResources().getString(R.string.passWordBlankSpace), ThisActivity);
                    return;
                }
                if (passwordSetFirstBoolean == false || passwordSetSecendBoolean == false) {
                    Utils.Toast(getResources().getString(R.string.formatErrorpassword), ThisActivity);
                } else {
                    // Equality is checked on the raw text, so "abc123" and "abc124" get the
                    // passwordSetSame toast even when both meet the format.
                    if (passwordFirst.equals(passwordSecend) == false) {
                        Utils.Toast(getResources().getString(R.string.passwordSetSame), ThisActivity);
                    } else {
                        if (typePager(configType) == 0) {
                            String phoneReferees = binding.passwordSetReferees.getText().toString();
                            if (Utils.isEmpty(phoneReferees)) {
                                Utils.Toast(getResources().getString(R.string.passwordSetRefereesEmpty), ThisActivity);
                            } else {
                                if (passwordSetRefereesBoolean == false) {
                                    Utils.Toast(getResources().getString(R.string.passwordSetRefereesFormt), ThisActivity);
                                } else {
                                    // This screen is not finished here; the code screen closes it
                                    // by class once login succeeds.
                                    Intent intent = new Intent(ThisActivity, RegistAndForgetGetCodeValidationActivity.class);
                                    intent.putExtra("registOrForgetPassword", configType);
                                    intent.putExtra("inputPhoneNumber", phoneNumber);
                                    intent.putExtra("phoneNumberRefferees", phoneReferees);
                                    intent.putExtra("userPassword", passwordFirst);
                                    startActivity(intent);
                                }
                            }
                        } else if (typePager(configType) == 1) {
                            // If onclickBusyness returns true the tap is dropped; otherwise the
                            // reply arrives as HttpCode.FORGETPASSWORD.
                            if (PosPropfitsUtils.onclickBusyness(ThisActivity)) return;
                            HttpInterfaceMethod.getInstance().forgetPassword(mHttpRequest, phoneNumber, passwordFirst, phoneNumberCode);
                        }
                    }
                }
                break;
        }
    }

    @Override
    public void ChangedId(int ID, Boolean meeTheRequirements) {
        Utils.LogDD(TAG, ID + "===" + meeTheRequirements);
        switch (ID) {
            case R.id.passwordSetFirst:
                passwordSetFirstBoolean = meeTheRequirements;
                setViewBackground(binding.passwordSetNext, passwordSetFirstBoolean && passwordSetSecendBoolean && passwordSetRefereesBoolean);
                break;
            case R.id.passwordSetSecend:
                passwordSetSecendBoolean = meeTheRequirements;
                setViewBackground(binding.passwordSetNext, passwordSetFirstBoolean && passwordSetSecendBoolean && passwordSetRefereesBoolean);
                break;
            case R.id.passwordSetReferees:
                passwordSetRefereesBoolean = meeTheRequirements;
                setViewBackground(binding.passwordSetNext, passwordSetFirstBoolean && passwordSetSecendBoolean && passwordSetRefereesBoolean);
                break;
        }
    }

    private class httpHandler extends Handler {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                // On success the phone is saved as loginName before clearLoginStatus runs;
                // otherwise the server message is toasted and the user stays on this screen.
                case HttpCode.FORGETPASSWORD:
                    HttpBean httpBean = GsonCustom.Gson(ThisActivity, msg.obj.toString(), HttpBean.class);
                    if (httpBean == null) return;
                    if (HttpInterfaceMethod.getInstance().IsNetSuccess(ThisActivity, httpBean.getStatusCode())) {
                        posProfitsApplication.spfUtils.setSpfString("loginName", phoneNumber);
                        clearLoginStatus(ThisActivity);
                    } else {
                        Utils.Toast(httpBean.getErrorMessage(), ThisActivity);
                    }
                    break;
            }
        }
    }


}
