package com.melnenia.posprofits.Model.HTTP;

import java.util.List;

/**
 * 首页盈利引擎
 * {"statusCode":String,"data":{"title":String,"list":[{"title":String,"tags":String,"imgUrl":String,"jumpType":int,"jumpUrl":String}]}}
 */
public class ProjectsBean {
    /**
     * statusCode : String   状态码, "000000" 为成功
     * data       : DataBean   盈利引擎
     */

    private String statusCode;
    private DataBean data;

    public String getStatusCode() {
        return statusCode;
    }

    public DataBean getData() {
        return data;
    }

    /**
     * 盈利引擎
     */
    public static class DataBean {
        /**
         * title : String   区块标题
         * list  : List<ListBean>   项目列表
         */

        private String title;
        private List<ListBean> list;

        public String getTitle() {
            return title;
        }

        public List<ListBean> getList() {
            return list;
        }

        /**
         * 一个项目
         */
        public static class ListBean {
            /**
             * title    : String   标题
             * tags     : String   标签文字
             * imgUrl   : String   图片地址
             * jumpType : int   跳转类型, 1 且 jumpUrl 为 "4" 时进入POS机
             * jumpUrl  : String   跳转地址
             */

            private String title;
            private String tags;
            private String imgUrl;
            private int jumpType;
            private String jumpUrl;

            public String getTitle() {
                return title;
            }

            public String getTags() {
                return tags;
            }

            public String getImgUrl() {
                return imgUrl;
            }

            public int getJumpType() {
                return jumpType;
            }

            public String getJumpUrl() {
                return jumpUrl;
            }
        }
    }
}
