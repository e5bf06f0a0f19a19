package com.MelleMex.Http;

/**
 * 功能：请求结果的回传方式<br>
 * Handler 通过注册的 Handler 发送消息，InterFace 通过 HttpInterface 回调
 */
public enum HttpEnum {
    Handler, InterFace
}
