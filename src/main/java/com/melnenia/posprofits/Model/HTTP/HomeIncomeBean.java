/*
 * Holds the home page income figures for all time, this month and today, each a double in fen.
 */
package com.melnenia.posprofits.Model.HTTP;

/**
 * 首页收益, 金额单位为分
 * {"statusCode":String,"errorMessage":String,
 * "data":{"totalIncome":double,"monthIncome":double,"dayIncome":double}}
 */
public class HomeIncomeBean extends HttpBean {
    /**
     * data : {"totalIncome":double,"monthIncome":double,"dayIncome":double}
     */

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        /**
         * totalIncome : double   总收益(分)
         * monthIncome : double   本月收益(分)
         * dayIncome   : double   今日收益(分)
         */

        private double totalIncome;
        private double monthIncome;
        private double dayIncome;

        /**
         * In fen; divide by 100 for yuan, so 123456.0 shows as 1234.56. Missing values read as 0.0
         * because the fields are primitive.
         */
        public double getTotalIncome() {
            return totalIncome;
        }

        public double getMonthIncome() {
            return monthIncome;
        }

        public double getDayIncome() {
            return dayIncome;
        }
    }
}
