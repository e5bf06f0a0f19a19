/*
 * Stand-in for the WeChat open SDK (com.tencent.mm.opensdk): WeChat Pay is an outside billing
 * service that is not here. The API made here never pays: like WeChat, it answers a pay request
 * by starting the app's <package>.wxapi.WXPayEntryActivity, and its answer is that the user left
 * WeChat without paying.
 */
package com.tencent.mm.opensdk.openapi;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayReq;

public class WXAPIFactory {

    private static final String TAG = "WXAPIStandIn";
    private static final String ERR_CODE = "_wxapi_baseresp_errcode";

    /** The answer to every pay request: -2, not paid. Only tests set another. */
    public static int payAnswer = -2;

    public static IWXAPI createWXAPI(final Context context, String appId) {
        return new IWXAPI() {
            @Override
            public boolean registerApp(String id) {
                return true;
            }

            @Override
            public boolean sendReq(PayReq req) {
                Log.i(TAG, "WeChat Pay is not here; prepayId " + req.prepayId + " answered " + payAnswer);
                Intent answer = new Intent().setClassName(context, context.getPackageName() + ".wxapi.WXPayEntryActivity");
                answer.putExtra(ERR_CODE, payAnswer);
                if (!(context instanceof Activity)) {
                    answer.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                }
                context.startActivity(answer);
                return true;
            }

            @Override
            public boolean handleIntent(Intent intent, IWXAPIEventHandler handler) {
                if (intent == null || !intent.hasExtra(ERR_CODE)) {
                    return false;
                }
                BaseResp resp = new BaseResp();
                resp.errCode = intent.getIntExtra(ERR_CODE, -1);
                handler.onResp(resp);
                return true;
            }
        };
    }
}
