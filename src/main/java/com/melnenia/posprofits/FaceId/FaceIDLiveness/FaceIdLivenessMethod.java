/*
 * Runs the face liveness check for a given name and ID number. FaceIdLiveness saves both values
 * and asks the server for a biz token. The reply reaches httpHandler, which pre-detects with that
 * token, starts detection, and sends the detection data to the server for verification. The verify
 * reply refreshes user info, closes both ID card activities and shows the certification result.
 * The saved name and ID number are reused when the timeout dialog retries, and all replies come
 * back through the one HttpRequest passed to the constructor.
 */
package com.melnenia.posprofits.FaceId.FaceIDLiveness;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.view.View;

import com.MelleMex.AlertDialog.AlertDialog;
import com.MelleMex.Http.HttpRequest;
import com.MelleMex.Utils.ActivityManagers;
import com.MelleMex.Utils.Utils;
import com.melnenia.posprofits.Http.HttpCode;
import com.melnenia.posprofits.Http.HttpInterfaceMethod;
import com.melnenia.posprofits.Listener.UserInfoListener;
import com.melnenia.posprofits.Model.HTTP.FaceIdBizTokenBean;
import com.melnenia.posprofits.Model.HTTP.FaceIdVerifyBean;
import com.melnenia.posprofits.R;
import com.melnenia.posprofits.Utils.KeyValue.PutExtraKey;
import com.melnenia.posprofits.mUI.Activity.Certification.HumanReviewIDCardActivity;
import com.melnenia.posprofits.mUI.Activity.Certification.IdCardConfigActivity;
import com.melnenia.posprofits.mUI.Activity.Certification.IdCardConfirmActivity;
import com.melnenia.posprofits.mUI.Activity.ConfigResultActivity;
import com.melnenia.posprofits.posProfitsApplication;
import com.melnenia.posprofits.sputils.GsonCustom;
import com.megvii.meglive_sdk.listener.DetectCallback;
import com.megvii.meglive_sdk.listener.PreCallback;
import com.megvii.meglive_sdk.manager.MegLiveManager;

public class FaceIdLivenessMethod implements PutExtraKey {
    private static final String TAG = "FaceIdLivenessMethod";

    /**
     * Used to start activities, show toasts and dialogs, and resolve the activity that is finished
     * at the end of the flow.
     */
    private Context mContext;

    private HttpRequest mHttpRequest;

    private String name;

    private String idcardNum;


    /*
        * 构造函数
        * */
    public FaceIdLivenessMethod(Context mContext,
                                HttpRequest httpRequest) {
        this.mContext = mContext;
        this.mHttpRequest = httpRequest;
        // Both the FACE_TOKEN and FACE_VERIFY replies come back through this handler. A
        // no-argument Handler binds to the current thread's Looper, so the constructor must run on
        // a thread that has one, such as the UI thread.
        mHttpRequest.RegistHandler(new httpHandler());
    }

    /*
    * 刷脸
    * */
    public void FaceIdLiveness(String name, String idcardNum) {

        // Saved so the continue button in TimeOutMegLive can ask for a new token with the same
        // values.
        this.name = name;

        this.idcardNum = idcardNum;

        //服务器获取token
        HttpInterfaceMethod.getInstance().faceToken(mHttpRequest,
                name, idcardNum);

    }

