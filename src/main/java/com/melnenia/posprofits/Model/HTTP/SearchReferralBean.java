package com.melnenia.posprofits.Model.HTTP;

import java.io.Serializable;

/**
 * 按手机号搜索下级
 * {"statusCode":String,"errorMessage":String,"data":{"subordinateId":int,"name":String,"phone":String,"registerTime":String,"canUpdate":boolean}}
 */
public class SearchReferralBean {
    /**
     * statusCode   : String   状态码, "000000" 为成功
     * errorMessage : String   错误信息
     * data         : DataBean   搜索到的下级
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
     * 搜索到的下级, 通过 Intent 传给升级页
     */
    public static class DataBean implements Serializable {
        /**
         * subordinateId : int   下级id
         * name          : String   姓名
         * phone         : String   手机号
         * registerTime  : String   注册时间
         * canUpdate     : boolean   是否可以升级
         */

        private int subordinateId;
        private String name;
        private String phone;
        private String registerTime;
        private boolean canUpdate;

        public int getSubordinateId() {
            return subordinateId;
        }

        public String getName() {
            return name;
        }

        public String getPhone() {
            return phone;
        }

        public String getRegisterTime() {
            return registerTime;
        }

        public boolean isCanUpdate() {
            return canUpdate;
        }
    }
}
