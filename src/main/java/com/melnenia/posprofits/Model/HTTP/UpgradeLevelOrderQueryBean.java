package com.melnenia.posprofits.Model.HTTP;

/**
 * 升级订单查询
 * {"statusCode":String,"errorMessage":String,"data":{"payStatus":String,"payStatusDesc":String,"unitPrice":double,"num":int,"amount":double,"remarke":String,"createTime":String,"shipUser":String}}
 */
public class UpgradeLevelOrderQueryBean {
    /**
     * statusCode   : String   状态码, "000000" 为成功
     * errorMessage : String   错误信息
     * data         : DataBean   订单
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
     * 订单
     */
    public static class DataBean {
        /**
         * payStatus     : String   WAITPAY 等待支付, FAILPAY 支付失败, SUCCESS 支付成功, CLOSED 交易关闭
         * payStatusDesc : String   支付状态说明
         * unitPrice     : double   单价, 单位分
         * num           : int   数量
         * amount        : double   总额, 单位分
         * remarke       : String   类型说明
         * createTime    : String   下单时间
         * shipUser      : String   发货人
         */

        private String payStatus;
        private String payStatusDesc;
        private double unitPrice;
        private int num;
        private double amount;
        private String remarke;
        private String createTime;
        private String shipUser;

        public String getPayStatus() {
            return payStatus;
        }

        public String getPayStatusDesc() {
            return payStatusDesc;
        }

        public double getUnitPrice() {
            return unitPrice;
        }

        public int getNum() {
            return num;
        }

        public double getAmount() {
            return amount;
        }

        public String getRemarke() {
            return remarke;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getShipUser() {
            return shipUser;
        }
    }
}
