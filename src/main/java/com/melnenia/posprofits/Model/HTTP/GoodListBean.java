/*
 * Holds the selectable goods (gift packs) as a top-level data array. Each item has an id, name,
 * description, image address and a type flag.
 */
package com.melnenia.posprofits.Model.HTTP;

import java.util.List;

/**
 * 可选商品 (礼包) 列表
 * {"statusCode":String,"errorMessage":String,
 * "data":[{"goodsId":int,"name":String,"introduce":String,"img":String,"type":int}]}
 */
public class GoodListBean extends HttpBean {
    /**
     * data : [{"goodsId":int,"name":String,"introduce":String,"img":String,"type":int}]
     */

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        /**
         * goodsId   : int      商品id
         * name      : String   名称
         * introduce : String   介绍
         * img       : String   图片地址
         * type      : int      1 时可以填备注
         */

        private int goodsId;
        private String name;
        private String introduce;
        private String img;
        private int type;

        /**
         * A primitive int, so a missing id reads as 0 and cannot be told apart from a real id of
         * 0.
         */
        public int getGoodsId() {
            return goodsId;
        }

        public String getName() {
            return name;
        }

        public String getIntroduce() {
            return introduce;
        }

        public String getImg() {
            return img;
        }

        /**
         * Only the value 1 enables the remark input; 0 (including a missing type) and any other
         * value do not.
         */
        public int getType() {
            return type;
        }
    }
}
