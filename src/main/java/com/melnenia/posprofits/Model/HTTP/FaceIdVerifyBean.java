/*
 * Holds the outcome of a face comparison, as a text flag under data.
 */
package com.melnenia.posprofits.Model.HTTP;

/**
 * 人脸比对结果
 * {"statusCode":String,"errorMessage":String,"data":{"verify_result":"true"/"false"}}
 */
public class FaceIdVerifyBean extends HttpBean {
    /**
     * data : {"verify_result":String}
     */

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        /**
         * verify_result : String   "true" 为比对通过
         */

        private String verify_result;

        /**
         * A string, not a boolean: compare it with "true"; null or any other text counts as not
         * matched.
         */
        public String getVerify_result() {
            return verify_result;
        }
    }
}
