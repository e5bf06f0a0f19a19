package com.melnenia.posprofits.Model.HTTP;

import java.util.List;

/**
 * 发货记录详情
 * {"statusCode":String,"errorMessage":String,"data":{"recordId":int,"user":String,"status":int,"statusExplain":String,"reject":int,"expressType":Integer,"expressName":String,"expressNo":String,"total":int,"orderNo":String,"cargoTime":String,"operationTime":String,"remark":String,"receivingInfo":{"username":String,"phone":String,"address":String},"comboContent":[...]}}
 */
public class ShipmentsRecordInfoBean {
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
     * 发货记录详情
     */
    public static class DataBean {
        /**
         * recordId      : int   记录id
         * user          : String   申请人
         * status        : int   状态, 见 TakingShipmentsStatusType
         * statusExplain : String   状态说明
         * reject        : int   1 可以拒绝发货
         * expressType   : Integer   0 自提, 其它为快递, 可能为 null
         * expressName   : String   快递公司
         * expressNo     : String   快递单号
         * total         : int   合计数量
         * orderNo       : String   订单号
         * cargoTime     : String   申请时间
         * operationTime : String   处理时间
         * remark        : String   发货备注或拒绝原因
         * receivingInfo : ReceivingInfoBean   收货信息, 可能为 null
         * comboContent  : List<ComboContentBean>   套餐内容
         */

        private int recordId;
        private String user;
        private int status;
        private String statusExplain;
        private int reject;
        private Integer expressType;
        private String expressName;
        private String expressNo;
        private int total;
        private String orderNo;
        private String cargoTime;
        private String operationTime;
        private String remark;
        private ReceivingInfoBean receivingInfo;
        private List<ComboContentBean> comboContent;

        public int getRecordId() {
            return recordId;
        }

        public String getUser() {
            return user;
        }

        public int getStatus() {
            return status;
        }

        public String getStatusExplain() {
            return statusExplain;
        }

        public int getReject() {
            return reject;
        }

        public Integer getExpressType() {
            return expressType;
        }

        public String getExpressName() {
            return expressName;
        }

        public String getExpressNo() {
            return expressNo;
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

        public String getOperationTime() {
            return operationTime;
        }

        public String getRemark() {
            return remark;
        }

        public ReceivingInfoBean getReceivingInfo() {
            return receivingInfo;
        }

        public List<ComboContentBean> getComboContent() {
            return comboContent;
        }

        /**
         * 收货信息
         */
        public static class ReceivingInfoBean {
            /**
             * username : String   收货人
             * phone    : String   收货人电话
             * address  : String   收货地址
             */

            private String username;
            private String phone;
            private String address;

            public String getUsername() {
                return username;
            }

            public String getPhone() {
                return phone;
            }

            public String getAddress() {
                return address;
            }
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
