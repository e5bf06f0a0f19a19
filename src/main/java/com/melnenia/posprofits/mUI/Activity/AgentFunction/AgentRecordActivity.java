/*
 * Lists upgrade level records page by page, starting at page 1 and asking for the next page each
 * time the list is pulled up. Each reply's records are appended to listDataLevel. The adapter,
 * created on the first non-empty page, wraps that same list, so later pages only need a refresh.
 * Tapping a row opens AgentRecordDetailActivity with that record's order number.
 */
package com.melnenia.posprofits.mUI.Activity.AgentFunction;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.OrientationHelper;
import android.view.View;

import com.MelleMex.Utils.Utils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melnenia.posprofits.Http.HttpCode;
import com.melnenia.posprofits.Http.HttpInterfaceMethod;
import com.melnenia.posprofits.Model.HTTP.UpgradeLevelRecordBean;
import com.melnenia.posprofits.PosProfitsActivity;
import com.melnenia.posprofits.R;
import com.melnenia.posprofits.Utils.PosPropfitsUtils;
import com.melnenia.posprofits.databinding.ActivityAgentRecordBinding;
import com.melnenia.posprofits.mView.LinearLayoutManagerWrapContent;
import com.melnenia.posprofits.sputils.GsonCustom;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;

import java.util.ArrayList;
import java.util.List;

public class AgentRecordActivity extends PosProfitsActivity implements View.OnClickListener {

    private ActivityAgentRecordBinding binding;

    /**
     * Page last requested, counted from 1. The load-more listener raises it, and the handler
     * lowers it again after a failed reply, never below 1.
     */
    private int pagerIndex = 1;

    @Override
    protected void InitView() {
        super.InitView();
        binding = DataBindingUtil.setContentView(ThisActivity, R.layout.activity_agent_record);

        binding.agentRecordTitle.TitleLeft.setOnClickListener(this);
        binding.agentRecordTitle.TitleLeftView.setBackgroundResource(R.mipmap.back_black);
        binding.agentRecordTitle.TitleTxt.setText(getResources().getString(R.string.agentRecord));

        // The list must exist before any reply arrives, because the handler appends to it and the
        // adapter wraps it.
        listDataLevel = new ArrayList<>();
        mHttpRequest.RegistHandler(new httpHandler());
        HttpInterfaceMethod.getInstance().upgradeLevelRecord(mHttpRequest, pagerIndex);

        // Only pull-up loading is on. Because load-more also works when the content doesn't fill
        // the screen, a short first page can still be followed by the next one.
        binding.moneyRecordSmartRefreshLayout.setEnableRefresh(false);//是否启用下拉刷新功能
        binding.moneyRecordSmartRefreshLayout.setEnableLoadmore(true);//是否启用上拉加载功能
        binding.moneyRecordSmartRefreshLayout.setEnableLoadmoreWhenContentNotFull(true);
        binding.moneyRecordSmartRefreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshLayout) {
                // The page number goes up before the request is sent and is rolled back if the
                // request fails, so the next pull asks for that page again.
                pagerIndex += 1;
                HttpInterfaceMethod.getInstance().upgradeLevelRecord(mHttpRequest, pagerIndex);
            }
        });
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
     * Every record received so far, in page order; item positions from the adapter index straight
     * into it.
     */
    private List<UpgradeLevelRecordBean.ResultBean.DataBean> listDataLevel;
    private BaseQuickAdapter baseQuickAdapter;

    /**
     * The first call sets up the layout manager, the adapter over listDataLevel and the click
     * listener. Later calls only refresh, because the adapter already holds the list the new items
     * were appended to.
     */
    private void loadDataPage() {
        if (baseQuickAdapter == null) {
            LinearLayoutManagerWrapContent linearLayoutManager = new LinearLayoutManagerWrapContent(ThisActivity);
            linearLayoutManager.setOrientation(OrientationHelper.VERTICAL);
            binding.agentRecordRecyclerView.setLayoutManager(linearLayoutManager);

            baseQuickAdapter = new BaseQuickAdapter<UpgradeLevelRecordBean.ResultBean.DataBean, BaseViewHolder>
                    (R.layout.activity_agent_record_item, listDataLevel) {
                @Override
                protected void convert(BaseViewHolder helper, UpgradeLevelRecordBean.ResultBean.DataBean item) {
                    helper.setText(R.id.agentRecordItemType, PosPropfitsUtils.checkDataEmpty(item.getRemarke()));
                    helper.setText(R.id.agentRecordItemTime, PosPropfitsUtils.checkDataEmpty(item.getCreateTime()));
                    // The amount goes through formatDivide_100 and is shown after a yuan sign.
                    String money = PosPropfitsUtils.formatDivide_100(item.getAmount());
                    helper.setText(R.id.agentRecordItemAmount, "¥" + money);
                    helper.setText(R.id.agentRecordItemResult, PosPropfitsUtils.checkDataEmpty(item.getPayStatusDesc()));
                }
            };

            binding.agentRecordRecyclerView.setAdapter(baseQuickAdapter);

            baseQuickAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    Intent intent = new Intent(ThisActivity, AgentRecordDetailActivity.class);
                    // The position matches listDataLevel because the adapter was built on that
                    // list.
                    intent.putExtra("agentRecordOrderNum",listDataLevel.get(position).getOrderNo());
                    startActivity(intent);
                }
            });
        } else {
            baseQuickAdapter.notifyDataSetChanged();
        }
    }

    private class httpHandler extends Handler {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case HttpCode.UPGRADE_ORDER_LIST:// 升级记录
                    // The load-more indicator is stopped first, so it ends on every reply,
                    // including ones that fail to parse.
                    binding.moneyRecordSmartRefreshLayout.finishLoadmore(100);//这里控制上拉加载用
                    UpgradeLevelRecordBean upgradeLevelRecordBean = GsonCustom.Gson(ThisActivity,
                            msg.obj, UpgradeLevelRecordBean.class);
                    if (upgradeLevelRecordBean == null) {
                        // A body that doesn't parse undoes the page increment, so the next pull
                        // asks for the same page again.
                        if (pagerIndex > 1) pagerIndex -= 1;
                        return;
                    }
                    if (HttpInterfaceMethod.getInstance().IsNetSuccess(ThisActivity,
                            upgradeLevelRecordBean.getStatusCode())) {
                        List<UpgradeLevelRecordBean.ResultBean.DataBean> list =
                                upgradeLevelRecordBean.getResult().getData();
                        // An empty page leaves the list unchanged and only tells the user there is
                        // no more data.
                        if (list != null && list.size() > 0) {
                            for (int i = 0; i < list.size(); i++) {
                                listDataLevel.add(list.get(i));
                            }
                            loadDataPage();
                        } else {
                            Utils.Toast(getResources().getString(R.string.dataFinal), ThisActivity);
                        }
                    } else {
                        // A failure status steps the page back in the same way and shows the
                        // server's error message.
                        if (pagerIndex > 1) pagerIndex -= 1;
                        Utils.Toast(upgradeLevelRecordBean.getErrorMessage(), ThisActivity);
                    }
                    break;
            }
        }
    }
}
