/*
 * Banner that cycles the strings of a list through three TextViews, sliding them along X or Y with
 * ObjectAnimator. A Handler runnable writes the next string into one view, moves all three views
 * one step of translationDistance, and reposts itself every timeDelay ms. startScroll must
 * therefore come after setList with a non-empty list, and stopScroll removes the pending post.
 * Text size, color and delay come from XML attributes read in the constructor.
 */
package com.MelleMex.Views;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.MelleMex.R;

import java.util.List;

public class ScrollBanner extends LinearLayout {
    private Handler handler;
    private Runnable runnable;
    private TextView textviewScroll1;
    private TextView textviewScroll2;
    private TextView textviewScroll3;
    /**
     * Step counter: position % 3 picks the view that receives text, and position % list.size()
     * picks the string.
     */
    private int position = 0;
    private List<String> list;
    private int timeDelay;
    private int direction = 0;//方向
    private boolean isStartRun;
    private int txtSize;
    private int txtColor;

    /**
     * Pixels per step; each view cycles through +d (waiting), 0 (showing), -d and -2d.
     */
    private int translationDistance = 100;//默认100px

    public static int DIRECTION_X = 1;//X轴方向
    public static int DIRECTION_Y = 0;//Y轴方向


    /**
     * 设置数据
     */
    public void setList(List<String> list) {
        this.list = list;
    }


    /**
     * 设置方向及移动距离
     */
    public void setDirection(int direction, int translationDistance) {
        this.direction = direction;
        this.translationDistance = translationDistance;
    }


    public ScrollBanner(Context context) {
        this(context, null);
    }

    public ScrollBanner(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ScrollBanner(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray array = context.obtainStyledAttributes(attrs,
                R.styleable.scrollBannerStyle);
        // Interval between steps; each animation lasts 1000 ms, so a shorter delay starts a step
        // before the last one finishes.
        timeDelay = array.getInteger(R.styleable.scrollBannerStyle_scrollBannerDelayTime, 3000); // 默认间隔时间
        // Passed to setTextSize(float), which treats the value as sp.
        txtSize = array.getInteger(R.styleable.scrollBannerStyle_scrollBannerTxtSize, 10); // 默认文本大小
        txtColor = array.getInteger(R.styleable.scrollBannerStyle_scrollBannerTxtColor, context.getResources().getColor(R.color.Black)); // 默认文本颜色
        array.recycle();


        // Inflates into this LinearLayout, so the layout must contain the three textviewScroll ids
        // looked up below.
        View view = LayoutInflater.from(context).inflate(R.layout.layout_view, this);

        textviewScroll1 = (TextView) view.findViewById(R.id.textviewScroll1);
        textviewScroll2 = (TextView) view.findViewById(R.id.textviewScroll2);
        textviewScroll3 = (TextView) view.findViewById(R.id.textviewScroll3);
        textviewScroll1.setTextSize(txtSize);
        textviewScroll2.setTextSize(txtSize);
        textviewScroll3.setTextSize(txtSize);
        textviewScroll1.setTextColor(txtColor);
        textviewScroll2.setTextColor(txtColor);
        textviewScroll3.setTextColor(txtColor);

        handler = new Handler();
        runnable = new Runnable() {

            @Override
            public void run() {

                // 三个 TextView 按当前序号轮流滚入滚出

                isStartRun = true;
                // With d = 100: at index 0, view1 goes +100→0 (enters), view3 goes 0→-100
                // (leaves), and view2 goes -100→-200; indexes 1 and 2 rotate the same roles, so
                // the view that just got text always enters from +d.
                int index = position % 3;
                //设置文字
                if (index == 0) {
                    // With 5 strings and position 7, index 1 puts string 2 into textviewScroll2.
                    textviewScroll1.setText(list.get(position % list.size()) + "");
                } else if (index == 1) {
                    textviewScroll2.setText(list.get(position % list.size()) + "");
                } else if (index == 2) {
                    textviewScroll3.setText(list.get(position % list.size()) + "");
                }
                position++;
                //第一个View移动
                ObjectAnimator.ofFloat(textviewScroll1, direction == DIRECTION_X ? "translationX" : direction == DIRECTION_Y ? "translationY" : "", index == 0 ? translationDistance : index == 1 ? 0 : -translationDistance, index == 0 ? 0 : index == 1 ? -translationDistance : -2 * translationDistance
                )
                        .setDuration(1000).start();
                //第二个View移动
                ObjectAnimator.ofFloat(textviewScroll2, direction == DIRECTION_X ? "translationX" : direction == DIRECTION_Y ? "translationY" : "", index == 0 ? -translationDistance : index == 1 ? translationDistance : 0, index == 0 ? -2 * translationDistance : index == 1 ? 0 : -translationDistance)
                        .setDuration(1000).start();
                //第三个View移动
                ObjectAnimator.ofFloat(textviewScroll3, direction == DIRECTION_X ? "translationX" : direction == DIRECTION_Y ? "translationY" : "", index == 0 ? 0 : index == 1 ? -translationDistance : translationDistance, index == 0 ? -translationDistance : index == 1 ? -2 * translationDistance : 0)
                        .setDuration(1000).start();
                // Reposting itself keeps the loop running until removeCallbacks stops it.
                handler.postDelayed(runnable, timeDelay);
            }
        };
    }

    public void startScroll() {
        // An empty list returns early, since position % list.size() would divide by zero.
        if (list == null || list.size() == 0) return;
        // Removing any pending run keeps repeated startScroll calls from starting two loops;
        // position is not reset, so scrolling resumes where it stopped.
        handler.removeCallbacks(runnable);
        isStartRun = false;
        handler.post(runnable);
    }

    public void stopScroll() {
        if (list == null || list.size() == 0) return;
        // Only cancels the next step; animations already started run to the end.
        handler.removeCallbacks(runnable);
    }


}
