/*
 * Lets the current user bind an Alipay account as the withdraw account, or view the one already
 * bound. InitView prefills the real name and requests drawal info, and that reply picks between
 * the bind form and the bound-account panel. Submitting the form validates the input, keeps the
 * name and account in checkedName and checkedAccount, and requests a check URL. authV2 then runs
 * the SDK authorization on a worker thread and posts the result back; on status "9000" the auth
 * code goes to the server for checking. A passing check sends the bind, and a successful bind
 * re-requests drawal info to refresh the screen, with every step meeting in the one HttpHandler
 * switched on message code.
 */
package com.melnenia.posprofits.mUI.Activity;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import com.MelleMex.Utils.Utils;
import com.alipay.sdk.app.AuthTask;
import com.alipay.sdk.app.OpenAuthTask;
import com.melnenia.posprofits.Http.HttpCode;
import com.melnenia.posprofits.Http.HttpInterfaceMethod;
import com.melnenia.posprofits.Model.HTTP.AliCheckResultBean;
import com.melnenia.posprofits.Model.HTTP.AuthResult;
import com.melnenia.posprofits.Model.HTTP.CheckAliBean;
import com.melnenia.posprofits.Model.HTTP.DrawalInfoBean;
import com.melnenia.posprofits.Model.HTTP.HttpBean;
import com.melnenia.posprofits.Model.HTTP.UserInfoBean;
import com.melnenia.posprofits.PosProfitsActivity;
import com.melnenia.posprofits.R;
import com.melnenia.posprofits.Utils.InputUtils;
import com.melnenia.posprofits.Utils.PosPropfitsUtils;
import com.melnenia.posprofits.databinding.ActivityBindAliBinding;
import com.melnenia.posprofits.posProfitsApplication;
import com.melnenia.posprofits.sputils.GsonCustom;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

public class BindAliActivity extends PosProfitsActivity implements View.OnClickListener {
    private HttpHandler httpHandler;
    private ActivityBindAliBinding binding;
    /**
     * Captured from the form only after validation passes. The CHECK_ALI_INFO branch reads them
     * again, so the bind request carries exactly what was checked.
     */
    private String checkedName;
    private String checkedAccount;

