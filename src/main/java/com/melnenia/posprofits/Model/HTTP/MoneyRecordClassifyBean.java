package com.melnenia.posprofits.Model.HTTP;

import java.util.List;

/**
 * 资金记录的分类
 * {"statusCode":String,"data":[{"code":String,"codeName":String}]}
 */
public class MoneyRecordClassifyBean {
    /**
     * statusCode : String   状态码, "000000" 为成功
     * data       : List<DataBean>   分类列表
     */

    private String statusCode;
    private List<DataBean> data;

    public String getStatusCode() {
        return statusCode;
    }

    public List<DataBean> getData() {
        return data;
    }

    /**
     * 一个分类
     */
    public static class DataBean {
        /**
         * code     : String   分类编码, 查询资金记录时上送
         * codeName : String   分类名称
         */

        private String code;
        private String codeName;

        public String getCode() {
            return code;
        }

        public String getCodeName() {
            return codeName;
        }
    }
}
