/*
 * Builds and sends the app's backend requests, one method per endpoint, on a shared HttpRequest. A
 * caller gets a configured HttpRequest from Instance, gets the single HttpInterfaceMethod from
 * getInstance, and calls an endpoint method. That method assembles the URL, the headers from
 * GetAuthorization and, for most POST calls, a parameter map serialized to JSON and RSA-encrypted
 * by bodyEncode. It then hands all of these, plus an integer code, to NetworkRequset. GET calls
 * put their parameters straight into the query string and send a null body. Many methods read
 * shared state: the stored token and loginName from posProfitsApplication.spfUtils and the current
 * user id from posProfitsApplication.userInfo(). IsNetSuccess reads a response status code and
 * clears the login state on one specific code.
 */
package com.melnenia.posprofits.Http;

import android.app.Activity;
import android.content.Context;
import android.util.ArrayMap;

import com.MelleMex.Http.HttpMode;
import com.MelleMex.Http.HttpRequest;
import com.MelleMex.Http.HttpType;
import com.MelleMex.Utils.MD5Util;
import com.MelleMex.Utils.Utils;
import com.melnenia.posprofits.BuildConfig;
import com.melnenia.posprofits.PosProfitsActivity;
import com.melnenia.posprofits.Utils.KeyValue.SpfKey;
import com.melnenia.posprofits.Utils.yumeiBase64;
import com.melnenia.posprofits.posProfitsApplication;
import com.melnenia.posprofits.sputils.GsonCustom;
import com.melnenia.posprofits.sputils.RSAUtils;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Holds no per-request state; the only instance field is keyRasPublic, so one instance serves all
 * callers.
 */
public class HttpInterfaceMethod implements SpfKey{

    private static final String TAG = "HttpRequest";

    /**
     * Returns a new HttpRequest on every call rather than a cached one, set to the
     * "application/json" content type and OKHTTP mode. Logging is on only when BuildConfig.DEBUG
     * is true. The result is the first argument of every endpoint method below.
     */
    public static HttpRequest Instance(Context context) {
        HttpRequest mHttpRequest = new HttpRequest(context, "application/json");
        mHttpRequest.SetLog(BuildConfig.DEBUG);
        mHttpRequest.SetHttpMode(HttpMode.OKHTTP);
        return mHttpRequest;
    }

    //HttpInterfaceMethodHold
    private static class HttpInterfaceMethodHoler {
        /**
         * The JVM initializes this nested holder class only when getInstance first touches it, and
         * class initialization is thread-safe, so exactly one instance is created lazily.
         */
        private static HttpInterfaceMethod INSTANCE = new HttpInterfaceMethod();
    }

    /**
     * Returns the same instance on every call.
     */
    public static HttpInterfaceMethod getInstance() {
        return HttpInterfaceMethodHoler.INSTANCE;
    }

    /**
     * Returns true only when the code is exactly "000000". An empty code returns false at once.
     * Any other value, such as "000001", also returns false with no side effect.
     */
    public boolean IsNetSuccess(Context context,String StatusCode) {
        if (Utils.isEmpty(StatusCode)) {
            return false;
        }
        if ("000000".equals(StatusCode)) {
            return true;
        }

        // Unlike the other failure codes, this one also clears the stored login through
        // PosProfitsActivity.clearLoginStatus. A status check here can therefore log the user out,
        // and the context passed in must be one that method can use.
        if ("500002".equals(StatusCode)) { //token过期
            PosProfitsActivity.clearLoginStatus(context);
            return false;
        }
        return false;
    }

    /**
     * Builds a fresh header map per call. With isToken false it holds two entries, versionName and
     * source. With isToken true it adds a third, Authorization, whose value is the string stored
     * under "token". Endpoints used before login, or open to guests, pass false.
     */
    public Map<String, String> GetAuthorization(boolean isToken) {
        Map<String,String> map = new HashMap<>();
        if (isToken) {
            //登录使用
            map.put("Authorization",
                    posProfitsApplication.spfUtils.getSpfString("token"));
        }
        // The version header is a fixed literal here, not read from BuildConfig, so a version bump
        // must also change this string.
        map.put("versionName", "1.13.2");
        map.put("source", "android");
        return map;
    }

    //RSA 加密请求体
    private synchronized String bodyEncode(String body) {
        // Encrypts the whole JSON request with the public key and wraps the ciphertext as the
        // single "data" entry of a new map, which is serialized and returned. If key loading or
        // encryption throws, the stack trace is printed and the map stays empty. The returned body
        // then has no "data" entry and the request is still sent. The method is synchronized on
        // this singleton, so concurrent callers encrypt one at a time.
        Map<String,String> map= new HashMap<>();
        try {
            // The key text is parsed again on every call, so a change to keyRasPublic takes effect
            // on the next request.
            String keyAuth = RSAUtils.encryptByKey(body, RSAUtils.loadPublicKey(keyRasPublic));
            map.put("data", keyAuth);
        }catch (Exception e) {
            e.printStackTrace();
        }
        return GsonCustom.Instant().toJson(map);
    }

