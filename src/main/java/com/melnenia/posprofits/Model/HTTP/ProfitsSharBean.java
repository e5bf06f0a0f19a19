/*
 * Models the sharing profit response as an HttpBean subclass whose data block holds four int
 * friend counts.
 */
package com.melnenia.posprofits.Model.HTTP;

public class ProfitsSharBean extends HttpBean {
    /**
     * data : {"effectiveFriends":"40","indirectEffFriends":"10","indirectFriend":"30","goodFriend":"30"}
     */

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * The sample shows the counts as quoted text such as "40", while the fields are int, so
     * filling them needs a step that turns that text into numbers.
     */
    public static class DataBean {
        /**
         * effectiveFriends : 40
         * indirectEffFriends : 10
         * indirectFriend : 30
         * goodFriend : 30
         */

        //直代
        private int effectiveFriends;
        //间代
        private int indirectEffFriends;
        /**
         * The sample gives 40 and 10 for the first two counts beside 30 and 30 for these; no code
         * here derives one count from another, so each is read as stored.
         */
        private int indirectFriend;
        private int goodFriend;

        public int getEffectiveFriends() {
            return effectiveFriends;
        }

        public void setEffectiveFriends(int effectiveFriends) {
            this.effectiveFriends = effectiveFriends;
        }

        public int getIndirectEffFriends() {
            return indirectEffFriends;
        }

        public void setIndirectEffFriends(int indirectEffFriends) {
            this.indirectEffFriends = indirectEffFriends;
        }

        public int getIndirectFriend() {
            return indirectFriend;
        }

        public void setIndirectFriend(int indirectFriend) {
            this.indirectFriend = indirectFriend;
        }

        public int getGoodFriend() {
            return goodFriend;
        }

        public void setGoodFriend(int goodFriend) {
            this.goodFriend = goodFriend;
        }
    }
}
