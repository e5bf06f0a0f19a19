/*
 * Shows a paged list of the user's merchant deals for a date range, starting with the range passed
 * in the "startTime" and "endTime" Intent extras. Pull-to-refresh and load-more both call initData
 * with the cached range, and HttpHandler either replaces or appends the adapter's rows depending
 * on the shared type field. The date-filter popup edits the same cache pair through a DatePicker.
 * On confirm, the range is checked against a one-year limit, saved, and used to reload page 1; on
 * dismiss, the cache pair is restored from the show pair. The type field carries two meanings: for
 * the list, 1 means replace and 2 means append; inside the popup, 1 means the start field is
 * edited, 2 the end field, and 3 means reset.
 */
package com.melnenia.posprofits.mUI.Activity;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.TextView;

import com.MelleMex.Utils.Utils;
import com.MelleMex.Utils.popuwindowView;
import com.melnenia.posprofits.Adapter.MyMerchantDealAdapter;
import com.melnenia.posprofits.Http.HttpCode;
import com.melnenia.posprofits.Http.HttpInterfaceMethod;
import com.melnenia.posprofits.Model.HTTP.MyMerchantDealBean;
import com.melnenia.posprofits.PosProfitsActivity;
import com.melnenia.posprofits.R;
import com.melnenia.posprofits.Utils.PosPropfitsUtils;
import com.melnenia.posprofits.databinding.ActivityMyMerchantDealDetailBinding;
import com.melnenia.posprofits.sputils.GsonCustom;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class MyMerchantDealDetailActivity extends PosProfitsActivity implements View.OnClickListener {
    private ActivityMyMerchantDealDetailBinding binding;
    /**
     * Receives the rows from HttpHandler: setNewData replaces them and addData appends them.
     */
    private MyMerchantDealAdapter myMerchantDealAdapter;
    //列表的网络请求指针
    private int page = 1;
    //现在是下拉刷新还是上拉加载    1：下拉刷新   2：上拉加载
    private int type = 1;

    /**
     * Parses and formats every date string in this screen as yyyy-MM-dd, so the cached, saved and
     * shown ranges must use that form.
     */
    private SimpleDateFormat mSimpleDateFormat;
    //popuwindowView时间筛选部分
    private popuwindowView popuwindowViewTime;
    /**
     * The last range confirmed in the popup, empty until the first confirm; it seeds the popup's
     * fields each time the popup opens.
     */
    private String timeSaveStart = "", timeSaveEnd = "";
    /**
     * The range used for requests and the search screen, which the popup also edits live; the
     * dismiss listener copies it back from the show pair.
     */
    private String timeCacheStart = "", timeCacheEnd = "";
    /**
     * A snapshot of the range in use, restored into the cache pair when the popup closes, so
     * unconfirmed picks are dropped.
     */
    private String timeShowStart, timeShowEnd;
    /**
     * Set by Reset and cleared by tapping a date field, so Confirm knows whether to store an empty
     * range or to validate two dates.
     */
    private boolean isReset;

    @Override
    protected void InitView() {
        super.InitView();
        binding = DataBindingUtil.setContentView(this, R.layout.activity_my_merchant_deal_detail);
        binding.titleView.TitleLeftView.setBackgroundResource(R.mipmap.back_black);
        binding.titleView.TitleTxt.setText(getResources().getString(R.string.merchant_deal_detail));
        binding.titleView.TitleLeft.setOnClickListener(this);

        //搜索
        binding.titleView.TitleRight.setVisibility(View.VISIBLE);
        binding.titleView.TitleRightView.setText(getResources().getString(R.string.search));
        binding.titleView.TitleRightView.setOnClickListener(this);

        //时间筛选
        binding.timeFilter.setOnClickListener(this);

        myMerchantDealAdapter = new MyMerchantDealAdapter();
        binding.recycleView.setLayoutManager(new LinearLayoutManager(this));
        binding.recycleView.setAdapter(myMerchantDealAdapter);

        mHttpRequest = HttpInterfaceMethod.Instance(this);
        mHttpRequest.SetDialog(true);
        mHttpRequest.RegistHandler(new MyMerchantDealDetailActivity.HttpHandler());

        mSimpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");//自定义时间格式

        timeCacheStart = getIntent().getStringExtra("startTime");
        timeCacheEnd = getIntent().getStringExtra("endTime");
        // The label joins the extras with "-" and no spaces, while a confirmed range is shown with
        // " - ".
        binding.timeFilter.setText(timeCacheStart + "-" + timeCacheEnd);
        binding.smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Page 1 with type 1 makes HttpHandler replace the list instead of appending to
                // it.
                page = 1;
                type = 1;//下拉刷新
                initData(timeCacheStart, timeCacheEnd);
            }
        });

        binding.smartRefreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // The next page is requested, and type 2 makes HttpHandler append the rows; for
                // example, after pages 1 and 2 have loaded, page becomes 3.
                page++;
                type = 2;//上拉加载
                initData(timeCacheStart, timeCacheEnd);
            }
        });
        // The first load uses the field defaults, page 1 and type 1, so the result replaces the
        // empty adapter.
        initData(timeCacheStart, timeCacheEnd);
    }

    //初始化列表
    private void initData(String timeStart, String timeEnd) {
        // Storing the arguments keeps later refresh and load-more calls on the same range; the
        // request uses the current page field, so callers set page before calling.
        timeCacheStart = timeStart;
        timeCacheEnd = timeEnd;
        HttpInterfaceMethod.getInstance().getMyMerchantDealInfo(mHttpRequest, page, timeCacheStart, timeCacheEnd, null);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.TitleLeft:
                finish();
                break;
            case R.id.TitleRightView:
                //去搜索  传递当前的时间
                Intent intent = new Intent(ThisActivity, MyMerchantSearchActvity.class);
                // The search screen receives type 1 and the range currently in use, not any
                // unconfirmed pick from the popup.
                intent.putExtra("type", 1);
                intent.putExtra("startTime", timeCacheStart);
                intent.putExtra("endTime", timeCacheEnd);
                startActivity(intent);
                break;
            case R.id.timeFilter:
                //日期筛选
                showTimeFilter();
                break;
        }
    }

    //时间筛选
    private void showTimeFilter() {
        // A new popup is built on each tap; the dismiss listener clears this reference when it
        // closes.
        popuwindowViewTime = new popuwindowView(ThisActivity)
                .setWidthAndHeight(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
                .setStyle(R.style.AnimationShowHide)
                .setAsDropDown(binding.timeFilter)
                .setBackgroundAlphaClose()
                .setCacelClose();
        final View mView = popuwindowViewTime.popuwindowView(R.layout.activity_mine_money_record_popuwindow_time);
        final TextView moneyRocordTimeStart = mView.findViewById(R.id.moneyRocordTimeStart);
        final TextView moneyRocordTimeStop = mView.findViewById(R.id.moneyRocordTimeStop);
        final DatePicker moneyRocordTimeDatePicker = mView.findViewById(R.id.moneyRocordTimeDatePicker);
        final TextView moneyRocordTimeHint = mView.findViewById(R.id.moneyRocordTimeHint);
        final Button moneyRocordTimeReset = mView.findViewById(R.id.moneyRocordTimeReset);
        final Button moneyRocordTimeConfirm = mView.findViewById(R.id.moneyRocordTimeConfirm);
        final View moneyRocordTimeView = mView.findViewById(R.id.moneyRocordTimeView);


        // The range in use when the popup opens; it is put back into the cache pair on dismiss.
        timeShowStart = timeCacheStart;
        timeShowEnd = timeCacheEnd;
        //初始化
        if (Utils.isEmpty(timeSaveStart)) {//获取筛选时间
            // Until a range has been confirmed, the start field opens on today's date and the end
            // field opens empty; for example, on the first open only the start field shows a date.
            timeCacheStart = mSimpleDateFormat.format(new Date());
        } else {
            timeCacheStart = timeSaveStart;
        }
        if (Utils.isEmpty(timeSaveEnd)) {//获取筛选时间
            timeCacheEnd = "";
        } else {
            timeCacheEnd = timeSaveEnd;
        }
        isReset = false;//点击的重置按钮
        moneyRocordTimeStart.setText(timeCacheStart);
        moneyRocordTimeStop.setText(timeCacheEnd);
        // This sets the shared type to 1 so that the picker edits the start field; it also
        // overwrites the list's replace-or-append mode.
        type = 1;
        moneyRocordTimeStart.setBackgroundResource(R.drawable.money_rocord__time_selete_pressed);
        moneyRocordTimeStop.setBackgroundResource(R.drawable.money_rocord__time_selete_normal);
        // The picker opens on the start date and gets a change listener that writes into whichever
        // field type selects.
        DatePickerSet(moneyRocordTimeDatePicker, timeCacheStart, moneyRocordTimeStart, moneyRocordTimeStop, moneyRocordTimeHint);
        final TextView stopTextView = moneyRocordTimeStop;
        moneyRocordTimeStart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isReset = false;
                // After a Reset the start date is empty, so it is filled from the end date, or
                // from today if both are empty; this gives the picker a date it can parse.
                if (Utils.isEmpty(timeCacheStart)) {
                    timeCacheStart = Utils.isEmpty(timeCacheEnd) ? mSimpleDateFormat.format(new Date()) : timeCacheEnd;
                    moneyRocordTimeStart.setText(timeCacheStart);
                }
                moneyRocordTimeHint.setVisibility(View.INVISIBLE);
                type = 1;
                moneyRocordTimeStart.setBackgroundResource(R.drawable.money_rocord__time_selete_pressed);
                moneyRocordTimeStop.setBackgroundResource(R.drawable.money_rocord__time_selete_normal);
                DatePickerSet(moneyRocordTimeDatePicker, timeCacheStart, moneyRocordTimeStart, stopTextView, moneyRocordTimeHint);
            }
        });
        moneyRocordTimeStop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isReset = false;
                // The same fill rule applies to the end field: if the start date is 2024-05-01 and
                // the end is empty, the end becomes 2024-05-01.
                if (Utils.isEmpty(timeCacheEnd)) {
                    timeCacheEnd = Utils.isEmpty(timeCacheStart) ? mSimpleDateFormat.format(new Date()) : timeCacheStart;
                    moneyRocordTimeStop.setText(timeCacheEnd);
                }
                moneyRocordTimeHint.setVisibility(View.INVISIBLE);
                type = 2;
                moneyRocordTimeStart.setBackgroundResource(R.drawable.money_rocord__time_selete_normal);
                moneyRocordTimeStop.setBackgroundResource(R.drawable.money_rocord__time_selete_pressed);
                DatePickerSet(moneyRocordTimeDatePicker, timeCacheEnd, moneyRocordTimeStart, moneyRocordTimeStop, moneyRocordTimeHint);
            }
        });
        moneyRocordTimeReset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isReset = true;
                // With type 3, changes in the picker show a hint instead of writing to either
                // field, until start or end is tapped again.
                type = 3;
                moneyRocordTimeStart.setBackgroundResource(R.drawable.money_rocord__time_selete_normal);
                moneyRocordTimeStop.setBackgroundResource(R.drawable.money_rocord__time_selete_normal);
                timeCacheStart = "";
                moneyRocordTimeStart.setText(timeCacheStart);
                timeCacheEnd = "";
                moneyRocordTimeStop.setText(timeCacheEnd);
            }
        });
        moneyRocordTimeConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // After Reset, Confirm stores the empty range and closes the popup. It does not
                // reload the list or change the filter label, so refresh and load-more keep the
                // range in use.
                if (isReset) {//点击的重置按钮
                    timeSaveStart = timeCacheStart;
                    timeSaveEnd = timeCacheEnd;
                    isReset = false;
                    popuwindowViewTime.cacel();
                } else {
                    // A date that fails to parse lands in the empty catch, so the click ends with
                    // no visible change.
                    try {
                        if (Utils.isEmpty(timeCacheStart)) {
                            Utils.Toast(getResources().getString(R.string.moneyRecordTimeStart), ThisActivity);
                        } else if (Utils.isEmpty(timeCacheEnd)) {
                            Utils.Toast(getResources().getString(R.string.moneyRecordTimeStop), ThisActivity);
                        } else {
                            //超过一年
                            long dateStart = mSimpleDateFormat.parse(timeCacheStart).getTime();
                            long dateEnd = mSimpleDateFormat.parse(timeCacheEnd).getTime();
                            // 365 days in milliseconds is 31,536,000,000, which needs long
                            // arithmetic. The limit is inclusive. Because of abs, a start date
                            // later than the end date is also accepted; the two are then swapped.
                            if (Math.abs(dateStart - dateEnd) <= 365L * 24 * 3600 * 1000) {
                                moneyRocordTimeHint.setVisibility(View.INVISIBLE);
                                // For example, a start of 2024-03-10 and an end of 2024-03-01 are
                                // stored as 2024-03-01 to 2024-03-10.
                                if (dateStart > dateEnd) {
                                    String timeSwap = timeCacheStart;
                                    timeCacheStart = timeCacheEnd;
                                    timeCacheEnd = timeSwap;
                                }
                                timeSaveStart = timeCacheStart;
                                timeSaveEnd = timeCacheEnd;
                                // The show pair is updated before the popup closes, so the dismiss
                                // listener restores the new range rather than the one in use when
                                // the popup opened.
                                timeShowStart = timeSaveStart;
                                timeShowEnd = timeSaveEnd;
                                popuwindowViewTime.cacel();
                                //网络重新请求  两个时间都是有值得
                                page = 1;
                                type = 1;
                                // At this point timeSaveStart equals timeCacheStart, so the
                                // request uses the swapped, confirmed range; page 1 and type 1
                                // make the result replace the list.
                                initData(timeSaveStart, timeCacheEnd);
                                //注意修改 筛选时间
                                binding.timeFilter.setText(timeCacheStart + " - " + timeCacheEnd);
                            } else {
                                // When the span exceeds one year the popup stays open with a hint,
                                // and nothing is saved.
                                moneyRocordTimeHint.setVisibility(View.VISIBLE);
                                moneyRocordTimeHint.setText(getResources().getString(R.string.moneyRecordTimeHint));
                            }
                        }
                    } catch (Exception e) {
                    }
                }
            }
        });

        // This view covers the area outside the popup, and tapping it closes the popup without
        // saving.
        moneyRocordTimeView.setVisibility(View.VISIBLE);
        moneyRocordTimeView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popuwindowViewTime.cacel();
            }
        });
        popuwindowViewTime.setDissListener(new popuwindowView.DissListener() {
            @Override
            public void Listener() {
                // Restoring the cache pair from the show pair undoes any picks that were not
                // confirmed, so later refresh, load-more and search calls use the range in effect.
                moneyRocordTimeView.setVisibility(View.GONE);
                timeCacheStart = timeShowStart;
                timeCacheEnd = timeShowEnd;
                popuwindowViewTime = null;
            }
        });
    }

    //设置时间选择器的可选范围和当前日期
    private void DatePickerSet(DatePicker datePicker, String time,
                               final TextView moneyRocordTimeStart, final TextView moneyRocordTimeStop, final TextView moneyRocordTimeHint) {
        try {
            // The earliest selectable date is 1 January 2019, and the latest is the current
            // moment.
            Calendar c = Calendar.getInstance();
            c.set(Calendar.YEAR, 2019);
            c.set(Calendar.MONTH, 0);
            c.set(Calendar.DAY_OF_MONTH, 1);
            datePicker.setMinDate(c.getTimeInMillis());//最小可选日期
            c.setTime(new Date());
            datePicker.setMaxDate(c.getTimeInMillis());//最大可选日期
            // An empty or unparseable time throws here, so the picker keeps its limits but is not
            // moved and gets no new listener.
            Date date = mSimpleDateFormat.parse(time);
            c.setTime(date);
            int year = c.get(Calendar.YEAR);
            int month = c.get(Calendar.MONTH);
            int day = c.get(Calendar.DAY_OF_MONTH);
            // Each call replaces the listener, which reads the type field when a date changes, not
            // the value type had when init ran.
            datePicker.init(year, month, day, new DatePicker.OnDateChangedListener() {
                @Override
                public void onDateChanged(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                    if (type == 1) {
                        moneyRocordTimeHint.setVisibility(View.INVISIBLE);
                        // DatePicker months start at 0, so one is added; for example, choosing 5
                        // March gives monthOfYear 2, and 3 is passed to DateStrFormat.
                        timeCacheStart = year + "-" + PosPropfitsUtils.DateStrFormat(monthOfYear + 1) + "-" + PosPropfitsUtils.DateStrFormat(dayOfMonth);
                        moneyRocordTimeStart.setText(timeCacheStart);
                    } else if (type == 2) {
                        moneyRocordTimeHint.setVisibility(View.INVISIBLE);
                        timeCacheEnd = year + "-" + PosPropfitsUtils.DateStrFormat(monthOfYear + 1) + "-" + PosPropfitsUtils.DateStrFormat(dayOfMonth);
                        moneyRocordTimeStop.setText(timeCacheEnd);
                    } else if (type == 3) {
                        // After Reset, a change in the picker only shows a hint telling the user
                        // to choose a field first.
                        moneyRocordTimeHint.setVisibility(View.VISIBLE);
                        moneyRocordTimeHint.setText(getResources().getString(R.string.moneyRecordTimeHint1));
                    }
                }
            });
        } catch (Exception e) {
        }
    }

    /**
     * Created in InitView and registered with the request object, it receives the deal-list
     * response as msg.obj under the code GET_MY_MERCHANT_DEAL.
     */
    private class HttpHandler extends Handler {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == HttpCode.GET_MY_MERCHANT_DEAL) {//商户交易明细请求
                // Both spinners are stopped before parsing, so either gesture ends even when the
                // response is null or has no data.
                MyMerchantDealDetailActivity.this.binding.smartRefreshLayout.finishRefresh();
                MyMerchantDealDetailActivity.this.binding.smartRefreshLayout.finishLoadmore();
                MyMerchantDealBean myMerchantDealBean = GsonCustom.Gson(ThisActivity, msg.obj, MyMerchantDealBean.class);
                // If the response does not parse, the list is left as it was; a null data object
                // also leaves it unchanged.
                if (myMerchantDealBean == null) return;
                if (myMerchantDealBean.getData() != null) {
                    if (myMerchantDealBean.getData().getList() != null) {
                        // Only type 1 replaces the list; any other value, including the popup's 2
                        // or 3 if a response arrives while they are set, appends instead.
                        if (type == 1) {
                            if (myMerchantDealBean.getData().getList().size() != 0) {
                                myMerchantDealAdapter.setNewData(myMerchantDealBean.getData().getList());
                            } else {
                                // An empty first page clears the rows and shows the empty-data
                                // layout.
                                myMerchantDealAdapter.setNewData(null);
                                myMerchantDealAdapter.setEmptyView(R.layout.layout_empty_data, binding.recycleView);//空布局
                            }
                        } else {
                            myMerchantDealAdapter.addData(myMerchantDealBean.getData().getList());
                        }
                    } else {
                        // A null list is treated as empty in either mode, so a load-more that
                        // returns no list also clears the rows already shown.
                        myMerchantDealAdapter.setNewData(null);
                        myMerchantDealAdapter.setEmptyView(R.layout.layout_empty_data, binding.recycleView);//空布局
                    }
                }
            }
        }
    }
}
