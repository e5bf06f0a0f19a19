/*
 * Shows the detail of one taking-goods record. InitView reads the record id from the intent extra
 * "takingShipmentsId", registers httpHandler on mHttpRequest and requests the record info. The
 * handler parses the TAKING_GOOS_RECORD_INFO reply into a TakingRecordInfoBean. On a successful
 * status code it passes the data to databindShow, and otherwise it toasts the server's error
 * message. databindShow fills the status, address and courier views, the goods list (shopDataItem)
 * and the total. It then builds the order rows (orderDataItem), whose number depends on the record
 * status.
 */
package com.melnenia.posprofits.mUI.Activity.AgentFunction;

import android.databinding.DataBindingUtil;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableString;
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
import com.melnenia.posprofits.Model.HTTP.TakingRecordInfoBean;
import com.melnenia.posprofits.PosProfitsActivity;
import com.melnenia.posprofits.R;
import com.melnenia.posprofits.Utils.PosPropfitsUtils;
import com.melnenia.posprofits.databinding.LayoutTakingShipmentsDetailBinding;
import com.melnenia.posprofits.mView.LinearLayoutManagerWrapContent;
import com.melnenia.posprofits.sputils.GsonCustom;

import java.util.ArrayList;
import java.util.List;

/*详情*/
public class TakingGoodsRecordDetailActivity extends PosProfitsActivity implements View.OnClickListener {

    /**
     * Set in InitView and read by every later view update, so it is null until InitView has run.
     */
    private LayoutTakingShipmentsDetailBinding binding;

