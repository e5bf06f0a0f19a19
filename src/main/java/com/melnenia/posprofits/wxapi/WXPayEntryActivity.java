/*
 * Receives WeChat's payment result. onCreate hands the launching intent to the SDK, using the app
 * id that WeiXinPay.pay saved; the SDK reports back through onResp, and the activity is then
 * finished at once. On success it opens ConfigResultActivity with a result type chosen from
 * WeiXinPay.weChatPayType. Any other result code shows a failure toast.
 */
package com.melnenia.posprofits.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.MelleMex.Utils.Utils;
import com.melnenia.posprofits.Enum.WeChatPayType;
import com.melnenia.posprofits.R;
import com.melnenia.posprofits.Utils.KeyValue.PutExtraKey;
import com.melnenia.posprofits.mUI.Activity.ConfigResultActivity;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * 微信支付回调：支付成功时打开支付结果页查询 WeiXinPay.orderNo，否则提示支付失败并回到支付页。
 */
public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler, PutExtraKey {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WXAPIFactory.createWXAPI(this, WeiXinPay.appId).handleIntent(getIntent(), this);
        finish();
    }

    @Override
    public void onResp(BaseResp resp) {
        // Error code 0 means success, so a cancelled payment and a failed one both take the else
        // branch.
        if (resp.errCode == 0) {
            Intent intent = new Intent(this, ConfigResultActivity.class);
            // A SHOP payment opens the order-query result; every other pay type opens the VIP
            // angel result.
            intent.putExtra(CONFIG_RESULT, WeChatPayType.SHOP == WeiXinPay.weChatPayType ? CONFIG_RESULT_ORDER_QUERY : WEIXIN_PAY_VIP_ANGEL);
            startActivity(intent);
        } else {
            Utils.Toast(getResources().getString(R.string.cardPurchaseConfirmResultFail), this);
        }
    }
}
