package com.melnenia.posprofits.Model;

/**
 * 商户当前费率
 * {
 "errorMessage": String,
 "data": {
   "freeRate": String ,借记卡费率
   "maxFlag": int ,借记卡是否封顶 1是 0否
   "maxFee": String ,封顶手续费(分)
   "creditRate": String ,贷记卡费率
   "scanRate": String ,扫码费率
   "quickRate": String ,快捷费率
         },
 "statusCode": String
 }
 */
public class MyMerchantDetailBean {
    /**
     * errorMessage : String
     * data : {"freeRate":String,"maxFlag":int,"maxFee":String,"creditRate":String,"scanRate":String,"quickRate":String}
     * statusCode : String
     */

    private String errorMessage;
    private DataBean data;
    private String statusCode;

    public String getErrorMessage() {
        return errorMessage;
    }

    public DataBean getData() {
        return data;
    }

    public String getStatusCode() {
        return statusCode;
    }

    public static class DataBean {
        /**
         * freeRate   : String   借记卡费率
         * maxFlag    : int      1 封顶, 0 不封顶
         * maxFee     : String   封顶手续费(分)
         * creditRate : String   贷记卡费率
         * scanRate   : String   扫码费率
         * quickRate  : String   快捷费率
         */

        private String freeRate;
        private int maxFlag;
        private String maxFee;
        private String creditRate;
        private String scanRate;
        private String quickRate;

        public String getFreeRate() {
            return freeRate;
        }

        public int getMaxFlag() {
            return maxFlag;
        }

        public String getMaxFee() {
            return maxFee;
        }

        public String getCreditRate() {
            return creditRate;
        }

        public String getScanRate() {
            return scanRate;
        }

        public String getQuickRate() {
            return quickRate;
        }
    }
}
