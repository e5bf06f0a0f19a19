/*
 * Shows a paged, searchable list of the user's merchants and sends each row's buttons to the rate,
 * bank card, machine and H5 detail screens. InitView wires the title bar, the search button,
 * pull-to-refresh, load-more and a text watcher. Each of these sets the shared type and page
 * fields before calling getMerchantList. Replies come back as messages to httpHandler. The
 * bank-card eligibility reply is requested first; it sets the adapter's modify flag and then
 * starts the first list load. A type of 1 replaces the adapter data, while 2 appends the next
 * page.
 */
package com.melnenia.posprofits.mUI.Activity;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.melnenia.posprofits.Adapter.MymerchantAdapter;
import com.melnenia.posprofits.Http.HttpCode;
import com.melnenia.posprofits.Http.HttpInterfaceMethod;
import com.melnenia.posprofits.Model.HTTP.IsModifyCard;
import com.melnenia.posprofits.Model.HTTP.MymerchantBean;
import com.melnenia.posprofits.PosProfitsActivity;
import com.melnenia.posprofits.R;
import com.melnenia.posprofits.Utils.PosPropfitsUtils;
import com.melnenia.posprofits.databinding.ActivityMyMerchantActitivyBinding;
import com.melnenia.posprofits.mView.MyItemDecoration;
import com.melnenia.posprofits.sputils.GsonCustom;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.List;

/**
 * 我的商户
 */
public class MyMerchantActivity extends PosProfitsActivity implements View.OnClickListener {

    private MymerchantAdapter mymerchantAdapter;

    private ActivityMyMerchantActitivyBinding binding;

    /**
     * Mode for the next list reply: 1 replaces the adapter data (search, refresh, cleared text,
     * first load) and 2 appends it (load more); httpHandler reads it when the reply arrives.
     */
    private int type = 1;

