/*
 * Shows two tabbed lists, machine-flow records and purchase orders, in one RecyclerView, filled
 * page by page from HTTP replies. InitView builds the title bar, the load-more control and the
 * tabs, then resets paging, selects the machine-flow mode and registers the reply handler before
 * sending the first request. Tab changes and load-more both send requests chosen by shopOrdelType
 * and pagerIndex. Replies reach httpHandler, which appends parsed items to the matching list and
 * calls cardPurchaseOrderRecyclerView to attach or refresh that mode's adapter. pagerIndex is
 * stepped back when a reply fails to parse or reports failure, so the next load-more asks for the
 * same page again.
 */
package com.melnenia.posprofits.mUI.Activity.CardShop;

import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.os.Handler;
import android.os.Message;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;

import com.MelleMex.Utils.Utils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melnenia.posprofits.Enum.ShopOrderType;
import com.melnenia.posprofits.Enum.ShopProductType;
import com.melnenia.posprofits.Http.HttpCode;
import com.melnenia.posprofits.Http.HttpInterfaceMethod;
import com.melnenia.posprofits.Model.HTTP.ShopMachineFlowBean;
import com.melnenia.posprofits.Model.HTTP.ShopOrderAllBean;
import com.melnenia.posprofits.PosProfitsActivity;
import com.melnenia.posprofits.R;
import com.melnenia.posprofits.Utils.PosPropfitsUtils;
import com.melnenia.posprofits.databinding.ActivityCardPurchaseOrderRecordBinding;
import com.melnenia.posprofits.mView.LinearLayoutManagerWrapContent;
import com.melnenia.posprofits.sputils.GsonCustom;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts as its own click listener for the title's back button and as the tab listener that switches
 * between the two lists.
 */
public class CardPurchaseOrderRecordActivity extends PosProfitsActivity implements View.OnClickListener, TabLayout.OnTabSelectedListener {

    private ActivityCardPurchaseOrderRecordBinding binding;

    private final static String TAG = "CardPurchaseOrderRecord";

    /**
     * Each adapter is created the first time its tab gets data and is bound to its own list, so
     * switching tabs reattaches an existing adapter instead of building a new one.
     */
    private BaseQuickAdapter baseQuickAdapterMachineFlow, baseQuickAdapterBuy;

    /**
     * Both lists are the adapters' backing data and are only cleared or appended in place, so the
     * adapters always see the same list objects.
     */
    private List<ShopOrderAllBean.DataBean.ListBean> listOrder;//购卡订单list
    private List<ShopMachineFlowBean.DataBean> listMachineFlow;//免费机流水list

    /**
     * Holds the hasNextPage flag from the last order reply; only the order tab checks it before
     * loading more, and it starts as false.
     */
    private boolean isNextPage;

    //请求分页
    private int pagerIndex;
    //-1（初始化）0、免费机流水 1、购机记录
    private int shopOrdelType = -1;

