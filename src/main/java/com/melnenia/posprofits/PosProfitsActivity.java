/*
 * Activity layer on top of BaseActivity, plus static helpers used across the app. InitView
 * registers the activity with ActivityManagers and creates its HttpRequest. Instance helpers map
 * page-type strings, close on a missing intent extra and set button backgrounds. Static helpers
 * read the token expiry and member level from posProfitsApplication's preferences and cached
 * profile. Others reset login state, rebuild the activity stack around MainActivity or
 * LoginActivity, and open H5 pages. The rest format money strings through BigDecimal.
 */
package com.melnenia.posprofits;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.MelleMex.Activity.BaseActivity;
import com.MelleMex.Http.HttpRequest;
import com.MelleMex.Utils.ActivityManagers;
import com.MelleMex.Utils.Utils;
import com.melnenia.posprofits.Enum.H5Type;
import com.melnenia.posprofits.Http.HttpInterfaceMethod;
import com.melnenia.posprofits.Model.HTTP.UserInfoBean;
import com.melnenia.posprofits.Utils.KeyValue.ForResultCode;
import com.melnenia.posprofits.Utils.KeyValue.PutExtraKey;
import com.melnenia.posprofits.Utils.KeyValue.SpfKey;
import com.melnenia.posprofits.Utils.PosPropfitsUtils;
import com.melnenia.posprofits.mUI.Activity.LoginActivity;
import com.melnenia.posprofits.mUI.Activity.MainActivity;

import java.math.BigDecimal;

public class PosProfitsActivity extends BaseActivity implements SpfKey, PutExtraKey,ForResultCode{
    /**
     * Created in InitView and null before it runs.
     */
    public HttpRequest mHttpRequest;

    @Override
    protected void InitView() {
        // Registration lets the stack-clearing helpers below reach this activity later.
        ActivityManagers.getInstance().addActivity(ThisActivity);
        mHttpRequest = HttpInterfaceMethod.Instance(ThisActivity);
    }


    /**
     * 界面位置选择
     *
     * @param pagerType String 界面Type
     * @return int 位置int
     */
    public int typePager(String pagerType) {
        // Maps "registOrForgetPassword_Regist" to 0 and "registOrForgetPasswordPassword" to 1. A
        // null or any other string gives -1, because equals is called on the literal.
        if ("registOrForgetPassword_Regist".equals(pagerType)) {
            return 0;
        } else if ("registOrForgetPasswordPassword".equals(pagerType)) {
            return 1;
        } else {
            return -1;
        }
    }

    /**
     * 获取不到扩展参数
     */
    public void getIntentExtraNull() {
        // The toast is shown first, then this activity closes, so a screen missing its required
        // extra never stays open.
        Utils.Toast(getResources().getString(R.string.putExtraNull), ThisActivity);
        finish();
    }

    /**
     * 单个设置背景色
     *
     * @param view        View
     * @param isSetBlue 是否是浅蓝
     */
    public void setViewBackground(View view, boolean isSetBlue) {
        // A null view is ignored. Otherwise true picks the gold gradient drawable and false the
        // solid gray one.
        if (view == null) {
            return;
        }

        view.setBackgroundResource(isSetBlue ? R.drawable.btn_corners35_gradient_gold_dark : R.drawable.btn_corners35_solid_gray);
    }

    /**
     * 判断token是否过期
     *
     * @return boolean 是否未过期
     */
    public static boolean isTimeStamp() {
        /*
         * 当前时间如果 小于 储存的时间  没有过期
         */
        return System.currentTimeMillis() < posProfitsApplication.spfUtils.getSpfLong("tokenStamp");
    }

    /**
     * 判断是否是会员
     *
     * @return boolean 是否是VIp
     */
    public static boolean isVip() {

        // userInfo falls back to an empty bean and never returns null. Only member status 6, 7 or
        // 8 counts as VIP.
        UserInfoBean.DataBean dataBean = posProfitsApplication.userInfo();
        return posProfitsApplication.userLevel6 == dataBean.getMemberStatus() || posProfitsApplication.userLevel7 == dataBean.getMemberStatus() || posProfitsApplication.userLevel8 == dataBean.getMemberStatus();
    }

