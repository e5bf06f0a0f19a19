/*
 * Customer service screen with a back button that closes it and a call button that dials the
 * number held in the phoneCustomer string resource through Utils.callPhone.
 */
package com.melnenia.posprofits.mUI.Activity;

import android.databinding.DataBindingUtil;
import android.view.View;

import com.MelleMex.Utils.Utils;
import com.melnenia.posprofits.PosProfitsActivity;
import com.melnenia.posprofits.R;
import com.melnenia.posprofits.databinding.ActivityMineOnlineCustomerBinding;

public class MineOnlineCustomerActivity extends PosProfitsActivity implements View.OnClickListener {

    private ActivityMineOnlineCustomerBinding binding;

    @Override
    protected void InitView() {
        super.InitView();

        binding = DataBindingUtil.setContentView(ThisActivity, R.layout.activity_mine_online_customer);

        binding.mineOnlineCustomerTitle.TitleLeft.setOnClickListener(this);
        binding.mineOnlineCustomerTitle.TitleLeftView.setBackgroundResource(R.mipmap.back_black);
        binding.mineOnlineCustomerTitle.TitleTxt.setText(getResources().getString(R.string.onlineCustomer));

        binding.mineOnlineCustomerCall.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.TitleLeft:
                finish();
                break;

            // The number is read from resources at click time, so changing the service number only
            // needs a resource change.
            case R.id.mineOnlineCustomerCall:
                Utils.callPhone(ThisActivity,getResources().getString(R.string.phoneCustomer));
                break;
        }
    }
}
