/*
 * Stand-in for the Megvii FaceID ID-card SDK (com.megvii.faceidiol), which the registry does not
 * serve: only the members this app calls. It is a device/outside service: no camera and no
 * recognition, the result is whatever a run set beforehand.
 */
package com.megvii.faceidiol.sdk.manager;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.io.ByteArrayOutputStream;
import java.util.UUID;

/**
 * Card scan entry. init() answers at once with a biz token; startDetect() answers on the main
 * thread with the card a run set through setNextResult (used once). With none set, the result has
 * no card info, as when no card was read.
 */
public class IDCardManager {

    private static final String TAG = "IDCardManager";
    private static final IDCardManager INSTANCE = new IDCardManager();

    private static String nextName;
    private static String nextIdcardNumber;
    private static byte[] nextImageFrontside;
    private static boolean hasNextResult;

    private IDCardDetectListener detectListener;

    private IDCardManager() {
    }

    public static IDCardManager getInstance() {
        return INSTANCE;
    }

    /**
     * The card the next scan reads. A null image is replaced by a small plain grey card picture.
     */
    public static synchronized void setNextResult(String name, String idcardNumber, byte[] imageFrontside) {
        nextName = name;
        nextIdcardNumber = idcardNumber;
        nextImageFrontside = imageFrontside;
        hasNextResult = true;
    }

    private static synchronized IDCardResult takeNextResult() {
        if (!hasNextResult) {
            return new IDCardResult(null);
        }
        hasNextResult = false;
        byte[] image = nextImageFrontside != null ? nextImageFrontside : placeholderImage();
        IDCardResult result = new IDCardResult(new IDCardInfo(nextName, nextIdcardNumber, image));
        nextName = null;
        nextIdcardNumber = null;
        nextImageFrontside = null;
        return result;
    }

    /** A small solid grey bitmap in card proportions, as JPEG. */
    private static byte[] placeholderImage() {
        Bitmap bitmap = Bitmap.createBitmap(86, 54, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.LTGRAY);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        bitmap.recycle();
        return out.toByteArray();
    }

    /** No licence check here: always succeeds, on the calling thread. */
    public void init(Context context, String sign, String signVersion, UserDetectConfig config, InitCallBack callBack) {
        Log.i(TAG, "init " + signVersion + " " + config);
        callBack.initSuccess(UUID.randomUUID().toString());
    }

    public void setIdCardDetectListener(IDCardDetectListener listener) {
        this.detectListener = listener;
    }

    public void startDetect(Context context, String bizToken, String language) {
        final IDCardDetectListener listener = detectListener;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                IDCardResult result = takeNextResult();
                if (listener != null) {
                    listener.onIdCardDetectFinish(result);
                }
            }
        });
    }

    public interface InitCallBack {

        void initSuccess(String bizToken);

        void initFailed(int resultCode, String resultMessage);
    }
}
