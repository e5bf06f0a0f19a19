package com.melnenia.posprofits.Model;

import java.io.Serializable;

/**
 * 资金记录筛选用的类型, 由 MoneyRecordClassifyBean 的每一项转来, 加上是否选中.
 * 要 Serializable: 弹窗里用序列化深拷贝整份列表.
 */
public class ClassifyBean implements Serializable {
    /**
     * code     : String   类型编码, 请求资金记录时提交
     * codeName : String   类型名称, 弹窗里显示
     * pressed  : boolean  是否选中
     */

    private String code;
    private String codeName;
    private boolean pressed;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getCodeName() {
        return codeName;
    }

    public void setCodeName(String codeName) {
        this.codeName = codeName;
    }

    public boolean isPressed() {
        return pressed;
    }

    public void setPressed(boolean pressed) {
        this.pressed = pressed;
    }
}
