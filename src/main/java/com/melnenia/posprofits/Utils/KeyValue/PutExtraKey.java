package com.melnenia.posprofits.Utils.KeyValue;

/**
 * Keys for extras passed between screens. The string value is what sender and reader match on, so
 * both sides must use the same constant. Every value in this interface must also differ from the
 * others, or two extras put into the same bundle would overwrite each other.
 */
public interface PutExtraKey {
    //提现金额
    String DRAWAL_AMOUNT = "drawalAmount";
    //提现银行
    String DRAWAL_BANK = "drawalBank";
    //注册 或者忘记密码输入的手机号
    String INPUT_PHONE_NUMBER = "inputPhoneNumber";
    String PHONE_NUMBER_CODE = "phoneNumberCode";
    //注册  还是 忘记密码
    String REGIST_OR_FORGET_PASSWORD = "registOrForgetPassword";
    //信用卡借记卡的配置界面
    String CONFIG_RESULT = "configResult";
    //推荐人的手机号
    String PHONE_NUMBER_REFEREES = "phoneNumberRefferees";
    //注册或者忘记密码下个界面的 ： 用户密码  或者账户密码
    String USER_PASSWORD = "userPassword";
    //账户数据申请 状态码为 可以提现的状态
    String CONFIG_RESULT_ORDER_SUCCESS = "configResultOrderSuccess";
    //账户数据申请 状态码为  超过申请额度的状态
    String CONFIG_RESULT_ORDER_ADUIT = "configResultOrderAudit";
    //账户数据申请 状态码为  待查询
    String CONFIG_RESULT_ORDER_QUERY = "configResultOrderQQuery";
    //账户数据申请 ：  注册或者忘记密码
    String REGIST_OR_FORGET_PASSWORD_REGIST = "registOrForgetPassword_Regist";
    //密码设置，以及修改密码
    String REGIST_OR_FORGET_PASSWORD_PASSWORD = "registOrForgetPasswordPassword";
    //剩余未购买的包
    String  REMAINING_UNPURCHASED_PAGAGES = "remainingUnpurchasedPageages";
    //开通成功 : 信用卡的开通套餐
    String  ANGEL_PRICE = "angelPrice";
    //开通成功 : 是否是借记卡的开通
    String  DEBIT_CARD_CONFIG = "debitCardConfig";
    //开通成功 : 申请发卡 : 是否是新增借记卡
    String  DEBIT_CARD_INSERT= "debitCardInsert";
    //账户数据申请 ：  修改银行卡
    String  DEBIT_CARD_UPDATE= "debitCardUpdate";
    //微信支付成为天使并开通vip天使的支付数据
    String WEIXIN_PAY_VIP_ANGEL = "weiXinPayVipAngel";
    //选择支行以及支行搜索 回显的code
    String BRANCH_SELETE_CODE = "branchSeleteCode";
    /**
     * These keys belong to the same branch echo-back group as BRANCH_SELETE_CODE above. Keep their
     * values unchanged.
     */
    String BRANCH_SELETE_NAME = "branchSeleteName";
    String BRANCH_BANK_CODE = "branchBankCode";
    String  BRANCH_VALUES = "branchValues";
    //企业人工认证  后台身份证和姓名
    String HUAAN_REVIEW_IDCARD = "humanReviewIDCard";
    String HUAAN_REVIEW_NAME = "humanReviewName";
    //地址信息
    String ADDRESS_TYPE = "cardPurchaseAddressType";
    /**
     * These keys share the prefix "cardPurchaseAddress". Only the string value is matched, so it
     * must stay exactly as written even where it reads differently from the constant name.
     */
    String ADDRESS_CONTENT = "cardPurchaseAddressContent";
    String ADDRESS_ADD = "cardPurchaseAddressAdd";
    String ADDRESS_UPDATE = "cardPurchaseAddressUpdate";
    String AGENT_RECORD_ORDER_NUM = "agentRecordOrderNum";
    /**
     * The reader looks up this exact string, so the value must stay as it is.
     */
    String MESSAGE_TYPE = "messageYype"; // 获取消息的类型       银行卡代还订单
    String MESSAGE_TYPE_PLATFORM = "messageTypePlatform"; // 获取消息的类型       平台消息
    String MESSAGE_TYPE_NOTICE = "messageTypeNotice"; // 获取消息的类型       消息公告
    String SHIPMENTS_TAB_ID = "shipmentsTabId"; // 获取main上的tabId
    String PLATFORM_DETAIL = "platformDetail"; // 直接跳到平台消息的详情集合
    String TEAM_DETAIL = "teamDetail"; // 存储各种团队的详情集合
    String TAKING_SHIPMENTS_ID = "takingShipmentsId"; // 伙伴拉新的发件ID存储
    String SEND_RECORD_ID = "sendRecordId";   // 伙伴拉新的发件记录ID存储
    String CERTIFICATION_AUDITING= "certificationAuditing"; // 实名认证未审核
    String CERTIFICATION_SUCCESS= "certificationSuccess"; // 实名认证审核通过
    String CERTIFICATION_FAIL= "certificationFail"; // 实名认证审核不通过
    String SEARCH_REFERRAL_DATA= "searchReferralData"; // 搜索推荐人的相关信息
    String INVITE_PIC_SHAR= "invitePicShar"; // 邀请图片的分享
    String CARD_PURCHASE_DATE= "cardPurchaseData"; // 刷卡购数据

    /**
     * These are the page package states: sent, in use, reclaimed after expiry, and allocated for
     * profit sharing. Each state needs its own value.
     */
    String PAGE_SEND= "pageSend"; // 分配代还的页数包
    String PAGE_IS_TAKING= "pageIsTaking"; // 使用中的包
    String PAGE_REJECTED= "pageRejected"; // 超期回收的包
    String PAGE_SEND_REFUESD= "pageSendRefuesd"; // 分配分润的页数包

}