    /*
    * 超时或者无网络登录
    * */
    private void TimeOutMegLive() {
        // Offers two ways on: continue repeats the token request with the saved values, while
        // human review closes both ID card activities, opens manual review and finishes the host
        // activity.
        new AlertDialog(mContext)
                .setCancelable(false, false)
                .setTitle(mContext.getResources().getString(R.string.faceIdDialogTitlle))
                .setShowMsg(mContext.getResources().getString(R.string.faceIdDialogContent))
                .setCacelButton(mContext.getResources().getString(R.string.faceIdDialogContinue),
                        new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                //服务器获取token
                                HttpInterfaceMethod.getInstance().faceToken(mHttpRequest,
                                        name, idcardNum);
                            }
                        })
                .setConfirmButton(mContext.getResources().getString(R.string.faceIdDialogHumanReview),
                        new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {

                                // The ID card capture screens are closed before manual review
                                // opens, so the back button does not return to them.
                                ActivityManagers.getInstance()
                                        .finishActivity(IdCardConfigActivity.class);

                                ActivityManagers.getInstance()
                                        .finishActivity(IdCardConfirmActivity.class);

                                mContext.startActivity(new Intent(mContext,
                                        HumanReviewIDCardActivity.class));
                                Utils.scanForActivity(mContext).finish();
                            }
                        })
                .show();
    }

    //httpHandler用于请求网络数据解析
    private class httpHandler extends Handler {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                //获取 token
                case HttpCode.FACE_TOKEN:

                    // If the parsed reply is null, handling stops with no message.
                    final FaceIdBizTokenBean faceIdBizTokenBean = GsonCustom.Gson(mContext,
                            msg.obj.toString(), FaceIdBizTokenBean.class);

                    if (faceIdBizTokenBean == null) {
                        return;
                    }

                    // A failing status code shows the server's error message instead of starting
                    // detection.
                    if (HttpInterfaceMethod.getInstance()
                            .IsNetSuccess(mContext, faceIdBizTokenBean.getStatusCode())) {

                        // The biz token from the server is the key that pre-detection uses, here
                        // with language "zh".
                        String vyKey = faceIdBizTokenBean.getData().getBiz_token();
                        final MegLiveManager megLiveManager = MegLiveManager.getInstance();

                        megLiveManager.preDetect(mContext, vyKey, "zh",
                                "https://api.megvii.com", new PreCallback() {
                                    @Override
                                    public void onPreStart() {
                                        Utils.LogDD(TAG, "开始预处理");
                                    }
                                    @Override
                                    public void onPreFinish(String token, int errorCode, String errorMessage) {
                                        Utils.LogDD(TAG, "token ===" + token + "===errorCode===" +
                                                errorCode + "===errorMessage==="
                                                + errorMessage);
                                        // Detection starts only on code 1000. Code 9000 opens the
                                        // retry or human-review dialog, and any other pre-detect
                                        // code is only logged.
                                        if (errorCode == 1000) {
                                            megLiveManager.startDetect(new DetectCallback() {
                                                @Override
                                                public void onDetectFinish(String token, int errorCode, String errorMessage, String data) {
                                                    Utils.LogDD(TAG,
                                                            "token ===" + token + "===errorCode===" +
                                                                    errorCode + "===errorMessage==="
                                                                    + errorMessage + "===data===" + data);
                                                    // On code 1000 the SDK token and the detection data,
                                                    // converted to bytes in the platform's default
                                                    // charset, are sent for server verification. Code
                                                    // 9000 opens the same dialog as above, and any other
                                                    // code shows "认证失败".
                                                    if (errorCode == 1000) {
                                                        //联网认证
                                                        HttpInterfaceMethod.getInstance().faceVerify(mHttpRequest, token, data.getBytes());
                                                    } else if (errorCode == 9000) {
                                                        TimeOutMegLive();
                                                    } else {
                                                        Utils.Toast("认证失败", mContext);
                                                    }
                                                }
                                            });
                                        } else if (errorCode == 9000) {
                                            TimeOutMegLive();
                                        }
                                    }
                                });
                    } else {
                        Utils.Toast(faceIdBizTokenBean.getErrorMessage(), mContext);
                    }

                    break;
                /*
                验证刷脸联网认证
                * */
                case HttpCode.FACE_VERIFY:
                    final FaceIdVerifyBean faceIdVerifyBean = GsonCustom.Gson(mContext,
                            msg.obj.toString(), FaceIdVerifyBean.class);

                    if (faceIdVerifyBean == null) {
                        return;
                    }

                    // A failing status code only shows the error message, and the activities stay
                    // open.
                    if (HttpInterfaceMethod.getInstance()
                            .IsNetSuccess(mContext, faceIdVerifyBean.getStatusCode())) {

                        // Activities are closed only inside the callback, after user info has been
                        // refreshed, so the next screens see the updated certification state.
                        posProfitsApplication.refreshUserInfo(mContext, new UserInfoListener() {
                            @Override
                            public void operation() {
                                ActivityManagers.getInstance()
                                        .finishActivity(IdCardConfigActivity.class);

                                ActivityManagers.getInstance()
                                        .finishActivity(IdCardConfirmActivity.class);

                                // Using "true".equals keeps a null verify_result from throwing.
                                // Any value other than "true" finishes the host activity without
                                // opening the result screen.
                                if ("true".equals(faceIdVerifyBean.getData().getVerify_result())) {
                                    Intent intent = new Intent(mContext, ConfigResultActivity.class);
                                    // Tells ConfigResultActivity through the "configResult" extra
                                    // which result to show.
                                    intent.putExtra("configResult", "certificationSuccess");
                                    mContext.startActivity(intent);
                                }
                                Utils.scanForActivity(mContext).finish();
                            }
                        }, true);

                    } else {
                        Utils.Toast(faceIdVerifyBean.getErrorMessage(), mContext);
                    }
                    break;

            }
        }
    }
}
