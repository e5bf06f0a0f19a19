/*
 * Entry screen for the liveness check in real-name verification. It reads the name and ID number
 * passed on by IdCardConfirmActivity under that class's keys. When the button is tapped, it hands
 * both values to FaceIdLivenessMethod, which is built with this activity and its HTTP request
 * object.
 */
package com.melnenia.posprofits.mUI.Activity.Certification;

import android.databinding.DataBindingUtil;
import android.view.View;

import com.MelleMex.Utils.Utils;
import com.melnenia.posprofits.FaceId.FaceIDLiveness.FaceIdLivenessMethod;
import com.melnenia.posprofits.PosProfitsActivity;
import com.melnenia.posprofits.R;
import com.melnenia.posprofits.databinding.ActivityMegLiveConfigBinding;

/**
 * 实名认证活体检测入口
 */
public class MegLiveConfigActivity extends PosProfitsActivity implements View.OnClickListener{
    private ActivityMegLiveConfigBinding Binding;
    private FaceIdLivenessMethod faceIdLivenessMethod;
    private String name,idcardNum;
    @Override
    protected void InitView() {
        super.InitView();
        Binding = DataBindingUtil.setContentView(ThisActivity, R.layout.activity_meg_live_config);
        //标题栏设置数据
        Binding.MegLiveConfigTitle.TitleLeft.setOnClickListener(this);
        Binding.MegLiveConfigTitle.TitleLeftView.setBackgroundResource(R.mipmap.back_black);
        Binding.MegLiveConfigTitle.TitleTxt.setText(getResources().getString(R.string.megLiveConfig));
        Binding.MegLiveConfigBtn.setOnClickListener(this);
        if(getIntent() == null){
            finish();
        }
        name = getIntent().getStringExtra(IdCardConfirmActivity.IDCARD_NAME);
        idcardNum = getIntent().getStringExtra(IdCardConfirmActivity.IDCARD_NUM);
        if(Utils.isEmpty(name) || Utils.isEmpty(idcardNum)){
            getIntentExtraNull();
        }
        //活体检测
        faceIdLivenessMethod = new FaceIdLivenessMethod(ThisActivity,mHttpRequest);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.MegLiveConfigBtn:
                if(faceIdLivenessMethod!=null){
                    // Each tap starts a new liveness run with the name and number captured in
                    // InitView.
                    faceIdLivenessMethod.FaceIdLiveness(name,idcardNum);
                }
                break;

            case R.id.TitleLeft:
                finish();
                break;
        }
    }
}
