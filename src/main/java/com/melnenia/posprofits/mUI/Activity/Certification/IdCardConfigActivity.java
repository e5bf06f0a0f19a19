/*
 * Starts real-name verification by running the ID card recognition authorization after a camera
 * permission check, with manual review offered as a fallback. faceIDCardVerify keeps the front
 * image and sends it with the ID number and name. The response on httpHandler either opens
 * IdCardConfirmActivity with the name, number and image, or shows an error. A result with request
 * code 3 and RESULT_OK opens a dialog that lets the user retry the authorization or switch to
 * HumanReviewIDCardActivity; camera permission callbacks come from
 * IdCardConfigActivityPermissionsDispatcher and are handled the same way as on the manual review
 * screen.
 */
package com.melnenia.posprofits.mUI.Activity.Certification;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Handler;
import android.os.Message;
import android.view.View;

import com.MelleMex.AlertDialog.AlertDialog;
import com.MelleMex.Utils.Utils;
import com.melnenia.posprofits.FaceId.IDCard.IDCardStartMethod;
import com.melnenia.posprofits.Http.HttpCode;
import com.melnenia.posprofits.Http.HttpInterfaceMethod;
import com.melnenia.posprofits.Model.HTTP.FaceIdCardBean;
import com.melnenia.posprofits.PosProfitsActivity;
import com.melnenia.posprofits.R;
import com.melnenia.posprofits.databinding.ActivityIdCardConfigBinding;
import com.melnenia.posprofits.sputils.GsonCustom;

import permissions.dispatcher.PermissionRequest;

/**
 * 类描述：实名认证界面
 */
public class IdCardConfigActivity extends PosProfitsActivity implements View.OnClickListener {

    private ActivityIdCardConfigBinding binding;
    private IDCardStartMethod idCardStartMethod;

    /**
     * Set by faceIDCardVerify before the request goes out and forwarded as an extra only after a
     * successful response.
     */
    private byte[] frontImg;                  //身份证正面信息

    @Override
    protected void InitView() {
        super.InitView();
        binding = DataBindingUtil.setContentView(this, R.layout.activity_id_card_config);
        binding.IdCardConfigTitle.TitleLeft.setOnClickListener(this);
        binding.IdCardConfigTitle.TitleLeftView.setBackgroundResource(R.mipmap.back_black);
        binding.IdCardConfigTitle.TitleTxt.setText(getResources().getString(R.string.idCardConfig));

        binding.IdCardConfigBtn.setOnClickListener(this);

        idCardStartMethod = new IDCardStartMethod(ThisActivity);

        // mHttpRequest is taken from HttpInterfaceMethod.Instance and httpHandler registered on
        // it, so the request sent by faceIDCardVerify reports back to this screen.
        mHttpRequest = HttpInterfaceMethod.Instance(ThisActivity);
        mHttpRequest.RegistHandler(new httpHandler());
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.TitleLeft:
                finish();
                break;

            case R.id.IdCardConfigBtn:                   //开始认证，检查摄像头权限
                IdCardConfigActivityPermissionsDispatcher.NeedCameraPermissionWithCheck(this);
                break;

        }
    }

    /**
     * 身份证识别软件授权
     */
    private void IDCardAuthorization() {
        // Does nothing if idCardStartMethod is null.
        if (idCardStartMethod != null) {
            idCardStartMethod.netWorkAuthorization(ThisActivity, 0, false);
        }
    }

    public void faceIDCardVerify(byte[] img,String idCardNo,String name){
        frontImg = img;
        //身份证验证
        HttpInterfaceMethod.getInstance().faceIDCard(mHttpRequest,img,idCardNo,name);
    }

    //获取身份证人脸对比结果回调
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Other request codes and cancelled results are ignored.
        if (requestCode == 3 && resultCode == Activity.RESULT_OK) {
            // The cancel-side button retries authorization; the confirm-side button opens manual
            // review and finishes this screen.
            new AlertDialog(ThisActivity)
                    .setCancelable(false, false)
                    .setTitle(getResources().getString(R.string.faceIdDialogTitlle))
                    .setShowMsg(getResources().getString(R.string.faceIdDialogContent))
                    .setCacelButton(getResources().getString(R.string.faceIdDialogContinue), new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            IDCardAuthorization();               //重新开始验证
                        }
                    })
                    .setConfirmButton(getResources().getString(R.string.faceIdDialogHumanReview), new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            startActivity(new Intent(ThisActivity, HumanReviewIDCardActivity.class));
                            finish();                                   //跳转人工审核
                        }
                    }).show();
        }
    }


    void NeedCameraPermission() {
        IDCardAuthorization();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        IdCardConfigActivityPermissionsDispatcher.onRequestPermissionsResult(this, requestCode, grantResults);
    }

    void NeedCameraPermissionHint(PermissionRequest request) {
        // Proceeds at once, so a rationale case goes straight back to the system permission
        // dialog.
        request.proceed();
    }

    void NeedCameraPermissionDenied() {
        Utils.Toast(getResources().getString(R.string.certificationPermissionHint), ThisActivity);
    }

    void NeedCameraPermissionNeverAskAgain() {
        Utils.Toast(getResources().getString(R.string.permissionHint2), ThisActivity);
    }

    //HTTP请求类
    private class httpHandler extends Handler {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case HttpCode.FACE_IDCARD:           //网络请求完成
                    Utils.CancelLoadingDialog();
                    // A parse failure returns silently, after the dialog has already been closed.
                    FaceIdCardBean faceIdCardBean = GsonCustom.Gson(IdCardConfigActivity.this, msg.obj.toString(), FaceIdCardBean.class);
                    if (faceIdCardBean == null) return;
                    if (HttpInterfaceMethod.getInstance().IsNetSuccess(IdCardConfigActivity.this, faceIdCardBean.getStatusCode())) {
                        String Name = faceIdCardBean.getData().getName();
                        String IDCard = faceIdCardBean.getData().getId_card_number();
                        // IdCardConfirmActivity needs both values as extras, so if either is empty
                        // this screen closes after the toast.
                        if (Utils.isEmpty(Name) || Utils.isEmpty(IDCard)) {         //后台正常返回数据，但姓名、身份证号为空
                            Utils.Toast("身份证信息出错!!!",IdCardConfigActivity.this);
                            finish();
                        } else {
                            Intent intet = new Intent(IdCardConfigActivity.this, IdCardConfirmActivity.class);
                            intet.putExtra(com.melnenia.posprofits.mUI.Activity.Certification.IdCardConfirmActivity.IDCARD_NAME, Name);
                            intet.putExtra(IdCardConfirmActivity.IDCARD_NUM, IDCard);
                            // frontImg holds the image from the most recent faceIDCardVerify call.
                            intet.putExtra(IdCardConfirmActivity.FRONTIMG,frontImg);
                            startActivity(intet);
                            finish();
                        }

                    } else {
                        // On a non-success status the screen stays open so verification can be
                        // tried again.
                        Utils.Toast(faceIdCardBean.getErrorMessage(), IdCardConfigActivity.this);
                    }
                    break;
            }
        }
    }
}
