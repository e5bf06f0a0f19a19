package com.melnenia.posprofits.Model.HTTP;

import java.io.Serializable;

/**
 * 收货地址
 * {"statusCode":String,"errorMessage":String,"data":{"id":int,"name":String,"phone":String,"area":String,"address":String}}
 */
public class ShopAddressGetBean {
    /**
     * statusCode   : String   状态码, "000000" 为成功
     * errorMessage : String   错误信息
     * data         : DataBean   收货地址, 没有地址时为 null
     */

    private String statusCode;
    private String errorMessage;
    private DataBean data;

    public String getStatusCode() {
        return statusCode;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    public DataBean getData() {
        return data;
    }

    /**
     * 收货地址, 通过 Intent 传给地址编辑页
     */
    public static class DataBean implements Serializable {
        /**
         * id      : int   地址id, 下单时上送
         * name    : String   收货人
         * phone   : String   收货人电话
         * area    : String   省市区
         * address : String   详细地址
         */

        private int id;
        private String name;
        private String phone;
        private String area;
        private String address;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getPhone() {
            return phone;
        }

        public String getArea() {
            return area;
        }

        public String getAddress() {
            return address;
        }
    }
}
