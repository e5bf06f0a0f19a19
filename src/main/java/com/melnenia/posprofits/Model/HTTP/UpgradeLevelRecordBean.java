package com.melnenia.posprofits.Model.HTTP;

import java.util.List;

/**
 * 升级记录(分页), 列表放在 result 里
 * {"statusCode":String,"errorMessage":String,"result":{"data":[{"orderNo":String,"remarke":String,"createTime":String,"amount":double,"payStatusDesc":String}]}}
 */
public class UpgradeLevelRecordBean {
    /**
     * statusCode   : String   状态码, "000000" 为成功
     * errorMessage : String   错误信息
     * result       : ResultBean   分页数据
     */

    private String statusCode;
    private String errorMessage;
    private ResultBean result;

    public String getStatusCode() {
        return statusCode;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    public ResultBean getResult() {
        return result;
    }

    /**
     * 分页数据
     */
    public static class ResultBean {
        /**
         * data : List<DataBean>   本页记录
         */

        private List<DataBean> data;

        public List<DataBean> getData() {
            return data;
        }

        /**
         * 一条升级记录
         */
        public static class DataBean {
            /**
             * orderNo       : String   订单号, 查详情时使用
             * remarke       : String   类型说明
             * createTime    : String   时间
             * amount        : double   金额, 单位分
             * payStatusDesc : String   支付状态说明
             */

            private String orderNo;
            private String remarke;
            private String createTime;
            private double amount;
            private String payStatusDesc;

            public String getOrderNo() {
                return orderNo;
            }

            public String getRemarke() {
                return remarke;
            }

            public String getCreateTime() {
                return createTime;
            }

            public double getAmount() {
                return amount;
            }

            public String getPayStatusDesc() {
                return payStatusDesc;
            }
        }
    }
}
