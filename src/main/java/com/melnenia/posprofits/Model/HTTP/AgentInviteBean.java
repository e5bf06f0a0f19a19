/*
 * Maps the response that carries an agent invite share link. The status fields come from HttpBean,
 * and the nested DataBean holds the link, title, content and picture address used for sharing.
 */
package com.melnenia.posprofits.Model.HTTP;

/**
 * 代理邀请的分享链接
 * {"statusCode":String,"errorMessage":String,
 * "data":{"link":String,"title":String,"content":String,"pic":String}}
 */
public class AgentInviteBean extends HttpBean {
    /**
     * data : {"link":String,"title":String,"content":String,"pic":String}
     */

    private DataBean data;

    /**
     * Stays null unless the response supplied a data object, so check it before reading the share
     * fields.
     */
    public DataBean getData() {
        return data;
    }

    /**
     * Static nested, so it exists without an outer AgentInviteBean instance; it exposes only
     * getters.
     */
    public static class DataBean {
        /**
         * link    : String   分享链接
         * title   : String   标题
         * content : String   描述
         * pic     : String   图片地址
         */

        private String link;
        private String title;
        private String content;
        private String pic;

        public String getLink() {
            return link;
        }

        public String getTitle() {
            return title;
        }

        public String getContent() {
            return content;
        }

        public String getPic() {
            return pic;
        }
    }
}
