/*
 * Stand-in for the WeChat open SDK (com.tencent.mm.opensdk): WeChat Pay is an outside billing
 * service that is not here. Receives WeChat's answer handed over by IWXAPI.handleIntent.
 */
package com.tencent.mm.opensdk.openapi;

import com.tencent.mm.opensdk.modelbase.BaseResp;

public interface IWXAPIEventHandler {

    void onResp(BaseResp resp);
}
