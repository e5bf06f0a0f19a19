/*
 * Confirmation screen shown after a successful withdrawal: it displays the amount and bank label
 * passed as the extras "drawalAmount" and "drawalBank", stamps the current time, and closes from
 * either the back button or the finish button.
 */
package com.melnenia.posprofits.mUI.Activity;

import android.databinding.DataBindingUtil;
import android.view.View;

import com.melnenia.posprofits.PosProfitsActivity;
import com.melnenia.posprofits.R;
import com.melnenia.posprofits.databinding.ActivityMineDrawalResultBinding;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class MineDrawalResultActivity extends PosProfitsActivity implements View.OnClickListener{

    private ActivityMineDrawalResultBinding binding;
    
    @Override
    protected void InitView() {
        super.InitView();

        binding = DataBindingUtil.setContentView(ThisActivity, R.layout.activity_mine_drawal_result);

        binding.mineDrawalResultTitle.TitleLeft.setOnClickListener(this);
        binding.mineDrawalResultTitle.TitleLeftView.setBackgroundResource(R.mipmap.back_black);
        binding.mineDrawalResultTitle.TitleTxt.setText(getResources().getString(R.string.mineDrawalResult));

        // Without an intent the screen only reports the missing extras and skips filling the
        // fields and wiring the finish button.
        if(getIntent() == null) {
            getIntentExtraNull();
            return;}

        binding.mineDrawalResultAmount.setText("¥ "+getIntent().getStringExtra("drawalAmount"));
        binding.mineDrawalResultDebitCard.setText(getIntent().getStringExtra("drawalBank"));

        // One Date is used for both the apply time and the bank processing time, so both labels
        // show the same moment, formatted with two spaces between date and time.
        Date date = new Date();
        SimpleDateFormat sdr = new SimpleDateFormat("yyyy-MM-dd  HH:mm:ss", Locale.CHINA);
        binding.mineDrawalResultApplyTime.setText(sdr.format(date));
        binding.mineDrawalResultBankProcessTime.setText(sdr.format(date));

        binding.mineDrawalResultFinish.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.TitleLeft:
            case R.id.mineDrawalResultFinish:
                finish();
                break;
        }
    }
}
