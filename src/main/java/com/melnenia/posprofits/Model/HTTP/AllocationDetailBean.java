/*
 * Holds one page of profit-template allocation records under data.list. Each record names the
 * subordinate by phone and name, the template, and when it was assigned.
 */
package com.melnenia.posprofits.Model.HTTP;

import java.util.List;

/**
 * 分润模板分配明细 (分页)
 * {"statusCode":String,"errorMessage":String,
 * "data":{"list":[{"phone":String,"username":String,"templateName":String,"allotTime":String}]}}
 */
public class AllocationDetailBean extends HttpBean {
    /**
     * data : {"list":[{"phone":String,"username":String,"templateName":String,"allotTime":String}]}
     */

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        /**
         * list : [ListBean]   本页的分配记录, 没有时为 null
         */

        private List<ListBean> list;

        /**
         * Test for null before iterating or calling size(), since an empty page can yield null
         * instead of an empty list.
         */
        public List<ListBean> getList() {
            return list;
        }

        /**
         * One allocation record; all four fields are strings, so allotTime arrives already
         * formatted and is not parsed here.
         */
        public static class ListBean {
            /**
             * phone        : String   下级手机号
             * username     : String   下级姓名
             * templateName : String   模板名称
             * allotTime    : String   分配时间
             */

            private String phone;
            private String username;
            private String templateName;
            private String allotTime;

            public String getPhone() {
                return phone;
            }

            public String getUsername() {
                return username;
            }

            public String getTemplateName() {
                return templateName;
            }

            public String getAllotTime() {
                return allotTime;
            }
        }
    }
}
