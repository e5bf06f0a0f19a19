/*
 * Maps a three-level region response (province, city, district) onto nested read-only beans whose
 * field names match the JSON keys. There are getters only, so each field keeps its Java default
 * unless it is set directly, for example by reflection-based JSON mapping. A caller checks the
 * status code, then walks the tree by index. For example,
 * getData().get(0).getChilds().get(2).getChilds().get(5).getName() gives the sixth district of the
 * third city of the first province.
 */
package com.melnenia.posprofits.Model.HTTP;

import java.util.List;

/**
 * 省市区三级数据
 * {"statusCode":String,"errorMessage":String,"data":[{"id":int,"name":String,"childs":[{"id":int,"name":String,"childs":[{"id":int,"name":String}]}]}]}
 */
public class ShopAreaBean {
    /**
     * statusCode   : String   状态码, "000000" 为成功
     * errorMessage : String   错误信息
     * data         : List<DataBean>   省列表
     */

    private String statusCode;
    private String errorMessage;
    /**
     * Stays null if the response has no data key, so callers must check it before iterating.
     */
    private List<DataBean> data;

    public String getStatusCode() {
        return statusCode;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    public List<DataBean> getData() {
        return data;
    }

    /**
     * 省
     */
    public static class DataBean {
        /**
         * id     : int   省id
         * name   : String   省名
         * childs : List<ChildsBeanX>   市列表
         */

        private int id;
        private String name;
        /**
         * Cities and districts both arrive under the JSON key childs. The two element types
         * therefore need distinct names: ChildsBeanX here, and ChildsBean one level down.
         */
        private List<ChildsBeanX> childs;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public List<ChildsBeanX> getChilds() {
            return childs;
        }

        /**
         * 市
         */
        public static class ChildsBeanX {
            /**
             * id     : int   市id
             * name   : String   市名
             * childs : List<ChildsBean>   区县列表
             */

            private int id;
            private String name;
            private List<ChildsBean> childs;

            public int getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            public List<ChildsBean> getChilds() {
                return childs;
            }

            /**
             * 区县
             */
            public static class ChildsBean {
                /**
                 * id   : int   区县id
                 * name : String   区县名
                 */

                private int id;
                private String name;

                public int getId() {
                    return id;
                }

                public String getName() {
                    return name;
                }
            }
        }
    }
}
