/*
 * Collects two photos for manual identity review, a plain ID card shot and a handheld one, then
 * uploads them with the name and ID number passed in by the previous screen. Tapping either photo
 * tile sets a fixed path on external storage and opens the camera with request code 1 or 2.
 * onActivityResult turns the saved file into a Base64 string and shows it as the tile background.
 * The confirm button submits only once both Base64 strings exist. The response arrives on
 * httpHandler, which on success refreshes the user info, closes the info entry screen and opens
 * the auditing result page; the example buttons open a popup whose close icon is routed back
 * through onClick.
 */
package com.melnenia.posprofits.mUI.Activity.Certification;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.MelleMex.Http.HttpRequest;
import com.MelleMex.Img.CameraPhoto;
import com.MelleMex.Utils.ActivityManagers;
import com.MelleMex.Utils.Utils;
import com.MelleMex.Utils.popuwindowView;
import com.melnenia.posprofits.Http.HttpCode;
import com.melnenia.posprofits.Http.HttpInterfaceMethod;
import com.melnenia.posprofits.Model.HTTP.HttpBean;
import com.melnenia.posprofits.PosProfitsActivity;
import com.melnenia.posprofits.R;
import com.melnenia.posprofits.Utils.PosPropfitsUtils;
import com.melnenia.posprofits.databinding.ActivityHumanReviewBinding;
import com.melnenia.posprofits.mUI.Activity.ConfigResultActivity;
import com.melnenia.posprofits.posProfitsApplication;
import com.melnenia.posprofits.sputils.GsonCustom;

/**
 * 类描述:人工审核：图片上传
 */

public class HumanReviewActivity extends PosProfitsActivity implements View.OnClickListener {
    private static final String TAG = "HumanReviewActivity";
    
    private ActivityHumanReviewBinding binding;
    private CameraPhoto cameraPhoto;
    private popuwindowView mPopuwindowView;
    private String inputName, inputIDCard;
    /**
     * Set in onClick just before the camera opens and read back in onActivityResult, so each
     * result uses the path from the last tap on that tile.
     */
    private String pathIDCard, pathHandheld;
    /**
     * Stay null until the matching camera result is encoded; the confirm check treats empty as not
     * yet taken, and a failed encode leaves the earlier value in place.
     */
    private String bitmapIDCardBase64, bitmapHandheldBase64;
    /**
     * Appended to the external storage root, so every capture of the same kind overwrites the same
     * file.
     */
    private String IDCARD_IMG = "/ProfitsIDCard.png";
    private String HANDHELD_IMG = "/ProfitsHandheld.png";

