/*
 * Hosts a WebView screen that is configured entirely through static setters, which must be called
 * before the activity starts. setUrl or setHtml choose the content, and the other setters adjust
 * the title bar, layout, storage and JavaScript bridge. onCreate stores the instance in a static
 * field and runs initView, which reads that static state, loads the page and wires up the
 * WebViewClient, the download listener and the chrome client. The chrome client launches an image
 * picker, and its result returns through onActivityResult to whichever file callback is pending.
 * onDestroy clears the static settings, so each launch needs fresh configuration.
 */
package com.MelleMex.H5;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.DownloadListener;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.MelleMex.R;
import com.MelleMex.Utils.ActivityManagers;
import com.MelleMex.Utils.Utils;

/* WebView 页面,既可以访问网络链接,也可加载 HTML 内容*/

public class H5Activity extends Activity {

    private final String TAG = H5Activity.class.getSimpleName();

    private WebView nativeWebView;
    private RelativeLayout nativeWebViewTitleLeft;
    private TextView nativeWebViewTitleContent;
    private ProgressBar nativeWebViewProgressBar;

    /*** 打开文件(选取图片)*/
    private ValueCallback<Uri> mUploadMessage;
    /**
     * Pending callback from onShowFileChooser; it is nulled after delivery so that a later picker
     * result is not delivered to it a second time.
     */
    private ValueCallback<Uri[]> mUploadMessageAboveL;
    /**
     * Request code that ties the picker launched by openImageChooserActivity to onActivityResult.
     */
    private final int RESULT_CODE_H5_FILECHOOSER_RESULTCODE = 0x1234;

    /**
     * Content source: typeUrl takes priority over typeHtml in initView, and typeUrl also supplies
     * the host that link routing compares against.
     */
    public static String typeUrl, typeHtml;
    private static String titleStr;
    private static String javascriptName, javascriptObjectH5, javascriptObjectH5Title;
    public static boolean databaseEnabled;
    /**
     * Set only by setTitle; while it is true, onReceivedTitle shows titleStr instead of the page's
     * own title.
     */
    private static boolean titleFlag;
    /**
     * 0 means the default activity_webview layout is used; any replacement layout must still
     * contain every view id that initView looks up.
     */
    public static int layoutActivity;
    private static Object javascriptObject;
    /**
     * Last created instance; onDestroy clears it only if it still refers to the instance being
     * destroyed, so an older instance's teardown cannot unset a newer one.
     */
    private static H5Activity h5Activity;

    /**
     * Returns null when no instance is alive.
     */
    public static H5Activity getH5Activity() {
        return h5Activity;
    }

    private static boolean isSameHost(String url, String baseUrl) {
        if (Utils.isEmpty(url) || Utils.isEmpty(baseUrl)) {
            return false;
        }
        String host = Uri.parse(url).getHost();
        return host != null && host.equalsIgnoreCase(Uri.parse(baseUrl).getHost());
    }

