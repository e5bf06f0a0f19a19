/*
 * Shows a paged list of shipment records filtered by status tabs, fetching pages through
 * HttpInterfaceMethod and rendering them with nested adapters. Selecting a tab, or the tab passed
 * in the intent, sets status, resets paging and requests page 1. Responses arrive on httpHandler,
 * which appends records to listShipments and calls dataInfo to show either an empty-state hint or
 * the list. listShipments, pageIndex, status and baseQuickAdapter are shared across these steps.
 * Each row's buttons open SendAndRefuesdActivity, and its combo items open
 * ShipmentsDetailActivity.
 */
package com.melnenia.posprofits.mUI.Activity.AgentFunction;

import android.content.Intent;
import android.content.res.Resources;
import android.databinding.DataBindingUtil;
import android.os.Handler;
import android.os.Message;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.MelleMex.Utils.Utils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melnenia.posprofits.Enum.TakingShipmentsStatusType;
import com.melnenia.posprofits.Http.HttpCode;
import com.melnenia.posprofits.Http.HttpInterfaceMethod;
import com.melnenia.posprofits.Model.HTTP.ShipMentsRecordBean;
import com.melnenia.posprofits.PosProfitsActivity;
import com.melnenia.posprofits.R;
import com.melnenia.posprofits.Utils.PosPropfitsUtils;
import com.melnenia.posprofits.databinding.LayoutTakingShipmentsBinding;
import com.melnenia.posprofits.mView.LinearLayoutManagerWrapContent;
import com.melnenia.posprofits.posProfitsApplication;
import com.melnenia.posprofits.sputils.GsonCustom;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;

import java.util.ArrayList;
import java.util.List;

public class ShipmentsActivity extends PosProfitsActivity implements View.OnClickListener, TabLayout.OnTabSelectedListener {
    private final static String TAG = "ShipmentsActivity";

    private LayoutTakingShipmentsBinding binding;

    private List<ShipMentsRecordBean.DataBeanX.DataBean> listShipments;
    /**
     * 1-based page number: resetData sets it to 1, load-more increments it before requesting, and
     * the handler decrements it when a response cannot be parsed or reports failure, so the next
     * load-more retries that same page.
     */
    private int pageIndex;
    /**
     * Sent with every request and read by dataInfo to choose the empty hint; it always equals the
     * selected tab position.
     */
    private int status;

    /**
     * Null until the first non-empty response; resetData nulls it again so dataInfo builds a fresh
     * adapter for the new tab.
     */
    private BaseQuickAdapter baseQuickAdapter;

