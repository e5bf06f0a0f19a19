/*
 * First step of registration or password reset: the user enters a phone number and moves on to the
 * next screen. The mode comes from the "registOrForgetPassword" extra. A TextChanged watcher
 * checks the input and reports through ChangedId, which stores the result and restyles the Next
 * button. Next is refused until the input has passed, and which screen opens depends on what
 * typePager returns for the mode.
 */
package com.melnenia.posprofits.mUI.Activity;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.view.View;

import com.MelleMex.Utils.Utils;
import com.melnenia.posprofits.Enum.TextChangedType;
import com.melnenia.posprofits.Listener.TextChangedListener;
import com.melnenia.posprofits.PosProfitsActivity;
import com.melnenia.posprofits.R;
import com.melnenia.posprofits.Utils.TextChanged;
import com.melnenia.posprofits.databinding.ActivityRegistAndForgetGetCodeBinding;

/**
* 功能描述：注册/忘记密码时获取验证码
**/
public class RegistAndForgetGetCodeActivity extends PosProfitsActivity implements View.OnClickListener,TextChangedListener{

    private static final String TAG = "RegistAndForgetGetCodeA";
    private ActivityRegistAndForgetGetCodeBinding binding;
    private String configType;
    /**
     * Last check result for the phone field. It is false until the watcher first reports, so Next
     * shows the format-error toast before any valid input.
     */
    private boolean getCodeNameBoolean;

    @Override
    protected void InitView() {
        super.InitView();
        binding = DataBindingUtil.setContentView(ThisActivity, R.layout.activity_regist_and_forget_get_code);
        // A null intent and an empty mode both lead to getIntentExtraNull.
        if (getIntent() == null){
            getIntentExtraNull();
        }
        configType = getIntent().getStringExtra("registOrForgetPassword");
        if (Utils.isEmpty(configType)){
            getIntentExtraNull();
        }
        binding.getCodeTitle.layoutPublicBack.setOnClickListener(this);
        binding.getCodeTitle.layoutPublicTitle.setText(getResources().getString(R.string.welcome) + getResources().getString(R.string.appName));
        binding.getCodeBtnNext.setOnClickListener(this);
        // This activity is the listener, so check results arrive in ChangedId together with the
        // field's id.
        TextChanged.SetSettingTextChanged(binding.getCodeInputName, TextChangedType.NAME_PHONE,this);
    }


    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.layoutPublicBack:
                finish();
                break;
            case R.id.getCodeBtnNext:
                if (!getCodeNameBoolean){
                    Utils.Toast(getResources().getString(R.string.formatErrorphoneNumber),ThisActivity);
                    return;
                }
                Intent intent = null;
                // typePager returning 0 opens the password-set screen and 1 opens the
                // code-validation screen. Any other value leaves intent null, and the tap does
                // nothing.
                if (typePager(configType) == 0){
                    intent = new Intent(ThisActivity,RegistAndForgetPasswordSetActivity.class);
                }else if (typePager(configType) == 1){
                    intent = new Intent(ThisActivity,RegistAndForgetGetCodeValidationActivity.class);
                }
                if (intent == null){
                    return;
                }
                // The phone number is trimmed and sent along with the unchanged mode, so the next
                // screen knows which flow it is in.
                intent.putExtra("inputPhoneNumber",binding.getCodeInputName.getText().toString().trim());
                intent.putExtra("registOrForgetPassword",configType);
                startActivity(intent);
                break;
        }
    }


    @Override
    public void ChangedId(int id, Boolean meeTheRequirements) {
        Utils.LogDD(TAG,id + "===" + meeTheRequirements);
        // Only the phone field's id is handled; results for other ids are logged and then ignored.
        switch (id) {
            case R.id.getCodeInputName:
                getCodeNameBoolean = meeTheRequirements;
                setViewBackground(binding.getCodeBtnNext,getCodeNameBoolean);
                break;
        }
    }
}
