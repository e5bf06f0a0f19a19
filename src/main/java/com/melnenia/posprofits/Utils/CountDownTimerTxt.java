/*
 * Turns a TextView into a countdown label. Start() disables clicks, colours the text red and
 * starts a one-second timer whose ticks show the remaining whole seconds. When the timer ends or
 * Stop() is called, the view becomes clickable again, turns black and shows the CodeValidationGet
 * string. Both methods leave the view alone if the context is null or its activity is finishing.
 */
package com.melnenia.posprofits.Utils;

import android.content.Context;
import android.os.CountDownTimer;
import android.widget.TextView;

import com.MelleMex.Utils.Utils;
import com.melnenia.posprofits.R;

public class CountDownTimerTxt {

    private TextView mView;

    /**
     * Countdown length in milliseconds, fixed at construction; the timer is built once from it in
     * init().
     */
    private int MTime;

    private CountDownTimer countDownTimer;

    private static final String TAG = "CountDownTimerTxt";

    private Context mContext;

    public CountDownTimerTxt(Context mContext,TextView view,int MTime){
        this.mContext=mContext;
        this.mView=view;
        this.MTime=MTime;
        init();
    }

    private void init(){
         countDownTimer=new CountDownTimer(MTime, 1000) {
             @Override
             public void onTick(long l) {
                 Utils.LogDD(TAG,l+"=");
                 // Integer division drops the fraction; for example, 59500 ms left shows "59s".
                 mView.setText((l / 1000)+"s");
             }

             @Override
             public void onFinish() {
                 Utils.LogDD(TAG,"结束");
                 // Reuses Stop(), so a natural finish restores the view the same way a manual stop
                 // does.
                 Stop();
             }
         };
    }

    public void Start(){
        if(mContext==null||Utils.scanForActivity(mContext).isFinishing())return;
        if (countDownTimer!=null) {
            mView.setClickable(false);
            mView.setTextColor(mContext.getResources().getColor(R.color.red));
            countDownTimer.start();
        }
    }


    public void Stop(){
        // The cancel runs before the context check, so the timer is stopped even when the activity
        // is finishing and the view is left unchanged.
        if (countDownTimer!=null) countDownTimer.cancel();
        if(mContext==null||Utils.scanForActivity(mContext).isFinishing())return;
        mView.setClickable(true);
        mView.setTextColor(mContext.getResources().getColor(R.color.black));
        mView.setText(mContext.getResources().getString(R.string.CodeValidationGet));
    }



}
