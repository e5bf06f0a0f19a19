/*
 * Stand-in for the WeChat open SDK (com.tencent.mm.opensdk): WeChat Pay is an outside billing
 * service that is not here. Only the calls WeiXinPay and WXPayEntryActivity make.
 */
package com.tencent.mm.opensdk.openapi;

import android.content.Intent;

import com.tencent.mm.opensdk.modelpay.PayReq;

public interface IWXAPI {

    boolean registerApp(String appId);

    /**
     * Hands a pay request to WeChat; true when it was handed over.
     */
    boolean sendReq(PayReq req);

    /**
     * Reads WeChat's answer from the intent it started and hands it to the handler.
     */
    boolean handleIntent(Intent intent, IWXAPIEventHandler handler);
}
