/*
 * Shows a paged list of team members for one team entry passed in the intent under "teamDetail".
 * Each row shows a phone number, a name and an auth time. InitView asks for page 1 with the
 * entry's tag id, and each load-more gesture advances pageIndex and asks for the next page.
 * Replies reach httpHandler, which appends rows to listData and calls recyclerViewAdapter. That
 * method builds the adapter once and afterwards only notifies it. pageIndex is rolled back when a
 * reply fails to parse or reports an error, so the next gesture asks for the same page again.
 */
package com.melnenia.posprofits.mUI.Activity;

import android.databinding.DataBindingUtil;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.LinearLayout;

import com.MelleMex.Utils.Utils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melnenia.posprofits.Http.HttpCode;
import com.melnenia.posprofits.Http.HttpInterfaceMethod;
import com.melnenia.posprofits.Model.HTTP.TeamBean;
import com.melnenia.posprofits.Model.HTTP.TeamDetailBean;
import com.melnenia.posprofits.PosProfitsActivity;
import com.melnenia.posprofits.R;
import com.melnenia.posprofits.Utils.PosPropfitsUtils;
import com.melnenia.posprofits.databinding.ActivityTeamDetailBinding;
import com.melnenia.posprofits.mView.LinearLayoutManagerWrapContent;
import com.melnenia.posprofits.sputils.GsonCustom;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 注册用户数以及绑机沟通
 */

public class TeamDetailActivity extends PosProfitsActivity implements View.OnClickListener {


    private ActivityTeamDetailBinding binding;
    /**
     * Grows across pages. It is handed to the adapter when the adapter is built and is only
     * appended to afterwards.
     */
    private List<TeamDetailBean.DataBean> listData;
    private BaseQuickAdapter baseQuickAdapter;
    /**
     * Page number starting at 1. It is advanced before each load-more request and decremented when
     * that request fails.
     */
    private int pageIndex = 1;


