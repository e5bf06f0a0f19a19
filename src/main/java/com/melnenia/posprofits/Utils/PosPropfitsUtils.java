/*
 * Static helpers shared across the app. They cover login field checks, number and two-digit
 * formatting, opening H5 pages and other screens, a double-tap guard, a response-age check,
 * dialogs for login and VIP states, resource lookups and name masking. The class keeps no fields
 * of its own beyond one constant. The tap guard keeps its last time in the application's spfUtils
 * store. H5 navigation configures H5Activity through static setters before starting it with an
 * Intent.
 */
package com.melnenia.posprofits.Utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.view.View;

import com.MelleMex.AlertDialog.AlertDialog;
import com.MelleMex.H5.H5Activity;
import com.MelleMex.Utils.Utils;
import com.melnenia.posprofits.Enum.H5Type;
import com.melnenia.posprofits.Http.HttpInterfaceMethod;
import com.melnenia.posprofits.JavascriptInterface.ProfitJavascriptInterface;
import com.melnenia.posprofits.Model.HTTP.ShopAddressGetBean;
import com.melnenia.posprofits.R;
import com.melnenia.posprofits.mUI.Activity.AgentFunction.ShipmentsActivity;
import com.melnenia.posprofits.mUI.Activity.CardShop.CardPurchaseAddressActivity;
import com.melnenia.posprofits.mUI.Activity.JavaScriptH5Activtiy;
import com.melnenia.posprofits.mUI.Activity.LoginActivity;
import com.melnenia.posprofits.mUI.Activity.VipUpgradeAngelActivity;
import com.melnenia.posprofits.posProfitsApplication;
import com.melnenia.posprofits.sputils.RSAUtils;

import java.math.BigDecimal;
import java.net.URLEncoder;

public class PosPropfitsUtils {

    //验证账号
    public static boolean checkLoginName(String loginName) {
        // True only for exactly 11 characters beginning with "1"; the remaining characters are not
        // checked to be digits.
        return !Utils.isEmpty(loginName) && loginName.length() == 11 && loginName.startsWith("1");
    }

    //验证密码
    public static boolean checkLoginPass(String loginPass) {
        // Accepts a length from 6 to 20 inclusive; the characters themselves are not checked.
        return !Utils.isEmpty(loginPass) && loginPass.length() >= 6 && loginPass.length() <= 20;

    }

    //格式化日期
    public static String DateStrFormat(int DataStr){
            // Pads values below ten with a leading zero: 7 gives "07", 12 gives "12".
            if (DataStr<10){
                return "0"+DataStr;
            }else{
                return String.valueOf(DataStr);
            }
    }

    public static String formatDivide_100(Object Number) {
        try {
            // Going through String.valueOf lets any object with a numeric toString be parsed; null
            // or non-numeric input throws and falls through to "0.00".
            BigDecimal amountbigDecimal = new BigDecimal(String.valueOf(Number));
            BigDecimal price100 = new BigDecimal(100); // 用于计算
            // Dividing by 100 always gives a terminating result, so divide() without a scale does
            // not throw. The result is then truncated to two decimals: 12345.9 becomes 123.459,
            // then 123.45.
            BigDecimal priceResult = amountbigDecimal.divide(price100).setScale(2, BigDecimal.ROUND_DOWN);// 计算除以100之后的结果
            return Utils.formatNumber(priceResult.doubleValue());
        } catch (Exception e) {
            return "0.00";
        }
    }

    public static void toPlatfrom(Activity mActivity){
        toH5PageInteraction(mActivity,mActivity.getResources().getString(R.string.domainUrlH5)+mActivity.getResources().getString(R.string.PlatformIntroduction));
    }

    public static void toUserProtocol(Activity mActivity){
        toH5Page(mActivity,"https://api.profits-app.example/servers/h5/UserProtocol");
    }

    public static void toPrivacyProtocol(Activity mActivity){
        toH5Page(mActivity,"https://api.profits-app.example/servers/h5/PrivacyProtocol");
    }


    public static void toH5PageInteraction(Activity aActivity, String Url) {
        //设置交互接口
        H5Activity.setJavascriptInterface(new ProfitJavascriptInterface(), "share");
        toH5Page(aActivity, Url);
    }

