/*
 * Shows the result of an identity certification, a card purchase or an upgrade payment, picked by
 * the "configResult" intent extra. Five values fill the title, image, message and button text
 * straight away. configResultOrderQQuery and weiXinPayVipAngel instead hide the finish button,
 * show a loading dialog and query the order once after a delay, and httpHandler fills the screen
 * from the reply. The title back button and the back key call backDetail(false), and the finish
 * button calls backDetail(true). backDetail then finishes, calls toMainActivity, or asks the
 * server which certification screen to open next.
 */
package com.melnenia.posprofits.mUI.Activity;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Handler;
import android.os.Message;
import android.view.KeyEvent;
import android.view.View;

import com.MelleMex.Utils.ActivityManagers;
import com.MelleMex.Utils.Utils;
import com.melnenia.posprofits.Enum.WeChatPayType;
import com.melnenia.posprofits.Http.HttpCode;
import com.melnenia.posprofits.Http.HttpInterfaceMethod;
import com.melnenia.posprofits.Listener.UserInfoListener;
import com.melnenia.posprofits.Model.HTTP.FaceUserableBean;
import com.melnenia.posprofits.Model.HTTP.HttpDataStringBean;
import com.melnenia.posprofits.Model.HTTP.ShopOrderQueryBean;
import com.melnenia.posprofits.Model.HTTP.UpgradeLevelOrderQueryBean;
import com.melnenia.posprofits.PosProfitsActivity;
import com.melnenia.posprofits.R;
import com.melnenia.posprofits.databinding.ActivityConfigResultBinding;
import com.melnenia.posprofits.mUI.Activity.CardShop.CardPurchaseConfirmActivity;
import com.melnenia.posprofits.mUI.Activity.Certification.HumanReviewIDCardActivity;
import com.melnenia.posprofits.mUI.Activity.Certification.IdCardConfigActivity;
import com.melnenia.posprofits.posProfitsApplication;
import com.melnenia.posprofits.sputils.GsonCustom;
import com.melnenia.posprofits.wxapi.WeiXinPay;

public class ConfigResultActivity extends PosProfitsActivity implements View.OnClickListener {
    private static final String TAG = "ConfigResultActivity";
    private ActivityConfigResultBinding binding;
    /**
     * Read once from the intent, and null when the extra is absent. The literal-first equals
     * checks here and in backDetail treat null as no match.
     */
    private String configResult;

