/*
 * Runs a single HTTP GET, POST or PUT on a new background thread, using OkHttp or
 * HttpURLConnection as chosen by SetHttpMode, optionally with a certificate-based SSL socket
 * factory. Each public NetworkRequset overload records in instance fields how the result is
 * delivered, either as a Handler message with a caller-chosen code or through an HttpInterface
 * callback, and then calls networkRequset. Success and failure both pass through HttpSucced and
 * HttpFail, which cancel the loading dialog and post toasts through a main-looper handler. The
 * worker thread reads configuration fields when it runs, so SetDialog, SetHttpMode, SetLoadCrt and
 * RegistHandler belong before the request. Overlapping requests on one instance share these
 * fields.
 */
package com.MelleMex.Http;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.MelleMex.Http.SSL.mSSLSocketFactory;
import com.MelleMex.Utils.Utils;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.HttpsURLConnection;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public class HttpRequest {

    private static String TAG = HttpRequest.class.getSimpleName();
    private Context mContext;
    private String FailStr = "访问失败 !!!";
    private String FailTimeOut = "访问超时 !!!";
    /**
     * When true, a loading dialog is shown before each request and cancelled when it completes.
     */
    private boolean Dialog = true;

    /**
     * The what-code used for successful Handler deliveries; failures use VISIT_FAIL instead.
     */
    private int HandlerCode;
    private Enum mHttpMode = HttpMode.HTTP_URL_CONNECTION;
    private HttpInterface mHttpInterface;
    private Handler mHandler;
    /**
     * Selects the delivery path; every NetworkRequset overload sets it before starting the
     * request.
     */
    private HttpEnum mHttpEnum;
    /**
     * When this flag is set, CrtStr is passed to mSSLSocketFactory.loadCrtSockerFactory to build
     * the socket factory, and the default hostname verifier is applied.
     */
    private boolean LoadCrt = false;
    private String CrtStr;

    /**
     * Sent as the Content-Type header in HttpURLConnection mode and parsed as the body's media
     * type in OkHttp mode.
     */
    private String mContentType;

    /**
     * What-code posted to the registered Handler when a Handler-mode request fails.
     */
    public static final int VISIT_FAIL = 0x333;

    /**
     * The context is used for the loading dialog and the toasts.
     */
    public HttpRequest(Context context, String contentType) {
        mContext = context;
        mContentType = contentType;
    }

    /**
     * The overloads differ only in whether headers and a body are supplied and where the result is
     * delivered; all of them route to networkRequset.
     */
    public void NetworkRequset(HttpType type, String url, int HandlerCode) {
        mHttpEnum = HttpEnum.Handler;
        this.HandlerCode = HandlerCode;
        networkRequset(type, url, null, null);
    }

    public void NetworkRequset(HttpType type, String url, HttpInterface mHttpInterface) {
        mHttpEnum = HttpEnum.InterFace;
        this.mHttpInterface = mHttpInterface;
        networkRequset(type, url, null, null);
    }

    public void NetworkRequset(HttpType type, String url, String postBody, int HandlerCode) {
        mHttpEnum = HttpEnum.Handler;
        this.HandlerCode = HandlerCode;
        networkRequset(type, url, null, postBody);
    }

    public void NetworkRequset(HttpType type, String url, String postBody, HttpInterface mHttpInterface) {
        mHttpEnum = HttpEnum.InterFace;
        this.mHttpInterface = mHttpInterface;
        networkRequset(type, url, null, postBody);
    }

    public void NetworkRequset(HttpType type, String url, Map<String, String> head, String postBody, int HandlerCode) {
        mHttpEnum = HttpEnum.Handler;
        this.HandlerCode = HandlerCode;
        networkRequset(type, url, head, postBody);
    }

    public void NetworkRequset(HttpType type, String url, Map<String, String> head, String postBody, HttpInterface mHttpInterface) {
        mHttpEnum = HttpEnum.InterFace;
        this.mHttpInterface = mHttpInterface;
        networkRequset(type, url, head, postBody);
    }

    /**
     * Must be registered before any Handler-mode request, because both results and failures are
     * posted to it.
     */
    public void RegistHandler(Handler mHandler) {
        this.mHandler = mHandler;
    }

    /**
     * Returns this, so it can be chained before a NetworkRequset call.
     */
    public HttpRequest SetDialog(boolean Dialog) {
        this.Dialog = Dialog;
        return this;
    }

    public void SetHttpMode(HttpMode mHttpMode) {
        this.mHttpMode = mHttpMode;
    }

    public void SetLoadCrt(boolean flag, String Str) {
        LoadCrt = flag;
        CrtStr = Str;
    }

    public void SetLog(boolean flag) {
        Utils.IsDebug(flag);
    }

    /**
     * Joins lines without separators, so the response loses its line breaks ("a\nb" becomes "ab"),
     * and decoding uses the platform default charset.
     */
    private String read(InputStream in) throws IOException {
        BufferedReader reader = new BufferedReader(new InputStreamReader(in));
        try {
            StringBuilder sb = new StringBuilder();
            String line = null;
            while ((line = reader.readLine()) != null) {
                sb.append(line);
            }
            return sb.toString();
        } finally {
            reader.close();
        }
    }

    /**
     * Message codes understood only by HttpFailHandler.
     */
    private final int TOAST = 0x111;
    private final int CACEL_LOADING = 0x222;

    /**
     * Bound to the main looper so that dialog and toast calls made from the worker thread run on
     * the UI thread.
     */
    private Handler HttpFailHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case TOAST:
                    Utils.Toast(msg.obj.toString(), mContext);
                    break;
                case CACEL_LOADING:
                    Utils.CancelLoadingDialog();
                    break;
            }
        }
    };

    /**
     * Picks the timeout message when the error text contains "Timeout", as the string of a
     * SocketTimeoutException does. Other failures, including non-200 codes reported with "", get
     * the generic message. The caller then receives VISIT_FAIL or a null string.
     */
    private void HttpFail(String Str) {
        if (Dialog) HandlerSend(CACEL_LOADING, "", HttpFailHandler);
        HandlerSend(TOAST, ((!Utils.isEmpty(Str) & (Str.indexOf("Timeout") != -1)) ? FailTimeOut : FailStr), HttpFailHandler);
        if (mHttpEnum == HttpEnum.Handler) {
            HandlerSend(VISIT_FAIL, "", mHandler);
        } else if (mHttpEnum == HttpEnum.InterFace) {
            mHttpInterface.ReturnJsonStr(null);
        }
    }

    /**
     * The Handler receives HandlerCode with the body as obj, while the interface receives the body
     * directly. The interface callback therefore runs on the worker thread, not the UI thread.
     */
    private void HttpSucced(String Str) {
        if (Dialog) HandlerSend(CACEL_LOADING, "", HttpFailHandler);
        if (mHttpEnum == HttpEnum.Handler) {
            HandlerSend(HandlerCode, Str, mHandler);
        } else if (mHttpEnum == HttpEnum.InterFace) {
            mHttpInterface.ReturnJsonStr(Str);
        }
    }

    /**
     * Copies the arguments into finals for the worker thread; the loading dialog is shown on the
     * calling thread before that thread starts.
     */
    private void networkRequset(HttpType httpType, final String path, Map<String, String> head, String postBody) {
        final String mpath = path;
        Utils.LogDD(TAG, "数据" + mpath + "==head=" + head + "===body=" + postBody);
        final HttpType mHttpType = httpType;
        final String mPostBody = postBody;
        final Map<String, String> mheader = head;
        if (Dialog) Utils.ShowLoadingDialog(mContext);
        new Thread(new Runnable() {
            @Override
            public void run() {
                if (mHttpMode == HttpMode.OKHTTP) {
                    Utils.LogDD(TAG, "==OkHttp");
                    try {
                        OkHttpClient.Builder builder = new OkHttpClient.Builder();
                        if (LoadCrt) {
                            builder.hostnameVerifier(HttpsURLConnection.getDefaultHostnameVerifier());
                            builder.sslSocketFactory(mSSLSocketFactory.loadCrtSockerFactory(CrtStr));
                        }
                        //设置超时
                        builder.connectTimeout(10, TimeUnit.SECONDS);
                        builder.writeTimeout(20, TimeUnit.SECONDS);
                        builder.readTimeout(30, TimeUnit.SECONDS);
                        Request.Builder mRequset = new Request.Builder();
                        if (mheader != null) {
                            for (String str : mheader.keySet()) {
                                mRequset.addHeader(str, mheader.get(str));
                            }
                        }
                        // A body is built even for GET, with null treated as empty text, but only
                        // POST and PUT attach it.
                        RequestBody RequsetBody = RequestBody.create(MediaType.parse(mContentType), mPostBody == null ? "" : mPostBody);
                        Request request = null;
                        if (mHttpType == HttpType.GET) {
                            request = mRequset.url(mpath).get().build();
                            Utils.LogDD(TAG, "请求方式=GET");
                        } else if (mHttpType == HttpType.POST) {
                            request = mRequset.url(mpath).post(RequsetBody).build();
                            Utils.LogDD(TAG, "请求方式=POST");
                        } else if (mHttpType == HttpType.PUT) {
                            request = mRequset.url(mpath).put(RequsetBody).build();
                            Utils.LogDD(TAG, "请求方式=PUT");
                        }
                        Response response = builder.build().newCall(request).execute();
                        // Only status 200 counts as success; any other code, including 201 or 204,
                        // goes to HttpFail with an empty message.
                        if (response != null && response.code() == HttpURLConnection.HTTP_OK) {
                            String result = response.body().string();
                            Utils.LogDD(TAG, "Code " + response.code() + "===数据 :" + result);
                            HttpSucced(result);
                        } else {
                            Utils.LogDD(TAG, "Code :" + (response == null ? "Response=null" : response.code()));
                            if (response != null) response.close();
                            HttpFail("");
                        }
                    } catch (Exception ex) {
                        Utils.LogDD(TAG, "异常 :" + ex.toString());
                        HttpFail(ex.toString());
                    }
                } else if (mHttpMode == HttpMode.HTTP_URL_CONNECTION) {
                    Utils.LogDD(TAG, "PostJson模式==HttpsURLConnection");
                    HttpURLConnection conn = null;
                    try {
                        conn = (HttpURLConnection) new URL(mpath).openConnection();
                        if (LoadCrt && conn instanceof HttpsURLConnection) {
                            ((HttpsURLConnection) conn).setSSLSocketFactory(mSSLSocketFactory.loadCrtSockerFactory(CrtStr));
                            ((HttpsURLConnection) conn).setHostnameVerifier(HttpsURLConnection.getDefaultHostnameVerifier());
                        }
                        conn.setRequestMethod(
                                (mHttpType == HttpType.GET) ? "GET" :
                                        ((mHttpType == HttpType.POST) ? "POST" :
                                                ((mHttpType == HttpType.PUT) ? "PUT" : "")));
                        conn.setDoInput(true);
                        //设置超时
                        conn.setConnectTimeout(30 * 1000);
                        conn.setReadTimeout(30 * 1000);
                        conn.setRequestProperty("Content-Type", mContentType);//设置传递的数据类型
                        if (mheader != null) {
                            for (String str : mheader.keySet()) {
                                conn.addRequestProperty(str, mheader.get(str));
                            }
                        }
                        // 输出标志必须在连接建立前设置
                        if (mPostBody != null) {
                            conn.setDoOutput(true);
                        }
                        conn.connect();
                        // The body has to be written before getResponseCode is called, because
                        // reading the response code completes the request.
                        if (mPostBody != null) {
                            OutputStreamWriter osw = new OutputStreamWriter(conn.getOutputStream());
                            osw.write(mPostBody);
                            osw.flush();
                            osw.close();
                        }
                        // The same 200-only rule as in the OkHttp branch applies here.
                        if (conn != null && conn.getResponseCode() == HttpURLConnection.HTTP_OK) {
                            String result = read(conn.getInputStream());
                            Utils.LogDD(TAG, "Code :" + conn.getResponseCode() + "===数据 :" + result);
                            HttpSucced(result);
                        } else {
                            Utils.LogDD(TAG, "Code :" + (conn == null ? "HttpURLConnection=null" : conn.getResponseCode()));
                            HttpFail("");
                        }
                    } catch (Exception ex) {
                        // Exceptions, timeouts included, reach HttpFail with their text, which
                        // decides whether the timeout toast is shown.
                        HttpFail(ex.toString());
                        Utils.LogDD(TAG, "异常 :" + ex.toString());
                    } finally {
                        // The connection is released whether the request succeeded or failed.
                        if (conn != null) conn.disconnect();
                    }
                }
            }
        }).start();

    }

    /**
     * Takes a pooled Message. The target handler must not be null, so in Handler mode
     * RegistHandler has to be called before the request.
     */
    private void HandlerSend(int what, String mObject, Handler mHandler) {
        Message msg = Message.obtain();
        msg.what = what;
        msg.obj = mObject;
        mHandler.sendMessage(msg);
    }

}
