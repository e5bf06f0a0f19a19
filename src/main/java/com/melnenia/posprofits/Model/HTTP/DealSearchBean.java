/*
 * Holds the transaction query summary. It has totals for everything, for the agent's own merchants
 * and for the team, each as an amount in fen plus a count.
 */
package com.melnenia.posprofits.Model.HTTP;

/**
 * 交易查询汇总, 金额单位为分
 * {"statusCode":String,"errorMessage":String,
 * "data":{"totalAmount":String,"totalCount":String,"totalMyMerchantAmount":String,
 * "totalMyMerchantCount":String,"totalMyTeamAmount":String,"totalMyTeamCount":String}}
 */
public class DealSearchBean extends HttpBean {
    /**
     * data : {"totalAmount":String,"totalCount":String,"totalMyMerchantAmount":String,"totalMyMerchantCount":String,"totalMyTeamAmount":String,"totalMyTeamCount":String}
     */

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    /**
     * All six values are strings, including the counts, so callers must parse them before doing
     * arithmetic. They must also handle null or non-numeric text themselves.
     */
    public static class DataBean {
        /**
         * totalAmount           : String   总交易额(分)
         * totalCount            : String   总笔数
         * totalMyMerchantAmount : String   我的商户交易额(分)
         * totalMyMerchantCount  : String   我的商户笔数
         * totalMyTeamAmount     : String   团队交易额(分)
         * totalMyTeamCount      : String   团队笔数
         */

        private String totalAmount;
        private String totalCount;
        private String totalMyMerchantAmount;
        private String totalMyMerchantCount;
        private String totalMyTeamAmount;
        private String totalMyTeamCount;

        /**
         * Amount in fen; divide by 100 for yuan, so "123456" is 1234.56.
         */
        public String getTotalAmount() {
            return totalAmount;
        }

        public String getTotalCount() {
            return totalCount;
        }

        /**
         * Same unit as totalAmount, so an own-merchant amount of "5000" shows as 50.00.
         */
        public String getTotalMyMerchantAmount() {
            return totalMyMerchantAmount;
        }

        public String getTotalMyMerchantCount() {
            return totalMyMerchantCount;
        }

        public String getTotalMyTeamAmount() {
            return totalMyTeamAmount;
        }

        public String getTotalMyTeamCount() {
            return totalMyTeamCount;
        }
    }
}
