/*
 * Shows the details of one shipment record and lets the user open the send or reject page for it.
 * InitView sets up the layout, reads the record id from the intent, registers httpHandler on
 * mHttpRequest and requests the record. The handler parses the reply into dataBean and calls
 * databindShow, which fills the status, address, courier, goods list, total and order rows. The
 * send and reject buttons get their click listener only inside databindShow, so they can only act
 * after a successful reply; onClick still checks dataBean for null before building an intent.
 */
package com.melnenia.posprofits.mUI.Activity.AgentFunction;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;

import com.MelleMex.Utils.Utils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melnenia.posprofits.Enum.TakingShipmentsStatusType;
import com.melnenia.posprofits.Http.HttpCode;
import com.melnenia.posprofits.Http.HttpInterfaceMethod;
import com.melnenia.posprofits.Model.HTTP.ShipmentsRecordInfoBean;
import com.melnenia.posprofits.PosProfitsActivity;
import com.melnenia.posprofits.R;
import com.melnenia.posprofits.Utils.PosPropfitsUtils;
import com.melnenia.posprofits.databinding.LayoutTakingShipmentsDetailBinding;
import com.melnenia.posprofits.mView.LinearLayoutManagerWrapContent;
import com.melnenia.posprofits.sputils.GsonCustom;

import java.util.ArrayList;
import java.util.List;

public class ShipmentsDetailActivity extends PosProfitsActivity implements View.OnClickListener {
    private static final String TAG = "ShipmentsDetailActivity";
    private LayoutTakingShipmentsDetailBinding binding;
    /**
     * Null until a reply with a success status code arrives; written by the handler and read by
     * databindShow and onClick.
     */
    private ShipmentsRecordInfoBean.DataBean dataBean;

    @Override
    protected void InitView() {
        super.InitView();

        // The binding must exist before any view is touched, because every later step reaches
        // views through it.
        binding = DataBindingUtil.setContentView(ThisActivity,R.layout.layout_taking_shipments_detail);
        binding.takingshipmentsDetailTitle.TitleLeft.setOnClickListener(this);
        binding.takingshipmentsDetailTitle.TitleLeftView.setBackgroundResource(R.mipmap.back_black);
        binding.takingshipmentsDetailTitle.TitleTxt.setText(getResources().getString(R.string.shipmentsDetail));
        if (getIntent() == null) {
            getIntentExtraNull();
        }
        // getIntExtra returns the -1 default when the "takingShipmentsId" extra is absent.
        int recordId = getIntent().getIntExtra("takingShipmentsId", -1);
        if (-1 == recordId) {
            getIntentExtraNull();
        }
        // The handler is registered before the request is sent, so the reply has somewhere to be
        // delivered.
        mHttpRequest.RegistHandler(new httpHandler());
        HttpInterfaceMethod.getInstance().shipmentsRecordInfo(mHttpRequest, recordId);
    }

    @Override
    public void onClick(View v) {
        Intent intentSend;
        switch (v.getId()) {
            case R.id.TitleLeft:
                finish();
                break;
            // The reject path passes only the page marker "pageRejected" and the record id; unlike
            // the send path, it does not pass pageIsTaking.
            case R.id.takingShipmentsDetailRejected:
                if (dataBean != null) {
                    Intent intentRefused = new Intent(ThisActivity, SendAndRefuesdActivity.class);
                    intentRefused.putExtra("pageSendRefuesd", "pageRejected");
                    intentRefused.putExtra("sendRecordId", dataBean.getRecordId());
                    startActivity(intentRefused);
                } else {
                    Utils.Toast(getResources().getString(R.string.dataError),ThisActivity);
                }
                break;
            case R.id.takingShipmentsDetailSend:
                if (dataBean != null) {
                    intentSend = new Intent(ThisActivity, SendAndRefuesdActivity.class);
                    intentSend.putExtra("pageSendRefuesd", "pageSend");
                    intentSend.putExtra("sendRecordId", dataBean.getRecordId());
                    // expressType is a boxed Integer and may be null, so it is compared only after
                    // the null check; pageIsTaking is true only for a non-null 0.
                    Integer expressType = dataBean.getExpressType();
                    Utils.LogDD(TAG,"expressType=" + expressType);
                    intentSend.putExtra("pageIsTaking", expressType != null && expressType == 0);
                    startActivity(intentSend);
                } else {
                    Utils.Toast(getResources().getString(R.string.dataError),ThisActivity);
                }
                break;
        }
    }

