/*
 * Runs the startup flow. If privacy was not yet accepted it shows a privacy dialog, then it shows
 * either a five-page guide or a plain splash image, sends an isAudit request with the channel, and
 * opens MainActivity. InitView drops duplicate launcher instances, binds the layout, registers
 * httpHandler on mHttpRequest, and after one second calls detailData. detailData either goes
 * through the privacy dialog and the permission dispatcher or goes straight to StartPageSleep.
 * StartPageSleep sends the isAudit request either from the guide's skip button or after another
 * second. httpHandler turns the IS_AUDIT reply, or VISIT_FAIL, into a boolean for startNextPage,
 * which stores it and replaces this screen with MainActivity.
 */
package com.melnenia.posprofits.mUI.Activity;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Handler;
import android.os.Message;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.MelleMex.Adapter.ViewPagerAdatper;
import com.MelleMex.Http.HttpRequest;
import com.MelleMex.StatusBar.StatusBarUtil;
import com.MelleMex.Utils.Utils;
import com.melnenia.posprofits.Http.HttpCode;
import com.melnenia.posprofits.Http.HttpInterfaceMethod;
import com.melnenia.posprofits.Model.HTTP.HttpDataStringBean;
import com.melnenia.posprofits.PosProfitsActivity;
import com.melnenia.posprofits.R;
import com.melnenia.posprofits.Utils.PosPropfitsUtils;
import com.melnenia.posprofits.databinding.ActivityStartBinding;
import com.melnenia.posprofits.mView.MyPricacyUtils;
import com.melnenia.posprofits.posProfitsApplication;
import com.melnenia.posprofits.sputils.GsonCustom;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONObject;

public class StartActivity extends PosProfitsActivity {

    private static final String TAG = "StartActivity";

    private ActivityStartBinding binding;
    private int viewGroupSize;

    /**
     * Makes the status bar translucent over binding.startTranslucentForImageView. Any exception is
     * only logged, so a failure here does not stop startup.
     */
    protected void setStatusBar() {
        try {
            // 对于ImageView专属的透明的沉浸
            StatusBarUtil.getInstance().setTranslucentForImageView(ThisActivity,0,binding.startTranslucentForImageView);

        }catch (Exception e){
            Utils.LogDD(TAG,e.toString());
        }

    }