    public static void toH5Page(Activity aActivity, String Url) {
        // H5Activity is configured through static setters, all called here before startActivity
        // launches it.
        H5Activity.setUrl(Url);
        // URLs containing that host get an empty title set; other URLs keep whatever title
        // H5Activity already holds.
        if (Url.indexOf("mp.weixin.qq.com") != -1)
            H5Activity.setTitle("");
        H5Activity.setLayout(R.layout.layout_h5_page);
        H5Activity.setDatabaseEnabled(true);
        Intent mIntent = new Intent(aActivity, H5Activity.class);
        aActivity.startActivity(mIntent);
    }


    /**
     * 不同的页面进入不同的url
     * @param url
     * @param mH5Type
     * @return
     */
    public static String H5UrlDetail(String url,H5Type mH5Type){
        // Picks "&" when the URL already has a query and "?" otherwise. For example, ".../report"
        // becomes ".../report?userId=<encrypted>". Any type other than USERID returns "" and
        // discards the URL.
        if(H5Type.USERID==mH5Type)return url+((url.indexOf("?")!=-1)?"&":"?")+"userId="+userIdRsa(posProfitsApplication.userInfo().getUserId());
        return "";
    }

    //个人id 加密
    public static String userIdRsa(int UserId) {
        String str = "";
        try {
            // The decimal user id is RSA-encrypted with the public key held by
            // HttpInterfaceMethod, then URL-encoded as UTF-8; any failure is logged and "" is
            // returned.
            str = URLEncoder.encode(RSAUtils.encryptByKey("" + UserId, RSAUtils.loadPublicKey(HttpInterfaceMethod.getInstance().keyRasPublic)), "UTF-8");
        } catch (Exception e) {
            Utils.LogDD("userIdRsa", e.toString());
        }
        return str;
    }

    //去到 报表
    public static void goToReport(Activity mActivity){
        Intent mIntet=new Intent(mActivity, JavaScriptH5Activtiy.class);
        // The report URL is domainUrlH5 followed by profitReport, with the encrypted userId
        // appended by H5UrlDetail.
        mIntet.putExtra(JavaScriptH5Activtiy.JAVA_SCRIPT_H5_URL,H5UrlDetail(mActivity.getResources().getString(R.string.domainUrlH5)+mActivity.getResources().getString(R.string.profitReport),H5Type.USERID));
        mActivity.startActivity(mIntet);
    }




    /**
     * Maximum age in milliseconds accepted by isHttpGetTime.
     */
    private static final int USER_VISIBLE_HINT_TIME=5000;//网络回调的有效时间间隔（毫秒）

    //按键判断
    public synchronized static boolean onclickBusyness(Context mContext) {
        // A stored -1 is treated as no earlier tap. The method is synchronized on the class, so
        // two threads cannot both pass the check at once.
        long TimeLocal = posProfitsApplication.spfUtils.getSpfLong("onclickBusyness");
        long TimeSys = System.currentTimeMillis();
        // A second tap within 750 ms shows a toast and returns true. The stored time is not
        // updated then, so the window is measured from the last accepted tap.
        if ((TimeLocal != -1) && (TimeSys - TimeLocal <= 750)) {
            Utils.Toast(mContext.getResources().getString(R.string.onclickBusyness), mContext);
            return true;
        }
        posProfitsApplication.spfUtils.setSpfLong("onclickBusyness", TimeSys);
        return false;
    }

    //判断网络回调时间
    public  static boolean isHttpGetTime(long time) {
        // For example, a time taken 3000 ms ago gives 3000, which is within 5000, so the result is
        // true; a time in the future gives a negative difference and also passes.
        long mill = System.currentTimeMillis()-time;
        Utils.LogDD("isHttpGetTime","差值==="+mill);
        return mill <= USER_VISIBLE_HINT_TIME;
    }

