/*
 * Maps the response of a profit-template assignment onto read-only beans. The layers are a status
 * wrapper, counts of agents that succeeded and failed, and one entry per failed agent with its
 * level, phone and reason. Nothing in the class ties failCount to the size of failUserInfoList, so
 * each is read on its own. Fields keep their Java defaults when their keys are absent.
 */
package com.melnenia.posprofits.Model.HTTP;

import java.util.List;

/**
 * 分润模板分配结果
 * {"statusCode":String,"errorMessage":String,"data":{"successCount":int,"failCount":int,"failUserInfoList":[{"memberText":String,"phone":String,"failReason":String}]}}
 */
public class TemplateResultBean {
    /**
     * statusCode   : String   状态码, "000000" 为成功
     * errorMessage : String   错误信息
     * data         : DataBean   分配结果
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
     * 分配结果
     */
    public static class DataBean {
        /**
         * successCount     : int   成功人数
         * failCount        : int   失败人数
         * failUserInfoList : List<FailUserInfoListBean>   失败的代理
         */

        private int successCount;
        private int failCount;
        /**
         * Null when the key is absent, so callers check it even when failCount is above 0.
         */
        private List<FailUserInfoListBean> failUserInfoList;

        public int getSuccessCount() {
            return successCount;
        }

        public int getFailCount() {
            return failCount;
        }

        public List<FailUserInfoListBean> getFailUserInfoList() {
            return failUserInfoList;
        }

        /**
         * 一个失败的代理
         */
        public static class FailUserInfoListBean {
            /**
             * memberText : String   等级名称
             * phone      : String   手机号
             * failReason : String   失败原因
             */

            private String memberText;
            private String phone;
            private String failReason;

            public String getMemberText() {
                return memberText;
            }

            public String getPhone() {
                return phone;
            }

            public String getFailReason() {
                // The reason text is returned as received, with no mapping to codes, so it can be
                // shown directly beside the phone.
                return failReason;
            }
        }
    }
}