    @Override
    protected void InitView() {
        super.InitView();
        binding = DataBindingUtil.setContentView(ThisActivity, R.layout.activity_team_detail);

        if (getIntent() == null) {
            getIntentExtraNull();
        }
        TeamBean.DataBean.ListBean listBean = (TeamBean.DataBean.ListBean) getIntent().getSerializableExtra("teamDetail");
        if (listBean == null) {
            getIntentExtraNull();
        }

        binding.teamDetailTitle.TitleLeft.setOnClickListener(this);
        binding.teamDetailTitle.TitleLeftView.setBackgroundResource(R.mipmap.back_black);
        binding.teamDetailTitle.TitleTxt.setText("" + listBean.getTitle());
        // Stays hidden until recyclerViewAdapter shows it after the first non-empty page.
        binding.teamDetailTitleHint.setVisibility(View.GONE);

        listData = new ArrayList<>();
        // The handler is registered before the first request so that the reply has a receiver.
        mHttpRequest.RegistHandler(new httpHandler());
        HttpInterfaceMethod.getInstance().teamDetail(mHttpRequest, pageIndex, listBean.getTagId());

        //下来刷新的设置
        binding.teamDetailSmartRefreshLayout.setEnableRefresh(false);//下拉刷新
        binding.teamDetailSmartRefreshLayout.setEnableLoadmore(true);//上提加载更多
        // Lets the user trigger loading even when the first page does not fill the screen.
        binding.teamDetailSmartRefreshLayout.setEnableLoadmoreWhenContentNotFull(true);

        //加载更多的监听
        binding.teamDetailSmartRefreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // Advanced before sending, so after page 1 the first gesture asks for page 2.
                pageIndex = pageIndex + 1;
                HttpInterfaceMethod.getInstance().teamDetail(mHttpRequest, pageIndex, listBean.getTagId());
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
     * RecyclerView绑定于初始化
     */
    private void recyclerViewAdapter() {
        binding.teamDetailTitleHint.setVisibility(View.VISIBLE);
        // Only called after at least one row has been appended, so get(0) exists. The time title
        // always comes from the first row of the accumulated list.
        binding.teamDetailTitleTime.setText("" + listData.get(0).getTimeTitle());

        // The first call creates the layout manager, the adapter and the click listener. Later
        // calls only tell the existing adapter that listData grew.
        if (baseQuickAdapter == null) {

            LinearLayoutManagerWrapContent linearLayoutManagerWrapContent = new LinearLayoutManagerWrapContent(ThisActivity);
            linearLayoutManagerWrapContent.setOrientation(LinearLayoutManager.VERTICAL);
            binding.teamDetailRecyclerView.setLayoutManager(linearLayoutManagerWrapContent);
            baseQuickAdapter = new BaseQuickAdapter<TeamDetailBean.DataBean, BaseViewHolder>(R.layout.activity_team_detail_item, listData) {
                @Override
                protected void convert(BaseViewHolder helper, TeamDetailBean.DataBean item) {
                    String userName = "";
                    // An empty username is replaced by the verifyNameNo string, so the parentheses
                    // never show an empty name.
                    if (Utils.isEmpty(item.getUsername())) {
                        userName = getResources().getString(R.string.verifyNameNo);
                    } else {
                        userName = item.getUsername();
                    }
                    helper.setText(R.id.teamDetailItemName, "" + PosPropfitsUtils.checkDataEmpty(item.getPhone()) + "（" + userName + "）");
                    helper.setText(R.id.teamDetailItemTime, "" + PosPropfitsUtils.checkDataEmpty(item.getAuthTime()));
                    LinearLayout teamDetailItemLayout = (LinearLayout) helper.getView(R.id.teamDetailItemLayout);
                    //奇偶行交替背景色
                    if (helper.getPosition() % 2 == 0) {
                        teamDetailItemLayout.setBackgroundColor(getResources().getColor(R.color.White));
                    } else {
                        teamDetailItemLayout.setBackgroundColor(getResources().getColor(R.color.grayWhite));
                    }
                }
            };
            binding.teamDetailRecyclerView.setAdapter(baseQuickAdapter);

            //item点击：号码未打码时拨打电话
            baseQuickAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // The position is checked against listData before any access to it.
                    if (position >= 0 && position < listData.size()) {
                        // A number containing any asterisk is treated as masked and is never
                        // offered for calling.
                        if (listData.get(position).getPhone() != null && listData.get(position).getPhone().indexOf("*") == -1) {
                            String callPhoneNumber = listData.get(position).getPhone();
                            Utils.callPhone(ThisActivity, getResources().getString(R.string.alertDialogTitle),
                                    getResources().getString(R.string.cacel), getResources().getString(R.string.confirm),
                                    callPhoneNumber, getResources().getString(R.string.homeTeamDetailCall1) + callPhoneNumber
                                            + getResources().getString(R.string.homeTeamDetailCall2));
                        }
                    }
                }
            });

        } else {
            baseQuickAdapter.notifyDataSetChanged();
        }
    }

    /**
     * 线程受理类
     */
    private class httpHandler extends Handler {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case HttpCode.TEAM_DETAIL:
                    //完成请求事件
                    binding.teamDetailSmartRefreshLayout.finishLoadmore(100);
                    //返回数据格式化
                    TeamDetailBean teamDetailBean = GsonCustom.Gson(ThisActivity, msg.obj, TeamDetailBean.class);
                    if (teamDetailBean == null) {
                        // Rolling back means that if page 3 fails, the next gesture requests page
                        // 3 again.
                        pageIndex = pageIndex - 1;
                        return;
                    }
                    //判断网络请求
                    if (HttpInterfaceMethod.getInstance().IsNetSuccess(ThisActivity, teamDetailBean.getStatusCode())) {
                        List<TeamDetailBean.DataBean> list = teamDetailBean.getData();

                        // An empty page adds no rows and only shows the dataFinal toast. pageIndex
                        // stays advanced, so the next gesture asks for the page after it.
                        if (list != null && list.size() > 0) {
                            for (int i = 0; i < list.size(); i++) {
                                listData.add(list.get(i));
                            }
                            recyclerViewAdapter();
                        } else {
                            Utils.Toast(getResources().getString(R.string.dataFinal), ThisActivity);
                        }
                    } else {
                        //错误信息打印
                        pageIndex = pageIndex - 1;
                        Utils.Toast(teamDetailBean.getErrorMessage(), ThisActivity);
                    }
                    break;
            }
        }
    }


}
