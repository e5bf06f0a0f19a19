package com.melnenia.posprofits.Model.HTTP;

import java.util.List;

/**
 * 通知消息列表(分页)
 * {"statusCode":String,"errorMessage":String,"data":[{"id":int,"title":String,"content":String,"createTime":String,"status":boolean}]}
 */
public class MessageNoticeListBean {
    /**
     * statusCode   : String   状态码, "000000" 为成功
     * errorMessage : String   错误信息
     * data         : List<DataBean>   本页通知
     */

    private String statusCode;
    private String errorMessage;
    private List<DataBean> data;

    public String getStatusCode() {
        return statusCode;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    public List<DataBean> getData() {
        return data;
    }

    /**
     * 一条通知
     */
    public static class DataBean {
        /**
         * id         : int   通知id, 标记已读时上送
         * title      : String   标题
         * content    : String   内容
         * createTime : String   创建时间
         * status     : boolean   true 已读
         */

        private int id;
        private String title;
        private String content;
        private String createTime;
        private boolean status;

        public int getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getContent() {
            return content;
        }

        public String getCreateTime() {
            return createTime;
        }

        public boolean isStatus() {
            return status;
        }

        public void setStatus(boolean status) {
            this.status = status;
        }
    }
}
