package com.melnenia.posprofits.Model.HTTP;

import java.util.List;

/**
 * 消息中心: 近七天的消息(分页)
 * {"statusCode":String,"errorMessage":String,"data":[{"messageId":int,"type":int,"title":String,"content":String,"time":String,"titleImg":String,"status":boolean}]}
 */
public class MessageSevenDayBean {
    /**
     * statusCode   : String   状态码, "000000" 为成功
     * errorMessage : String   错误信息
     * data         : List<DataBean>   本页消息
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
     * 一条消息
     */
    public static class DataBean {
        /**
         * messageId : int   消息id
         * type      : int   1 通知消息, 2 平台消息
         * title     : String   标题
         * content   : String   内容
         * time      : String   时间
         * titleImg  : String   标题图地址, 只用于 type 2
         * status    : boolean   true 已读
         */

        private int messageId;
        private int type;
        private String title;
        private String content;
        private String time;
        private String titleImg;
        private boolean status;

        public int getMessageId() {
            return messageId;
        }

        public int getType() {
            return type;
        }

        public String getTitle() {
            return title;
        }

        public String getContent() {
            return content;
        }

        public String getTime() {
            return time;
        }

        public String getTitleImg() {
            return titleImg;
        }

        public boolean isStatus() {
            return status;
        }

        public void setStatus(boolean status) {
            this.status = status;
        }
    }
}
