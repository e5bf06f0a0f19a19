/*
 * Shows a web page whose URL comes from an intent extra, in a WebView that has JavaScript and DOM
 * storage enabled; the title bar takes the page title once a page finishes loading. A "time
 * filter" button on the right appears when the IS_SHOW_FILTER extra is present, or when the page
 * navigates to a URL that contains one of several income keywords. Tapping it opens year and month
 * wheel pickers, and confirming calls the page's nativeCallToSearch function with the year and
 * month joined together. The back key walks back through the WebView history before it closes the
 * screen, and file-chooser requests from the page open a system image picker whose result goes
 * back to the stored WebView callback.
 */
package com.melnenia.posprofits.mUI.Activity;

import android.content.ClipData;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.MelleMex.Utils.Utils;
import com.melnenia.posprofits.PosProfitsActivity;
import com.melnenia.posprofits.R;
import com.melnenia.posprofits.databinding.ActivityJavascriptH5Binding;
import com.weigan.loopview.OnItemSelectedListener;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class JavaScriptH5Activtiy extends PosProfitsActivity implements View.OnClickListener {

    private final static String TAG = "JavaScriptH5Activtiy";
    private ActivityJavascriptH5Binding binding;

    /**
     * Set by onReceivedTitle and copied into the title bar in onPageFinished.
     */
    private String headTitle;

    /**
     * Whether the picker panel is visible at the moment; each tap on the filter button flips it.
     */
    private boolean isShowLoopView;
    /**
     * The pickers are built on the first tap only; later taps just show or hide the panel.
     */
    private boolean isShowLoopViewAlready;

    /**
     * Selected values without their suffix characters, for example "2024" and "03", which are
     * joined into the search argument.
     */
    private String yearStr;
    private String monthStr;

    public static String JAVA_SCRIPT_H5_URL = "javaScriptH5url";

    @Override
    public void InitView() {
        binding = DataBindingUtil.setContentView(ThisActivity, R.layout.activity_javascript_h5);

        if (null == getIntent()) getIntentExtraNull();
        String url = getIntent().getStringExtra(JAVA_SCRIPT_H5_URL);
        // Any non-null value for this extra shows the filter button; the value itself is not read.
        if(getIntent().getStringExtra("IS_SHOW_FILTER")!=null){ // 展示筛选按钮
            binding.javascriptH5Title.TitleRight.setVisibility(View.VISIBLE);
        }
        Utils.LogDD(TAG, "url=" + url);
        binding.javascriptH5Title.TitleLeft.setOnClickListener(this);
        binding.javascriptH5Title.TitleLeftView.setBackgroundResource(R.mipmap.back_black);
        binding.javascriptH5Title.TitleRight.setOnClickListener(this);
        binding.javascriptH5Title.TitleRightView.setText("时间筛选");
        binding.javascriptH5WebView.setWebViewClient(MWebViewClient);
        binding.javascriptH5WebView.setWebChromeClient(new MyWebChromeClient());
        WebSettings webSettings = binding.javascriptH5WebView.getSettings();

        // JavaScript has to be on for the javascript: URL sent after confirming to reach
        // nativeCallToSearch.
        webSettings.setJavaScriptEnabled(true);
        webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);
        webSettings.setSupportZoom(false);
        webSettings.setBuiltInZoomControls(false);
        webSettings.setAppCacheEnabled(true);
        webSettings.setDatabaseEnabled(true);
        webSettings.setDomStorageEnabled(true);

        webSettings.setAllowContentAccess(true);
        webSettings.setAllowFileAccess(true);
        webSettings.setAllowFileAccessFromFileURLs(false);
        webSettings.setAllowUniversalAccessFromFileURLs(false);
        binding.javascriptH5WebView.loadUrl(url);
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.TitleLeft:
                finish();
                break;

            case R.id.TitleRight:
                // After the first build, each tap shows or hides the existing panel without
                // rebuilding the lists.
                if (isShowLoopViewAlready) {   //已经显示过，再去隐藏还是再去显示
                    hideLoopVire(!isShowLoopView);
                } else {
                    showLoopView();
                }
                break;
        }
    }

    private void showLoopView(){
        final List<String> listYear = new ArrayList<>();
        final List<String> listMonth = new ArrayList<>();

        Calendar cal = Calendar.getInstance();
        int year = cal.get(Calendar.YEAR);
        // Calendar.MONTH counts from zero, so 1 is added to get the months 1 to 12.
        int month = cal.get(Calendar.MONTH) + 1;

        int currentYearPos = 0;
        int currentMonthPos = 0;

        // Builds 12 years from 2019 to 2030, and the months "01" to "12", with a leading zero
        // below 10.
        for (int i = 0; i < 12; i++) {
            listYear.add((2019 + i) + "年");
            if (i < 9) {
                listMonth.add("0" + (i + 1) + "月");
            } else {
                listMonth.add((i + 1) + "月");
            }
        }

        // If the current year falls outside 2019 to 2030, currentYearPos stays 0 and 2019 is
        // preselected.
        for (int i = 0; i < listYear.size(); i++) {
            if (((year + "年").equals(listYear.get(i)))) {
                currentYearPos = i;
            }
        }
        // March gives "03月", which matches index 2 of listMonth.
        String monthItem = (month < 10 ? "0" + month : "" + month) + "月";
        for (int i = 0; i < listMonth.size(); i++) {
            Log.d("112111", "0" + month + "    " + listMonth.get(i));
            if (monthItem.equals(listMonth.get(i).replace("年", ""))) {
                currentMonthPos = i;
            }
        }

        //设置年份
        binding.javascriptH5LoopViewYear.setItems(listYear);
        binding.javascriptH5LoopViewYear.setInitPosition(currentYearPos);
        // Starts from the preselected year, so confirming without scrolling still sends a value.
        yearStr = listYear.get(currentYearPos).replace("年", "");
        binding.javascriptH5LoopViewYear.setListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                Utils.LogDD(TAG, "年：" + index);
                yearStr = listYear.get(index).replace("年", "");
            }
        });
        //设置月份
        binding.javascriptH5LoopViewMonth.setItems(listMonth);
        binding.javascriptH5LoopViewMonth.setInitPosition(currentMonthPos);
        // Starts from the preselected month for the same reason, so yearStr and monthStr are both
        // set before the first confirm.
        monthStr = listMonth.get(currentMonthPos).replace("月", "");
        binding.javascriptH5LoopViewMonth.setListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                Utils.LogDD(TAG, "月：" + index);
                monthStr = listMonth.get(index).replace("月", "");
            }
        });

        isShowLoopViewAlready = true;

        hideLoopVire(true);
        binding.javascriptH5LoopViewConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hideLoopVire(false);
                // For March 2024 this builds javascript:nativeCallToSearch('202403').
                String seleteTime = "javascript:nativeCallToSearch('" + yearStr + monthStr + "')";
                Utils.LogDD(TAG, seleteTime);
                binding.javascriptH5WebView.loadUrl(seleteTime);
            }
        });
    }

    /**
     * Passing true shows the picker panel and false hides it; isShowLoopView is kept in step so
     * the next toggle reverses it.
     */
    private void hideLoopVire(boolean isShow) {
        isShowLoopView = isShow;
        binding.javascriptH5LoopViewLinearLayout.setVisibility(isShow ? View.VISIBLE : View.GONE);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if ((keyCode == KeyEvent.KEYCODE_BACK)) {  //是否有返回键按下
            // Going back through history also hides the picker and the filter button, so neither
            // carries over to the previous page.
            if (null != binding.javascriptH5WebView && binding.javascriptH5WebView.canGoBack()) {
                hideLoopVire(false);
                binding.javascriptH5Title.TitleRight.setVisibility(View.GONE);
                binding.javascriptH5WebView.goBack();
            } else {
                finish();
            }
            // Returning true consumes the back key in both cases.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    private WebViewClient MWebViewClient = new WebViewClient() {
        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            binding.javascriptH5Title.TitleTxt.setText("" + headTitle);
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            Utils.LogDD(TAG, url);
            // A plain substring match anywhere in the URL decides whether the filter button is
            // shown for the page being opened.
            if (url.indexOf("ReturnIncome") != -1 || url.indexOf("ProfitIncome") != -1 || url.indexOf("EvaluationIncome") != -1 || url.indexOf("BigPOSMachinesIncome") != -1 || url.indexOf("BigPOSProfitIncome") != -1) {
                binding.javascriptH5Title.TitleRight.setVisibility(View.VISIBLE);
            } else {
                binding.javascriptH5Title.TitleRight.setVisibility(View.GONE);
            }
            // Loading the URL in this same WebView and returning true keeps navigation inside it,
            // so canGoBack and goBack work.
            view.loadUrl(url);//用这个可以回退
            return true;
        }
    };

    public class MyWebChromeClient extends WebChromeClient {

        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            super.onProgressChanged(view, newProgress);
        }

        /**
         * These openFileChooser overloads each store a single-Uri callback and open the image
         * picker; onShowFileChooser handles the multi-Uri form.
         */
        public void openFileChooser(ValueCallback<Uri> valueCallback) {
            mUploadMessage = valueCallback;
            openImageChooserActivity();
        }

        public void openFileChooser(ValueCallback valueCallback, String acceptType) {
            mUploadMessage = valueCallback;
            openImageChooserActivity();
        }

        public void openFileChooser(ValueCallback<Uri> valueCallback,
                                    String acceptType, String capture) {
            mUploadMessage = valueCallback;
            openImageChooserActivity();
        }

        @Override
        public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, WebChromeClient.FileChooserParams fileChooserParams) {
            // Returning true tells the WebView that the app will deliver the result through
            // filePathCallback.
            mUploadMessageAboveL = filePathCallback;
            openImageChooserActivity();
            return true;
        }

        @Override
        public void onReceivedTitle(WebView view, String title) {
            super.onReceivedTitle(view, title);
            headTitle = "" + title;
        }
    }





    private ValueCallback<Uri> mUploadMessage;
    private ValueCallback<Uri[]> mUploadMessageAboveL;
    /**
     * Request code used to recognise the picker's result in onActivityResult.
     */
    private final int RESULT_CODE_H5_FILECHOOSER_RESULTCODE = 0x1234;


    private void openImageChooserActivity() {
        Intent i = new Intent(Intent.ACTION_GET_CONTENT);
        i.addCategory(Intent.CATEGORY_OPENABLE);
        i.setType("image/*");
        startActivityForResult(Intent.createChooser(i, "Image Chooser"), RESULT_CODE_H5_FILECHOOSER_RESULTCODE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == RESULT_CODE_H5_FILECHOOSER_RESULTCODE) {
            // With no pending callback there is nothing to answer, so the result is dropped.
            if (null == mUploadMessage && null == mUploadMessageAboveL) return;
            // Null when the picker was cancelled or returned no intent.
            Uri result = data == null || resultCode != RESULT_OK ? null : data.getData();
            // The multi-Uri callback is answered first; the single-Uri one is used only when it is
            // the one pending.
            if (mUploadMessageAboveL != null) {
                onActivityResultAboveL(requestCode, resultCode, data);
            } else if (mUploadMessage != null) {
                mUploadMessage.onReceiveValue(result);
                // Cleared so that each stored callback is answered exactly once.
                mUploadMessage = null;
            }
        }
    }

    private void onActivityResultAboveL(int requestCode, int resultCode, Intent intent) {
        if (requestCode != RESULT_CODE_H5_FILECHOOSER_RESULTCODE || null == mUploadMessageAboveL) return;
        Uri[] results = null;
        // On cancel, results stays null and the page receives null.
        if (resultCode == RESULT_OK && null != intent) {
            String dataString = intent.getDataString();
            ClipData clipData = intent.getClipData();
            // A multi-selection arrives as ClipData, with one Uri per item.
            if (null != clipData) {
                results = new Uri[clipData.getItemCount()];
                for (int i = 0; i < clipData.getItemCount(); i++) {
                    ClipData.Item item = clipData.getItemAt(i);
                    results[i] = item.getUri();
                }
            }
            // When a data string is present it replaces the array with a single Uri, even if
            // ClipData was read.
            if (null != dataString) {
                results = new Uri[]{Uri.parse(dataString)};
            }
        }
        mUploadMessageAboveL.onReceiveValue(results);
        // Cleared after answering, so a later result with no new request stops at the null check.
        mUploadMessageAboveL = null;
    }
}