    @Override
    protected void InitView() {
        super.InitView();
        binding = DataBindingUtil.setContentView(ThisActivity, R.layout.activity_human_review);

        // Responses from mHttpRequest, both the upload result and VISIT_FAIL, are delivered to
        // httpHandler.
        mHttpRequest.RegistHandler(new httpHandler());
        // With the automatic dialog off, the loading dialog is shown in onClick before the upload
        // and cancelled in httpHandler and in onDestroy.
        mHttpRequest.SetDialog(false);      //需要手动控制Dialog是否显示

        //初始化相机
        cameraPhoto = new CameraPhoto(ThisActivity);

        binding.humanReviewTitle.TitleLeft.setOnClickListener(this);
        binding.humanReviewTitle.TitleLeftView.setBackgroundResource(R.mipmap.back_black);
        binding.humanReviewTitle.TitleTxt.setText(getResources().getString(R.string.humanRevier));

        binding.humanReviewIDCardCase.setOnClickListener(this);
        binding.humanReviewIDCard.setOnClickListener(this);

        binding.humanReviewHandheld.setOnClickListener(this);
        binding.humanReviewHandheldCase.setOnClickListener(this);
        binding.humanReviewConfirm.setOnClickListener(this);


        if (getIntent() == null){
            getIntentExtraNull();
        }

        // Both values come from the intent built by HumanReviewIDCardActivity and are sent
        // unchanged with the upload; an empty value takes the getIntentExtraNull path.
        inputName = getIntent().getStringExtra("humanReviewName");
        inputIDCard = getIntent().getStringExtra("humanReviewIDCard");
        if (Utils.isEmpty(inputName) || Utils.isEmpty(inputIDCard)){
            getIntentExtraNull();
        }

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.TitleLeft:
                finish();
                break;

            case R.id.humanReviewIDCardCase:            //身份证示例
                showHint(0);
                break;

            case R.id.humanReviewIDCard:                //身份证照片
                pathIDCard = Environment.getExternalStorageDirectory().getAbsolutePath() + IDCARD_IMG;
                // Request code 1 is the one onActivityResult matches to store the ID card photo;
                // the handheld tile uses 2.
                cameraPhoto.toCamera(pathIDCard,1);
                break;

            case R.id.humanReviewHandheldCase:          //手持身份证示例
                showHint(1);
                break;

            case R.id.humanReviewHandheld:              //手持身份证照片
                pathHandheld = Environment.getExternalStorageDirectory().getAbsolutePath() + HANDHELD_IMG;
                cameraPhoto.toCamera(pathHandheld,2);
                break;

            case R.id.humanReviewConfirm:
                // Both photos must have been captured and encoded; otherwise a hint toast is shown
                // and nothing is sent.
                if (!Utils.isEmpty(bitmapIDCardBase64) && !Utils.isEmpty(bitmapHandheldBase64)){
                    // When onclickBusyness returns true the tap is dropped, before any dialog is
                    // shown or request sent.
                    if (PosPropfitsUtils.onclickBusyness(ThisActivity)){
                        return;
                    }
                    try {
                        Utils.ShowLoadingDialog(ThisActivity);
                        // The upload is posted 500 ms later on this thread, after the loading
                        // dialog is already up; the catch only covers showing the dialog and
                        // scheduling, not anything thrown later inside run().
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                // The handheld photo goes first with the first file name and the
                                // ID card photo second, then the ID number and the name, so the
                                // order must match humanReview's parameters.
                                HttpInterfaceMethod.getInstance().humanReview(mHttpRequest,
                                                                              bitmapHandheldBase64,
                                                                              "头像.jpg",
                                                                              bitmapIDCardBase64,
                                                                              "身份证.jpg",
                                                                              inputIDCard,
                                                                              inputName);
                            }
                        },500);
                    }catch (Exception e){
                        Utils.LogDD(TAG,e.toString());
                        Utils.Toast(getResources().getString(R.string.dataError),ThisActivity);
                    }
                }else {
                    Utils.Toast(getResources().getString(R.string.humanRevierHint),ThisActivity);
                }
                break;

            // This id belongs to the close icon inside the hint popup, whose click listener
            // showHint points at this activity.
            case R.id.hunmanReviewPopuwindiwCacel:
                mPopuwindowView.cacel();
                break;
        }
    }


    /**
     * Builds a new popup on every call and keeps it in mPopuwindowView so the close click can
     * dismiss it; ID 0 shows the ID card example, 1 the handheld example, and any other value
     * leaves the image unset.
     */
    private void showHint(int ID){
        mPopuwindowView = new popuwindowView(ThisActivity)
                .setWidthAndHeight(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                .setStyle(R.style.AnimationShowHide)
                .setAtLocation(null,1);
        View mView = mPopuwindowView.popuwindowView(R.layout.activity_human_review_popuwindow);
        ImageView hunmanReviewPopuwindiwCacel = (ImageView) mView.findViewById(R.id.hunmanReviewPopuwindiwCacel);
        hunmanReviewPopuwindiwCacel.setOnClickListener(this);
        ImageView hunmanReviewPopuwindiwImg = (ImageView) mView.findViewById(R.id.hunmanReviewPopuwindiwImg);
        if (ID == 0){
            hunmanReviewPopuwindiwImg.setBackgroundResource(R.mipmap.human_review_idcard);
        }else if (ID == 1){
            hunmanReviewPopuwindiwImg.setBackgroundResource(R.mipmap.human_review_handhled);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Utils.LogDD(TAG,"requestCode===" + requestCode + "=====resultCode=====" + resultCode + "==data=" + data);
        // Cancelled camera results are ignored, so the tile and its Base64 string keep their
        // earlier values.
        if (resultCode == Activity.RESULT_OK){
            switch (requestCode){
                case 1:
                    try {
                        // Encodes the saved file with the argument 350, then decodes the same file
                        // again for the tile background.
                        bitmapIDCardBase64 = cameraPhoto.BitmapToBase64(pathIDCard,350);
                        binding.humanReviewIDCard.setBackground(new BitmapDrawable(BitmapFactory.decodeFile(pathIDCard)));
                    }catch (Exception e){
                        Utils.LogDD(TAG,e.toString());
                    }
                    break;

                case 2:
                    try {
                        bitmapHandheldBase64 = cameraPhoto.BitmapToBase64(pathHandheld,350);
                        binding.humanReviewHandheld.setBackground(new BitmapDrawable(BitmapFactory.decodeFile(pathHandheld)));
                    }catch (Exception e){
                        Utils.LogDD(TAG,e.toString());
                    }
                    break;

            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the loading dialog in case the screen closes while the delayed upload or its
        // response is still pending.
        Utils.CancelLoadingDialog();
    }

    /**
     * Receives results from mHttpRequest; every handled outcome starts by closing the loading
     * dialog.
     */
    private class httpHandler extends Handler{
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what){
                case HttpCode.HUMAN_REVIEW:           //网络请求完成
                    Utils.CancelLoadingDialog();
                    // A null parse result returns without telling the user anything.
                    HttpBean httpBean = GsonCustom.Gson(ThisActivity, msg.obj.toString(), HttpBean.class);
                    if (httpBean == null){
                        return;
                    }
                    // On success the info entry screen is closed as well as this one, so leaving
                    // the result page does not return to either.
                    if (HttpInterfaceMethod.getInstance().IsNetSuccess(ThisActivity,httpBean.getStatusCode())){
                        //认证信息已提交，刷新用户信息
                        posProfitsApplication.refreshUserInfo(ThisActivity, null, false);

                        //认证审核中，跳转人工审核界面
                        ActivityManagers.getInstance().finishActivity(HumanReviewIDCardActivity.class);

                        Intent IntentAudit = new Intent(ThisActivity, ConfigResultActivity.class);
                        // The configResult extra tells ConfigResultActivity to show the auditing
                        // state.
                        IntentAudit.putExtra("configResult","certificationAuditing");  //认证审核中，跳转人工审核界面
                        startActivity(IntentAudit);
                        finish();
                    }else {
                        Utils.Toast(httpBean.getErrorMessage(),ThisActivity);;
                    }
                    break;

                // On a failed request only the dialog is cleared; the photos stay, so the user can
                // press confirm again.
                case HttpRequest.VISIT_FAIL:
                    Utils.CancelLoadingDialog();
                    break;

            }
        }
    }
}
