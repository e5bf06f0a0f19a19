/*
 * Holds the parsed response of the upgrade introduction page: a status code and error message
 * around a DataBean that carries the price, button text, banner picture, introduction texts and a
 * list of equity entries. None of the nested classes has a setter, and their field names mirror
 * the JSON keys in the class comment, so they are filled only by something that writes the private
 * fields by name, such as a JSON parser. Callers read them top-down, from getData() to
 * getBanner(), getIntroduce() or getEquityList().
 */
package com.melnenia.posprofits.Model.HTTP;

import java.util.List;

/**
 * 升级天使页的介绍数据
 * {"statusCode":String,"errorMessage":String,"data":{"discountAmount":String,"button":String,"banner":{"picUrl":String},"introduce":{"title":String,"headDesc":String,"equity":String,"desc":String},"equityList":[{"img":String,"title":String,"desc":String}]}}
 */
public class UpgradeLevelDataBean {
    /**
     * statusCode   : String   状态码, "000000" 为成功
     * errorMessage : String   错误信息
     * data         : DataBean   介绍数据
     */

    private String statusCode;
    private String errorMessage;
    private DataBean data;

    /**
     * Check this against "000000", the success code in the field comment, before reading
     * getData(). When it does not match, getErrorMessage() carries the text to show instead.
     */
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
     * 介绍数据
     */
    public static class DataBean {
        /**
         * discountAmount : String   价格, 单位分, 如 "9900"
         * button         : String   按钮文字
         * banner         : BannerBean   顶部图
         * introduce      : IntroduceBean   套餐介绍
         * equityList     : List<EquityListBean>   权益列表
         */

        private String discountAmount;
        private String button;
        private BannerBean banner;
        private IntroduceBean introduce;
        private List<EquityListBean> equityList;

        /**
         * The price is a String of cents, so it must be parsed before any arithmetic. For example,
         * "9900" is 9900 cents, which divided by 100 is 99.00 yuan.
         */
        public String getDiscountAmount() {
            return discountAmount;
        }

        public String getButton() {
            return button;
        }

        public BannerBean getBanner() {
            return banner;
        }

        public IntroduceBean getIntroduce() {
            return introduce;
        }

        /**
         * Returns the held list itself rather than a copy, so any change a caller makes to it is
         * seen by every later reader of this bean.
         */
        public List<EquityListBean> getEquityList() {
            return equityList;
        }

        /**
         * 顶部图
         */
        public static class BannerBean {
            /**
             * picUrl : String   图片地址
             */

            private String picUrl;

            /**
             * Image address of the top banner, kept as the raw string the server sent.
             */
            public String getPicUrl() {
                return picUrl;
            }
        }

        /**
         * 套餐介绍
         */
        public static class IntroduceBean {
            /**
             * title    : String   标题
             * headDesc : String   套餐名称
             * equity   : String   权益说明
             * desc     : String   描述
             */

            private String title;
            private String headDesc;
            private String equity;
            private String desc;

            public String getTitle() {
                return title;
            }

            /**
             * Per the field comment this is the package name, not a header description, despite
             * the getter's name.
             */
            public String getHeadDesc() {
                return headDesc;
            }

            public String getEquity() {
                return equity;
            }

            public String getDesc() {
                return desc;
            }
        }

        /**
         * 一项权益
         */
        public static class EquityListBean {
            /**
             * img   : String   图标地址
             * title : String   标题
             * desc  : String   描述
             */

            private String img;
            private String title;
            private String desc;

            public String getImg() {
                return img;
            }

            public String getTitle() {
                return title;
            }

            public String getDesc() {
                return desc;
            }
        }
    }
}
