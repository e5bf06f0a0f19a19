/*
 * Holds the order-creation response for an upgrade purchase: a status and error message around a
 * DataBean with the new order number and a nested OutOrderInfoBean. OutOrderInfoBean carries the
 * seven WeChat Pay app parameters exactly as the server returned them. Every field is read-only
 * through getters, so the values reach the payment call unchanged from the parsed JSON.
 */
package com.melnenia.posprofits.Model.HTTP;

/**
 * 升级下单: 订单号和微信支付参数
 * {"statusCode":String,"errorMessage":String,"data":{"orderNo":String,"outOrderInfo":{"appId":String,"partnerId":String,"prepayId":String,"nonceStr":String,"timeStamp":String,"packageValue":String,"sign":String}}}
 */
public class UpgradeLevelPayBean {
    /**
     * statusCode   : String   状态码, "000000" 为成功
     * errorMessage : String   错误信息
     * data         : DataBean   订单
     */

    private String statusCode;
    private String errorMessage;
    private DataBean data;

    /**
     * Compare with "000000" before using getData(); on any other code, getErrorMessage() explains
     * the failure.
     */
    public String getStatusCode() {
        return statusCode;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    public DataBean getData() {
        return data;
    }

    /**
     * 订单
     */
    public static class DataBean {
        /**
         * orderNo      : String   订单号
         * outOrderInfo : OutOrderInfoBean   微信支付参数
         */

        private String orderNo;
        private OutOrderInfoBean outOrderInfo;

        /**
         * The order number the server assigned to this upgrade purchase.
         */
        public String getOrderNo() {
            return orderNo;
        }

        public OutOrderInfoBean getOutOrderInfo() {
            return outOrderInfo;
        }

        /**
         * 微信支付参数
         */
        public static class OutOrderInfoBean {
            /**
             * appId        : String   应用id
             * partnerId    : String   商户号
             * prepayId     : String   预支付id
             * nonceStr     : String   随机串
             * timeStamp    : String   时间戳
             * packageValue : String   扩展字段
             * sign         : String   签名
             */

            private String appId;
            private String partnerId;
            private String prepayId;
            private String nonceStr;
            private String timeStamp;
            private String packageValue;
            private String sign;

            public String getAppId() {
                return appId;
            }

            public String getPartnerId() {
                return partnerId;
            }

            public String getPrepayId() {
                return prepayId;
            }

            public String getNonceStr() {
                return nonceStr;
            }

            /**
             * Kept as a String rather than a number, so it is passed on exactly as the server
             * formatted it, with no conversion that could change its digits.
             */
            public String getTimeStamp() {
                return timeStamp;
            }

            /**
             * The field is called packageValue because package is a reserved word in Java, and the
             * JSON key uses the same name.
             */
            public String getPackageValue() {
                return packageValue;
            }

            /**
             * The server computes this signature over the other payment parameters, so they have
             * to be sent on unchanged for the signature to match.
             */
            public String getSign() {
                return sign;
            }
        }
    }
}
