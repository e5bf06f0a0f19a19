/*
 * A LinearLayout that rotates strings from a caller-supplied list through three TextViews, sliding
 * them along X or Y so that a new item moves in every timeDelay milliseconds. Style attributes set
 * the delay, text size and colour at construction time. setList must be called before startScroll,
 * which ignores a null or empty list; setDirection is optional, with Y and 100 as defaults. One
 * Runnable on a Handler performs each step and reposts itself. stopScroll and detaching remove it,
 * and reattaching restarts it only if scrolling is still marked as started.
 */
package com.melnenia.posprofits.mView;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.melnenia.posprofits.R;

import java.util.List;

public class ScrollBanner extends LinearLayout
{
	private TextView textviewScroll1,textviewScroll2,textviewScroll3;
	private List<String> list;//数据集合
	/**
	 * A step counter that is never reset. position % 3 picks the TextView to refill, and position
	 * % list.size() picks the item, which wraps around the list.
	 */
	private int position = 0;//每次遍历的list范围
	public static int DIRECTION_Y = 0;//运动方向位Y
	public static int DIRECTION_X = 1;//运动方向为X
	private int direction = 0;//默认为Y
	private int translationDistance = 100;//位移距离，默认100
	/**
	 * Falls back to 3000 ms when the style attribute is absent.
	 */
	private int timeDelay;//滚动间隔，默认3000ms
	private int txtSize;//字体大小
	private int txtColor;//字体颜色
	private Handler handler;
	private Runnable runnable;
	private boolean isStartRun;//是否已开始滚动

	public ScrollBanner(Context context)
	{
		this(context, null);
	}

	public ScrollBanner(Context context, AttributeSet attrs)
	{
		this(context, attrs, 0);
	}

	public ScrollBanner(Context context, AttributeSet attrs, int defStyleAttr)
	{
		super(context, attrs, defStyleAttr);
		//init
		TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.scrollBannerStyle);
		timeDelay = typedArray.getInteger(R.styleable.scrollBannerStyle_timeDelay,3000);
		//字体字号
		txtSize = typedArray.getInteger(R.styleable.scrollBannerStyle_txtSize, 10);
		//字体颜色
		txtColor = typedArray.getInteger(R.styleable.scrollBannerStyle_txtColor, Color.BLACK);
		//回收资源
		typedArray.recycle();
		// Inflating with this as the root adds the three TextViews directly as children of the
		// banner.
		View view = LayoutInflater.from(context).inflate(R.layout.layout_view, this);
		textviewScroll1 = view.findViewById(R.id.textviewScroll1);
		textviewScroll2 = view.findViewById(R.id.textviewScroll2);
		textviewScroll3 = view.findViewById(R.id.textviewScroll3);
		//字体大小
		textviewScroll1.setTextSize(txtSize);
		textviewScroll2.setTextSize(txtSize);
		textviewScroll3.setTextSize(txtSize);
		//字体颜色
		textviewScroll1.setTextColor(txtColor);
		textviewScroll2.setTextColor(txtColor);
		textviewScroll3.setTextColor(txtColor);

		//handler初始化
		handler = new Handler();
		runnable = new Runnable()
		{
			@Override
			public void run()
			{
				isStartRun = true;
				//模3系列
				int PostionRest = position % 3;
				//三个textviewScroll依次轮换显示下一条数据，每次沿所选方向移动一个位移距离
				//如果不是上下位移，而是横向位移，跟纵向位移方式一样
				if(PostionRest == 0)
				{
					// Concatenating with "" turns a null list element into the text "null" instead
					// of throwing.
					textviewScroll1.setText(list.get(position % list.size())+"");
				}else if(PostionRest == 1)
				{
					textviewScroll2.setText(list.get(position % list.size())+"");
				}else if(PostionRest == 2)
				{
					textviewScroll3.setText(list.get(position % list.size())+"");
				}
				position++;
				//属性动画
				ObjectAnimator.ofFloat(textviewScroll1,
						//1\动画移动方向：横向移动；或者竖向移动
						direction == DIRECTION_X ? "translationX" : direction == DIRECTION_Y ? "translationY" : "",
						//2\起止位移
						PostionRest == 0 ? translationDistance : PostionRest == 1 ? 0 : -translationDistance,
						PostionRest == 0 ? 0 : -(PostionRest == 1 ? translationDistance : translationDistance * 2))
						.setDuration(1000).start();

				ObjectAnimator.ofFloat(textviewScroll2,
						direction == DIRECTION_X ? "translationX" : direction == DIRECTION_Y ? "translationY" : "",
						PostionRest == 0 ? -translationDistance : PostionRest == 1 ? translationDistance : 0,
						PostionRest == 0 ? -translationDistance * 2 : PostionRest == 1 ? 0 : -translationDistance)
						.setDuration(1000).start();

				ObjectAnimator.ofFloat(textviewScroll3,
						direction == DIRECTION_X ? "translationX" : direction == DIRECTION_Y ? "translationY" : "",
						PostionRest == 0 ? 0 : PostionRest == 1 ? -translationDistance : translationDistance,
						PostionRest == 0 ? -translationDistance : PostionRest == 1 ? -translationDistance * 2 : 0)
						.setDuration(1000).start();

				//间隔timeDelay后再次执行
				handler.postDelayed(this,timeDelay);
			}
		};
	}

	//list赋值方法
	public void setList(List<String> list)
	{
		// Keeps the caller's list by reference, so later changes to that list appear on later
		// steps.
		this.list = list;
	}

	//取值方向
	public void setDirection(int Direction,int translationDistance)
	{
		this.direction = Direction;
		this.translationDistance = translationDistance;
	}
	//外部调用---开始滚动(开启后会自动滚动,必须调用)
	public void startScroll() 
	{
		if(list == null || list.size() == 0)
		{
			return;
		}
		if(isStartRun)
		{
			// Removes the pending post first so that a second call does not leave two copies of
			// the runnable cycling at double speed. position is kept, so scrolling resumes where
			// it stopped.
			handler.removeCallbacks(runnable);
			isStartRun = false;
		}
		//主线程发送
		handler.post(runnable);
		isStartRun = true;
	}
	//停止滚动
	public void stopScroll()
	{
		handler.removeCallbacks(runnable);
		isStartRun = false;
	}

	@Override
	protected void onAttachedToWindow()
	{
		super.onAttachedToWindow();
		// stopScroll clears isStartRun, so a stopped banner stays stopped when reattached.
		// Detaching leaves the flag set, which is what lets scrolling resume here.
		if(isStartRun && list != null && list.size() > 0)
		{
			handler.removeCallbacks(runnable);
			handler.post(runnable);
		}
	}

	@Override
	protected void onDetachedFromWindow()
	{
		handler.removeCallbacks(runnable);
		super.onDetachedFromWindow();
	}
}