    /**
     * The lists must exist before resetData clears them, and the handler must be registered before
     * the first request so that request's reply is received.
     */
    @Override
    protected void InitView() {
        super.InitView();

        binding = DataBindingUtil.setContentView(ThisActivity, R.layout.activity_card_purchase_order_record);
        binding.cardPurchaseOrderTitle.TitleLeft.setOnClickListener(this);
        binding.cardPurchaseOrderTitle.TitleLeftView.setBackgroundResource(R.mipmap.back_black);
        binding.cardPurchaseOrderTitle.TitleTxt.setText(getResources().getString(R.string.cardPurchaseOrder));

        listOrder = new ArrayList<>();
        listMachineFlow = new ArrayList<>();

        // Pull-to-refresh is off and only load-more is used; load-more stays available when the
        // content is shorter than the screen, so a short first page can still be followed.
        binding.cardPurchaseOrderSmartRefreshLayout.setEnableRefresh(false);
        binding.cardPurchaseOrderSmartRefreshLayout.setEnableLoadmore(true);
        binding.cardPurchaseOrderSmartRefreshLayout.setEnableLoadmoreWhenContentNotFull(true);
        binding.cardPurchaseOrderSmartRefreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // The page number moves forward before the request is sent; the handler moves it
                // back if the reply fails.
                pagerIndex = pagerIndex + 1;
                if (shopOrdelType == 0) {
                    HttpInterfaceMethod.getInstance().shopMachineFlow(mHttpRequest, pagerIndex);
                } else if (shopOrdelType == 1) {
                    // The order tab stops at the last page reported by the server, while the
                    // machine-flow tab always asks and relies on an empty reply to show the
                    // end-of-data toast.
                    if (isNextPage) {
                        // 获取订单查询
                        HttpInterfaceMethod.getInstance().orderQuery(mHttpRequest, pagerIndex);
                    } else {
                        // Closes the load-more indicator after a 100 ms delay because no request
                        // is sent, so no reply will close it.
                        binding.cardPurchaseOrderSmartRefreshLayout.finishLoadmore(100);
                        Utils.Toast(getResources().getString(R.string.dataFinal), ThisActivity);
                    }
                }

            }
        });

        // Tab 0 is the machine-flow list and tab 1 the order list; onTabSelected depends on these
        // positions.
        binding.cardPurchaseOrderTabLayout.addTab(binding.cardPurchaseOrderTabLayout.newTab().setText(getResources().getString(R.string.cardPurchaseOrderFree)));//设置
        binding.cardPurchaseOrderTabLayout.addTab(binding.cardPurchaseOrderTabLayout.newTab().setText(getResources().getString(R.string.cardPurchaseOrder)));//设置
        binding.cardPurchaseOrderTabLayout.setSelectedTabIndicatorColor(getResources().getColor(R.color.goldColor));//横线
        binding.cardPurchaseOrderTabLayout.setTabTextColors(getResources().getColor(R.color.txtBlack), getResources().getColor(R.color.goldColor));
        // The listener is added after the tabs, so the automatic selection of the first tab does
        // not call onTabSelected; the first machine-flow request is sent below instead.
        binding.cardPurchaseOrderTabLayout.addOnTabSelectedListener(this);

        // Starts at page 1 in mode 0, matching the first tab.
        resetData();
        shopOrdelType = 0;
        mHttpRequest.RegistHandler(new httpHandler());
        // 查询机器流水
        HttpInterfaceMethod.getInstance().shopMachineFlow(mHttpRequest, pagerIndex);
    }


    /**
     * Puts paging back at page 1 and empties both lists, then tells the attached adapter so the
     * previous tab's rows disappear before the new reply arrives; on the first call from InitView
     * no adapter is attached yet.
     */
    private void resetData() {
        pagerIndex = 1;
        listOrder.clear();
        listMachineFlow.clear();
        if (binding.cardPurchaseOrderRecyclerView.getAdapter() != null)
            binding.cardPurchaseOrderRecyclerView.getAdapter().notifyDataSetChanged();
    }

    /**
     * Each selection restarts the chosen tab at page 1 and discards pages already loaded in either
     * list; for example, after loading three pages of orders, moving to tab 0 and back fetches
     * order page 1 again.
     */
    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        int tabPosition = tab.getPosition();
        Utils.LogDD(TAG, "tabPosition=" + tabPosition);
        if (tab.getPosition() == 0) {
            resetData();
            shopOrdelType = 0;
            // 查询机器流水
            HttpInterfaceMethod.getInstance().shopMachineFlow(mHttpRequest, pagerIndex);
        } else if (tab.getPosition() == 1) {
            resetData();
            shopOrdelType = 1;
            // 获取订单查询
            HttpInterfaceMethod.getInstance().orderQuery(mHttpRequest, pagerIndex);
        }
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {

    }

    /**
     * Tapping the tab that is already selected only reaches this empty method, so the list is not
     * reloaded.
     */
    @Override
    public void onTabReselected(TabLayout.Tab tab) {

    }

    /**
     * 购机通礼订单
     */
    private void cardPurchaseOrderRecyclerView() {
        // Picks the adapter by mode; the first time, it also creates a vertical layout manager and
        // the adapter, and later calls reattach it if needed and redraw it after new items were
        // appended.
        if (shopOrdelType == 0) {
            if (baseQuickAdapterMachineFlow == null) {
                LinearLayoutManagerWrapContent linearLayoutManager = new LinearLayoutManagerWrapContent(ThisActivity);
                linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
                binding.cardPurchaseOrderRecyclerView.setLayoutManager(linearLayoutManager);
                baseQuickAdapterMachineFlow = new BaseQuickAdapter<ShopMachineFlowBean.DataBean, BaseViewHolder>(R.layout.activity_card_purchase_order_record_item_machine_flow, listMachineFlow) {
                    @Override
                    protected void convert(BaseViewHolder helper, ShopMachineFlowBean.DataBean item) {

                        // The content line joins the type, a sign from isIsDirection ("+" when
                        // true, "-" when false), the machine count and the unit text; for example,
                        // direction true and count 3 gives the type, three spaces, then "+3" and
                        // the unit.
                        helper.setText(R.id.shopMachineFlowTime, item.getCreateTime() + "");
                        helper.setText(R.id.shopMachineFlowContent, item.getType() + "   " + (item.isIsDirection() == true ? "+" : "-") + item.getMachineNum() + getResources().getString(R.string.cardPurchaseOrderFreeUtils));
                        // Shows the count after the change, between the hint text and the unit
                        // text.
                        helper.setText(R.id.shopMachineFlowNum, getResources().getString(R.string.cardPurchaseOrderFreeHint) + item.getAfterNum() + getResources().getString(R.string.cardPurchaseOrderFreeUtils));

                    }
                };
                binding.cardPurchaseOrderRecyclerView.setAdapter(baseQuickAdapterMachineFlow);
            } else {
                // 切换回此标签时重新挂上对应的适配器
                if (binding.cardPurchaseOrderRecyclerView.getAdapter() != baseQuickAdapterMachineFlow) {
                    binding.cardPurchaseOrderRecyclerView.setAdapter(baseQuickAdapterMachineFlow);
                }
                // Needed even when the adapter is already attached, because the handler appended
                // items to its list in place.
                baseQuickAdapterMachineFlow.notifyDataSetChanged();
            }
        } else if (shopOrdelType == 1) {
            if (baseQuickAdapterBuy == null) {
                LinearLayoutManagerWrapContent linearLayoutManager = new LinearLayoutManagerWrapContent(ThisActivity);
                linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
                binding.cardPurchaseOrderRecyclerView.setLayoutManager(linearLayoutManager);
                // Each order row fills every field, using a single space in place of empty values
                // for most text fields so the labels still show.
                baseQuickAdapterBuy = new BaseQuickAdapter<ShopOrderAllBean.DataBean.ListBean, BaseViewHolder>(R.layout.activity_card_purchase_order_record_item, listOrder) {
                    @Override
                    protected void convert(BaseViewHolder helper, ShopOrderAllBean.DataBean.ListBean item) {
                        //订单编号
                        helper.setText(R.id.cardPurchaseOrderNumber, getResources().getString(R.string.cardPurchaseOrderNum) + (Utils.isEmpty(item.getOrderNo()) ? " " : item.getOrderNo()));
                        //订单状态
                        helper.setText(R.id.cardPurchaseOrderState, ShopOrderType.getValuesByKey(item.getStatus()));
                        //订单状态颜色字体
                        if (ShopOrderType.FINISH.getKey() == item.getStatus() || ShopOrderType.HAS_BEEN_SHIPPED.getKey() == item.getStatus()) {
                            helper.setTextColor(R.id.cardPurchaseOrderState, getResources().getColor(R.color.red));
                        } else {
                            helper.setTextColor(R.id.cardPurchaseOrderState, getResources().getColor(R.color.gray));
                        }

                        //商品图片
                        ImageView cardPurchaseOrderImg = helper.getView(R.id.cardPurchaseOrderImg);
                        // Glide loads the goods image into the recycled ImageView.
                        Glide.with(ThisActivity).load(item.getGoodsImg()).into(cardPurchaseOrderImg);
                        //商品名称
                        helper.setText(R.id.cardPurchaseOrderName, Utils.isEmpty(item.getGoodsName()) ? " " : item.getGoodsName());
                        //类型
                        if (!Utils.isEmpty(item.getProfile())) {
                            helper.setText(R.id.cardPurchaseOrderHint, item.getProfile());
                            if (ShopProductType.BUY.getKey() == item.getGoodsType()) {
                                helper.setBackgroundRes(R.id.cardPurchaseOrderHint, R.drawable.shop_card_blue);
                            } else if (ShopProductType.GIFT_FOR_FREE.getKey() == item.getGoodsType()) {
                                helper.setBackgroundRes(R.id.cardPurchaseOrderHint, R.drawable.shop_card_red);
                            } else if (ShopProductType.UPGRADE_GIFT.getKey() == item.getGoodsType()) {
                                helper.setBackgroundRes(R.id.cardPurchaseOrderHint, R.drawable.shop_card_green);
                            }
                        }
                        //商品单价
                        helper.setText(R.id.cardPurchaseOrderUnitPrice, "¥" + PosPropfitsUtils.formatDivide_100(Double.valueOf(item.getGoodsMoney())));
                        //商品数量
                        helper.setText(R.id.cardPurchaseOrderNum, "x" + item.getGoodsNum());
                        //下单时间
                        helper.setText(R.id.cardPurchaseOrderCreateTime, getResources().getString(R.string.cardPurchaseOrderOrcateTime) + (Utils.isEmpty(item.getCreateTime()) ? " " : item.getCreateTime()));
                        //发货时间
                        helper.setText(R.id.cardPurchaseOrderDelveryTime, getResources().getString(R.string.cardPurchaseOrderDeliveryTime) + (Utils.isEmpty(item.getSendTime()) ? " " : item.getSendTime()));
                        //物流公司
                        helper.setText(R.id.cardPurchaseOrderLogistics, getResources().getString(R.string.cardPurchaseOrderLogistics) + (Utils.isEmpty(item.getTrackingName()) ? " " : item.getTrackingName()));
                        //物流单号
                        helper.setText(R.id.cardPurchaseOrderLogisticsNo, getResources().getString(R.string.cardPurchaseOrderLogisticsNo) + (Utils.isEmpty(item.getTrackingNo()) ? "" : item.getTrackingNo()));
                        //总计
                        SpannableString Order = new SpannableString(getResources().getString(R.string.cardPurchaseHint) + item.getGoodsNum() + getResources().getString(R.string.cardPurchaseOrderTotal) + "  " + PosPropfitsUtils.formatDivide_100(Double.valueOf(item.getOrderMoney())) +"元");
                        // Colors only the amount and "元": the start index is the length of the
                        // prefix (hint, goods count, total label and two spaces) and the end is
                        // that length plus the formatted amount plus "元"; for a 10-character
                        // prefix and an amount of "12.50" the span covers indexes 10 to 16.
                        Order.setSpan(new ForegroundColorSpan(Color.RED),
                                (getResources().getString(R.string.cardPurchaseHint) + item.getGoodsNum() + getResources().getString(R.string.cardPurchaseOrderTotal) + "  ").length(),
                                (getResources().getString(R.string.cardPurchaseHint) + item.getGoodsNum() + getResources().getString(R.string.cardPurchaseOrderTotal) + "  " + PosPropfitsUtils.formatDivide_100(item.getOrderMoney()) +"元").length(),
                                Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                        helper.setText(R.id.cardPurchaseOrderTotal, Order);
                    }
                };
                binding.cardPurchaseOrderRecyclerView.setAdapter(baseQuickAdapterBuy);
            } else {
                // 切换回此标签时重新挂上对应的适配器
                if (binding.cardPurchaseOrderRecyclerView.getAdapter() != baseQuickAdapterBuy) {
                    binding.cardPurchaseOrderRecyclerView.setAdapter(baseQuickAdapterBuy);
                }
                baseQuickAdapterBuy.notifyDataSetChanged();
            }
        }

    }

    @Override
    public void onClick(View v) {
        // Only the title's back button is handled, and it closes the screen.
        switch (v.getId()) {
            case R.id.TitleLeft://返回
                finish();
                break;
        }
    }

    /**
     * Created on the UI thread in InitView, so replies are handled on that thread and may touch
     * views; msg.what selects the reply type and msg.obj holds the JSON text parsed through
     * GsonCustom.
     */
    private class httpHandler extends Handler {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case HttpCode.SHOP_MACHINE_FLOW://免费机流水
                    // The load-more indicator is closed first, so it also stops when parsing fails
                    // and the method returns early.
                    binding.cardPurchaseOrderSmartRefreshLayout.finishLoadmore(100);
                    ShopMachineFlowBean shopMachineFlowBean = GsonCustom.Gson(ThisActivity, msg.obj.toString(), ShopMachineFlowBean.class);
                    if (shopMachineFlowBean == null) {
                        // A reply that cannot be parsed counts as no page received; for example, a
                        // failed request for page 3 steps back to 2, and the next load-more asks
                        // for page 3 again.
                        pagerIndex--;
                        return;
                    }
                    if (HttpInterfaceMethod.getInstance().IsNetSuccess(ThisActivity, shopMachineFlowBean.getStatusCode())) {
                        List<ShopMachineFlowBean.DataBean> list = shopMachineFlowBean.getData();
                        // Items are appended in server order; an empty page shows the end-of-data
                        // toast, which is how this tab marks its last page.
                        if (list != null && list.size() > 0) {
                            for (int i = 0; i < list.size(); i++) {
                                listMachineFlow.add(list.get(i));
                            }
                        } else {
                            Utils.Toast(getResources().getString(R.string.dataFinal), ThisActivity);
                        }
                        // Called even for an empty page, so the adapter is created and attached on
                        // the first reply.
                        cardPurchaseOrderRecyclerView();
                    } else {
                        pagerIndex--;
                        Utils.Toast(shopMachineFlowBean.getErrorMessage(), ThisActivity);
                    }
                    break;
                case HttpCode.SHOP_USER_ORDER://购卡订单
                    binding.cardPurchaseOrderSmartRefreshLayout.finishLoadmore(100);
                    ShopOrderAllBean mOrderQueryBean = GsonCustom.Gson(ThisActivity, msg.obj.toString(), ShopOrderAllBean.class);
                    if (mOrderQueryBean == null) {
                        pagerIndex--;
                        return;
                    }
                    if (HttpInterfaceMethod.getInstance().IsNetSuccess(ThisActivity, mOrderQueryBean.getStatusCode())) {
                        // Stored for the load-more listener, which stops sending order requests
                        // once this is false.
                        isNextPage = mOrderQueryBean.getData().isHasNextPage();
                        for (int i = 0; i < mOrderQueryBean.getData().getList().size(); i++) {
                            listOrder.add(mOrderQueryBean.getData().getList().get(i));
                        }
                        cardPurchaseOrderRecyclerView();
                    } else {
                        pagerIndex--;
                        Utils.Toast(mOrderQueryBean.getErrorMessage(), ThisActivity);
                    }
                    break;
            }
        }
    }

}
