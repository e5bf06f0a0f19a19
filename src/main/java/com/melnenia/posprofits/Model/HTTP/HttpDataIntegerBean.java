package com.melnenia.posprofits.Model.HTTP;

/**
 * data 为一个整数的返回
 * {"statusCode":String,"errorMessage":String,"data":int}
 */
public class HttpDataIntegerBean extends HttpBean {
    /**
     * data : Integer   没有返回时为 null
     */

    private Integer data;

    public Integer getData() {
        return data;
    }
}
