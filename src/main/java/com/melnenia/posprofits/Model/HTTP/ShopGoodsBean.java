package com.melnenia.posprofits.Model.HTTP;

import java.io.Serializable;
import java.util.List;

/**
 * 商城商品列表
 * {"statusCode":String,"errorMessage":String,"data":[{"id":int,"name":String,"img":String,"profile":String,"goodsType":int,"purchaseNum":int,"price":double}]}
 */
public class ShopGoodsBean {
    /**
     * statusCode   : String   状态码, "000000" 为成功
     * errorMessage : String   错误信息
     * data         : List<DataBean>   商品列表
     */

    private String statusCode;
    private String errorMessage;
    private List<DataBean> data;

    public String getStatusCode() {
        return statusCode;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    public List<DataBean> getData() {
        return data;
    }

    /**
     * 一个商品, 通过 Intent 传给确认订单页
     */
    public static class DataBean implements Serializable {
        /**
         * id          : int   商品id
         * name        : String   商品名称
         * img         : String   图片地址
         * profile     : String   简介, 可能为空
         * goodsType   : int   商品类型, 见 ShopProductType
         * purchaseNum : int   可申购数量(赠品)
         * price       : double   单价, 单位分
         */

        private int id;
        private String name;
        private String img;
        private String profile;
        private int goodsType;
        private int purchaseNum;
        private double price;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getImg() {
            return img;
        }

        public String getProfile() {
            return profile;
        }

        public int getGoodsType() {
            return goodsType;
        }

        public int getPurchaseNum() {
            return purchaseNum;
        }

        public double getPrice() {
            return price;
        }
    }
}
