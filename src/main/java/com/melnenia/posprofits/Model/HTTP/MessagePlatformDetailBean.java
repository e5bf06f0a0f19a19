package com.melnenia.posprofits.Model.HTTP;

import java.io.Serializable;

/**
 * 平台消息详情
 * {"statusCode":String,"errorMessage":String,"data":{"title":String,"content":String,"time":String,"contentIma":String}}
 */
public class MessagePlatformDetailBean {
    /**
     * statusCode   : String   状态码, "000000" 为成功
     * errorMessage : String   错误信息
     * data         : DataBean   消息详情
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
     * 消息详情, 通过 Intent 传给详情页
     */
    public static class DataBean implements Serializable {
        /**
         * title      : String   标题
         * content    : String   正文
         * time       : String   时间
         * contentIma : String   正文图地址, 可能为空
         */

        private String title;
        private String content;
        private String time;
        private String contentIma;

        public String getTitle() {
            return title;
        }

        public String getContent() {
            return content;
        }

        public String getTime() {
            return time;
        }

        public String getContentIma() {
            return contentIma;
        }
    }
}