    private WebViewClient MWebViewClient = new WebViewClient() {

        /**
         * 打开新的网页
         **/
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // When a bridge object is registered, links whose host differs from typeUrl's are sent
            // to an external app through ACTION_VIEW, so those pages never load in the WebView
            // that exposes the bridge. In HTML mode typeUrl is empty, so every link goes out.
            // Without a bridge, every link stays in this WebView.
            if (javascriptObject != null && !isSameHost(url, typeUrl)) {
                try {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                } catch (ActivityNotFoundException e) {
                    Log.d(TAG, "无法打开: " + url);
                }
                // Returns true even when no app can handle the link, so the WebView does not load
                // it either.
                return true;
            }
            // Loading the URL here and returning true keeps navigation inside this WebView.
            view.loadUrl(url);//只能在当前页面刷新新的网页
            return true;// 返回true时，还在当前页面 ;
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            Log.d(TAG, "加载完成");
        }

    };

    /**
     * 加载网页
     **/
    private void initView() {
        // Replaces the layout set in onCreate with the configured one; each findViewById below
        // depends on its id existing in that layout.
        setContentView(layoutActivity == 0 ? R.layout.activity_webview : layoutActivity);
        nativeWebViewTitleLeft = (RelativeLayout) findViewById(R.id.nativeWebViewTitleLeft);
        nativeWebViewTitleLeft.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                H5Activity.this.finish();
            }
        });
        nativeWebViewTitleContent = (TextView) findViewById(R.id.nativeWebViewTitleContent);

        nativeWebView = (WebView) findViewById(R.id.nativeWebView);

        nativeWebViewProgressBar = (ProgressBar) findViewById(R.id.nativeWebViewProgressBar);

        // An empty URL falls through to the HTML string, which is loaded with an about:blank base
        // URL. When neither is set, the activity shows a toast and finishes.
        if (!Utils.isEmpty(typeUrl)) {
            nativeWebView.loadUrl(typeUrl);
        } else if (!Utils.isEmpty(typeHtml)) {
            nativeWebView.loadDataWithBaseURL("about:blank", typeHtml, "text/html", "utf-8", null);
        } else {
            Utils.Toast("请配置参数 !", this);
            H5Activity.this.finish();
        }

        nativeWebView.setWebViewClient(MWebViewClient);//设置不调用系统浏览器
        nativeWebView.setDownloadListener(new MyWebViewDownLoadListener());
        nativeWebView.setWebChromeClient(new MyWebChromeClient());

        WebSettings settings = nativeWebView.getSettings();

        settings.setJavaScriptEnabled(true);//可用JS

        settings.setCacheMode(WebSettings.LOAD_DEFAULT); //缓存的使用策略
        settings.setSupportZoom(false);//支持缩放，默认为true，是下面那个的前提。
        settings.setBuiltInZoomControls(false);//设置内置的缩放控件
        // The single databaseEnabled flag switches app cache, database storage and DOM storage
        // together.
        settings.setAppCacheEnabled(databaseEnabled);//是否允许存储对象
        settings.setDatabaseEnabled(databaseEnabled);//设置数据库开启
        settings.setDomStorageEnabled(databaseEnabled);

        // Content and file URLs can be loaded, but pages loaded from file URLs cannot read other
        // files or other origins.
        settings.setAllowContentAccess(true); //允许访问 content 内容
        settings.setAllowFileAccess(true); //允许文件访问
        settings.setAllowFileAccessFromFileURLs(false);  //不允许一个以文件网址源  访问来自其他指定的源超出资源的指定源的协议内容
        settings.setAllowUniversalAccessFromFileURLs(false);  //不允许一个以文件网址源来访问所有源的内容

        // The bridge is exposed only when both the object and the name are set. The object alone
        // also switches on the external link routing in shouldOverrideUrlLoading.
        if ((javascriptObject != null) && (!Utils.isEmpty(javascriptName))) {
            nativeWebView.addJavascriptInterface(javascriptObject, javascriptName);
        }

        // The right title button appears only when setJavascriptInterfaceH5 supplied a URL, and
        // tapping it loads that URL in the WebView. Its caption is replaced only when a title was
        // also supplied.
        if (!Utils.isEmpty(javascriptObjectH5)) {
            RelativeLayout nativeWebViewTitleRight = (RelativeLayout) findViewById(R.id.nativeWebViewTitleRight);
            nativeWebViewTitleRight.setVisibility(View.VISIBLE);
            if (!Utils.isEmpty(javascriptObjectH5Title)) {
                ((TextView) findViewById(R.id.nativeWebViewTitleRightTxt)).setText(javascriptObjectH5Title);
            }
            nativeWebViewTitleRight.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    nativeWebView.loadUrl(javascriptObjectH5);
                }
            });
        }

    }

    /**
     * Downloads are handed to another app through ACTION_VIEW, and then the WebView steps back one
     * entry in its history.
     */
    private class MyWebViewDownLoadListener implements DownloadListener {

        @Override
        public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
            Uri uri = Uri.parse(url);
            Intent loadImage = new Intent(Intent.ACTION_VIEW, uri);
            H5Activity.this.startActivity(loadImage);
            nativeWebView.goBack();
        }
    }

    /**
     * Always asks for images only, whatever accept type the page requested; the result comes back
     * to onActivityResult under RESULT_CODE_H5_FILECHOOSER_RESULTCODE.
     */
    private void openImageChooserActivity() {
        Intent i = new Intent(Intent.ACTION_GET_CONTENT);
        i.addCategory(Intent.CATEGORY_OPENABLE);
        i.setType("image/*");
        startActivityForResult(Intent.createChooser(i, "Image Chooser"), RESULT_CODE_H5_FILECHOOSER_RESULTCODE);
    }

    /**
     * Builds the Uri array for onShowFileChooser: null on cancel or when no intent is returned,
     * otherwise one Uri per ClipData item. If the intent also carries a data string, that single
     * Uri replaces the ClipData list, so three clip items plus a data string yield a one-element
     * array.
     */
    private void onActivityResultAboveL(int requestCode, int resultCode, Intent intent) {
        if (requestCode != RESULT_CODE_H5_FILECHOOSER_RESULTCODE || mUploadMessageAboveL == null) {
            return;
        }
        Uri[] results = null;
        if (resultCode == Activity.RESULT_OK) {
            if (intent != null) {
                String dataString = intent.getDataString();
                ClipData clipData = intent.getClipData();
                if (clipData != null) {
                    results = new Uri[clipData.getItemCount()];
                    for (int i = 0; i < clipData.getItemCount(); i++) {
                        ClipData.Item item = clipData.getItemAt(i);
                        Uri uri = item.getUri();
                        results[i] = uri;
                    }
                }
                if (dataString != null) {
                    results = new Uri[]{Uri.parse(dataString)};
                }
            }
        }
        // The callback is answered even with null and then cleared, so the next onShowFileChooser
        // starts with no stale callback.
        mUploadMessageAboveL.onReceiveValue(results);
        mUploadMessageAboveL = null;
    }

    public class MyWebChromeClient extends WebChromeClient {

        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            super.onProgressChanged(view, newProgress);
            Log.d(TAG, "" + newProgress);
            // Progress from 1 to 99 shows the bar at that value, and 0 or anything from 100 up
            // hides it; for example, 45 shows 45 and 100 hides the bar.
            if (newProgress > 0) {
                if ((newProgress > 0) && (newProgress < 100)) {
                    nativeWebViewProgressBar.setVisibility(View.VISIBLE);
                    nativeWebViewProgressBar.setProgress(newProgress);
                } else if (newProgress >= 100) {
                    nativeWebViewProgressBar.setVisibility(View.GONE);
                }
            } else {
                nativeWebViewProgressBar.setVisibility(View.GONE);
            }

        }

        @Override
        public void onReceivedTitle(WebView view, String title) {
            super.onReceivedTitle(view, title);
            Log.d(TAG, "ViewUrl=" + view.getUrl() + "\n" +
                    "title=" + title + "\n" +
                    "titleFlag=" + titleFlag);
            // A title set through setTitle always wins. Otherwise the page title is shown, unless
            // it is empty or equals the current URL, in which case the header is blanked.
            nativeWebViewTitleContent.setText(titleFlag ? titleStr : (Utils.isEmpty(title) || title.equals(view.getUrl())) ? "" : title);
        }

        /**
         * This openFileChooser overload and the two others are not overrides; they match the
         * hidden callbacks that pre-Lollipop WebViews invoke. Each stores the single-Uri callback
         * and opens the image chooser.
         */
        @SuppressWarnings("unused")
        public void openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType, String capture) {
            mUploadMessage = uploadMsg;
            openImageChooserActivity();
        }

        @SuppressWarnings("unused")
        public void openFileChooser(ValueCallback uploadMsg, String acceptType) {
            mUploadMessage = uploadMsg;
            openImageChooserActivity();
        }

        /**
         * Returning true tells the WebView that the callback will be answered later, in
         * onActivityResultAboveL.
         */
        @Override
        public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
            mUploadMessageAboveL = filePathCallback;
            openImageChooserActivity();
            return true;
        }

        @SuppressWarnings("unused")
        public void openFileChooser(ValueCallback<Uri> uploadMsg) {
            mUploadMessage = uploadMsg;
            openImageChooserActivity();
        }

    }

    /**
     * These setters take effect only if they are called before the activity is created, because
     * initView reads the values once, from onCreate.
     */
    public static void setDatabaseEnabled(boolean databaseEnabled) {
        H5Activity.databaseEnabled = databaseEnabled;
    }

    public static void setHtml(String Html) {
        typeHtml = Html;
    }

    public static void setJavascriptInterface(Object javascriptObject, String javascriptInterfaceName) {
        H5Activity.javascriptObject = javascriptObject;
        javascriptName = javascriptInterfaceName;
    }

    public static void setJavascriptInterfaceH5(String url, String title) {
        javascriptObjectH5 = url;
        javascriptObjectH5Title = title;
    }

    public static void setLayout(int layoutInt) {
        H5Activity.layoutActivity = layoutInt;
    }

    /**
     * Also sets titleFlag, so this fixed title overrides page titles until onDestroy resets it.
     */
    public static void setTitle(String title) {
        titleStr = title;
        titleFlag = true;
    }

    public static void setUrl(String url) {
        typeUrl = url;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // When both callbacks are null the result is dropped. The array callback takes precedence;
        // otherwise the single-Uri callback receives the data Uri, or null on cancel or when no
        // intent is returned.
        if (requestCode == RESULT_CODE_H5_FILECHOOSER_RESULTCODE) {
            if (mUploadMessage == null && mUploadMessageAboveL == null)
                return;
            Uri result = intent == null || resultCode != Activity.RESULT_OK ? null : intent.getData();
            if (mUploadMessageAboveL != null) {
                onActivityResultAboveL(requestCode, resultCode, intent);
            } else if (mUploadMessage != null) {
                mUploadMessage.onReceiveValue(result);
                mUploadMessage = null;
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initView calls setContentView again with the configured layout, which replaces this one.
        setContentView(R.layout.activity_webview);
        ActivityManagers.getInstance().addActivity(this);
        h5Activity = H5Activity.this;
        initView();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (h5Activity == this) {
            h5Activity = null;
        }
        if (null != nativeWebView) {
            nativeWebView.setVisibility(View.GONE);
        }
        nativeWebView.destroy();
        nativeWebView = null;
        // The static configuration is cleared here so that a later launch does not inherit this
        // screen's URL, HTML, bridge, layout or title.
        typeUrl = null;
        typeHtml = null;

        layoutActivity = 0;
        databaseEnabled = false;

        javascriptObject = null;
        javascriptName = null;

        titleStr = null;
        titleFlag = false;

        javascriptObjectH5 = null;
        javascriptObjectH5Title = null;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back walks the WebView history first and closes the activity only when no earlier page
        // remains; the key is consumed either way.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (null != nativeWebView && nativeWebView.canGoBack()) {
                nativeWebView.goBack();
            } else {
                H5Activity.this.finish();
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
