/*
 * Runs the login screen: two input watchers report whether the name and the password are valid,
 * and those flags gate the Next button and set its look. A valid Next tap goes through
 * LoginActivityPermissionsDispatcher, which calls back into toLogin, toLoginDenied or
 * toLoginNeverAskAgain. Both login paths send the request through mHttpRequest, and the reply
 * arrives at httpHandler, which InitView registers. On success the handler stores the login name,
 * the token and its expiry stamp and the user id, then opens either the main activity or a saved
 * page URL. The back arrow and the back key both lead to the main activity.
 */
package com.melnenia.posprofits.mUI.Activity;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Handler;
import android.os.Message;
import android.view.KeyEvent;
import android.view.View;

import com.MelleMex.Utils.SystemUtil;
import com.MelleMex.Utils.Utils;
import com.melnenia.posprofits.Enum.TextChangedType;
import com.melnenia.posprofits.Http.HttpCode;
import com.melnenia.posprofits.Http.HttpInterfaceMethod;
import com.melnenia.posprofits.Listener.TextChangedListener;
import com.melnenia.posprofits.Model.HTTP.LoginBean;
import com.melnenia.posprofits.Model.HTTP.UserInfoBean;
import com.melnenia.posprofits.PosProfitsActivity;
import com.melnenia.posprofits.R;
import com.melnenia.posprofits.Utils.PosPropfitsUtils;
import com.melnenia.posprofits.Utils.TextChanged;
import com.melnenia.posprofits.databinding.ActivityLoginBinding;
import com.melnenia.posprofits.posProfitsApplication;
import com.melnenia.posprofits.sputils.GsonCustom;

import permissions.dispatcher.PermissionRequest;

public class LoginActivity extends PosProfitsActivity implements View.OnClickListener, TextChangedListener {
    private static final String TAG = "LoginActivity";

    /**
     * Both flags start false and change only through ChangedId, so Next stays rejected until each
     * input has reported a valid value.
     */
    private boolean loginNameBoolean, loginPasswordBoolean;
    private ActivityLoginBinding binding;

    @Override
    protected void InitView() {
        super.InitView();
        // The binding must exist before any of the listener and watcher setup below, since every
        // later line reads views from it.
        binding = DataBindingUtil.setContentView(ThisActivity, R.layout.activity_login);
        binding.loginTitle.layoutPublicBack.setOnClickListener(this);
        binding.loginTitle.layoutPublicTitle.setText(getResources().getString(R.string.welcome) + getResources().getString(R.string.appName));
        binding.loginBtnNext.setOnClickListener(this);
        binding.loginRegist.setOnClickListener(this);
        binding.loginForgetPassword.setOnClickListener(this);

        // Passing this as the listener routes each validity result to ChangedId, which tells the
        // fields apart by the view id it receives.
        TextChanged.SetSettingTextChanged(binding.loginInputName, TextChangedType.NAME_PHONE, this);
        TextChanged.SetSettingTextChanged(binding.loginInputPassword, TextChangedType.PASSWORD, this);

        // The handler is registered before any request can be sent, so login replies always reach
        // httpHandler.
        mHttpRequest.RegistHandler(new httpHandler());

        // The field is prefilled with the name saved after the last successful login, and nothing
        // is prefilled before the first success.
        binding.loginInputName.setText(posProfitsApplication.spfUtils.getSpfString("loginName"));
    }

    @Override
    public void onClick(View v) {
        Intent intentRegist;
        switch (v.getId()) {
            case R.id.layoutPublicBack:
                toMainActivity(ThisActivity);
                break;
            case R.id.loginBtnNext:
                // The checks run in a fixed order: name format, then spaces in the password, then
                // password format. Each failure shows its own toast and returns without sending a
                // request.
                if (!loginNameBoolean) {
                    Utils.Toast(getResources().getString(R.string.formatErrorphoneNumber), ThisActivity);
                    return;
                }
                if (Utils.checkBlankSpace(binding.loginInputPassword.getText().toString())) {
                    Utils.Toast(getResources().getString(R.string.passWordBlankSpace), ThisActivity);
                    return;
                }
                if (!loginPasswordBoolean) {
                    Utils.Toast(getResources().getString(R.string.formatErrorpassword), ThisActivity);
                    return;
                }
                // The dispatcher checks the phone-state and storage permissions before toLogin
                // runs.
                LoginActivityPermissionsDispatcher.toLoginWithCheck(this);
                break;
            case R.id.loginForgetPassword:
                intentRegist = new Intent(ThisActivity, RegistAndForgetGetCodeActivity.class);
                // The two extra values tell RegistAndForgetGetCodeActivity whether it was opened
                // for a password reset or for registration.
                intentRegist.putExtra("registOrForgetPassword", "registOrForgetPasswordPassword");
                startActivity(intentRegist);
                break;
            case R.id.loginRegist:
                intentRegist = new Intent(ThisActivity, RegistAndForgetGetCodeActivity.class);
                intentRegist.putExtra("registOrForgetPassword", "registOrForgetPassword_Regist");
                startActivity(intentRegist);
                break;
        }
    }

