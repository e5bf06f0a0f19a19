/*
 * Each method gets the current H5Activity and posts its work as a runnable on that activity. Two
 * methods share a link or an image through umengShar, with the WeChat target picked from the
 * numeric type. The others open the native login or upgrade screen. toLogin first saves the page
 * address under the toNativePageUrl preference key.
 */
package com.melnenia.posprofits.JavascriptInterface;

import android.app.Activity;
import android.content.Intent;

import com.MelleMex.H5.H5Activity;
import com.example.umengshar.umengShar;
import com.melnenia.posprofits.mUI.Activity.LoginActivity;
import com.melnenia.posprofits.mUI.Activity.VipUpgradeAngelActivity;
import com.melnenia.posprofits.posProfitsApplication;
import com.umeng.socialize.bean.SHARE_MEDIA;

/**
 * H5 页面调用原生的接口，在 H5Activity 里以 "share" 注册（页面里用 window.share.xxx 调用）。
 * 网页的调用在 WebView 的 JavaBridge 线程上，这里统一切到当前 H5Activity 的主线程执行。
 * 分享类型 type：1 微信好友，2 微信朋友圈。
 */
public class ProfitJavascriptInterface {

    /**
     * 分享链接到微信
     */
    @android.webkit.JavascriptInterface
    public void shareLink(final int type, final String link, final String title, final String content, final String imgUrl) {
        // The activity is read on the calling thread and captured as final, so the posted runnable
        // uses that same instance.
        final Activity activity = H5Activity.getH5Activity();
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                umengShar.sharLink(activity, link, title, content, imgUrl, shareMedia(type));
            }
        });
    }

    /**
     * 分享网络图片到微信
     */
    @android.webkit.JavascriptInterface
    public void shareImage(final int type, final String imgUrl) {
        final Activity activity = H5Activity.getH5Activity();
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                umengShar.sharImage(activity, imgUrl, shareMedia(type));
            }
        });
    }

    /**
     * 漏斗式跳转：记住当前页面地址后去登录，登录成功后带上 userId 重新打开这个页面
     */
    @android.webkit.JavascriptInterface
    public void toLogin(final String pageUrl) {
        final Activity activity = H5Activity.getH5Activity();
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Written before the login screen starts, so the address is in place before login
                // can finish.
                posProfitsApplication.spfUtils.setSpfString("toNativePageUrl", pageUrl);
                activity.startActivity(new Intent(activity, LoginActivity.class));
            }
        });
    }

    /**
     * 去升级会员
     */
    @android.webkit.JavascriptInterface
    public void toVipUpgrade() {
        final Activity activity = H5Activity.getH5Activity();
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                activity.startActivity(new Intent(activity, VipUpgradeAngelActivity.class));
            }
        });
    }

    private static SHARE_MEDIA shareMedia(int type) {
        // Any type other than 2, not just 1, maps to WeChat friends.
        return type == 2 ? SHARE_MEDIA.WEIXIN_CIRCLE : SHARE_MEDIA.WEIXIN;
    }
}
