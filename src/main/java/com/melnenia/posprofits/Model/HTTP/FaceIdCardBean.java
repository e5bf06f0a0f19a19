/*
 * Holds the name and ID number read from the front of an ID card by the recognition step.
 */
package com.melnenia.posprofits.Model.HTTP;

/**
 * 身份证正面识别结果
 * {"statusCode":String,"errorMessage":String,"data":{"name":String,"id_card_number":String}}
 */
public class FaceIdCardBean extends HttpBean {
    /**
     * data : {"name":String,"id_card_number":String}
     */

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        /**
         * name           : String   姓名
         * id_card_number : String   身份证号
         */

        private String name;
        private String id_card_number;

        public String getName() {
            return name;
        }

        /**
         * A string, not a number, so a trailing X check character and any leading zeros are kept.
         */
        public String getId_card_number() {
            return id_card_number;
        }
    }
}