    @Override
    public void ChangedId(int ID, Boolean meeTheRequirements) {
        Utils.LogDD(TAG, ID + "===" + meeTheRequirements);
        switch (ID) {
            case R.id.loginInputName:
                loginNameBoolean = meeTheRequirements;
                // The button background is set active only when both flags are true; for example,
                // a valid name with a too-short password passes false.
                setViewBackground(binding.loginBtnNext, loginNameBoolean && loginPasswordBoolean);
                break;
            case R.id.loginInputPassword:
                loginPasswordBoolean = meeTheRequirements;
                setViewBackground(binding.loginBtnNext, loginNameBoolean && loginPasswordBoolean);
                break;
        }
    }

    // 返回键功能

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is consumed and always leads to the main activity instead of the default
        // back behaviour.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            {
                toMainActivity(ThisActivity);
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    void toLogin() {
        // When onclickBusyness reports true, the request is skipped entirely.
        if (PosPropfitsUtils.onclickBusyness(ThisActivity)) {
            return;
        }
        // Sends the name, password, channel, OS version, the IMEI for index 0, and the brand and
        // model joined by two spaces.
        HttpInterfaceMethod.getInstance().login(mHttpRequest,
                binding.loginInputName.getText().toString(),
                binding.loginInputPassword.getText().toString(), PosPropfitsUtils.getChannel(ThisActivity),
                SystemUtil.getInstance().getSystemVersion(),
                SystemUtil.getInstance().getIMEI(ThisActivity, 0),
                SystemUtil.getInstance().getDeviceBrand() + "  " + SystemUtil.getInstance().getSystemModel());
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Hands the result to the dispatcher, which acts only on its own request code.
        LoginActivityPermissionsDispatcher.onRequestPermissionsResult(this, requestCode, grantResults);
    }

    void toLoginHint(PermissionRequest request) {
        // Proceeding shows the system permission prompt again.
        request.proceed(); //请求权限
    }

    void toLoginDenied() {
        Utils.Toast(getResources().getString(R.string.permissionHint), ThisActivity);
        // Even after a denial, the login is sent with the same arguments, but without the
        // onclickBusyness check that toLogin makes.
        HttpInterfaceMethod.getInstance().login(mHttpRequest,
                binding.loginInputName.getText().toString(),
                binding.loginInputPassword.getText().toString(), PosPropfitsUtils.getChannel(ThisActivity),
                SystemUtil.getInstance().getSystemVersion(),
                SystemUtil.getInstance().getIMEI(ThisActivity, 0),
                SystemUtil.getInstance().getDeviceBrand() + "  " + SystemUtil.getInstance().getSystemModel());
    }

    void toLoginNeverAskAgain() {
        // With "never ask again" chosen, only a hint toast is shown and no login is attempted.
        Utils.Toast(getResources().getString(R.string.permissionHint2), ThisActivity);
    }

    private class httpHandler extends Handler {
        @Override
        public void handleMessage(Message msg) {

            // Only messages with what == HttpCode.LOGIN are handled; any other message is ignored.
            if (msg.what == HttpCode.LOGIN) {
                // A null result from the parse makes the handler return silently, with no toast.
                LoginBean loginBean = GsonCustom.Gson(ThisActivity, msg.obj.toString(), LoginBean.class);
                if (loginBean == null) return;
                if (HttpInterfaceMethod.getInstance().IsNetSuccess(ThisActivity, loginBean.getStatusCode())) {
                    // The saved name is what InitView prefills next time, and the token and
                    // tokenStamp are stored for later requests.
                    posProfitsApplication.spfUtils.setSpfString("loginName", binding.loginInputName.getText().toString());
                    posProfitsApplication.spfUtils.setSpfString("token", loginBean.getData().getToken());
                    posProfitsApplication.spfUtils.setSpfLong("tokenStamp", loginBean.getData().getLoginExp());
                    // Only the user id is set on the fresh DataBean before it becomes the
                    // application's user info.
                    UserInfoBean.DataBean bean = new UserInfoBean.DataBean();
                    bean.setUserId(loginBean.getData().getUserId());
                    posProfitsApplication.userInfoSet(bean);
                    String string = posProfitsApplication.spfUtils.getSpfString("toNativePageUrl");
                    // A saved toNativePageUrl takes priority over the main activity and is opened
                    // through addParameterToH5.
                    if (Utils.isEmpty(string)) {
                        toMainActivity(ThisActivity);
                    } else {
                        addParameterToH5(ThisActivity, string, true);
                    }
                } else {
                    Utils.Toast(loginBean.getErrorMessage(), ThisActivity);
                }
            }
        }
    }
}
