/*
 * Holds the result of looking up a subordinate by phone number; data carries only the name, and
 * the status fields come from HttpBean.
 */
package com.melnenia.posprofits.Model.HTTP;

/**
 * 按手机号查到的下级信息
 * {"statusCode":String,"errorMessage":String,"data":{"username":String}}
 */
public class AgentSubordinateInfoBean extends HttpBean {
    /**
     * data : {"username":String}
     */

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        /**
         * username : String   姓名, 未认证时为空
         */

        private String username;

        /**
         * An empty name here does not mean the lookup failed.
         */
        public String getUsername() {
            return username;
        }
    }
}
