/*
 * Models the policy range response: a status code, an error message and a data block of ten
 * strings. The strings give upper and lower rate limits for debit, credit, scan and quick
 * payments, plus upper and lower limits of the debit fee cap. It does not extend HttpBean and
 * declares errorMessage and statusCode itself. The class only stores the bounds; it checks neither
 * that each minimum lies below its maximum nor that a chosen value falls inside.
 */
package com.melnenia.posprofits.Model.HTTP;

/**
 * 拿政策范围
 * {
 "errorMessage": "一切正常",
 "data": {
   "debitRateMax": String ,借记卡费率上限
   "debitRateMin": String ,借记卡费率下限
   "debitFeeCapMax": String ,借记卡手续费封顶上限
   "debitFeeCapMin": String ,借记卡手续费封顶下限
   "creditRateMax": String ,贷记卡费率上限
   "creditRateMin": String ,贷记卡费率下限
   "scanRateMax": String ,线下一清费率上限
   "scanRateMin": String ,线下一清费率下限
   "quickRateMax": String ,线上一清费率上限
   "quickRateMin": String ,线上一清费率下限
         },
 "statusCode": "0"
 }
 */

public class RateRangeBean {
    /**
     * errorMessage : 一切正常
     * data : {"debitRateMax":String,"debitRateMin":String,"debitFeeCapMax":String,"debitFeeCapMin":String,"creditRateMax":String,"creditRateMin":String,"scanRateMax":String,"scanRateMin":String,"quickRateMax":String,"quickRateMin":String}
     * statusCode : 0
     */

    private String errorMessage;
    private DataBean data;
    /**
     * Held as text, so compare it with equals rather than ==.
     */
    private String statusCode;

    public String getErrorMessage() {
        return errorMessage;
    }

    public void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    /**
     * Null until setData runs, and all ten bounds are reached through it.
     */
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
         * debitRateMax : String
         * debitRateMin : String
         * debitFeeCapMax : String
         * debitFeeCapMin : String
         * creditRateMax : String
         * creditRateMin : String
         * scanRateMax : String
         * scanRateMin : String
         * quickRateMax : String
         * quickRateMin : String
         */

        private String debitRateMax;
        /**
         * Limits come in Max/Min pairs per payment type. To test a value, parse both ends and
         * check min <= value <= max: with 0.5 and 0.6, a rate of 0.55 passes and 0.65 fails.
         */
        private String debitRateMin;
        /**
         * Fee cap bounds exist only for debit cards, matching the single debitFeeCap field in
         * MyPolicyDetail.
         */
        private String debitFeeCapMax;
        private String debitFeeCapMin;
        private String creditRateMax;
        private String creditRateMin;
        private String scanRateMax;
        private String scanRateMin;
        private String quickRateMax;
        private String quickRateMin;

        /**
         * Returns the raw string, which is null if never set; Double.parseDouble throws on null or
         * empty text.
         */
        public String getDebitRateMax() {
            return debitRateMax;
        }

        public void setDebitRateMax(String debitRateMax) {
            this.debitRateMax = debitRateMax;
        }

        /**
         * Compare these as numbers, not strings: with String.compareTo, "10" sorts before "9"
         * though 10 is larger.
         */
        public String getDebitRateMin() {
            return debitRateMin;
        }

        public void setDebitRateMin(String debitRateMin) {
            this.debitRateMin = debitRateMin;
        }

        public String getDebitFeeCapMax() {
            return debitFeeCapMax;
        }

        public void setDebitFeeCapMax(String debitFeeCapMax) {
            this.debitFeeCapMax = debitFeeCapMax;
        }

        public String getDebitFeeCapMin() {
            return debitFeeCapMin;
        }

        public void setDebitFeeCapMin(String debitFeeCapMin) {
            this.debitFeeCapMin = debitFeeCapMin;
        }

        public String getCreditRateMax() {
            return creditRateMax;
        }

        public void setCreditRateMax(String creditRateMax) {
            this.creditRateMax = creditRateMax;
        }

        public String getCreditRateMin() {
            return creditRateMin;
        }

        public void setCreditRateMin(String creditRateMin) {
            this.creditRateMin = creditRateMin;
        }

        public String getScanRateMax() {
            return scanRateMax;
        }

        public void setScanRateMax(String scanRateMax) {
            this.scanRateMax = scanRateMax;
        }

        public String getScanRateMin() {
            return scanRateMin;
        }

        public void setScanRateMin(String scanRateMin) {
            this.scanRateMin = scanRateMin;
        }

        public String getQuickRateMax() {
            return quickRateMax;
        }

        public void setQuickRateMax(String quickRateMax) {
            this.quickRateMax = quickRateMax;
        }

        public String getQuickRateMin() {
            return quickRateMin;
        }

        public void setQuickRateMin(String quickRateMin) {
            this.quickRateMin = quickRateMin;
        }
    }
}
