package com.melnenia.posprofits.Model.HTTP;

/**
 * 商城下单
 * {"statusCode":String,"errorMessage":String,"data":{"orderNo":String}}
 */
public class ShopOrderApplyBean {
    /**
     * statusCode   : String   状态码, "000000" 为成功
     * errorMessage : String   错误信息
     * data         : DataBean   订单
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
     * 订单
     */
    public static class DataBean {
        /**
         * orderNo : String   订单号, 支付时使用
         */

        private String orderNo;

        public String getOrderNo() {
            return orderNo;
        }
    }
}
