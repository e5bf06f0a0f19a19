/*
 * Stand-in for LoopView (com.weigan.loopview), which the registry does not serve: only the members
 * this app calls.
 */
package com.weigan.loopview;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;

import java.util.ArrayList;
import java.util.List;

/**
 * Vertical wheel of strings. The item in the middle, between the two lines, is the selected one
 * and is drawn dark. Dragging or flinging scrolls the wheel, tapping a row brings it to the middle;
 * when the wheel settles the listener gets the new index. By default the wheel wraps around;
 * setNotLoop() stops it at the first and last item.
 */
public class LoopView extends View {

    private static final int VISIBLE_ITEMS = 7;
    private static final float LINE_SPACING = 2.0f;
    private static final int CENTER_TEXT_COLOR = 0xFF313131;
    private static final int OUTER_TEXT_COLOR = 0xFFAFAFAF;
    private static final int DIVIDER_COLOR = 0xFFC5C5C5;

    private final List<String> items = new ArrayList<>();
    private boolean loop = true;
    private int initPosition = 0;
    private int selectedItem = 0;
    /** Scroll distance in pixels; the middle row shows item totalScrollY / itemHeight. */
    private float totalScrollY = 0;

    private final Paint centerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint outerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint dividerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float itemHeight;

    private OnItemSelectedListener listener;

    private final int touchSlop;
    private final int maxFlingVelocity;
    private VelocityTracker velocityTracker;
    private float lastY;
    private float downY;
    private boolean moved;
    private ValueAnimator animator;

    public LoopView(Context context) {
        this(context, null);
    }