    /**
     * One-based page number sent with each list request; it is reset to 1 before a fresh query and
     * raised by load-more, so after two load-mores it is 3.
     */
    private int page = 1;

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.TitleLeft:
                finish();
                break;
            case R.id.search:
                // An empty search box sends no request; clearing the box is handled by the text
                // watcher, which reloads the unfiltered list.
                if (TextUtils.isEmpty(binding.edittext.getText().toString())) {
                    return;
                }
                type = 1;
                page = 1;
                HttpInterfaceMethod.getInstance().getMerchantList(mHttpRequest, page, binding.edittext.getText().toString());
                break;
        }

    }

    @Override
    protected void InitView() {
        super.InitView();
        binding = DataBindingUtil.setContentView(this, R.layout.activity_my_merchant_actitivy);
        binding.titleView.TitleLeft.setOnClickListener(this);
        binding.search.setOnClickListener(this);
        binding.titleView.TitleLeftView.setBackgroundResource(R.mipmap.back_black);
        binding.titleView.TitleTxt.setText(getResources().getString(R.string.myMechant));

        // The handler is registered here, before any request is sent, because every reply is
        // delivered to it as a message.
        mHttpRequest = HttpInterfaceMethod.Instance(MyMerchantActivity.this);
        mHttpRequest.SetDialog(true);
        mHttpRequest.RegistHandler(new httpHandler());

        // Lets load-more fire even when the first page does not fill the screen.
        binding.smartRefreshLayout.setEnableLoadmoreWhenContentNotFull(true);
        binding.smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                type = 1;
                page = 1;
                // Refresh always sends an empty keyword, even when search text is present.
                HttpInterfaceMethod.getInstance().getMerchantList(mHttpRequest, page, "");
            }
        });
        binding.smartRefreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                type = 2;
                // The page counter is advanced before the request, and the current search text is
                // sent again so the next page keeps the same filter.
                page++;
                HttpInterfaceMethod.getInstance().getMerchantList(mHttpRequest, page, binding.edittext.getText().toString());
            }
        });

        binding.edittext.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Only a fully cleared box triggers a reload, of page 1 with no keyword; partial
                // edits wait for the search button.
                if (s.length() == 0) {
                    type = 1;
                    page = 1;
                    HttpInterfaceMethod.getInstance().getMerchantList(mHttpRequest, page, "");
                }
            }
        });


        mymerchantAdapter = new MymerchantAdapter(this);
        binding.recycleView.setLayoutManager(new LinearLayoutManager(this));
        binding.recycleView.addItemDecoration(new MyItemDecoration());
        binding.recycleView.setAdapter(mymerchantAdapter);
        // The merchant list is not requested here; the handler's bank-card branch requests it
        // after setting the adapter's modify flag, so that flag is in place before the first rows
        // arrive.
        HttpInterfaceMethod.getInstance().isModifyBankCard(mHttpRequest);
        mymerchantAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, final int position) {
                // The position indexes the adapter's current data, which is the same list the
                // handler replaced or appended to.
                List<MymerchantBean.DataBean.ListBean> list = adapter.getData();
                Intent intent;
                switch (view.getId()) {
                    case R.id.rageModify:
                        intent = new Intent(MyMerchantActivity.this, ModifyRateActivity.class);
                        intent.putExtra("merchantId", list.get(position).getMerchantId());
                        intent.putExtra("merchantCode", list.get(position).getMerchantCode());
                        startActivity(intent);
                        break;
                    case R.id.merchantDetail:
                        // The detail page is an H5 page whose address joins the domainUrlH5
                        // resource, a fixed path, the merchantId and type=2.
                        String url = getResources().getString(R.string.domainUrlH5) + "/BigPosMerIncomingDetails?merchantId=" + list.get(position).getMerchantId() + "&type=2";
                        PosPropfitsUtils.toH5PageInteraction(ThisActivity, url);
                        break;
                    case R.id.bankCardModify:
                        intent = new Intent(MyMerchantActivity.this, ModifyBankCardActivity.class);
                        intent.putExtra("merchantId", list.get(position).getMerchantId());
                        intent.putExtra("merchantCode", list.get(position).getMerchantCode());
                        startActivity(intent);
                        break;
                    case R.id.machineInfo:
                        intent = new Intent(MyMerchantActivity.this, PosMachineInfoActivity.class);
                        // The machine screen takes the merchant id under the key "id", not
                        // "merchantId" as the other screens do.
                        intent.putExtra("id", list.get(position).getMerchantId());
                        startActivity(intent);
                        break;
                }
            }
        });
    }

    /**
     * Dispatches request results by msg.what; msg.obj carries the response text that GsonCustom
     * parses into a model.
     */
    private class httpHandler extends Handler {

        /**
         * Holds the last eligibility status string parsed from the bank-card reply.
         */
        public String status;

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                // merchant list response
                case HttpCode.GET_MY_MERCHANT:
                    // Both indicators are stopped first, so the refresh header and load footer end
                    // even when parsing fails or the page comes back empty.
                    binding.smartRefreshLayout.finishRefresh();
                    binding.smartRefreshLayout.finishLoadmore();
                    MymerchantBean mymerchantBean = GsonCustom.Gson(ThisActivity, msg.obj.toString(), MymerchantBean.class);
                    // When parsing yields null, the list is left exactly as it was.
                    if (mymerchantBean == null) return;
                    // A null data object, a null list or a list with zero items clears the adapter
                    // and shows the empty layout when replacing; when appending, loaded items stay.
                    if (mymerchantBean.getData() == null || mymerchantBean.getData().getList() == null || mymerchantBean.getData().getList().size() <= 0) {
                        if (type == 1) {
                            mymerchantAdapter.setNewData(null);
                            mymerchantAdapter.setEmptyView(R.layout.layout_empty_data, binding.recycleView);
                        }
                        return;
                    }
                    // For example, refreshing with 20 rows shown replaces them with the new page,
                    // while a load-more reply of 10 rows grows the list to 30.
                    if (type == 1) {
                        mymerchantAdapter.setNewData(mymerchantBean.getData().getList());
                    } else {
                        mymerchantAdapter.addData(mymerchantBean.getData().getList());
                    }
                    break;
                case HttpCode.IS_MODIFY_BANKCARD:
                    //判断是否可以提交修改银行卡
                    IsModifyCard isModifyCard = GsonCustom.Gson(ThisActivity, msg.obj.toString(), IsModifyCard.class);
                    if (isModifyCard == null) return;
                    // The status string must parse as an integer for the adapter call; the list is
                    // then loaded with the current page and no keyword, which is page 1 on first
                    // start.
                    status = isModifyCard.getData().getStatus();
                    mymerchantAdapter.IsModify(Integer.parseInt(status));
                    HttpInterfaceMethod.getInstance().getMerchantList(mHttpRequest, page, "");
                    break;
            }
        }
    }
}
