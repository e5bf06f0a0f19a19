/*
 * Maps a paged pickup-record response onto nested read-only beans. The layers are a status
 * wrapper, a page object, the records of that page, and the package items of each record. The JSON
 * nests a data array inside a data object, so the records are reached as getData().getData().
 * Either level may be null when its key is absent. The fields have no setters and keep their Java
 * defaults unless set directly, so a missing int such as total reads as 0.
 */
package com.melnenia.posprofits.Model.HTTP;

import java.util.List;

/**
 * 提货记录(分页)
 * {"statusCode":String,"errorMessage":String,"data":{"data":[{"recordId":int,"dateTime":String,"statusExplain":String,"total":int,"comboContent":[{"img":String,"name":String,"remark":String,"num":int}]}]}}
 */
public class TakingRecordBean {
    /**
     * statusCode   : String   状态码, "000000" 为成功
     * errorMessage : String   错误信息
     * data         : DataBeanX   分页数据
     */

    private String statusCode;
    private String errorMessage;
    /**
     * Named DataBeanX so it does not clash with the nested DataBean that holds one record.
     */
    private DataBeanX data;

    public String getStatusCode() {
        return statusCode;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    public DataBeanX getData() {
        return data;
    }

    /**
     * 分页数据
     */
    public static class DataBeanX {
        /**
         * data : List<DataBean>   本页提货记录
         */

        private List<DataBean> data;

        public List<DataBean> getData() {
            return data;
        }

        /**
         * 一条提货记录
         */
        public static class DataBean {
            /**
             * recordId      : int   记录id
             * dateTime      : String   申请时间
             * statusExplain : String   状态说明
             * total         : int   合计数量
             * comboContent  : List<ComboContentBean>   套餐内容
             */

            private int recordId;
            private String dateTime;
            private String statusExplain;
            private int total;
            /**
             * Null when a record has no comboContent key. The getter returns this same list, so
             * any change a caller makes to it shows in the bean.
             */
            private List<ComboContentBean> comboContent;

            public int getRecordId() {
                return recordId;
            }

            public String getDateTime() {
                return dateTime;
            }

            public String getStatusExplain() {
                return statusExplain;
            }

            public int getTotal() {
                return total;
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
                /**
                 * Reads 0 when the key is absent, which cannot be told apart from a quantity of
                 * zero sent by the server.
                 */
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
}
