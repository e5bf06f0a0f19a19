/*
 * Holds integer tags and two string status codes used by the Http package. Every field of an
 * interface is implicitly public, static and final, so each one is a compile-time constant that is
 * copied into any class reading it, and changing a value means recompiling those classes too. The
 * int values are not unique, because several names share one number, so a number on its own does
 * not say which name produced it.
 */
package com.melnenia.posprofits.Http;

public interface HttpCode {
    /**
     * Values rise in runs with gaps, for example 281 is followed by 288 and 297 by 304, so a new
     * number must be checked against every constant below, not just its neighbours.
     */
    int REGIST_CODE = 273;
    int REGIST = 274;
    int LOGIN = 275;
    int FORGETPASSWORD_CODE = 276;
    int FORGETPASSWORD = 277;
    int SMS_CODE_INDEX = 278;
    int UPDATE_PASSWORD = 279;
    int USER_INFO = 280;
    int FACE_USEABLE = 281;
    /**
     * Shares 289 with FACE_TOKEN, and because both are constants, one switch can't list both as
     * case labels.
     */
    int PAY_SUCCESS_MSG = 289;
    int FACE_IDCARD = 288;
    int FACE_TOKEN = 289;
    int FACE_VERIFY = 290;
    int HUMAN_REVIEW = 291;
    int CHECK_ALI_INFO = 292;
    int DRAWAL_INFO = 293;
    int DRAWAL_TO = 294;
    int SDK_AUTH_FLAG = 295;
    /**
     * Repeats DRAWAL_TO's 294, and SDK_AUTH_FLAG and DEBIT_CARD_BIN both hold 295; from here on
     * many numbers are held by a second or third name.
     */
    int GET_ALI_CHECK_URL = 294;
    int DEBIT_CARD_BIN = 295;
    int DEBIT_CARD_BRANCK = 296;
    int DEBIT_CARD_INFO = 297;
    int DEBIT_CARD_ADD = 304;
    int IS_SELETE_GOODSS = 290;
    int BIND_ALI_ACCOUNT = 291;
    int DEBIT_CARD_UPDATE = 305;
    int GET_MY_MERCHANT = 296;
    int IS_MODIFY_BANKCARD = 297;
    int GET_MACHINE_INFO = 304;
    int UNBIND_MACHINE = 305;
    int GET_RATE_RANGE = 306;
    int SHOP_GOODS = 306;
    int GET_BANK_LIST = 307;
    int SHOP_USER_ORDER = 307;
    int MERCHANT_INFO_MODIFY = 308;
    int SHOP_USER_ADDRESS_GET = 308;
    int MY_STOCK_INFO = 309;
    int SHOP_USER_ADDRESS_ADD = 309;
    int MY_STPCK_LIST = 310;
    int SHOP_AREA = 310;
    int MY_STOCK_DETAIL_LIST = 311;
    int SHOP_ORDER_APPLY = 311;
    int GET_MACHINE_LIST = 312;
    int SHOP_ORDER_CONFIRM = 312;
    int SHOP_USER_ORDER_BY_ID = 313;
    int GET_AGENCY_LIST = 313;
    int MACHINE_TRANSFER = 320;
    int PLATFROM_DETAIL = 320;
    int GET_PROVINCE_DATE = 321;
    int GET_BRASH_BANK = 322;
    int GET_TRANSFER_RECORD = 323;
    int GET_TEMPLATE_LIST = 324;
    int CREATE_NEW_TEMPLATE = 325;
    int INVITE_CONFIG = 326;
    int GET_TEMPLATE_RANGE = 326;
    int MODIFY_TEMPLATE_CONFIG = 327;
    int WAIT_TEMPLATE_LIST = 328;
    /**
     * WAIT_TEMPLATE_LIST, this field and GET_SHARE_TEMPLATE_DETAIL all hold 328.
     */
    int WITHDRAWLBE_RECORD = 328;
    int GET_SHARE_TEMPLATE_DETAIL = 328;
    int TEMPLATE_ALLOT = 329;
    int VERSION_CHECK = 339;
    int GET_POS_INFO = 340;
    int QUERY_FACE_TO_FACE_CHECK = 340;
    int MACHINE_PICK = 341;
    int MY_MERCHANT_DETAIL = 341;
    /**
     * Values drop back here: 336 to 339 come after entries at 339 to 341, and VERSION_CHECK and
     * GET_MYTEAM_DEAL both hold 339.
     */
    int GET_MY_POLICYDETAIL = 336;
    int GET_DEAL_DETAIL = 337;
    int GET_MY_MERCHANT_DEAL = 338;
    int GET_MYTEAM_DEAL = 339;
    int INVITE_DATA_GET = 353;
    int SHOP_MACHINE_FLOW = 354;
    int IS_AUDIT= 356;
    int SPACE_INFO = 357;
    int PROJECTS = 358;
    int INCOME = 359;
    int LOGOUT = 360;
    int TEAM = 361;
    int TEAM_DETAIL = 368;
    int RESIDUE_STOCK = 369;
    int SET_MEAL = 370;
    int GOODS_LIST = 371;
    int GOODS_APPLY = 372;
    int AGENT_INVITE = 373;
    int AGENT_SUBORDINATE_INFO = 374;
    int PAGEAGES_TRANSFER = 375;
    int SEARCH_REFERRAL = 376;
    int SEARCH_REFERRAL_DATA = 377;
    int UPGRADE_REFERRAL = 384;
    int UPGRADE_LEVEL_DATA = 385;
    int UPGRADE_LEVEL_PAY = 386;
    int UPGRADE_ORDER_QUERY = 387;
    int UPGRADE_ORDER_LIST = 388;
    int CLICK_REPORT = 389;
    int MONEY_REC0RD_CLASSIFY = 390;
    int NOTICE_LIST = 391;
    int NOTICE_READ = 392;
    int PLATFORM_MESSAGE = 393;
    int PLATFORM_MESSAGE_DETAIL = 400;
    int MESSAGE_SEVEN_DAY = 401;
    int MESSAGE_READ_ALL = 402;
    int TAKING_GOOS_RECORD = 403;
    int TAKING_GOOS_RECORD_INFO = 404;
    int SHIPMENGS_RECORD = 405;
    int SHIPMENGS_RECORD_INFO = 406;
    int COURIER_COMPANY = 407;
    int REJECTED = 408;
    int SHIPMENTS = 409;
    /**
     * MONEY_RECORD and USER_SHIP_INFO sit out of numeric order, at 352 and 288, and FACE_IDCARD
     * also holds 288.
     */
    int MONEY_RECORD = 352;
    int USER_SHIP_INFO = 288;

    /**
     * Status codes are Strings with leading zeros, so compare them with equals: a string read from
     * a response is a different object from this literal, and parsing it to int would drop the
     * zeros.
     */
    String NET_SUCCECC = "000000";
    String TIME_OUT = "500002";


}
