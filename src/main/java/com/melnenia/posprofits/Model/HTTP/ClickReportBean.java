/*
 * Holds one click report as three plain strings (a template code, a view time and a subordinate
 * user's phone) with getters, setters and a readable toString.
 */
package com.melnenia.posprofits.Model.HTTP;

/**
 * 模版号, 浏览时间, 下级用户手机号
 */

public class ClickReportBean {
    /**
     * clickCode : String  模板号
     * clickTime : String   浏览时间
     * phone : String     下级用户手机号
     */

    private String clickCode;
    private String clickTime;
    private String phone;

    public String getClickCode() {
        return clickCode;
    }

    public void setClickCode(String clickCode) {
        this.clickCode = clickCode;
    }

    public String getClickTime() {
        return clickTime;
    }

    public void setClickTime(String clickTime) {
        this.clickTime = clickTime;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    @Override
    public String toString() {
        // Wraps each value in single quotes, so a null field prints as clickCode='null' and an
        // empty one as clickCode=''.
        return "ClickReportBean{" +
                "clickCode='" + clickCode + '\'' +
                ", clickTime='" + clickTime + '\'' +
                ", phone='" + phone + '\'' +
                '}';
    }
}
