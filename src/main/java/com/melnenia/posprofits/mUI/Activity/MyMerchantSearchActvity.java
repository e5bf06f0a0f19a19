/*
 * Search screen that lists deal records for either merchants or agents, chosen by the intent's
 * "type" extra (1 means merchants, anything else means agents). InitView reads the intent extras,
 * creates the adapter for the chosen mode and wires pull-to-refresh, load-more and the search
 * button. Each of these sets the shared page and type fields before calling initData, which sends
 * the request for the active mode. HttpHandler receives the reply on the handler registered with
 * mHttpRequest, replacing the list when type is 1 and appending when it is 2. InitView itself
 * sends no request, so the list fills only after one of those three actions.
 */
package com.melnenia.posprofits.mUI.Activity;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.melnenia.posprofits.Adapter.MyMerchantDealAdapter;
import com.melnenia.posprofits.Adapter.MyTeamDealAdapter;
import com.melnenia.posprofits.Http.HttpCode;
import com.melnenia.posprofits.Http.HttpInterfaceMethod;
import com.melnenia.posprofits.Model.HTTP.MyMerchantDealBean;
import com.melnenia.posprofits.Model.HTTP.MyTeamDealBean;
import com.melnenia.posprofits.PosProfitsActivity;
import com.melnenia.posprofits.R;
import com.melnenia.posprofits.databinding.ActivityMyMerchantSearchActvityBinding;
import com.melnenia.posprofits.sputils.GsonCustom;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public class MyMerchantSearchActvity extends PosProfitsActivity implements View.OnClickListener{

    private ActivityMyMerchantSearchActvityBinding binding;
    /**
     * Only the adapter matching searchType is created in InitView and the other stays null, so a
     * reply is handled only in the handler case for the mode that sent it.
     */
    private MyMerchantDealAdapter myMerchantDealAdapter ;
    private MyTeamDealAdapter myTeamDealAdapter ;
    // type: 1 刷新（替换数据），2 加载更多（追加数据）
    private int page = 1,type = 1;
    // 1 为商户搜索，其他为代理搜索
    private int searchType;
    /**
     * Agent id from the "id" extra (0 when absent); only the agent request sends it.
     */
    private int userId;
    /**
     * Date range from the intent, passed unchanged to every request and to the agent detail
     * screen.
     */
    private String startTime,endTime;

    @Override
    protected void InitView() {
        super.InitView();
        binding = DataBindingUtil.setContentView(ThisActivity,R.layout.activity_my_merchant_search_actvity);
        mHttpRequest = HttpInterfaceMethod.Instance(this);
        mHttpRequest.SetDialog(true);
        // Registered before any listener can call initData, so every reply reaches HttpHandler.
        mHttpRequest.RegistHandler(new HttpHandler());

        // A missing "type" extra gives 0, which selects the agent mode.
        searchType = getIntent().getIntExtra("type",0);
        userId = getIntent().getIntExtra("id",0);
        startTime = getIntent().getStringExtra("startTime");
        endTime = getIntent().getStringExtra("endTime");

        binding.titleView.TitleLeftView.setBackgroundResource(R.mipmap.back_black);
        binding.titleView.TitleLeft.setOnClickListener(this);

        if(searchType == 1){
            myMerchantDealAdapter = new MyMerchantDealAdapter();
            binding.recycleView.setLayoutManager(new LinearLayoutManager(this));
            binding.recycleView.setAdapter(myMerchantDealAdapter);
            binding.titleView.TitleTxt.setText(getResources().getString(R.string.merchant_search));
        }else{
            myTeamDealAdapter = new MyTeamDealAdapter(ThisActivity,"");
            binding.recycleView.setLayoutManager(new LinearLayoutManager(this));
            binding.recycleView.setAdapter(myTeamDealAdapter);
            binding.titleView.TitleTxt.setText(getResources().getString(R.string.agency_search));
            myTeamDealAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // The cast holds because this listener is set only on the team adapter.
                    MyTeamDealBean.DataBean.ListBean data = (MyTeamDealBean.DataBean.ListBean) adapter.getData().get(position);
                    // Rows with no sub-agents do not open the detail screen.
                    if(!data.isHaveSub()){
                        return;
                    }
                    Intent intent = new Intent(ThisActivity,MyTeamDealInfoActivity.class);
                    // The detail screen gets this marker extra, whose value is the same text as
                    // its key.
                    intent.putExtra("SEARCH_TYPE","SEARCH_TYPE");
                    intent.putExtra("userId",data.getUserId());
                    // When the name contains the unknown-name string, the last four characters of
                    // the phone are used as the display name, so a phone ending in 5678 sends
                    // "5678". A phone shorter than four characters would make substring throw.
                    if(data.getUsername().contains(getResources().getString(R.string.unkonwName))){
                        intent.putExtra("userName",data.getPhone().substring(data.getPhone().length() - 4));
                    }else{
                        intent.putExtra("userName", data.getUsername());
                    }
                    intent.putExtra("startTime",startTime);
                    intent.putExtra("endTime",endTime);
                    startActivity(intent);
                }
            });

        }

        binding.smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Pull-to-refresh goes back to page 1 and replaces the list.
                page = 1;
                type = 1;
                initData(userId);
            }
        });
        binding.smartRefreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // Load-more advances page before the request and sets type 2 so the handler
                // appends. After pages 1 and 2 have loaded, the next pull asks for page 3.
                page++;
                type = 2;
                initData(userId);
            }
        });
        binding.search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A blank or whitespace-only query sends nothing. A search click restarts at page 1
                // and replaces the list.
                if(TextUtils.isEmpty(binding.edittext.getText().toString().trim())){
                    return;
                }
                page = 1;
                type = 1;
                initData(userId);
            }
        });
    }

    /**
     * Both requests read the search box when they are sent. A refresh or load-more after the text
     * is edited therefore uses the new query with the current page. The merchant request sends no
     * agent id, and the agent request sends the userId field.
     */
    private void initData(int id){
        if(searchType == 1){
            HttpInterfaceMethod.getInstance().getMyMerchantDealInfo(
                    mHttpRequest,page,startTime,endTime,binding.edittext.getText().toString().trim());
        }else{
            HttpInterfaceMethod.getInstance().getMyTeamDealInfo(
                    mHttpRequest,userId,page,startTime,endTime,binding.edittext.getText().toString().trim());
        }
    }

    @Override
    public void onClick(View v) {
        // Only the title bar's back button is handled, and it closes the screen.
        switch (v.getId()){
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
                case HttpCode.GET_MYTEAM_DEAL:
                    // Both loading indicators are stopped, whichever one was active, and this
                    // happens before parsing so they end even when the reply cannot be parsed.
                    binding.smartRefreshLayout.finishRefresh();
                    binding.smartRefreshLayout.finishLoadmore();
                    MyTeamDealBean myTeamDealBean = GsonCustom.Gson(ThisActivity, msg.obj, MyTeamDealBean.class);
                    // A reply that cannot be parsed leaves the list unchanged.
                    if (myTeamDealBean == null) return;
                    // A missing data object or list clears the adapter, shows the empty layout and
                    // hides the header row.
                    if (myTeamDealBean.getData() == null || myTeamDealBean.getData().getList() == null) {
                        myTeamDealAdapter.setNewData(null);
                        myTeamDealAdapter.setEmptyView(R.layout.layout_empty_data,binding.recycleView);
                        binding.head.setVisibility(View.GONE);
                    } else {
                        // The header becomes visible only when a first-page reply has rows.
                        // Appended pages leave it as it was.
                        if (type == 1) {
                            if(myTeamDealBean.getData().getList().size()>0){
                                binding.head.setVisibility(View.VISIBLE);
                            }
                            myTeamDealAdapter.setNewData(myTeamDealBean.getData().getList());

                        }else {
                            myTeamDealAdapter.addData(myTeamDealBean.getData().getList());
                        }
                    }
                    break;
                // Same flow as the team case, but there is no header row to toggle.
                case HttpCode.GET_MY_MERCHANT_DEAL:
                    binding.smartRefreshLayout.finishRefresh();
                    binding.smartRefreshLayout.finishLoadmore();
                    MyMerchantDealBean myMerchantDealBean = GsonCustom.Gson(ThisActivity, msg.obj, MyMerchantDealBean.class);
                    if (myMerchantDealBean == null) return;
                    if (myMerchantDealBean.getData() == null || myMerchantDealBean.getData().getList() == null) {
                        myMerchantDealAdapter.setNewData(null);
                        myMerchantDealAdapter.setEmptyView(R.layout.layout_empty_data,binding.recycleView);
                    } else {
                        if (type == 1) {
                            myMerchantDealAdapter.setNewData(myMerchantDealBean.getData().getList());
                        }else {
                            myMerchantDealAdapter.addData(myMerchantDealBean.getData().getList());
                        }
                    }
                    break;
            }
        }
    }
}
