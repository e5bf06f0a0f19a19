package com.melnenia.posprofits.Model.HTTP;

/**
 * 按卡号 (卡 bin) 查到的开户行
 * {"statusCode":String,"errorMessage":String,"data":{"bankCode":String,"bankName":String}}
 */
public class DebitCardBinQueryBean extends HttpBean {
    /**
     * data : {"bankCode":String,"bankName":String}
     */

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        /**
         * bankCode : String   银行编码, 查支行时用
         * bankName : String   银行名称
         */

        private String bankCode;
        private String bankName;

        public String getBankCode() {
            return bankCode;
        }

        public String getBankName() {
            return bankName;
        }
    }
}
