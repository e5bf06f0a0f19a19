/*
 * Holds the settlement card already bound to the account: bank, card number, reserved phone and
 * branch.
 */
package com.melnenia.posprofits.Model.HTTP;

/**
 * 已绑定的结算卡信息
 * {"statusCode":String,"errorMessage":String,
 * "data":{"bankName":String,"cardNo":String,"phone":String,"branch":String}}
 */
public class DebigCardInfoBean extends HttpBean {
    /**
     * data : {"bankName":String,"cardNo":String,"phone":String,"branch":String}
     */

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        /**
         * bankName : String   开户行
         * cardNo   : String   卡号
         * phone    : String   预留手机号
         * branch   : String   支行
         */

        private String bankName;
        private String cardNo;
        private String phone;
        private String branch;

        public String getBankName() {
            return bankName;
        }

        /**
         * Kept as a string, so long card numbers and leading zeros stay intact; any masking for
         * display is left to the caller.
         */
        public String getCardNo() {
            return cardNo;
        }

        public String getPhone() {
            return phone;
        }

        public String getBranch() {
            return branch;
        }
    }
}
