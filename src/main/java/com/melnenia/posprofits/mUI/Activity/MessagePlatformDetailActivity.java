/*
 * Shows one platform message handed over by MessageCenterActivity: its title, time, text and an
 * optional image, with a back button in the title bar.
 */
package com.melnenia.posprofits.mUI.Activity;

import android.databinding.DataBindingUtil;
import android.view.View;

import com.MelleMex.Utils.Utils;
import com.bumptech.glide.Glide;
import com.melnenia.posprofits.Model.HTTP.MessagePlatformDetailBean;
import com.melnenia.posprofits.PosProfitsActivity;
import com.melnenia.posprofits.R;
import com.melnenia.posprofits.Utils.KeyValue.PutExtraKey;
import com.melnenia.posprofits.databinding.ActivityMessagePlatformDetailBinding;

public class MessagePlatformDetailActivity extends PosProfitsActivity implements View.OnClickListener, PutExtraKey {
    private ActivityMessagePlatformDetailBinding binding;

    @Override
    protected void InitView() {
        super.InitView();
        binding = DataBindingUtil.setContentView(ThisActivity, R.layout.activity_message_platform_detail);
        binding.platformDetailTitle.TitleLeft.setOnClickListener(this);
        binding.platformDetailTitle.TitleLeftView.setBackgroundResource(R.mipmap.back_black);
        binding.platformDetailTitle.TitleTxt.setText(getResources().getString(R.string.messageCenterPlatform));
        if (getIntent() == null)
            getIntentExtraNull();
        // This is the detail data that MessageCenterActivity puts under this key after a
        // successful detail reply.
        MessagePlatformDetailBean.DataBean data = (MessagePlatformDetailBean.DataBean) getIntent().getSerializableExtra("platformDetail");
        if (data == null)
            getIntentExtraNull();
        binding.platformDetailContentTitle.setText("" + data.getTitle());
        binding.platformDetailContentTime.setText("" + data.getTime());
        binding.platformDetailContentContent.setText("" + data.getContent());
        // The image view is shown and loaded with Glide only when the image address is non-null
        // and non-empty; otherwise it is hidden.
        if (data.getContentIma() != null && !Utils.isEmpty(data.getContentIma())) {
            binding.platformDetailContentImg.setVisibility(View.VISIBLE);
            Glide.with(ThisActivity).load(data.getContentIma()).into(binding.platformDetailContentImg);
        } else
            binding.platformDetailContentImg.setVisibility(View.GONE);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.TitleLeft:
                finish();
                break;
        }
    }
}