    @Override
    protected void InitView() {
        super.InitView();
        binding = DataBindingUtil.setContentView(ThisActivity, R.layout.activity_config_result);
        binding.configResultTitle.TitleLeft.setOnClickListener(this);
        binding.configResultTitle.TitleLeftView.setBackgroundResource(R.mipmap.back_black);
        binding.configResultFinish.setOnClickListener(this);
        // With no intent the method returns before the handler is registered. The click listeners
        // above are already set, so both buttons still reach backDetail and plain finish().
        if (getIntent() == null)
            return;

        configResult = getIntent().getStringExtra("configResult");
        Utils.LogDD(TAG, getIntent() + "===" + configResult);

        // Registered before any query is posted, so the delayed order queries below have a handler
        // for their replies.
        mHttpRequest.RegistHandler(new httpHandler());

        if ("certificationSuccess".equals(configResult)) {
            binding.configResultTitle.TitleTxt.setText(getResources().getString(R.string.faceIdSuccess));
            binding.configResultImg.setBackgroundResource(R.mipmap.face_success);
            binding.configResultTxt.setText(getResources().getString(R.string.faceIdSuccessSuccess));
            binding.configResultFinish.setText(getResources().getString(R.string.finish));

        } else if ("certificationAuditing".equals(configResult)) {
            binding.configResultTitle.TitleTxt.setText(getResources().getString(R.string.faceIdSuccess));
            binding.configResultImg.setBackgroundResource(R.mipmap.face_adulting);
            binding.configResultTxt.setText(getResources().getString(R.string.faceIdSuccessAuditing));
            binding.configResultFinish.setText(getResources().getString(R.string.humanRevierwIng));

        } else if ("certificationFail".equals(configResult)) {
            binding.configResultTitle.TitleTxt.setText(getResources().getString(R.string.faceIdSuccess));
            binding.configResultImg.setBackgroundResource(R.mipmap.face_fail);
            binding.configResultTxt.setText(getResources().getString(R.string.faceIdSuccessFail));
            binding.configResultFinish.setText(getResources().getString(R.string.humanRevierwFail));

        } else if ("configResultOrderSuccess".equals(configResult)) {
            binding.configResultTitle.TitleTxt.setText(getResources().getString(R.string.cardPurchaseConfirmResult));
            binding.configResultImg.setBackgroundResource(R.mipmap.face_success);
            binding.configResultTxt.setText(getResources().getString(R.string.cardPurchaseConfirmResultSuccess));
            binding.configResultFinish.setText(getResources().getString(R.string.finish));

        } else if ("configResultOrderAudit".equals(configResult)) {
            binding.configResultTitle.TitleTxt.setText(getResources().getString(R.string.cardPurchaseConfirmResult));
            binding.configResultImg.setBackgroundResource(R.mipmap.face_adulting);
            binding.configResultTxt.setText(getResources().getString(R.string.cardPurchaseConfirmResultAduit));
            binding.configResultFinish.setText(getResources().getString(R.string.finish));

        } else if ("configResultOrderQQuery".equals(configResult)) {
            // On this payment query path the finish button stays hidden. The loading dialog stays
            // up until the SHOP_USER_ORDER_BY_ID reply cancels it and fills in the result.
            binding.configResultFinish.setVisibility(View.INVISIBLE);
            Utils.ShowLoadingDialog(ThisActivity);
            mHttpRequest.SetDialog(false);
            // Posts one query on the main looper after 5000 ms, and nothing here repeats it.
            // WeiXinPay.orderNo is read when the runnable runs, not when it is posted.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    HttpInterfaceMethod.getInstance().orderQueryById(mHttpRequest, WeiXinPay.orderNo);
                }
            }, 5000);

        } else if ("weiXinPayVipAngel".equals(configResult)) {
            // The same single delayed query, for the upgrade payment. Its reply arrives as
            // UPGRADE_ORDER_QUERY, which cancels the dialog.
            binding.configResultFinish.setVisibility(View.INVISIBLE);
            Utils.ShowLoadingDialog(ThisActivity);
            mHttpRequest.SetDialog(false);
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    HttpInterfaceMethod.getInstance().upgradeLevelOrderQuery(mHttpRequest, WeiXinPay.orderNo);
                }
            }, 5000);

        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.TitleLeft:
                backDetail(false);
                break;
            case R.id.configResultFinish:
                backDetail(true);
                break;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is consumed and routed like the title back button. For weiXinPayVipAngel it
        // therefore calls toMainActivity instead of just closing this screen.
        if(keyCode == KeyEvent.KEYCODE_BACK){
            backDetail(false);
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * 返回
     * isCertifivation 是否是直接跳转认证页面
     */
    private void backDetail(boolean isCertifivation) {
        // On certificationFail the finish button requests faceUseable, and the screen stays open
        // until the FACE_USEABLE reply, while back just finishes. weiXinPayVipAngel calls
        // toMainActivity from either button. Every other value, including null, finishes.
        if (isCertifivation && "certificationFail".equals(configResult)) {
            HttpInterfaceMethod.getInstance().faceUseable(mHttpRequest);
        } else if ("weiXinPayVipAngel".equals(configResult)) {
            toMainActivity(ThisActivity);
        } else {
            finish();
        }
    }

    private class httpHandler extends Handler {
        @Override
        public void handleMessage(Message msg) {

            switch (msg.what) {
                // Requested only from the upgrade branch below, after a SUCCESS pay status when
                // the pay type is VIP_ANGEL. On success the returned data text is shown in the
                // hint view.
                case HttpCode.PAY_SUCCESS_MSG://支付成功来源介绍
                    HttpDataStringBean httpDataStringBean = GsonCustom.Gson(ThisActivity, msg.obj.toString(), HttpDataStringBean.class);

                    if (httpDataStringBean == null)
                        return;

                    if (HttpInterfaceMethod.getInstance().IsNetSuccess(ThisActivity, httpDataStringBean.getStatusCode())) {
                        binding.configResultVipAngelHint.setVisibility(View.VISIBLE);
                        binding.configResultVipAngelHint.setText(httpDataStringBean.getData() + "");
                    } else {
                        Utils.Toast(httpDataStringBean.getErrorMessage(), ThisActivity);
                    }
                    break;
                case HttpCode.SHOP_USER_ORDER_BY_ID://支付订单查询
                    // The dialog is cancelled and the purchase confirmation screen finished before
                    // parsing. Even an unparseable reply therefore leaves the user here with the
                    // dialog gone.
                    Utils.CancelLoadingDialog();
                    ActivityManagers.getInstance().finishActivity(CardPurchaseConfirmActivity.class);
                    ShopOrderQueryBean shopOrderQueryBean = GsonCustom.Gson(ThisActivity, msg.obj.toString(), ShopOrderQueryBean.class);

                    if (shopOrderQueryBean == null)
                        return;

                    if (HttpInterfaceMethod.getInstance().IsNetSuccess(ThisActivity, shopOrderQueryBean.getStatusCode())) {
                            // Status 1 shows success, 2 shows audit and 4 shows failure, and each
                            // also reveals the finish button. Any other status changes nothing, so
                            // the button stays hidden and only back leaves the screen.
                            if(shopOrderQueryBean.getData().getOrderStatus() == 1){
                            binding.configResultFinish.setVisibility(View.VISIBLE);
                            binding.configResultTitle.TitleTxt.setText(getResources().getString(R.string.cardPurchaseConfirmResult));
                            binding.configResultImg.setBackgroundResource(R.mipmap.face_success);
                            binding.configResultTxt.setText(getResources().getString(R.string.cardPurchaseConfirmResultSuccess));
                            binding.configResultFinish.setText(getResources().getString(R.string.finish));

                        } else if(shopOrderQueryBean.getData().getOrderStatus() == 2){//2-审核中
                            binding.configResultFinish.setVisibility(View.VISIBLE);
                            binding.configResultTitle.TitleTxt.setText(getResources().getString(R.string.cardPurchaseConfirmResult));
                            binding.configResultImg.setBackgroundResource(R.mipmap.face_adulting);
                            binding.configResultTxt.setText(getResources().getString(R.string.cardPurchaseConfirmResultAduit));
                            binding.configResultFinish.setText(getResources().getString(R.string.finish));

                        } else if(shopOrderQueryBean.getData().getOrderStatus() == 4){//4-失败
                            binding.configResultFinish.setVisibility(View.VISIBLE);
                            binding.configResultTitle.TitleTxt.setText(getResources().getString(R.string.cardPurchaseConfirmResult));
                            binding.configResultImg.setBackgroundResource(R.mipmap.face_fail);
                            binding.configResultTxt.setText(getResources().getString(R.string.cardPurchaseConfirmResultFail));
                            binding.configResultFinish.setText(getResources().getString(R.string.finish));


                        }

                    } else {
                        Utils.Toast(shopOrderQueryBean.getErrorMessage(), ThisActivity);
                    }

                    break;
                case HttpCode.FACE_USEABLE://判断是否能直接修改用户认证信息
                    FaceUserableBean faceUserableBean = GsonCustom.Gson(ThisActivity, msg.obj.toString(), FaceUserableBean.class);

                    if (faceUserableBean == null)
                        return;

                    if (HttpInterfaceMethod.getInstance().IsNetSuccess(ThisActivity, faceUserableBean.getStatusCode())) {

                        // face_use_able is compared as the string "true". A match opens
                        // IdCardConfigActivity and anything else opens HumanReviewIDCardActivity,
                        // and this screen finishes in both cases. A failed status only toasts and
                        // keeps the screen open.
                        if ("true".equals(faceUserableBean.getData().getFace_use_able())) {
                            startActivity(new Intent(ThisActivity, IdCardConfigActivity.class));
                        } else {
                            startActivity(new Intent(ThisActivity, HumanReviewIDCardActivity.class));
                        }
                        finish();

                    } else {
                        Utils.Toast(faceUserableBean.getErrorMessage(), ThisActivity);
                    }

                    break;
                case HttpCode.UPGRADE_ORDER_QUERY://升级礼包 支付查询
                    // Both upgrade screens are closed and the dialog cancelled before parsing, so
                    // they are gone whatever the reply holds.
                    Utils.CancelLoadingDialog();
                    ActivityManagers.getInstance().finishActivity(VipUpgradeAngelActivity.class);
                    ActivityManagers.getInstance().finishActivity(VipUpgradeGiftActivity.class);
                    final UpgradeLevelOrderQueryBean upgradeLevelOrderQueryBean = GsonCustom.Gson(ThisActivity, msg.obj, UpgradeLevelOrderQueryBean.class);

                    if (upgradeLevelOrderQueryBean == null)
                        return;

                    if (HttpInterfaceMethod.getInstance().IsNetSuccess(ThisActivity, upgradeLevelOrderQueryBean.getStatusCode())) {
                        // The result is filled in only inside the refresh callback, so the finish
                        // button appears only after the user info has been refreshed.
                        posProfitsApplication.refreshUserInfo(ThisActivity, new UserInfoListener() {
                            @Override
                            public void operation() {
                                binding.configResultFinish.setVisibility(View.VISIBLE);
                                binding.configResultFinish.setText(getResources().getString(R.string.finish));
                                binding.configResultTitle.TitleTxt.setText(getResources().getString(R.string.cardPurchaseConfirmResult));
                                // Finish button and title are set before the status branch. An
                                // unlisted status still reveals the button but leaves the image
                                // and message unset by this code.
                                if ("SUCCESS".equals(upgradeLevelOrderQueryBean.getData().getPayStatus())){//支付状态枚举(WAITPAY=等待支付,FAILPAY=支付失败,SUCCESS=支付成功,CLOSED=交易关闭)
                                    binding.configResultImg.setBackgroundResource(R.mipmap.face_success);
                                    binding.configResultTxt.setText(getResources().getString(R.string.cardPurchaseConfirmVipAngel));

                                    // The pay-success message is fetched only when the stored pay
                                    // type is VIP_ANGEL. Its reply lands in the PAY_SUCCESS_MSG
                                    // branch.
                                    if (WeChatPayType.VIP_ANGEL == WeiXinPay.weChatPayType) {
                                        HttpInterfaceMethod.getInstance().paySuccessMsg(mHttpRequest);
                                    }

                                } else if ("FAILPAY".equals(upgradeLevelOrderQueryBean.getData().getPayStatus())
                                        || "CLOSED".equals(upgradeLevelOrderQueryBean.getData().getPayStatus())) {
                                    // FAILPAY and CLOSED share the failure image, with the
                                    // server's status description shown as the message text.
                                    binding.configResultImg.setBackgroundResource(R.mipmap.face_fail);
                                    binding.configResultTxt.setText(""+upgradeLevelOrderQueryBean.getData().getPayStatusDesc());
                                } else if ("WAITPAY".equals(upgradeLevelOrderQueryBean.getData().getPayStatus())) {
                                    // WAITPAY uses the pending image with the same description
                                    // text.
                                    binding.configResultImg.setBackgroundResource(R.mipmap.face_adulting);
                                    binding.configResultTxt.setText(""+upgradeLevelOrderQueryBean.getData().getPayStatusDesc());
                                }
                            }
                        }, true);

                    } else {
                        Utils.Toast(upgradeLevelOrderQueryBean.getErrorMessage(), ThisActivity);
                    }

                    break;
            }
        }
    }
}
