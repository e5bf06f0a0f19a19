/*
 * Wraps an Android CountDownTimer that ticks once a second and runs a single callback when it runs
 * out, unless it was cancelled first. The timer is built once in the constructor with the given
 * duration in milliseconds. start() clears the cancel flag and starts that same timer. cacel()
 * sets the flag, calls onFinish directly, which then skips the callback because the flag is set,
 * and stops the timer.
 */
package com.melnenia.posprofits.Utils;

import android.os.CountDownTimer;

import com.MelleMex.Utils.Utils;

public class CountDownTimerFaceid {

    private static final String TAG = "CountDownTimerFaceid";

    private CountDownOnclock countDownOnclock;

    /**
     * Per instance: the latest start or cancel on this instance decides whether its onFinish
     * fires its callback.
     */
    private boolean isCancel;

    private CountDownTimer countDownTimer;

    /**
     * Callback run once when the countdown ends without a cancel.
     */
    public interface CountDownOnclock{
        public void CountDownOnclock();
    }

    public CountDownTimerFaceid(CountDownOnclock countDownOnclock,long time){
        this.countDownOnclock=countDownOnclock;
        countDownTimerBuild(time);
    }

    private void countDownTimerBuild(long time) {
        // Second argument is the tick interval: 1000 ms, so onTick runs about once per second and
        // only logs the remaining milliseconds.
        countDownTimer = new CountDownTimer(time, 1000) {
            @Override
            public void onTick(long l) {
                Utils.LogDD(TAG,l+"===");
            }

            @Override
            public void onFinish() {
                Utils.LogDD(TAG,isCancel+"==");
                // The callback runs only while isCancel is false, so a finish reached after
                // cacel() does nothing beyond the log.
                if (!isCancel){
                    countDownOnclock.CountDownOnclock();
                }
            }
        };
    }

    public void cacel(){
        Utils.LogDD(TAG,"调用了cacel==="+countDownTimer);
        isCancel=true;
        if (countDownTimer!=null) {
            // onFinish is invoked by hand after isCancel was set to true, so it logs but skips the
            // callback; cancel() then stops any pending ticks or a later real finish.
            countDownTimer.onFinish();
            countDownTimer.cancel();
        }
    }

    public void start(){
        Utils.LogDD(TAG,"调用了start==="+countDownTimer);
        // Clears this instance's flag, so an earlier cancel no longer suppresses the
        // callback.
        isCancel=false;
        if (countDownTimer!=null) {
            countDownTimer.start();
        }
    }

}
