package com.melnenia.posprofits.Model.HTTP;

/**
 * 商城订单结果查询
 * {"statusCode":String,"errorMessage":String,"data":{"orderStatus":int}}
 */
public class ShopOrderQueryBean {
    /**
     * statusCode   : String   状态码, "000000" 为成功
     * errorMessage : String   错误信息
     * data         : DataBean   订单结果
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
     * 订单结果
     */
    public static class DataBean {
        /**
         * orderStatus : int   1 成功, 2 审核中, 4 失败
         */

        private int orderStatus;

        public int getOrderStatus() {
            return orderStatus;
        }
    }
}
