/*
 * Shows the user's money-flow records as month groups, each holding a nested list of entries,
 * fetched page by page from the server and filtered by category and date range. InitView wires the
 * views and requests page 1. Each load-more raises pagerIndex and calls loadMoneyRecord. The reply
 * lands in httpHandler, is merged into listData by month label, and is drawn by loadDataPage. Two
 * drop-down popups edit the filter choices in cache fields, and only a confirm copies them into
 * the save fields and reloads from page 1. The shared isConditionsScreening and type fields steer
 * how rows are drawn and what the date picker callback writes.
 */
package com.melnenia.posprofits.mUI.Activity;

import android.databinding.DataBindingUtil;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.MelleMex.Http.HttpRequest;
import com.MelleMex.Utils.Utils;
import com.MelleMex.Utils.popuwindowView;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melnenia.posprofits.Http.HttpCode;
import com.melnenia.posprofits.Http.HttpInterfaceMethod;
import com.melnenia.posprofits.Model.ClassifyBean;
import com.melnenia.posprofits.Model.HTTP.MoneyRecordClassifyBean;
import com.melnenia.posprofits.Model.MoneyRecordDataBean;
import com.melnenia.posprofits.PosProfitsActivity;
import com.melnenia.posprofits.R;
import com.melnenia.posprofits.Utils.PosPropfitsUtils;
import com.melnenia.posprofits.databinding.ActivityMineMoneyRecordBinding;
import com.melnenia.posprofits.mView.LinearLayoutManagerWrapContent;
import com.melnenia.posprofits.sputils.GsonCustom;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Implements OnClickListener so the title back button and the two filter tabs share one onClick
 * switch.
 */
public class MineMoneyRecordActivity extends PosProfitsActivity implements View.OnClickListener {
    private static final String TAG = "MineMoneyRecordActivity";
    private ActivityMineMoneyRecordBinding binding;

    /**
     * Holds the month groups shown by the outer list. The adapter holds this same list instance,
     * so the list is cleared and appended to but never reassigned after InitView.
     */
    private List<MoneyRecordDataBean> listData;
    /**
     * Built lazily in loadDataPage on the first non-empty result. A clearing reload sets it back
     * to null so that a new adapter is attached.
     */
    private BaseQuickAdapter baseQuickAdapterData;
    /**
     * Page number sent with each request, starting at 1. It is raised before a load-more and
     * lowered again when the request fails or the server reports an error, so the next load-more
     * asks for the same page.
     */
    private int pagerIndex = 1;

    /**
     * Shared yyyy-MM-dd format used to write and parse every date string in the time popup and the
     * filter.
     */
    private SimpleDateFormat mSimpleDateFormat;
    private popuwindowView popuwindowViewClassify, popuwindowViewTime;//弹框

    /**
     * True when the last request carried a full date range or at least one category. While it is
     * set, entry rows hide the balance after each entry.
     */
    private boolean isConditionsScreening;//是否筛选条件

    /**
     * Confirmed category choices. The list is empty until the category request succeeds, and an
     * empty list is what makes classifyBtn fetch the categories.
     */
    private List<ClassifyBean> listClassifySave;//保存选中类型
    /**
     * Working copy edited inside the category popup. It is a deep copy, so toggles in the popup do
     * not touch listClassifySave before confirm.
     */
    private List<ClassifyBean> listClassifyCache;//缓存类型

    /**
     * Confirmed date range sent with each request. If either value is empty, no date filter is
     * counted.
     */
    private String timeSaveStart = "", timeSaveEnd = "";
    /**
     * Dates being edited in the open time popup. They are copied into the save pair only when
     * confirm succeeds.
     */
    private String timeCacheStart = "", timeCacheEnd = "";
    /**
     * Selects which field the date picker writes. Value 1 writes the start and 2 writes the end.
     * Value 3 is set after a reset, and then scrolling the picker writes nothing and shows a hint
     * instead.
     */
    private int type;//手指在dataPicker上的操作
    /**
     * Set by the reset button so that confirm accepts the empty range without validation. Touching
     * either date field or confirming clears it.
     */
    private boolean isReset;//是否重置

