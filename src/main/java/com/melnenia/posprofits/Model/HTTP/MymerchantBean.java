/*
 * Parses a page of merchants from JSON in three levels: the response, a page object and one entry
 * per merchant, read through getData().getList(). All fields are private and only readable, so
 * they are set by reflection.
 */
package com.melnenia.posprofits.Model.HTTP;

import java.util.List;

/**
 * 我的商户列表(分页)
 * {"data":{"list":[{"merchantId":String,"merchantCode":String,"storeName":String,"legalPhoneNo":String}]}}
 */
public class MymerchantBean {
    /**
     * data : DataBean   分页数据
     */

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    /**
     * 分页数据
     */
    public static class DataBean {
        /**
         * list : List<ListBean>   本页商户
         */

        private List<ListBean> list;

        /**
         * Returns the stored list directly; it is null when the page had no list field.
         */
        public List<ListBean> getList() {
            return list;
        }

        /**
         * 一个商户
         */
        public static class ListBean {
            /**
             * merchantId   : String   商户id
             * merchantCode : String   商户编号
             * storeName    : String   店铺名称
             * legalPhoneNo : String   法人手机号
             */

            private String merchantId;
            /**
             * Both identifiers are Strings, so leading zeros in a code are kept exactly as
             * received.
             */
            private String merchantCode;
            private String storeName;
            private String legalPhoneNo;

            public String getMerchantId() {
                return merchantId;
            }

            public String getMerchantCode() {
                return merchantCode;
            }

            public String getStoreName() {
                return storeName;
            }

            public String getLegalPhoneNo() {
                return legalPhoneNo;
            }
        }
    }
}
