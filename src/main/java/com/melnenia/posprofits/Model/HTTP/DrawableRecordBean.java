/*
 * Holds one page of withdrawal records as a top-level data array. Each record gives the
 * destination account, time, status text and three amounts in fen.
 */
package com.melnenia.posprofits.Model.HTTP;

import java.util.List;

/**
 * 提现记录 (分页), 金额单位为分
 * {"statusCode":String,"errorMessage":String,
 * "data":[{"title":String,"bankName":String,"accountNo":String,"time":String,"money":double,
 * "fee":double,"realMoney":double,"status":String}]}
 */
public class DrawableRecordBean extends HttpBean {
    /**
     * data : [{"title":String,"bankName":String,"accountNo":String,"time":String,"money":double,"fee":double,"realMoney":double,"status":String}]
     */

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    /**
     * Amounts are doubles, while time and status are plain strings; no date or status parsing
     * happens here.
     */
    public static class DataBean {
        /**
         * title     : String   标题
         * bankName  : String   提现到的银行/账户名
         * accountNo : String   账号
         * time      : String   时间
         * money     : double   提现金额(分)
         * fee       : double   手续费(分)
         * realMoney : double   到账金额(分)
         * status    : String   状态文字
         */

        private String title;
        private String bankName;
        private String accountNo;
        private String time;
        private double money;
        private double fee;
        private double realMoney;
        private String status;

        public String getTitle() {
            return title;
        }

        public String getBankName() {
            return bankName;
        }

        public String getAccountNo() {
            return accountNo;
        }

        public String getTime() {
            return time;
        }

        /**
         * Requested amount in fen as a double; divide by 100 for yuan, so 10000.0 is 100.00.
         */
        public double getMoney() {
            return money;
        }

        /**
         * Fee in fen; a record missing it reads as 0.0 because the field is primitive.
         */
        public double getFee() {
            return fee;
        }

        /**
         * Amount actually credited, in fen. It is taken from the response as is and is not
         * computed from money and fee here.
         */
        public double getRealMoney() {
            return realMoney;
        }

        public String getStatus() {
            return status;
        }
    }
}
