/*
 * Models the VIP face-to-face query response as an HttpBean subclass whose data block holds three
 * boolean flags and an int pickNum.
 */
package com.melnenia.posprofits.Model.HTTP;

/**
 * {"data":{"isAllowPick":true,true允许自提,false不允许自提
 "isShowFaceToFace":true,true展示"面签见证"，false不展示
 "pickNum":0允许申请自提的次数
 },"errorMessage":"一切正常",
 "statusCode":"0"}
 */

public class VipQueryFaceToFaceBean extends HttpBean {
    /**
     * data : {"isAllowPick":true,"isShowFaceToFace":true,"pickNum":0}
     * errorMessage : 一切正常
     * statusCode : 0
     */

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        /**
         * isAllowPick : true
         * isShowFaceToFace : true
         * isShowMail : true //是显示差英卡
         * pickNum : 0
         */

        private boolean isAllowPick;
        private boolean isShowFaceToFace;
        /**
         * Listed in the note above but absent from the sample JSON at the top; like the other
         * flags it reads false until set.
         */
        private boolean isShowMail;
        /**
         * An int that reads 0 until set, the same value the sample shows.
         */
        private int pickNum;

        /**
         * Accessors use isIsX and setIsX names rather than isX, the same style as the second
         * accessor pair in PosMachineInfoBean.
         */
        public boolean isIsAllowPick() {
            return isAllowPick;
        }

        public void setIsAllowPick(boolean isAllowPick) {
            this.isAllowPick = isAllowPick;
        }

        public boolean isIsShowFaceToFace() {
            return isShowFaceToFace;
        }

        public void setIsShowFaceToFace(boolean isShowFaceToFace) {
            this.isShowFaceToFace = isShowFaceToFace;
        }

        public boolean isIsShowMail() {
            return isShowMail;
        }

        public void setIsShowMail(boolean isShowMail) {
            this.isShowMail = isShowMail;
        }

        public int getPickNum() {
            return pickNum;
        }

        public void setPickNum(int pickNum) {
            this.pickNum = pickNum;
        }
    }
}
