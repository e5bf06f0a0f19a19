package com.melnenia.posprofits.Model.HTTP;

import java.util.List;

/**
 * 免费机流水(分页)
 * {"statusCode":String,"errorMessage":String,"data":[{"createTime":String,"type":String,"isDirection":boolean,"machineNum":int,"afterNum":int}]}
 */
public class ShopMachineFlowBean {
    /**
     * statusCode   : String   状态码, "000000" 为成功
     * errorMessage : String   错误信息
     * data         : List<DataBean>   本页流水
     */

    private String statusCode;
    private String errorMessage;
    private List<DataBean> data;

    public String getStatusCode() {
        return statusCode;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    public List<DataBean> getData() {
        return data;
    }

    /**
     * 一条流水
     */
    public static class DataBean {
        /**
         * createTime  : String   时间
         * type        : String   类型说明
         * isDirection : boolean   true 增加, false 减少
         * machineNum  : int   变动台数
         * afterNum    : int   变动后剩余台数
         */

        private String createTime;
        private String type;
        private boolean isDirection;
        private int machineNum;
        private int afterNum;

        public String getCreateTime() {
            return createTime;
        }

        public String getType() {
            return type;
        }

        public boolean isIsDirection() {
            return isDirection;
        }

        public int getMachineNum() {
            return machineNum;
        }

        public int getAfterNum() {
            return afterNum;
        }
    }
}