    /**
     * 返回主页
     */
    public static void toMainActivity(Context context) {
        /*
         * 销毁后面的页面
         */
        ActivityManagers.getInstance().finishActivity(MainActivity.class);
        /*
         * 进入主页面
         */
        Utils.scanForActivity(context).startActivity(new Intent(context, MainActivity.class));
        /*
         * 销毁其余页面
         */
        ActivityManagers.getInstance().finishActivityAddition(MainActivity.class);
    }

    /**
     * 退出登录
     */
    public static void clearLoginStatus(Context context) {
        // A null context does nothing, leaving the stored token and the screens untouched.
        if (context == null) {
            return;
        }
        /*
          清空设置的token
         */
        posProfitsApplication.spfUtils.setSpfLong("tokenStamp", 0L);
        // Now that tokenStamp is 0, isTimeStamp returns false, since the current time is never
        // below 0. The stored token string is emptied as well.
        posProfitsApplication.spfUtils.setSpfString("token", "");
        /*
         * 进入登录页面
         */
        Utils.scanForActivity(context).startActivity(new Intent(context, LoginActivity.class));
        /*
         * 销毁其余页面
         */
        ActivityManagers.getInstance().finishActivityAddition(LoginActivity.class);
    }


    /**
     * 网页组装用户id
     *
     * @param aActivity Activity
     * @param url       String 网页 URL
     * @param isUserid  boolean 是否添加 userId
     */
    public static void addParameterToH5(Activity aActivity, String url, boolean isUserid) {
        // A null activity returns before the isToNative flag is written.
        if (aActivity == null) {
            return;
        }
        /*
         * 首次进入原生界面
         */
        posProfitsApplication.spfUtils.setSpfBoolean("isToNative", true);

        // Only when isUserid is true is the URL rewritten by H5UrlDetail with H5Type.USERID;
        // otherwise it opens unchanged.
        if (isUserid) {
            url = PosPropfitsUtils.H5UrlDetail(url, H5Type.USERID);
        }
        Utils.LogDD("addParameterToH5", url);
        PosPropfitsUtils.toH5PageInteraction(aActivity, url);
        // The calling activity is closed after the H5 page has been started.
        aActivity.finish();
    }

    /**
     * 去除金额最后的0
     *
     * @param str 金额字符串
     *
     * @return 去除末尾0后的金额
     */
    public static String getPrettyNumber(String str) {
        // Parses as a double, then strips trailing zeros. For example "12.50" becomes 12.5 and
        // then "12.5", while "100.00" becomes 1E+2, which toPlainString prints as "100".
        // Non-numeric text throws NumberFormatException.
        return BigDecimal.valueOf(Double.parseDouble(str)).stripTrailingZeros().toPlainString();
    }

    /**
     * 金额除以100
     *
     * @param str 金额字符串
     *
     * @return 除以100后的金额
     */
    public static String numberDivide100(String str) {
        BigDecimal big = new BigDecimal(str);
        BigDecimal big100 = new BigDecimal(100);
        // Division by 100 always terminates, so divide without a rounding mode cannot throw here.
        // For example "1234" gives 12.34 and "5" gives 0.05.
        BigDecimal ans = big.divide(big100);
        return ans.toString();
    }


    /**
     　　* 去掉字符串后面的0
     　　*
     　　* @param num 要处理的字符串
     　　* @return 处理结果
     　　*
     　　*/
    public static String rvZeroAndDot(String num) {
        // Only strings with a dot after the first character are trimmed. "12.3400" loses its
        // trailing zeros and becomes "12.34", and "10.00" becomes "10." and then "10". "100" has
        // no dot, so its zeros stay.
        if (num.indexOf(".") > 0) {
            num = num.replaceAll("0+?$", "");
            num = num.replaceAll("[.]$", "");
        }
        return num;
    }
}
