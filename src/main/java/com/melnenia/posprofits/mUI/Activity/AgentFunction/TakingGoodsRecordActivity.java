/*
 * Shows the user's pickup records page by page, starting at page 1 and fetching the next page each
 * time the list is pulled up for more. Each response appends its records to listTaking, and
 * dataInfo either shows the empty hint or creates, once, the adapter over that same list and
 * afterwards only refreshes it. Each record row builds a nested list of its combo items, and
 * tapping any of those opens the record detail screen with the record's id.
 */
package com.melnenia.posprofits.mUI.Activity.AgentFunction;

import android.content.Intent;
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
import com.melnenia.posprofits.Http.HttpCode;
import com.melnenia.posprofits.Http.HttpInterfaceMethod;
import com.melnenia.posprofits.Model.HTTP.TakingRecordBean;
import com.melnenia.posprofits.PosProfitsActivity;
import com.melnenia.posprofits.R;
import com.melnenia.posprofits.Utils.PosPropfitsUtils;
import com.melnenia.posprofits.databinding.LayoutTakingShipmentsBinding;
import com.melnenia.posprofits.mView.LinearLayoutManagerWrapContent;
import com.melnenia.posprofits.sputils.GsonCustom;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;

import java.util.ArrayList;
import java.util.List;

/*
提货记录
 */
public class TakingGoodsRecordActivity extends PosProfitsActivity implements View.OnClickListener {

