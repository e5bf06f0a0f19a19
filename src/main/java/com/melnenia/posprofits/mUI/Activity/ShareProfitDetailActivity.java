/*
 * Shows a paged list of share-profit allocation records from the server, which can be filtered by
 * the text in a search box. InitView wires the search box, the search button and the
 * pull-to-refresh and load-more gestures; each of them calls getShareTemplateDetail with the
 * shared page counter and the current text. HttpHandler receives the GET_SHARE_TEMPLATE_DETAIL
 * reply and either replaces or appends adapter rows. The page and type fields are written just
 * before each request and read only when the reply arrives, so they tie a response to the action
 * that started it.
 */
package com.melnenia.posprofits.mUI.Activity;

import android.databinding.DataBindingUtil;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import com.melnenia.posprofits.Adapter.AllocationDetailAdapter;
import com.melnenia.posprofits.Http.HttpCode;
import com.melnenia.posprofits.Http.HttpInterfaceMethod;
import com.melnenia.posprofits.Model.HTTP.AllocationDetailBean;
import com.melnenia.posprofits.PosProfitsActivity;
import com.melnenia.posprofits.R;
import com.melnenia.posprofits.databinding.ActivityShareProfitDetailBinding;
import com.melnenia.posprofits.sputils.GsonCustom;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public class ShareProfitDetailActivity extends PosProfitsActivity implements View.OnClickListener {


    private ActivityShareProfitDetailBinding binding;
    private AllocationDetailAdapter allocationDetailAdapter;
    /**
     * Page index sent with every request. Refresh, search and clearing the box reset it to 1, and
     * load-more increments it.
     */
    private int page = 1;
    /**
     * A value of 1 makes the next reply replace the list and 2 makes it append. It is set before
     * each request because HttpHandler reads it only when the reply lands.
     */
    private int type = 1;

    protected void InitView() {
        super.InitView();

        binding = (ActivityShareProfitDetailBinding) DataBindingUtil.setContentView(this,R.layout.activity_share_profit_detail);

        binding.titleView.TitleLeft.setOnClickListener(this);
        binding.search.setOnClickListener(this);
        binding.titleView.TitleLeftView.setBackgroundResource(R.mipmap.back_black);
        binding.titleView.TitleTxt.setText(getResources().getString(R.string.shareProfitDetail));


        // Only afterTextChanged acts. When the box becomes empty it reloads page 1 in replace mode
        // with the empty text, so deleting the keyword brings back the first page without pressing
        // search.
        binding.edittext.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if(editable.length()==0){
                    page = 1;
                    type = 1;
                    HttpInterfaceMethod.getInstance().getShareTemplateDetail(mHttpRequest,page,binding.edittext.getText().toString());
                }
            }
        });

        binding.smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                page = 1;
                type = 1;
                HttpInterfaceMethod.getInstance().getShareTemplateDetail(mHttpRequest,page,binding.edittext.getText().toString());
            }
        });

        binding.smartRefreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // Example: with pages 1 and 2 shown, a pull-up sets page to 3 and type to 2, so
                // the rows of page 3 are added below the existing ones.
                type = 2;
                page++;
                HttpInterfaceMethod.getInstance().getShareTemplateDetail(mHttpRequest,page,binding.edittext.getText().toString());
            }
        });

        allocationDetailAdapter = new AllocationDetailAdapter();

        binding.recycleView.setLayoutManager( new LinearLayoutManager(this));
        binding.recycleView.setAdapter(allocationDetailAdapter);



        //网络请求初始化
        mHttpRequest = HttpInterfaceMethod.Instance(this);
        // Requests show a progress dialog and their replies are routed to HttpHandler. This setup
        // comes before the first request, which is sent right below with page 1.
        mHttpRequest.SetDialog(true);
        mHttpRequest.RegistHandler(new HttpHandler());

        //通知请求数据
        HttpInterfaceMethod.getInstance().getShareTemplateDetail(mHttpRequest,page,binding.edittext.getText().toString());

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.TitleLeft:
                finish();
                break;
            case R.id.search:
                // Text made only of whitespace is ignored, but the untrimmed text is what gets
                // sent. For example, " ab " passes the check and goes out with its spaces.
                if(TextUtils.isEmpty(binding.edittext.getText().toString().trim())){
                    return;
                }
                page = 1;
                type = 1;
                HttpInterfaceMethod.getInstance().getShareTemplateDetail(mHttpRequest,page,binding.edittext.getText().toString());
                break;
        }
    }

    //网络请求回调
    private class HttpHandler extends Handler {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

            int what = msg.what;

            switch (what) {
            case HttpCode.GET_SHARE_TEMPLATE_DETAIL:
                // Both indicators are closed on every reply, whichever gesture started it, so
                // neither spinner stays open.
                binding.smartRefreshLayout.finishLoadmore();
                binding.smartRefreshLayout.finishRefresh();
                AllocationDetailBean allocationDetailBean = GsonCustom.Gson(ThisActivity,msg.obj,AllocationDetailBean.class);
                // A null bean or null data leaves the list untouched. Only a null list inside
                // valid data clears the rows and shows the empty layout.
                if(allocationDetailBean != null && allocationDetailBean.getData() != null){
                    if(allocationDetailBean.getData().getList() != null){
                        //type 1刷新 2加载更多
                        if(type == 1){
                            allocationDetailAdapter.setNewData(allocationDetailBean.getData().getList());
                        }else{
                            allocationDetailAdapter.addData(allocationDetailBean.getData().getList());
                        }
                    }else {
                        allocationDetailAdapter.setNewData(null);
                        allocationDetailAdapter.setEmptyView(R.layout.layout_empty_data,binding.recycleView);
                    }

                }
                break;
            }
        }
    }

}
