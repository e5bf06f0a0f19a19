/*
 * Models the policy detail response: a status code, an error message and a data block of nine
 * strings. The strings give commission scales and settlement rates for debit, credit, scan and
 * quick payments, plus a debit fee cap. It does not extend HttpBean, so it declares errorMessage
 * and statusCode itself. Every value, the status code included, is a String, so callers parse
 * numbers themselves and compare the status as text, such as "0".equals(getStatusCode()).
 */
package com.melnenia.posprofits.Model.HTTP;

/**
 * {
 "errorMessage": "一切正常",
 "data": {
   "debitCommissionScale": String ,借记卡佣金比例
   "creditCommissionScale": String ,贷记卡佣金比例
   "scanCommissionScale": String ,线下一清佣金比例
   "quickCommissionScale": String ,线上一清佣金比例
   "debitSettleRate": String ,借记卡结算费率
   "creditSettleRate": String ,贷记卡结算费率
   "scanSettleRate": String ,线下一清结算费率
   "quickSettleRate": String ,线上一清结算费率
   "debitFeeCap": String ,借记卡手续费封顶
         },
 "statusCode": "0"
 }
 */

public class MyPolicyDetail {
    /**
     * errorMessage : 一切正常
     * data : {"debitCommissionScale":String,"creditCommissionScale":String,"scanCommissionScale":String,"quickCommissionScale":String,"debitSettleRate":String,"creditSettleRate":String,"scanSettleRate":String,"quickSettleRate":String,"debitFeeCap":String}
     * statusCode : 0
     */

    private String errorMessage;
    /**
     * Null until setData runs, and every policy value is read through it, so check it first.
     */
    private DataBean data;
    /**
     * Text rather than a number; comparing with == instead of equals would test object identity,
     * not content.
     */
    private String statusCode;

    public String getErrorMessage() {
        return errorMessage;
    }

    public void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public String getStatusCode() {
        return statusCode;
    }

    public void setStatusCode(String statusCode) {
        this.statusCode = statusCode;
    }

    public static class DataBean {
        /**
         * debitCommissionScale : String
         * creditCommissionScale : String
         * scanCommissionScale : String
         * quickCommissionScale : String
         * debitSettleRate : String
         * creditSettleRate : String
         * scanSettleRate : String
         * quickSettleRate : String
         * debitFeeCap : String
         */

        private String debitCommissionScale;
        private String creditCommissionScale;
        private String scanCommissionScale;
        private String quickCommissionScale;
        /**
         * Settlement rates sit beside the commission scales as separate strings, and nothing here
         * links a rate to its scale.
         */
        private String debitSettleRate;
        private String creditSettleRate;
        private String scanSettleRate;
        private String quickSettleRate;
        /**
         * Only the debit side has a fee cap field; credit, scan and quick have a rate and a scale
         * but no cap.
         */
        private String debitFeeCap;

        /**
         * Returns the string as stored, possibly null or empty; Double.parseDouble and new
         * BigDecimal both throw on null, empty or non-numeric text, so guard before parsing.
         */
        public String getDebitCommissionScale() {
            return debitCommissionScale;
        }

        public void setDebitCommissionScale(String debitCommissionScale) {
            this.debitCommissionScale = debitCommissionScale;
        }

        public String getCreditCommissionScale() {
            return creditCommissionScale;
        }

        public void setCreditCommissionScale(String creditCommissionScale) {
            this.creditCommissionScale = creditCommissionScale;
        }

        public String getScanCommissionScale() {
            return scanCommissionScale;
        }

        public void setScanCommissionScale(String scanCommissionScale) {
            this.scanCommissionScale = scanCommissionScale;
        }

        public String getQuickCommissionScale() {
            return quickCommissionScale;
        }

        public void setQuickCommissionScale(String quickCommissionScale) {
            this.quickCommissionScale = quickCommissionScale;
        }

        public String getDebitSettleRate() {
            return debitSettleRate;
        }

        public void setDebitSettleRate(String debitSettleRate) {
            this.debitSettleRate = debitSettleRate;
        }

        public String getCreditSettleRate() {
            return creditSettleRate;
        }

        public void setCreditSettleRate(String creditSettleRate) {
            this.creditSettleRate = creditSettleRate;
        }

        public String getScanSettleRate() {
            return scanSettleRate;
        }

        public void setScanSettleRate(String scanSettleRate) {
            this.scanSettleRate = scanSettleRate;
        }

        public String getQuickSettleRate() {
            return quickSettleRate;
        }

        public void setQuickSettleRate(String quickSettleRate) {
            this.quickSettleRate = quickSettleRate;
        }

        public String getDebitFeeCap() {
            return debitFeeCap;
        }

        public void setDebitFeeCap(String debitFeeCap) {
            this.debitFeeCap = debitFeeCap;
        }
    }
}
