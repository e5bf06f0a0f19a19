package com.melnenia.posprofits.Model.HTTP;

/**
 * 登录结果 (注册成功后也返回同样的结构)
 * {"statusCode":String,"errorMessage":String,"data":{"token":String,"loginExp":long,"userId":int}}
 */
public class LoginBean extends HttpBean {
    /**
     * data : {"token":String,"loginExp":long,"userId":int}
     */

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        /**
         * token    : String   之后请求放在 Authorization 头里
         * loginExp : long     token 有效期时间戳
         * userId   : int      用户id
         */

        private String token;
        private long loginExp;
        private int userId;

        public String getToken() {
            return token;
        }

        public long getLoginExp() {
            return loginExp;
        }

        public int getUserId() {
            return userId;
        }
    }
}
