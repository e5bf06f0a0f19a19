/*
 * Shows a stock summary passed in through the intent and a refreshable list of stock entries
 * fetched with getStockList. InitView fills the three summary counts from the "data" extra, sets
 * up the list, and starts the first request. Pull-to-refresh repeats the same request, and
 * HttpHandler puts each reply into the adapter. Tapping an entry opens InventoryDetailActivity
 * with that entry's user id and stock counts.
 */
package com.melnenia.posprofits.mUI.Activity;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.melnenia.posprofits.Adapter.MyInventoryAdapter;
import com.melnenia.posprofits.Http.HttpCode;
import com.melnenia.posprofits.Http.HttpInterfaceMethod;
import com.melnenia.posprofits.Model.HTTP.MyInventoryBean;
import com.melnenia.posprofits.Model.HTTP.MyStockInfoBean;
import com.melnenia.posprofits.PosProfitsActivity;
import com.melnenia.posprofits.R;
import com.melnenia.posprofits.databinding.ActivityMyInventory2Binding;
import com.melnenia.posprofits.mView.MyItemDecoration;
import com.melnenia.posprofits.sputils.GsonCustom;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.List;

/**
 * 我的库存
 */

public class MyInventoryActivity extends PosProfitsActivity implements View.OnClickListener{


    private ActivityMyInventory2Binding binding;
    private MyInventoryAdapter myInventoryAdapter;
    private int page = 1;
    /**
     * Summary from the caller's "data" extra. It must be present, because its counts are read
     * without a null check.
     */
    private MyStockInfoBean.DataBean data;
    private int type;

    @Override
    protected void InitView() {
        super.InitView();
        binding = DataBindingUtil.setContentView(this, R.layout.activity_my_inventory2);

        binding.titleView.TitleLeft.setOnClickListener(this);
        binding.titleView.TitleLeftView.setBackgroundResource(R.mipmap.back_black);
        binding.titleView.TitleTxt.setText(getResources().getString(R.string.myinventory));

        myInventoryAdapter = new MyInventoryAdapter();
        binding.recycleView.setLayoutManager(new LinearLayoutManager(this));
        binding.recycleView.addItemDecoration(new MyItemDecoration());
        binding.recycleView.setAdapter(myInventoryAdapter);

        // Load-more is turned off, so the list comes from a single request with no paging.
        binding.smartRefreshLayout.setEnableLoadmore(false);


        binding.smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Refresh reuses mHttpRequest. It is assigned later in InitView, which finishes
                // before the user can pull to refresh.
                HttpInterfaceMethod.getInstance().getStockList(mHttpRequest);
            }
        });


        myInventoryAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Reads the adapter's current data so that the position matches the list on
                // screen.
                List<MyInventoryBean.DataBean> data = adapter.getData();
                Intent intent = new Intent(MyInventoryActivity.this, InventoryDetailActivity.class);
                // The detail screen receives the entry's user id, its total stock and its bound
                // stock under the keys "id", "total" and "bindCount".
                intent.putExtra("id",data.get(position).getUserId());
                intent.putExtra("total",data.get(position).getStock());
                intent.putExtra("bindCount", data.get(position).getBindingStock());
                startActivity(intent);
            }
        });

        data = (MyStockInfoBean.DataBean) getIntent().getSerializableExtra("data");

        mHttpRequest = HttpInterfaceMethod.Instance(this);
        mHttpRequest.SetDialog(true);
        // The handler is registered before the first request so that its reply reaches
        // HttpHandler.
        mHttpRequest.RegistHandler(new HttpHandler());
        HttpInterfaceMethod.getInstance().getStockList(mHttpRequest);
        binding.alreadyBindCount.setText(String.valueOf(data.getBindingStock()));
        binding.allInventory.setText(String.valueOf(data.getTotalStock()));
        binding.surplusInventory.setText(String.valueOf(data.getRemainderStock()));


    }

    @Override
    public void onClick(View v) {


        switch (v.getId()) {
            case R.id.TitleLeft:

                finish();

                break;

        }

    }

    private class HttpHandler extends Handler {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                // stock list result
                case HttpCode.MY_STPCK_LIST:
                    // Stops the refresh spinner first, so it also stops when the reply fails to
                    // parse.
                    binding.smartRefreshLayout.finishRefresh();
                    MyInventoryBean myInventoryBean = GsonCustom.Gson(ThisActivity
                            , msg.obj.toString(), MyInventoryBean.class);
                    if (myInventoryBean == null) return;
                    // A null data list leaves the previous items in place; an empty list clears
                    // the items and shows the empty layout.
                    if (myInventoryBean.getData() != null) {
                        if (myInventoryBean.getData().size() > 0) {
                            myInventoryAdapter.setNewData(myInventoryBean.getData());
                        } else {
                            myInventoryAdapter.setNewData(myInventoryBean.getData());
                            myInventoryAdapter.setEmptyView(R.layout.layout_empty_data, binding.recycleView);
                          
                        }

                    }
                    break;
            }
        }
    }
}
