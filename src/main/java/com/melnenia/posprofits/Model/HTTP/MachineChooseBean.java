package com.melnenia.posprofits.Model.HTTP;

import java.util.List;

/**
 * 划拨/回拨时可选的机具列表
 * {"data":[{"terminalNumber":String,"bigPosLogo":String,"storageTime":String,"userPhone":String,"userName":String}]}
 */
public class MachineChooseBean {
    /**
     * data : List<DataBean>   机具列表
     */

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    /**
     * 一台机具, select 和 id 只在列表里使用, 不来自接口
     */
    public static class DataBean {
        /**
         * terminalNumber : String   机具号
         * bigPosLogo     : String   机具图标地址
         * storageTime    : String   入库时间
         * userPhone      : String   所属代理手机号
         * userName       : String   所属代理姓名, 可能为空
         * select         : boolean   是否选中(本地)
         * id             : int   列表位置(本地)
         */

        private String terminalNumber;
        private String bigPosLogo;
        private String storageTime;
        private String userPhone;
        private String userName;
        private boolean select;
        private int id;

        public String getTerminalNumber() {
            return terminalNumber;
        }

        public String getBigPosLogo() {
            return bigPosLogo;
        }

        public String getStorageTime() {
            return storageTime;
        }

        public String getUserPhone() {
            return userPhone;
        }

        public String getUserName() {
            return userName;
        }

        public boolean isSelect() {
            return select;
        }

        public void setSelect(boolean select) {
            this.select = select;
        }

        public void setId(int id) {
            this.id = id;
        }
    }
}
