/*
 * Holds the cards shown on the invite page. Each card refers by id to a WeChat share config, a
 * face-to-face config and an image share config, plus an event code for statistics.
 */
package com.melnenia.posprofits.Model.HTTP;

import java.util.List;

/**
 * 邀请页的卡片列表
 * {"statusCode":String,"errorMessage":String,
 * "data":[{"model":String,"title":String,"wxId":int,"faceId":int,"imgId":int,"clickEventCode":String}]}
 */
public class InviteDataGetBean extends HttpBean {
    /**
     * data : [{"model":String,"title":String,"wxId":int,"faceId":int,"imgId":int,"clickEventCode":String}]
     */

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        /**
         * model          : String   卡片标题
         * title          : String   卡片内容
         * wxId           : int      微信分享配置id
         * faceId         : int      面述配置id, 0 为没有面述
         * imgId          : int      图片分享配置id
         * clickEventCode : String   统计事件编码
         */

        private String model;
        private String title;
        private int wxId;
        private int faceId;
        private int imgId;
        private String clickEventCode;

        public String getModel() {
            return model;
        }

        public String getTitle() {
            return title;
        }

        /**
         * These are ids of separate share configurations; as primitive ints, absent ids read as 0.
         */
        public int getWxId() {
            return wxId;
        }

        /**
         * Zero means the card has no face-to-face option, and a missing faceId also reads as 0, so
         * it has the same meaning.
         */
        public int getFaceId() {
            return faceId;
        }

        public int getImgId() {
            return imgId;
        }

        public String getClickEventCode() {
            return clickEventCode;
        }
    }
}
