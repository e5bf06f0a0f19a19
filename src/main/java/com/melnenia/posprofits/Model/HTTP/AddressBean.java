/*
 * Response model for the province and city list. It adds a data list to the status fields
 * inherited from HttpBean. Each province holds its cities, each with a name and a numeric id. Only
 * getters are declared.
 */
package com.melnenia.posprofits.Model.HTTP;

import java.util.List;

/**
 * 省市数据
 * {"statusCode":String,"errorMessage":String,
 * "data":[{"province":String,"city":[{"city":String,"cityId":int}]}]}
 */
public class AddressBean extends HttpBean {
    /**
     * data : [{"province":String,"city":[{"city":String,"cityId":int}]}]
     */

    private List<DataBean> data;

    public List<DataBean> getData() {
        // Returns null when the field was never set, since nothing here supplies a default.
        return data;
    }

    public static class DataBean {
        /**
         * province : String   省名
         * city     : [CityBean]   该省的城市
         */

        private String province;
        private List<CityBean> city;

        public String getProvince() {
            return province;
        }

        public List<CityBean> getCity() {
            return city;
        }

        public static class CityBean {
            /**
             * city   : String   城市名
             * cityId : int      城市id
             */

            private String city;
            /**
             * cityId is a primitive, so an unset value reads as 0.
             */
            private int cityId;

            public String getCity() {
                return city;
            }

            public int getCityId() {
                return cityId;
            }
        }
    }
}
