/*
 * Holds one month group of the money record list: a display title plus that month's cash-flow
 * entries, with every amount in cents. Unlike the HTTP beans, both classes have setters, because
 * their values are assigned one by one rather than mapped from JSON. Both classes implement
 * Serializable, and every field type added later must be serializable too, or the serialization
 * copy of the list would throw NotSerializableException.
 */
package com.melnenia.posprofits.Model;

import java.io.Serializable;
import java.util.List;

/**
 * 资金记录按月分组后的一组: 月份标题和这个月的流水.
 * 由 MineMoneyRecordActivity 手工解析 data 数组填入 ("yyyy-MM" 为键, 值为流水数组).
 * 要 Serializable: 合并分页时用序列化深拷贝整份列表.
 */
public class MoneyRecordDataBean implements Serializable {
    /**
     * month            : String   月份标题 (本月 / x月 / yyyy年x月)
     * cashFlowInfoList : [CashFlowInfoListBean]   这个月的流水
     */

    private String month;
    /**
     * Stored as given, with no copy, so the setter's caller and this group share the same list.
     */
    private List<CashFlowInfoListBean> cashFlowInfoList;

    public String getMonth() {
        return month;
    }

    public void setMonth(String month) {
        this.month = month;
    }

    public List<CashFlowInfoListBean> getCashFlowInfoList() {
        return cashFlowInfoList;
    }

    public void setCashFlowInfoList(List<CashFlowInfoListBean> cashFlowInfoList) {
        this.cashFlowInfoList = cashFlowInfoList;
    }

    /**
     * 一条资金流水, 金额单位为分
     */
    public static class CashFlowInfoListBean implements Serializable {
        /**
         * isDirection  : boolean  true 收入(+), false 支出(-)
         * money        : double   金额(分)
         * subTransCode : String   交易子类型编码
         * afterBalance : double   变动后余额(分)
         * createTime   : String   时间
         * transCodeUrl : String   类型图标地址
         * type         : String   类型名称
         * month        : String   所属月份
         */

        private boolean isDirection;
        private double money;
        private String subTransCode;
        private double afterBalance;
        private String createTime;
        private String transCodeUrl;
        private String type;
        private String month;

        /**
         * Decides the sign shown before the amount: true means income (+), and false means expense
         * (-).
         */
        public boolean isIsDirection() {
            return isDirection;
        }

        public void setIsDirection(boolean isDirection) {
            this.isDirection = isDirection;
        }

        /**
         * The amount is in cents held as a double. For example, 12345.0 is shown as 123.45 yuan
         * after dividing by 100.
         */
        public double getMoney() {
            return money;
        }

        public void setMoney(double money) {
            this.money = money;
        }

        public void setSubTransCode(String subTransCode) {
            this.subTransCode = subTransCode;
        }

        /**
         * The balance after this entry, also in cents, so the same divide-by-100 applies before
         * display.
         */
        public double getAfterBalance() {
            return afterBalance;
        }

        public void setAfterBalance(double afterBalance) {
            this.afterBalance = afterBalance;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getTransCodeUrl() {
            return transCodeUrl;
        }

        public void setTransCodeUrl(String transCodeUrl) {
            this.transCodeUrl = transCodeUrl;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public void setMonth(String month) {
            this.month = month;
        }
    }
}