    protected void InitView() {
        super.InitView();

        // If the task already holds other activities and this start came from the launcher (MAIN
        // action, LAUNCHER category), this instance finishes at once and the existing task stays
        // in front instead of a fresh splash.
        if (!this.isTaskRoot()) {
            Intent intent = getIntent();
            String action = intent.getAction();
            if (intent.hasCategory(Intent.CATEGORY_LAUNCHER) && action != null && action.equals(Intent.ACTION_MAIN)) {
                finish();
                return;
            }
        }

        binding = (ActivityStartBinding) DataBindingUtil.setContentView(ThisActivity,R.layout.activity_start);

        //网络请求初始化
        mHttpRequest.RegistHandler(new httpHandler());



        //隐私协议
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                detailData();
            }
        },1000);

    }


    /**
     * Goes on to StartPageSleep unless PosPropfitsUtils.onclickBusyness returns true, in which
     * case it does nothing.
     */
    void toLogin() {
        if(PosPropfitsUtils.onclickBusyness(ThisActivity)) return;
        StartPageSleep();
    }

    /**
     * Works like toLogin but first shows the permission hint toast, so startup still goes on when
     * a permission is refused.
     */
    void toLoginDenied() {
        Utils.Toast(getResources().getString(R.string.permissionHint),ThisActivity);
        if(PosPropfitsUtils.onclickBusyness(ThisActivity)) return;
        StartPageSleep();
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions,
                                           int[] grantResults) {
        // Hands the result to the dispatcher so it can call back into this activity based on what
        // was granted.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // NOTE: delegate the permission handling to generated method
        StartActivityPermissionsDispatcher.onRequestPermissionsResult(this, requestCode, grantResults);
    }

    private void detailData() {
        // "Privacy" stays false until the dialog is confirmed. Once it is true, later launches go
        // straight to StartPageSleep and skip the permission check and the initSDK call made here.
        boolean isPrivacy = posProfitsApplication.spfUtils.getSpfBoolean("Privacy");
        if (!isPrivacy) {
            MyPricacyUtils.privacyShow(this, getResources().getString(R.string.appName), "", R.layout.layout_h5_page, new MyPricacyUtils.onclickConfirm() {
                @Override
                public void onclick() {
                    posProfitsApplication.spfUtils.setSpfBoolean("Privacy", true);
                    // The flag is saved first, then the permission check starts, and the SDK is
                    // initialised last.
                    StartActivityPermissionsDispatcher.toLoginWithCheck(StartActivity.this);

                    //初始化三方SDK
                    posProfitsApplication.INSTANCE.initSDK();;
                }
            });
        } else {
            StartPageSleep();
        }
    }


    private void StartPageSleep(){
        // When GuidePageFlag is true the guide pager with dots is shown. Otherwise the static
        // image is shown and the request is sent after a delay.
        if(GuidePageFlag()){

            binding.startImg.setVisibility(View.GONE);
            binding.startViewPager.setVisibility(View.VISIBLE);
            binding.startViewPagerLayout.setVisibility(View.VISIBLE);

            List<View> ViewList = new ArrayList<>();
            getLayoutInflater();
            View view1 = LayoutInflater.from(ThisActivity).inflate(R.layout.activity_start_guide_1,null);
            getLayoutInflater();
            View view2 = LayoutInflater.from(ThisActivity).inflate(R.layout.activity_start_guide_2,null);
            getLayoutInflater();
            View view3 = LayoutInflater.from(ThisActivity).inflate(R.layout.activity_start_guide_3,null);
            getLayoutInflater();
            View view4 = LayoutInflater.from(ThisActivity).inflate(R.layout.activity_start_guide_4,null);
            getLayoutInflater();
            View view5 = LayoutInflater.from(ThisActivity).inflate(R.layout.activity_start_guide_5,null);

            ViewList.add(view1);
            ViewList.add(view2);
            ViewList.add(view3);
            ViewList.add(view4);
            ViewList.add(view5);
            binding.startViewPager.setAdapter(new ViewPagerAdatper(ViewList));
            // viewGroupSize sets the dot count in LinerlayoutSet, so it must be assigned before
            // the first call with position 0.
            viewGroupSize = ViewList.size();
            LinerlayoutSet(binding.startViewPagerLayout,0);

            binding.startViewPager.setOnPageChangeListener(new MyOnPageChangeListener());

            // Only the fifth page has a skip button. Tapping it stores "1.13.2" under
            // "isGuidePageVersion" so GuidePageFlag returns false next time, then sends isAudit
            // with a dialog and the channel, or "" when the channel is empty.
            RelativeLayout StartPageGuideSkip = (RelativeLayout) view5.findViewById(R.id.StartPageGuideSkip);
            StartPageGuideSkip.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    posProfitsApplication.spfUtils.setSpfString("isGuidePageVersion", "1.13.2");
                    mHttpRequest.SetDialog(true);
                    String souce = PosPropfitsUtils.getChannel(ThisActivity);
                    Utils.LogDD(TAG,"渠道号==="+souce);
                    Utils.LogDD(TAG,"导航结束,开始请求接口");
                    HttpInterfaceMethod.getInstance().isAudit(mHttpRequest,Utils.isEmpty(souce)?"":souce);
                }
            });
        }else {
            binding.startImg.setVisibility(View.VISIBLE);
            binding.startViewPager.setVisibility(View.GONE);
            binding.startViewPagerLayout.setVisibility(View.GONE);

            //网络请求
            mHttpRequest.SetDialog(false);

            String souce = PosPropfitsUtils.getChannel(ThisActivity);
            Utils.LogDD(TAG,"渠道号==="+souce);
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    Utils.LogDD(TAG,"倒计时结束,开始请求接口");
                    HttpInterfaceMethod.getInstance().isAudit(mHttpRequest,Utils.isEmpty(souce)?"":souce);
                }
            },1000);
        }

    }

    /* 判断 是否需要显示 向导页 */
    private boolean GuidePageFlag() {
        // Example: nothing stored gives true, any stored string other than "1.13.2" gives true,
        // and "1.13.2" gives false.
        String isGuidePage = posProfitsApplication.spfUtils.getSpfString("isGuidePageVersion");

        return Utils.isEmpty(isGuidePage)||!"1.13.2".equals(isGuidePage);

    }

    /**
     *功 能：设置小点 1.Linerlayout 2.显示的默认位置（从0开始，默认传0）
     */
    private void LinerlayoutSet(LinearLayout layout, int showPos) {
        // Dots are rebuilt on every call. At position 4, the last of the five pages, the layout is
        // left empty, so no dots show on the page with the skip button.
        layout.removeAllViews();
        if(showPos == 4){
            return;
        }
        //调整黑点间距
        LinearLayout.LayoutParams mParams = new LinearLayout.LayoutParams(20, 20);
        mParams.setMargins(10, 0, 10, 0);
        ImageView mImageView;
        for (int i = 0; i < viewGroupSize; i++) {
            mImageView = new ImageView(this);
            mImageView.setLayoutParams(mParams);
            //小点的图片样式
            mImageView.setImageResource(R.drawable.start_page_dot);
            if (i == showPos) {
                mImageView.setSelected(true);
            } else {
                mImageView.setSelected(false);
            }
            layout.addView(mImageView);
        }
    }



    //ViewPage滑动监听
    public class MyOnPageChangeListener implements ViewPager.OnPageChangeListener {

        @Override
        public void onPageScrolled(int arg0, float arg1, int arg2) {
        }

        @Override
        public void onPageSelected(int arg0) {
            //设置底部小点选中状态
            LinerlayoutSet(binding.startViewPagerLayout, arg0);
        }

        @Override
        public void onPageScrollStateChanged(int arg0) {
        }

    }




    //跳转
    private void startNextPage(boolean isAudit){
        // The result is saved under "isAudit" before MainActivity starts, and finish removes this
        // screen from the back stack.
        Utils.LogDD(TAG,"isAudit="+isAudit);
        posProfitsApplication.spfUtils.setSpfBoolean("isAudit",isAudit);
        startActivity(new Intent(ThisActivity,MainActivity.class));
        finish();
    }

    private class httpHandler extends Handler {
        @Override
        public void handleMessage(Message msg) {
            // Each IS_AUDIT or VISIT_FAIL message ends in exactly one startNextPage call, and
            // other message codes are ignored.
            switch (msg.what) {
                case HttpCode.IS_AUDIT:
                    HttpDataStringBean htppDataStringBean = GsonCustom.Gson(ThisActivity,msg.obj.toString(),HttpDataStringBean.class);
                    if(htppDataStringBean == null){
                        startNextPage(true);
                        return;
                    }
                    String dataStr = htppDataStringBean.getData();
                    Utils.LogDD(TAG,"dataStr="+dataStr);
                    // Empty data, or the string "0", counts as true.
                    if(Utils.isEmpty(dataStr)||"0".equals(dataStr)){
                        Utils.LogDD(TAG,"没数据");
                        startNextPage(true);
                        return;
                    }
                    // data must be JSON object text. Its keys are scanned for "1.13.2", and that
                    // key's value is compared with the String "0": equal gives false, anything
                    // else gives true. A parse error or a missing key falls through to true.
                    // Example: {"1.13.2":"0"} gives false, {"1.13.2":"1"} gives true, and a
                    // numeric 0 is not equal to the String "0", so it also gives true.
                    try {
                        JSONObject jsonObject = new JSONObject(dataStr);
                        Iterator<String> itKey = jsonObject.keys();
                        String key = "";
                        while (itKey.hasNext()) {
                            key = itKey.next();
                            Utils.LogDD(TAG,"key="+key);
                            if("1.13.2".equals(key)){
                                Object  obj = jsonObject.get(key);
                                startNextPage(!obj.equals("0"));
                                return;
                            }
                        }
                    } catch (Exception e){
                        Utils.LogDD(TAG,"解析异常");
                    }
                    startNextPage(true);
                    break;

                // A failed request still opens MainActivity, passing true.
                case HttpRequest.VISIT_FAIL:
                    Utils.LogDD(TAG,"接口出错");
                    startNextPage(true);
                    break;
            }
        }
    }


}