    private void databindShow() {
        // Without a record there is nothing to show, so every view keeps its layout default.
        if (dataBean == null) return;
        binding.takingshipmentsDetailStatus.setText(PosPropfitsUtils.checkDataEmpty(dataBean.getStatusExplain()));
        // The full address block shows only when receivingInfo exists and username, phone and
        // address are all non-empty; if any one is missing, the placeholder text shows instead.
        if (dataBean.getReceivingInfo() == null ||
                (Utils.isEmpty(dataBean.getReceivingInfo().getUsername()))
                || (Utils.isEmpty(dataBean.getReceivingInfo().getPhone()))
                || (Utils.isEmpty(dataBean.getReceivingInfo().getAddress()))) {
            binding.takingshipmentsDetailAddressNo.setVisibility(View.VISIBLE);
            binding.takingshipmentsDetailAddressHas.setVisibility(View.GONE);
            binding.takingshipmentsDetailAddressNo.setText(getResources().getString(R.string.shipmentsDetailAddressNo));
        } else {
            binding.takingshipmentsDetailAddressNo.setVisibility(View.GONE);
            binding.takingshipmentsDetailAddressHas.setVisibility(View.VISIBLE);
            binding.takingshipmentsDetailName.setText(dataBean.getReceivingInfo().getUsername());
            binding.takingshipmentsDetailPhoneNumber.setText(dataBean.getReceivingInfo().getPhone());
            binding.takingshipmentsDetailAddress.setText(dataBean.getReceivingInfo().getAddress());
        }
        // A null expressType hides the whole courier row.
        if (dataBean.getExpressType() != null) {
            binding.takingShipmentsDetailCourierLayout.setVisibility(View.VISIBLE);
            // Type 0 shows the taking text. Any other type shows name and number joined with no
            // separator when both are non-empty, for example name "Fast" and number "123" give
            // "Fast123". Otherwise it shows the courier placeholder string.
            binding.takingShipmentsDetailCourier.setText(dataBean.getExpressType() == 0 ? getResources().getString(R.string.shipmentsDetailTaking) : !Utils.isEmpty(dataBean.getExpressName()) && !Utils.isEmpty(dataBean.getExpressNo()) ? dataBean.getExpressName() + dataBean.getExpressNo() : getResources().getString(R.string.shipmentsDetailCourier));
        } else binding.takingShipmentsDetailCourierLayout.setVisibility(View.GONE);
        binding.takingShipmentsDetailGoods.takingShipmentsItemTitleLayout.setVisibility(View.VISIBLE);
        binding.takingShipmentsDetailGoods.takingShipmentsItemTitle.setText(PosPropfitsUtils.checkDataEmpty(dataBean.getUser()));
        shopDataItem(dataBean.getComboContent(), binding.takingShipmentsDetailGoods.takingShipmentsItemRecyclerView);
        // The label is built as hint + total + unit, and the same three parts are rebuilt in the
        // span bounds below, so both must stay in step.
        SpannableString spannableTotal = new SpannableString(getResources().getString(R.string.takingShipmentsTotalHint) + dataBean.getTotal() + getResources().getString(R.string.takingShipmentsUtils));
        // The colour span runs from the end of the hint to the end of the whole text, covering
        // total and unit. For example, a 4-character hint, total "25" and a 1-character unit
        // colour indices 4 to 7.
        spannableTotal.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.txtBlack)), getResources().getString(R.string.takingShipmentsTotalHint).length(), (getResources().getString(R.string.takingShipmentsTotalHint) + dataBean.getTotal() + getResources().getString(R.string.takingShipmentsUtils)).length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        binding.takingShipmentsDetailGoods.takingShipmentsItemTotal.setText(spannableTotal);
        orderDataItem(dataBean, binding.takingShipmentsDetailRecyclerView);
        // Rejecting also needs the reject flag to equal 1, so rejected can be true only when
        // isShipping is also true.
        boolean rejected = dataBean.getReject() == 1 && TakingShipmentsStatusType.DROP_SHIPPING.getKey() == dataBean.getStatus(); //可以拒绝发货
        boolean isShipping = TakingShipmentsStatusType.DROP_SHIPPING.getKey() == dataBean.getStatus();//可以发货
        // Because rejected implies isShipping, the send button is visible whenever this layout is
        // shown; the reject button appears only when the flag allows it.
        if (rejected || isShipping) {
            binding.takingShipmentsDetailSendRefuesdLayout.setVisibility(View.VISIBLE);
            binding.takingShipmentsDetailSend.setVisibility(isShipping ? View.VISIBLE : View.GONE);
            binding.takingShipmentsDetailSend.setOnClickListener(this);
            binding.takingShipmentsDetailRejected.setVisibility(rejected ? View.VISIBLE : View.GONE);
            binding.takingShipmentsDetailRejected.setOnClickListener(this);
        } else {
            binding.takingShipmentsDetailSendRefuesdLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Each combo item is drawn with its image loaded through Glide, its name, its remark and its
     * count prefixed with "x ".
     */
    private void shopDataItem(List<ShipmentsRecordInfoBean.DataBean.ComboContentBean> list, RecyclerView recyclerView) {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManagerWrapContent(ThisActivity);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        BaseQuickAdapter<ShipmentsRecordInfoBean.DataBean.ComboContentBean, BaseViewHolder> baseQuickAdapter = new BaseQuickAdapter<ShipmentsRecordInfoBean.DataBean.ComboContentBean, BaseViewHolder>(R.layout.layout_taking_shipments_item_item, list) {
            @Override
            protected void convert(final BaseViewHolder helper, final ShipmentsRecordInfoBean.DataBean.ComboContentBean item) {
                ImageView takingShipmentsItemItemImg = helper.getView(R.id.takingShipmentsItemItemImg);
                Glide.with(ThisActivity).load(item.getImg()).into(takingShipmentsItemItemImg);
                helper.setText(R.id.takingShipmentsItemItemTitle, PosPropfitsUtils.checkDataEmpty(item.getName()));
                helper.setText(R.id.takingShipmentsItemItemContent, PosPropfitsUtils.checkDataEmpty(item.getRemark()));
                helper.setText(R.id.takingShipmentsItemItemNum, "x " + item.getNum());
            }
        };
        recyclerView.setAdapter(baseQuickAdapter);
    }

    /**
     * Builds two parallel lists, titles and contents, where the same index forms one row. Order
     * number and cargo time are always the first two rows; further rows depend on the status.
     */
    private void orderDataItem(final ShipmentsRecordInfoBean.DataBean dataBean, RecyclerView recyclerView) {
        final List<String> listTitle = new ArrayList<>();
        final List<String> ListContent = new ArrayList<>();
        listTitle.add(getResources().getString(R.string.takingShipmentsDetailOrder));
        ListContent.add(PosPropfitsUtils.checkDataEmpty(dataBean.getOrderNo()));
        listTitle.add(getResources().getString(R.string.takingShipmentsDetailTime));
        ListContent.add(PosPropfitsUtils.checkDataEmpty(dataBean.getCargoTime()));
        // Drop-shipping records keep just the two base rows.
        if (TakingShipmentsStatusType.DROP_SHIPPING.getKey() == dataBean.getStatus()) {
        } else if (TakingShipmentsStatusType.SHIPPED.getKey() == dataBean.getStatus()) {
            listTitle.add(getResources().getString(R.string.takingShipmentsDetailSendTime));
            ListContent.add(PosPropfitsUtils.checkDataEmpty(dataBean.getOperationTime()));
            // For shipped records, the remark row is added only when a remark exists, so a shipped
            // record has three or four rows.
            if (!Utils.isEmpty(dataBean.getRemark())) {
                listTitle.add(getResources().getString(R.string.shipmentsDetailRemake));
                ListContent.add(dataBean.getRemark());
            }
        } else if (TakingShipmentsStatusType.REJECTED.getKey() == dataBean.getStatus()) {
            // Rejected records always get a reason row, and checkDataEmpty handles an empty
            // remark.
            listTitle.add(getResources().getString(R.string.takingShipmentsDetailRefuseTime));
            ListContent.add(PosPropfitsUtils.checkDataEmpty(dataBean.getOperationTime()));
            listTitle.add(getResources().getString(R.string.takingShipmentsDetailRefuseReason));
            ListContent.add(PosPropfitsUtils.checkDataEmpty(dataBean.getRemark()));
        }
        LinearLayoutManager linearLayoutManager = new LinearLayoutManagerWrapContent(ThisActivity);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        // The adapter is fed only listTitle; the content for each row is looked up by position in
        // ListContent, which is why both lists are filled in matching order.
        BaseQuickAdapter<String, BaseViewHolder> baseQuickAdapter = new BaseQuickAdapter<String, BaseViewHolder>(R.layout.layout_taking_shipments_detail_item, listTitle) {
            @Override
            protected void convert(final BaseViewHolder helper, final String item) {
                helper.setText(R.id.takingshipmentsDetailItemTitle, item);
                helper.setText(R.id.takingshipmentsDetailItemContent, ListContent.get(helper.getPosition()));
                View takingshipmentsDetailItemView = helper.getView(R.id.takingshipmentsDetailItemView);
                // The divider is hidden on the last row only. For example, a shipped record with a
                // remark has four rows, so position 3 hides its divider.
                takingshipmentsDetailItemView.setVisibility(helper.getPosition() == listTitle.size() - 1 ? View.GONE : View.VISIBLE);
            }
        };
        recyclerView.setAdapter(baseQuickAdapter);
    }

    //Http
    private class httpHandler extends Handler {
        /**
         * Receives the server reply for the record request made in InitView.
         */
        @Override
        public void handleMessage(final Message msg) {
            // Messages with any other what code are ignored.
            if (msg.what == HttpCode.SHIPMENGS_RECORD_INFO) {
                // The reply text in msg.obj is converted to the bean; if conversion yields null,
                // the message is dropped with no feedback.
                ShipmentsRecordInfoBean shipmentsRecordInfoBean = GsonCustom.Gson(ThisActivity, msg.obj.toString(), ShipmentsRecordInfoBean.class);
                if (shipmentsRecordInfoBean == null) return;
                // On success the record replaces dataBean and the screen is redrawn. Otherwise the
                // server's error message is shown as a toast and dataBean keeps its previous
                // value.
                if (HttpInterfaceMethod.getInstance().IsNetSuccess(ThisActivity, shipmentsRecordInfoBean.getStatusCode())) {
                    dataBean = shipmentsRecordInfoBean.getData();
                    databindShow();
                } else Utils.Toast(shipmentsRecordInfoBean.getErrorMessage(), ThisActivity);

            }
        }
    }

}
