/*
 * Models the credit card rebate response as an HttpBean subclass whose data block holds a count,
 * an amount and direct and indirect percentages.
 */
package com.melnenia.posprofits.Model.HTTP;

/**
 * 信用卡返利
 * {"data":{"countNum":String ,贷记
 "money":String,
 "directPercent":String,直代
 "indirectPercent":String 间代},
 "errorMessage":"一切正常",
 "statusCode":"0"}
 */

public class ProfitsCreditCardBean extends HttpBean{
    /**
     * data : {"countNum":String,"money":String,"directPercent":String,"indirectPercent":String}
     * errorMessage : 一切正常
     * statusCode : 0
     */

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        /**
         * countNum : String
         * money : String
         * directPercent : String
         * indirectPercent : String
         */

        private int countNum;
        /**
         * The fields are typed int and double, so the count is whole while the money and both
         * percentages are fractional numbers.
         */
        private double money;
        /**
         * Both percentages are stored as given with no range check, and nothing ties them to sum
         * to any value.
         */
        private double directPercent;
        private double indirectPercent;

        public int getCountNum() {
            return countNum;
        }

        public void setCountNum(int countNum) {
            this.countNum = countNum;
        }

        public double getDirectPercent() {
            return directPercent;
        }

        public void setDirectPercent(double directPercent) {
            this.directPercent = directPercent;
        }

        public double getIndirectPercent() {
            return indirectPercent;
        }

        public void setIndirectPercent(double indirectPercent) {
            this.indirectPercent = indirectPercent;
        }

        public double getMoney() {
            return money;
        }

        public void setMoney(double money) {
            this.money = money;
        }
    }
}
