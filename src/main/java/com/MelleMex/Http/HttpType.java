package com.MelleMex.Http;

/**
 * 功能：请求方法 GET / POST / PUT
 */
public enum HttpType {
    GET, POST, PUT
}
