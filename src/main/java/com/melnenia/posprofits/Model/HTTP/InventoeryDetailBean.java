/*
 * Holds the inventory terminals as a top-level data array. Each terminal has an image address, a
 * number, a stock-in time and a binding time.
 */
package com.melnenia.posprofits.Model.HTTP;

import java.util.List;

/**
 * 库存机具明细
 * {"statusCode":String,"errorMessage":String,
 * "data":[{"bigPosLogo":String,"terminalNumber":String,"storageTime":String,"bindingTime":String}]}
 */
public class InventoeryDetailBean extends HttpBean {
    /**
     * data : [{"bigPosLogo":String,"terminalNumber":String,"storageTime":String,"bindingTime":String}]
     */

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        /**
         * bigPosLogo     : String   机具图片地址
         * terminalNumber : String   机具编号
         * storageTime    : String   入库时间
         * bindingTime    : String   绑定时间
         */

        private String bigPosLogo;
        private String terminalNumber;
        private String storageTime;
        private String bindingTime;

        public String getBigPosLogo() {
            return bigPosLogo;
        }

        /**
         * Kept as a string, so any leading zeros or letters in the terminal number are preserved.
         */
        public String getTerminalNumber() {
            return terminalNumber;
        }

        /**
         * Both times are strings as sent by the server and are not parsed or compared here.
         */
        public String getStorageTime() {
            return storageTime;
        }

        public String getBindingTime() {
            return bindingTime;
        }
    }
}
