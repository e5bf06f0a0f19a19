package com.melnenia.posprofits.Model.HTTP;

/**
 * 自提时的联系信息
 * {"statusCode":String,"errorMessage":String,"data":{"userName":String,"tel":String}}
 */
public class UserShipInfoBean {
    /**
     * statusCode   : String   状态码, "000000" 为成功
     * errorMessage : String   错误信息
     * data         : DataBean   联系信息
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
     * 联系信息
     */
    public static class DataBean {
        /**
         * userName : String   姓名, 可能为空
         * tel      : String   电话
         */

        private String userName;
        private String tel;

        public String getUserName() {
            return userName;
        }

        public String getTel() {
            return tel;
        }
    }
}