    //登陆/vip 状态
    public static void loginOrVipStatus(int loginType, Context mContext) {
        // Type 1 offers login and type 2 offers a VIP upgrade; any other value shows nothing. Both
        // dialogs are built with setCancelable(false, false), and their confirm buttons start the
        // target activity from mContext.
        if (loginType == 1) {
            new AlertDialog(mContext).setTitle(mContext.getResources().getString(R.string.alertDialogTitle)).setShowMsg(mContext.getResources().getString(R.string.loginOutHint))
                    .setCancelable(false, false)
                    .setCacelButton(mContext.getResources().getString(R.string.cacel), new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                        }
                    }).setConfirmButton(mContext.getResources().getString(R.string.loginOutHintTo), new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mContext.startActivity(new Intent(mContext, LoginActivity.class));
                }
            }).show();
        } else if (loginType == 2) {
            new AlertDialog(mContext).setTitle(mContext.getResources().getString(R.string.alertDialogTitle)).setShowMsg(mContext.getResources().getString(R.string.NoVipHint))
                    .setCancelable(false, false)
                    .setCacelButton(mContext.getResources().getString(R.string.cacel), new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                        }
                    }).setConfirmButton(mContext.getResources().getString(R.string.NoVipHintTo), new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mContext.startActivity(new Intent(mContext, VipUpgradeAngelActivity.class));
                }
            }).show();
        }
    }

    public static String getChannel(Context context){
        try {
            PackageManager pm = context.getPackageManager();
            ApplicationInfo ai = pm.getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            // Reads the APP_CHANNEL meta-data entry from the application's manifest; if the
            // package is not found, the method falls through and returns "".
            return ai.metaData.getString("APP_CHANNEL");
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return "";
    }

    public static int headPicGet(){
        return R.mipmap.mine_agent_head_pic;
    }

    public static int levelImgGet(int memberStatus){
        // Only statuses 0, 6, 7 and 8 have icons; anything else returns 0, which Android treats as
        // no resource.
        switch (memberStatus){
            case 0:
                return R.mipmap.level_vip_0;
            case 6:
                return R.mipmap.level_vip_6;
            case 7:
                return R.mipmap.level_vip_7;
            case 8:
                return R.mipmap.level_vip_8;
        }
        return 0;
    }

    //空数据检查
    public static String checkDataEmpty(String date){
        return Utils.isEmpty(date)?"":date;
    }

    /*
     * 将输入的数字转换成中文
     * */
    public static String castStr(int number) {
        String str = "";

            // Covers 0 to 10 only; any other number, including 11 or a negative, returns "".
            switch (number) {
                case 0:
                    str = "零";
                    break;
                case 1:
                    str = "一";
                    break;
                case 2:
                    str = "二";
                    break;
                case 3:
                    str = "三";
                    break;
                case 4:
                    str = "四";
                    break;
                case 5:
                    str = "五";
                    break;
                case 6:
                    str = "六";
                    break;
                case 7:
                    str = "七";
                    break;
                case 8:
                    str = "八";
                    break;
                case 9:
                    str = "九";
                    break;
                case 10:
                    str = "十";
                    break;
                default:
                    break;
            }



        return str;
    }

    public static void toDetailAddress(Activity mActivity, ShopAddressGetBean.DataBean dataBeanAddressGet) {
        Intent mIntentAddressConfig = new Intent(mActivity, CardPurchaseAddressActivity.class);
        // A null address selects add mode, and a non-null one selects update mode; the same
        // object, possibly null, is passed along as the content extra.
        mIntentAddressConfig.putExtra("cardPurchaseAddressType", dataBeanAddressGet == null ? "cardPurchaseAddressAdd" : "cardPurchaseAddressUpdate");
        mIntentAddressConfig.putExtra("cardPurchaseAddressContent", dataBeanAddressGet);
        mActivity.startActivity(mIntentAddressConfig);
    }


    public static void toShipments(Activity mActivity,int Postion){
        Intent mIntentShipments=new Intent(mActivity, ShipmentsActivity.class);
        // Tab index for ShipmentsActivity to open on.
        mIntentShipments.putExtra("shipmentsTabId",Postion);
        mActivity.startActivity(mIntentShipments);
    }

    //姓名隐藏
    public static String nameDesensitization(String Name) {
        String myName=null;
        // Null or empty input returns "" before any masking.
        if (Name == null || Name.isEmpty()) return "";
        char[] chars = Name.toCharArray();
        if (chars.length == 1) {
            myName = Name;
        }
        if (chars.length == 2) {
            myName = Name.substring(0, 1) + "*";
        }
        if (chars.length > 2) {
            // Keeps the first and last characters and puts a single "*" between them, whatever the
            // length: "AB" gives "A*" and "ABCD" gives "A*D". The check counts UTF-16 chars, not
            // code points.
            myName = Name.substring(0, 1) + "*" + Name.substring(chars.length - 1);
        }
        return myName;
    }

}
