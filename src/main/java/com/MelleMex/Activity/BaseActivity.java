/*
 * Base activity that the app's screens extend. In onCreate it stores the activity in ThisActivity,
 * runs the subclass's InitView, then colours the status bar, so InitView can already use
 * ThisActivity. Every touch passes through dispatchTouchEvent, which remembers where the finger
 * went down. When the finger lifts, if the subclass opts in through IsSlideBack, a mainly
 * horizontal rightward swipe finishes the activity. getResources forces font scale 1, so text size
 * ignores the system font-size setting.
 */
package com.MelleMex.Activity;

import android.app.Activity;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.MotionEvent;

import com.MelleMex.R;
import com.MelleMex.StatusBar.StatusBarUtil;
import com.MelleMex.Utils.ScreenUtils;

/**
 * 功能：任务分发 用于拦截Touch事件 （事件自左向右滑动finish）
 * 作用：用于解决所有Activity都有的事件
 * 说明： 编写BaseActivity，每个Activity继承BaseActivity，通过IsSlideBack()方法设置是否实现右滑返回功能
 */

public abstract class BaseActivity
        extends AppCompatActivity {


    /**
     * Assigned in onCreate before InitView and setStatusBar run, and used as the Activity for
     * screen-size and status-bar helpers.
     */
    public Activity ThisActivity;
    /**
     * Position of the most recent ACTION_DOWN, kept between events and read when the matching
     * ACTION_UP arrives.
     */
    float downX;
    float downY;

    protected abstract void InitView();

    protected boolean IsSlideBack() {
        //默认不实现右滑返回
        return false;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        int Action = ev.getAction();
        switch (Action) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                downY = ev.getY();
                break;
            case MotionEvent.ACTION_UP:
                float upX = ev.getX();
                float upY = ev.getY();

                // 判断是否是“右滑”事件
                // 1.x轴偏移量大于最小偏移量（手指偏移一段距离才算翻页）
                // 2.y轴偏移量小于指定值 手指偏移在X轴大于Y轴
                // 3.x轴方向移动
                // X轴偏移量最小值 = 屏幕宽度 / 4
                if (IsSlideBack()) {
                    // Example with a screen 1080 px wide: the x threshold is 270 and the y
                    // threshold is 90, so a lift at x=400 after a press at x=100 (gap 300) with 50
                    // px of vertical drift finishes. A leftward swipe gives a negative gap and
                    // never passes.
                    int xMoveDistanceThreshold = ScreenUtils.getInstance().DefaultDisplay(ThisActivity).getWidth()/4;
                    // Y轴偏移量最大值 = 屏幕宽度 / 12
                    int yMoveDistanceThreshold = ScreenUtils.getInstance().DefaultDisplay(ThisActivity).getWidth() / 12;
                    if ((upX - downX) > xMoveDistanceThreshold
                            && Math.abs(upY - downY) < yMoveDistanceThreshold) {
                        this.finish();
                    }
                }
                break;
        }
        // The event is always handed on, including the up event that triggered finish, so child
        // views still receive the whole gesture.
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public Resources getResources() {
        Resources mResources = super.getResources();
        // Checked on every call, so any configuration whose fontScale is not exactly 1 is
        // rewritten before the Resources object is returned.
        if (mResources != null && mResources.getConfiguration().fontScale != 1){
            Configuration configuration = mResources.getConfiguration();
            configuration.fontScale = 1;
            mResources.updateConfiguration(configuration,mResources.getDisplayMetrics());
        }
        return mResources;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ThisActivity = this;
        // Order matters: InitView presumably sets up the view before setStatusBar colours the
        // status bar, and both can rely on ThisActivity being set.
        InitView();
        setStatusBar();
    }

    /**
     * Overridable hook; the default paints the status bar with the Black colour resource, passing
     * 0 as the last argument.
     */
    protected void setStatusBar() {
        /**
         * 修改状态栏颜色
         * colorId 颜色
         */

        StatusBarUtil.getInstance().setColor(ThisActivity, getResources().getColor(R.color.Black), 0);
    }

}
