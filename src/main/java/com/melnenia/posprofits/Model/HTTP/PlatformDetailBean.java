package com.melnenia.posprofits.Model.HTTP;

import java.util.List;

/**
 * 平台介绍(未登录页)
 * {"statusCode":String,"data":[{"title":String,"url":String,"link":String,"items":[{"label":String,"value":String}]}]}
 */
public class PlatformDetailBean {
    /**
     * statusCode : String   状态码, "000000" 为成功
     * data       : List<DataBean>   介绍卡片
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
     * 一张卡片
     */
    public static class DataBean {
        /**
         * title : String   主标题
         * url   : String   背景图地址
         * link  : String   点击跳转的H5地址, 可能为空
         * items : List<ItemsBean>   卡片内的条目
         */

        private String title;
        private String url;
        private String link;
        private List<ItemsBean> items;

        public String getTitle() {
            return title;
        }

        public String getUrl() {
            return url;
        }

        public String getLink() {
            return link;
        }

        public List<ItemsBean> getItems() {
            return items;
        }

        /**
         * 一个条目
         */
        public static class ItemsBean {
            /**
             * label : String   名称
             * value : String   值
             */

            private String label;
            private String value;

            public String getLabel() {
                return label;
            }

            public String getValue() {
                return value;
            }
        }
    }
}
