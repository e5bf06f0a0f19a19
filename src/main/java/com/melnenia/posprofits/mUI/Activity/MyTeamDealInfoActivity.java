/*
 * Shows a paged list of team merchant deals, either for the logged-in user or, when opened with a
 * SEARCH_TYPE extra, for the sub-agent whose userId and userName come with the intent. InitView
 * builds the title and list, registers HttpHandler for responses and loads page 1 through
 * initData; pull-to-refresh and load-more set page and loadType before calling initData again, and
 * HttpHandler replaces or appends the adapter data according to loadType. A drop-down popup edits
 * the date range held in timeCacheStart and timeCacheEnd, which every request and every child
 * screen reads. Tapping a row that has sub-agents opens another instance of this activity for that
 * agent with the current range.
 */
package com.melnenia.posprofits.mUI.Activity;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.TextView;

import com.MelleMex.Utils.Utils;
import com.MelleMex.Utils.popuwindowView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.melnenia.posprofits.Adapter.MyTeamDealAdapter;
import com.melnenia.posprofits.Http.HttpCode;
import com.melnenia.posprofits.Http.HttpInterfaceMethod;
import com.melnenia.posprofits.Model.HTTP.MyTeamDealBean;
import com.melnenia.posprofits.PosProfitsActivity;
import com.melnenia.posprofits.R;
import com.melnenia.posprofits.Utils.PosPropfitsUtils;
import com.melnenia.posprofits.databinding.ActivityMyTeamDealInfoBinding;
import com.melnenia.posprofits.posProfitsApplication;
import com.melnenia.posprofits.sputils.GsonCustom;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * ThisActivity and mHttpRequest are inherited from PosProfitsActivity, and InitView is its setup
 * hook.
 */
public class MyTeamDealInfoActivity extends PosProfitsActivity implements View.OnClickListener {

