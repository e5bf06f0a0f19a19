package com.melnenia.posprofits.Model.HTTP;

/**
 * 剩余未购买的管刀数
 * {"statusCode":String,"errorMessage":String,"data":{"residueStock":int}}
 */
public class ResidueStockBean {
    /**
     * statusCode   : String   状态码, "000000" 为成功
     * errorMessage : String   错误信息
     * data         : DataBean   剩余库存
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
     * 剩余库存
     */
    public static class DataBean {
        /**
         * residueStock : int   剩余未购买数
         */

        private int residueStock;

        public int getResidueStock() {
            return residueStock;
        }
    }
}
