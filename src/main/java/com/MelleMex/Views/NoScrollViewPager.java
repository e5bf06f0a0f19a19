/*
 * ViewPager whose swipe handling can be switched off at run time by one flag, checked on every
 * touch.
 */
package com.MelleMex.Views;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

/**
 * 可禁止左右滑动的 ViewPager：setSlide(false) 后只能由 setCurrentItem 切换页面
 */
public class NoScrollViewPager extends ViewPager {

    private boolean isSlide = true;

    public NoScrollViewPager(Context context) {
        super(context);
    }

    public NoScrollViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setSlide(boolean slide) {
        isSlide = slide;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Short-circuits: with sliding off, the parent's intercept logic never runs, so touches
        // pass on to child views.
        return isSlide && super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // Returning false leaves the touch unconsumed, so drags never move the pages.
        return isSlide && super.onTouchEvent(ev);
    }
}
