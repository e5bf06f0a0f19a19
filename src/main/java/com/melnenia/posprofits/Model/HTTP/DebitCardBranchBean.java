/*
 * Holds one page of bank branch search results under data.branchs, where each branch gives a code
 * and a name.
 */
package com.melnenia.posprofits.Model.HTTP;

import java.util.List;

/**
 * 支行查询 (分页)
 * {"statusCode":String,"errorMessage":String,"data":{"branchs":[{"code":String,"name":String}]}}
 */
public class DebitCardBranchBean extends HttpBean {
    /**
     * data : {"branchs":[{"code":String,"name":String}]}
     */

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        /**
         * branchs : [BranchsBean]   本页的支行, 没有时为空或 null
         */

        private List<BranchsBean> branchs;

        /**
         * Can be null or an empty list when a page has no branches, so both cases need checking
         * before iterating.
         */
        public List<BranchsBean> getBranchs() {
            return branchs;
        }

        public static class BranchsBean {
            /**
             * code : String   支行编码
             * name : String   支行名称
             */

            private String code;
            private String name;

            public String getCode() {
                return code;
            }

            public String getName() {
                return name;
            }
        }
    }
}
