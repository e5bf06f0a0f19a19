package com.melnenia.posprofits.Enum;

/**
 * 商城商品类型，key 为服务器的 goodsType。
 * BUY 需要付款（微信支付），GIFT_FOR_FREE 与 UPGRADE_GIFT 按可领取数量免费申请。
 */
public enum ShopProductType {

    BUY(1), //普通商品购买
    GIFT_FOR_FREE(2), //免费赠品
    UPGRADE_GIFT(3); //升级礼包

    private int key;

    ShopProductType(int key) {
        this.key = key;
    }

    public int getKey() {
        return key;
    }
}
