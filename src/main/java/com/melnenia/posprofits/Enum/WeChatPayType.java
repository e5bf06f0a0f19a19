package com.melnenia.posprofits.Enum;

/**
 * Tells which of the three purposes a WeChat payment belongs to.
 */
public enum WeChatPayType {
    SHOP, //商城支付
    VIP_ANGEL, //成为代理
    VIP_ANGEL_GOODS;//代理商品
}
