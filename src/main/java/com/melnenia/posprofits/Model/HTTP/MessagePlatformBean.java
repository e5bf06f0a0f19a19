package com.melnenia.posprofits.Model.HTTP;

import java.util.List;

/**
 * 平台消息列表(分页)
 * {"statusCode":String,"errorMessage":String,"data":[{"messageId":int,"title":String,"content":String,"time":String,"titleIma":String,"status":int}]}
 */
public class MessagePlatformBean {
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
     * 一条平台消息
     */
    public static class DataBean {
        /**
         * messageId : int   消息id, 查详情时上送
         * title     : String   标题
         * content   : String   内容摘要
         * time      : String   时间
         * titleIma  : String   标题图地址, 可能为空
         * status    : int   1 已读, 0 未读
         */

        private int messageId;
        private String title;
        private String content;
        private String time;
        private String titleIma;
        private int status;

        public int getMessageId() {
            return messageId;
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

        public String getTitleIma() {
            return titleIma;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }
    }
}
