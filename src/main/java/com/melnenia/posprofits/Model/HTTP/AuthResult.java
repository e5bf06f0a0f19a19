package com.melnenia.posprofits.Model.HTTP;

import java.util.Map;

/**
 * 支付宝授权 (AuthTask.authV2) 返回的结果.
 * 返回的 Map 里: resultStatus 为 "9000" 表示授权成功; result 为 "键=值&键=值" 的串,
 * 其中 auth_code 是授权码, 交给后台换取支付宝账号信息.
 */
public class AuthResult {
    /**
     * resultStatus : String   授权状态, "9000" 成功
     * authCode     : String   result 串里的 auth_code
     */

    private String resultStatus;
    private String authCode;

    /**
     * @param rawResult      authV2 返回的 Map
     * @param removeBrackets true 时去掉值两端成对的引号或大括号, 如 "abc" 得到 abc
     */
    public AuthResult(Map<String, String> rawResult, boolean removeBrackets) {
        if (rawResult == null) {
            return;
        }
        resultStatus = rawResult.get("resultStatus");
        String result = rawResult.get("result");
        if (result == null) {
            return;
        }
        for (String pair : result.split("&")) {
            int index = pair.indexOf('=');
            if (index <= 0) {
                continue;
            }
            if ("auth_code".equals(pair.substring(0, index))) {
                String value = pair.substring(index + 1);
                authCode = removeBrackets ? removeBrackets(value) : value;
            }
        }
    }

    private static String removeBrackets(String value) {
        if (value.length() >= 2) {
            char first = value.charAt(0);
            char last = value.charAt(value.length() - 1);
            if ((first == '"' && last == '"') || (first == '{' && last == '}')) {
                return value.substring(1, value.length() - 1);
            }
        }
        return value;
    }

    public String getResultStatus() {
        return resultStatus;
    }

    public String getAuthCode() {
        return authCode;
    }
}
