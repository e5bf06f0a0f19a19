package com.melnenia.posprofits.Model.HTTP;

/**
 * 已购买管刀的剩余和已用数量
 * {"statusCode":String,"errorMessage":String,"data":{"residue":int,"alreadyUsed":int}}
 */
public class SetMalBean {
    /**
     * statusCode   : String   状态码, "000000" 为成功
     * errorMessage : String   错误信息
     * data         : DataBean   数量
     */

    private String statusCode;
    private String errorMessage;
    private DataBean data;

    public String getStatusCode() {
        return statusCode;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    public DataBean getData() {
        return data;
    }

    /**
     * 数量
     */
    public static class DataBean {
        /**
         * residue     : int   剩余已购
         * alreadyUsed : int   已使用
         */

        private int residue;
        private int alreadyUsed;

        public int getResidue() {
            return residue;
        }

        public int getAlreadyUsed() {
            return alreadyUsed;
        }
    }
}
