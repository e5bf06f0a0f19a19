/*
 * Holds whether the merchant may change its settlement card, as a status string under data.
 */
package com.melnenia.posprofits.Model.HTTP;

/**
 * 商户能否修改结算卡
 * {"statusCode":String,"errorMessage":String,"data":{"status":String}}
 */
public class IsModifyCard extends HttpBean {
    /**
     * data : {"status":String}
     */

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        /**
         * status : String   数字文字, 交给列表判断能否修改
         */

        private String status;

        /**
         * Numeric text, not an int; parse it before comparing, and handle null.
         */
        public String getStatus() {
            return status;
        }
    }
}
