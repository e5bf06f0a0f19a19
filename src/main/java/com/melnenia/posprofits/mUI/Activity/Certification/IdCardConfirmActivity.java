/*
 * Shows the ID card photo, name and ID number that arrive as Intent extras and asks the user to
 * confirm or reject them. Confirming forwards the name and number to the liveness-check screen and
 * leaves this screen on the back stack. Rejecting closes the card-capture screen through
 * ActivityManagers, opens the manual-review screen and finishes this one. The public key constants
 * are the extra names that both this screen and MegLiveConfigActivity read.
 */
package com.melnenia.posprofits.mUI.Activity.Certification;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.View;

import com.MelleMex.Utils.ActivityManagers;
import com.MelleMex.Utils.Utils;
import com.melnenia.posprofits.PosProfitsActivity;
import com.melnenia.posprofits.R;
import com.melnenia.posprofits.databinding.ActivityIdCardConfirmBinding;

/**
 * 身份证信息确认
 */
public class IdCardConfirmActivity extends PosProfitsActivity implements View.OnClickListener{
    private static final String TAG = "IdCardConfirmActivity";
    private ActivityIdCardConfirmBinding Binding;
    //身份证图片地址
    public static String IDCARD_PATH_STR = "idardPathStr";
    //姓名
    public static String IDCARD_NAME = "idardName";
    //身份证号
    public static String IDCARD_NUM = "idardNum";
    //身份证图片
    public static String FRONTIMG = "FRONTIMG";

    /**
     * Kept as fields because onClick forwards them to the next screen.
     */
    private String Name,IDCardNum;

    @Override
    protected void InitView() {
        super.InitView();
        Binding = DataBindingUtil.setContentView(ThisActivity,R.layout.activity_id_card_confirm);
        //标题栏设置数据
        Binding.IdCardConfirmTitle.TitleLeft.setOnClickListener(this);
        Binding.IdCardConfirmTitle.TitleLeftView.setBackgroundResource(R.mipmap.back_black);
        Binding.IdCardConfirmTitle.TitleTxt.setText(getResources().getString(R.string.idCardConfirm));

        if(getIntent() == null){
            finish();
        }
        //获取用户姓名和身份证号
        String PathStr = getIntent().getStringExtra(IDCARD_PATH_STR);
        Name = getIntent().getStringExtra(IDCARD_NAME);
        IDCardNum = getIntent().getStringExtra(IDCARD_NUM);
        //身份证图片
        byte[] bis = getIntent().getByteArrayExtra(FRONTIMG);
        Utils.LogDD(TAG,PathStr+"==="+Name+"==="+IDCardNum);
        if(Utils.isEmpty(Name) || Utils.isEmpty(IDCardNum)){
            getIntentExtraNull();
        }
        // BitmapFactory returns null for bytes it cannot decode, which leaves the image view
        // empty.
        Bitmap bitmap = BitmapFactory.decodeByteArray(bis, 0,bis.length);
        Binding.IdCardConfirmPic.setImageBitmap(bitmap);
        Binding.IdCardConfirmName.setText(Name);
        Binding.IdCardConfirmNum.setText(IDCardNum);
        Binding.IdCardConfirmFalse.setOnClickListener(this);
        Binding.IdCardConfirmTrue.setOnClickListener(this);
    }
    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.TitleLeft:
                finish();
                break;
            case R.id.IdCardConfirmTrue:
                // The extras are written under the same keys MegLiveConfigActivity reads, so the
                // keys must stay identical on both sides.
                Intent intentMegLive = new Intent(ThisActivity,MegLiveConfigActivity.class);
                intentMegLive.putExtra(IDCARD_NAME,Name);
                intentMegLive.putExtra(IDCARD_NUM,IDCardNum);
                startActivity(intentMegLive);
                break;
            case R.id.IdCardConfirmFalse:
                // The capture screen is closed before the review screen starts, so going back from
                // manual review does not return to capture.
                ActivityManagers.getInstance().finishActivity(IdCardConfigActivity.class);
                startActivity(new Intent(ThisActivity,HumanReviewIDCardActivity.class));
                finish();
                break;
        }
    }
}
