/*
 * Lists share-profit templates page by page and sends each row's buttons to the detail, edit or
 * allocation screens. InitView builds the title bar, whose right link opens
 * ShareProfitDetailActivity, along with the adapter and the refresh and load-more listeners. It
 * then registers with EventBus, sets up mHttpRequest with HttpHandler and asks for page 1.
 * Refresh, load-more and an ADD_TEMPLATE_SUCCESS event all set page and type and then call
 * getTemplateList, and HttpHandler uses type on the reply to choose between replacing and
 * appending. The EventBus registration made in InitView is undone in onDestroy.
 */
package com.melnenia.posprofits.mUI.Activity;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.MelleMex.Http.HttpRequest;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.melnenia.posprofits.Adapter.ShareTemplateAdapter;
import com.melnenia.posprofits.Http.HttpCode;
import com.melnenia.posprofits.Http.HttpInterfaceMethod;
import com.melnenia.posprofits.Model.HTTP.EventBusBean;
import com.melnenia.posprofits.Model.HTTP.ShareTemplateBean;
import com.melnenia.posprofits.PosProfitsActivity;
import com.melnenia.posprofits.R;
import com.melnenia.posprofits.databinding.ActivityShareProfitTemplateBinding;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ShareProfitTemplateActivity extends PosProfitsActivity implements View.OnClickListener {


    private ActivityShareProfitTemplateBinding binding;
    private HttpRequest mHttpRequest;
    private ShareTemplateAdapter shareTemplateAdapter;
    private int page = 1;
    //type 1 是刷新 2是加载更多
    private int type;


    protected void InitView() {
        super.InitView();

        binding = (ActivityShareProfitTemplateBinding) DataBindingUtil.setContentView(this,R.layout.activity_share_profit_template);

        binding.newTemplate.setOnClickListener(this);
        binding.titleView.TitleRightView.setOnClickListener(this);
        binding.titleView.TitleLeft.setOnClickListener(this);
        binding.titleView.TitleLeftView.setBackgroundResource(R.mipmap.back_black);
        binding.titleView.TitleTxt.setText(getResources().getString(R.string.shareProfitTemplate));

        binding.titleView.TitleRightView.setText(getResources().getString(R.string.shareProfitDetail));

        binding.titleView.TitleRight.setVisibility(View.VISIBLE);
        binding.titleView.TitleRightView.setText(getResources().getString(R.string.shareProfitDetail));
        binding.titleView.TitleRightView.setTextColor(Color.BLACK);

        shareTemplateAdapter = new ShareTemplateAdapter(this);
        binding.recycleView.setLayoutManager(new LinearLayoutManager(this));
        binding.recycleView.setAdapter(shareTemplateAdapter);

        // Registration lets onEvent receive posted strings, and onDestroy unregisters to match.
        EventBus.getDefault().register(this);

        //列表刷新
        binding.smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                type = 1;
                page = 1;
                HttpInterfaceMethod.getInstance().getTemplateList(mHttpRequest,page);
            }
        });

        //加载更多
        binding.smartRefreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                type = 2;
                // Example: with page 1 shown, a pull-up sets page to 2 and type to 2, so page 2 is
                // appended to the list.
                page++;

                HttpInterfaceMethod.getInstance().getTemplateList(mHttpRequest,page);
            }
        });

        shareTemplateAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
            // The clicked row is read from the adapter's current data by position. templateDetail
            // opens toDetail in mode 2 (view), templateModify in mode 3 (edit), and
            // templateallocation opens PolicyAllocationActivity with the row under "data".
            ShareTemplateBean.DataBean.ListBean listBean = (ShareTemplateBean.DataBean.ListBean)adapter.getData().get(position);
                switch (view.getId()){
                case R.id.templateDetail:
                    toDetail(2,listBean);

                    break;
                case R.id.templateModify:
                    toDetail(3,listBean);
                    break;
                case R.id.templateallocation:
                    Intent intent = new Intent(ShareProfitTemplateActivity.this,PolicyAllocationActivity.class);
                    intent.putExtra("data",listBean);
                    startActivity(intent);

                    break;
            }

            }
        });

        // This must be set up before the initial getTemplateList call below. The listeners above
        // fire only on later gestures, by which time mHttpRequest is assigned.
        mHttpRequest = HttpInterfaceMethod.Instance(this);
        mHttpRequest.SetDialog(true);
        mHttpRequest.RegistHandler(new HttpHandler());

        //网络请求列表
        HttpInterfaceMethod.getInstance().getTemplateList(mHttpRequest,page);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Runs on the main thread and acts only on ADD_TEMPLATE_SUCCESS. It reloads page 1 in replace
     * mode so the list includes the added template.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(String evenBusMsg){
        if(evenBusMsg.equals(EventBusBean.ADD_TEMPLATE_SUCCESS)){
            type = 1;
            page = 1;
            HttpInterfaceMethod.getInstance().getTemplateList(mHttpRequest,page);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.TitleLeft:
                finish();
                break;
            case R.id.TitleRightView:
                startActivity(new Intent(this,ShareProfitDetailActivity.class));
                break;
            case R.id.newTemplate:
                // New templates use mode 1 with no row, so AddShareTemplateActivity receives a
                // null "data" extra.
                toDetail(1,null);
                break;

        }

    }

    /**
     * Opens AddShareTemplateActivity with the mode under "type" and the row under "data". This
     * type parameter hides the list's type field and does not change it.
     */
    private void toDetail(int type, ShareTemplateBean.DataBean.ListBean listBean){
        Intent intent = new Intent(this,AddShareTemplateActivity.class);
        //type 1新增 2详情 3修改
        intent.putExtra("type",type);
        intent.putExtra("data",listBean);
        startActivity(intent);
    }


    //网络请求回调
    private class HttpHandler extends Handler {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

            int what = msg.what;

            switch (what) {
                case HttpCode.GET_TEMPLATE_LIST:
                    // Both spinners are closed on every reply.
                    binding.smartRefreshLayout.finishRefresh();
                    binding.smartRefreshLayout.finishLoadmore();
                    // msg.obj is cast to String, so the reply body must arrive as a String for
                    // this case.
                    ShareTemplateBean shareTemplateBean = new Gson().fromJson((String)msg.obj,ShareTemplateBean.class);
                    // Only a null bean or null data clears the rows and shows the empty layout.
                    // Otherwise the list inside data is passed on as it is, replacing the rows
                    // when type is 1 and appending them in every other case.
                    if(shareTemplateBean != null && shareTemplateBean.getData()!=null){
                        if(type == 1){
                            shareTemplateAdapter.setNewData(shareTemplateBean.getData().getList());
                        }else{
                            shareTemplateAdapter.addData(shareTemplateBean.getData().getList());
                        }

                    }else {
                        shareTemplateAdapter.setNewData(null);
                        shareTemplateAdapter.setEmptyView(R.layout.layout_empty_data,binding.recycleView);
                    }

                    break;

            }
        }
    }
}
