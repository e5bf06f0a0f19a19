/*
 * Stand-in for AndroidPicker (cn.qqtheme.framework), which the registry does not serve: only the
 * members this app calls.
 */
package cn.qqtheme.framework.picker;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * Bottom dialog with a top bar (cancel, title, submit), a line under it and the picker's option
 * columns. Each column is a list whose picked row is drawn in the text colour; submit closes the
 * dialog and hands the picked values to the subclass.
 */
public abstract class WheelPicker {

    private static final int UNSELECTED_TEXT_COLOR = 0xFF999999;

    protected final Activity activity;
    private Dialog dialog;

    private boolean canceledOnTouchOutside = true;
    private boolean shadowVisible = true;
    private int topLineColor = 0xFFDDDDDD;
    private int topHeight = 40;
    private CharSequence titleText = "";
    private int titleTextColor = Color.BLACK;
    private int titleTextSize = 0;
    private CharSequence cancelText = "取消";
    private int cancelTextColor = Color.BLACK;
    private int cancelTextSize = 0;
    private CharSequence submitText = "确定";
    private int submitTextColor = Color.BLACK;
    private int submitTextSize = 0;
    private int textColor = 0xFF0288CE;
    private int textSize = 16;
    private int dividerColor = 0xFFEEEEEE;

    public WheelPicker(Activity activity) {
        this.activity = activity;
    }

    /** Builds the option columns shown under the top bar. */
    protected abstract View makeCenterView();

    /** Called after submit closed the dialog. */
    protected abstract void onSubmit();

    public void setCanceledOnTouchOutside(boolean canceledOnTouchOutside) {
        this.canceledOnTouchOutside = canceledOnTouchOutside;
    }

    /** Whether the screen behind the dialog is dimmed. */
    public void setShadowVisible(boolean shadowVisible) {
        this.shadowVisible = shadowVisible;
    }

    public void setTopLineColor(int topLineColor) {
        this.topLineColor = topLineColor;
    }

    /** Height of the top bar, in dp. */
    public void setTopHeight(int topHeight) {
        this.topHeight = topHeight;
    }

    public void setTitleText(CharSequence titleText) {
        this.titleText = titleText;
    }

    public void setTitleTextColor(int titleTextColor) {
        this.titleTextColor = titleTextColor;
    }

    /** In sp. */
    public void setTitleTextSize(int titleTextSize) {
        this.titleTextSize = titleTextSize;
    }

    public void setCancelText(CharSequence cancelText) {
        this.cancelText = cancelText;
    }

    public void setCancelTextColor(int cancelTextColor) {
        this.cancelTextColor = cancelTextColor;
    }

    /** In sp. */
    public void setCancelTextSize(int cancelTextSize) {
        this.cancelTextSize = cancelTextSize;
    }

    public void setSubmitText(CharSequence submitText) {
        this.submitText = submitText;
    }

    public void setSubmitTextColor(int submitTextColor) {
        this.submitTextColor = submitTextColor;
    }

    /** In sp. */
    public void setSubmitTextSize(int submitTextSize) {
        this.submitTextSize = submitTextSize;
    }

    /** Colour of the picked option; the others are grey. */
    public void setTextColor(int textColor) {
        this.textColor = textColor;
    }

    /** Option text size, in sp. */
    public void setTextSize(int textSize) {
        this.textSize = textSize;
    }

    /** Colour of the lines between options. */
    public void setDividerColor(int dividerColor) {
        this.dividerColor = dividerColor;
    }

    protected int dp(float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
                activity.getResources().getDisplayMetrics());
    }

    public void show() {
        LinearLayout root = new LinearLayout(activity);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);

        LinearLayout topBar = new LinearLayout(activity);
        topBar.setOrientation(LinearLayout.HORIZONTAL);
        topBar.setGravity(Gravity.CENTER_VERTICAL);
        TextView cancelView = makeTopText(cancelText, cancelTextColor, cancelTextSize);
        TextView titleView = makeTopText(titleText, titleTextColor, titleTextSize);
        titleView.setGravity(Gravity.CENTER);
        titleView.setSingleLine(true);
        titleView.setEllipsize(TextUtils.TruncateAt.END);
        TextView submitView = makeTopText(submitText, submitTextColor, submitTextSize);
        topBar.addView(cancelView, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
        topBar.addView(titleView, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1));
        topBar.addView(submitView, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
        root.addView(topBar, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dp(topHeight)));

        View topLine = new View(activity);
        topLine.setBackgroundColor(topLineColor);
        root.addView(topLine, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1));

        root.addView(makeCenterView(), new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dp(220)));

        cancelView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        submitView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                onSubmit();
            }
        });

        dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(root);
        dialog.setCanceledOnTouchOutside(canceledOnTouchOutside);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            if (shadowVisible) {
                window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            } else {
                window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            }
        }
        dialog.show();
    }

    public void dismiss() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    private TextView makeTopText(CharSequence text, int color, int sizeSp) {
        TextView view = new TextView(activity);
        view.setText(text);
        view.setTextColor(color);
        if (sizeSp > 0) {
            view.setTextSize(TypedValue.COMPLEX_UNIT_SP, sizeSp);
        }
        view.setGravity(Gravity.CENTER);
        view.setPadding(dp(15), 0, dp(15), 0);
        return view;
    }

    /** Reports the row the user picked in one column. */
    protected interface OnOptionPickListener {
        void onOptionPicked(int index);
    }

    /**
     * One option column: a list of names with one picked row.
     */
    protected class OptionList extends BaseAdapter {

        private final ListView listView;
        private final List<String> names = new ArrayList<>();
        private int selected;

        /**
         * Rows are picked only by tapping them, unlike AndroidPicker, whose columns are scrolling
         * wheels that pick whichever row stops in the centre; scrolling this list alone changes
         * neither the picked row nor what onSubmit reports.
         */
        public OptionList(List<String> names, int selected, final OnOptionPickListener listener) {
            listView = new ListView(activity);
            listView.setDivider(new ColorDrawable(dividerColor));
            listView.setDividerHeight(1);
            listView.setVerticalScrollBarEnabled(false);
            listView.setAdapter(this);
            listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    OptionList.this.selected = position;
                    notifyDataSetChanged();
                    listener.onOptionPicked(position);
                }
            });
            setNames(names, selected);
        }

        public ListView getListView() {
            return listView;
        }

        /** Replaces the rows and picks the given row. */
        public void setNames(List<String> names, int selected) {
            this.names.clear();
            this.names.addAll(names);
            this.selected = selected;
            notifyDataSetChanged();
            listView.setSelection(selected);
        }

        @Override
        public int getCount() {
            return names.size();
        }

        @Override
        public String getItem(int position) {
            return names.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            TextView textView = convertView instanceof TextView ? (TextView) convertView : new TextView(activity);
            textView.setGravity(Gravity.CENTER);
            textView.setPadding(dp(5), dp(10), dp(5), dp(10));
            textView.setSingleLine(true);
            textView.setEllipsize(TextUtils.TruncateAt.END);
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize);
            textView.setTextColor(position == selected ? textColor : UNSELECTED_TEXT_COLOR);
            textView.setText(names.get(position));
            return textView;
        }
    }
}
