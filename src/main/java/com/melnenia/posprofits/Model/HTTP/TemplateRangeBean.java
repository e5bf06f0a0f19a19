/*
 * Models the template range response: a status code, an error message and a data block of eight
 * strings. The strings hold upper and lower commission scale limits for debit, credit, scan and
 * quick payments. It stands apart from HttpBean and declares errorMessage and statusCode itself.
 * Accessors list each Min before its Max while the fields are declared Max first, and that order
 * has no effect on the values.
 */
package com.melnenia.posprofits.Model.HTTP;

/**
 * 模版范围
 * {
 "errorMessage": "一切正常",
 "data": {
 "commissionDebitScaleMax"   :String 借记卡佣金比例上限
 "commissionDebitScaleMin"    : String 借记卡佣金比例下限
 "commissionCreditScaleMax"   :String 贷记卡佣金比例上限
 "commissionCreditScaleMin"    : String 贷记卡佣金比例下限
 "commissionScanScaleMax"      :String 线下一清佣金比例上限
 "commissionScanScaleMin"       : String 线下一清佣金比例下限
 "commissionQuickScaleMax"     :String  线上一清佣金比例上限
 "commissionQuickScaleMin"      : String 线上一清佣金比例下限
 　　　　　　　　　　},
 "statusCode": "0"
 }
 */

public class TemplateRangeBean {
    /**
     * errorMessage : 一切正常
     * data : {"commissionDebitScaleMax":String,"commissionDebitScaleMin":String,"commissionCreditScaleMax":String,"commissionCreditScaleMin":String,"commissionScanScaleMax":String,"commissionScanScaleMin":String,"commissionQuickScaleMax":String,"commissionQuickScaleMin":String}
     * statusCode : 0
     */

    private String errorMessage;
    private DataBean data;
    /**
     * Text such as "0"; test it with equals, not ==.
     */
    private String statusCode;

    public String getErrorMessage() {
        return errorMessage;
    }

    public void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    /**
     * Null until setData runs, and every bound is read through it.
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
         * commissionDebitScaleMax : String  借记卡佣金比例上限
         * commissionDebitScaleMin : String  借记卡佣金比例下限
         * commissionCreditScaleMax :（贷记）String  贷记卡佣金比例上限
         * commissionCreditScaleMin : （贷记）String 贷记卡佣金比例下限
         * commissionScanScaleMax : String 线下一清佣金比例上限
         * commissionScanScaleMin : String 线下一清佣金比例下限
         * commissionQuickScaleMax : String 线上一清佣金比例上限
         * commissionQuickScaleMin : String 线上一清佣金比例下限
         */

        private String commissionDebitScaleMax;
        /**
         * Bounds pair up by payment type; check min <= value <= max after parsing, so with a debit
         * range of 0.1 to 0.3, a scale of 0.2 passes and 0.35 fails.
         */
        private String commissionDebitScaleMin;
        /**
         * These hold commission scale limits, not rates; RateRangeBean keeps rate limits in its
         * own separate fields.
         */
        private String commissionCreditScaleMax;
        private String commissionCreditScaleMin;
        private String commissionScanScaleMax;
        private String commissionScanScaleMin;
        /**
         * No fee cap bounds appear here, unlike the debit fee cap limits in RateRangeBean.
         */
        private String commissionQuickScaleMax;
        private String commissionQuickScaleMin;

        /**
         * Returns the raw string, null if unset; Double.parseDouble throws on null, empty or
         * non-numeric text, so guard before parsing.
         */
        public String getCommissionDebitScaleMin() {
            return commissionDebitScaleMin;
        }

        /**
         * Setters store any text without checks, so a min set above its max is kept as is.
         */
        public void setCommissionDebitScaleMin(String commissionDebitScaleMin) {
            this.commissionDebitScaleMin = commissionDebitScaleMin;
        }

        /**
         * Compare parsed values, not strings: with compareTo, "10" counts as less than "9".
         */
        public String getCommissionDebitScaleMax() {
            return commissionDebitScaleMax;
        }

        public void setCommissionDebitScaleMax(String commissionDebitScaleMax) {
            this.commissionDebitScaleMax = commissionDebitScaleMax;
        }

        public String getCommissionCreditScaleMin() {
            return commissionCreditScaleMin;
        }

        public void setCommissionCreditScaleMin(String commissionCreditScaleMin) {
            this.commissionCreditScaleMin = commissionCreditScaleMin;
        }

        public String getCommissionCreditScaleMax() {
            return commissionCreditScaleMax;
        }

        public void setCommissionCreditScaleMax(String commissionCreditScaleMax) {
            this.commissionCreditScaleMax = commissionCreditScaleMax;
        }

        public String getCommissionScanScaleMin() {
            return commissionScanScaleMin;
        }

        public void setCommissionScanScaleMin(String commissionScanScaleMin) {
            this.commissionScanScaleMin = commissionScanScaleMin;
        }

        public String getCommissionScanScaleMax() {
            return commissionScanScaleMax;
        }

        public void setCommissionScanScaleMax(String commissionScanScaleMax) {
            this.commissionScanScaleMax = commissionScanScaleMax;
        }

        public String getCommissionQuickScaleMin() {
            return commissionQuickScaleMin;
        }

        public void setCommissionQuickScaleMin(String commissionQuickScaleMin) {
            this.commissionQuickScaleMin = commissionQuickScaleMin;
        }

        public String getCommissionQuickScaleMax() {
            return commissionQuickScaleMax;
        }

        public void setCommissionQuickScaleMax(String commissionQuickScaleMax) {
            this.commissionQuickScaleMax = commissionQuickScaleMax;
        }
    }
}
