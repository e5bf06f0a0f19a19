package com.melnenia.posprofits.Model.HTTP;

import java.io.Serializable;
import java.util.List;

/**
 * 邀请分享配置 (微信链接 / 分享图片 / 面述)
 * {"statusCode":String,"errorMessage":String,
 * "data":{"link":String,"title":String,"content":String,"pic":String,
 * "list":[{"shareUrl":String,"shareTitle":String,"shareDesc":String,"shareLink":String}]}}
 */
public class InviteBean extends HttpBean {
    /**
     * data : {"link":String,"title":String,"content":String,"pic":String,"list":[...]}
     */

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    /**
     * 分享图片时整个 data 放进 Intent 传给 InvitePicActivity, 所以要 Serializable.
     */
    public static class DataBean implements Serializable {
        /**
         * link    : String   分享链接
         * title   : String   标题
         * content : String   描述
         * pic     : String   缩略图地址
         * list    : [ListBean]   分享图片
         */

        private String link;
        private String title;
        private String content;
        private String pic;
        private List<ListBean> list;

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

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean implements Serializable {
            /**
             * shareUrl   : String   海报图片地址
             * shareTitle : String   二维码旁的标题
             * shareDesc  : String   二维码旁的描述
             * shareLink  : String   二维码内容
             */

            private String shareUrl;
            private String shareTitle;
            private String shareDesc;
            private String shareLink;

            public String getShareUrl() {
                return shareUrl;
            }

            public String getShareTitle() {
                return shareTitle;
            }

            public String getShareDesc() {
                return shareDesc;
            }

            public String getShareLink() {
                return shareLink;
            }
        }
    }
}
