package com.melnenia.posprofits.Listener;

/**
 * 状态检查回调：实名认证/绑卡状态符合要求时回调。
 */
public interface StatusCheckListener {

    /**
     * 状态符合要求
     */
    void isConform();
}
