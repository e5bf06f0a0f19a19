/*
 * Collects the name and ID number for manual review and, once both pass their input checks and
 * camera permission is granted, opens HumanReviewActivity with them. TextChanged reports each
 * field's validity through ChangedId, which records it and updates the confirm button's look. A
 * confirm tap re-checks both flags and names the first invalid field. The permission flow runs
 * through HumanReviewIDCardActivityPermissionsDispatcher, which calls back into the
 * package-private NeedCameraPermission methods.
 */
package com.melnenia.posprofits.mUI.Activity.Certification;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.view.View;

import com.MelleMex.Utils.Utils;
import com.melnenia.posprofits.Enum.TextChangedType;
import com.melnenia.posprofits.Listener.TextChangedListener;
import com.melnenia.posprofits.PosProfitsActivity;
import com.melnenia.posprofits.R;
import com.melnenia.posprofits.Utils.TextChanged;
import com.melnenia.posprofits.databinding.ActivityHumanReviewIdcardBinding;

import permissions.dispatcher.PermissionRequest;

/**
 * 类描述：人工审核用户信息
 */

public class HumanReviewIDCardActivity extends PosProfitsActivity implements View.OnClickListener, TextChangedListener {


    private ActivityHumanReviewIdcardBinding binding;

    /**
     * Both start false, so confirm shows the name hint until the watchers report valid input.
     */
    private boolean nameBoolean = false;
    private boolean cardBoolean = false;

    @Override
    protected void InitView() {
        super.InitView();
        binding = DataBindingUtil.setContentView(ThisActivity, R.layout.activity_human_review_idcard);

        binding.humanReviewIDCardTitle.TitleLeft.setOnClickListener(this);
        binding.humanReviewIDCardTitle.TitleLeftView.setBackgroundResource(R.mipmap.back_black);
        binding.humanReviewIDCardTitle.TitleTxt.setText(getResources().getString(R.string.humanRevier));

        binding.humanReviewIDCardConfirm.setOnClickListener(this);

        // VALUES and IDCARD select each field's check; results arrive in ChangedId keyed by the
        // view id.
        TextChanged.SetSettingTextChanged(binding.humanReviewIDCardInputName,TextChangedType.VALUES,this);
        TextChanged.SetSettingTextChanged(binding.humanReviewIDCardInputCard,TextChangedType.IDCARD,this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.TitleLeft:
                finish();
                break;

            case R.id.humanReviewIDCardConfirm:
                if (!nameBoolean){
                    Utils.Toast(getResources().getString(R.string.humanRevierNameHint),ThisActivity);
                }else if (!cardBoolean){
                    Utils.Toast(getResources().getString(R.string.humanRevierIDCardHint),ThisActivity);
                }else {
                    //检查摄像头权限
                    HumanReviewIDCardActivityPermissionsDispatcher.NeedCameraPermissionWithCheck(this);
                }
                break;
        }
    }

    @Override
    public void ChangedId(int ID, Boolean meeTheRequirements) {
        switch (ID){
            case R.id.humanReviewIDCardInputName:
                nameBoolean = meeTheRequirements;
                // The background is recomputed from both flags on every change, so it looks
                // enabled only while both fields are valid.
                setViewBackground(binding.humanReviewIDCardConfirm,(nameBoolean && cardBoolean));
                break;

            case R.id.humanReviewIDCardInputCard:
                cardBoolean = meeTheRequirements;
                setViewBackground(binding.humanReviewIDCardConfirm,(nameBoolean && cardBoolean));
                break;
        }
    }

    void NeedCameraPermission() {
        Intent intent = new Intent(ThisActivity, HumanReviewActivity.class);
        // Values are trimmed before sending, and HumanReviewActivity reads them under these same
        // keys.
        intent.putExtra("humanReviewName",binding.humanReviewIDCardInputName.getText().toString().trim());
        intent.putExtra("humanReviewIDCard",binding.humanReviewIDCardInputCard.getText().toString().trim());
        startActivity(intent);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The dispatcher decides between opening the next screen, the denied toast and the
        // never-ask-again toast.
        HumanReviewIDCardActivityPermissionsDispatcher.onRequestPermissionsResult(this, requestCode, grantResults);
    }

    void NeedCameraPermissionHint(PermissionRequest request) {
        // Proceeds straight away without showing any rationale, so the system permission dialog is
        // requested again.
        request.proceed();
    }

    void NeedCameraPermissionDenied() {
        Utils.Toast(getResources().getString(R.string.certificationPermissionHint),ThisActivity);
    }

    void NeedCameraPermissionNeverAskAgain() {
        Utils.Toast(getResources().getString(R.string.permissionHint2),ThisActivity);
    }

}
