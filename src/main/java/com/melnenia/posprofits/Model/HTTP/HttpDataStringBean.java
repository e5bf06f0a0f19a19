/*
 * Holds a response whose data is a single string, beside the status fields inherited from
 * HttpBean.
 */
package com.melnenia.posprofits.Model.HTTP;

/**
 * data 为一段文字的返回
 * {"statusCode":String,"errorMessage":String,"data":String}
 */
public class HttpDataStringBean extends HttpBean {
    /**
     * data : String
     */

    private String data;

    public String getData() {
        return data;
    }
}
