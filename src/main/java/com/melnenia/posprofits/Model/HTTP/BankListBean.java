/*
 * Holds a bank list used both for head banks and for branches. data is a top-level JSON array, not
 * an object, so getData returns the list directly.
 */
package com.melnenia.posprofits.Model.HTTP;

import java.util.List;

/**
 * 开户行列表, 也用于支行列表 (同一结构, 各取各的字段)
 * {"statusCode":String,"errorMessage":String,
 * "data":[{"bankName":String,"bankId":String,"subBranchName":String,"subBranchId":String}]}
 */
public class BankListBean extends HttpBean {
    /**
     * data : [{"bankName":String,"bankId":String,"subBranchName":String,"subBranchId":String}]
     */

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    /**
     * The unused pair of fields in each entry is left null when the JSON omits it, so read only
     * the pair that matches the list being shown.
     */
    public static class DataBean {
        /**
         * bankName      : String   开户行名称
         * bankId        : String   开户行id
         * subBranchName : String   支行名称
         * subBranchId   : String   支行id
         */

        private String bankName;
        private String bankId;
        private String subBranchName;
        private String subBranchId;

        public String getBankName() {
            return bankName;
        }

        public String getBankId() {
            return bankId;
        }

        public String getSubBranchName() {
            return subBranchName;
        }

        public String getSubBranchId() {
            return subBranchId;
        }
    }
}
