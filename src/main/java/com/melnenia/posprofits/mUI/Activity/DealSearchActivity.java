/*
 * Shows deal totals for a date range and lets the user pick that range in a drop-down popup.
 * InitView loads today's figures through getDealDetail, and HttpHandler writes the returned
 * amounts and counts into the bound views. The range is held in two pairs of yyyy-MM-dd strings:
 * timeCache* is what the popup is editing and timeSave* is what was last confirmed, and each time
 * showTimeFilter opens it copies the saved pair into the cache pair. The field type decides which
 * cache string the DatePicker writes to. Confirm either stores a cleared range or checks, orders
 * and saves the edited one before asking for new totals.
 */
package com.melnenia.posprofits.mUI.Activity;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.TextView;

import com.MelleMex.Utils.Utils;
import com.MelleMex.Utils.popuwindowView;
import com.melnenia.posprofits.Http.HttpCode;
import com.melnenia.posprofits.Http.HttpInterfaceMethod;
import com.melnenia.posprofits.Model.HTTP.DealSearchBean;
import com.melnenia.posprofits.PosProfitsActivity;
import com.melnenia.posprofits.R;
import com.melnenia.posprofits.Utils.PosPropfitsUtils;
import com.melnenia.posprofits.databinding.ActivityDealSearchBinding;
import com.melnenia.posprofits.sputils.GsonCustom;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class DealSearchActivity extends PosProfitsActivity implements View.OnClickListener {


    private ActivityDealSearchBinding binding;
    /**
     * Which popup field the DatePicker edits: 1 writes timeCacheStart, 2 writes timeCacheEnd, and
     * 3 (set by Reset) writes nothing and shows a hint instead.
     */
    private int type;
    private String startTime = "", timeSaveStart = "", timeSaveEnd = "", timeCacheStart = "", timeCacheEnd = "";
    private SimpleDateFormat mSimpleDateFormat, mSimpleDateFormat1;
    /**
     * Set only by Reset and cleared by tapping either date field, so Confirm knows to store the
     * empty range instead of checking dates.
     */
    private boolean isReset;
    private popuwindowView popuwindowViewTime;

    @Override
    protected void InitView() {
        super.InitView();
        binding = DataBindingUtil.setContentView(this, R.layout.activity_deal_search);
        binding.titleView.TitleLeftView.setBackgroundResource(R.mipmap.back_black);
        binding.titleView.TitleLeft.setOnClickListener(this);
        binding.titleView.TitleTxt.setText(getResources().getString(R.string.dealSearch));

        binding.timeFilter.setOnClickListener(this);
        binding.myMerchantDetail.setOnClickListener(this);
        binding.teamInfo.setOnClickListener(this);

        mHttpRequest = HttpInterfaceMethod.Instance(DealSearchActivity.this);
        mHttpRequest.SetDialog(true);
        mHttpRequest.RegistHandler(new HttpHandler());

        // The first pattern is the stored and sent form, which every date string is parsed with;
        // the second is used only for the label text.
        mSimpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
        mSimpleDateFormat1 = new SimpleDateFormat("yyyy年MM月dd日");
        timeCacheStart = mSimpleDateFormat.format(new Date());
        timeCacheEnd = mSimpleDateFormat.format(new Date());
        // Saved and working ranges both start as today–today, so the detail screens receive
        // today's date before any filter is chosen.
        timeSaveStart = timeCacheStart;
        timeSaveEnd = timeCacheEnd;

        try {
            // Converts each stored date to the display pattern by parsing and formatting again,
            // then joins the two with a dash.
            binding.timeFilter.setText(mSimpleDateFormat1.format(mSimpleDateFormat.parse(timeCacheStart)) + "-" + mSimpleDateFormat1.format(mSimpleDateFormat.parse(timeCacheEnd)));
        } catch (ParseException ex) {
            ex.printStackTrace();
        }

        // The first request covers today to today, matching the label set above.
        HttpInterfaceMethod.getInstance().getDealDetail(mHttpRequest,mSimpleDateFormat.format(new Date()),mSimpleDateFormat.format(new Date()));
    }

    @Override
    public void onClick(View view) {
        Intent intent;
        switch (view.getId()) {
            case R.id.TitleLeft:
                finish();
                break;
            case R.id.timeFilter:
                showTimeFilter();
                break;
            case R.id.myMerchantDetail:
                intent = new Intent(this, MyMerchantDealDetailActivity.class);
                // These are the confirmed dates, not the popup's working ones; they are empty
                // only after Reset is confirmed.
                intent.putExtra("startTime", timeSaveStart);
                intent.putExtra("endTime", timeSaveEnd);
                startActivity(intent);
                break;
            case R.id.teamInfo:
                intent = new Intent(this, MyTeamDealInfoActivity.class);
                intent.putExtra("startTime", timeSaveStart);
                intent.putExtra("endTime", timeSaveEnd);
                startActivity(intent);
                break;
        }
    }


    private void showTimeFilter() {
        // Closes any popup still open so that only one exists; the dismiss listener below sets the
        // field back to null.
        if(popuwindowViewTime != null){popuwindowViewTime.cacel();}
        popuwindowViewTime = new popuwindowView(ThisActivity).setWidthAndHeight(-1, -2)
                .setStyle(R.style.AnimationShowHide).setAsDropDown(binding.timeFilter).setBackgroundAlphaClose().setCacelClose();
        View mView = popuwindowViewTime.popuwindowView(R.layout.activity_mine_money_record_popuwindow_time);

        TextView moneyRocordTimeStart = (TextView) mView.findViewById(R.id.moneyRocordTimeStart);
        TextView moneyRocordTimeStop = (TextView) mView.findViewById(R.id.moneyRocordTimeStop);
        DatePicker moneyRocordTimeDatePicker = (DatePicker)mView.findViewById(R.id.moneyRocordTimeDatePicker);
        TextView moneyRocordTimeHint = (TextView) mView.findViewById(R.id.moneyRocordTimeHint);
        Button moneyRocordTimeReset = (Button) mView.findViewById(R.id.moneyRocordTimeReset);
        Button moneyRocordTimeConfirm = (Button) mView.findViewById(R.id.moneyRocordTimeConfirm);
        View moneyRocordTimeView = mView.findViewById(R.id.moneyRocordTimeView);


        // Rebuilds the working range from the saved one: the start falls back to today but the end
        // stays empty, so after a confirmed Reset the user must tap the end field before Confirm
        // accepts the range.
        if(Utils.isEmpty(timeSaveStart)){
            timeCacheStart = mSimpleDateFormat.format(new Date());
        }else{
            timeCacheStart = timeSaveStart;
        }

        if(Utils.isEmpty(timeSaveEnd)){
            timeCacheEnd = "";
        }else{
            timeCacheEnd = timeSaveEnd;
        }

        isReset = false;
        moneyRocordTimeStart.setText(timeCacheStart);
        moneyRocordTimeStop.setText(timeCacheEnd);
        // The popup always opens on the start field, matching the pressed background and the
        // picker date set below.
        type = 1;
        moneyRocordTimeStart.setBackgroundResource(R.drawable.money_rocord__time_selete_pressed);
        moneyRocordTimeStop.setBackgroundResource(R.drawable.money_rocord__time_selete_normal);
        DatePickerSet(moneyRocordTimeDatePicker, timeCacheStart, moneyRocordTimeStart, moneyRocordTimeStop, moneyRocordTimeHint);

        moneyRocordTimeStart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                isReset = false;

                // After Reset both fields are empty; the start then takes the end date if one is
                // set, otherwise today, so DatePickerSet always receives a date it can parse.
                if(Utils.isEmpty(timeCacheStart)){
                    timeCacheStart = Utils.isEmpty(timeCacheEnd) ? (mSimpleDateFormat.format(new Date())) : timeCacheEnd;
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
            public void onClick(View view) {

                isReset = false;

                if(Utils.isEmpty(timeCacheEnd)){
                    // Same fallback in the other direction: an empty end takes the start date, so
                    // a fresh end field begins on the same day as the start.
                    timeCacheEnd = Utils.isEmpty(timeCacheStart) ? (mSimpleDateFormat.format(new Date())) : timeCacheStart;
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
            public void onClick(View view) {
                // Only the working strings are cleared here; the saved range changes only when
                // Confirm is pressed, and closing the popup any other way keeps the old range.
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
            public void onClick(View view) {

                // A confirmed Reset saves the two empty strings and closes the popup; it sends no
                // request and leaves the label unchanged.
                if(isReset){

                    timeSaveStart = timeCacheStart;
                    timeSaveEnd = timeCacheEnd;
                    isReset = false;
                    popuwindowViewTime.cacel();

                }else{

                    try{
                        // The start is checked before the end, so when both are empty only the
                        // start toast appears.
                        if(Utils.isEmpty(timeCacheStart)){
                            Utils.Toast(getResources().getString(R.string.moneyRecordTimeStart),ThisActivity);
                        }else{
                            if (Utils.isEmpty(timeCacheEnd)) {
                                Utils.Toast(getResources().getString(R.string.moneyRecordTimeStop),ThisActivity);
                            }else {

                                long dateStart = mSimpleDateFormat.parse(timeCacheStart).getTime();
                                long dateEnd = mSimpleDateFormat.parse(timeCacheEnd).getTime();
                                // The absolute difference lets the end date come before the start
                                // date; the two are then swapped. 31536000000 ms is 365 ×
                                // 86,400,000, so 2020-01-01 to 2020-12-31 (365 days) passes and
                                // 2020-01-01 to 2021-01-01 (366 days) fails.
                                long time = Math.abs(dateStart - dateEnd);
                                // the range may span at most 365 days
                                if(time <= 31536000000L) {

                                    moneyRocordTimeHint.setVisibility(View.INVISIBLE);
                                    // After the swap the saved pair is always in ascending order,
                                    // so the request and the label both read earliest date first.
                                    if (dateStart > dateEnd) {
                                        String timeSwap = timeCacheStart;
                                        timeCacheStart = timeCacheEnd;
                                        timeCacheEnd = timeSwap;
                                    }
                                    timeSaveStart = timeCacheStart;
                                    timeSaveEnd = timeCacheEnd;
                                    popuwindowViewTime.cacel();
                                    HttpInterfaceMethod.getInstance().getDealDetail(mHttpRequest,timeCacheStart,timeCacheEnd);
                                    // Parsing can throw here, which is why this is inside the try;
                                    // the label is updated only after the request has been sent.
                                    binding.timeFilter.setText(mSimpleDateFormat1.format(mSimpleDateFormat.parse(timeCacheStart)) + "-" + mSimpleDateFormat1.format(mSimpleDateFormat.parse(timeCacheEnd)));


                                }else{
                                    // An over-long range keeps the popup open with the hint
                                    // visible and saves nothing.
                                    moneyRocordTimeHint.setVisibility(View.VISIBLE);
                                    moneyRocordTimeHint.setText(getResources().getString(R.string.moneyRecordTimeHint));
                                }
                            }
                        }
                    }catch(Exception ex){

                    }
                }
            }
        });


        // The overlay shows while the popup is open, and a tap on it closes the popup the same way
        // as outside the picker.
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
                // Resetting the field to null lets the next showTimeFilter skip cancelling a popup
                // that has already closed.
                moneyRocordTimeView.setVisibility(View.GONE);
                popuwindowViewTime = null;
            }
        });


    }

    /**
     * Sets the picker bounds and its current date, then installs a listener that writes each
     * chosen day into the working field selected by type. If the date cannot be parsed, the
     * exception is caught; the bounds are already set, but init and the new listener are skipped.
     */
    private void DatePickerSet(DatePicker datePicker, String time, TextView moneyRocordTimeStart, TextView moneyRocordTimeStop, TextView moneyRocordTimeHint) {

        try {

            Calendar calendar = Calendar.getInstance();
            // Only the year, month and day are overwritten, so the minimum is 1 January 2019 at
            // the current time of day.
            calendar.set(Calendar.YEAR, 2019);
            calendar.set(Calendar.MONTH, 0);
            calendar.set(Calendar.DAY_OF_MONTH, 1);
            datePicker.setMinDate(calendar.getTimeInMillis());

            // The maximum is the current moment, which keeps any date in the future from being
            // picked.
            calendar.setTime(new Date());
            datePicker.setMaxDate(calendar.getTimeInMillis());

            Date date = mSimpleDateFormat.parse(time);
            calendar.setTime(date);
            int year = calendar.get(Calendar.YEAR);
            int month = calendar.get(Calendar.MONTH);
            int day = calendar.get(Calendar.DAY_OF_MONTH);

            // init both moves the picker to the parsed date and replaces its listener, which is
            // why each tap on a field calls this method again.
            datePicker.init(year, month, day, new DatePicker.OnDateChangedListener() {
                @Override
                public void onDateChanged(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                    if (type == 1) {
                        moneyRocordTimeHint.setVisibility(View.INVISIBLE);
                        // monthOfYear counts from zero, so March arrives as 2 and is stored as
                        // month 3; the string is built by hand and must still parse with the
                        // yyyy-MM-dd pattern when Confirm is pressed.
                        timeCacheStart = year + "-" + PosPropfitsUtils.DateStrFormat(monthOfYear + 1) + "-" + PosPropfitsUtils.DateStrFormat(dayOfMonth);
                        moneyRocordTimeStart.setText(timeCacheStart);
                    } else if (type == 2) {
                        moneyRocordTimeHint.setVisibility(View.INVISIBLE);
                        timeCacheEnd = year + "-" + PosPropfitsUtils.DateStrFormat(monthOfYear + 1) + "-" + PosPropfitsUtils.DateStrFormat(dayOfMonth);
                        moneyRocordTimeStop.setText(timeCacheEnd);
                    } else if (type == 3) {
                        // After Reset, changing the picker only shows the hint; the date is not
                        // stored until one of the two fields is tapped.
                        moneyRocordTimeHint.setVisibility(View.VISIBLE);
                        moneyRocordTimeHint.setText(getResources().getString(R.string.moneyRecordTimeHint1));
                    }
                }
            });
        }catch(Exception ex){

        }
    }

    /**
     * Receives the result of getDealDetail through the handler registered in InitView and fills
     * the six total views.
     */
    private class HttpHandler extends Handler{
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch(msg.what){
                case HttpCode.GET_DEAL_DETAIL:
                    // The JSON in msg.obj is mapped to DealSearchBean; a null result ends the
                    // handler without touching the views.
                    DealSearchBean dealSearchBean = GsonCustom.Gson(ThisActivity,msg.obj,DealSearchBean.class);
                    if (dealSearchBean == null) return;
                    if(dealSearchBean.getData() != null){
                        DealSearchBean.DataBean dataBean = dealSearchBean.getData();
                        // Amounts arrive in hundredths and are divided by 100, so a value of 12345
                        // becomes 123.45; no rounding mode is needed because dividing by 100
                        // always gives an exact decimal.
                        binding.allDealAmout.setText(new BigDecimal(dataBean.getTotalAmount()).divide(new BigDecimal(100)).toString());
                        binding.allDealCount.setText(dataBean.getTotalCount());
                        binding.myMerchantDeal.setText(new BigDecimal(dataBean.getTotalMyMerchantAmount()).divide(new BigDecimal(100)).toString());
                        binding.myMerchantDealCount.setText(dataBean.getTotalMyMerchantCount());
                        binding.myMerchantDealTeam.setText(new BigDecimal(dataBean.getTotalMyTeamAmount()).divide(new BigDecimal(100)).toString());
                        binding.myMerchantDealCountTeam.setText(dataBean.getTotalMyTeamCount());
                    }
                    break;
            }
        }
    }
}
