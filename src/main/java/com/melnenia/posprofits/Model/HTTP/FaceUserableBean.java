/*
 * Tells whether the account may still attempt face verification.
 */
package com.melnenia.posprofits.Model.HTTP;

/**
 * 是否还能做人脸认证
 * {"statusCode":String,"errorMessage":String,"data":{"face_use_able":"true"/"false"}}
 */
public class FaceUserableBean extends HttpBean {
    /**
     * data : {"face_use_able":String}
     */

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        /**
         * face_use_able : String   "true" 可以做人脸认证, 否则转人工审核
         */

        private String face_use_able;

        /**
         * A string flag: only the exact text "true" allows face verification, while null or any
         * other value leaves manual review as the route.
         */
        public String getFace_use_able() {
            return face_use_able;
        }
    }
}
