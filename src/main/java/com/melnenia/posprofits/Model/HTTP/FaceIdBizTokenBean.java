/*
 * Holds the biz_token that is fetched from the server before a liveness check starts.
 */
package com.melnenia.posprofits.Model.HTTP;

/**
 * 活体检测前取的 biz_token
 * {"statusCode":String,"errorMessage":String,"data":{"biz_token":String}}
 */
public class FaceIdBizTokenBean extends HttpBean {
    /**
     * data : {"biz_token":String}
     */

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        /**
         * biz_token : String   交给活体检测 SDK 的业务凭证
         */

        private String biz_token;

        /**
         * The underscore naming matches the JSON key; null data means no token was issued.
         */
        public String getBiz_token() {
            return biz_token;
        }
    }
}
