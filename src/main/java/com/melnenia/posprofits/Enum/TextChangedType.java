package com.melnenia.posprofits.Enum;

/**
 * VALUES is the catch-all for every input that is not a name, phone, password or ID number.
 */
public enum TextChangedType {
    /*
    输入监听枚举
     */

    NAME_PHONE, //姓名或手机号
    PASSWORD, //密码
    IDCARD, //身份证号
    VALUES; //其他
}
