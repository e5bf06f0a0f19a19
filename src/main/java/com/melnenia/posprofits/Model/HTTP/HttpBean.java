package com.melnenia.posprofits.Model.HTTP;

/**
 * 后台返回的公共外层: {"statusCode":String,"errorMessage":String,"data":...}
 * statusCode 为 "000000" 表示成功, "500002" 表示 token 过期.
 * data 的类型各接口不同, 由子类自己声明; 只关心成功与否的接口直接用这个类解析.
 */
public class HttpBean {
    /**
     * statusCode   : String   状态码
     * errorMessage : String   错误信息
     */

    private String statusCode;
    private String errorMessage;

    public String getStatusCode() {
        return statusCode;
    }

    public String getErrorMessage() {
        return errorMessage;
    }
}
