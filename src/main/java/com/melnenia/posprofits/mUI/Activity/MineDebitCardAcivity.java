/*
 * Shows the user's bound debit card: bank, card number, masked phone number and branch. The data
 * is fetched from the server each time the screen resumes. The reply reaches httpHandler, which
 * fills the views or shows the server's error, and the update button opens the card update screen.
 */
package com.melnenia.posprofits.mUI.Activity;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Handler;
import android.os.Message;
import android.view.View;

import com.MelleMex.Utils.Utils;
import com.melnenia.posprofits.Http.HttpCode;
import com.melnenia.posprofits.Http.HttpInterfaceMethod;
import com.melnenia.posprofits.Model.HTTP.DebigCardInfoBean;
import com.melnenia.posprofits.PosProfitsActivity;
import com.melnenia.posprofits.R;
import com.melnenia.posprofits.databinding.ActivityMineDebitCardBinding;
import com.melnenia.posprofits.sputils.GsonCustom;

public class MineDebitCardAcivity extends PosProfitsActivity implements View.OnClickListener {
    private ActivityMineDebitCardBinding binding;

    @Override
    protected void InitView() {
        super.InitView();
        binding = DataBindingUtil.setContentView(ThisActivity, R.layout.activity_mine_debit_card);
        binding.mineDebitCardTitle.TitleLeft.setOnClickListener(this);
        binding.mineDebitCardTitle.TitleLeftView.setBackgroundResource(R.mipmap.back_black);
        binding.mineDebitCardTitle.TitleTxt.setText(getResources().getString(R.string.debitCard));

        binding.mineDebitCardUpdate.setOnClickListener(this);

        // Registered once here; every request sent from onResume reports back to this handler.
        mHttpRequest.RegistHandler(new httpHandler());
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Fetching here rather than in InitView reloads the card info every time the screen comes
        // back to the front, so changes made on the update screen are shown.
        HttpInterfaceMethod.getInstance().debitcardInfo(mHttpRequest);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.TitleLeft:
                finish();
                break;
            case R.id.mineDebitCardUpdate: {
                Intent intentDebitCardUpdate = new Intent(ThisActivity, MineDebitCardUpdateAcctivity.class);
                intentDebitCardUpdate.putExtra("debitCardConfig", "debitCardUpdate");
                startActivity(intentDebitCardUpdate);
            }
            break;
        }
    }

    private class httpHandler extends Handler {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                // debit card info
                case HttpCode.DEBIT_CARD_INFO: {
                    DebigCardInfoBean debigCardInfoBean = GsonCustom.Gson(ThisActivity, msg.obj.toString(), DebigCardInfoBean.class);
                    // A reply that fails to parse leaves the views as they were.
                    if (debigCardInfoBean == null)
                        return;
                    if (HttpInterfaceMethod.getInstance().IsNetSuccess(ThisActivity, debigCardInfoBean.getStatusCode())) {
                        binding.mineDebitCardBank.setText(debigCardInfoBean.getData().getBankName());
                        binding.mineDebitCardNumber.setText(debigCardInfoBean.getData().getCardNo());
                        String phoneNumber = debigCardInfoBean.getData().getPhone();
                        // Only an 11-character phone number is masked, keeping its first 3 and
                        // last 4 characters, so "12345678901" becomes "123****8901". Empty values
                        // and other lengths are shown unchanged.
                        binding.mineDebitCardPhoneNumber.setText((Utils.isEmpty(phoneNumber) || phoneNumber.length() != 11) ?
                                phoneNumber :
                                phoneNumber.substring(0, 3) + "****" + phoneNumber.substring(phoneNumber.length() - 4));
                        binding.mineDebitCardBranch.setText(debigCardInfoBean.getData().getBranch());
                    } else
                        Utils.Toast(debigCardInfoBean.getErrorMessage(), ThisActivity);
                }
                break;
            }
        }
    }
}
