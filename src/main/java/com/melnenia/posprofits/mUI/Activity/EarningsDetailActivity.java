/*
 * Shows the earnings-detail screen with just a title bar: InitView inflates the layout through
 * data binding and points the back control at onClick, which closes the activity.
 */
package com.melnenia.posprofits.mUI.Activity;

import android.databinding.DataBindingUtil;
import android.view.View;

import com.melnenia.posprofits.PosProfitsActivity;
import com.melnenia.posprofits.R;
import com.melnenia.posprofits.databinding.ActivityEarningsDetailBinding;

public class EarningsDetailActivity extends PosProfitsActivity implements View.OnClickListener {

    private ActivityEarningsDetailBinding binding;

    @Override
    protected void InitView() {
        super.InitView();
        binding = DataBindingUtil.setContentView(this, R.layout.activity_earnings_detail);
        binding.titleView.TitleLeftView.setBackgroundResource(R.mipmap.back_black);
        binding.titleView.TitleLeft.setOnClickListener(this);
        binding.titleView.TitleTxt.setText(getResources().getString(R.string.earningsDetail));
    }

    @Override
    public void onClick(View view) {
        // TitleLeft is the only view that InitView registers with this listener.
        switch (view.getId()){
            case R.id.TitleLeft:
                finish();
                break;
        }
    }
}
