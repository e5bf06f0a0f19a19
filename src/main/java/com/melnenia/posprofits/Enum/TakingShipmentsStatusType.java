package com.melnenia.posprofits.Enum;

/**
 * 提货/发货记录状态，key 为服务器的 status。
 * 与发货管理标签页的查询值一致：0 全部，1 待发货，2 已发货，3 已拒绝。
 */
public enum TakingShipmentsStatusType {

    DROP_SHIPPING(1), //待发货
    SHIPPED(2), //已发货
    REJECTED(3); //已拒绝

    private int key;

    TakingShipmentsStatusType(int key) {
        this.key = key;
    }

    public int getKey() {
        return key;
    }
}
