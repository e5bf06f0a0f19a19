/*
 * Parses a page of commission-share templates from JSON: the response wraps a page object whose
 * list holds one template per entry, read through getData().getList(). Only the entry class
 * implements Serializable, so an entry can be serialized on its own while the page wrappers
 * cannot. Each field is private with a getter and no setter, so values come from reflective
 * parsing and stay fixed afterwards.
 */
package com.melnenia.posprofits.Model.HTTP;

import java.io.Serializable;
import java.util.List;

/**
 * 分润模板列表(分页)
 * {"data":{"list":[{"id":int,"name":String,"agentUserNum":int,"createTime":String,"debitCommissionScale":String,"creditCommissionScale":String,"scanCommissionScale":String,"quickCommissionScale":String}]}}
 */
public class ShareTemplateBean {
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
         * list : List<ListBean>   本页模板
         */

        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        /**
         * 一个模板, 通过 Intent 传给详情/修改/分配页
         */
        public static class ListBean implements Serializable {
            /**
             * id                    : int   模板id
             * name                  : String   模板名称
             * agentUserNum          : int   关联的代理数
             * createTime            : String   创建时间
             * debitCommissionScale  : String   借记卡佣金比例
             * creditCommissionScale : String   贷记卡佣金比例
             * scanCommissionScale   : String   线下一清佣金比例
             * quickCommissionScale  : String   线上一清佣金比例
             */

            private int id;
            /**
             * The entry's fields are all String or int, so Java serialization of an entry needs no
             * extra work; with no serialVersionUID declared, Java derives one from the class
             * shape, so adding or renaming a field changes it.
             */
            private String name;
            private int agentUserNum;
            private String createTime;
            /**
             * The four commission scales are Strings kept as received; parse them, for example
             * with BigDecimal, before any arithmetic.
             */
            private String debitCommissionScale;
            private String creditCommissionScale;
            private String scanCommissionScale;
            private String quickCommissionScale;

            public int getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            public int getAgentUserNum() {
                return agentUserNum;
            }

            public String getCreateTime() {
                return createTime;
            }

            public String getDebitCommissionScale() {
                return debitCommissionScale;
            }

            public String getCreditCommissionScale() {
                return creditCommissionScale;
            }

            public String getScanCommissionScale() {
                return scanCommissionScale;
            }

            public String getQuickCommissionScale() {
                return quickCommissionScale;
            }
        }
    }
}
