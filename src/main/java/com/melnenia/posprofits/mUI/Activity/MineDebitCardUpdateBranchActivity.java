/*
 * Paged branch picker for the card screen: it reads the search text and bank code extras, requests
 * page 1 at start and one more page each time load-more fires. Each successful non-empty reply
 * appends its branches to listbranch, which backs the adapter created on the first such page.
 * Tapping a row returns that branch's code and name as branchSeleteCode and branchSeleteName with
 * RESULT_OK and closes the picker. pageIndex is shared by the first query, the load-more listener
 * and the reply handler, which steps it back when a reply fails.
 */
package com.melnenia.posprofits.mUI.Activity;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.MelleMex.Utils.Utils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melnenia.posprofits.Http.HttpCode;
import com.melnenia.posprofits.Http.HttpInterfaceMethod;
import com.melnenia.posprofits.Model.HTTP.DebitCardBranchBean;
import com.melnenia.posprofits.PosProfitsActivity;
import com.melnenia.posprofits.R;
import com.melnenia.posprofits.databinding.ActivityMineDebitCardUpdateBranchBinding;
import com.melnenia.posprofits.mView.LinearLayoutManagerWrapContent;
import com.melnenia.posprofits.sputils.GsonCustom;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 更新银行卡分行信息
 */

public class MineDebitCardUpdateBranchActivity extends PosProfitsActivity implements View.OnClickListener{

    private ActivityMineDebitCardUpdateBranchBinding  binding;
    //当前页码
    private int   pageIndex=1;
    //分行列表
    private BaseQuickAdapter<DebitCardBranchBean.DataBean.BranchsBean, BaseViewHolder>  baseQuickAdapter;
    //数据信息
    private List<DebitCardBranchBean.DataBean.BranchsBean>  listbranch;

    @Override
    protected void InitView() {
        super.InitView();
        binding= DataBindingUtil.setContentView(ThisActivity,R.layout.activity_mine_debit_card_update_branch);
        binding.mineDebitCardUpdateBranchTitle.TitleLeft.setOnClickListener(this);
        binding.mineDebitCardUpdateBranchTitle.TitleLeftView.setBackgroundResource(R.mipmap.back_black);
        binding.mineDebitCardUpdateBranchTitle.TitleTxt.setText(getResources().getString(R.string.debitCardUpdateBranch));
        if(getIntent()==null){
            getIntentExtraNull();
        }
        String  branchValuesCode=getIntent().getStringExtra("branchValues");
        String  branchBankCode=getIntent().getStringExtra("branchBankCode");
        if(Utils.isEmpty(branchValuesCode)||Utils.isEmpty(branchBankCode)){
            getIntentExtraNull();
        }
        listbranch=new ArrayList<>();
        listbranch.clear();
        // The handler is registered before the first page request so that request's reply is
        // received.
        mHttpRequest.RegistHandler(new httpHandler());
        // The first request uses pageIndex at its starting value of 1.
        HttpInterfaceMethod.getInstance().debitcardBranchQuery(mHttpRequest,branchBankCode,branchValuesCode,pageIndex);


        // Pull-to-refresh is off; only load-more, allowed even when the list does not fill the
        // screen, fetches further pages.
        binding.mineDebitCardUpdateBranchSmartRefreshLayout.setEnableRefresh(false);
        binding.mineDebitCardUpdateBranchSmartRefreshLayout.setEnableLoadmore(true);
        binding.mineDebitCardUpdateBranchSmartRefreshLayout.setEnableLoadmoreWhenContentNotFull(true);
        binding.mineDebitCardUpdateBranchSmartRefreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshLayout) {
                 // The page number advances before the next page is requested, and steps back
                 // when that request fails.
                 pageIndex++;
                HttpInterfaceMethod.getInstance().debitcardBranchQuery(mHttpRequest,branchBankCode,branchValuesCode,pageIndex);
            }
        });

    }


    /**
     * Builds the layout manager, adapter and click listener the first time a page has data; later
     * calls only notify the adapter, which holds the same listbranch the handler appends to.
     */
    private void branchRecyclerview() {
        if (baseQuickAdapter == null) {
            LinearLayoutManagerWrapContent linearLayoutManagerWrapContent = new LinearLayoutManagerWrapContent(ThisActivity);
            linearLayoutManagerWrapContent.setOrientation(LinearLayoutManager.VERTICAL);
            binding.mineDebitCardUpdateBranchRecyclerView.setLayoutManager(linearLayoutManagerWrapContent);
            baseQuickAdapter = new BaseQuickAdapter<DebitCardBranchBean.DataBean.BranchsBean, BaseViewHolder>(R.layout.activity_mine_debit_card_update_branch_item, listbranch) {
                @Override
                protected void convert(BaseViewHolder helper,  DebitCardBranchBean.DataBean.BranchsBean  item) {
                    helper.setText(R.id.branchItemTxt,item.getName());
                }
            };
            binding.mineDebitCardUpdateBranchRecyclerView.setAdapter(baseQuickAdapter);
            baseQuickAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // The position indexes listbranch directly, which matches the rows because the
                    // adapter was built on that same list.
                    Intent  innte=new Intent();
                    innte.putExtra("branchSeleteCode",listbranch.get(position).getCode());
                    innte.putExtra("branchSeleteName",listbranch.get(position).getName());
                    setResult(RESULT_OK,innte);
                    finish();
                }
            });
        } else {
            baseQuickAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onClick(View v) {
        switch(v.getId()){
            case  R.id.TitleLeft:
                finish();
                break;
        }
    }

    private class httpHandler extends Handler {
        @Override
        public void handleMessage(Message msg) {
            switch(msg.what){
                case HttpCode.DEBIT_CARD_BRANCK:
                         // Load-more is ended before parsing, so the loading footer stops even
                         // when the reply turns out unusable.
                         binding.mineDebitCardUpdateBranchSmartRefreshLayout.finishLoadmore(100);
                         DebitCardBranchBean  debitCardBranchBean=  GsonCustom.Gson(ThisActivity,msg.obj.toString(),DebitCardBranchBean.class);
                        // An unparseable reply undoes the page advance, so the next load-more asks
                        // for the same page again; for example, if page 3 fails, pageIndex returns
                        // to 2 and the next load-more requests 3.
                        if(debitCardBranchBean==null){pageIndex--;return;}
                        if(HttpInterfaceMethod.getInstance().IsNetSuccess(ThisActivity,debitCardBranchBean.getStatusCode())){
                            List<DebitCardBranchBean.DataBean.BranchsBean>  branchsBean = debitCardBranchBean.getData().getBranchs();
                         // An empty page keeps pageIndex advanced and only shows the end-of-data
                         // toast; for example, after page 4 comes back empty pageIndex stays 4, so
                         // the next load-more asks for page 5.
                         if(branchsBean!=null&&branchsBean.size()>0){
                                 for (int i=0;i<branchsBean.size();i++){
                                     listbranch.add(branchsBean.get(i));
                                 }
                                 // Called after appending so the adapter is created on the first
                                 // page or refreshed on later ones.
                                 branchRecyclerview();
                         }else{
                             Utils.Toast(getResources().getString(R.string.dataFinal),ThisActivity);
                         }
                        }else{
                            // A failed status also steps the page back, matching the unparseable
                            // case, before the server's error message is shown.
                            pageIndex--;
                            Utils.Toast(debitCardBranchBean.getErrorMessage(),ThisActivity);
                         }
                    break;
            }
        }
    }
}
