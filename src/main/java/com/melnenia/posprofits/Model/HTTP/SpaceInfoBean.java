package com.melnenia.posprofits.Model.HTTP;

import java.util.List;

/**
 * 首页各区块的内容
 * {"statusCode":String,"data":[{"spaceId":int,"list":[{"picUrl":String,"link":String,"introduce":String}]}]}
 */
public class SpaceInfoBean {
    /**
     * statusCode : String   状态码, "000000" 为成功
     * data       : List<DataBean>   区块列表
     */

    private String statusCode;
    private List<DataBean> data;

    public String getStatusCode() {
        return statusCode;
    }

    public List<DataBean> getData() {
        return data;
    }

    /**
     * 一个区块
     */
    public static class DataBean {
        /**
         * spaceId : int   区块id: 123 轮播图, 100 宣传区, 106 弹窗
         * list    : List<ListBean>   区块内容
         */

        private int spaceId;
        private List<ListBean> list;

        public int getSpaceId() {
            return spaceId;
        }

        public List<ListBean> getList() {
            return list;
        }

        /**
         * 一项内容
         */
        public static class ListBean {
            /**
             * picUrl    : String   图片地址
             * link      : String   跳转地址, 可能为空
             * introduce : String   宣传文字
             */

            private String picUrl;
            private String link;
            private String introduce;

            public String getPicUrl() {
                return picUrl;
            }

            public String getLink() {
                return link;
            }

            public String getIntroduce() {
                return introduce;
            }
        }
    }
}
