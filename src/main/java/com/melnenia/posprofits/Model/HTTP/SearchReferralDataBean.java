package com.melnenia.posprofits.Model.HTTP;

/**
 * 下级升级详情
 * {"statusCode":String,"errorMessage":String,"data":{"name":String,"phone":String,"registerTime":String,"canUpgradeAngel":boolean,"canUpgradeCity":boolean}}
 */
public class SearchReferralDataBean {
    /**
     * statusCode   : String   状态码, "000000" 为成功
     * errorMessage : String   错误信息
     * data         : DataBean   下级详情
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
     * 下级详情
     */
    public static class DataBean {
        /**
         * name            : String   姓名, 未实名时为空
         * phone           : String   手机号
         * registerTime    : String   注册时间
         * canUpgradeAngel : boolean   可升级为天使
         * canUpgradeCity  : boolean   可升级为城市
         */

        private String name;
        private String phone;
        private String registerTime;
        private boolean canUpgradeAngel;
        private boolean canUpgradeCity;

        public String getName() {
            return name;
        }

        public String getPhone() {
            return phone;
        }

        public String getRegisterTime() {
            return registerTime;
        }

        public boolean isCanUpgradeAngel() {
            return canUpgradeAngel;
        }

        public boolean isCanUpgradeCity() {
            return canUpgradeCity;
        }
    }
}
