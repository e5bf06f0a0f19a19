/*
 * Starts ID card capture. netWorkAuthorization shows a loading dialog, builds a detect config, and
 * on a worker thread signs a request and initialises the ID card manager. On success it registers
 * a result listener and starts detection, and the recognised front image, number and name go to
 * the host IdCardConfigActivity's faceIDCardVerify. On failure the dialog is closed and the
 * message is shown as a toast on the UI thread.
 */
package com.melnenia.posprofits.FaceId.IDCard;

import android.app.Activity;
import android.content.Context;

import com.MelleMex.Utils.Utils;
import com.melnenia.posprofits.mUI.Activity.Certification.IdCardConfigActivity;
import com.megvii.faceidiol.sdk.manager.IDCardDetectListener;
import com.megvii.faceidiol.sdk.manager.IDCardInfo;
import com.megvii.faceidiol.sdk.manager.IDCardManager;
import com.megvii.faceidiol.sdk.manager.IDCardResult;
import com.megvii.faceidiol.sdk.manager.UserDetectConfig;

public class IDCardStartMethod {

    private static final String TAG = "IDCardStartMethod";

    public static final int TIME_OUT_ID_CARD = 3;


    private final int AUTHOTIZATION_SUCCESS = 1;
    private final int AUTHOTIZATION_FAIL = 2;

    //-----------------联网认证信息--------------
    String apiKey = "YOUR_API_KEY";
    String secret = "YOUR_API_SECRET";
    //---------------联网认证信息--------------
    private int mSide;
    private boolean misVertical;
    private boolean buttonOnckick;


    /**
     * Must be an IdCardConfigActivity, because the detection result is cast to that type.
     */
    private Activity mActivity;

    /*
    * 构造函数
    * */
    public IDCardStartMethod(Activity activity) {
        this.mActivity = activity;
    }

    /*
        * 联网授权
        * */
    public synchronized void netWorkAuthorization(final Context context,
                                                  int side,
                                                  boolean isVertical) {

        // Logs the requested side, the orientation and the current button flag.
        Utils.LogDD(TAG, side + "==" + isVertical + "==" + buttonOnckick);

        // The loading dialog is cancelled in the detection callback or when init fails.
        Utils.ShowLoadingDialog(context);

        // Set up on the calling thread and declared final so the worker thread's init call can
        // read it.
        final UserDetectConfig userDetectConfig = new UserDetectConfig();

        userDetectConfig.setScreenDirection(0);

        userDetectConfig.setCaptureImage(1);

        mSide = side;

        misVertical = isVertical;

        // Signing and SDK initialisation run on a new thread, so the caller returns as soon as the
        // dialog is shown. Because the method is synchronized, concurrent calls can only overlap
        // while setting fields and starting the thread.
        new Thread(new Runnable() {

            @Override
            public void run() {
                long currentTime = System.currentTimeMillis() / 1000;
                // The expiry is 86400 seconds (one day) after currentTime, so a currentTime of
                // 1000 gives 87400. Both times are in seconds because each millisecond value is
                // divided by 1000.
                long expires = System.currentTimeMillis() / 1000 + 60 * 60 * 24;
                // The sign is built from the key fields and both timestamps, and init then
                // receives it with the "hmac_sha1" algorithm name.
                String sign = GenerateSign.appSign(apiKey, secret, currentTime, expires);

                IDCardManager.getInstance().init(
                        mActivity,
                        sign,
                        "hmac_sha1",
                        userDetectConfig,
                        new IDCardManager.InitCallBack() {
                            @Override
                            public void initSuccess(String bizToken) {

                                //初始化成功回调函数
                                IDCardManager.getInstance()
                                        .setIdCardDetectListener(new IDCardDetectListener() {

                                            // The result listener is registered before startDetect
                                            // so it is already in place when detection finishes.
                                            @Override
                                            public void onIdCardDetectFinish(IDCardResult idCardResult) {

                                                // This is where the loading dialog closes on the
                                                // success path, whether or not a card was
                                                // recognised.
                                                Utils.CancelLoadingDialog();

                                                // If the host activity is not an
                                                // IdCardConfigActivity, this cast throws
                                                // ClassCastException.
                                                final IdCardConfigActivity idCardConfigActivity =
                                                        (IdCardConfigActivity) mActivity;

                                                // If the card info is null, the dialog is dismissed
                                                // and nothing else happens.
                                                if (idCardResult.getIdCardInfo() != null) {

                                                    IDCardInfo idCardInfo = idCardResult.getIdCardInfo();

                                                    idCardConfigActivity.faceIDCardVerify(idCardInfo.getImageFrontside(),
                                                            idCardInfo.getIdcardNumber().getText(),
                                                            idCardInfo.getName().getText());

                                                }

                                            }
                                        });

                                IDCardManager.getInstance().startDetect(mActivity, bizToken, "");

                            }

                            @Override
                            public void initFailed(int resultCode, final String resultMessage) {
                                // The failure callback can arrive off the UI thread because init
                                // was started on the worker thread, so the dialog and toast work
                                // is posted to the UI thread.
                                mActivity.runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        Utils.CancelLoadingDialog();
                                        Utils.Toast(resultMessage, mActivity);
                                    }
                                });
                            }
                        }
                );

            }
        }).start();

    }

}
