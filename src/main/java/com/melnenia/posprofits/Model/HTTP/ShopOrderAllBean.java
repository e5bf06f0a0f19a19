package com.melnenia.posprofits.Model.HTTP;

import java.util.List;

/**
 * 购卡订单(分页)
 * {"statusCode":String,"errorMessage":String,"data":{"hasNextPage":boolean,"list":[{...}]}}
 */
public class ShopOrderAllBean {
    /**
     * statusCode   : String   状态码, "000000" 为成功
     * errorMessage : String   错误信息
     * data         : DataBean   分页数据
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
     * 分页数据
     */
    public static class DataBean {
        /**
         * hasNextPage : boolean   是否还有下一页
         * list        : List<ListBean>   本页订单
         */

        private boolean hasNextPage;
        private List<ListBean> list;

        public boolean isHasNextPage() {
            return hasNextPage;
        }

        public List<ListBean> getList() {
            return list;
        }

        /**
         * 一个订单
         */
        public static class ListBean {
            /**
             * orderNo      : String   订单号
             * status       : int   订单状态, 见 ShopOrderType
             * goodsName    : String   商品名称
             * goodsImg     : String   商品图片地址
             * profile      : String   简介, 可能为空
             * goodsType    : int   商品类型, 见 ShopProductType
             * goodsMoney   : double   单价, 单位分
             * goodsNum     : int   数量
             * orderMoney   : double   订单总额, 单位分
             * createTime   : String   下单时间
             * sendTime     : String   发货时间
             * trackingName : String   物流公司
             * trackingNo   : String   物流单号
             */

            private String orderNo;
            private int status;
            private String goodsName;
            private String goodsImg;
            private String profile;
            private int goodsType;
            private double goodsMoney;
            private int goodsNum;
            private double orderMoney;
            private String createTime;
            private String sendTime;
            private String trackingName;
            private String trackingNo;

            public String getOrderNo() {
                return orderNo;
            }

            public int getStatus() {
                return status;
            }

            public String getGoodsName() {
                return goodsName;
            }

            public String getGoodsImg() {
                return goodsImg;
            }

            public String getProfile() {
                return profile;
            }

            public int getGoodsType() {
                return goodsType;
            }

            public double getGoodsMoney() {
                return goodsMoney;
            }

            public int getGoodsNum() {
                return goodsNum;
            }

            public double getOrderMoney() {
                return orderMoney;
            }

            public String getCreateTime() {
                return createTime;
            }

            public String getSendTime() {
                return sendTime;
            }

            public String getTrackingName() {
                return trackingName;
            }

            public String getTrackingNo() {
                return trackingNo;
            }
        }
    }
}
