/*
 * Shows the outcome of a withdrawal: the target account and the amount from the launching intent,
 * plus the moment this screen was created. The title-bar "finish" button closes it.
 */
package com.melnenia.posprofits.mUI.Activity;

import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.view.View;

import com.melnenia.posprofits.PosProfitsActivity;
import com.melnenia.posprofits.R;
import com.melnenia.posprofits.databinding.ActivityCrashOutResultBinding;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * description：提现结果界面
 */
public class CrashOutResultActivity extends PosProfitsActivity {

    private ActivityCrashOutResultBinding binding;

    @Override
    protected void InitView() {
        super.InitView();
        binding = DataBindingUtil.setContentView(ThisActivity,R.layout.activity_crash_out_result);
        // The displayed time is when this screen opened, not a time reported by the server.
        Date d = new Date();
        binding.mineSettingTitle.TitleRight.setVisibility(View.VISIBLE);
        binding.mineSettingTitle.TitleRightView.setTextColor(Color.BLACK);
        binding.mineSettingTitle.TitleRightView.setText(getResources().getString(R.string.finish));
        binding.mineSettingTitle.TitleRightView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // When an extra is missing, getStringExtra returns null and the string concatenation below
        // shows the text "null".
        String account = getIntent().getStringExtra("account");
        String amount = getIntent().getStringExtra("amount");
        binding.accountInfo.setText("提现至"+account);
        binding.amount.setText(amount+"元");
        // Formats in the device's default time zone with a 24-hour clock.
        SimpleDateFormat sdf= new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        binding.tvDate.setText(sdf.format(d));
    }
}
