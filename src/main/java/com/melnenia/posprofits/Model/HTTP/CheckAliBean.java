/*
 * Carries the authorization parameter string that the server prepares for starting Alipay
 * authorization.
 */
package com.melnenia.posprofits.Model.HTTP;

/**
 * 支付宝授权用的参数串
 * {"statusCode":String,"errorMessage":String,"data":{"infoUrl":String}}
 */
public class CheckAliBean extends HttpBean {
    /**
     * data : {"infoUrl":String}
     */

    private DataBean data;

    /**
     * Returns null if the response had no data object, so check the status before calling
     * getInfoUrl.
     */
    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        /**
         * infoUrl : String   交给支付宝 AuthTask.authV2 的授权参数
         */

        private String infoUrl;

        public String getInfoUrl() {
            return infoUrl;
        }
    }
}
