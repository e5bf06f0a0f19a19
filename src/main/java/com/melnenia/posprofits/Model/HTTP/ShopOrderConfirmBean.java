package com.melnenia.posprofits.Model.HTTP;

/**
 * 商城订单确认: 微信支付参数
 * {"statusCode":String,"errorMessage":String,"data":{"appId":String,"partnerId":String,"prepayId":String,"nonceStr":String,"timeStamp":String,"packageValue":String,"sign":String}}
 */
public class ShopOrderConfirmBean {
    /**
     * statusCode   : String   状态码, "000000" 为成功
     * errorMessage : String   错误信息
     * data         : DataBean   微信支付参数
     */

    private String statusCode;
    private String errorMessage;
    private DataBean data;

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
     * 微信支付参数
     */
    public static class DataBean {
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

        public String getTimeStamp() {
            return timeStamp;
        }

        public String getPackageValue() {
            return packageValue;
        }

        public String getSign() {
            return sign;
        }
    }
}
