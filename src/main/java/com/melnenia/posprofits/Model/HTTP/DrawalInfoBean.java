/*
 * Holds the withdrawal settings for the account: available balance, per-withdrawal limits, fee
 * rules, the destination card and the bound Alipay account. All amounts are in fen.
 */
package com.melnenia.posprofits.Model.HTTP;

/**
 * 提现信息, 金额单位为分
 * {"statusCode":String,"errorMessage":String,
 * "data":{"totalAmont":double,"maxAmount":double,"minAmount":double,"rate":double,"fee":double,
 * "bankName":String,"cardNo":String,"remark":String,"withdrawAccountName":String}}
 */
public class DrawalInfoBean extends HttpBean {
    /**
     * data : {"totalAmont":double,"maxAmount":double,"minAmount":double,"rate":double,"fee":double,"bankName":String,"cardNo":String,"remark":String,"withdrawAccountName":String}
     */

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        /**
         * totalAmont          : double   可提现金额(分), 接口里就是这个拼写
         * maxAmount           : double   单笔最高(分)
         * minAmount           : double   单笔最低(分)
         * rate                : double   费率(%), 0 为不收
         * fee                 : double   单笔手续费(分), 0 为不收
         * bankName            : String   提现卡开户行
         * cardNo              : String   提现卡号
         * remark              : String   提现说明
         * withdrawAccountName : String   已绑定的支付宝账号, 为空表示未绑定
         */

        private double totalAmont;
        private double maxAmount;
        private double minAmount;
        private double rate;
        private double fee;
        private String bankName;
        private String cardNo;
        private String remark;
        private String withdrawAccountName;

        /**
         * The getter keeps the spelling totalAmont so it matches the field that receives the JSON
         * value.
         */
        public double getTotalAmont() {
            return totalAmont;
        }

        /**
         * Upper per-withdrawal bound in fen. Together with minAmount it gives the allowed range;
         * for example 100.0 and 5000000.0 allow 1.00 to 50000.00 yuan.
         */
        public double getMaxAmount() {
            return maxAmount;
        }

        public double getMinAmount() {
            return minAmount;
        }

        /**
         * A percentage, not a fraction: a rate of 0.6 means 0.6 percent, so a withdrawal of 10000
         * fen would carry 60 fen at that rate.
         */
        public double getRate() {
            return rate;
        }

        /**
         * A flat per-withdrawal fee in fen, separate from rate; both read 0.0 when absent because
         * the fields are primitive.
         */
        public double getFee() {
            return fee;
        }

        public String getBankName() {
            return bankName;
        }

        public String getCardNo() {
            return cardNo;
        }

        public String getRemark() {
            return remark;
        }

        /**
         * Treat both empty and null as no Alipay account bound.
         */
        public String getWithdrawAccountName() {
            return withdrawAccountName;
        }
    }
}
