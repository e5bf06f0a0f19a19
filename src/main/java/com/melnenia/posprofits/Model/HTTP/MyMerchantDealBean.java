/*
 * Parses one page of merchant transactions from a JSON response in three levels: the response, a
 * page object, and one record per transaction, reached through getData().getList(). Fields are
 * private with getters only and no setters or constructors, so only reflection, as a JSON mapper
 * uses, can fill them, and they are read-only to the rest of the code.
 */
package com.melnenia.posprofits.Model.HTTP;

import java.util.List;

/**
 * 我的商户交易明细(分页)
 * {"data":{"list":[{"mchtName":String,"amount":String,"legalPhone":String,"orderNo":String,"cardTypeText":String,"termSn":String,"tradeTime":String}]}}
 */
public class MyMerchantDealBean {
    /**
     * data : DataBean   分页数据
     */

    private DataBean data;

    /**
     * Stays null when the response had no data object, so check it before calling getList().
     */
    public DataBean getData() {
        return data;
    }

    /**
     * 分页数据
     */
    public static class DataBean {
        /**
         * list : List<ListBean>   本页交易
         */

        private List<ListBean> list;

        /**
         * Returns the stored list itself, not a copy, so changes made through it are seen by every
         * holder of this page.
         */
        public List<ListBean> getList() {
            return list;
        }

        /**
         * 一笔交易
         */
        public static class ListBean {
            /**
             * mchtName     : String   商户名称
             * amount       : String   交易金额, 单位分
             * legalPhone   : String   法人手机号
             * orderNo      : String   订单号
             * cardTypeText : String   卡类型
             * termSn       : String   机具号
             * tradeTime    : String   交易时间
             */

            private String mchtName;
            /**
             * The amount stays a String, so any arithmetic needs parsing first, which throws
             * NumberFormatException on a blank or non-numeric value.
             */
            private String amount;
            private String legalPhone;
            private String orderNo;
            private String cardTypeText;
            private String termSn;
            private String tradeTime;

            public String getMchtName() {
                return mchtName;
            }

            public String getAmount() {
                return amount;
            }

            public String getLegalPhone() {
                return legalPhone;
            }

            public String getOrderNo() {
                return orderNo;
            }

            public String getCardTypeText() {
                return cardTypeText;
            }

            public String getTermSn() {
                return termSn;
            }

            public String getTradeTime() {
                return tradeTime;
            }
        }
    }
}
