/*
 * Application class that keeps process-wide state in static fields: the preference store, the user
 * profile cached as JSON, two server URLs, and the context and listener of the latest refresh.
 * onCreate builds the URLs and preferences and initializes third-party SDKs only when the stored
 * Privacy flag is true. Every static helper relies on spfUtils, which is null until onCreate runs.
 * isVerify and isDebitCard first check the cached profile. If the condition is not met they call
 * refreshUserInfo, whose httpHandler saves the fresh profile and runs the pending listener, which
 * then opens a result screen, a dialog or a toast. mContext and mUserInfoListener are overwritten
 * on each call, so a reply always acts on the most recent caller.
 */
package com.melnenia.posprofits;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;

import com.MelleMex.AlertDialog.AlertDialog;
import com.MelleMex.Http.HttpRequest;
import com.MelleMex.Utils.Utils;
import com.example.umengshar.umengShar;
import com.melnenia.posprofits.Http.HttpCode;
import com.melnenia.posprofits.Http.HttpInterfaceMethod;
import com.melnenia.posprofits.Listener.StatusCheckListener;
import com.melnenia.posprofits.Listener.UserInfoListener;
import com.melnenia.posprofits.Model.HTTP.FaceUserableBean;
import com.melnenia.posprofits.Model.HTTP.UserInfoBean;
import com.melnenia.posprofits.Utils.KeyValue.PutExtraKey;
import com.melnenia.posprofits.mUI.Activity.Certification.HumanReviewIDCardActivity;
import com.melnenia.posprofits.mUI.Activity.Certification.IdCardConfigActivity;
import com.melnenia.posprofits.mUI.Activity.ConfigResultActivity;
import com.melnenia.posprofits.mUI.Activity.MineDebitCardAcivity;
import com.melnenia.posprofits.mUI.Activity.MineDebitCardUpdateAcctivity;
import com.melnenia.posprofits.sputils.GsonCustom;
import com.melnenia.posprofits.sputils.SpfUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.DefaultRefreshFooterCreater;
import com.scwang.smartrefresh.layout.api.DefaultRefreshHeaderCreater;
import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.tencent.bugly.Bugly;
import com.tencent.bugly.beta.Beta;

public class posProfitsApplication extends Application implements PutExtraKey {


    /**
     * 默认用户等级	0
     */
    public static final int userLevel0 = 0;

    /**
     * 高级用户	6
     */
    public static final int userLevel6 = 6;

    /**
     * 高级用户	7
     */
    public static final int userLevel7 = 7;

    /**
     * 高级用户	8
     */
    public static final int userLevel8 = 8;





    static {
        // Runs when the class loads, before onCreate. Every SmartRefreshLayout then gets these
        // defaults: a classic header with white and black primary colors, and a classic footer
        // whose icon is drawn at size 20.
        SmartRefreshLayout.setDefaultRefreshHeaderCreater(new DefaultRefreshHeaderCreater() {
            @Override
            public RefreshHeader createRefreshHeader(Context context, RefreshLayout layout) {
                layout.setPrimaryColorsId(R.color.white, android.R.color.black);//全局设置主题颜色
                return new ClassicsHeader(context);//指定为经典Header，默认是 贝塞尔雷达Header
            }
        });
        //设置全局的Footer构建器
        SmartRefreshLayout.setDefaultRefreshFooterCreater(new DefaultRefreshFooterCreater() {
            @Override
            public RefreshFooter createRefreshFooter(Context context, RefreshLayout layout) {
                return new ClassicsFooter(context).setDrawableSize(20);
            }
        });
    }


    /**
     * 默认程序运行实例
     */
    public static posProfitsApplication INSTANCE;

    /**
     * 用户信息刷新回调
     */
    private static UserInfoListener mUserInfoListener;
    /**
     * Context of the latest isVerify, isDebitCard or refreshUserInfo call. The verify and card
     * navigation helpers and httpHandler all return without acting when it is null.
     */
    private static Context mContext;

    /**
     * Both URLs are domainUrl joined with a path resource in onCreate, and both stay null until
     * then.
     */
    public static String shopConfigUrl;
    public static String memberUrl;

    /**
     * Preference store named posProfits, created in onCreate; the profile and token helpers read
     * and write through it.
     */
    public static SpfUtils spfUtils;


    /**
     *  0 男 1 女
     */
    public static final String man ="0";
    public static final String woman ="1";

