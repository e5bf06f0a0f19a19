package com.melnenia.posprofits.Model.HTTP;

/**
 * Each value spells out its own field name, so posting and matching go by equal strings.
 */
public class EventBusBean {
    /**
     * 关于模板的
     */
    public static String ADD_TEMPLATE_SUCCESS = "ADD_TEMPLATE_SUCCESS";


    /**
     * 关于转账的
     */
    public static String TRANSFER_SUCCESS = "TRANSFER_SUCCESS";
}
