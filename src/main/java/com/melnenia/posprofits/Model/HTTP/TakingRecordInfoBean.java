package com.melnenia.posprofits.Model.HTTP;

import java.util.List;

/**
 * 提货记录详情
 * {"statusCode":String,"errorMessage":String,"data":{"status":int,"statusExplain":String,"name":String,"phone":String,"address":String,"shippingInfo":String,"total":int,"orderNo":String,"cargoTime":String,"handlers":String,"operationTime":String,"rejectCause":String,"comboContent":[...]}}
 */
public class TakingRecordInfoBean {
    /**
     * statusCode   : String   状态码, "000000" 为成功
     * errorMessage : String   错误信息
     * data         : DataBean   详情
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
     * 提货记录详情
     */
    public static class DataBean {
        /**
         * status        : int   状态, 见 TakingShipmentsStatusType
         * statusExplain : String   状态说明
         * name          : String   收货人, 自提时为空
         * phone         : String   收货人电话
         * address       : String   收货地址
         * shippingInfo  : String   物流信息
         * total         : int   合计数量
         * orderNo       : String   订单号
         * cargoTime     : String   申请时间
         * handlers      : String   处理人
         * operationTime : String   处理时间
         * rejectCause   : String   拒绝原因
         * comboContent  : List<ComboContentBean>   套餐内容
         */

        private int status;
        private String statusExplain;
        private String name;
        private String phone;
        private String address;
        private String shippingInfo;
        private int total;
        private String orderNo;
        private String cargoTime;
        private String handlers;
        private String operationTime;
        private String rejectCause;
        private List<ComboContentBean> comboContent;

        public int getStatus() {
            return status;
        }

        public String getStatusExplain() {
            return statusExplain;
        }

        public String getName() {
            return name;
        }

        public String getPhone() {
            return phone;
        }

        public String getAddress() {
            return address;
        }

        public String getShippingInfo() {
            return shippingInfo;
        }

        public int getTotal() {
            return total;
        }

        public String getOrderNo() {
            return orderNo;
        }

        public String getCargoTime() {
            return cargoTime;
        }

        public String getHandlers() {
            return handlers;
        }

        public String getOperationTime() {
            return operationTime;
        }

        public String getRejectCause() {
            return rejectCause;
        }

        public List<ComboContentBean> getComboContent() {
            return comboContent;
        }

        /**
         * 套餐里的一项
         */
        public static class ComboContentBean {
            /**
             * img    : String   图片地址
             * name   : String   名称
             * remark : String   备注
             * num    : int   数量
             */

            private String img;
            private String name;
            private String remark;
            private int num;

            public String getImg() {
                return img;
            }

            public String getName() {
                return name;
            }

            public String getRemark() {
                return remark;
            }

            public int getNum() {
                return num;
            }
        }
    }
}