    private static final String TAG = "TakingGoodsRecordActivity";
    private LayoutTakingShipmentsBinding binding;
    private BaseQuickAdapter baseQuickAdapter;
    private List<TakingRecordBean.DataBeanX.DataBean> listTaking;
    /**
     * Page last requested; raised before each load-more request and lowered again when that page
     * fails, so the next pull asks for the same page.
     */
    private int pageIndex=1;
    @Override
    protected void InitView() {
        super.InitView();

        binding= DataBindingUtil.setContentView(ThisActivity, R.layout.layout_taking_shipments);
        binding.takingShipmentsTitle.TitleLeft.setOnClickListener(this);
        binding.takingShipmentsTitle.TitleLeftView.setBackgroundResource(R.mipmap.back_black);
        binding.takingShipmentsTitle.TitleTxt.setText(getResources().getString(R.string.takingGoodsRecord));

        // Both the empty hint and the list stay hidden until the first response decides which one
        // to show.
        binding.takingShipmentsNoHasLayout.setVisibility(View.GONE);
        binding.takingShipmentsSmartRefreshLayout.setVisibility(View.GONE);

        // Only loading more is allowed, also when the content does not fill the screen, so a short
        // first page can still be extended.
        binding.takingShipmentsSmartRefreshLayout.setEnableRefresh(false);
        binding.takingShipmentsSmartRefreshLayout.setEnableLoadmore(true);
        binding.takingShipmentsSmartRefreshLayout.setEnableLoadmoreWhenContentNotFull(true);
        binding.takingShipmentsSmartRefreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                pageIndex++;
                HttpInterfaceMethod.getInstance().takingGoodsRecord(mHttpRequest,pageIndex);
            }
        });
        listTaking=new ArrayList<>();
        listTaking.clear();
        // The handler is registered before the first request so that request's reply is delivered
        // here.
        mHttpRequest.RegistHandler(new httpHandler());
        HttpInterfaceMethod.getInstance().takingGoodsRecord(mHttpRequest,pageIndex);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.TitleLeft:
                finish();
                break;
        }
    }

    private class httpHandler extends Handler {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case HttpCode.TAKING_GOOS_RECORD:
                    // Ends the load-more indicator first, whatever the reply turns out to be.
                    binding.takingShipmentsSmartRefreshLayout.finishLoadmore(100);
                    TakingRecordBean takingRecordBean = GsonCustom.Gson(ThisActivity,msg.obj.toString(),TakingRecordBean.class);
                    // An unparseable reply undoes the page increment without touching the views.
                    if (takingRecordBean==null){pageIndex--;return;}
                    if (HttpInterfaceMethod.getInstance().IsNetSuccess(ThisActivity,takingRecordBean.getStatusCode())){
                        // An empty page only shows the end-of-data hint; the page number keeps its
                        // increment and the current rows are redrawn.
                        if (takingRecordBean.getData()==null||takingRecordBean.getData().getData()==null||takingRecordBean.getData().getData().size()==0){
                                Utils.Toast(getResources().getString(R.string.dataFinal), ThisActivity);
                        }else {
                            for (TakingRecordBean.DataBeanX.DataBean dataBean : takingRecordBean.getData().getData()){
                                listTaking.add(dataBean);
                            }
                        }
                        dataInfo();
                    }else {
                        pageIndex--;
                        Utils.Toast(takingRecordBean.getErrorMessage(), ThisActivity);
                    }
                    break;
            }
        }
    }

    private void dataInfo(){
        if (listTaking.size()==0){//没有数据
            binding.takingShipmentsNoHasLayout.setVisibility(View.VISIBLE);
            binding.takingShipmentsSmartRefreshLayout.setVisibility(View.GONE);
            binding.takingShipmentsNoHasHint.setText(getResources().getString(R.string.takingGoodsRecordNo));
        }else{//有数据
            binding.takingShipmentsNoHasLayout.setVisibility(View.GONE);
            binding.takingShipmentsSmartRefreshLayout.setVisibility(View.VISIBLE);
            // The adapter is made on the first non-empty result, directly over listTaking, so
            // later appends only need notifyDataSetChanged.
            if (baseQuickAdapter==null){
                LinearLayoutManagerWrapContent linearLayoutManagerWrapContent = new LinearLayoutManagerWrapContent(ThisActivity);
                linearLayoutManagerWrapContent.setOrientation(LinearLayoutManager.VERTICAL);//设置为一个垂直滚动的列表
                binding.takingShipmentsRecyclerView.setLayoutManager(linearLayoutManagerWrapContent);
                baseQuickAdapter = new BaseQuickAdapter<TakingRecordBean.DataBeanX.DataBean,BaseViewHolder>(R.layout.layout_taking_shipments_item, listTaking) {
                    @Override
                    protected void convert(BaseViewHolder helper, TakingRecordBean.DataBeanX.DataBean item) {
                        helper.setVisible(R.id.takingShipmentsItemTitleLayout,true);
                        helper.setText(R.id.takingShipmentsItemTitle, PosPropfitsUtils.checkDataEmpty(item.getDateTime()));
                        helper.setText(R.id.takingShipmentsItemStatus, PosPropfitsUtils.checkDataEmpty(item.getStatusExplain()));


                        RecyclerView recyclerViewItem= (RecyclerView) helper.getView(R.id.takingShipmentsItemRecyclerView);
                        // The nested list is rebuilt on each bind. A null or empty combo list clears
                        // the nested list.
                        shopDataItem(item.getComboContent(),recyclerViewItem,item.getRecordId());
                        // The colour span runs from the end of the hint text to the end of the
                        // string, so only the total and its unit turn black; with a 4-character
                        // hint and a total of 12 the span starts at index 4.
                        SpannableString stringSpan = new SpannableString(getResources().getString(R.string.takingShipmentsTotalHint)+item.getTotal()+getResources().getString(R.string.takingShipmentsUtils));
                        stringSpan.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.txtBlack)), getResources().getString(R.string.takingShipmentsTotalHint).length(), (getResources().getString(R.string.takingShipmentsTotalHint)+item.getTotal()+getResources().getString(R.string.takingShipmentsUtils)).length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                        helper.setText(R.id.takingShipmentsItemTotal,stringSpan);

                    }
                };
                binding.takingShipmentsRecyclerView.setAdapter(baseQuickAdapter);
            }else {
                baseQuickAdapter.notifyDataSetChanged();
            }
        }

    }

    /**
     * Each call gives the nested RecyclerView a new layout manager and a new adapter for this
     * record's combo list.
     */
    private void shopDataItem(final List<TakingRecordBean.DataBeanX.DataBean.ComboContentBean> list, RecyclerView item, final int takingShipmentsId){
        if (list==null||list.size()==0){item.setAdapter(null);return;}
        Utils.LogDD(TAG,"list="+list+"====recordId="+takingShipmentsId);
        LinearLayoutManagerWrapContent linearLayoutManagerWrapContent1 = new LinearLayoutManagerWrapContent(ThisActivity);
        linearLayoutManagerWrapContent1.setOrientation(LinearLayoutManager.VERTICAL);//设置为一个垂直滚动的列表
        item.setLayoutManager(linearLayoutManagerWrapContent1);
        BaseQuickAdapter baseQuickAdapterItem = new BaseQuickAdapter<TakingRecordBean.DataBeanX.DataBean.ComboContentBean,BaseViewHolder>(R.layout.layout_taking_shipments_item_item, list) {
            @Override
            protected void convert(BaseViewHolder helper, TakingRecordBean.DataBeanX.DataBean.ComboContentBean item) {


                ImageView takingShipmentsItemItemImg= (ImageView) helper.getView(R.id.takingShipmentsItemItemImg);
                Glide.with(ThisActivity).load(item.getImg()).into(takingShipmentsItemItemImg);

                helper.setText(R.id.takingShipmentsItemItemTitle, PosPropfitsUtils.checkDataEmpty(item.getName()));
                helper.setText(R.id.takingShipmentsItemItemContent,PosPropfitsUtils.checkDataEmpty(item.getRemark()));
                helper.setText(R.id.takingShipmentsItemItemNum,"x "+item.getNum());

            }
        };
        item.setAdapter(baseQuickAdapterItem);
        // Every combo row opens the same detail screen; the clicked position is not used, only the
        // record id captured from the parent row.
        baseQuickAdapterItem.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(ThisActivity,TakingGoodsRecordDetailActivity.class);
                intent.putExtra("takingShipmentsId",takingShipmentsId);
                startActivity(intent);
            }
        });
    }

}
