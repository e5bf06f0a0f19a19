package com.melnenia.posprofits.Model.HTTP;

import java.util.List;

/**
 * 可分配模板的代理列表(分页)
 * {"data":{"list":[{"userId":int,"phone":String,"username":String,"memberText":String}]}}
 */
public class WaitTemplateBean {
    /**
     * data : DataBean   分页数据
     */

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    /**
     * 分页数据
     */
    public static class DataBean {
        /**
         * list : List<ListBean>   本页代理
         */

        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        /**
         * 一个代理, select 和 id 只在列表里使用, 不来自接口
         */
        public static class ListBean {
            /**
             * userId     : int   用户id, 分配时上送
             * phone      : String   手机号
             * username   : String   姓名, 可能为空
             * memberText : String   等级名称
             * select     : boolean   是否选中(本地)
             * id         : int   列表位置(本地)
             */

            private int userId;
            private String phone;
            private String username;
            private String memberText;
            private boolean select;
            private int id;

            public int getUserId() {
                return userId;
            }

            public String getPhone() {
                return phone;
            }

            public String getUsername() {
                return username;
            }

            public String getMemberText() {
                return memberText;
            }

            public boolean isSelect() {
                return select;
            }

            public void setSelect(boolean select) {
                this.select = select;
            }

            public void setId(int id) {
                this.id = id;
            }
        }
    }
}
