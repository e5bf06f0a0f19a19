/*
 * Shows a screen with only a title bar: InitView binds the layout, sets the back icon and the
 * dealSearch title, and sends taps on the left title button to onClick, which closes the activity.
 */
package com.melnenia.posprofits.mUI.Activity;

import android.databinding.DataBindingUtil;
import android.view.View;

import com.melnenia.posprofits.PosProfitsActivity;
import com.melnenia.posprofits.R;
import com.melnenia.posprofits.databinding.ActivityMyMerchantDetailBinding;

public class MyMerchantDetailActivity extends PosProfitsActivity implements View.OnClickListener {
    private ActivityMyMerchantDetailBinding binding;

    @Override
    protected void InitView() {
        super.InitView();
        binding = DataBindingUtil.setContentView(this, R.layout.activity_my_merchant_detail);
        binding.titleView.TitleLeftView.setBackgroundResource(R.mipmap.back_black);
        binding.titleView.TitleLeft.setOnClickListener(this);
        binding.titleView.TitleTxt.setText(getResources().getString(R.string.dealSearch));
    }

    @Override
    public void onClick(View v) {
        // Only the left title button is handled here; any other view id does nothing.
        switch (v.getId()) {
            case R.id.TitleLeft:
                finish();
                break;
        }
    }
}
