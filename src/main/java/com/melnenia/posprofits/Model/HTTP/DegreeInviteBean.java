/*
 * Models the invite summary response. Under data it holds direct, indirect and overall invite
 * totals as doubles, plus a list of invite relations that each carry a creation time, a phone and
 * a relation label. The outer class extends HttpBean and adds only the data field and a toString.
 * The nested classes only get and set values, with no logic or checks tying the totals to the
 * list.
 */
package com.melnenia.posprofits.Model.HTTP;

import java.util.List;

/**
 * {"data":{"directTotal":Double,"inDirectTotal":Double,"inviteTotal":Double,
 * "inviteRelationList":[{"createTime":String,"phone":String,"userShip":"直接"/"间接"}]}}
 */

public class DegreeInviteBean extends HttpBean {
    /**
     * data : {"directTotal":Double,"inDirectTotal":Double,"inviteTotal":Double,"inviteRelationList":[{"createTime":String,"phone":String,"userShip":String}]}
     */

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    @Override
    public String toString() {
        // Prints only data, and DataBean has no toString of its own, so this shows Object's
        // default class-and-hash form rather than the totals.
        return "DegreeInviteBean{" +
                "data=" + data +
                '}';
    }

    public static class DataBean {
        /**
         * directTotal : Double
         * inDirectTotal : Double
         * inviteTotal : Double
         * inviteRelationList : [{"createTime":String,"phone":String,"userShip":String}]
         */

        private double directTotal;
        private double inDirectTotal;
        /**
         * Kept apart from the two part totals, and nothing here checks that it equals directTotal
         * plus inDirectTotal, so 3 direct and 2 indirect may sit beside any inviteTotal.
         */
        private double inviteTotal;
        /**
         * Stays null until set, so code looping over the relations must check for null; a null
         * list and an empty list are different states a caller may meet.
         */
        private List<InviteRelationListBean> inviteRelationList;

        public double getDirectTotal() {
            return directTotal;
        }

        public void setDirectTotal(double directTotal) {
            this.directTotal = directTotal;
        }

        public double getInDirectTotal() {
            return inDirectTotal;
        }

        public void setInDirectTotal(double inDirectTotal) {
            this.inDirectTotal = inDirectTotal;
        }

        public double getInviteTotal() {
            return inviteTotal;
        }

        public void setInviteTotal(double inviteTotal) {
            this.inviteTotal = inviteTotal;
        }

        public List<InviteRelationListBean> getInviteRelationList() {
            return inviteRelationList;
        }

        public void setInviteRelationList(List<InviteRelationListBean> inviteRelationList) {
            this.inviteRelationList = inviteRelationList;
        }

        public static class InviteRelationListBean {
            /**
             * createTime : String
             * phone : String
             * userShip : 直接 / 间接
             */

            private String createTime;
            private String phone;
            /**
             * Holds the relation label as free text; no enum or check limits it to the two values
             * shown in the sample.
             */
            private String userShip;

            public String getCreateTime() {
                return createTime;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }

            public String getPhone() {
                return phone;
            }

            public void setPhone(String phone) {
                this.phone = phone;
            }

            public String getUserShip() {
                return userShip;
            }

            public void setUserShip(String userShip) {
                this.userShip = userShip;
            }
        }
    }
}