    @Override
    protected void InitView() {
        super.InitView();
        binding = (ActivityMineMoneyRecordBinding) DataBindingUtil.setContentView(ThisActivity, R.layout.activity_mine_money_record);

        binding.moneyRecordTitle.TitleLeft.setOnClickListener(this);
        binding.moneyRecordTitle.TitleLeftView.setBackgroundResource(R.mipmap.back_black);
        binding.moneyRecordTitle.TitleTxt.setText(getResources().getString(R.string.moneyRecord));

        binding.moneyRecordClassify.setOnClickListener(this);
        binding.moneyRecordTime.setOnClickListener(this);

        mSimpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");

        binding.moneyRecordNoHasLayout.setVisibility(View.GONE);
        binding.moneyRecordHasLayout.setVisibility(View.GONE);

        listData = new ArrayList<>();

        listClassifySave = new ArrayList<>();
        listClassifyCache = new ArrayList<>();

        // The handler is registered before the first request below, so the reply is parsed by
        // httpHandler.
        mHttpRequest.RegistHandler(new httpHandler());

        // First page with no filters, since all save fields start empty.
        loadMoneyRecord(false);

        // Pull-to-refresh is off, so paging happens only by load-more. Load-more stays enabled
        // even when the content does not fill the screen, so a short first page can still fetch
        // more.
        binding.moneyRecordSmartRefreshLayout.setEnableRefresh(false);
        binding.moneyRecordSmartRefreshLayout.setEnableLoadmore(true);
        binding.moneyRecordSmartRefreshLayout.setEnableLoadmoreWhenContentNotFull(true);
        binding.moneyRecordSmartRefreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // The page is raised before the request, and httpHandler lowers it again on
                // failure.
                pagerIndex++;
                loadMoneyRecord(false);
            }
        });
    }

    /**
     * Sends one page request built from the saved filters. With isClear it restarts at page 1 and
     * empties listData, notifying the old adapter first so stale rows disappear. It then drops the
     * adapter so that loadDataPage attaches a fresh one.
     */
    private void loadMoneyRecord(boolean isClear) {
        if (isClear) {
            pagerIndex = 1;
            listData.clear();

            if (baseQuickAdapterData != null)
                baseQuickAdapterData.notifyDataSetChanged();
            baseQuickAdapterData = null;
        }
        // Only the codes of categories marked pressed are sent. An empty list means no category
        // filter.
        List<String> listSeleted = new ArrayList<>();
        for (ClassifyBean classifyBean : listClassifySave) {
            if (classifyBean.isPressed()) {
                listSeleted.add(classifyBean.getCode());
            }
        }
        // A half-set range counts as no date filter here. For example, with the start set, the end
        // empty and no category picked, the result is false, so balances stay visible.
        isConditionsScreening = !(Utils.isEmpty(timeSaveStart) || Utils.isEmpty(timeSaveEnd)) || listSeleted.size() != 0;

        HttpInterfaceMethod.getInstance().moneyRecord(mHttpRequest, listSeleted, timeSaveStart, timeSaveEnd, pagerIndex);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.TitleLeft:
                finish();
                break;

            case R.id.moneyRecordClassify:
                classifyBtn();
                break;

            case R.id.moneyRecordTime:
                timeBtn();
                break;
        }
    }

    /**
     * Turns a server key in yyyy-MM form into the group label. A key matching the current year and
     * month gets the fixed 本月 label. If only the year matches, the label is the month formatted by
     * DateStrFormat followed by 月. Otherwise it is the year, 年, the formatted month and 月. A key
     * that does not parse is logged and yields an empty label.
     */
    private String getMonth(String key) {
        String addDate="";
        try {
            SimpleDateFormat bartDateFormat = new SimpleDateFormat("yyyy-MM");
            Calendar calendar = Calendar.getInstance();
            Date date = bartDateFormat.parse(key);
            calendar.setTime(date);
            int year = calendar.get(Calendar.YEAR);
            int month = calendar.get(Calendar.MONTH) + 1;

            Calendar calendarNow = Calendar.getInstance();
            calendarNow.setTime(new Date());
            int yearNow = calendarNow.get(Calendar.YEAR);
            int monthNow = calendarNow.get(Calendar.MONTH) + 1;
            Utils.LogDD(TAG, "yearKey=" + year + "===monthKey=" + month);
            Utils.LogDD(TAG, "yearNow=" + yearNow + "===monthNow=" + monthNow);

            // Only year and month are compared, so keys of the same month in different years never
            // share a label.
            if (year == yearNow) {
                if (month == monthNow) {
                    addDate = "本月";
                } else {
                    addDate = PosPropfitsUtils.DateStrFormat(month) + "月";
                }
            } else {
                addDate = year + "年" + PosPropfitsUtils.DateStrFormat(month) + "月";
            }
        } catch (Exception e) {
            Utils.LogDD(TAG, e.toString());
        }
        return addDate;
    }

    /**
     * Switches between the empty layout and the list layout based on the size of listData. On the
     * first non-empty data it builds the outer adapter bound directly to listData, and later calls
     * only notify it. Each outer row binds its month label and passes its entries to
     * loadDataPageItem.
     */
    private void loadDataPage() {
        if (listData == null)
            return;

        if (listData.size() == 0) {
            binding.moneyRecordNoHasLayout.setVisibility(View.VISIBLE);
            binding.moneyRecordHasLayout.setVisibility(View.GONE);
        } else {
            binding.moneyRecordNoHasLayout.setVisibility(View.GONE);
            binding.moneyRecordHasLayout.setVisibility(View.VISIBLE);
            // The adapter is null both on the first load and after a clearing reload, and either
            // case sets up a new layout manager and adapter.
            if (baseQuickAdapterData == null) {
                LinearLayoutManagerWrapContent linearLayoutManager = new LinearLayoutManagerWrapContent(ThisActivity);
                linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
                binding.moneyRecordRecyclerView.setLayoutManager(linearLayoutManager);
                binding.moneyRecordRecyclerView.setFocusableInTouchMode(false);
                baseQuickAdapterData = new BaseQuickAdapter<MoneyRecordDataBean, BaseViewHolder>(R.layout.activity_mine_money_record_item, listData) {
                    @Override
                    protected void convert(BaseViewHolder helper, MoneyRecordDataBean item) {
                        helper.setText(R.id.moneyRecordItemMonth, "" + item.getMonth());//时间

                        RecyclerView moneyRecordItemRecyclerView = helper.getView(R.id.moneyRecordItemRecyclerView);
                        loadDataPageItem(item.getCashFlowInfoList(), moneyRecordItemRecyclerView);
                    }
                };
                binding.moneyRecordRecyclerView.setAdapter(baseQuickAdapterData);
            } else {
                baseQuickAdapterData.notifyDataSetChanged();
            }
        }
    }

    /**
     * Fills the inner RecyclerView of one month row with a fresh layout manager and adapter on
     * every bind. A null or empty entry list returns early and leaves the view as it was.
     */
    private void loadDataPageItem(List<MoneyRecordDataBean.CashFlowInfoListBean> list, RecyclerView recyclerView) {
        if (list == null || list.size() == 0)
            return;

        LinearLayoutManagerWrapContent linearLayoutManager = new LinearLayoutManagerWrapContent(ThisActivity);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        // Nested scrolling is switched off on the inner list, so scroll gestures go to the outer
        // list.
        recyclerView.setNestedScrollingEnabled(false);
        BaseQuickAdapter<MoneyRecordDataBean.CashFlowInfoListBean, BaseViewHolder> baseQuickAdapterItem = new BaseQuickAdapter<MoneyRecordDataBean.CashFlowInfoListBean, BaseViewHolder>(R.layout.activity_mine_money_record_item_item, list) {
            @Override
            protected void convert(BaseViewHolder helper, MoneyRecordDataBean.CashFlowInfoListBean item) {
                ImageView moneyRecordItemItemImg = helper.getView(R.id.moneyRecordItemItemImg);
                moneyRecordItemItemImg.setTag(null);
                Glide.with(ThisActivity).load(item.getTransCodeUrl()).asBitmap().into(moneyRecordItemItemImg);

                helper.setText(R.id.moneyRecordItemItemType, "" + item.getType());
                helper.setText(R.id.moneyRecordItemItemTime, "" + item.getCreateTime());

                // The amount is formatted by formatDivide_100 and gets a + prefix when
                // isIsDirection is true, and a - prefix otherwise.
                String money = PosPropfitsUtils.formatDivide_100(item.getMoney());
                helper.setText(R.id.moneyRecordItemItemAmount, (item.isIsDirection() ? "+" : "-") + money);

                // The balance view is hidden whenever the last request was filtered. Its text is
                // still set either way.
                helper.setVisible(R.id.moneyRecordItemItemBalance, !isConditionsScreening);
                helper.setText(R.id.moneyRecordItemItemBalance, (getResources().getString(R.string.moneyRecordBalance) + PosPropfitsUtils.formatDivide_100(Double.valueOf(item.getAfterBalance()))));
            }
        };
        recyclerView.setAdapter(baseQuickAdapterItem);
    }

   /*弹框*/

    private void timeQuerySet() {
        // Builds the time popup anchored under moneyRecordShowDilogLine and marks the time tab
        // selected. It seeds the cache dates from the saved range, selects the start field and
        // binds the picker to it. It then wires the two fields, reset, confirm and the background
        // area. On dismissal popuwindowViewTime is cleared, so the toggle in timeBtn opens a new
        // popup next time.
        setSeleteConfig(true);

        popuwindowViewTime = new popuwindowView(ThisActivity)
                .setWidthAndHeight(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                .setStyle(R.style.AnimationShowHide)
                .setAsDropDown(binding.moneyRecordShowDilogLine)
                .setBackgroundAlphaClose()
                .setCacelClose();
        View mView = popuwindowViewTime.popuwindowView(R.layout.activity_mine_money_record_popuwindow_time);
        TextView moneyRocordTimeStart = (TextView) mView.findViewById(R.id.moneyRocordTimeStart);
        TextView moneyRocordTimeStop = (TextView) mView.findViewById(R.id.moneyRocordTimeStop);
        DatePicker moneyRocordTimeDatePicker = (DatePicker) mView.findViewById(R.id.moneyRocordTimeDatePicker);
        TextView moneyRocordTimeHint = (TextView) mView.findViewById(R.id.moneyRocordTimeHint);
        Button moneyRocordTimeReset = (Button) mView.findViewById(R.id.moneyRocordTimeReset);
        Button moneyRocordTimeConfirm = (Button) mView.findViewById(R.id.moneyRocordTimeConfirm);
        View moneyRocordTimeView = mView.findViewById(R.id.moneyRocordTimeView);

        // The start defaults to today so the picker always has a parseable date to open on. The
        // end stays empty until the user taps it.
        if (Utils.isEmpty(timeSaveStart))
            timeCacheStart = mSimpleDateFormat.format(new Date());
        else
            timeCacheStart = timeSaveStart;


        if (Utils.isEmpty(timeSaveEnd))
            timeCacheEnd = "";
        else
            timeCacheEnd = timeSaveEnd;

        isReset = false;

        moneyRocordTimeStart.setText(timeCacheStart);
        moneyRocordTimeStop.setText(timeCacheEnd);
        // The start field is active first, so picker changes write timeCacheStart.
        type = 1;
        moneyRocordTimeStart.setBackgroundResource(R.drawable.money_rocord__time_selete_pressed);
        moneyRocordTimeStop.setBackgroundResource(R.drawable.money_rocord__time_selete_normal);
        DatePickerSet(moneyRocordTimeDatePicker, timeCacheStart, moneyRocordTimeStart, moneyRocordTimeStop, moneyRocordTimeHint);

        View.OnClickListener startClickListener;
        moneyRocordTimeStart.setOnClickListener(startClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isReset = false;
                // After a reset the start is empty. Tapping the start field fills it from the end
                // date if one is set, else from today, so DatePickerSet gets a parseable value.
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

                // Mirrors the start field: an empty end is seeded from the start date, or from
                // today if the start is also empty.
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
                // Reset empties both cache dates and sets type to 3, so later scrolls of the
                // picker do not refill them. The saved range stays as it is until confirm.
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
                // After a reset, confirm saves the empty pair, which removes the date filter, and
                // then reloads from page 1.
                if (isReset) {
                    timeSaveStart = timeCacheStart;
                    timeSaveEnd = timeCacheEnd;

                    isReset = false;
                    popuwindowViewTime.cacel();
                    loadMoneyRecord(true);
                } else {
                    try {
                        // Without a reset both dates are required. A missing date shows a toast
                        // and keeps the popup open.
                        if (Utils.isEmpty(timeCacheStart)) {
                            Utils.Toast(getResources().getString(R.string.moneyRecordTimeStart), ThisActivity);
                            return;
                        }

                        if (Utils.isEmpty(timeCacheEnd)) {
                            Utils.Toast(getResources().getString(R.string.moneyRecordTimeStop), ThisActivity);
                            return;
                        }

                        long dateStart = mSimpleDateFormat.parse(timeCacheStart).getTime();
                        long dateEnd = mSimpleDateFormat.parse(timeCacheEnd).getTime();
                        // The span limit is 365 days. The int product 365*24*60*60 is 31,536,000,
                        // and the long literal 1000l lifts the final product to 31,536,000,000 ms.
                        // A 366-day gap shows the hint and keeps the popup open. Because abs is
                        // used, the order of the two dates does not matter here.
                        if (Math.abs(dateStart - dateEnd) > (365 * 24 * 60 * 60 * 1000l)) {
                            moneyRocordTimeHint.setVisibility(View.VISIBLE);
                            moneyRocordTimeHint.setText(getResources().getString(R.string.moneyRecordTimeHint));
                            return;
                        }

                        moneyRocordTimeHint.setVisibility(View.INVISIBLE);
                        // Dates picked in reverse are swapped, so the saved start is never later
                        // than the saved end. For example, if the start is ten days after the end,
                        // the end is saved as the start.
                        timeSaveStart = dateStart <= dateEnd ? timeCacheStart : timeCacheEnd;
                        timeSaveEnd = dateStart <= dateEnd ? timeCacheEnd : timeCacheStart;

                        popuwindowViewTime.cacel();
                        loadMoneyRecord(true);
                    } catch (Exception e) {
                        Utils.LogDD(TAG, e.toString());
                    }
                }
            }
        });

        // This view beneath the popup content is made visible and closes the popup when tapped.
        moneyRocordTimeView.setVisibility(View.VISIBLE);
        moneyRocordTimeView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popuwindowViewTime.cacel();
            }
        });

        // Whenever the popup is dismissed, the tab look is refreshed from the saved range, the tap
        // area is hidden and the reference is cleared.
        popuwindowViewTime.setDissListener(new popuwindowView.DissListener() {
            @Override
            public void Listener() {
                setSeleteConfig(false);
                moneyRocordTimeView.setVisibility(View.GONE);
                popuwindowViewTime = null;
            }
        });
    }

    /**
     * Limits the picker from a lower bound fixed in code up to the current moment. It then
     * initialises the picker to the given yyyy-MM-dd string and installs a listener that reads
     * type at each change to decide which cache field it writes. If time does not parse, the
     * bounds are already set, the exception is logged, and this call installs no listener.
     */
    private void DatePickerSet(DatePicker datePicker, String time, TextView moneyRocordTimeStart, TextView moneyRocordTimeStop, TextView moneyRocordTimeHint) {
        try {
            Calendar calendar = Calendar.getInstance();
            calendar.set(Calendar.YEAR, 2019);
            calendar.set(Calendar.MONTH, 0);
            calendar.set(Calendar.DAY_OF_MONTH, 1);
            datePicker.setMinDate(calendar.getTimeInMillis());

            //最大值是当前日期
            calendar.setTime(new Date());
            datePicker.setMaxDate(calendar.getTimeInMillis());

            Date date = mSimpleDateFormat.parse(time);
            calendar.setTime(date);

            int year = calendar.get(Calendar.YEAR);
            int month = calendar.get(Calendar.MONTH);
            int day = calendar.get(Calendar.DAY_OF_MONTH);
            datePicker.init(year, month, day, new DatePicker.OnDateChangedListener() {
                @Override
                public void onDateChanged(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                    if (type == 1) {
                        moneyRocordTimeHint.setVisibility(View.INVISIBLE);
                        // The picker's month is zero-based, so one is added before formatting. The
                        // text field always shows the same string as the cache field.
                        timeCacheStart = year + "-" + PosPropfitsUtils.DateStrFormat(monthOfYear + 1) + "-" + PosPropfitsUtils.DateStrFormat(dayOfMonth);
                        Utils.LogDD(TAG, "滑动的开始时间-" + timeCacheStart);
                        moneyRocordTimeStart.setText(timeCacheStart);
                    } else if (type == 2) {
                        moneyRocordTimeHint.setVisibility(View.INVISIBLE);
                        timeCacheEnd = year + "-" + PosPropfitsUtils.DateStrFormat(monthOfYear + 1) + "-" + PosPropfitsUtils.DateStrFormat(dayOfMonth);
                        Utils.LogDD(TAG, "滑动的结束时间-" + timeCacheEnd);
                        moneyRocordTimeStop.setText(timeCacheEnd);
                    } else if (type == 3) {
                        moneyRocordTimeHint.setVisibility(View.VISIBLE);
                        moneyRocordTimeHint.setText(getResources().getString(R.string.moneyRecordTimeHint1));
                    }
                }
            });
        } catch (Exception e) {
            Utils.LogDD(TAG, e.toString());
        }
    }

    /**
     * Styles the time tab with the gold arrow and orangeGray text only when both saved dates are
     * set, and gray otherwise. The selected state follows isShow, which is true while the popup is
     * being built and false on dismissal.
     */
    private void setSeleteConfig(boolean isShow) {
        boolean isSaveData = false;
        if (!Utils.isEmpty(timeSaveStart) && !Utils.isEmpty(timeSaveEnd)) {
            isSaveData = true;
        }

        Utils.LogDD(TAG, "isSaveData==" + isSaveData);

        Drawable drawable = getResources().getDrawable(isSaveData ? R.drawable.money_record_selete_gold : R.drawable.money_record_selete_gray);
        // setCompoundDrawables draws with the bounds the drawable already has, so they are set to
        // its minimum size first.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        binding.moneyRecordTime.setCompoundDrawables(null, null, drawable, null);

        binding.moneyRecordTime.setSelected(isShow);
        binding.moneyRecordTime.setTextColor(getResources().getColor(isSaveData ? R.color.orangeGray : R.color.txtGray2));
    }

    /**
     * Builds the category popup as a three-column grid over a deep copy of the saved categories.
     * Taps toggle pressed on the copy, and reset clears every pressed flag on the copy. Confirm
     * deep-copies the copy back into listClassifySave before reloading page 1. Closing the popup
     * any other way discards the edits, because the next opening copies from the save list again.
     */
    private void classifyQuerySet() {
        // Nothing opens until the categories have been fetched.
        if (listClassifySave == null || listClassifySave.size() == 0)
            return;

        setClassifyConfig(true);

        popuwindowViewClassify = new popuwindowView(ThisActivity)
                .setWidthAndHeight(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                .setStyle(R.style.AnimationShowHide)
                .setAsDropDown(binding.moneyRecordShowDilogLine)
                .setBackgroundAlphaClose()
                .setCacelClose();
        View mView = popuwindowViewClassify.popuwindowView(R.layout.activity_mine_money_record_popuwindow_classify);
        RecyclerView montyRecordClassifyRecyclerView = (RecyclerView) mView.findViewById(R.id.montyRecordClassifyRecyclerView);
        Button montyRecordClassifyReset = (Button) mView.findViewById(R.id.montyRecordClassifyReset);
        Button montyRecordClassifyConfirm = (Button) mView.findViewById(R.id.montyRecordClassifyConfirm);
        View montyRecordClassifyView = mView.findViewById(R.id.montyRecordClassifyView);

        try {
            // If the copy fails, the previous cache list stays in place and the adapter edits that
            // list instead.
            listClassifyCache = deepCopy(listClassifySave);
        } catch (Exception e) {
            Utils.LogDD(TAG, e.toString());
        }

        GridLayoutManager gridLayoutManager = new GridLayoutManager(ThisActivity, 3);
        montyRecordClassifyRecyclerView.setLayoutManager(gridLayoutManager);
        BaseQuickAdapter baseQuickAdapter = new BaseQuickAdapter<ClassifyBean, BaseViewHolder>(R.layout.activity_mine_money_record_popuwindow_classify_item, listClassifyCache) {
            @Override
            protected void convert(BaseViewHolder helper, ClassifyBean item) {
                helper.setText(R.id.moneyrecordClassifyItemTxt, "" + item.getCodeName());

                RelativeLayout moneyrecordClassifyItemLayout = helper.getView(R.id.moneyrecordClassifyItemLayout);
                moneyrecordClassifyItemLayout.setSelected(item.isPressed());
            }
        };
        montyRecordClassifyRecyclerView.setAdapter(baseQuickAdapter);

        baseQuickAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                boolean isPressed = listClassifyCache.get(position).isPressed();
                listClassifyCache.get(position).setPressed(!isPressed);
                baseQuickAdapter.notifyDataSetChanged();
            }
        });

        montyRecordClassifyReset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                for (int i = 0; i <= listClassifyCache.size() - 1; i++) {
                    if (listClassifyCache.get(i).isPressed()) {
                        listClassifyCache.get(i).setPressed(false);
                    }
                }
                baseQuickAdapter.notifyDataSetChanged();
            }
        });

        montyRecordClassifyConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // The save list gets its own copy, so edits made in the next popup do not
                    // reach it before that popup's confirm.
                    listClassifySave = deepCopy(listClassifyCache);
                    baseQuickAdapter.notifyDataSetChanged();

                    popuwindowViewClassify.cacel();
                    loadMoneyRecord(true);
                } catch (Exception e) {
                    Utils.LogDD(TAG, e.toString());
                }
            }
        });

        montyRecordClassifyView.setVisibility(View.VISIBLE);
        montyRecordClassifyView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popuwindowViewClassify.cacel();
            }
        });

        popuwindowViewClassify.setDissListener(new popuwindowView.DissListener() {
            @Override
            public void Listener() {
                setClassifyConfig(false);
                montyRecordClassifyView.setVisibility(View.GONE);
                popuwindowViewClassify = null;
            }
        });
    }

    private void setClassifyConfig(boolean isShow) {
        boolean isSaveData = false;
        // The category tab is highlighted when at least one saved category is pressed. The loop
        // stops at the first one found.
        for (int i = 0; i <= listClassifySave.size() - 1; i++) {
            if (listClassifySave.get(i).isPressed()) {
                isSaveData = true;
                break;
            }
        }
        Utils.LogDD(TAG, "isSaveData==" + isSaveData);
        Drawable drawable = getResources().getDrawable(isSaveData ? R.drawable.money_record_selete_gold : R.drawable.money_record_selete_gray);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        binding.moneyRecordClassify.setCompoundDrawables(null, null, drawable, null);

        binding.moneyRecordClassify.setSelected(isShow);
        binding.moneyRecordClassify.setTextColor(getResources().getColor(isSaveData ? R.color.orangeGray : R.color.txtGray2));
    }

    /**
     * Copies a list by serialising it to bytes and reading it back, so the list and every object
     * it reaches are new instances. The list and its elements must be Serializable, otherwise
     * writeObject throws an IOException. Every caller here catches and logs that exception.
     */
    public static <T> List<T> deepCopy(List<T> src) throws IOException, ClassNotFoundException {
        ByteArrayOutputStream byteOut = new ByteArrayOutputStream();
        ObjectOutputStream out = new ObjectOutputStream(byteOut);
        out.writeObject(src);
        ByteArrayInputStream byteIn = new ByteArrayInputStream(byteOut.toByteArray());
        ObjectInputStream in = new ObjectInputStream(byteIn);
        @SuppressWarnings("unchecked")
        List<T> dest = (List<T>) in.readObject();
        return dest;
    }

    /**
     * Closes the time popup if it is showing. Then it either requests the categories when none are
     * loaded, closes an open category popup, or opens a new one. After a category request,
     * httpHandler fills listClassifySave and calls this method again, which then opens the popup.
     */
    private void classifyBtn() {
        if (popuwindowViewTime != null && popuwindowViewTime.isShow()) {
            popuwindowViewTime.cacel();
        }

        if (listClassifySave.size() == 0) {//分类获取
            HttpInterfaceMethod.getInstance().moneyReocrdClassify(mHttpRequest);
        } else {
            if (popuwindowViewClassify != null && popuwindowViewClassify.isShow()) {
                popuwindowViewClassify.cacel();
            } else {
                classifyQuerySet();
            }
        }
    }

    /**
     * Closes the category popup first, then toggles the time popup, so these two tabs never leave
     * both popups showing.
     */
    private void timeBtn() {
        if (popuwindowViewClassify != null && popuwindowViewClassify.isShow()) {
            popuwindowViewClassify.cacel();
        }

        if (popuwindowViewTime != null && popuwindowViewTime.isShow()) {
            popuwindowViewTime.cacel();
        } else {
            timeQuerySet();
        }
    }

    /**
     * Shared by the back key and onDestroy. It dismisses whichever popup is showing, and each
     * dismissal runs that popup's dismiss listener.
     */
    private void popwindowClose() {
        if (popuwindowViewTime != null && popuwindowViewTime.isShow()) {
            popuwindowViewTime.cacel();
        }
        if (popuwindowViewClassify != null && popuwindowViewClassify.isShow()) {
            popuwindowViewClassify.cacel();
        }
    }

    /**
     * Handles the back key only. It closes an open popup, and if none is open it finishes the
     * activity. Other keys keep their normal behavior.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode != KeyEvent.KEYCODE_BACK)
            return super.onKeyDown(keyCode, event);
        if ((popuwindowViewTime != null && popuwindowViewTime.isShow())
                || (popuwindowViewClassify != null && popuwindowViewClassify.isShow())
        ) {
            popwindowClose();
        } else {
            finish();
        }
        return true;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // A popup still showing when the activity is destroyed is dismissed here.
        popwindowClose();
    }

    /**
     * Handles server replies and dispatches on msg.what. It covers the pages of flow records, the
     * category list, and failed requests.
     */
    private class httpHandler extends Handler {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case HttpCode.MONEY_RECORD://流水记录
                    // The load-more indicator is stopped first, so it ends even when the reply is
                    // empty or fails to parse.
                    binding.moneyRecordSmartRefreshLayout.finishLoadmore(100);
                    try {
                        if (msg.obj == null || Utils.isEmpty(msg.obj.toString()))
                            return;

                        // The expected reply holds statusCode, errorMessage on failure, and data
                        // as an array of objects whose keys are yyyy-MM months mapping to arrays
                        // of entries.
                        JSONObject jsonObjectObj = new JSONObject(msg.obj.toString());
                        String statusCode = jsonObjectObj.getString("statusCode");

                        if (HttpInterfaceMethod.getInstance().IsNetSuccess(ThisActivity, statusCode)) {
                            JSONArray jsonArrayData = jsonObjectObj.getJSONArray("data");

                            List<MoneyRecordDataBean> list = new ArrayList<>();
                            list.clear();

                            for (int i = 0; i < jsonArrayData.length(); i++) {
                                JSONObject jsonObjectData = jsonArrayData.getJSONObject(i);
                                // Each key of an object becomes its own month group, labelled by
                                // getMonth. Entries keep the order they had in the reply.
                                for (Iterator<String> it1 = jsonObjectData.keys(); it1.hasNext(); ) {
                                    String key = it1.next();
                                    Utils.LogDD(TAG, "key=" + key);

                                    MoneyRecordDataBean moneyRecordDataBean = new MoneyRecordDataBean();
                                    moneyRecordDataBean.setMonth(getMonth(key));

                                    List<MoneyRecordDataBean.CashFlowInfoListBean> cashFlowInfoListBeanList = new ArrayList<>();

                                    JSONArray jsonArrayFlow = jsonObjectData.getJSONArray(key);
                                    for (int i2 = 0; i2 < jsonArrayFlow.length(); i2++) {
                                        JSONObject jsonObjectFlow = jsonArrayFlow.getJSONObject(i2);

                                        MoneyRecordDataBean.CashFlowInfoListBean cashFlowInfoListBean = new MoneyRecordDataBean.CashFlowInfoListBean();
                                        // A missing or mistyped field makes the get call throw.
                                        // Handling then jumps to the catch below, so nothing from
                                        // this page reaches listData and loadDataPage is not
                                        // called.
                                        cashFlowInfoListBean.setIsDirection(jsonObjectFlow.getBoolean("isDirection"));
                                        cashFlowInfoListBean.setMoney(jsonObjectFlow.getDouble("money"));
                                        cashFlowInfoListBean.setSubTransCode(jsonObjectFlow.getString("subTransCode"));
                                        cashFlowInfoListBean.setAfterBalance(jsonObjectFlow.getDouble("afterBalance"));
                                        cashFlowInfoListBean.setCreateTime(jsonObjectFlow.getString("createTime"));
                                        cashFlowInfoListBean.setTransCodeUrl(jsonObjectFlow.getString("transCodeUrl"));
                                        cashFlowInfoListBean.setType(jsonObjectFlow.getString("type"));
                                        cashFlowInfoListBean.setMonth(jsonObjectFlow.getString("month"));

                                        cashFlowInfoListBeanList.add(cashFlowInfoListBean);
                                    }

                                    moneyRecordDataBean.setCashFlowInfoList(cashFlowInfoListBeanList);

                                    list.add(moneyRecordDataBean);
                                }
                            }

                            Utils.LogDD(TAG, "listlistlist=" + GsonCustom.Instant().toJson(list));
                            // An empty page means there is no more data. A toast is shown and
                            // listData is unchanged, but pagerIndex stays at the raised value.
                            if (list.size() > 0) {
                                // With no groups shown yet, as on the first page or after a clear,
                                // the groups are appended in order.
                                if (listData.size() == 0) {//原始数据没有
                                    for (int i = 0; i < list.size(); i++) {
                                        listData.add(list.get(i));
                                    }
                                } else {
                                    int isHasPos = -1;

                                    // Otherwise each new group is matched by label against a
                                    // snapshot of listData taken before this page. Snapshot
                                    // indices equal listData indices because new groups are only
                                    // added at the end. For example, with groups A and B shown and
                                    // a page holding B and C, the entries of B are appended to
                                    // index 1 and C becomes index 2.
                                    List<MoneyRecordDataBean> listDataCache = deepCopy(listData);
                                    for (int i = 0; i < list.size(); i++) {
                                        for (int i2 = 0; i2 < listDataCache.size(); i2++) {
                                            Utils.LogDD("HttpRequest", "i==" + i + "===i2==" + i2);
                                            if (list.get(i).getMonth().equals(listDataCache.get(i2).getMonth())) {
                                                isHasPos = i2;
                                                break;
                                            }
                                        }

                                        Utils.LogDD("HttpRequest", "isHasPos==" + isHasPos);
                                        if (isHasPos == -1) {//不包含
                                            listData.add(list.get(i));
                                        } else {//包含

                                            for (MoneyRecordDataBean.CashFlowInfoListBean cashFlowInfoListBean : list.get(i).getCashFlowInfoList()) {
                                                listData.get(isHasPos).getCashFlowInfoList().add(cashFlowInfoListBean);
                                            }

                                            // The index is reset after a match so that the next
                                            // new group starts unmatched.
                                            isHasPos = -1;
                                        }
                                    }
                                }
                            } else {
                                Utils.Toast(getResources().getString(R.string.dataFinal), ThisActivity);
                            }

                            // Draws whatever listData now holds, whether or not this page added
                            // anything.
                            loadDataPage();
                        } else {//code错误
                            // On a server error code the page step is undone, so the next
                            // load-more retries that page.
                            if (pagerIndex > 1)
                                pagerIndex--;
                            String errorMessage = jsonObjectObj.getString("errorMessage");
                            if (!Utils.isEmpty(errorMessage))
                                Utils.Toast(errorMessage, ThisActivity);
                        }
                    } catch (Exception e) {
                        Utils.LogDD(TAG, e.toString());
                    }
                    break;

                case HttpCode.MONEY_REC0RD_CLASSIFY://分类
                    // The reply is parsed into MoneyRecordClassifyBean. A null result ends
                    // handling without opening anything.
                    MoneyRecordClassifyBean moneyRecordClassifyBean = GsonCustom.Gson(ThisActivity, msg.obj.toString(), MoneyRecordClassifyBean.class);
                    if (moneyRecordClassifyBean == null) return;

                    if (HttpInterfaceMethod.getInstance().IsNetSuccess(ThisActivity, moneyRecordClassifyBean.getStatusCode())) {
                        // An empty category list leaves listClassifySave empty, so the next tap on
                        // the tab requests it again.
                        if (moneyRecordClassifyBean.getData() == null || moneyRecordClassifyBean.getData().size() == 0)
                            return;

                        // Every category starts unpressed, with its code and name turned into
                        // strings.
                        for (MoneyRecordClassifyBean.DataBean dataBean : moneyRecordClassifyBean.getData()) {
                            ClassifyBean classifyBean = new ClassifyBean();
                            classifyBean.setCode(dataBean.getCode() + "");
                            classifyBean.setCodeName(dataBean.getCodeName() + "");
                            classifyBean.setPressed(false);
                            listClassifySave.add(classifyBean);
                        }

                        // Calls classifyBtn again. It now finds a non-empty list and opens the
                        // popup.
                        classifyBtn();
                    }
                    break;

                case HttpRequest.VISIT_FAIL:
                    // Stops the load-more spinner and steps back to the page that failed.
                    binding.moneyRecordSmartRefreshLayout.finishLoadmore(100);
                    // Like a server error, a failed request undoes the page step, but page 1 is
                    // never lowered.
                    if (pagerIndex > 1)
                        pagerIndex--;
                    break;
            }
        }
    }
}
