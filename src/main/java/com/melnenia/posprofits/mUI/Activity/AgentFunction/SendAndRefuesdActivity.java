/*
 * Ships or rejects one shipment record. The intent extra "pageSendRefuesd" picks the mode
 * ("pageSend" or "pageRejected"), and "sendRecordId" names the record. Send mode shows a toggle
 * between self-pickup and courier delivery. Courier delivery needs a company, picked from a wheel
 * selector whose list is fetched with courierCompany and cached, plus a tracking number. Reject
 * mode needs a reason. Both submissions return through httpHandler. On success it refreshes user
 * info, closes ShipmentsDetailActivity and ShipmentsActivity, reopens the shipments screen through
 * toShipments and finishes.
 */
package com.melnenia.posprofits.mUI.Activity.AgentFunction;

import android.databinding.DataBindingUtil;
import android.os.Handler;
import android.os.Message;
import android.text.InputFilter;
import android.view.View;
import android.widget.CompoundButton;

import com.MelleMex.Utils.ActivityManagers;
import com.MelleMex.Utils.Utils;
import com.melnenia.posprofits.Http.HttpCode;
import com.melnenia.posprofits.Http.HttpInterfaceMethod;
import com.melnenia.posprofits.Model.HTTP.CourierCompanyBean;
import com.melnenia.posprofits.Model.HTTP.HttpBean;
import com.melnenia.posprofits.PosProfitsActivity;
import com.melnenia.posprofits.R;
import com.melnenia.posprofits.Utils.EdittextLengthFilter;
import com.melnenia.posprofits.Utils.PosPropfitsUtils;
import com.melnenia.posprofits.Utils.Whell.WhellSelete;
import com.melnenia.posprofits.databinding.ActivitySendAndRefuesdBinding;
import com.melnenia.posprofits.posProfitsApplication;
import com.melnenia.posprofits.sputils.GsonCustom;

import java.util.ArrayList;
import java.util.List;

/**
 * 发货和驳回页面
 */
