/*
 * Lets the user change their password through three password fields: the old one, the new one, and
 * the new one repeated. TextChanged reports back through ChangedId whether each field meets the
 * PASSWORD rules. That callback keeps one flag per field and passes their combined result to
 * setViewBackground for the confirm button. On confirm, onClick checks the raw texts and the flags
 * again, then sends updatePassword on mHttpRequest. The reply arrives in the httpHandler
 * registered in InitView, which shows the server message and clears the login status on success.
 */
package com.melnenia.posprofits.mUI.Activity;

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
import com.melnenia.posprofits.databinding.ActivityMinePasswordBinding;
import com.melnenia.posprofits.sputils.GsonCustom;

public class MinePasswordActivity extends PosProfitsActivity implements View.OnClickListener, TextChangedListener {

    private ActivityMinePasswordBinding binding;
    /**
     * Each flag starts false and is set only by ChangedId, so confirm is refused until every field
     * has been reported as meeting the requirements.
     */
    private boolean PaswordUpdateOld;
    private boolean PaswordNew1;
    private boolean PaswordNew2;

    @Override
    protected void InitView() {
        super.InitView();
        // The binding must be created before any view below is touched, because every listener and
        // title setting goes through it.
        binding = DataBindingUtil.setContentView(ThisActivity, R.layout.activity_mine_password);
        binding.minePaswordTitle.TitleLeft.setOnClickListener(this);
        binding.minePaswordTitle.TitleLeftView.setBackgroundResource(R.mipmap.back_black);
        binding.minePaswordTitle.TitleTxt.setText(getResources().getString(R.string.passwordUpdate));

        //输入框监听，更改确认按钮背景
        TextChanged.SetSettingTextChanged(binding.minePaswordUpdateOld, TextChangedType.PASSWORD, this);
        TextChanged.SetSettingTextChanged(binding.minePaswordNew1, TextChangedType.PASSWORD, this);
        TextChanged.SetSettingTextChanged(binding.minePaswordNew2, TextChangedType.PASSWORD, this);
        //设置点击监听
        binding.minePaswordConfirm.setOnClickListener(this);

        //设置Handler监听
        mHttpRequest.RegistHandler(new httpHandler());
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.TitleLeft: //返回键
                finish();
                break;
            case R.id.minePaswordConfirm: //确认修改

                // The texts are read untrimmed, so a space anywhere is left in for the blank-space
                // check rather than being stripped.
                String UpdateOld = binding.minePaswordUpdateOld.getText().toString();
                String New1 = binding.minePaswordNew1.getText().toString();
                String New2 = binding.minePaswordNew2.getText().toString();

                // The blank-space check comes first, so its message wins over the format and match
                // messages. For example, an old password "ab c" shows the space message even if
                // its format flag is false.
                if (Utils.checkBlankSpace(UpdateOld) || Utils.checkBlankSpace(New1) || Utils.checkBlankSpace(New2)) {
                    //不能包含空格
                    Utils.Toast(getResources().getString(R.string.passWordBlankSpace), ThisActivity);
                } else if (!PaswordUpdateOld || !PaswordNew1 || !PaswordNew2) {
                    // The flags are not recomputed here; they hold whatever the last text-change
                    // report for each field said.
                    Utils.Toast(getResources().getString(R.string.formatErrorpassword), ThisActivity);
                } else if (!New1.equals(New2)) {
                    //新密码必须相同
                    Utils.Toast(getResources().getString(R.string.passwordSetSame), ThisActivity);
                } else {
                    // When onclickBusyness returns true, the click ends here and no request is
                    // sent.
                    if (PosPropfitsUtils.onclickBusyness(ThisActivity))
                        return;
                    //请求网络，更改密码
                    HttpInterfaceMethod.getInstance().updatePassword(mHttpRequest, UpdateOld, New1);
                }

                break;
        }
    }

    @Override
    public void ChangedId(int ID, Boolean meeTheRequirements) {
        switch (ID) {
            case R.id.minePaswordUpdateOld: /**原密码输入框 Text Changed**/
                PaswordUpdateOld = meeTheRequirements;
                setViewBackground(binding.minePaswordConfirm, PaswordUpdateOld && PaswordNew1 && PaswordNew2);
                break;
            case R.id.minePaswordNew1: /**新密码输入框 Text Changed**/
                PaswordNew1 = meeTheRequirements;
                setViewBackground(binding.minePaswordConfirm, PaswordUpdateOld && PaswordNew1 && PaswordNew2);
                break;
            case R.id.minePaswordNew2: /**重复新密码输入框 Text Changed**/
                PaswordNew2 = meeTheRequirements;
                setViewBackground(binding.minePaswordConfirm, PaswordUpdateOld && PaswordNew1 && PaswordNew2);
                break;
        }
    }

    /**
     * This handler is registered on mHttpRequest and handles only UPDATE_PASSWORD; any other
     * message code is ignored.
     */
    private class httpHandler extends Handler {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case HttpCode.UPDATE_PASSWORD: //修改密码结果
                    HttpBean pwdBean = GsonCustom.Gson(ThisActivity, msg.obj.toString(), HttpBean.class);
                    // If the reply cannot be parsed, nothing is shown and the login status is
                    // kept.
                    if (pwdBean == null) return;
                    // The server's message is shown whether the change succeeded or not.
                    Utils.Toast(pwdBean.getErrorMessage(), ThisActivity);
                    // Only a status code accepted by IsNetSuccess clears the stored login status.
                    if (HttpInterfaceMethod.getInstance().IsNetSuccess(ThisActivity, pwdBean.getStatusCode())) {
                        PosProfitsActivity.clearLoginStatus(ThisActivity);
                    }
                    break;
            }
        }
    }
}
