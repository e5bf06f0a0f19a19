/*
 * Models the POS earnings response as an HttpBean subclass. Its data block holds an activation
 * count plus today's, this month's and overall income and trade figures. The activation count is
 * an int, while the other five figures, trade counts included, are doubles.
 */
package com.melnenia.posprofits.Model.HTTP;

/**
 *  Pos机的收益 参数
 */

public class ProfitMposBean extends HttpBean {
    /**
     * data : {"activationNum":0,"monthIncome":0,"monthTradeNum":0,"todayIncome":0,"todayTradeNum":0,"totalIncome":0}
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
         * activationNum : 0
         * monthIncome : 0.0
         * monthTradeNum : 0.0
         * todayIncome : 0.0
         * todayTradeNum : 0.0
         * totalIncome : 0.0
         */

        private int activationNum;
        /**
         * Until set, each double reads 0.0 and the int reads 0, matching the zeros in the sample
         * above, so an unset block looks the same as a real zero result.
         */
        private double monthIncome;
        /**
         * A trade count held as a double, so 12 trades reads back as 12.0; cast or format it
         * before showing it as a whole number.
         */
        private double monthTradeNum;
        private double todayIncome;
        private double todayTradeNum;
        private double totalIncome;

        public int getActivationNum() {
            return activationNum;
        }

        public void setActivationNum(int activationNum) {
            this.activationNum = activationNum;
        }

        public double getMonthIncome() {
            return monthIncome;
        }

        public void setMonthIncome(double monthIncome) {
            this.monthIncome = monthIncome;
        }

        public double getMonthTradeNum() {
            return monthTradeNum;
        }

        public void setMonthTradeNum(double monthTradeNum) {
            this.monthTradeNum = monthTradeNum;
        }

        public double getTodayIncome() {
            return todayIncome;
        }

        public void setTodayIncome(double todayIncome) {
            this.todayIncome = todayIncome;
        }

        public double getTodayTradeNum() {
            return todayTradeNum;
        }

        public void setTodayTradeNum(double todayTradeNum) {
            this.todayTradeNum = todayTradeNum;
        }

        public double getTotalIncome() {
            return totalIncome;
        }

        public void setTotalIncome(double totalIncome) {
            this.totalIncome = totalIncome;
        }
    }

}
