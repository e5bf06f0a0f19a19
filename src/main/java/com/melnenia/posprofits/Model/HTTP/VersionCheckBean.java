package com.melnenia.posprofits.Model.HTTP;

/**
 * 版本检查
 * {"data":{"isNew":boolean,"isFroce":boolean,"url":String}}
 */
public class VersionCheckBean {
    /**
     * data : DataBean   版本信息
     */

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    /**
     * 版本信息
     */
    public static class DataBean {
        /**
         * isNew   : boolean   是否有新版本
         * isFroce : boolean   是否强制更新
         * url     : String   下载地址
         */

        private boolean isNew;
        private boolean isFroce;
        private String url;

        public boolean isIsNew() {
            return isNew;
        }

        public boolean isIsFroce() {
            return isFroce;
        }

        public String getUrl() {
            return url;
        }
    }
}
