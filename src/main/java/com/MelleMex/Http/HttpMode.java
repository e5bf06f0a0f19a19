package com.MelleMex.Http;

/**
 * 功能：网络请求方式<br>
 * OKHTTP 使用 OkHttp，HTTP_URL_CONNECTION 使用系统 HttpURLConnection（默认）
 */
public enum HttpMode {
    OKHTTP, HTTP_URL_CONNECTION
}