public class SendAndRefuesdActivity extends PosProfitsActivity implements View.OnClickListener, CompoundButton
        .OnCheckedChangeListener {
    private static final String TAG = "SendAndRefuesdActivity";
    private ActivitySendAndRefuesdBinding binding;
    /**
     * Holds "pageSend" or "pageRejected". Any other value sets no title and makes the confirm
     * button do nothing.
     */
    private String type;
    /**
     * The default of -1 from getIntExtra marks a missing record id.
     */
    private int recordId;
    /**
     * True means self-pickup, false means courier delivery. onCheckedChanged keeps it in step with
     * the toggle, and confirm reads it to choose the shipment path.
     */
    private boolean isTaking;

    /**
     * Created only in send mode, so it stays null in reject mode, where courierData returns at
     * once.
     */
    private List<CourierCompanyBean.DataBean> listCourierConpany;
    /**
     * courierId -1 together with an empty courierName means no company is chosen. Courier-mode
     * confirm requires both to be set.
     */
    private int courierId = -1;
    private String courierName = "";

    @Override
    protected void InitView() {
        super.InitView();
        binding = DataBindingUtil.setContentView(ThisActivity, R.layout.activity_send_and_refuesd);
        if (getIntent() == null) {
            getIntentExtraNull();
        }

        type = getIntent().getStringExtra("pageSendRefuesd");
        recordId = getIntent().getIntExtra("sendRecordId", -1);
        if (Utils.isEmpty(type) || recordId == -1) {
            getIntentExtraNull();
        }
        Utils.LogDD(TAG, "type=" + type + "====recordId=" + recordId);

        binding.sendRefuesdTitle.TitleLeft.setOnClickListener(this);
        binding.sendRefuesdTitle.TitleLeftView.setBackgroundResource(R.mipmap.back_black);
        // Registered before any request in this screen is sent.
        mHttpRequest.RegistHandler(new httpHandler());

        if ("pageSend".equals(type)) {
            binding.sendRefuesdTitle.TitleTxt.setText(getResources().getString(R.string.sendAndRefuesd1));
            binding.sendRefuesdToggleButton.setVisibility(View.VISIBLE);
            binding.sendRefuesdToggleButton.setOnCheckedChangeListener(this);

            // The courier list is allocated only in send mode.
            listCourierConpany = new ArrayList<>();
            listCourierConpany.clear();

            // The extra defaults to false, which means courier delivery.
            isTaking = getIntent().getBooleanExtra("pageIsTaking", false);
            Utils.LogDD(TAG, "isTaking=" + isTaking);
            // The checked-change listener is attached above, so when this call changes the
            // toggle's state it runs onCheckedChanged, which sets isTaking and calls
            // setLayout(true). The else branch calls setLayout(false) directly.
            if (isTaking) {
                binding.sendRefuesdToggleButton.setChecked(true);
            } else {
                setLayout(false);
            }

            binding.sendAndRefuesdRemakeTxt.setText(getResources().getString(R.string.sendAndRefuesdRemake));
            binding.sendAndRefuesdRemake.setHint(getResources().getString(R.string.sendAndRefuesdRemakeHint));
            // Both modes attach an EdittextLengthFilter with the limit 30, but each passes its own
            // size-hint string.
            binding.sendAndRefuesdRemake.setFilters(new InputFilter[]{new EdittextLengthFilter(30, ThisActivity,
                    getResources().getString(R.string.sendAndRefuesdRemakeSizeHint))});

        } else if ("pageRejected".equals(type)) {
            binding.sendRefuesdTitle.TitleTxt.setText(getResources().getString(R.string.sendAndRefuesd2));
            binding.sendRefuesdToggleButton.setVisibility(View.GONE);
            // Reject mode only needs a reason, so all courier views are hidden.
            setLayout(true);

            binding.sendAndRefuesdRemakeTxt.setText(getResources().getString(R.string.sendAndRefuesdReson));
            binding.sendAndRefuesdRemake.setHint(getResources().getString(R.string.sendAndRefuesdInputHint));
            binding.sendAndRefuesdRemake.setFilters(new InputFilter[]{new EdittextLengthFilter(30, ThisActivity,
                    getResources().getString(R.string.sendAndRefuesdRefuesdSizeHint))});

        }

        // These listeners are attached in both modes. In reject mode the courier row is hidden, so
        // it cannot be tapped.
        binding.sendRefuesdCourier.setOnClickListener(this);
        binding.sendAndRefuesdConfirm.setOnClickListener(this);

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.TitleLeft: // 左上角返回
                this.finish();
                break;
            case R.id.sendAndRefuesdConfirm:
                // 发货和驳回 都调这里
                if ("pageSend".equals(type)) {
                    Utils.LogDD(TAG, "发货");
                    // The self-pickup path sends courier id 0, an empty name and an empty tracking
                    // number with a final argument of 0. The courier path sends the chosen values
                    // with 1.
                    if (isTaking) {
                        // 自提
                        if (PosPropfitsUtils.onclickBusyness(ThisActivity)) {
                            return;
                        }

                        String remake = binding.sendAndRefuesdRemake.getText().toString().trim();
                        Utils.LogDD(TAG, "remake=" + remake);
                        // Submissions call SetDialog(true), while the courier-list fetch in
                        // courierData calls SetDialog(false).
                        mHttpRequest.SetDialog(true);
                        HttpInterfaceMethod.getInstance().shipments(mHttpRequest, 0, "", "", recordId, (Utils
                                .isEmpty(remake) ? "" : remake), 0);

                    } else {
                        // 物流
                        if (courierId != -1 && !Utils.isEmpty(courierName)) {
                            if (Utils.isEmpty(binding.sendAndRefuesdCourierNo.getText().toString().trim())) {
                                Utils.Toast(getResources().getString(R.string.sendAndRefuesdInputHint) + getResources()
                                        .getString(R.string.sendAndRefuesdCourierNo), ThisActivity);
                                return;
                            }

                            if (PosPropfitsUtils.onclickBusyness(ThisActivity)) {
                                return;
                            }

                            String remake = binding.sendAndRefuesdRemake.getText().toString().trim();
                            Utils.LogDD(TAG, "remake=" + remake);
                            mHttpRequest.SetDialog(true);
                            HttpInterfaceMethod.getInstance().shipments(mHttpRequest, courierId, courierName,
                                    binding.sendAndRefuesdCourierNo.getText().toString().trim(), recordId, (Utils
                                            .isEmpty(remake) ? "" : remake), 1);
                        } else {
                            Utils.Toast(getResources().getString(R.string.sendAndRefuesdCourierHint) + getResources()
                                    .getString(R.string.sendAndRefuesdCourier), ThisActivity);

                        }
                    }

                } else if ("pageRejected".equals(type)) {
                    Utils.LogDD(TAG, "驳回");
                    String rejectCause = binding.sendAndRefuesdRemake.getText().toString().trim();
                    Utils.LogDD(TAG, "rejectCause=" + rejectCause);
                    // A reason is required. Unlike the send path, the empty check runs before
                    // onclickBusyness.
                    if (Utils.isEmpty(rejectCause)) {
                        Utils.Toast(getResources().getString(R.string.sendAndRefuesdInputHint) + getResources()
                                .getString(R.string.sendAndRefuesdReson), ThisActivity);
                        return;
                    }

                    if (PosPropfitsUtils.onclickBusyness(ThisActivity)) {
                        return;
                    }
                    mHttpRequest.SetDialog(true);

                    HttpInterfaceMethod.getInstance().rejcted(mHttpRequest, recordId, (!Utils.isEmpty(rejectCause) ?
                            rejectCause : ""));
                }

                break;
            case R.id.sendRefuesdCourier://快递公司
                courierData();
                break;
        }
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        Utils.LogDD(TAG, "isChecked==" + isChecked);
        // Keeps the field and the visible layout in step, so confirm follows what the user sees.
        isTaking = isChecked;
        setLayout(isTaking);
    }

    private class httpHandler extends Handler {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case HttpCode.REJECTED:
                case HttpCode.SHIPMENTS:
                    // Ship and reject replies share one branch and differ only in the toShipments
                    // argument.
                    HttpBean httpBean = GsonCustom.Gson(ThisActivity, msg.obj.toString(), HttpBean.class);
                    if (httpBean == null) {
                        return;
                    }
                    // The server message is shown as a toast for both success and failure.
                    Utils.Toast(httpBean.getErrorMessage(), ThisActivity);
                    if (HttpInterfaceMethod.getInstance().IsNetSuccess(ThisActivity, httpBean.getStatusCode())) {

                        // After a success it refreshes user info, closes the detail and list
                        // pages, opens shipments with 2 after a shipment or 3 after a rejection,
                        // and finishes this page.
                        posProfitsApplication.refreshUserInfo(ThisActivity, null, false);
                        ActivityManagers.getInstance().finishActivity(ShipmentsDetailActivity.class);
                        ActivityManagers.getInstance().finishActivity(ShipmentsActivity.class);
                        if ("pageSend".equals(type)) {
                            PosPropfitsUtils.toShipments(ThisActivity, 2);
                        } else if ("pageRejected".equals(type)) {
                            PosPropfitsUtils.toShipments(ThisActivity, 3);
                        }
                        SendAndRefuesdActivity.this.finish();
                    }
                    break;
                case HttpCode.COURIER_COMPANY:
                    CourierCompanyBean courierCompanyBean = GsonCustom.Gson(ThisActivity, msg.obj.toString(),
                            CourierCompanyBean.class);
                    if (courierCompanyBean == null) {
                        return;
                    }
                    if (HttpInterfaceMethod.getInstance().IsNetSuccess(ThisActivity, courierCompanyBean
                            .getStatusCode())) {
                        // Companies replace the cached list; courierData requests only
                        // when it is empty, so the list is normally filled once.
                        listCourierConpany.clear();
                        // Items are appended in response order, so the index the wheel reports
                        // maps straight onto this list.
                        for (CourierCompanyBean.DataBean dataBean : courierCompanyBean.getData()) {
                            listCourierConpany.add(dataBean);
                        }
                        // After a successful fetch the picker opens at once, so the tap that
                        // started the fetch still ends with a selector.
                        showCourierCompany();
                    } else {
                        Utils.Toast(courierCompanyBean.getErrorMessage(), ThisActivity);
                    }
                    break;
            }
        }
    }

    /**
     * 设置自提时的view
     * 如果是自提，那么隐藏快递公司的地方，隐藏tag
     */
    private void setLayout(boolean isTaking) {
        // One flag drives five views: the courier label and selector, the tracking-number label
        // and input, and the send hint.
        binding.sendRefuesdCourierTxt.setVisibility(isTaking ? View.GONE : View.VISIBLE);
        binding.sendRefuesdCourier.setVisibility(isTaking ? View.GONE : View.VISIBLE);
        binding.sendAndRefuesdCourierNoTxt.setVisibility(isTaking ? View.GONE : View.VISIBLE);
        binding.sendAndRefuesdCourierNo.setVisibility(isTaking ? View.GONE : View.VISIBLE);
        binding.sendAndRefuesdSendHint.setVisibility(isTaking ? View.GONE : View.VISIBLE);

    }

    /*
     * 快递公司数据 如果为空，从请求，否则直接使用 已经请求下来的
     */
    private void courierData() {
        // Null in reject mode, so nothing happens there.
        if (listCourierConpany == null) {
            return;
        }

        // An empty list triggers one fetch. Later taps reuse the cached list without a new
        // request.
        if (listCourierConpany.size() == 0) {
            // 如果没有数据，那么就去请求，如果有 直接拿替换
            mHttpRequest.SetDialog(false);
            HttpInterfaceMethod.getInstance().courierCompany(mHttpRequest);

        } else {
            // 弹窗，显示快递公司
            showCourierCompany();
        }
    }

    /*
     * 显示快递公司的名称 展示给用户 填写快递单号。
     */
    private void showCourierCompany() {
        // Names are built in list order, so the wheel's index lines up with listCourierConpany.
        List<String> list = new ArrayList<>();
        list.clear();
        for (CourierCompanyBean.DataBean dataBean : listCourierConpany) {
            list.add(dataBean.getName());
        }

        new WhellSelete<String>().SeleteSingle(ThisActivity, list, new WhellSelete.WhellInterface<String>() {
                    @Override
                    public void DateValues(int index, String Item) {
                        Utils.LogDD(TAG, "index=" + index + "===Item=" + Item);
                        // An out-of-range index resets the choice to none (-1 and "") but leaves
                        // the label text unchanged. Confirm then shows the courier hint. For
                        // example, index -1 gives courierId -1.
                        if (index < 0 || index >= listCourierConpany.size()) {
                            courierId = -1;
                            courierName = "";
                        } else {
                            // A valid index stores both the id and the name and shows the name on
                            // the selector label.
                            courierId = listCourierConpany.get(index).getId();
                            courierName = listCourierConpany.get(index).getName();
                            binding.sendRefuesdCourierSelete.setText("" + courierName);
                            Utils.LogDD(TAG, "courierId=" + courierId + "===courierName=" + courierName);
                        }
                    }
                }, getResources().getString(R.string.sendAndRefuesdCourierTitle),
                getResources().getString(R.string.cacel), getResources().getString(R.string.confirm));

    }

}
