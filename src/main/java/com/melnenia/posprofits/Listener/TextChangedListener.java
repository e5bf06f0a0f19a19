package com.melnenia.posprofits.Listener;

/**
 * 输入框内容变化回调：返回输入框的id和内容是否符合要求。
 */
public interface TextChangedListener {

    /**
     * @param ID                 输入框id
     * @param meeTheRequirements 内容是否符合要求
     */
    void ChangedId(int ID, Boolean meeTheRequirements);
}