    private ActivityMyTeamDealInfoBinding binding;
    private popuwindowView popuwindowViewTime;
    //筛选时间
    private String timeSaveStart = "", timeSaveEnd = "";
    /**
     * Three pairs of range fields: timeSave holds the last range confirmed in the popup, timeCache
     * holds the range sent with requests and edited live by the popup, and timeShow holds a
     * snapshot restored when the popup closes.
     */
    private String timeCacheStart = "", timeCacheEnd = "";
    /**
     * Set when the popup opens and again on confirm; the dismiss listener copies these back into
     * the timeCache fields.
     */
    private String timeShowStart, timeShowEnd;
    private SimpleDateFormat mSimpleDateFormat;
    /**
     * 1-based page number sent with each request; refresh resets it to 1 and load more adds 1.
     */
    private int page = 1;//上拉加载
    /**
     * Inside the time popup, 1, 2 and 3 mean the start date, the stop date or reset. Paging uses
     * loadType, where 1 means refresh and 2 means load more; HttpHandler reads loadType when a
     * response arrives.
     */
    private int type = 1;
    private int loadType = 1;//1:刷新 2：加载
    private MyTeamDealAdapter myTeamDealAdapter;
    /**
     * Stays at the default -1 if a sub-agent screen is opened without a userId extra.
     */
    private int userId;
    private String search_type;//判断是否是下一级
    private String userName;
    /**
     * True only between a reset tap and the next start tap, stop tap, confirm or popup opening;
     * confirm uses it to skip range validation.
     */
    private boolean isReset;
    @Override
    protected void InitView() {
        super.InitView();
        // Inflates the layout and returns the generated binding through which all views are
        // reached.
        binding = DataBindingUtil.setContentView(ThisActivity, R.layout.activity_my_team_deal_info);
        // A non-null extra of any value marks this as a sub-agent screen; the row click listener
        // below always sets it.
        search_type = getIntent().getStringExtra("SEARCH_TYPE");
        if (search_type != null) {
            userId = getIntent().getIntExtra("userId", -1);
            userName = getIntent().getStringExtra("userName");
            binding.titleView.TitleTxt.setText(userName + "的团队商户交易");
            myTeamDealAdapter = new MyTeamDealAdapter(ThisActivity, "");
        } else {
            myTeamDealAdapter = new MyTeamDealAdapter(ThisActivity, null);
            binding.titleView.TitleTxt.setText(getResources().getString(R.string.my_team_deal));
        }
        //数据请求
        mHttpRequest = HttpInterfaceMethod.Instance(this);
        mHttpRequest.SetDialog(true);
        mHttpRequest.RegistHandler(new MyTeamDealInfoActivity.HttpHandler());
        binding.titleView.TitleRight.setVisibility(View.VISIBLE);
        binding.titleView.TitleRightView.setText(getResources().getString(R.string.search));
        binding.titleView.TitleLeftView.setBackgroundResource(R.mipmap.back_black);
        binding.titleView.TitleLeft.setOnClickListener(this);
        binding.titleView.TitleRight.setOnClickListener(this);
        binding.timeFilter.setOnClickListener(this);
        mHttpRequest = HttpInterfaceMethod.Instance(this);
        mHttpRequest.SetDialog(true);
        mHttpRequest.RegistHandler(new MyTeamDealInfoActivity.HttpHandler());
        mSimpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
        // Both are null when the screen is opened without range extras, and that null range is
        // what the first request sends.
        timeCacheStart = getIntent().getStringExtra("startTime");
        timeCacheEnd = getIntent().getStringExtra("endTime");
        // Label formats differ: "start-end" with no spaces here, " - " after a confirmed pick.
        if (timeCacheStart == null) {
            binding.timeFilter.setText(mSimpleDateFormat.format(new Date()) + "-" + mSimpleDateFormat.format(new Date()));
        } else {
            binding.timeFilter.setText(timeCacheStart + "-" + timeCacheEnd);
        }

        binding.smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Refresh always restarts at page 1 so HttpHandler replaces the list instead of
                // appending.
                page = 1;
                loadType = 1;
                initData(timeCacheStart,timeCacheEnd);
            }
        });
        binding.smartRefreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // loadType 2 makes HttpHandler append the returned rows to those already shown.
                page += 1;
                loadType = 2;
                initData(timeCacheStart,timeCacheEnd);
            }
        });

        binding.recycleView.setLayoutManager(new LinearLayoutManager(this));
        binding.recycleView.setAdapter(myTeamDealAdapter);
        initData(timeCacheStart,timeCacheEnd);
        myTeamDealAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                MyTeamDealBean.DataBean.ListBean listBeans = (MyTeamDealBean.DataBean.ListBean) adapter.getData().get(position);
                // Rows without sub-agents ignore the tap.
                if (!listBeans.isHaveSub()) {
                    return;
                }
                Intent intent = new Intent(ThisActivity, MyTeamDealInfoActivity.class);
                intent.putExtra("SEARCH_TYPE", "SEARCH_TYPE");
                intent.putExtra("userId", listBeans.getUserId());
                // When the row's username contains the unknown-name string, the title on the child
                // screen uses the last four characters of the phone number instead.
                if (listBeans.getUsername().contains(getResources().getString(R.string.unkonwName))) {
                    intent.putExtra("userName", listBeans.getPhone().substring(listBeans.getPhone().length() - 4));
                } else {
                    intent.putExtra("userName", listBeans.getUsername());
                }
                // The child screen inherits the range currently in effect, so drilling down keeps
                // the same filter.
                intent.putExtra("startTime", timeCacheStart);
                intent.putExtra("endTime", timeCacheEnd);
                startActivity(intent);
            }
        });
    }

    //数据
    private void initData(String startTime,String endTime) {

        // Callers pass the timeCache fields themselves, so these assignments normally leave them
        // unchanged.
        timeCacheStart = startTime;
        timeCacheEnd = endTime;

        // The top-level screen queries the logged-in user's team; a sub-agent screen queries the
        // id received in the intent.
        if (search_type == null) {
            HttpInterfaceMethod.getInstance().getMyTeamDealInfo(mHttpRequest, posProfitsApplication.userInfo().getUserId(),
                    page, timeCacheStart, timeCacheEnd, null);
        } else {
            HttpInterfaceMethod.getInstance().getMyTeamDealInfo(mHttpRequest, userId,
                    page, timeCacheStart, timeCacheEnd, null);
        }

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.TitleLeft:
                finish();
                break;
            case R.id.TitleRight:
                Intent intent = new Intent(ThisActivity, MyMerchantSearchActvity.class);
                intent.putExtra("type", 2);
                intent.putExtra("startTime", timeCacheStart);
                intent.putExtra("endTime", timeCacheEnd);
                // userId is set only on a sub-agent's screen; the top level searches the user's own team.
                intent.putExtra("id", search_type == null ? posProfitsApplication.userInfo().getUserId() : userId);
                startActivity(intent);
                break;
            case R.id.timeFilter:
                showTimeFilter();
                break;
        }

    }

    private void showTimeFilter() {
        // Closes any popup still showing so that only one is attached to the time filter at a
        // time.
        if (popuwindowViewTime != null) {
            popuwindowViewTime.cacel();
        }
        popuwindowViewTime = new popuwindowView(ThisActivity)
                .setWidthAndHeight(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                .setStyle(R.style.AnimationShowHide).setAsDropDown(binding.timeFilter).setBackgroundAlphaClose().
                        setCacelClose();

        // The returned view is the root of the inflated range-picker layout whose child views are
        // looked up below.
        View mView = popuwindowViewTime.popuwindowView(R.layout.activity_mine_money_record_popuwindow_time);
        final TextView moneyRocordTimeStart = (TextView) mView.findViewById(R.id.moneyRocordTimeStart);
        final TextView moneyRocordTimeStop = (TextView) mView.findViewById(R.id.moneyRocordTimeStop);
        DatePicker moneyRocordTimeDatePicker = (DatePicker) mView.findViewById(R.id.moneyRocordTimeDatePicker);
        final TextView moneyRocordTimeHint = (TextView) mView.findViewById(R.id.moneyRocordTimeHint);
        Button moneyRocordTimeReset = (Button) mView.findViewById(R.id.moneyRocordTimeReset);
        Button moneyRocordTimeConfirm = (Button) mView.findViewById(R.id.moneyRocordTimeConfirm);
        final View moneyRocordTimeView = mView.findViewById(R.id.moneyRocordTimeView);


        // These are the same fields that refresh, load more and child screens send. Opening the
        // popup replaces them with the saved range, or with today and an empty end; the shown
        // range is kept so that dismissing the popup restores it.
        timeShowStart = timeCacheStart;
        timeShowEnd = timeCacheEnd;
        // Example: the first time the popup opens nothing has been saved yet, so start becomes
        // today and stop is left empty until the stop tab is tapped.
        if (Utils.isEmpty(timeSaveStart)) {
            timeCacheStart = mSimpleDateFormat.format(new Date());
        } else {
            timeCacheStart = timeSaveStart;
        }

        if (Utils.isEmpty(timeSaveEnd)) {
            timeCacheEnd = "";
        } else {
            timeCacheEnd = timeSaveEnd;
        }
        isReset = false;
        moneyRocordTimeStart.setText(timeCacheStart);
        moneyRocordTimeStop.setText(timeCacheEnd);
        // The popup opens with the start tab selected, so date-picker changes write the start date
        // first.
        type = 1;

        moneyRocordTimeStart.setBackgroundResource(R.drawable.money_rocord__time_selete_pressed);
        moneyRocordTimeStop.setBackgroundResource(R.drawable.money_rocord__time_selete_normal);
        // Points the picker at the current start date and installs the listener that writes picked
        // dates back according to type.
        DatePickerSet(moneyRocordTimeDatePicker, timeCacheStart, moneyRocordTimeStart, moneyRocordTimeStop, moneyRocordTimeHint);
        View.OnClickListener startClickListener;
        moneyRocordTimeStart.setOnClickListener(startClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isReset = false;
                // After a reset both dates are empty; tapping start then fills it from the stop
                // date or, if that is also empty, from today, so the picker has a date to parse.
                if (Utils.isEmpty(timeCacheStart)) {
                    timeCacheStart = Utils.isEmpty(timeCacheEnd) ? mSimpleDateFormat.format(new Date()) : timeCacheEnd;
                    moneyRocordTimeStart.setText(timeCacheStart);
                }
                moneyRocordTimeHint.setVisibility(View.INVISIBLE);
                type = 1;
                moneyRocordTimeStart.setBackgroundResource(R.drawable.money_rocord__time_selete_pressed);
                moneyRocordTimeStop.setBackgroundResource(R.drawable.money_rocord__time_selete_normal);
                DatePickerSet(moneyRocordTimeDatePicker, timeCacheStart, moneyRocordTimeStart, moneyRocordTimeStop, moneyRocordTimeHint);
            }
        });
        moneyRocordTimeStop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isReset = false;
                // Mirror of the start tab: an empty stop date is filled from the start date, else
                // from today.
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
                // type 3 makes later date-picker changes show a hint instead of changing either
                // date.
                isReset = true;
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
                // Confirming after a reset saves the empty range, closes the popup, reloads the
                // list and updates the timeFilter label.
                if (isReset) {
                    timeSaveStart = timeCacheStart;
                    timeSaveEnd = timeCacheEnd;
                    timeShowStart = timeCacheStart;
                    timeShowEnd = timeCacheEnd;
                    isReset = false;
                    popuwindowViewTime.cacel();
                    page = 1;
                    loadType = 1;
                    initData(timeCacheStart,timeCacheEnd);
                    // The label shows today for both ends, although the request is sent with two
                    // empty dates.
                    binding.timeFilter.setText(mSimpleDateFormat.format(new Date()) + "-" + mSimpleDateFormat.format(new Date()));
                } else {
                    try {
                        // Both dates must be set; a missing one only shows a toast and keeps the
                        // popup open.
                        if (Utils.isEmpty(timeCacheStart)) {
                            Utils.Toast(getResources().getString(R.string.moneyRecordTimeStart), ThisActivity);
                        } else if (Utils.isEmpty(timeCacheEnd)) {
                            Utils.Toast(getResources().getString(R.string.moneyRecordTimeStop), ThisActivity);
                        } else {
                            // A date that fails to parse throws into the empty catch below, so
                            // nothing changes and the popup stays open.
                            long dateStart = mSimpleDateFormat.parse(timeCacheStart).getTime();
                            long dateEnd = mSimpleDateFormat.parse(timeCacheEnd).getTime();
                            // The trailing long literal keeps the product out of int range:
                            // 365*24*60*60 = 31,536,000, times 1000l = 31,536,000,000 ms. Math.abs
                            // means a stop date before the start date is also accepted if it is
                            // within a year; the two are then swapped.
                            if (Math.abs(dateStart - dateEnd) <= 365 * 24 * 60 * 60 * 1000l) {
                                moneyRocordTimeHint.setVisibility(View.INVISIBLE);
                                // Example: start 2020-06-10 and stop 2020-03-01 are within a year,
                                // so they are swapped and the request runs from 2020-03-01 to
                                // 2020-06-10.
                                if (dateStart > dateEnd) {
                                    String timeSwap = timeCacheStart;
                                    timeCacheStart = timeCacheEnd;
                                    timeCacheEnd = timeSwap;
                                }
                                // timeShow is updated before cacel so that the dismiss listener,
                                // which copies timeShow back into timeCache, keeps the confirmed
                                // range.
                                timeSaveStart = timeCacheStart;
                                timeSaveEnd = timeCacheEnd;
                                timeShowStart = timeCacheStart;
                                timeShowEnd = timeCacheEnd;
                                popuwindowViewTime.cacel();
                                page = 1;
                                loadType = 1;
                                initData(timeCacheStart,timeCacheEnd);
                                binding.timeFilter.setText(timeCacheStart + " - " + timeCacheEnd);
                            } else {
                                // A range longer than a year is refused with a hint and the popup
                                // stays open for another pick.
                                moneyRocordTimeHint.setVisibility(View.VISIBLE);
                                moneyRocordTimeHint.setText(getResources().getString(R.string.moneyRecordTimeHint));
                            }
                        }
                    } catch (Exception e) {

                    }
                }
            }
        });
        // This view is shown while the popup is open; tapping it closes the popup, and the dismiss
        // listener hides it again.
        moneyRocordTimeView.setVisibility(View.VISIBLE);
        moneyRocordTimeView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (popuwindowViewTime != null) {
                    popuwindowViewTime.cacel();
                }
            }
        });
        // Any dismissal without confirm throws away edits made in the popup by restoring the range
        // captured when it opened, then drops the popup reference so the next open builds a new
        // one.
        popuwindowViewTime.setDissListener(new popuwindowView.DissListener() {
            @Override
            public void Listener() {
                moneyRocordTimeView.setVisibility(View.GONE);
                timeCacheStart = timeShowStart;
                timeCacheEnd = timeShowEnd;
                popuwindowViewTime = null;
            }
        });
    }

    /**
     * Limits the picker to the span from 1 January 2019 to now, then moves it to the given date
     * and routes its changes into the start or stop field chosen by type.
     */
    private void DatePickerSet(DatePicker datePicker, String time, TextView moneyRocordTimeStart, TextView moneyRocordTimeStop,
                               TextView moneyRocordTimeHint) {
        try {
            Calendar calendar = Calendar.getInstance();
            // Only year, month and day are set, so the minimum keeps the current time of day on 1
            // January 2019.
            calendar.set(Calendar.YEAR, 2019);
            calendar.set(Calendar.MONTH, 0);
            calendar.set(Calendar.DAY_OF_MONTH, 1);
            datePicker.setMinDate(calendar.getTimeInMillis());//设置最小日期

            calendar.setTime(new Date());
            datePicker.setMaxDate(calendar.getTimeInMillis());//设置最大日期

            // An empty or null date makes parse throw; the catch then skips init, leaving the
            // picker on its previous date and listener.
            Date date = mSimpleDateFormat.parse(time);
            calendar.setTime(date);

            int year = calendar.get(Calendar.YEAR);
            int month = calendar.get(Calendar.MONTH);//0开始
            int day = calendar.get(Calendar.DAY_OF_MONTH);
            datePicker.init(year, month, day, new DatePicker.OnDateChangedListener() {
                @Override
                public void onDateChanged(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                    // type is read when the date changes, not when the listener is installed, so
                    // switching tabs redirects later changes without reinstalling anything.
                    if (type == 1) {
                        moneyRocordTimeHint.setVisibility(View.INVISIBLE);
                        // DatePicker months start at 0, hence the +1; picking 5 March 2020 gives
                        // monthOfYear 2 and builds the date from 2020, month 3 and day 5 through
                        // DateStrFormat.
                        timeCacheStart = year + "-" + PosPropfitsUtils.DateStrFormat(monthOfYear + 1) + "-" + PosPropfitsUtils.DateStrFormat(dayOfMonth);
                        moneyRocordTimeStart.setText(timeCacheStart);
                    } else if (type == 2) {
                        moneyRocordTimeHint.setVisibility(View.INVISIBLE);
                        timeCacheEnd = year + "-" + PosPropfitsUtils.DateStrFormat(monthOfYear + 1) + "-" + PosPropfitsUtils.DateStrFormat(dayOfMonth);
                        moneyRocordTimeStop.setText(timeCacheEnd);
                    } else if (type == 3) {
                        moneyRocordTimeHint.setVisibility(View.VISIBLE);
                        moneyRocordTimeHint.setText(getResources().getString(R.string.moneyRecordTimeHint1));
                    }
                }
            });
        } catch (Exception e) {

        }
    }

    /**
     * Receives request results posted by mHttpRequest; msg.obj carries the response that
     * GsonCustom turns into a MyTeamDealBean.
     */
    private class HttpHandler extends Handler {

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                // team deal info response
                case HttpCode.GET_MYTEAM_DEAL:
                    // Both indicators are stopped before parsing, so a refresh or load-more
                    // spinner ends even when the response cannot be parsed.
                    binding.smartRefreshLayout.finishLoadmore();
                    binding.smartRefreshLayout.finishRefresh();
                    MyTeamDealBean myTeamDealBean = GsonCustom.Gson(ThisActivity, msg.obj, MyTeamDealBean.class);
                    if (myTeamDealBean == null) return;
                    // A response without data or without a list clears the rows, shows the empty
                    // layout in the list and hides the header, whichever of refresh or load more
                    // asked for it.
                    if (myTeamDealBean.getData() == null || myTeamDealBean.getData().getList() == null) {
                        myTeamDealAdapter.setNewData(null);
                        myTeamDealAdapter.setEmptyView(R.layout.layout_empty_data,binding.recycleView);
                        binding.head.setVisibility(View.GONE);
                    } else {
                        // Refresh replaces the rows and shows the header only when at least one
                        // row came back; an empty refresh leaves the header as it was.
                        if (loadType == 1) {
                            if (myTeamDealBean.getData().getList().size() > 0)
                                binding.head.setVisibility(View.VISIBLE);
                            myTeamDealAdapter.setNewData(myTeamDealBean.getData().getList());
                        } else {
                            // Load more appends the next page below the rows already shown.
                            myTeamDealAdapter.addData(myTeamDealBean.getData().getList());
                        }
                    }
                    break;
            }
        }
    }


}
