/*
 * Carries the statistics part of a bank card transaction response as an HttpBean subclass: under
 * data, a nested holder keeps two assessment counts and a total income.
 */
package com.melnenia.posprofits.Model.HTTP;

/**
 * 银行卡交易里统计参数
 */

public class BankcardReviewStatisticsBean extends HttpBean {
    /**
     * Stays null until setData runs, so callers check it before reading the counts.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        private  long basicsAssessment;
        private  long seniorAssessment;
        /**
         * A double, unlike the two long counts, so it can carry fractional income.
         */
        private  double totalIncome;

        public long getBasicsAssessment() {
            return basicsAssessment;
        }

        public void setBasicsAssessment(long basicsAssessment) {
            this.basicsAssessment = basicsAssessment;
        }

        public long getSeniorAssessment() {
            return seniorAssessment;
        }

        public void setSeniorAssessment(long seniorAssessment) {
            this.seniorAssessment = seniorAssessment;
        }

        public double getTotalIncome() {
            return totalIncome;
        }

        public void setTotalIncome(double totalIncome) {
            this.totalIncome = totalIncome;
        }
    }
}
