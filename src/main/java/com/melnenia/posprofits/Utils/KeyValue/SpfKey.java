/*
 * Key names for stored settings such as the login token and its stamp, user info, guide-page,
 * audit and privacy flags, and the login phone number. Each constant is only a key name, so if it
 * keys persisted entries, changing a value leaves data saved under the old name unreachable.
 */
package com.melnenia.posprofits.Utils.KeyValue;

public interface SpfKey {
    //区分第一次登录 和现在这一次版本可以使用
    String IS_GUIDE_PAGE_VERSION = "isGuidePageVersion";

    String TOKEN = "token";

    String TOKEN_STAMP = "tokenStamp";

    String USERINFO = "userInfo"; // 用户登录的信息

    String EYE_IS_HIDDEN = "eyeIsHidden"; // 首页中的营业额是否隐藏

    String IS_AUDIT = "isAudit"; // 是否需要审核

    String IS_MINE_MASK = "isMineMask"; // 个人中心的遮罩层成功以后不在显示普通用户的分享和团队信息了

    String IS_TO_NATIVE = "isToNative"; // 是否漏斗式跳转

    String TO_NATIVE_PAGE_URL = "toNativePageUrl"; // 漏斗式跳转的页面地址


    String POS_FIRST_CLICK = "POS_FIRST_CLICK"; // pos第一次点击的标记

    String STATISTICS_INFO_REQUEST = "statisticsInfoRequest"; // 统计消息首次请求的标志

    String LOGIN_NAME = "loginName"; // 获取登录的手机号

    String ONCLICK_BUSYNESS = "onclickBusyness"; // 重复点击的记忆

    String PRIVACY = "Privacy"; // 隐私

}
