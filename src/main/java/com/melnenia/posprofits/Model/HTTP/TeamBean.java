package com.melnenia.posprofits.Model.HTTP;

import java.io.Serializable;
import java.util.List;

/**
 * 我的团队: 按分类统计
 * {"statusCode":String,"errorMessage":String,"data":{"totalNum":int,"list":[{"tagId":int,"title":String,"num":int}]}}
 */
public class TeamBean {
    /**
     * statusCode   : String   状态码, "000000" 为成功
     * errorMessage : String   错误信息
     * data         : DataBean   团队统计
     */

    private String statusCode;
    private String errorMessage;
    private DataBean data;

    public String getStatusCode() {
        return statusCode;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    public DataBean getData() {
        return data;
    }

    /**
     * 团队统计
     */
    public static class DataBean {
        /**
         * totalNum : int   团队总人数
         * list     : List<ListBean>   各分类
         */

        private int totalNum;
        private List<ListBean> list;

        public int getTotalNum() {
            return totalNum;
        }

        public List<ListBean> getList() {
            return list;
        }

        /**
         * 一个分类, 通过 Intent 传给团队详情页
         */
        public static class ListBean implements Serializable {
            /**
             * tagId : int   分类id, 查详情时上送
             * title : String   分类名称
             * num   : int   人数
             */

            private int tagId;
            private String title;
            private int num;

            public int getTagId() {
                return tagId;
            }

            public String getTitle() {
                return title;
            }

            public int getNum() {
                return num;
            }
        }
    }
}
