/*
 * Declares the single callback that receives a finished request's response text.
 */
package com.MelleMex.Http;

/**
 * 功能：请求结果回调<br>
 * 成功时传回返回的字符串，失败时传回 null。回调在请求线程中执行，不在主线程。
 */
public interface HttpInterface {
    void ReturnJsonStr(String jsonStr);
}
