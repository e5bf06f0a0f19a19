/*
 * Starts a WeChat payment. pay first stores the order number, pay type and app id in static
 * fields. It then registers the app id with a new IWXAPI and sends a PayReq built from the
 * server's prepay values. WXPayEntryActivity reads those static fields when the result comes back,
 * so they are set before sendReq, and each call overwrites the previous payment's values.
 */
package com.melnenia.posprofits.wxapi;

import android.content.Context;

import com.melnenia.posprofits.Enum.WeChatPayType;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * 微信支付：把服务器返回的预支付数据原样交给微信。
 * orderNo 和 weChatPayType 记住最近一次支付的订单和用途，供支付结果页查询订单。
 */
public class WeiXinPay {

    /**
     * 最近一次支付的订单号
     */
    public static String orderNo;

    /**
     * 最近一次支付的用途
     */
    public static WeChatPayType weChatPayType;

    /**
     * 最近一次支付的微信 AppId，支付回调用它接收结果
     */
    public static String appId;

    public static void pay(WeChatPayType payType, String order, Context context, String appId, String partnerId,
                           String prepayId, String nonceStr, String timeStamp, String packageValue, String sign) {
        orderNo = order;
        weChatPayType = payType;
        WeiXinPay.appId = appId;

        IWXAPI api = WXAPIFactory.createWXAPI(context, appId);
        api.registerApp(appId);

        // The request fields are copied unchanged from the arguments, because the server's sign
        // was computed over these values.
        PayReq req = new PayReq();
        req.appId = appId;
        req.partnerId = partnerId;
        req.prepayId = prepayId;
        req.nonceStr = nonceStr;
        req.timeStamp = timeStamp;
        req.packageValue = packageValue;
        req.sign = sign;
        api.sendReq(req);
    }
}
