/*
 * Shows a privacy-consent popup centered over an activity, dims that activity's window to half
 * opacity while it is up, and turns two fixed character ranges of the consent text into blue,
 * non-underlined links to the user and privacy agreements. The static popup and activity fields
 * are shared between privacyShow and cacel, so cacel acts on whichever popup was shown last. The
 * cancel button closes the popup, finishes the activity and ends the process. The confirm button
 * closes the popup and then runs the caller's callback. Every dismissal restores full opacity
 * through the dismiss listener.
 */
package com.melnenia.posprofits.mView;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager.LayoutParams;
import android.widget.Button;
import android.widget.PopupWindow;
import android.widget.PopupWindow.OnDismissListener;
import android.widget.TextView;

import com.melnenia.posprofits.R;
import com.melnenia.posprofits.Utils.PosPropfitsUtils;

public class MyPricacyUtils 
{
	private static PopupWindow popuwindowShowHint;
	private static Activity aActivity;
	
	public interface onclickConfirm
	{
		void onclick();
	}
	
	public static void privacyShow(final Activity activity, String title, String content, 
			int type, final onclickConfirm confirmListener)
	{
        // Returns without showing anything when there is no activity or it is already finishing.
        if (activity == null || activity.isFinishing()) return;
        aActivity = activity;
        
        View contentView = activity.getLayoutInflater().inflate(R.layout.activity_start_privacy, null);
        popuwindowShowHint = new PopupWindow(contentView, LayoutParams.WRAP_CONTENT,
                LayoutParams.WRAP_CONTENT, true);
        // The button listeners capture this local rather than the static field, so they still
        // dismiss this popup after a later call replaces the field or cacel sets it to null.
        final PopupWindow popup = popuwindowShowHint;
        popuwindowShowHint.setFocusable(false);
        popuwindowShowHint.setOutsideTouchable(false);
        ColorDrawable dw = new ColorDrawable(0x00000000);
        popuwindowShowHint.setBackgroundDrawable(dw);
        popuwindowShowHint.showAtLocation(activity.getWindow().getDecorView(), Gravity.CENTER, 0, 0);
        // Half opacity is applied only after the popup is shown; the dismiss listener below sets
        // it back to 1.0.
        backgroundAlpha(activity, 0.50f);
        popuwindowShowHint.setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss() {
            	backgroundAlpha(activity, 1.0f);
            }
        });
        
        SpannableStringBuilder costainHindtSp = new SpannableStringBuilder(activity.getResources().getString(R.string.privacy1));
        ClickableSpan costainHintclickableSpan = new ClickableSpan() 
        {
            @Override
            public void onClick(View view) 
            {
            	// Uses the static aActivity rather than the captured activity, so it receives
            	// whatever privacyShow last stored, or null once cacel has cleared it.
            	PosPropfitsUtils.toUserProtocol(aActivity);
            }
            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(activity.getResources().getColor(R.color.blue));
                ds.setUnderlineText(false);//去掉下划线
            }
        };
        // The span covers characters 39 through 44 of the privacy1 string, since the end index is
        // exclusive. These offsets must line up with the link text in that resource, and the
        // string must be at least 45 characters long, or setSpan throws.
        costainHindtSp.setSpan(costainHintclickableSpan, 39, 45, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        
        ClickableSpan costainHintclickableSpan2 = new ClickableSpan() 
        {
            @Override
            public void onClick(View view) 
            {
            	PosPropfitsUtils.toPrivacyProtocol(aActivity);
            }
            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(activity.getResources().getColor(R.color.blue));
                ds.setUnderlineText(false);//去掉下划线
            }
        };
        // Covers characters 46 through 51, so the string must be at least 52 characters long.
        costainHindtSp.setSpan(costainHintclickableSpan2, 46, 52, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        
        TextView contentTx = (TextView)contentView.findViewById(R.id.privacyContent);
        // LinkMovementMethod routes taps to the ClickableSpans; without it, touching the link text
        // would do nothing.
        contentTx.setMovementMethod(LinkMovementMethod.getInstance());
        contentTx.setText(costainHindtSp);
        contentTx.setOnClickListener(new android.view.View.OnClickListener() 
        {
            @Override
            public void onClick(View v) 
            {
            }
        });
        
        Button cacel = (Button)contentView.findViewById(R.id.privacyCacel);
        cacel.setOnClickListener(new android.view.View.OnClickListener() 
        {
            @Override
            public void onClick(View v) 
            {
            	// Dismissing first restores the window alpha before the activity finishes and
            	// System.exit ends the whole process.
            	popup.dismiss();
            	activity.finish();
				System.exit(0);
            }
        });
        
        Button confirm = (Button)contentView.findViewById(R.id.privacyConfirm);
        confirm.setOnClickListener(new android.view.View.OnClickListener() 
        {
            @Override
            public void onClick(View v) 
            {
            	// Dismissal runs before the callback, so the window is back at full opacity when
            	// the callback starts.
            	popup.dismiss();
            	
                if(confirmListener != null)
                {
                	confirmListener.onclick();
                }
            }
        });
        
        
	}
	
	/**
	 * Window alpha runs from 0.0 (fully transparent) to 1.0 (opaque). It is set through the
	 * window's layout params, which must be written back with setAttributes to take effect.
	 */
	private static void backgroundAlpha(Activity activity, float bgAlpha) {
		LayoutParams lp = activity.getWindow().getAttributes();
		lp.alpha = bgAlpha;
		activity.getWindow().setAttributes(lp);
	}

	/**
	 * Clears the shared fields only while the stored activity still exists and is not finishing;
	 * otherwise both fields stay set. When no popup was ever shown, the call does nothing.
	 */
	public static void cacel()
	{
		if(popuwindowShowHint != null)
		{
			if((aActivity != null)&& !aActivity.isFinishing())
			{
				if (popuwindowShowHint.isShowing())
				{
					popuwindowShowHint.dismiss();
				}
				popuwindowShowHint= null;
				aActivity= null;
			}
		}
	}
}
