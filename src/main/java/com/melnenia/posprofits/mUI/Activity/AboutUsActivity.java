/*
 * Inflates activity_about_us through data binding and fills the included title bar with a back
 * icon and the about-us title. It also shows a fixed version string and routes clicks. The back
 * area closes the screen, and the platform row passes this activity to
 * PosPropfitsUtils.toPlatfrom.
 */
package com.melnenia.posprofits.mUI.Activity;

import android.databinding.DataBindingUtil;
import android.view.View;

import com.melnenia.posprofits.PosProfitsActivity;
import com.melnenia.posprofits.R;
import com.melnenia.posprofits.Utils.PosPropfitsUtils;
import com.melnenia.posprofits.databinding.ActivityAboutUsBinding;

public class AboutUsActivity extends PosProfitsActivity implements View.OnClickListener {
    private ActivityAboutUsBinding binding;
    @Override
    protected void InitView() {
        super.InitView();
        binding = DataBindingUtil.setContentView(ThisActivity,R.layout.activity_about_us);
        binding.aboutUsTitle.TitleLeft.setOnClickListener(this);
        binding.aboutUsTitle.TitleLeftView.setBackgroundResource(R.mipmap.back_black);
        binding.aboutUsTitle.TitleTxt.setText(getResources().getString(R.string.aboutUs));
        binding.aboutUsVersion.setText("v.1.13.2");
        binding.aboutUsPlatform.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        switch (id){
            // Matches TitleLeft, the outer layout that received the listener, not its inner
            // TitleLeftView.
            case R.id.TitleLeft:
                finish();
                break;
            case R.id.aboutUsPlatform:
                PosPropfitsUtils.toPlatfrom(ThisActivity);
                break;
        }
    }
}
