package com.melnenia.posprofits.Model.HTTP;

import java.util.List;

/**
 * 团队某分类的成员(分页)
 * {"statusCode":String,"errorMessage":String,"data":[{"timeTitle":String,"username":String,"phone":String,"authTime":String}]}
 */
public class TeamDetailBean {
    /**
     * statusCode   : String   状态码, "000000" 为成功
     * errorMessage : String   错误信息
     * data         : List<DataBean>   本页成员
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
     * 一个成员
     */
    public static class DataBean {
        /**
         * timeTitle : String   时间列的标题
         * username  : String   姓名, 可能为空
         * phone     : String   手机号, 不含 * 时可拨打
         * authTime  : String   时间
         */

        private String timeTitle;
        private String username;
        private String phone;
        private String authTime;

        public String getTimeTitle() {
            return timeTitle;
        }

        public String getUsername() {
            return username;
        }

        public String getPhone() {
            return phone;
        }

        public String getAuthTime() {
            return authTime;
        }
    }
}
