/*
 * Models the POS terminal info response: a status code, an error message and a data block. The
 * block holds supPhone and supUsername, four boolean flags and three income amounts kept as
 * strings. It does not extend HttpBean, so it carries errorMessage and statusCode itself. Each
 * flag has two accessor pairs, such as isMember/setMember and isIsMember/setIsMember, and both
 * pairs read and write the same field, so either name changes the same value.
 */
package com.melnenia.posprofits.Model.HTTP;

/**
 * POS终端使用的， 用来获取不同参数
 */

public class PosMachineInfoBean {
    /**
     * errorMessage : 一切正常
     * data : {"isMember":Boolean,     true是會員
     "isFirstView":Boolean,          true是第一次查看POS收益
     "isAngel":Boolean,true //true不是天使
     "isAllowAllot":Boolean}         true允许划拨
     "totalIncome":String,总收益
     "monthIncome":String,本月收益
     "dayIncome":String,本日收益
     "supPhone":String,
     "supUsername":String
     }
     * statusCode : 0
     */

    private String errorMessage;
    private DataBean data;
    private String statusCode;

    public String getErrorMessage() {
        return errorMessage;
    }

    public void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public String getStatusCode() {
        return statusCode;
    }

    public void setStatusCode(String statusCode) {
        this.statusCode = statusCode;
    }

    public static class DataBean {
        /**
         * isMember : Boolean       true是會員
         * isFirstView : Boolean    true是第一次查看POS收益
         * isAngel : Boolean        true不是天使 false是antel
         * isAllowAllot : Boolean   true允许划拨
         * totalIncome String,    总收益
         * monthIncome : String    本月收益
         * dayIncome : String       本日收益
         */

        private String supPhone;
        /**
         * Both sup strings are null until their setters run.
         */
        private String supUsername;
        /**
         * Primitive flags default to false until a setter runs, so an unset flag reads the same as
         * an explicit false.
         */
        private boolean isMember;
        private boolean isFirstView;
        private boolean isAngel;
        private boolean isAllowAllot;
        /**
         * Income amounts are strings and keep whatever text was stored; parse them before adding,
         * since "1" + "2" in Java concatenates to "12" rather than giving 3.
         */
        private String totalIncome;
        private String monthIncome;
        private String dayIncome;

        public String getSupPhone() {
            return supPhone;
        }

        public void setSupPhone(String supPhone) {
            this.supPhone = supPhone;
        }

        public String getSupUsername() {
            return supUsername;
        }

        public void setSupUsername(String supUsername) {
            this.supUsername = supUsername;
        }

        /**
         * Bean-style accessor for the isMember field; isIsMember below returns the very same
         * field.
         */
        public boolean isMember() {
            return isMember;
        }

        public void setMember(boolean member) {
            isMember = member;
        }

        public boolean isFirstView() {
            return isFirstView;
        }

        public void setFirstView(boolean firstView) {
            isFirstView = firstView;
        }

        public boolean isAngel() {
            return isAngel;
        }

        public void setAngel(boolean angel) {
            isAngel = angel;
        }

        public boolean isAllowAllot() {
            return isAllowAllot;
        }

        public void setAllowAllot(boolean allowAllot) {
            isAllowAllot = allowAllot;
        }

        public String getTotalIncome() {
            return totalIncome;
        }

        public void setTotalIncome(String totalIncome) {
            this.totalIncome = totalIncome;
        }

        public String getMonthIncome() {
            return monthIncome;
        }

        public void setMonthIncome(String monthIncome) {
            this.monthIncome = monthIncome;
        }

        public String getDayIncome() {
            return dayIncome;
        }

        public void setDayIncome(String dayIncome) {
            this.dayIncome = dayIncome;
        }

        /**
         * Second accessor pair over the same four flag fields as the pairs above. A change through
         * either name shows through both, so keep the pairs in step when renaming a field.
         */
        public boolean isIsMember() {
            return isMember;
        }

        public void setIsMember(boolean isMember) {
            this.isMember = isMember;
        }

        public boolean isIsFirstView() {
            return isFirstView;
        }

        public void setIsFirstView(boolean isFirstView) {
            this.isFirstView = isFirstView;
        }

        public boolean isIsAngel() {
            return isAngel;
        }

        public void setIsAngel(boolean isAngel) {
            this.isAngel = isAngel;
        }

        public boolean isIsAllowAllot() {
            return isAllowAllot;
        }

        public void setIsAllowAllot(boolean isAllowAllot) {
            this.isAllowAllot = isAllowAllot;
        }
    }
}
