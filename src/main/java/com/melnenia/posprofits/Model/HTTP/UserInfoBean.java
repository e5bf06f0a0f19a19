package com.melnenia.posprofits.Model.HTTP;

/**
 * 用户基本信息, data 部分缓存在 SharedPreferences 的 "userInfo" 里
 * {"statusCode":String,"data":{"userId":int,"username":String,"status":String,"memberStatus":int,"isBindCard":boolean,"unReadMessageAmount":int,"waitShipmentsSetMealNum":int}}
 */
public class UserInfoBean {
    /**
     * statusCode : String   状态码, "000000" 为成功
     * data       : DataBean   用户信息
     */

    private String statusCode;
    private DataBean data;

    public String getStatusCode() {
        return statusCode;
    }

    public DataBean getData() {
        return data;
    }

    /**
     * 用户信息, 登录后先只存 userId, 刷新后补全
     */
    public static class DataBean {
        /**
         * userId                  : int   用户id
         * username                : String   姓名
         * status                  : String   认证状态: "1" 默认, "2" 审核中, "3" 失败, "4" 成功
         * memberStatus            : int   用户等级: 0 默认, 6 天使, 7 城市, 8 高级
         * isBindCard              : boolean   是否已绑定结算卡
         * unReadMessageAmount     : int   未读消息数
         * waitShipmentsSetMealNum : int   待发货的套餐数
         */

        private int userId;
        private String username;
        private String status;
        private int memberStatus;
        private boolean isBindCard;
        private int unReadMessageAmount;
        private int waitShipmentsSetMealNum;

        public int getUserId() {
            return userId;
        }

        public void setUserId(int userId) {
            this.userId = userId;
        }

        public String getUsername() {
            return username;
        }

        public String getStatus() {
            return status;
        }

        public int getMemberStatus() {
            return memberStatus;
        }

        public boolean isIsBindCard() {
            return isBindCard;
        }

        public int getUnReadMessageAmount() {
            return unReadMessageAmount;
        }

        public int getWaitShipmentsSetMealNum() {
            return waitShipmentsSetMealNum;
        }
    }
}