    /**
     *  1 默认	2审核中	3失败	4 成功
     */
    public static final String statusDefault ="1";
    public static final String statusAudit ="2";
    public static final String statusFail ="3";
    public static final String statusSuccess ="4";


    /**
     * 程序入口
     */
    @Override
    public void onCreate() {
        super.onCreate();
        // Makes this instance reachable statically; it remains null until the framework calls
        // onCreate.
        INSTANCE = this;

        shopConfigUrl = getResources().getString(R.string.domainUrl) + getResources().getString(R.string.shopConfigUrl);
        memberUrl = getResources().getString(R.string.domainUrl) + getResources().getString(R.string.member);

        // The store must exist before the Privacy read below and before helpers such as userInfo
        // are used.
        spfUtils = new SpfUtils(getApplicationContext(), "posProfits");

        boolean Privacy = spfUtils.getSpfBoolean("Privacy");

        // SDKs start here only when Privacy was stored as true; otherwise no third-party SDK is
        // initialized at startup.
        if (Privacy) {
            initSDK();
        }
    }


    /**
     * 初始化各种第三方
     */
    public void initSDK() {
        Log.d("initSDK","initSDK");
        Utils.IsDebug(BuildConfig.DEBUG);

        // The crash and upgrade SDK is set up only in non-debug builds, with the upgrade dialog
        // layout assigned before init. The shown BuildConfig has DEBUG true, so this branch is
        // skipped there.
        if (!BuildConfig.DEBUG) {
            Beta.upgradeDialogLayoutId = R.layout.view_bugly_upgrade_dialog;//升级弹窗布局
            Bugly.init(getApplicationContext(), "YOUR_BUGLY_APP_ID", false);
        }
        // The share SDK is configured in every build, using the application context.
        umengShar.umengSharConfig(getApplicationContext());
    }

    /**
     * 用户信息 set
     *
     * @param dataBean UserInfoBean.DataBean 用户信息设置
     */
    public static void userInfoSet(UserInfoBean.DataBean dataBean) {
        // The whole bean is stored as one JSON string under userInfo, replacing any earlier
        // profile.
        spfUtils.setSpfString("userInfo", GsonCustom.Instant().toJson(dataBean));
    }


    /**
     * 用户信息get
     */
    public static UserInfoBean.DataBean userInfo() {
        // Each call re-parses the stored JSON and returns a new object. A null parse result is
        // replaced by an empty bean, so this method never returns null.
        UserInfoBean.DataBean dataBean = GsonCustom.Instant().fromJson(spfUtils.getSpfString("userInfo"), UserInfoBean.DataBean.class);
        if (dataBean == null) {
            return new UserInfoBean.DataBean();
        }
        return dataBean;
    }


