/*
 * Wraps the Umeng share SDK in static helpers. umengSharConfig initializes the SDK and registers
 * the WeChat app credentials, and posProfitsApplication.initSDK is what calls it. Each of the
 * three share methods builds a ShareAction for text, an image or a web link, points it at the
 * given SHARE_MEDIA platform, attaches a new CustomShareListener and starts it. The listener only
 * writes to the log under the umengShar tag, so no share outcome is ever passed back to the
 * caller.
 */
package com.example.umengshar;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.util.Log;

import com.umeng.commonsdk.UMConfigure;
import com.umeng.socialize.PlatformConfig;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

public class umengShar {

    private static final String TAG ="umengShar";

    /**
     * Receives the SDK's share lifecycle callbacks and only logs them with the platform name; the
     * Context given to the constructor is not stored.
     */
    private static class CustomShareListener implements UMShareListener {
        public CustomShareListener(Context context) {
        }

        @Override
        public void onStart(SHARE_MEDIA platform) {
            Log.d(TAG,"onStart="+platform.getName());
        }

        @Override
        public void onResult(SHARE_MEDIA platform) {
            Log.d(TAG,"onResult="+platform.getName());
        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            Log.d(TAG,"onError="+platform.getName()+"==="+t.toString());
        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {
            Log.d(TAG,"onCancel="+platform.getName());
        }
    }

    /**
     * 友盟分享配置
     * @param aContext Context
     */
    public static void umengSharConfig(Context aContext){
        // Initializes the SDK for the phone device type with the application context; the WeChat
        // AppID and secret registered next are what WEIXIN and WEIXIN_CIRCLE shares use.
        UMConfigure.init(aContext, "YOUR_UMENG_APP_KEY", "fenZuan",    UMConfigure.DEVICE_TYPE_PHONE, "");
        // 微信开放平台注册应用的 AppID 和 AppSecret
        PlatformConfig.setWeixin("YOUR_WEIXIN_APP_ID", "YOUR_WEIXIN_APP_SECRET");
    }


    /**
     * 微信分享文本
     * @param aActivity Activity Activity
     * @param sharTxt 文本
     * @param share_media WEIXIN 微信 , WEIXIN_CIRCLE 微信朋友圈
     */
    public static void sharTxt(Activity aActivity, String sharTxt, SHARE_MEDIA share_media){
        // Plain-text share: the builder sets the text, the target platform and a new listener
        // before share() launches it.
        new ShareAction(aActivity)
                .withText(sharTxt)
                .setPlatform(share_media)
                .setCallback(new CustomShareListener(aActivity))
                .share();
    }

    /**
     * 微信分享图片
     * @param aActivity Activity Activity
     * @param objectUrl 可以是url 可以是Bitmap
     * @param share_media WEIXIN 微信 , WEIXIN_CIRCLE 微信朋友圈
     */
    public static void sharImage(Activity aActivity, Object objectUrl, SHARE_MEDIA share_media){
        UMImage image ;
        // A String is loaded as an image URL and a Bitmap is used directly; any other type,
        // including null, fails both instanceof checks and returns without sharing.
        if(objectUrl instanceof String){
            image = new UMImage(aActivity, String.valueOf(objectUrl));
        }else if(objectUrl instanceof Bitmap){
            image = new UMImage(aActivity, (Bitmap)objectUrl);
        }else{
            return;
        }

        // The image serves as its own thumbnail, so callers do not have to supply a separate
        // preview.
        image.setThumb(image);
        new ShareAction(aActivity).withMedia(image)
                .setPlatform(share_media)
                .setCallback(new CustomShareListener(aActivity))
                .share();
    }

    /**
     * 微信分享链接
     * @param aActivity Activity Activity
     * @param link 链接
     * @param linkTitle 链接标题
     * @param linkContent 链接描述
     * @param linkImgUrl 链接图片位置
     * @param share_media WEIXIN 微信 , WEIXIN_CIRCLE 微信朋友圈
     */
    public static void sharLink(Activity aActivity,
                                String link,
                                String linkTitle,
                                String linkContent,
                                String linkImgUrl,
                                SHARE_MEDIA share_media){
        UMWeb web = new UMWeb(link);//连接地址
        web.setTitle(linkTitle);//标题
        web.setDescription(linkContent);//描述

        // The link preview is loaded from linkImgUrl, and that preview's own thumbnail is the app
        // launcher icon.
        UMImage image = new UMImage(aActivity, linkImgUrl);//网络图片

        image.setThumb(new UMImage(aActivity, R.mipmap.ic_launcher));

        // Scale-style compression with PNG output controls how the preview image is shrunk before
        // sending.
        image.compressStyle = UMImage.CompressStyle.SCALE;
        image.compressFormat = Bitmap.CompressFormat.PNG;//压缩格式设置

        web.setThumb(image);  //缩略图

        new ShareAction(aActivity)
                .withMedia(web)
                .setPlatform(share_media)
                .setCallback(new CustomShareListener(aActivity))
                .share();
    }
}
