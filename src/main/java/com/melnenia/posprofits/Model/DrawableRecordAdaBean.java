/*
 * Plain holder for one group of a withdrawal record list: five display strings for the group row,
 * plus child rows that each carry a fee text and a received-amount text. Values are stored exactly
 * as given; nothing is converted or checked here.
 */
package com.melnenia.posprofits.Model;

import java.util.List;

/**
 * 提现记录列表 (ExpandableListView) 的一组: 组里显示标题/时间/金额/状态, 子项显示手续费和到账金额.
 * 由 DrawableRecordBean.DataBean 转来, 金额已是显示用的文字.
 */
public class DrawableRecordAdaBean {
    /**
     * content   : String   银行名(卡号)
     * time      : String   时间
     * amount    : String   提现金额
     * status    : String   状态
     * title     : String   标题
     * childData : [childData]   子项
     */

    private String content;
    /**
     * Every field is display text, so the amounts here are not numbers.
     */
    private String time;
    private String amount;
    private String status;
    private String title;
    /**
     * The list is stored and returned as the same reference, so a caller's changes to it show
     * through the bean.
     */
    private List<childData> childData;

    public void setContent(String content) {
        this.content = content;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public List<childData> getChildData() {
        return childData;
    }

    public void setChildData(List<childData> childData) {
        this.childData = childData;
    }

    /**
     * 子项: 手续费和到账金额 (已带前缀文字)
     */
    public static class childData {
        /**
         * fee        : String   手续费
         * realAmount : String   到账金额
         */

        private String fee;
        private String realAmount;

        public String getFee() {
            return fee;
        }

        public void setFee(String fee) {
            this.fee = fee;
        }

        public String getRealAmount() {
            return realAmount;
        }

        public void setRealAmount(String realAmount) {
            this.realAmount = realAmount;
        }
    }
}
