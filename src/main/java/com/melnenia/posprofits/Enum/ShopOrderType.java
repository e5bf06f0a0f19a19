/*
 * Maps shop order status codes from -1 to 7 to Chinese display labels. Each constant holds a code
 * and a label, and getValuesByKey turns a numeric code into its label.
 */
package com.melnenia.posprofits.Enum;

public enum ShopOrderType {

    CLOSE(-1, "已关闭"),
    TO_PURCHASE(0, "待申购"),
    PURCHASE_ING(1, "申购中"),
    TO_AUDIT(2, "审核中"),
    TO_SEND_THE_GOODS(3, "待发货"),
    HAS_BEEN_SHIPPED(4, "已发货"),
    TO_SIGN_FOR_IT(5, "待签收"),
    FINISH(6, "完成"),
    PURCHASE_FAIL(7,"申购失败");

    /**
     * The numeric code as it appears in order data, starting at -1 for a closed order.
     */
    private int key;
    private String values;

    ShopOrderType(int key, String values) {
        this.key = key;
        this.values = values;
    }

    public int getKey() {
        return key;
    }

    /**
     * The setters change the single shared enum constant, so every later getKey, getValues or
     * getValuesByKey call sees the new value.
     */
    public void setKey(int key) {
        this.key = key;
    }

    public String getValues() {
        return values;
    }

    public void setValues(String values) {
        this.values = values;
    }

    /**
     * Compares the code with each constant in declaration order and returns the first label that
     * matches, so key 4 gives "已发货". An unmatched code, such as 8, falls through to the empty
     * string.
     */
    public static String getValuesByKey(int key) {
        if (key == CLOSE.key)
            return CLOSE.values;
        if (key == TO_PURCHASE.key)
            return TO_PURCHASE.values;
        if (key == PURCHASE_ING.key)
            return PURCHASE_ING.values;
        if (key == TO_AUDIT.key)
            return TO_AUDIT.values;
        if (key == TO_SEND_THE_GOODS.key)
            return TO_SEND_THE_GOODS.values;
        if (key == HAS_BEEN_SHIPPED.key)
            return HAS_BEEN_SHIPPED.values;
        if (key == TO_SIGN_FOR_IT.key)
            return TO_SIGN_FOR_IT.values;
        if (key == FINISH.key)
            return FINISH.values;
        if (key == PURCHASE_FAIL.key)
            return PURCHASE_FAIL.values;

        return "";
    }

}