    @Override
    protected void InitView() {
        super.InitView();
        // Must come before any title bar access, because every following line reaches its views
        // through this binding.
        binding = DataBindingUtil.setContentView(ThisActivity, R.layout.layout_taking_shipments_detail);
        binding.takingshipmentsDetailTitle.TitleLeft.setOnClickListener(this);
        binding.takingshipmentsDetailTitle.TitleLeftView.setBackgroundResource(R.mipmap.back_black);
        binding.takingshipmentsDetailTitle.TitleTxt.setText(getResources().getString(R.string.takingGoodsRecordDetail));
        // A missing intent goes to getIntentExtraNull, and so does a missing id on the next check.
        if (getIntent() == null) {
            getIntentExtraNull();
        }
        // -1 is the default getIntExtra returns when "takingShipmentsId" is absent, and the next
        // check tests for exactly that value.
        int recordId = getIntent().getIntExtra("takingShipmentsId", -1);
        if (-1 == recordId) {
            getIntentExtraNull();
        }
        // The handler is registered first and then the request is issued with recordId; the
        // TAKING_GOOS_RECORD_INFO reply is handled in httpHandler.handleMessage.
        mHttpRequest.RegistHandler(new httpHandler());
        HttpInterfaceMethod.getInstance().takingGoodsRecordInfo(mHttpRequest, recordId);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.TitleLeft:
                finish();
                break;
        }
    }

    /**
     * Receives this screen's HTTP replies; msg.obj is turned into a string and parsed with
     * GsonCustom into the reply bean.
     */
    private class httpHandler extends Handler {
        @Override
        public void handleMessage(Message msg) {
            // Only messages with what == HttpCode.TAKING_GOOS_RECORD_INFO are acted on. Any other message is ignored.
            switch (msg.what) {
                case HttpCode.TAKING_GOOS_RECORD_INFO:
                    TakingRecordInfoBean takingRecordInfoBean = GsonCustom.Gson(ThisActivity, msg.obj.toString(), TakingRecordInfoBean.class);
                    // If parsing yields no bean, handling ends quietly, with no toast and no view
                    // changes.
                    if (takingRecordInfoBean == null) {
                        return;
                    }
                    // IsNetSuccess judges the reply's status code. Only on success is the data
                    // bound; otherwise only the error message is shown.
                    if (HttpInterfaceMethod.getInstance().IsNetSuccess(ThisActivity, takingRecordInfoBean.getStatusCode())) {
                        databindShow(takingRecordInfoBean.getData());
                    } else {
                        Utils.Toast(takingRecordInfoBean.getErrorMessage(), ThisActivity);
                    }
                    break;
            }
        }
    }

    /**
     * A null record leaves every view as it was. Otherwise the screen is filled in this order:
     * status, address block, courier row, goods list, total, and order rows.
     */
    private void databindShow(TakingRecordInfoBean.DataBean dataBean) {
        if (dataBean == null) {
            return;
        }
        binding.takingshipmentsDetailStatus.setText(PosPropfitsUtils.checkDataEmpty(dataBean.getStatusExplain()));
        // The full address block is shown only when name, phone and address are all non-empty. If
        // any one of them is empty, the whole block is hidden and the placeholder text is shown
        // instead.
        if (!Utils.isEmpty(dataBean.getName()) && !Utils.isEmpty(dataBean.getPhone()) && !Utils.isEmpty(dataBean.getAddress())) {
            binding.takingshipmentsDetailAddressNo.setVisibility(View.GONE);
            binding.takingshipmentsDetailAddressHas.setVisibility(View.VISIBLE);
            binding.takingshipmentsDetailName.setText(dataBean.getName());
            binding.takingshipmentsDetailPhoneNumber.setText(dataBean.getPhone());
            binding.takingshipmentsDetailAddress.setText(dataBean.getAddress());
        } else {
            binding.takingshipmentsDetailAddressNo.setVisibility(View.VISIBLE);
            binding.takingshipmentsDetailAddressHas.setVisibility(View.GONE);
            binding.takingshipmentsDetailAddressNo.setText(getResources().getString(R.string.takingGoodsRecordDetailAddressNo));
        }
        // The courier layout is hidden whenever the shipping info is empty, so the text below is
        // set only for a non-empty value.
        if (!Utils.isEmpty(dataBean.getShippingInfo())) {
            binding.takingShipmentsDetailCourierLayout.setVisibility(View.VISIBLE);
            binding.takingShipmentsDetailCourier.setText(PosPropfitsUtils.checkDataEmpty(dataBean.getShippingInfo()));
        } else {
            binding.takingShipmentsDetailCourierLayout.setVisibility(View.GONE);
        }
        shopDataItem(dataBean.getComboContent(), binding.takingShipmentsDetailGoods.takingShipmentsItemRecyclerView);
        // The text is the hint, then the total, then the unit string.
        SpannableString spannableTotal = new SpannableString(getResources().getString(R.string.takingShipmentsTotalHint) + dataBean.getTotal() + getResources().getString(R.string.takingShipmentsUtils));
        // The span starts where the hint ends and runs to the end of the whole text, so only the
        // total and unit get the txtBlack color. For example, a hint of length 4, a total of 15
        // and a unit of length 1 give a 7-character string with the span covering indices 4 to 7.
        spannableTotal.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.txtBlack)), getResources().getString(R.string.takingShipmentsTotalHint).length(),
                (getResources().getString(R.string.takingShipmentsTotalHint) + dataBean.getTotal() + getResources().getString(R.string.takingShipmentsUtils)).length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        binding.takingShipmentsDetailGoods.takingShipmentsItemTotal.setText(spannableTotal);
        // The order rows are built last from the same record, independent of the goods list above.
        orderDataItem(dataBean, binding.takingShipmentsDetailRecyclerView);
    }

    //商品信息
    private void shopDataItem(final List<TakingRecordInfoBean.DataBean.ComboContentBean> list, RecyclerView recyclerView) {
        // A null or empty list returns before any layout manager or adapter is set, so the goods
        // RecyclerView stays without items.
        if (list == null || list.size() == 0) {
            return;
        }
        LinearLayoutManagerWrapContent linearLayoutManagerWrapContent = new LinearLayoutManagerWrapContent(ThisActivity);
        linearLayoutManagerWrapContent.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManagerWrapContent);
        // Each row is bound from one combo content entry, in list order: image loaded by Glide
        // from its URL, then name, remark and quantity.
        BaseQuickAdapter<TakingRecordInfoBean.DataBean.ComboContentBean, BaseViewHolder> baseQuickAdapter = new BaseQuickAdapter<TakingRecordInfoBean.DataBean.ComboContentBean, BaseViewHolder>(R.layout.layout_taking_shipments_item_item, list) {
            @Override
            protected void convert(BaseViewHolder helper, TakingRecordInfoBean.DataBean.ComboContentBean item) {
                ImageView takingShipmentsItemItemImg = helper.getView(R.id.takingShipmentsItemItemImg);
                Glide.with(ThisActivity).load(item.getImg()).into(takingShipmentsItemItemImg);
                helper.setText(R.id.takingShipmentsItemItemTitle, PosPropfitsUtils.checkDataEmpty(item.getName()));
                helper.setText(R.id.takingShipmentsItemItemContent, PosPropfitsUtils.checkDataEmpty(item.getRemark()));
                // The quantity is prefixed with "x ", so a num of 3 shows as "x 3".
                helper.setText(R.id.takingShipmentsItemItemNum, "x " + item.getNum());
            }
        };
        recyclerView.setAdapter(baseQuickAdapter);
    }

    //订单信息
    private void orderDataItem(TakingRecordInfoBean.DataBean dataBean, RecyclerView recyclerView) {
        // Titles and contents are parallel lists, and every title add is paired with a content
        // add. convert reads the content by row position, so a title without its matching content
        // would shift every later row.
        final List<String> listTitle = new ArrayList<>();
        final List<String> ListContent = new ArrayList<>();
        listTitle.add(getResources().getString(R.string.takingShipmentsDetailOrder));
        ListContent.add(PosPropfitsUtils.checkDataEmpty(dataBean.getOrderNo()));
        listTitle.add(getResources().getString(R.string.takingShipmentsDetailTime));
        ListContent.add(PosPropfitsUtils.checkDataEmpty(dataBean.getCargoTime()));

        // The first two rows (order number and cargo time) are always present, and the status adds
        // more. DROP_SHIPPING adds the handler (3 rows). SHIPPED adds the handler and the send
        // time (4 rows). REJECTED adds the handler, the refuse time and the reason (5 rows). Any
        // other status keeps 2 rows.
        if (TakingShipmentsStatusType.DROP_SHIPPING.getKey() == dataBean.getStatus()) {
            listTitle.add(getResources().getString(R.string.takingGoodsRecordDetailSend));
            ListContent.add(PosPropfitsUtils.checkDataEmpty(dataBean.getHandlers()));
        } else if (TakingShipmentsStatusType.SHIPPED.getKey() == dataBean.getStatus()) {
            listTitle.add(getResources().getString(R.string.takingGoodsRecordDetailSend));
            ListContent.add(PosPropfitsUtils.checkDataEmpty(dataBean.getHandlers()));

            listTitle.add(getResources().getString(R.string.takingShipmentsDetailSendTime));
            ListContent.add(PosPropfitsUtils.checkDataEmpty(dataBean.getOperationTime()));
        } else if (TakingShipmentsStatusType.REJECTED.getKey() == dataBean.getStatus()) {
            listTitle.add(getResources().getString(R.string.takingGoodsRecordDetailRefuse));
            ListContent.add(PosPropfitsUtils.checkDataEmpty(dataBean.getHandlers()));

            listTitle.add(getResources().getString(R.string.takingShipmentsDetailRefuseTime));
            ListContent.add(PosPropfitsUtils.checkDataEmpty(dataBean.getOperationTime()));

            listTitle.add(getResources().getString(R.string.takingShipmentsDetailRefuseReason));
            ListContent.add(PosPropfitsUtils.checkDataEmpty(dataBean.getRejectCause()));
        }
        LinearLayoutManagerWrapContent linearLayoutManagerWrapContent = new LinearLayoutManagerWrapContent(ThisActivity);
        linearLayoutManagerWrapContent.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManagerWrapContent);
        // The adapter's data is listTitle alone; the content for each row is fetched from
        // ListContent at the holder's position.
        BaseQuickAdapter<String, BaseViewHolder> baseQuickAdapter = new BaseQuickAdapter<String, BaseViewHolder>(R.layout.layout_taking_shipments_detail_item, listTitle) {
            @Override
            protected void convert(BaseViewHolder helper, String item) {
                helper.setText(R.id.takingshipmentsDetailItemTitle, item);
                helper.setText(R.id.takingshipmentsDetailItemContent, ListContent.get(helper.getPosition()));
                View takingshipmentsDetailItemView = helper.getView(R.id.takingshipmentsDetailItemView);
                // The divider is hidden only on the last row. With 4 rows, positions 0 to 2 show
                // it and position 3 does not.
                if (helper.getPosition() == listTitle.size() - 1) {
                    takingshipmentsDetailItemView.setVisibility(View.GONE);
                } else {
                    takingshipmentsDetailItemView.setVisibility(View.VISIBLE);
                }
            }
        };
        recyclerView.setAdapter(baseQuickAdapter);
    }
}
