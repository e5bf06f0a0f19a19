/*
 * Stand-in for the WeChat open SDK (com.tencent.mm.opensdk): WeChat Pay is an outside billing
 * service that is not here, so this holds only the pay request fields WeiXinPay fills in.
 */
package com.tencent.mm.opensdk.modelpay;

public class PayReq {
    public String appId;
    public String partnerId;
    public String prepayId;
    public String nonceStr;
    public String timeStamp;
    public String packageValue;
    public String sign;
}
