package com.melnenia.posprofits.Model.HTTP;

/**
 * 商户绑定的机具信息
 * {"data":{"termSn":String,"termName":String,"termLogo":String,"unbindPermissions":String}}
 */
public class MachineInfoBean {
    /**
     * data : DataBean   机具信息
     */

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    /**
     * 机具信息, termSn 为 null 表示没有机具
     */
    public static class DataBean {
        /**
         * termSn            : String   机具号
         * termName          : String   机具名称
         * termLogo          : String   机具图标地址
         * unbindPermissions : String   "2" 为允许解绑
         */

        private String termSn;
        private String termName;
        private String termLogo;
        private String unbindPermissions;

        public String getTermSn() {
            return termSn;
        }

        public String getTermName() {
            return termName;
        }

        public String getTermLogo() {
            return termLogo;
        }

        public String getUnbindPermissions() {
            return unbindPermissions;
        }
    }
}