    @Override
    protected void InitView() {
        super.InitView();

        // Every view access below goes through binding, so it must be assigned first.
        binding = DataBindingUtil.setContentView(ThisActivity, R.layout.layout_taking_shipments);

        binding.takingShipmentsTitle.TitleLeft.setOnClickListener(this);
        binding.takingShipmentsTitle.TitleLeftView.setBackgroundResource(R.mipmap.back_black);
        binding.takingShipmentsTitle.TitleTxt.setText(getResources().getString(R.string.shipments));

        binding.takingShipmentsTabLayout.setVisibility(View.VISIBLE);
        binding.takingShipmentsTabLayout.addTab(binding.takingShipmentsTabLayout.newTab().setText(getResources().getString(R.string.shipmentsTabAll)));
        binding.takingShipmentsTabLayout.addTab(binding.takingShipmentsTabLayout.newTab().setText(getResources().getString(R.string.shipmentsTabWait)));
        binding.takingShipmentsTabLayout.addTab(binding.takingShipmentsTabLayout.newTab().setText(getResources().getString(R.string.shipmentsTabSended)));
        // 会员状态为8时才显示拒单
        if (8 == posProfitsApplication.userInfo().getMemberStatus()) {
            binding.takingShipmentsTabLayout.addTab(binding.takingShipmentsTabLayout.newTab().setText(getResources().getString(R.string.shipmentsTabRefused)));
        }
        binding.takingShipmentsTabLayout.setSelectedTabIndicatorColor(getResources().getColor(R.color.shipmentsColor));
        binding.takingShipmentsTabLayout.setTabTextColors(getResources().getColor(R.color.txtGray), getResources().getColor(R.color.shipmentsColor));
        binding.takingShipmentsTabLayout.addOnTabSelectedListener(this);

        // 数据
        binding.takingShipmentsNoHasLayout.setVisibility(View.GONE);
        binding.takingShipmentsSmartRefreshLayout.setVisibility(View.GONE);
        // Pull-to-refresh is off; new data comes only from load-more, which also fires when the
        // list is shorter than the screen.
        binding.takingShipmentsSmartRefreshLayout.setEnableRefresh(false);
        binding.takingShipmentsSmartRefreshLayout.setEnableLoadmore(true);
        binding.takingShipmentsSmartRefreshLayout.setEnableLoadmoreWhenContentNotFull(true);
        binding.takingShipmentsSmartRefreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshLayout) {
                // Moves to the next page before requesting it; a failed response in httpHandler
                // steps it back.
                pageIndex += 1;
                HttpInterfaceMethod.getInstance().shipmentsRecord(mHttpRequest, pageIndex, status);
            }
        });

        listShipments = new ArrayList<>();

        // Registered before any request below is sent, so the first response already has a
        // handler.
        mHttpRequest.RegistHandler(new httpHandler());

        if (null == getIntent()) getIntentExtraNull();

        // Defaults to -1 when the extra is absent.
        int shipmentsTabId = getIntent().getIntExtra("shipmentsTabId", -1);

        if (-1 == shipmentsTabId) getIntentExtraNull();

        // The first tab added is already selected, so selecting it again would only reach the
        // empty onTabReselected. The first page is therefore requested directly here.
        if (0 == shipmentsTabId) {
            // 全部
            status = 0;

            resetData();

            // http
            HttpInterfaceMethod.getInstance().shipmentsRecord(mHttpRequest, pageIndex, status);

        } else {
            // 其他 默认调用跳转
            try {
                // Selecting any other tab fires onTabSelected, which sets status and sends the
                // first request.
                binding.takingShipmentsTabLayout.getTabAt(shipmentsTabId).select();
            } catch (Exception e) {
                Utils.LogDD(TAG, e.toString());
            }
        }


    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.TitleLeft) {
            finish();
        }
    }

    /**
     * The list is cleared in place because the adapter holds this same list; notifying before
     * dropping the adapter keeps the RecyclerView from showing stale rows.
     */
    private void resetData() {
        pageIndex = 1;
        listShipments.clear();
        if (baseQuickAdapter != null) baseQuickAdapter.notifyDataSetChanged();

        baseQuickAdapter = null;
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        // The position is used directly as the request status: 0 all, 1 waiting, 2 sent, 3
        // refused.
        int tabPosition = tab.getPosition();

        Utils.LogDD(TAG, "tabPosition=" + tabPosition);
        status = tabPosition;

        resetData();

        // http
        HttpInterfaceMethod.getInstance().shipmentsRecord(mHttpRequest, pageIndex, status);
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {

    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {

    }

    private class httpHandler extends Handler {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case HttpCode.SHIPMENGS_RECORD:

                    // Ends the load-more indicator after 100 ms on every response, successful or
                    // not.
                    binding.takingShipmentsSmartRefreshLayout.finishLoadmore(100);

                    // A null result means the body could not be parsed, so the page increment is
                    // undone and nothing is redrawn.
                    ShipMentsRecordBean shipMentsRecordBean = GsonCustom.Gson(ThisActivity, msg.obj.toString(), ShipMentsRecordBean.class);
                    if (shipMentsRecordBean == null) {
                        pageIndex -= 1;
                        return;
                    }

                    if (HttpInterfaceMethod.getInstance().IsNetSuccess(ThisActivity, shipMentsRecordBean.getStatusCode())) {

                        // An empty page only shows a toast and is not an error: pageIndex keeps
                        // its value and dataInfo still runs. On page 1 that leaves the list empty,
                        // so the empty hint appears.
                        if (null == shipMentsRecordBean.getData()
                                || null == shipMentsRecordBean.getData().getData()
                                || shipMentsRecordBean.getData().getData().size() == 0) {
                            Utils.Toast(getResources().getString(R.string.dataFinal), ThisActivity);
                        } else {
                            // Appending to the shared list is enough; dataInfo then creates the
                            // adapter or notifies it.
                            for (ShipMentsRecordBean.DataBeanX.DataBean dataBean : shipMentsRecordBean.getData().getData()) {
                                listShipments.add(dataBean);
                            }
                        }

                        dataInfo();
                    } else {
                        pageIndex -= 1;
                        Utils.Toast(shipMentsRecordBean.getErrorMessage(), ThisActivity);
                    }

                    break;

            }
        }
    }

    /**
     * Chooses between the empty-state layout and the list from listShipments alone. The adapter is
     * built once per reset and only notified afterwards.
     */
    private void dataInfo() {
        if (listShipments.size() == 0) {
            binding.takingShipmentsNoHasLayout.setVisibility(View.VISIBLE);
            binding.takingShipmentsSmartRefreshLayout.setVisibility(View.GONE);

            // Statuses 0, 1 and 2 have their own hints; 3, or any other value, falls through to
            // shipmentsNo3.
            binding.takingShipmentsNoHasHint.setText(
                    status == 0 ? getResources().getString(R.string.shipmentsNo0) :
                            status == 1 ? getResources().getString(R.string.shipmentsNo1) :
                                    status == 2 ? getResources().getString(R.string.shipmentsNo2) :
                                            getResources().getString(R.string.shipmentsNo3)
            );
        } else {
            binding.takingShipmentsNoHasLayout.setVisibility(View.GONE);
            binding.takingShipmentsSmartRefreshLayout.setVisibility(View.VISIBLE);

            // Runs on the first non-empty response after each resetData, since resetData nulls the
            // adapter.
            if (baseQuickAdapter == null) {
                LinearLayoutManagerWrapContent linearLayoutManagerWrapContent = new LinearLayoutManagerWrapContent(ThisActivity);
                linearLayoutManagerWrapContent.setOrientation(LinearLayoutManagerWrapContent.VERTICAL);
                binding.takingShipmentsRecyclerView.setLayoutManager(linearLayoutManagerWrapContent);

                baseQuickAdapter = new BaseQuickAdapter<ShipMentsRecordBean.DataBeanX.DataBean, BaseViewHolder>(R.layout.layout_taking_shipments_item, listShipments) {
                    @Override
                    protected void convert(BaseViewHolder helper, ShipMentsRecordBean.DataBeanX.DataBean item) {
                        helper.setVisible(R.id.takingShipmentsItemTitleLayout, true);

                        helper.setText(R.id.takingShipmentsItemTitle, PosPropfitsUtils.checkDataEmpty(item.getUser()));
                        helper.setText(R.id.takingShipmentsItemStatus, PosPropfitsUtils.checkDataEmpty(item.getStatusExplain()));

                        RecyclerView rcv = helper.getView(R.id.takingShipmentsItemRecyclerView);
                        // Each bound row gets a new nested layout manager and adapter for its
                        // combo items, keyed by the record id used for detail navigation.
                        shopDataItem(item.getComboContent(), rcv, item.getRecordId());

                        // The hint, total and unit form one string; the span colours from the end
                        // of the hint to the end of the whole text, covering only the total and
                        // unit. For example, with a 5-character hint, a total of 30 and a
                        // 1-character unit, indices 5 to 8 are coloured.
                        SpannableString spAmount = new SpannableString(getResources().getString(R.string.takingShipmentsTotalHint) + item.getTotal() + getResources().getString(R.string.takingShipmentsUtils));
                        spAmount.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.txtBlack)), getResources().getString(R.string.takingShipmentsTotalHint).length(), (getResources().getString(R.string.takingShipmentsTotalHint) + item.getTotal() + getResources().getString(R.string.takingShipmentsUtils)).length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                        helper.setText(R.id.takingShipmentsItemTotal, spAmount);

                        // isRefused requires the reject flag to be 1 as well as the drop-shipping
                        // status, so it can only be true when isShipping is true. A refused record
                        // therefore shows both buttons, and the send layout's visibility depends
                        // only on isShipping.
                        boolean isRefused = item.getReject() == 1 && TakingShipmentsStatusType.DROP_SHIPPING.getKey() == item.getStatus();
                        boolean isShipping = TakingShipmentsStatusType.DROP_SHIPPING.getKey() == item.getStatus();

                        RelativeLayout layoutSend = helper.getView(R.id.takingShipmentsItemSendLayout);
                        layoutSend.setVisibility(isRefused || isShipping ? View.VISIBLE : View.GONE);

                        TextView txtRefused = helper.getView(R.id.takingShipmentsItemRejected);
                        txtRefused.setVisibility(isRefused ? View.VISIBLE : View.GONE);
                        // Listeners are replaced on every bind, so a recycled view always opens
                        // the record it currently shows.
                        txtRefused.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                Intent intent = new Intent(ThisActivity, SendAndRefuesdActivity.class);
                                intent.putExtra("pageSendRefuesd", "pageRejected");
                                intent.putExtra("sendRecordId", item.getRecordId());
                                startActivity(intent);
                            }
                        });

                        TextView txtSend = helper.getView(R.id.takingShipmentsItemSend);
                        txtSend.setVisibility(isShipping ? View.VISIBLE : View.GONE);
                        txtSend.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                Intent intent = new Intent(ThisActivity, SendAndRefuesdActivity.class);
                                intent.putExtra("pageSendRefuesd", "pageSend");
                                intent.putExtra("sendRecordId", item.getRecordId());
                                // expressType may be null; pageIsTaking is true only when it is
                                // exactly 0, and null or any other value gives false.
                                Integer sendWay = item.getExpressType();
                                Utils.LogDD(TAG, "expressType=" + sendWay);
                                intent.putExtra("pageIsTaking", sendWay != null && sendWay == 0);
                                startActivity(intent);
                            }
                        });
                    }
                };
                binding.takingShipmentsRecyclerView.setAdapter(baseQuickAdapter);
            } else {
                baseQuickAdapter.notifyDataSetChanged();
            }

        }
    }

    /**
     * Binds one record's combo items into the given nested RecyclerView. Each item click opens the
     * detail screen for the whole record, identified by takingShipmentsId, whichever item was
     * tapped.
     */
    private void shopDataItem(List<ShipMentsRecordBean.DataBeanX.DataBean.ComboContentBean> listTakingShipments, RecyclerView view, int takingShipmentsId) {
        LinearLayoutManagerWrapContent linearLayoutManagerWrapContent = new LinearLayoutManagerWrapContent(ThisActivity);
        linearLayoutManagerWrapContent.setOrientation(LinearLayoutManagerWrapContent.VERTICAL);
        view.setLayoutManager(linearLayoutManagerWrapContent);

        BaseQuickAdapter<ShipMentsRecordBean.DataBeanX.DataBean.ComboContentBean, BaseViewHolder> baseQuickAdapter = new BaseQuickAdapter<ShipMentsRecordBean.DataBeanX.DataBean.ComboContentBean, BaseViewHolder>(R.layout.layout_taking_shipments_item_item, listTakingShipments) {
            @Override
            protected void convert(BaseViewHolder helper, ShipMentsRecordBean.DataBeanX.DataBean.ComboContentBean item) {
                ImageView img = helper.getView(R.id.takingShipmentsItemItemImg);
                Glide.with(ThisActivity).load(item.getImg()).into(img);
                helper.setText(R.id.takingShipmentsItemItemTitle, PosPropfitsUtils.checkDataEmpty(item.getName()));
                helper.setText(R.id.takingShipmentsItemItemContent, PosPropfitsUtils.checkDataEmpty(item.getRemark()));
                // Renders the quantity with an "x " prefix, e.g. 3 becomes "x 3".
                helper.setText(R.id.takingShipmentsItemItemNum, "x " + item.getNum());
            }
        };
        view.setAdapter(baseQuickAdapter);
        // The position is ignored; every item in this list leads to the same record detail.
        baseQuickAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(ThisActivity, ShipmentsDetailActivity.class);
                intent.putExtra("takingShipmentsId", takingShipmentsId);
                startActivity(intent);
            }
        });
    }

}