    /**
     * 获取用户认证状态
     * 1 默认	2审核中	3失败	4 成功
     *
     * @param statusCheckListener 回调接口
     */
    public static void isVerify(final Context context, final boolean isVerifyBtn, final StatusCheckListener statusCheckListener) {
        // Kept statically so the navigation helpers and httpHandler, which run later, can start
        // activities.
        mContext = context;
        // A missing status only shows a warning toast; the method still continues to the checks
        // below.
        if (userInfo() == null || Utils.isEmpty(userInfo().getStatus())) {
            Utils.Toast(context.getResources().getString(R.string.UserInfoNull), context);
        }

        // A cached status of "4" skips the network. With isVerifyBtn the success screen opens, and
        // the listener is notified in either case.
        if ("4".equals(userInfo().getStatus())) {
            if (isVerifyBtn) {
                verifySuccess();
            }
            if (statusCheckListener != null) {
                statusCheckListener.isConform();
            }

        } else {
            //请求用户接口 刷新用户登录认证状态
            refreshUserInfo(context, new UserInfoListener() {
                @Override
                public void operation() {
                    // Runs after httpHandler has saved the refreshed profile, so userInfo reflects
                    // the server here. With isVerifyBtn, each status opens its own screen. Without
                    // it, status "1" asks in a dialog, "2" and "3" only toast, and "4" notifies
                    // the listener. Any other status does nothing.
                    if ("1".equals(posProfitsApplication.userInfo().getStatus())) {
                        if (isVerifyBtn) {
                            verifyDefault();
                        } else {
                            // The left button's handler is empty; only the right button goes on to
                            // verifyDefault.
                            new AlertDialog(context)
                                    .setTitle(context.getResources().getString(R.string.alertDialogTitle))
                                    .setShowMsg(context.getResources().getString(R.string.TOVerify))
                                    .setCancelable(false, false)
                                    .setLeftButton(context.getResources().getString(R.string.cacel), new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                        }
                                    }).setRightButton(context.getResources().getString(R.string.TOVerifyTo), new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    verifyDefault();
                                }
                            }).show();
                        }
                    } else if ("2".equals(posProfitsApplication.userInfo().getStatus())) {
                        if (isVerifyBtn) {
                            verifyAudit();
                        } else {
                            Utils.Toast(context.getResources().getString(R.string.VerifyWaiting), context);
                        }
                    } else if ("3".equals(posProfitsApplication.userInfo().getStatus())) {
                        if (isVerifyBtn) {
                            verifyFail();
                        } else {
                            Utils.Toast(context.getResources().getString(R.string.VerifyFail), context);
                        }

                    } else if ("4".equals(posProfitsApplication.userInfo().getStatus())) {
                        if (isVerifyBtn) {
                            verifySuccess();
                        }
                        if (statusCheckListener != null) {
                            statusCheckListener.isConform();
                        }
                    }
                }
            }, true);
        }
    }

    /**
     * 用户信息默认 跳转 人脸验证
     */
    private static void verifyDefault() {
        if (mContext == null) {
            return;
        }
        // Requests faceUseable with a loading dialog. httpHandler's FACE_USEABLE branch then picks
        // which ID-card screen opens.
        HttpRequest mHttpRequest = HttpInterfaceMethod.Instance(mContext);
        mHttpRequest.RegistHandler(new httpHandler());
        mHttpRequest.SetDialog(true);
        HttpInterfaceMethod.getInstance().faceUseable(mHttpRequest);

    }

    /**
     * 用户认证 去审核中
     */
    private static void verifyAudit() {
        if (mContext == null) {
            return;
        }
        // All three result helpers open ConfigResultActivity and pass the outcome in the
        // configResult extra, here certificationAuditing.
        Intent IntentAudit = new Intent(mContext, ConfigResultActivity.class);

        IntentAudit.putExtra("configResult", "certificationAuditing");
        mContext.startActivity(IntentAudit);
    }


    /**
     * 用户认证 去失败
     */
    private static void verifyFail() {
        if (mContext == null) {
            return;
        }
        Intent intentFail = new Intent(mContext, ConfigResultActivity.class);
        // Same screen as verifyAudit, told certificationFail.
        intentFail.putExtra("configResult", "certificationFail");
        mContext.startActivity(intentFail);
    }


    /**
     * 用户认证 去成功
     */
    private static void verifySuccess() {
        if (mContext == null) {
            return;
        }
        Intent intentSuccess = new Intent(mContext, ConfigResultActivity.class);
        // Same screen, told certificationSuccess.
        intentSuccess.putExtra("configResult", "certificationSuccess");
        mContext.startActivity(intentSuccess);
    }


    /**
     * 获取用户绑卡状态
     *
     * @param statusCheckListener 回调
     */
    public static void isDebitCard(final Context context, final boolean isBindCardBtn, final StatusCheckListener statusCheckListener) {
        mContext = context;
        if (userInfo() == null) {
            Utils.Toast(context.getResources().getString(R.string.UserInfoNull), context);
        }

        // A cached bound card skips the network. With isBindCardBtn the card details screen opens,
        // and the listener is notified either way.
        if (userInfo().isIsBindCard()) {
            if (isBindCardBtn) {
                debitCardData();
            }
            if (statusCheckListener != null) {
                statusCheckListener.isConform();
            }
        } else {
            //刷新用户绑卡状态
            refreshUserInfo(context, new UserInfoListener() {
                @Override
                public void operation() {
                    // Checked against the refreshed profile. A bound card behaves like the cached
                    // case. Otherwise the button path opens binding directly, and the non-button
                    // path first shows a dialog whose right button opens binding.
                    if (posProfitsApplication.userInfo().isIsBindCard()) {

                        if (isBindCardBtn) {
                            debitCardData();
                        }
                        if (statusCheckListener != null) {
                            statusCheckListener.isConform();
                        }
                    } else {

                        if (isBindCardBtn) {
                            debitCardBind();
                        } else {
                            new AlertDialog(context).setTitle(context.getResources().getString(R.string.alertDialogTitle))
                                    .setShowMsg(context.getResources().getString(R.string.TOBindCard))
                                    .setCancelable(false, false)
                                    .setLeftButton(context.getResources().getString(R.string.cacel), new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                        }
                                    }).setRightButton(context.getResources().getString(R.string.TOBindCardTo), new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    debitCardBind();
                                }
                            }).show();
                        }
                    }
                }
            }, true);
        }
    }

    /**
     * 绑定银行卡
     */
    private static void debitCardBind() {
        if (mContext == null) {
            return;
        }
        // The update screen receives debitCardConfig set to debitCardInsert.
        Intent intentDebitCardUpdate = new Intent(mContext, MineDebitCardUpdateAcctivity.class);

        intentDebitCardUpdate.putExtra("debitCardConfig", "debitCardInsert");
        mContext.startActivity(intentDebitCardUpdate);
    }

    /**
     * 跳转银行卡信息页面
     */
    private static void debitCardData() {
        if (mContext == null) {
            return;
        }
        // Opens the card details screen with no extras.
        mContext.startActivity(new Intent(mContext, MineDebitCardAcivity.class));
    }

    /**
     * 刷新用户信息
     *
     * @param context          Context
     * @param userInfoListener UserInfoListener
     */
    public static void refreshUserInfo(Context context, UserInfoListener userInfoListener, boolean isShowDialog) {
        // Both values are static, so if a second refresh starts before the first reply arrives,
        // the first reply also goes to the newer context and listener.
        mContext = context;
        mUserInfoListener = userInfoListener;

        HttpRequest mHttpRequest = HttpInterfaceMethod.Instance(context);
        // Each request gets its own httpHandler, created on the calling thread and bound to that
        // thread's Looper.
        mHttpRequest.RegistHandler(new httpHandler());

        mHttpRequest.SetDialog(isShowDialog);
        // The user id comes from the cached profile. httpHandler's USER_INFO branch is the one
        // that saves a refreshed profile and runs the listener.
        HttpInterfaceMethod.getInstance().userInfoById(mHttpRequest, userInfo().getUserId());


    }

    /**
     * Turns HTTP replies into state changes: msg.what selects the request type and msg.obj carries
     * the JSON text. Each branch stops early when no context is stored or the JSON does not parse.
     */
    private static class httpHandler extends Handler {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                //刷新用户个人信息
                case HttpCode.USER_INFO:
                    if (mContext == null) {
                        return;
                    }
                    UserInfoBean userInfoBean = GsonCustom.Instant().fromJson(msg.obj.toString(), UserInfoBean.class);
                    if (userInfoBean == null) {
                        return;
                    }

                    // Only a status code that IsNetSuccess accepts saves the profile. The save
                    // comes before the listener runs, so the listener reads the updated cache.
                    if (HttpInterfaceMethod.getInstance().IsNetSuccess(mContext, userInfoBean.getStatusCode())) {
                        userInfoSet(userInfoBean.getData());
                        //用户数据刷新成功
                        if (mUserInfoListener != null) {
                            mUserInfoListener.operation();
                        }
                    }
                    break;
                //人脸识别是否可用
                case HttpCode.FACE_USEABLE:

                    if (mContext == null) {
                        return;
                    }
                    FaceUserableBean faceUserableBean = GsonCustom.Gson(mContext, msg.obj.toString(), FaceUserableBean.class);
                    if (faceUserableBean == null) {
                        return;
                    }

                    if (HttpInterfaceMethod.getInstance().IsNetSuccess(mContext, faceUserableBean.getStatusCode())) {

                        // Only a value equal to the string "true" opens IdCardConfigActivity;
                        // anything else, including null, opens HumanReviewIDCardActivity.
                        if ("true".equals(faceUserableBean.getData().getFace_use_able())) {
                            mContext.startActivity(new Intent(mContext, IdCardConfigActivity.class));
                        } else {
                            mContext.startActivity(new Intent(mContext, HumanReviewIDCardActivity.class));
                        }


                    } else {
                        // A failed status code shows the server's error message instead of opening
                        // a screen.
                        Utils.Toast(faceUserableBean.getErrorMessage(), mContext);
                    }

                    break;

            }
        }
    }
}