    public LoopView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LoopView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        ViewConfiguration configuration = ViewConfiguration.get(context);
        touchSlop = configuration.getScaledTouchSlop();
        maxFlingVelocity = configuration.getScaledMaximumFlingVelocity();
        centerPaint.setColor(CENTER_TEXT_COLOR);
        centerPaint.setTextAlign(Paint.Align.CENTER);
        outerPaint.setColor(OUTER_TEXT_COLOR);
        outerPaint.setTextAlign(Paint.Align.CENTER);
        dividerPaint.setColor(DIVIDER_COLOR);
        setTextSize(16);
    }

    /** Item text size, in sp. */
    public void setTextSize(float size) {
        float px = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, size, getResources().getDisplayMetrics());
        centerPaint.setTextSize(px);
        outerPaint.setTextSize(px);
        itemHeight = px * LINE_SPACING;
        totalScrollY = selectedItem * itemHeight;
        requestLayout();
        invalidate();
    }

    /** Stops the wheel at its ends instead of wrapping around. */
    public void setNotLoop() {
        loop = false;
    }

    public void setListener(OnItemSelectedListener listener) {
        this.listener = listener;
    }

    /** Replaces the items (null means none); the middle row goes back to the initial position. */
    public void setItems(List<String> items) {
        stopAnimation();
        this.items.clear();
        if (items != null) {
            this.items.addAll(items);
        }
        selectedItem = initPosition < this.items.size() ? initPosition : 0;
        totalScrollY = selectedItem * itemHeight;
        requestLayout();
        invalidate();
    }

    /** Puts this item in the middle; also used after later setItems calls. */
    public void setInitPosition(int initPosition) {
        if (initPosition < 0) {
            return;
        }
        this.initPosition = initPosition;
        if (initPosition < items.size()) {
            stopAnimation();
            selectedItem = initPosition;
            totalScrollY = selectedItem * itemHeight;
            invalidate();
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float maxTextWidth = 0;
        for (String item : items) {
            maxTextWidth = Math.max(maxTextWidth, centerPaint.measureText(item));
        }
        int width = (int) maxTextWidth + getPaddingLeft() + getPaddingRight();
        int height = (int) (itemHeight * VISIBLE_ITEMS) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(Math.max(width, getSuggestedMinimumWidth()), widthMeasureSpec),
                resolveSize(Math.max(height, getSuggestedMinimumHeight()), heightMeasureSpec));
    }

    /** Index of an item at wheel position i, or -1 when there is none there. */
    private int indexAt(int position) {
        int count = items.size();
        if (count == 0) {
            return -1;
        }
        if (loop) {
            return ((position % count) + count) % count;
        }
        return position >= 0 && position < count ? position : -1;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (itemHeight <= 0) {
            return;
        }
        float centerY = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
        float centerX = getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight()) / 2f;
        canvas.drawLine(0, centerY - itemHeight / 2, getWidth(), centerY - itemHeight / 2, dividerPaint);
        canvas.drawLine(0, centerY + itemHeight / 2, getWidth(), centerY + itemHeight / 2, dividerPaint);
        if (items.isEmpty()) {
            return;
        }
        int first = (int) Math.floor(totalScrollY / itemHeight);
        float fraction = totalScrollY - first * itemHeight;
        int half = (int) Math.ceil(getHeight() / itemHeight / 2) + 1;
        for (int k = -half; k <= half; k++) {
            int index = indexAt(first + k);
            if (index < 0) {
                continue;
            }
            float y = centerY + k * itemHeight - fraction;
            Paint paint = Math.abs(y - centerY) < itemHeight / 2 ? centerPaint : outerPaint;
            Paint.FontMetrics metrics = paint.getFontMetrics();
            float baseline = y - (metrics.ascent + metrics.descent) / 2;
            canvas.drawText(items.get(index), centerX, baseline, paint);
        }
    }

    private float minScroll() {
        return loop ? -Float.MAX_VALUE : 0;
    }

    private float maxScroll() {
        return loop ? Float.MAX_VALUE : Math.max(0, items.size() - 1) * itemHeight;
    }

    private void stopAnimation() {
        if (animator != null) {
            animator.cancel();
            animator = null;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (items.isEmpty() || itemHeight <= 0) {
            return super.onTouchEvent(event);
        }
        if (velocityTracker == null) {
            velocityTracker = VelocityTracker.obtain();
        }
        velocityTracker.addMovement(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                stopAnimation();
                lastY = event.getY();
                downY = lastY;
                moved = false;
                if (getParent() != null) {
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                break;
            case MotionEvent.ACTION_MOVE:
                float y = event.getY();
                if (!moved && Math.abs(y - downY) > touchSlop) {
                    moved = true;
                }
                if (moved) {
                    totalScrollY = Math.max(minScroll(), Math.min(maxScroll(), totalScrollY + lastY - y));
                    invalidate();
                }
                lastY = y;
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                int target;
                if (moved) {
                    velocityTracker.computeCurrentVelocity(1000, maxFlingVelocity);
                    // A fling carries the wheel on for about a fifth of a second of its speed.
                    float flingDistance = -velocityTracker.getYVelocity() * 0.2f;
                    target = Math.round((totalScrollY + flingDistance) / itemHeight);
                } else {
                    float centerY = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
                    int offset = Math.round((event.getY() - centerY) / itemHeight);
                    target = Math.round(totalScrollY / itemHeight) + offset;
                }
                if (!loop) {
                    target = Math.max(0, Math.min(items.size() - 1, target));
                }
                velocityTracker.recycle();
                velocityTracker = null;
                smoothScrollTo(target);
                break;
            default:
                break;
        }
        return true;
    }

    /** Scrolls so that wheel position target is in the middle, then reports it. */
    private void smoothScrollTo(final int target) {
        stopAnimation();
        animator = ValueAnimator.ofFloat(totalScrollY, target * itemHeight);
        animator.setDuration(200);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                totalScrollY = (Float) animation.getAnimatedValue();
                invalidate();
            }
        });
        animator.addListener(new AnimatorListenerAdapter() {
            private boolean cancelled;

            @Override
            public void onAnimationCancel(Animator animation) {
                cancelled = true;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                if (cancelled) {
                    return;
                }
                animator = null;
                selectedItem = indexAt(target);
                totalScrollY = selectedItem * itemHeight;
                invalidate();
                if (listener != null) {
                    listener.onItemSelected(selectedItem);
                }
            }
        });
        animator.start();
    }
}
