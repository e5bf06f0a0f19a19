/*
 * Stand-in for the WeChat open SDK (com.tencent.mm.opensdk): WeChat Pay is an outside billing
 * service that is not here. WeChat's answer, as the app's pay callback reads it.
 */
package com.tencent.mm.opensdk.modelbase;

public class BaseResp {
    /** 0 paid, -1 failed, -2 the user left without paying. */
    public int errCode;
}
