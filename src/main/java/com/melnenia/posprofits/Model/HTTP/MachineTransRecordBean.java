package com.melnenia.posprofits.Model.HTTP;

import java.util.List;

/**
 * 机具划拨/回拨记录
 * {"data":[{"transferTime":String,"transferNum":int,"termNos":String,"userPhone":String,"userName":String}]}
 */
public class MachineTransRecordBean {
    /**
     * data : List<DataBean>   记录列表
     */

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    /**
     * 一条划拨记录
     */
    public static class DataBean {
        /**
         * transferTime : String   划拨时间
         * transferNum  : int   划拨台数
         * termNos      : String   机具号, 逗号分隔
         * userPhone    : String   对方代理手机号
         * userName     : String   对方代理姓名, 可能为空
         */

        private String transferTime;
        private int transferNum;
        private String termNos;
        private String userPhone;
        private String userName;

        public String getTransferTime() {
            return transferTime;
        }

        public int getTransferNum() {
            return transferNum;
        }

        public String getTermNos() {
            return termNos;
        }

        public String getUserPhone() {
            return userPhone;
        }

        public String getUserName() {
            return userName;
        }
    }
}
