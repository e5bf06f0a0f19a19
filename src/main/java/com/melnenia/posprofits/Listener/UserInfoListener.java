package com.melnenia.posprofits.Listener;

/**
 * 用户信息刷新回调：用户信息请求成功并保存后回调。
 */
public interface UserInfoListener {

    /**
     * 用户信息已刷新，继续后续操作
     */
    void operation();
}