    @Override
    protected void InitView() {
        super.InitView();
        binding = DataBindingUtil.setContentView(ThisActivity, R.layout.activity_bind_ali);
        binding.mineSettingTitle.TitleLeftView.setBackgroundResource(R.mipmap.back_black);
        binding.mineSettingTitle.TitleLeft.setOnClickListener(this);
        binding.tvExchange.setOnClickListener(this);
        binding.loginBtnNext.setOnClickListener(this);

        // Registered before drawalInfo is sent below. HttpHandler switches on the message code,
        // and the DRAWAL_INFO reply decides which panel is shown.
        httpHandler = new HttpHandler();
        mHttpRequest.RegistHandler(httpHandler);

        UserInfoBean.DataBean dataBean = posProfitsApplication.userInfo();
        // Prefills the real name from the stored user info. The field stays editable, and its
        // current text is what gets validated and sent.
        binding.etRealName.setText(dataBean.getUsername());
        HttpInterfaceMethod.getInstance().drawalInfo(mHttpRequest);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.TitleLeft:
                finish();
                break;
            case R.id.loginBtnNext:
                // Checks run in order and stop at the first failure: empty name, then empty
                // account, then an account that is neither an email per InputUtils.isEmailNO nor
                // accepted by checkLoginName. The format check uses the trimmed text.
                if (TextUtils.isEmpty(binding.etRealName.getText().toString())) {
                    Utils.Toast(getResources().getString(R.string.name_not_null), ThisActivity);
                } else if (TextUtils.isEmpty(binding.etAliAccount.getText().toString())) {
                    Utils.Toast(getResources().getString(R.string.account_not_null), ThisActivity);
                } else if (!InputUtils.isEmailNO(binding.etAliAccount.getText().toString().trim()) && !PosPropfitsUtils.checkLoginName(binding.etAliAccount.getText().toString().trim())) {
                    Utils.Toast(getResources().getString(R.string.input_right_account), ThisActivity);
                } else {
                    checkedName = binding.etRealName.getText().toString();
                    checkedAccount = binding.etAliAccount.getText().toString();
                    HttpInterfaceMethod.getInstance().getAliCheckUrl(mHttpRequest, checkedName, checkedAccount);
                }
                break;
            // Switches from the bound-account panel back to the bind form so a different account
            // can be submitted. The input fields keep whatever they held.
            case R.id.tvExchange:
                binding.layBindInfo.setVisibility(View.VISIBLE);
                binding.layAliInfo.setVisibility(View.GONE);
                binding.mineSettingTitle.TitleTxt.setText(getResources().getString(R.string.bindAliAccount));
                break;
        }
    }

    /**
     * Runs the SDK authorization on a new thread and posts the returned map as SDK_AUTH_FLAG to
     * httpHandler. The result is therefore read on the thread that created the handler, not on the
     * worker.
     */
    public void authV2(View v, final String url) {
        Runnable authRunnable = new Runnable() {

            @Override
            public void run() {
                // 构造AuthTask 对象
                AuthTask authTask = new AuthTask(BindAliActivity.this);
                // 调用授权接口，获取授权结果
                Map<String, String> result = authTask.authV2(url, true);
                Message msg = new Message();
                msg.what = HttpCode.SDK_AUTH_FLAG;
                msg.obj = result;
                httpHandler.sendMessage(msg);
            }
        };

        // 必须异步调用
        Thread authThread = new Thread(authRunnable);
        authThread.start();
    }

    /**
     * Another authorization route through OpenAuthTask. Its callback takes auth_code from the
     * result bundle and sends checkAliInfo directly, without the result-status check that the
     * authV2 route goes through.
     */
    public void openAuthScheme(View view, String url) {
        Map<String, String> bizParams = new HashMap<>();
        bizParams.put("url", url);

        final WeakReference<BindAliActivity> ctxRef = new WeakReference<>(this);
        OpenAuthTask task = new OpenAuthTask(this);
        // 进行授权操作，设置回调监听器，若正确开启授权页面，则调起授权页面，并在用户进行授权操作后返回结果
        task.execute(
                "__alipaysdkdemo__",
                OpenAuthTask.BizType.AccountAuth,
                bizParams,
                new OpenAuthTask.Callback() {
                    @Override
                    public void onResult(int resultCode, String resultContent, Bundle bundle) {
                        Log.d("授权结果", bundleToString(bundle));
                        Context context = ctxRef.get();
                        String auth_code = bundle.get("auth_code").toString();
                        HttpInterfaceMethod.getInstance().checkAliInfo(mHttpRequest, auth_code);
                    }
                },
                // 是否需要在用户未安装支付宝的时候，调用H5授权页
                true);
    }

    /**
     * Formats a bundle for the log line above. A null bundle gives "null"; otherwise there is one
     * key=>value line per key, so a bundle holding auth_code abc gives "auth_code=>abc" and a
     * newline.
     */
    private static String bundleToString(Bundle bundle) {
        if (bundle == null) {
            return "null";
        }
        StringBuilder sb = new StringBuilder();
        for (String key : bundle.keySet()) {
            sb.append(key).append("=>").append(bundle.get(key)).append("\n");
        }
        return sb.toString();
    }

    /**
     * Created in InitView on the main thread, so the no-argument Handler binds to that looper.
     * Every branch can therefore touch views, including the auth result posted from the worker
     * thread.
     */
    private class HttpHandler extends Handler {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case HttpCode.BIND_ALI_ACCOUNT: //绑定支付宝
                    HttpBean httpBean = GsonCustom.Gson(ThisActivity, msg.obj.toString(), HttpBean.class);
                    if (httpBean == null) return;
                    // A null parse result ends handling silently, and only status "000000" counts
                    // as success. On success drawal info is requested again, so the screen flips
                    // to the bound-account panel.
                    if (httpBean.getStatusCode().equals("000000")) {
                        Utils.Toast(getResources().getString(R.string.bind_ali_success), ThisActivity);
                        HttpInterfaceMethod.getInstance().drawalInfo(mHttpRequest);
                    } else {
                        Utils.Toast(httpBean.getErrorMessage(), ThisActivity);
                    }
                    break;
                case HttpCode.CHECK_ALI_INFO: //支付宝信息校验
                    AliCheckResultBean resultBean = GsonCustom.Gson(ThisActivity, msg.obj.toString(), AliCheckResultBean.class);
                    if (resultBean == null) return;
                  // Only "T" proceeds. The bind sends the name and account captured when the
                  // check was requested, so edits made during authorization are not bound.
                  if (resultBean.getData().getPassed().equals("T")){
                      HttpInterfaceMethod.getInstance().bindAliAccount(mHttpRequest, checkedName, checkedAccount);
                  }else {
                      Utils.Toast(resultBean.getData().getFailReason(), ThisActivity);
                  }
                    break;
                case HttpCode.DRAWAL_INFO: //提现信息
                    DrawalInfoBean drawalInfoBean = GsonCustom.Gson(ThisActivity, msg.obj.toString(), DrawalInfoBean.class);
                    if (drawalInfoBean == null) return;
                    DrawalInfoBean.DataBean dataBean = drawalInfoBean.getData();
                    // An empty withdraw account name means nothing is bound yet, so the bind form
                    // shows; otherwise the panel shows the bound name.
                    if (TextUtils.isEmpty(dataBean.getWithdrawAccountName())) {//未绑定支付宝
                        binding.mineSettingTitle.TitleTxt.setText(getResources().getString(R.string.bindAliAccount));
                        binding.layBindInfo.setVisibility(View.VISIBLE);
                        binding.layAliInfo.setVisibility(View.GONE);
                    } else {//已经绑定
                        binding.mineSettingTitle.TitleTxt.setText(getResources().getString(R.string.aliAccountManage));
                        binding.layBindInfo.setVisibility(View.GONE);
                        binding.layAliInfo.setVisibility(View.VISIBLE);
                        binding.aliAccount.setText(dataBean.getWithdrawAccountName());
                    }
                    break;
                case HttpCode.GET_ALI_CHECK_URL://获取授权账号
                    CheckAliBean checkAliBean = GsonCustom.Gson(ThisActivity, msg.obj.toString(), CheckAliBean.class);
                    if (checkAliBean == null) return;
                    // On success the returned info URL starts the SDK authorization through
                    // authV2.
                    if (checkAliBean.getStatusCode().equals("000000")) {
                        authV2(binding.loginBtnNext, checkAliBean.getData().getInfoUrl());
                    } else {
                        Utils.Toast(checkAliBean.getErrorMessage(), ThisActivity);
                    }
                    break;
                case HttpCode.SDK_AUTH_FLAG: //支付宝授权
                    // 支付宝返回此次授权操作的结果
                    AuthResult authResult = new AuthResult((Map<String, String>) msg.obj, true);
                    // Only result status "9000" sends the auth code on for checking. Any other
                    // status ends the flow with no message to the user.
                    if (authResult.getResultStatus().equals("9000")) {
                        HttpInterfaceMethod.getInstance().checkAliInfo(mHttpRequest, authResult.getAuthCode());
                    }
                    break;
            }
        }
    }
}
