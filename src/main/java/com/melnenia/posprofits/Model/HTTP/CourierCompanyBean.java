/*
 * Holds the courier companies to choose from, as a top-level data array of id and name pairs.
 */
package com.melnenia.posprofits.Model.HTTP;

import java.util.List;

/**
 * 快递公司列表
 * {"statusCode":String,"errorMessage":String,"data":[{"id":int,"name":String}]}
 */
public class CourierCompanyBean extends HttpBean {
    /**
     * data : [{"id":int,"name":String}]
     */

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        /**
         * id   : int      快递公司id
         * name : String   快递公司名称
         */

        private int id;
        private String name;

        /**
         * A primitive int, so an entry without an id reads as 0 rather than null.
         */
        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }
    }
}
