package com.melnenia.posprofits.Model.HTTP;

import java.io.Serializable;

/**
 * 终端管理: 我的库存统计
 * {"data":{"totalStock":int,"remainderStock":int,"bindingStock":int}}
 */
public class MyStockInfoBean {
    /**
     * data : DataBean   库存统计
     */

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    /**
     * 库存统计, 通过 Intent 传给我的库存页
     */
    public static class DataBean implements Serializable {
        /**
         * totalStock     : int   库存总数
         * remainderStock : int   剩余库存
         * bindingStock   : int   已绑定数
         */

        private int totalStock;
        private int remainderStock;
        private int bindingStock;

        public int getTotalStock() {
            return totalStock;
        }

        public int getRemainderStock() {
            return remainderStock;
        }

        public int getBindingStock() {
            return bindingStock;
        }
    }
}
