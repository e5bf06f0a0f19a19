/*
 * Stand-in for the WeChat open SDK (com.tencent.mm.opensdk): WeChat Pay is an outside billing
 * service that is not here. The API made here never pays: the app registers no pay-result
 * callback, so sendReq only logs the request and returns false (not handed to WeChat, not paid).
 */
package com.tencent.mm.opensdk.openapi;

import android.content.Context;
import android.util.Log;

import com.tencent.mm.opensdk.modelpay.PayReq;

public class WXAPIFactory {

    private static final String TAG = "WXAPIStandIn";

    public static IWXAPI createWXAPI(Context context, String appId) {
        return new IWXAPI() {
            @Override
            public boolean registerApp(String id) {
                return true;
            }

            @Override
            public boolean sendReq(PayReq req) {
                Log.i(TAG, "WeChat Pay is not available here; prepayId " + req.prepayId + " stays unpaid");
                return false;
            }
        };
    }
}
