/*
 * Parses a page of team transactions from JSON: the response wraps a page object whose list holds
 * one summary per team member, read through getData().getList(). Fields are private with getters
 * only, so they are filled by reflection and are read-only afterwards.
 */
package com.melnenia.posprofits.Model.HTTP;

import java.util.List;

/**
 * 我的团队交易(分页)
 * {"data":{"list":[{"userId":int,"phone":String,"username":String,"memberText":String,"totalAmount":String,"haveSub":boolean}]}}
 */
public class MyTeamDealBean {
    /**
     * data : DataBean   分页数据
     */

    private DataBean data;

    /**
     * Stays null if the response carried no data object.
     */
    public DataBean getData() {
        return data;
    }

    /**
     * 分页数据
     */
    public static class DataBean {
        /**
         * list : List<ListBean>   本页团队成员
         */

        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        /**
         * 一个团队成员的交易汇总
         */
        public static class ListBean {
            /**
             * userId      : int   用户id
             * phone       : String   手机号
             * username    : String   姓名, 未实名时为提示文字
             * memberText  : String   等级名称
             * totalAmount : String   交易总额, 单位分
             * haveSub     : boolean   是否还有下级
             */

            private int userId;
            private String phone;
            private String username;
            private String memberText;
            /**
             * Kept as a String, so totals must be parsed before they are compared or summed; as
             * Strings, "900" sorts after "1000".
             */
            private String totalAmount;
            /**
             * Its getter is isHaveSub, the JavaBean form for a boolean property; an absent value
             * leaves it false.
             */
            private boolean haveSub;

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

            public String getTotalAmount() {
                return totalAmount;
            }

            public boolean isHaveSub() {
                return haveSub;
            }
        }
    }
}
