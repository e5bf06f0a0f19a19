/*
 * Response model for the list of selectable agents. It adds a data list to the status fields
 * inherited from HttpBean. Each entry gives the agent's user id, name, phone and level name,
 * through getters only.
 */
package com.melnenia.posprofits.Model.HTTP;

import java.util.List;

/**
 * 可选的下级代理列表
 * {"statusCode":String,"errorMessage":String,
 * "data":[{"userId":int,"userName":String,"userPhone":String,"memberName":String}]}
 */
public class AgencyChooseBean extends HttpBean {
    /**
     * data : [{"userId":int,"userName":String,"userPhone":String,"memberName":String}]
     */

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        /**
         * userId     : int      代理的用户id
         * userName   : String   姓名, 可能为空
         * userPhone  : String   手机号
         * memberName : String   等级名称
         */

        private int userId;
        private String userName;
        private String userPhone;
        private String memberName;

        public int getUserId() {
            // A primitive int, so an unset id reads as 0.
            return userId;
        }

        public String getUserName() {
            return userName;
        }

        public String getUserPhone() {
            return userPhone;
        }

        public String getMemberName() {
            return memberName;
        }
    }
}
