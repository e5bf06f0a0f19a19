package com.melnenia.posprofits.Model.HTTP;

import java.util.List;

/**
 * 我的库存: 下级代理的库存列表
 * {"data":[{"userId":int,"phone":String,"userName":String,"memberName":String,"stock":int,"bindingStock":int}]}
 */
public class MyInventoryBean {
    /**
     * data : List<DataBean>   代理列表
     */

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    /**
     * 一个代理的库存
     */
    public static class DataBean {
        /**
         * userId       : int   代理用户id
         * phone        : String   手机号
         * userName     : String   姓名, 可能为空
         * memberName   : String   等级名称
         * stock        : int   库存总数
         * bindingStock : int   已绑定数
         */

        private int userId;
        private String phone;
        private String userName;
        private String memberName;
        private int stock;
        private int bindingStock;

        public int getUserId() {
            return userId;
        }

        public String getPhone() {
            return phone;
        }

        public String getUserName() {
            return userName;
        }

        public String getMemberName() {
            return memberName;
        }

        public int getStock() {
            return stock;
        }

        public int getBindingStock() {
            return bindingStock;
        }
    }
}