    /**
     * Form-encodes a query value as UTF-8, for example "a b&c" becomes "a+b%26c". Java requires
     * every platform to support UTF-8, so the catch branch that returns the raw value is not
     * reached in practice. The value must not be null, since URLEncoder.encode dereferences it.
     */
    private static String encodeQuery(String value) {
        try {
            return URLEncoder.encode(value, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            return value;
        }
    }

    /**
     * Base64 text of the public key that bodyEncode passes to RSAUtils.loadPublicKey, with
     * newlines between its chunks. It is a public, non-final field, so any code holding the
     * singleton can replace it for later requests.
     */
    public String keyRasPublic = "MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQDh+FImTmTPeyx3cx9rhfM2YlZ4\n" +
            "0vZuZUkp7/Q3zvikriaWUsKBxDrONJAPklJma2nfXMlEmhg6G3ZDeNGAb6TZMOMj\n" +
            "IlxC/68xYDOrydh2UE7wHKyZg+UyHfUhQgOw+bhjb+Z2kzXJW08J6S7skcw24O9L\n" +
            "LBjFSBLh5Pmky2AuywIDAQAB";

    /**
     * Requests an SMS code for one of two flows. With retype 0 the body carries the phone plus the
     * MD5Util.codingUpperCase digest of the password, and goes to REGIST_CODE. With any other
     * value, for example 1, only the phone is sent, to FORGETPASSWORD_CODE.
     */
    public void smsCode(HttpRequest mHttpRequest,String phone, String password, int retype) {
        Map<String,String> map= new HashMap<>();
        map.put("phone", phone);
        if(retype==0) {
            map.put("password", MD5Util.getInstance().codingUpperCase(password));
        }
        String url = "";
        if(retype==0) {
           url = HttpUrl.REGIST_CODE;
        }else {
            url = HttpUrl.FORGETPASSWORD_CODE;
        }
        String finalUrl = url;
        String body = bodyEncode(GsonCustom.Instant().toJson(map));
        // The result code is chosen by the same retype test as the URL, so the two always stay
        // paired.
        int result = retype == 0 ? HttpCode.REGIST_CODE : HttpCode.FORGETPASSWORD_CODE;
        mHttpRequest.NetworkRequset(HttpType.POST, finalUrl, GetAuthorization(false), body, result);
    }

    /**
     * Sends the phone and the SMS code as an encrypted body, without a token header.
     */
    public void smsCodeIndex(HttpRequest mHttpRequest, String phone, String code) {
        Map<String,String> map= new HashMap<>();
        map.put("phone", phone);
        map.put("smsCode", code);
        mHttpRequest.NetworkRequset(HttpType.POST, HttpUrl.SMS_CODE_INDEX, GetAuthorization(false),
                bodyEncode(GsonCustom.Instant().toJson(map)), HttpCode.SMS_CODE_INDEX);
    }

    /**
     * The source argument is sent as refereePhone, registerSource is always "1", and the password
     * is hashed the same way as in login and smsCode.
     */
    public void regist(HttpRequest mHttpRequest, String phone, String password, String source, String code) {
        Map<String,String> map= new HashMap<>();
        map.put("phone", phone);
        map.put("password", MD5Util.getInstance().codingUpperCase(password));
        map.put("refereePhone", source);
        map.put("registerSource", "1");
        map.put("smsCode", code);
        mHttpRequest.NetworkRequset(HttpType.POST, HttpUrl.REGIST, GetAuthorization(false), bodyEncode(GsonCustom.Instant().toJson(map)), HttpCode.REGIST);
    }

    /**
     * Sends the phone and the hashed password under the key "pwd". Each of the four device fields
     * becomes "" when empty, so all six keys are always present in the body. No token header is
     * sent.
     */
    public void login(HttpRequest mHttpRequest, String name,String password, String appSource, String appSystemVersion, String getDeviceId, String deviceMold) {
        Map<String,String> map= new HashMap<>();
        map.put("phone", name);
        map.put("pwd", MD5Util.getInstance().codingUpperCase(password));
        map.put("appSource", Utils.isEmpty(appSource)?"":appSource);
        map.put("appSystemVersion", Utils.isEmpty(appSystemVersion)?"":appSystemVersion);
        map.put("deviceId", Utils.isEmpty(getDeviceId)?"":getDeviceId);
        map.put("deviceMold", Utils.isEmpty(deviceMold)?"":deviceMold);
        //登录
        mHttpRequest.NetworkRequset(HttpType.POST, HttpUrl.LOGIN, GetAuthorization(false)
                ,bodyEncode(GsonCustom.Instant().toJson(map)), HttpCode.LOGIN);

    }

    /**
     * Same phone, pwd and smsCode shape as registration, but with no referee fields, sent to
     * FORGETPASSWORD.
     */
    public void forgetPassword(HttpRequest mHttpRequest, String phone, String password, String code) {
        Map<String,String> map= new HashMap<>();
        map.put("phone", phone);
        map.put("pwd", MD5Util.getInstance().codingUpperCase(password));
        map.put("smsCode", code);
        mHttpRequest.NetworkRequset(HttpType.POST, HttpUrl.FORGETPASSWORD, GetAuthorization(false), bodyEncode(GsonCustom.Instant().toJson(map)), HttpCode.FORGETPASSWORD);
    }

    /**
     * Both the old and the new password are hashed with the same MD5Util call. The user id comes
     * from the current userInfo(), and the token header is included, so this belongs to a
     * logged-in session.
     */
    public void updatePassword(HttpRequest mHttpRequest, String oldPassword, String newPassword) {
        Map<String,Object> map= new HashMap<>();
        map.put("oriPwd", MD5Util.getInstance().codingUpperCase(oldPassword));
        map.put("pwd", MD5Util.getInstance().codingUpperCase(newPassword));
        map.put("userId", posProfitsApplication.userInfo().getUserId());
        mHttpRequest.NetworkRequset(HttpType.POST, HttpUrl.UPDATE_PASSWORD, GetAuthorization(true), bodyEncode(GsonCustom.Instant().toJson(map)), HttpCode.UPDATE_PASSWORD);
    }

    /**
     * 根据userId获取基本信息
     *
     * @param mHttpRequest
     * @param userId
     */
    public void userInfoById(HttpRequest mHttpRequest, int userId) {
        // A plain GET with the user id appended to the query string and no body.
        mHttpRequest.NetworkRequset(HttpType.GET, HttpUrl.USER_INFO + "?userId=" + userId, GetAuthorization(true), null, HttpCode.USER_INFO);
    }

    /**
     * The phone query value is the stored loginName, appended without URL encoding.
     */
    public void faceUseable(HttpRequest mHttpRequest) {
        mHttpRequest.NetworkRequset(HttpType.GET, HttpUrl.FACE_USEABLE + "?phone=" +
                posProfitsApplication.spfUtils.getSpfString("loginName"), GetAuthorization(true), null, HttpCode.FACE_USEABLE);
    }

    /**
     * The ID-card image bytes are passed through yumeiBase64.encode before being put in the map.
     * The phone and user id come from the stored session, not from the arguments.
     */
    public void faceIDCard(HttpRequest mHttpRequest, byte[] IDCardImg, String IDCardNumber, String IDCardName) {
        Map<String, Object> map = new HashMap<>();
        map.put("imgBaseCode", yumeiBase64.encode(IDCardImg));
        map.put("idCardNo", IDCardNumber);
        map.put("memberName", IDCardName);
        map.put("phone", posProfitsApplication.spfUtils.getSpfString("loginName"));
        map.put("userId", posProfitsApplication.userInfo().getUserId());
        mHttpRequest.NetworkRequset(HttpType.POST, HttpUrl.FACE_IDCARD, GetAuthorization(true), bodyEncode(GsonCustom.Instant().toJson(map)), HttpCode.FACE_IDCARD);
    }

    /**
     * The name, ID number and stored phone are concatenated into the query string as given, with
     * no encodeQuery call.
     */
    public void faceToken(HttpRequest mHttpRequest, String IDCardName, String IDCardNumber) {
        mHttpRequest.NetworkRequset(HttpType.GET, HttpUrl.FACE_TOKEN + "?name=" + IDCardName + "&idcard=" + IDCardNumber + "&phone=" + posProfitsApplication.spfUtils.getSpfString("loginName"), GetAuthorization(true), null, HttpCode.FACE_TOKEN);
    }

    /**
     * Sends the token from the earlier FACE_TOKEN step as bizToken, together with the encoded face
     * image and the stored phone.
     */
    public void faceVerify(HttpRequest mHttpRequest, String faceToken, byte[] faceBasImg) {
        Map<String, Object> map = new HashMap<>();
        map.put("bizToken", faceToken);
        map.put("faceBaseImg", yumeiBase64.encode(faceBasImg));
        map.put("phone", posProfitsApplication.spfUtils.getSpfString("loginName"));
        mHttpRequest.NetworkRequset(HttpType.POST, HttpUrl.FACE_VERIFY, GetAuthorization(true), bodyEncode(GsonCustom.Instant().toJson(map)), HttpCode.FACE_VERIFY);
    }

    /**
     * Both images arrive already as strings and go into the encrypted body unchanged, next to
     * their names, the ID number, the name and the stored phone.
     */
    public void humanReview(HttpRequest mHttpRequest, String headImg, String headImgName, String idImg, String idImgName, String idCard, String name) {
        Map<String, Object> map = new HashMap<>();
        map.put("headImg", headImg);
        map.put("headImgName", headImgName);
        map.put("idImg", idImg);
        map.put("idImgName", idImgName);
        map.put("idCard", idCard);
        map.put("name", name);
        map.put("phone", posProfitsApplication.spfUtils.getSpfString("loginName"));
        mHttpRequest.NetworkRequset(HttpType.POST, HttpUrl.HUMAN_REVIEW, GetAuthorization(true), bodyEncode(GsonCustom.Instant().toJson(map)), HttpCode.HUMAN_REVIEW);
    }

    //获取提现信息
    public void drawalInfo(HttpRequest mHttpRequest) {
        // Reads the withdrawal info for the current user id with a token header.
        mHttpRequest.NetworkRequset(HttpType.GET, HttpUrl.DRAWAL_INFO + "?userId=" + posProfitsApplication.userInfo().getUserId()
                , GetAuthorization(true), null, HttpCode.DRAWAL_INFO);
    }

    /**
     * The sign value is forwarded exactly as the caller computed it. Only the user id is added
     * here.
     */
    public void drawalTo(HttpRequest mHttpRequest, String amount, String orderNo, String sign) {
        Map<String, Object> map = new HashMap<>();
        map.put("amount", amount);
        map.put("orderNo", orderNo);
        map.put("sign", sign);
        map.put("userId", posProfitsApplication.userInfo().getUserId());
        mHttpRequest.NetworkRequset(HttpType.POST, HttpUrl.DRAWAL_TO, GetAuthorization(true), bodyEncode(GsonCustom.Instant().toJson(map)), HttpCode.DRAWAL_TO);
    }

    public void debitcardBinQuery(HttpRequest mHttpRequest, String cardNumber) {
        // The card number goes into the query unencoded, followed by the current user id.
        mHttpRequest.NetworkRequset(HttpType.GET, HttpUrl.DEBIT_CARD_BIN + "?cardNo=" + cardNumber + "&userId="
                + posProfitsApplication.userInfo().getUserId(), GetAuthorization(true), null, HttpCode.DEBIT_CARD_BIN);
    }

    public void debitcardBranchQuery(HttpRequest mHttpRequest, String bankCode, String keyword, int page) {
        // Only keyword is passed through encodeQuery. The page comes from the caller and the page
        // size is fixed at 10.
        mHttpRequest.NetworkRequset(HttpType.GET, HttpUrl.DEBIT_CARD_BRANCK + "?bankCode=" + bankCode + "&keyword="
                + encodeQuery(keyword) + "&page=" + page + "&pageSize=10&userId="
                + posProfitsApplication.userInfo().getUserId(), GetAuthorization(true), null, HttpCode.DEBIT_CARD_BRANCK);
    }

    public void debitcardInfo(HttpRequest mHttpRequest) {
        // Card info for the current user id, as a GET with no body.
        mHttpRequest.NetworkRequset(HttpType.GET, HttpUrl.DEBIT_CARD_INFO + "?userId=" + posProfitsApplication.userInfo().getUserId(), GetAuthorization(true), null, HttpCode.DEBIT_CARD_INFO);
    }

    public void debitcardUpdate(HttpRequest mHttpRequest, String bankBranchCode, String branch, String bankName, String cardNo, String name, String phone, boolean isAdd) {
        // Builds one body for both adding and updating a card. isAdd picks the URL and the
        // HttpCode in the same way, so an add is never reported under the update code.
        Map<String, Object> map = new HashMap<>();
        map.put("bankBranchCode", bankBranchCode);
        map.put("branch", branch);
        map.put("bankName", bankName);
        map.put("cardNo", cardNo);
        map.put("name", name);
        map.put("phone", phone);
        map.put("userId", posProfitsApplication.userInfo().getUserId());
        mHttpRequest.NetworkRequset(HttpType.POST, isAdd ? HttpUrl.DEBIT_CARD_ADD : HttpUrl.DEBIT_CARD_UPDATE,
                GetAuthorization(true), bodyEncode(GsonCustom.Instant().toJson(map)), isAdd ? HttpCode.DEBIT_CARD_ADD : HttpCode.DEBIT_CARD_UPDATE);
    }

    public void shopGoods(HttpRequest mHttpRequest) {
        // Fetches the goods list for the current user id.
        mHttpRequest.NetworkRequset(HttpType.GET, HttpUrl.SHOP_GOODS + "?userId=" + posProfitsApplication.userInfo().getUserId(), GetAuthorization(true), null, HttpCode.SHOP_GOODS);
    }

    public void orderQuery(HttpRequest mHttpRequest, int page) {
        // Pages by pageNum with a fixed pageSize of 10.
        mHttpRequest.NetworkRequset(HttpType.GET, HttpUrl.SHOP_USER_ORDER + "?userId=" + posProfitsApplication.userInfo().getUserId() + "&pageNum=" + page + "&pageSize=10", GetAuthorization(true), null, HttpCode.SHOP_USER_ORDER);
    }

    public void addresGet(HttpRequest mHttpRequest) {
        // Fetches the saved addresses of the current user.
        mHttpRequest.NetworkRequset(HttpType.GET, HttpUrl.SHOP_USER_ADDRESS_GET + "?userId=" + posProfitsApplication.userInfo().getUserId(), GetAuthorization(true), null, HttpCode.SHOP_USER_ADDRESS_GET);
    }

    public void addresAdd(HttpRequest mHttpRequest, String address, String detailAddress, String mobile, String name) {
        // The address argument is sent as "area" and detailAddress as "address", so the key names
        // do not match the parameter names.
        Map<String, Object> map = new HashMap<>();
        map.put("area", address);
        map.put("address", detailAddress);
        map.put("phone", mobile);
        map.put("name", name);
        map.put("userId", posProfitsApplication.userInfo().getUserId());
        mHttpRequest.NetworkRequset(HttpType.POST, HttpUrl.SHOP_USER_ADDRESS_ADD, GetAuthorization(true), bodyEncode(GsonCustom.Instant().toJson(map)), HttpCode.SHOP_USER_ADDRESS_ADD);
    }

    public void areaGet(HttpRequest mHttpRequest) {
        // A fixed URL with no parameters, sent with a token header.
        mHttpRequest.NetworkRequset(HttpType.GET, HttpUrl.SHOP_AREA, GetAuthorization(true), null, HttpCode.SHOP_AREA);
    }

    public void orderApply(HttpRequest mHttpRequest, int goodsID, int goodsNum, int sendType, int addressId) {
        // The map only accepts Integer values, so the user id put below must itself be an int.
        // sendType is sent under the key pickModel.
        Map<String, Integer> map = new HashMap<>();
        map.put("goodsId", goodsID);
        map.put("goodsNum", goodsNum);
        map.put("pickModel", sendType);
        map.put("addressId", addressId);
        map.put("userId", posProfitsApplication.userInfo().getUserId());
        mHttpRequest.NetworkRequset(HttpType.POST, HttpUrl.SHOP_ORDER_APPLY, GetAuthorization(true), bodyEncode(GsonCustom.Instant().toJson(map)), HttpCode.SHOP_ORDER_APPLY);
    }

    public void orderConfirm(HttpRequest mHttpRequest, String orderNumber, int payType) {
        // Confirms an existing order by its number with the chosen payType.
        Map<String, Object> map = new HashMap<>();
        map.put("orderNo", orderNumber);
        map.put("payType", payType);
        map.put("userId", posProfitsApplication.userInfo().getUserId());
        mHttpRequest.NetworkRequset(HttpType.POST, HttpUrl.SHOP_ORDER_CONFIRM, GetAuthorization(true), bodyEncode(GsonCustom.Instant().toJson(map)), HttpCode.SHOP_ORDER_CONFIRM);
    }

    public void orderQueryById(HttpRequest mHttpRequest, String orderNumber) {
        // The order number is appended to the query without encoding.
        mHttpRequest.NetworkRequset(HttpType.GET, HttpUrl.SHOP_USER_ORDER_BY_ID + "?orderNo=" + orderNumber + "&userId=" +
                posProfitsApplication.userInfo().getUserId(), GetAuthorization(true), null, HttpCode.SHOP_USER_ORDER_BY_ID);
    }

    public void platformDetail(HttpRequest mHttpRequest) {
        // Sent without a token header, so it works before login.
        mHttpRequest.NetworkRequset(HttpType.GET, HttpUrl.PLATFROM_DETAIL, GetAuthorization(false), null, HttpCode.PLATFROM_DETAIL);
    }

    public void inviteConfig(HttpRequest mHttpRequest, int invite) {
        // The invite argument is sent as the "type" query value.
        mHttpRequest.NetworkRequset(HttpType.GET, HttpUrl.INVITE_CONFIG +
                "?userId=" + posProfitsApplication.userInfo().getUserId() + "&type=" + invite, GetAuthorization(true), null, HttpCode.INVITE_CONFIG);
    }

    public void drawableRcord(HttpRequest mHttpRequest, int page) {
        // Withdrawal history with pageNum from the caller and a fixed page size of 10.
        mHttpRequest.NetworkRequset(HttpType.GET, HttpUrl.WITHDRAWLBE_RECORD +
                "?userId=" + posProfitsApplication.userInfo().getUserId() + "&pageNum=" + page + "&pageSize=10"
                , GetAuthorization(true), null, HttpCode.WITHDRAWLBE_RECORD);
    }

    public void versionCheck(HttpRequest mHttpRequest) {
        // Sent without a token header and with no parameters.
        mHttpRequest.NetworkRequset(HttpType.GET, HttpUrl.VERSION_CHECK, GetAuthorization(false), null, HttpCode.VERSION_CHECK);
    }

    public void inviteDataGet(HttpRequest mHttpRequest) {
        // No user id is added; it relies only on the token header.
        mHttpRequest.NetworkRequset(HttpType.GET, HttpUrl.INVITE_DATA_GET, GetAuthorization(true), null, HttpCode.INVITE_DATA_GET);
    }

    public void shopMachineFlow(HttpRequest mHttpRequest, int page) {
        // Paged like the other list queries, with pageNum and a page size of 10.
        mHttpRequest.NetworkRequset(HttpType.GET, HttpUrl.SHOP_MACHINE_FLOW +
                "?userId=" + posProfitsApplication.userInfo().getUserId() + "&pageNum=" + page + "&pageSize=10", GetAuthorization(true), null, HttpCode.SHOP_MACHINE_FLOW);
    }

    public void isAudit(HttpRequest mHttpRequest, String source) {
        // Sent without a token header. The source argument is appended unencoded.
        mHttpRequest.NetworkRequset(HttpType.GET, HttpUrl.IS_AUDIT +
                "?source=" + source, GetAuthorization(false), null, HttpCode.IS_AUDIT);
    }

    public void spaceInfo(HttpRequest mHttpRequest, boolean isLoginState) {
        // Adds the user id only when isLoginState is true. Either way no token header is sent, so
        // a guest and a logged-in user reach the same endpoint.
        String url;
        if (isLoginState) {
            url = HttpUrl.SPACE_INFO + "?userId=" + posProfitsApplication.userInfo().getUserId();
        } else {
            url = HttpUrl.SPACE_INFO;
        }
        mHttpRequest.NetworkRequset(HttpType.GET, url, GetAuthorization(false), null, HttpCode.SPACE_INFO);
    }

    public void projects(HttpRequest mHttpRequest, boolean isLoginState) {
        // Same pattern as spaceInfo: the base URL gets "?userId=…" appended only for a logged-in
        // user, and the token header is never sent.
        String url = HttpUrl.PROJECTS;
        if (isLoginState) {
            url += "?userId=" + posProfitsApplication.userInfo().getUserId();
        }
        mHttpRequest.NetworkRequset(HttpType.GET, url, GetAuthorization(false), null, HttpCode.PROJECTS);
    }

    public void income(HttpRequest mHttpRequest) {
        mHttpRequest.NetworkRequset(HttpType.GET, HttpUrl.INCOME +
                "?userId=" + posProfitsApplication.userInfo().getUserId(), GetAuthorization(true), null, HttpCode.INCOME);
    }

    public void logout(HttpRequest mHttpRequest) {
        // A POST with a null body; appending the empty string leaves the URL unchanged.
        mHttpRequest.NetworkRequset(HttpType.POST, HttpUrl.LOGOUT +
                "", GetAuthorization(true), null, HttpCode.LOGOUT);
    }

    public void team(HttpRequest mHttpRequest) {
        // Team summary for the current user id.
        mHttpRequest.NetworkRequset(HttpType.GET, HttpUrl.TEAM +
                "?userId=" + posProfitsApplication.userInfo().getUserId(), GetAuthorization(true), null, HttpCode.TEAM);
    }

    public void teamDetail(HttpRequest mHttpRequest, int page, int TagId) {
        // tagId selects the subset of the team. Paging uses pageNum with a fixed page size of 10.
        mHttpRequest.NetworkRequset(HttpType.GET, HttpUrl.TEAM_DETAIL +
                "?pageNum=" + page + "&pageSize=10&userId=" + posProfitsApplication.userInfo().getUserId() +
                "&tagId=" + TagId, GetAuthorization(true), null, HttpCode.TEAM_DETAIL);
    }

    public void residueStock(HttpRequest mHttpRequest) {
        // Remaining stock of the current user, fetched as a GET.
        mHttpRequest.NetworkRequset(HttpType.GET, HttpUrl.RESIDUE_STOCK +
                "?userId=" + posProfitsApplication.userInfo().getUserId(), GetAuthorization(true), null, HttpCode.RESIDUE_STOCK);
    }

    public void setMal(HttpRequest mHttpRequest) {
        // A GET with only the current user id.
        mHttpRequest.NetworkRequset(HttpType.GET, HttpUrl.SET_MEAL +
                "?userId=" + posProfitsApplication.userInfo().getUserId(), GetAuthorization(true), null, HttpCode.SET_MEAL);
    }

    public void goodList(HttpRequest mHttpRequest) {
        // Fixed URL, no query parameters, token header included.
        mHttpRequest.NetworkRequset(HttpType.GET, HttpUrl.GOODS_LIST +
                "", GetAuthorization(true), null, HttpCode.GOODS_LIST);
    }

    //采购单
    public void goodsApply(HttpRequest mHttpRequest, int addressId, List packList) {
        // packList is a raw List and is serialized as given under giftBags, so its elements must
        // be something the JSON serializer can handle.
        Map<String, Object> map = new HashMap<>();
        map.put("addressId", addressId);
        map.put("giftBags", packList);
        map.put("userId", posProfitsApplication.userInfo().getUserId());
        mHttpRequest.NetworkRequset(HttpType.POST, HttpUrl.GOODS_APPLY
                , GetAuthorization(true), bodyEncode(GsonCustom.Instant().toJson(map)), HttpCode.GOODS_APPLY);
    }

    public void agentInvite(HttpRequest mHttpRequest) {
        // A GET keyed only by the current user id.
        mHttpRequest.NetworkRequset(HttpType.GET, HttpUrl.AGENT_INVITE +
                "?userId=" + posProfitsApplication.userInfo().getUserId(), GetAuthorization(true), null, HttpCode.AGENT_INVITE);
    }

    public void agentSubordinateInfo(HttpRequest mHttpRequest,String Phone) {
        // The Phone argument is appended to the query unencoded.
        mHttpRequest.NetworkRequset(HttpType.GET, HttpUrl.AGENT_SUBORDINATE_INFO +
                "?userId=" + posProfitsApplication.userInfo().getUserId() + "&phone=" + Phone, GetAuthorization(true), null, HttpCode.AGENT_SUBORDINATE_INFO);
    }

    public void pageagesTeansger(HttpRequest mHttpRequest, int num, String phone) {
        // Sends the count and the target phone with the current user id as an encrypted body.
        Map<String, Object> map = new HashMap<>();
        map.put("num", num);
        map.put("phone", phone);
        map.put("userId", posProfitsApplication.userInfo().getUserId());
        mHttpRequest.NetworkRequset(HttpType.POST, HttpUrl.PAGEAGES_TRANSFER, GetAuthorization(true), bodyEncode(GsonCustom.Instant().toJson(map)), HttpCode.PAGEAGES_TRANSFER);
    }

    public void searchReferral(HttpRequest mHttpRequest, String phone) {
        // Looks up a referral by phone, appended without encoding.
        mHttpRequest.NetworkRequset(HttpType.GET, HttpUrl.SEARCH_REFERRAL +
                "?phone=" + phone + "&userId=" + posProfitsApplication.userInfo().getUserId(), GetAuthorization(true), null, HttpCode.SEARCH_REFERRAL);
    }

    public void searchReferralData(HttpRequest mHttpRequest, int subordinateId) {
        // Queries by subordinate id, with the current user id added as well.
        mHttpRequest.NetworkRequset(HttpType.GET, HttpUrl.SEARCH_REFERRAL_DATA +
                "?subordinateId=" + subordinateId + "&userId=" + posProfitsApplication.userInfo().getUserId(), GetAuthorization(true), null, HttpCode.SEARCH_REFERRAL_DATA);
    }

    public void upgradeReferral(HttpRequest mHttpRequest,String address,boolean hasStore ,int levelId, int subordinateId) {
        // Uses android.util.ArrayMap, which iterates keys in hash order rather than insertion
        // order, so the key order in the serialized JSON can differ from the order of these puts.
        // hasStore is sent as a JSON boolean.
        Map<String, Object> map = new ArrayMap<>();
        map.put("address", address);
        map.put("hasStore", hasStore);
        map.put("levelId", levelId);
        map.put("subordinateId", subordinateId);
        map.put("userId", posProfitsApplication.userInfo().getUserId());
        mHttpRequest.NetworkRequset(HttpType.POST, HttpUrl.UPGRADE_REFERRAL, GetAuthorization(true), bodyEncode(GsonCustom.Instant().toJson(map)), HttpCode.UPGRADE_REFERRAL);
    }


    public void upgradeLevelData(HttpRequest mHttpRequest) {
        // Level data for the current user id.
        mHttpRequest.NetworkRequset(HttpType.GET, HttpUrl.UPGRADE_LEVEL_DATA +
                "?userId=" + posProfitsApplication.userInfo().getUserId(), GetAuthorization(true), null, HttpCode.UPGRADE_LEVEL_DATA);
    }

    //普通升级支付
    public void upgradeLevelPay(HttpRequest mHttpRequest,String amount ) {
        // Sends a fixed num of 1, payType of 8 and upgradeType of 6. The same amount string fills
        // both amount and unitAmount, which is consistent only because num is 1.
        Map<String,Object> map = new ArrayMap<>();
        map.put("amount", amount);
        map.put("num", 1);
        map.put("payType", 8);
        map.put("unitAmount", amount);
        map.put("upgradeType", 6);
        map.put("userId", posProfitsApplication.userInfo().getUserId());
        mHttpRequest.NetworkRequset(HttpType.POST, HttpUrl.UPGRADE_LEVEL_PAY, GetAuthorization(true), bodyEncode(GsonCustom.Instant().toJson(map)), HttpCode.UPGRADE_LEVEL_PAY);
    }


    //升级代理支付
    public void upgradeLevelPay(HttpRequest mHttpRequest, String amount, int addressId, int goodsId, String goodsRemark, int receiveType) {
        // Same fixed fields as the one-argument overload, plus goods details. It posts to the same
        // URL with the same HttpCode, so a handler cannot tell the two overloads apart by code.
        Map<String,Object> map = new ArrayMap<>();
        map.put("amount", amount);
        map.put("num", 1);
        map.put("payType", 8);
        map.put("unitAmount", amount);
        map.put("upgradeType", 6);
        map.put("userId", posProfitsApplication.userInfo().getUserId());
        // An addressId of -1 leaves the key out of the body entirely. Any other value, including
        // 0, is sent.
        if (addressId!=-1) {
            //直接送货 需要先添加地址
            map.put("addressId", addressId);
        }

        map.put("goodsId", goodsId);

        // An empty goodsRemark is left out of the body, while goodsId and receiveType are always
        // sent.
        if (!Utils.isEmpty(goodsRemark)) {
            map.put("goodsRemark", goodsRemark);
        }
        map.put("receiveType",receiveType);
        mHttpRequest.NetworkRequset(HttpType.POST, HttpUrl.UPGRADE_LEVEL_PAY, GetAuthorization(true), bodyEncode(GsonCustom.Instant().toJson(map)), HttpCode.UPGRADE_LEVEL_PAY);
    }

    public void upgradeLevelOrderQuery(HttpRequest mHttpRequest, String orderNumber) {
        // The order number is appended to the query unencoded.
        mHttpRequest.NetworkRequset(HttpType.GET, HttpUrl.UPGRADE_ORDER_QUERY +
                "?userId=" + posProfitsApplication.userInfo().getUserId() + "&orderNo=" + orderNumber, GetAuthorization(true), null, HttpCode.UPGRADE_ORDER_QUERY);
    }

    public void upgradeLevelRecord(HttpRequest mHttpRequest, int page) {
        // This endpoint takes its page as pageNow, not the pageNum used by the other paged
        // queries.
        mHttpRequest.NetworkRequset(HttpType.GET, HttpUrl.UPGRADE_ORDER_LIST +
                "?userId=" + posProfitsApplication.userInfo().getUserId() + "&pageNow=" + page + "&pageSize=10", GetAuthorization(true), null, HttpCode.UPGRADE_ORDER_LIST);
    }

    //事件记录
    public void clickReport(HttpRequest mHttpRequest, String events) {
        // The events string is encrypted as it is, without being put in a map first, so the caller
        // must pass text that is already the JSON body.
        mHttpRequest.NetworkRequset(HttpType.POST, HttpUrl.CLICK_REPORT, GetAuthorization(true), bodyEncode(events), HttpCode.CLICK_REPORT);
    }

    //判断收益明细分类
    public void moneyReocrdClassify(HttpRequest mHttpRequest) {
        // Fixed URL with no parameters.
        mHttpRequest.NetworkRequset(HttpType.GET, HttpUrl.MONEY_REC0RD_CLASSIFY, GetAuthorization(true), null, HttpCode.MONEY_REC0RD_CLASSIFY);
    }

    public void moneyRecord(HttpRequest mHttpRequest, List<String> codes, String startTime, String endTime, int page) {
        // codes must not be null, because size() is called on it. An empty list leaves out the
        // "codes" key, and empty start or end times are left out the same way. A call with no
        // codes and no dates sends only pageNum, pageSize 10 and userId.
        Map<String,Object> map = new ArrayMap<>();
        if (codes.size()!=0) {
            map.put("codes", codes);
        }
        if (!Utils.isEmpty(startTime)) {
            map.put("startTime", startTime);
        }
        if (!Utils.isEmpty(endTime)) {
            map.put("endTime", endTime);
        }
        map.put("pageNum", page);
        map.put("pageSize", 10);
        map.put("userId", posProfitsApplication.userInfo().getUserId());
        mHttpRequest.NetworkRequset(HttpType.POST, HttpUrl.MONEY_RECORD, GetAuthorization(true), bodyEncode(GsonCustom.Instant().toJson(map)), HttpCode.MONEY_RECORD);
    }

    public void messageSevenDay(HttpRequest mHttpRequest, int page) {
        // Paged with pageNum and a fixed page size of 10.
        mHttpRequest.NetworkRequset(HttpType.GET, HttpUrl.MESSAGE_SEVEN_DAY +
                "?pageNum=" + page + "&pageSize=10&userId=" + posProfitsApplication.userInfo().getUserId(), GetAuthorization(true), null, HttpCode.MESSAGE_SEVEN_DAY);
    }

    //全部设置已读

    public void messageReadAll(HttpRequest mHttpRequest) {
        // Marks all messages read through a GET, keyed only by the user id.
        mHttpRequest.NetworkRequset(HttpType.GET, HttpUrl.MESSAGE_READ_ALL +
                "?userId=" + posProfitsApplication.userInfo().getUserId(), GetAuthorization(true), null, HttpCode.MESSAGE_READ_ALL);
    }

    public void messageList(HttpRequest mHttpRequest, int page) {
        // Same paging scheme as messageSevenDay but against NOTICE_LIST.
        mHttpRequest.NetworkRequset(HttpType.GET, HttpUrl.NOTICE_LIST +
                "?userId=" + posProfitsApplication.userInfo().getUserId() + "&pageNum=" + page + "&pageSize=10", GetAuthorization(true), null, HttpCode.NOTICE_LIST);
    }

    //消息设置已读

    public void messageRead(HttpRequest mHttpRequest, int id) {
        // An Integer-only map, so both the user id and the message id must be ints.
        Map<String,Integer> map = new HashMap<>();
        map.put("userId", posProfitsApplication.userInfo().getUserId());
        map.put("messageId", id);

        mHttpRequest.NetworkRequset(HttpType.POST, HttpUrl.NOTICE_READ,
                GetAuthorization(true), bodyEncode(GsonCustom.Instant().toJson(map)), HttpCode.NOTICE_READ);

    }

    public void platformMessage(HttpRequest mHttpRequest, int page) {
        // Paged list of platform messages for the current user.
        mHttpRequest.NetworkRequset(HttpType.GET, HttpUrl.PLATFORM_MESSAGE +
                "?pageNum=" + page + "&pageSize=10&userId=" + posProfitsApplication.userInfo().getUserId(), GetAuthorization(true), null, HttpCode.PLATFORM_MESSAGE);
    }


    //平台消息详情
    public void platformMessageDetail(HttpRequest mHttpRequest, int messageId) {
        // The message id and the current user id go in the query string.
        mHttpRequest.NetworkRequset(HttpType.GET, HttpUrl.PLATFORM_MESSAGE_DETAIL +
                "?messageId=" + messageId + "&userId=" + posProfitsApplication.userInfo().getUserId(), GetAuthorization(true), null, HttpCode.PLATFORM_MESSAGE_DETAIL);
    }

    //收货记录

    public void takingGoodsRecord(HttpRequest mHttpRequest, int page) {
        // Receipt records, paged with pageNum and a page size of 10.
        mHttpRequest.NetworkRequset(HttpType.GET, HttpUrl.TAKING_GOOS_RECORD +
                "?pageNum=" + page + "&pageSize=10&userId=" + posProfitsApplication.userInfo().getUserId(), GetAuthorization(true), null, HttpCode.TAKING_GOOS_RECORD);
    }

    //收货记录详细

    public void takingGoodsRecordInfo(HttpRequest mHttpRequest, int recordId) {
        // The only record-detail query here that sends no user id; it relies on recordId and the
        // token header.
        mHttpRequest.NetworkRequset(HttpType.GET, HttpUrl.TAKING_GOOS_RECORD_INFO +
                "?recordId=" + recordId, GetAuthorization(true), null, HttpCode.TAKING_GOOS_RECORD_INFO);
    }
    //发货记录

    public void shipmentsRecord(HttpRequest mHttpRequest, int page, int positon) {
        mHttpRequest.NetworkRequset(HttpType.GET, HttpUrl.SHIPMENGS_RECORD +
                "?pageNum=" + page + "&pageSize=10&userId=" + posProfitsApplication.userInfo().getUserId() + "&status=" + positon, GetAuthorization(true), null, HttpCode.SHIPMENGS_RECORD);
    }
    //发货详细

    public void shipmentsRecordInfo(HttpRequest mHttpRequest, int recordId) {
        // Shipment detail by recordId plus the current user id.
        mHttpRequest.NetworkRequset(HttpType.GET, HttpUrl.SHIPMENGS_RECORD_INFO +
                "?recordId=" + recordId + "&userId=" + posProfitsApplication.userInfo().getUserId(), GetAuthorization(true), null, HttpCode.SHIPMENGS_RECORD_INFO);
    }
    //快递公司

    public void courierCompany(HttpRequest mHttpRequest) {
        // Fixed URL with no parameters.
        mHttpRequest.NetworkRequset(HttpType.GET, HttpUrl.COURIER_COMPANY, GetAuthorization(true), null, HttpCode.COURIER_COMPANY);
    }
    //驳回

    public void rejcted(HttpRequest mHttpRequest, int recordId, String message) {
        // The message argument is sent as rejectCause, together with the record id and the current
        // user id.
        Map<String,Object> map = new ArrayMap<>();
        map.put("recordId", recordId);
        map.put("rejectCause", message);
        map.put("userId", posProfitsApplication.userInfo().getUserId());
        mHttpRequest.NetworkRequset(HttpType.POST, HttpUrl.REJECTED, GetAuthorization(true), bodyEncode(GsonCustom.Instant().toJson(map)), HttpCode.REJECTED);
    }

    //自填单号发货

    public void shipments(HttpRequest mHttpRequest, int id, String companyName, String companyNumber, int recordId, String shipmentMessage, int status) {
        // Argument names differ from the body keys: id goes to expressId, companyName to
        // expressName, companyNumber to expressNo, shipmentMessage to remark, and status to type.
        Map<String,Object> map = new ArrayMap<>();
        map.put("expressId", id);
        map.put("expressName", companyName);
        map.put("expressNo", companyNumber);
        map.put("recordId", recordId);
        map.put("remark", shipmentMessage);
        map.put("type", status);
        map.put("userId", posProfitsApplication.userInfo().getUserId());
        mHttpRequest.NetworkRequset(HttpType.POST, HttpUrl.SHIPMENTS, GetAuthorization(true), bodyEncode(GsonCustom.Instant().toJson(map)), HttpCode.SHIPMENTS);
    }

    public void userShipInfo(HttpRequest mHttpRequest) {
        // Shipping info for the current user id.
        mHttpRequest.NetworkRequset(HttpType.GET, HttpUrl.USER_SHIP_INFO +
                "?userId=" + posProfitsApplication.userInfo().getUserId(), GetAuthorization(true), null, HttpCode.USER_SHIP_INFO);
    }

    //支付成功提示获取
    public void paySuccessMsg(HttpRequest mHttpRequest) {
        // Fixed URL with no parameters, token header included.
        mHttpRequest.NetworkRequset(HttpType.GET, HttpUrl.PAY_SUCCESS_MSG, GetAuthorization(true), null, HttpCode.PAY_SUCCESS_MSG);
    }
     //判断页面
     public void isSeleteGoods(HttpRequest mHttpRequest) {
         // Fixed URL with no parameters.
         mHttpRequest.NetworkRequset(HttpType.GET, HttpUrl.IS_SELETE_GOODSS, GetAuthorization(true), null, HttpCode.IS_SELETE_GOODSS);
     }

     //支付宝绑定

    public void bindAliAccount(HttpRequest mHttpRequest, String accountName, String accountNo) {
        // Binds the account name and number to the current user id.
        Map<String,Object> map = new ArrayMap<>();
        map.put("accountName", accountName);
        map.put("accountNo", accountNo);
        map.put("userId", posProfitsApplication.userInfo().getUserId());

        mHttpRequest.NetworkRequset(HttpType.POST, HttpUrl.BIND_ALI_ACCOUNT, GetAuthorization(true), bodyEncode(GsonCustom.Instant().toJson(map)), HttpCode.BIND_ALI_ACCOUNT);
    }
    //获取支付宝检验

    public void getAliCheckUrl(HttpRequest mHttpRequest, String aliName, String number) {
        // Builds the same three-key body as bindAliAccount but posts it to a different endpoint
        // with its own code.
        Map<String,Object> map = new ArrayMap<>();
        map.put("accountName", aliName);
        map.put("accountNo", number);
        map.put("userId", posProfitsApplication.userInfo().getUserId());

        mHttpRequest.NetworkRequset(HttpType.POST, HttpUrl.GET_ALI_CHECK_URL, GetAuthorization(true), bodyEncode(GsonCustom.Instant().toJson(map)), HttpCode.GET_ALI_CHECK_URL);

    }

    //查询支付宝信息

    public void checkAliInfo(HttpRequest mHttpRequest, String aliCheckCode) {
        // Sends the auth code from the previous step as authCode.
        Map<String,Object> map = new ArrayMap<>();
        map.put("authCode", aliCheckCode);
        map.put("userId", posProfitsApplication.userInfo().getUserId());

        mHttpRequest.NetworkRequset(HttpType.POST, HttpUrl.CHECK_ALI_INFO, GetAuthorization(true), bodyEncode(GsonCustom.Instant().toJson(map)), HttpCode.CHECK_ALI_INFO);

    }

    public void getMerchantList(HttpRequest mHttpRequest, int page, String searchCode) {
        // Unlike the GET searches, the search text travels inside the encrypted body, so it is not
        // URL-encoded. The HttpCode used here is GET_MY_MERCHANT, while the URL constant is
        // MY_MERCHANT_LIST.
        Map<String,Object> map = new ArrayMap<>();
        map.put("pageNum", page);
        map.put("phoneNumberOrStoreName", searchCode);
        map.put("pageSize", 10);
        map.put("userId", posProfitsApplication.userInfo().getUserId());

        mHttpRequest.NetworkRequset(HttpType.POST, HttpUrl.MY_MERCHANT_LIST, GetAuthorization(true), bodyEncode(GsonCustom.Instant().toJson(map)), HttpCode.GET_MY_MERCHANT);
    }

    //获取是否能修改商户信息

    public void isModifyBankCard(HttpRequest mHttpRequest) {
        // Fixed URL with no parameters.
        mHttpRequest.NetworkRequset(HttpType.GET, HttpUrl.IS_MODIFY_BANKCARD, GetAuthorization(true), null, HttpCode.IS_MODIFY_BANKCARD);
    }


    //获取机具详情
    public void getMachineInfo(HttpRequest mHttpRequest,String merchantId) {
        // The merchantId is appended to the query without encoding.
        mHttpRequest.NetworkRequset(HttpType.GET, HttpUrl.GET_MACHINE_INFO +
                "?userId=" + posProfitsApplication.userInfo().getUserId() + "&merchantId=" + merchantId
                  , GetAuthorization(true), null, HttpCode.GET_MACHINE_INFO);
    }

    //解绑机具

    public void unBindMachine(HttpRequest mHttpRequest,String machineNumber) {
        // Sends the machine number as termSn, and passes the literal 304 as its result code rather
        // than an HttpCode constant.
        mHttpRequest.NetworkRequset(HttpType.GET, HttpUrl.UNBIND_MACHINE +
                "?userId=" + posProfitsApplication.userInfo().getUserId() + "&termSn=" + machineNumber
                , GetAuthorization(true), null, 304);
    }
    //rate修改范围

    public void getRateRange(HttpRequest mHttpRequest) {
        // Fetches the allowed range of rate values for the current user.
        mHttpRequest.NetworkRequset(HttpType.GET, HttpUrl.RATE_RANGE +
                "?userId=" + posProfitsApplication.userInfo().getUserId(), GetAuthorization(true),
                null, HttpCode.GET_RATE_RANGE);
    }
    //修改页面获取银行列表

    public void getBanKList(HttpRequest mHttpRequest) {
        // Passes the literal 306 as its result code.
        mHttpRequest.NetworkRequset(HttpType.GET, HttpUrl.GET_BANK_LIST, GetAuthorization(true), null, 306);
    }

    //直接修改接口
    public void merChantRateModify(HttpRequest mHttpRequest, int updateType,
                                   String merchantId, String merchantCode, String freeRate, String maxFlag,
                                   String maxFee, String creditRate, String scanRate,
                                   String quickRate) {
        // No user id is sent here; the merchant is named by merchantId and merchantCode. maxFee is
        // left out when it is null or empty; "".equals(maxFee) is false for null, so the null
        // check that follows still runs.
        Map<String,Object> map = new ArrayMap<>();
        map.put("updateType", updateType);
        map.put("merchantId", merchantId);
        map.put("merchantCode", merchantCode);
        map.put("freeRate", freeRate);
        map.put("maxFlag", maxFlag);
        if (!"".equals(maxFee)&&maxFee!=null) {
            map.put("maxFee", maxFee);
        }
        map.put("creditRate", creditRate);
        map.put("scanRate", scanRate);
        map.put("quickRate", quickRate);


        mHttpRequest.NetworkRequset(HttpType.POST, HttpUrl.MERCHANT_INFO_MODIFY, GetAuthorization(true), bodyEncode(GsonCustom.Instant().toJson(map)), HttpCode.MERCHANT_INFO_MODIFY);

    }

    //商户银行卡

    public void merChantBankModify(Activity ac,HttpRequest mHttpRequest, int identifyingCode,
                                   String userId, String storeId, String cardNumber, String bankCode,
                                   String bankName, String cardPlace, String branchParentId,
                                   String cardLocalName, String branchId, String phoneNumber,
                                   String pictureUrl) {
        // Posts to the same URL with the same HttpCode as merChantRateModify; the updateType value
        // (identifyingCode) tells the two kinds of change apart. userId is sent as merchantId and
        // storeId as merchantCode.
        Map<String,Object> map = new ArrayMap<>();
        map.put("updateType", identifyingCode);
        map.put("merchantId", userId);
        map.put("merchantCode", storeId);
        map.put("bankCardNo", cardNumber);
        map.put("bankId", bankCode);
        map.put("bankName", bankName);
        map.put("bankArea", cardPlace);
        map.put("bankAreaCode", branchParentId);
        map.put("branchName", cardLocalName);
        map.put("branchNo", branchId);
        map.put("branchReservedPhoneNumber", phoneNumber);
        map.put("debitCardFrontUrl", pictureUrl);

        mHttpRequest.NetworkRequset(HttpType.POST, HttpUrl.MERCHANT_INFO_MODIFY, GetAuthorization(true), bodyEncode(GsonCustom.Instant().toJson(map)), HttpCode.MERCHANT_INFO_MODIFY);

    }

    public void getMyStockInfo(HttpRequest mHttpRequest) {
        // A POST whose encrypted body holds only the current user id.
        Map<String,Object> map = new ArrayMap<>();
        map.put("userId", posProfitsApplication.userInfo().getUserId());
        mHttpRequest.NetworkRequset(HttpType.POST, HttpUrl.MY_STOCK_INFO, GetAuthorization(true),
                bodyEncode(GsonCustom.Instant().toJson(map)), HttpCode.MY_STOCK_INFO);
    }

    public void getStockList(HttpRequest mHttpRequest) {
        // Same body shape as getMyStockInfo but sent to the stock-list endpoint.
        Map<String,Object> map = new ArrayMap<>();
        map.put("userId", posProfitsApplication.userInfo().getUserId());
        mHttpRequest.NetworkRequset(HttpType.POST, HttpUrl.MY_STPCK_LIST, GetAuthorization(true),
                bodyEncode(GsonCustom.Instant().toJson(map)), HttpCode.MY_STPCK_LIST);
    }

    //根据状态查看流水
    public void getStockDetail(HttpRequest mHttpRequest, String tradeStatus, String userID) {
        // Two user ids are sent. userID is the agent whose records are shown, and loginUserId is
        // the current session user. tradeStatus goes under isActive.
        Map<String,Object> map = new ArrayMap<>();
        map.put("userId", userID);
        map.put("isActive", tradeStatus);
        map.put("loginUserId", posProfitsApplication.userInfo().getUserId());
        mHttpRequest.NetworkRequset(HttpType.POST, HttpUrl.MY_STOCK_DETAIL_LIST, GetAuthorization(true), bodyEncode(GsonCustom.Instant().toJson(map)), HttpCode.MY_STOCK_DETAIL_LIST);

    }
    //查询机具，termSn 不为空时按机具号筛选
    public void getMachineList(HttpRequest mHttpRequest, String termSn, int userId, String chooseType) {

        // The user id comes from the caller, not the session, and termType is always 1. termSn is
        // added only when it is non-null and non-empty.
        Map<String,Object> map = new ArrayMap<>();
        map.put("userId", userId);
        map.put("termType", 1);
        map.put("transferType", chooseType);
        if (termSn!=null&&!"".equals(termSn)) {
            map.put("termSn", termSn);
        }

        mHttpRequest.NetworkRequset(HttpType.POST, HttpUrl.GET_MACHINE_LIST, GetAuthorization(true), bodyEncode(GsonCustom.Instant().toJson(map)), HttpCode.GET_MACHINE_LIST);

    }

    //获取代理列表
    public void getAgencyList(HttpRequest mHttpRequest, String phoneNumber) {
        // directPhone is included only for a non-null, non-empty phone number; otherwise the full
        // agent list is requested.
        Map<String,Object> map = new ArrayMap<>();
        map.put("userId", posProfitsApplication.userInfo().getUserId());
        if (phoneNumber!=null&&!"".equals(phoneNumber)) {
            map.put("directPhone", phoneNumber);
        }
        mHttpRequest.NetworkRequset(HttpType.POST, HttpUrl.GET_AGENCY_LIST, GetAuthorization(true), bodyEncode(GsonCustom.Instant().toJson(map)), HttpCode.GET_AGENCY_LIST);

    }

    //机具划拨
    public void machineTransfer(HttpRequest mHttpRequest, int myId, int userId,
                                List<String> machineList, int transType) {
        // Carries the source user, the target user and the machine numbers, plus the current
        // session user id as userId, which can differ from fromUserId.
        Map<String,Object> map = new ArrayMap<>();
        map.put("fromUserId", myId);
        map.put("targetUserId", userId);
        map.put("termNos", machineList);

        map.put("transferType", transType);
        map.put("userId", posProfitsApplication.userInfo().getUserId());

        mHttpRequest.NetworkRequset(HttpType.POST, HttpUrl.MACHINE_TRANSFER,
                GetAuthorization(true), bodyEncode(GsonCustom.Instant().toJson(map)), HttpCode.MACHINE_TRANSFER);
    }

    //获取支行信息

    public void getBrashBank(HttpRequest mHttpRequest, String bankId, String lowerCityId, String inputMessage) {
        // Only the typed branch name is URL-encoded. bankId and lowerCityId are appended as they
        // are.
        mHttpRequest.NetworkRequset(HttpType.GET, HttpUrl.GET_BRASH_BANK +
                "?bankId=" + bankId + "&bankAreaCode=" + lowerCityId + "&subBranchName=" + encodeQuery(inputMessage)
                  , GetAuthorization(true), null, HttpCode.GET_BRASH_BANK);
    }

    public void getProvinceData(HttpRequest mHttpRequest) {
        // Fixed URL with no parameters.
        mHttpRequest.NetworkRequset(HttpType.GET, HttpUrl.GET_PROVINCE_DATE,
                GetAuthorization(true), null, HttpCode.GET_PROVINCE_DATE);
    }

    public void getTransferRecord(HttpRequest mHttpRequest, int termType, int transferType) {
        // A filtered POST: both type filters are sent together with the current user id.
        Map<String,Object> map = new ArrayMap<>();
        map.put("userId", posProfitsApplication.userInfo().getUserId());
        map.put("termType", termType);
        map.put("transferType", transferType);
        mHttpRequest.NetworkRequset(HttpType.POST, HttpUrl.GET_TRANSFER_RECORD, GetAuthorization(true), bodyEncode(GsonCustom.Instant().toJson(map)), HttpCode.GET_TRANSFER_RECORD);

    }

    //获取模板列表
    public void getTemplateList(HttpRequest mHttpRequest, int page) {
        // Here pageSize comes before pageNum in the query; the values are the same as elsewhere.
        mHttpRequest.NetworkRequset(HttpType.GET, HttpUrl.GET_TEMPLATE_LIST +
                "?userId=" + posProfitsApplication.userInfo().getUserId() + "&pageSize=10&pageNum=" +
                page, GetAuthorization(true), null, HttpCode.GET_TEMPLATE_LIST);
    }

    public void createNewTemplate(HttpRequest mHttpRequest, String creditRate,
                                  String debitRate, String templateName,
                                  String quickRate, String scanRate) {
        // Each rate argument is sent under a commissionScale key, for example creditRate as
        // creditCommissionScale.
        Map<String,Object> map = new ArrayMap<>();
        map.put("userId", posProfitsApplication.userInfo().getUserId());
        map.put("creditCommissionScale", creditRate);
        map.put("debitCommissionScale", debitRate);
        map.put("name", templateName);
        map.put("quickCommissionScale", quickRate);
        map.put("scanCommissionScale", scanRate);
        mHttpRequest.NetworkRequset(HttpType.POST, HttpUrl.CREATE_NEW_TEMPLATE, GetAuthorization(true), bodyEncode(GsonCustom.Instant().toJson(map)), HttpCode.CREATE_NEW_TEMPLATE);
    }

    //创建新模板范围
    public void getTeplateRange(HttpRequest mHttpRequest) {
        // Fetches the allowed range for a new template, for the current user id.
        mHttpRequest.NetworkRequset(HttpType.GET, HttpUrl.GET_TEMPLATE_RANGE +
                "?userId=" + posProfitsApplication.userInfo().getUserId(), GetAuthorization(true), null, HttpCode.GET_TEMPLATE_RANGE);
    }

    //修改模板信息

    public void modifyTemplateConfig(HttpRequest mHttpRequest, String creditRate,
                                     String debitRate, String modifyTemplateName,
                                     String quickRate, String scanRate, int indexId) {
        // Same keys as createNewTemplate plus the template id. It passes the literal 325 as its
        // result code.
        Map<String,Object> map = new ArrayMap<>();
        map.put("userId", posProfitsApplication.userInfo().getUserId());
        map.put("creditCommissionScale", creditRate);
        map.put("debitCommissionScale", debitRate);
        map.put("name", modifyTemplateName);
        map.put("id", indexId);
        map.put("quickCommissionScale", quickRate);
        map.put("scanCommissionScale", scanRate);
        mHttpRequest.NetworkRequset(HttpType.POST, HttpUrl.MODIFY_TEMPLATE_CONFIG, GetAuthorization(true), bodyEncode(GsonCustom.Instant().toJson(map)), 325);
    }

    //查询未开通的代理列表

    public void getWaitTemplateList(HttpRequest mHttpRequest, int page, String templateId, String phoneNumber) {
        // Only a null phoneNumber leaves out the phone filter. An empty string still adds it,
        // giving "&phone=&id=…". This query pages with "page" rather than pageNum.
        String requestUrl;
        if (phoneNumber == null) {
            requestUrl = HttpUrl.WAIT_TEMPLATE_LIST + "?page=" + page + "&pageSize=10&id=" +
                    templateId;
        } else {  //代表需要查询手机号码
            requestUrl = HttpUrl.WAIT_TEMPLATE_LIST + "?page=" + page + "&pageSize=10&phone=" +
                    encodeQuery(phoneNumber) + "&id=" + templateId;

        }

        mHttpRequest.NetworkRequset(HttpType.GET, requestUrl, GetAuthorization(true), null, HttpCode.WAIT_TEMPLATE_LIST);
    }

    //查询流水
    public void getShareTemplateDetail(HttpRequest mHttpRequest, int page, String serachCondition) {
        // A null or empty search condition leaves out agentPhone; otherwise the condition is
        // URL-encoded and appended.
        String requestUrl;
        if (serachCondition==null||"".equals(serachCondition)) {
            requestUrl = HttpUrl.GET_SHARE_TEMPLATE_DETAIL + "?pageNum=" + page + "&pageSize=10&" +
                    "userId=" + posProfitsApplication.userInfo().getUserId();
        }else {
            requestUrl = HttpUrl.GET_SHARE_TEMPLATE_DETAIL + "?pageNum=" + page + "&pageSize=10&" +
                    "userId=" + posProfitsApplication.userInfo().getUserId() + "&agentPhone=" + encodeQuery(serachCondition);  //代表需要查询手机号码
        }

        mHttpRequest.NetworkRequset(HttpType.GET, requestUrl, GetAuthorization(true), null, HttpCode.GET_SHARE_TEMPLATE_DETAIL);
    }

    //模板 模板划分
    public void templateAllot(HttpRequest mHttpRequest, int templateId,
                              List<Integer> integers) {
        // Sends the template id and the list of user ids to assign it to; no session user id is
        // added.
        Map<String,Object> map = new ArrayMap<>();
        map.put("id", templateId);
        map.put("userIdArray", integers);

        mHttpRequest.NetworkRequset(HttpType.POST, HttpUrl.TEMPLATE_ALLOT, GetAuthorization(true), bodyEncode(GsonCustom.Instant().toJson(map)), HttpCode.TEMPLATE_ALLOT);

    }

    //获取我的策略详情
    public void getMyPolicyDetail(HttpRequest mHttpRequest) {
        // Policy detail for the current user id.
        mHttpRequest.NetworkRequset(HttpType.GET, HttpUrl.GET_MY_POLICYDETAIL +
                "?userId=" + posProfitsApplication.userInfo().getUserId(), GetAuthorization(true), null, HttpCode.GET_MY_POLICYDETAIL);
    }

    //查询交易明细

    public void getDealDetail(HttpRequest mHttpRequest, String startTime, String endTime) {
        // Both times are appended unencoded and always present, even when empty.
        mHttpRequest.NetworkRequset(HttpType.GET, HttpUrl.GET_DEAL_DETAIL +
                "?userId=" + posProfitsApplication.userInfo().getUserId() + "&startTime=" + startTime + "&endTime=" + endTime, GetAuthorization(true), null, HttpCode.GET_DEAL_DETAIL);
    }

    //查询我商户交易明细

    public void getMyMerchantDealInfo(HttpRequest mHttpRequest, int page, String startTime, String endTime, String serarchCondition) {
        // Picks one of four URLs from two tests. A search condition adds "search", and a non-empty
        // startTime adds both startTime and endTime; endTime is never checked on its own. For
        // example, with an empty search and startTime "2020-01", endTime is sent as given, even if
        // empty.
        String requestUrl ;
        if (serarchCondition==null||"".equals(serarchCondition)) {
            if (startTime == null || "".equals(startTime)) {
                requestUrl = HttpUrl.GET_MY_MERCHANT_DEAL + "?userId=" +
                        posProfitsApplication.userInfo().getUserId() + "&pageSize=10&pageNum=" + page;
            } else {
                requestUrl = HttpUrl.GET_MY_MERCHANT_DEAL + "?userId=" +
                        posProfitsApplication.userInfo().getUserId() + "&pageSize=10&startTime=" +
                        startTime + "&endTime=" + endTime + "&pageNum=" + page;
            }


        }else { //进行搜索
            if (startTime == null || "".equals(startTime)) {
                requestUrl = HttpUrl.GET_MY_MERCHANT_DEAL + "?userId=" +
                        posProfitsApplication.userInfo().getUserId() + "&pageSize=10&search=" +
                        encodeQuery(serarchCondition) + "&pageNum=" + page;
            } else {
                requestUrl = HttpUrl.GET_MY_MERCHANT_DEAL + "?userId=" +
                        posProfitsApplication.userInfo().getUserId() + "&pageSize=10&startTime=" +
                        startTime + "&endTime=" + endTime + "&search=" + encodeQuery(serarchCondition) + "&pageNum=" + page;
            }

        }
        mHttpRequest.NetworkRequset(HttpType.GET, requestUrl,
                GetAuthorization(true), null, HttpCode.GET_MY_MERCHANT_DEAL);
    }

    //查询团队交易明细

    public void getMyTeamDealInfo(HttpRequest mHttpRequest, int userId, int page, String startTime,
                                  String endTime, String serarchCondition) {
        // Same four-way choice as getMyMerchantDealInfo, but the userId comes from the caller
        // instead of the session, so a team member's trades can be queried.
        String requestUrl;
        if (serarchCondition==null||"".equals(serarchCondition)) {
            if (startTime == null || "".equals(startTime)) {
                requestUrl = HttpUrl.GET_MYTEAM_DEAL + "?userId=" +
                        userId + "&pageSize=10&pageNum=" + page;
            } else {
                requestUrl = HttpUrl.GET_MYTEAM_DEAL + "?userId=" +
                        userId + "&pageSize=10&startTime=" + startTime + "&endTime=" + endTime +"&pageNum=" + page;
            }

        }else { //进行搜索
            if (startTime == null || "".equals(startTime)) {
                requestUrl = HttpUrl.GET_MYTEAM_DEAL + "?userId=" +
                        userId + "&pageSize=10&search=" + encodeQuery(serarchCondition) + "&pageNum=" + page;
            } else {
                requestUrl = HttpUrl.GET_MYTEAM_DEAL + "?userId=" +
                        userId + "&pageSize=10&startTime=" + startTime + "&endTime=" + endTime + "&search=" + encodeQuery(serarchCondition) + "&pageNum=" + page;
            }

        }

        mHttpRequest.NetworkRequset(HttpType.GET, requestUrl, GetAuthorization(true), null, HttpCode.GET_MYTEAM_DEAL);
    }

    public void getPosInfo(HttpRequest mHttpRequest) {
        // POS info for the current user id.
        mHttpRequest.NetworkRequset(HttpType.GET, HttpUrl.GET_POS_INFO + "?userId=" +
                posProfitsApplication.userInfo().getUserId(), GetAuthorization(true), null, HttpCode.GET_POS_INFO);

    }

    public void getMerchantDetail(HttpRequest mHttpRequest, String merchantId) {
        // The merchantId is the only query value, appended unencoded.
        mHttpRequest.NetworkRequset(HttpType.GET, HttpUrl.MY_MERCHANT_DETAIL + "?merchantId=" +
                merchantId, GetAuthorization(true), null, HttpCode.MY_MERCHANT_DETAIL);
    }
}
