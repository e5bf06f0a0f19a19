/*
 * Holds the server's verdict on an Alipay account check; passed decides the outcome and failReason
 * explains a rejection.
 */
package com.melnenia.posprofits.Model.HTTP;

/**
 * 支付宝账号校验结果
 * {"statusCode":String,"errorMessage":String,"data":{"passed":"T"/"F","failReason":String}}
 */
public class AliCheckResultBean extends HttpBean {
    /**
     * data : {"passed":String,"failReason":String}
     */

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        /**
         * passed     : String   "T" 通过, 其它为不通过
         * failReason : String   不通过的原因
         */

        private String passed;
        private String failReason;

        /**
         * Compare with "T" exactly; null, lowercase "t" or any other text counts as not passed.
         */
        public String getPassed() {
            return passed;
        }

        public String getFailReason() {
            return failReason;
        }
    }
}
