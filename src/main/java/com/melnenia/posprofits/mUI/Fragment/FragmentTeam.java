/*
 * Shows the user's team page: login name, a level label and icon for member statuses 6 to 8, agent
 * and invite sections, a pending-shipments badge, and a two-column grid of team counts. Header
 * values come from the application's cached user info and the login name from shared preferences.
 * The grid comes from a team request whose reply reaches the inner handler. Loading runs when the
 * page becomes visible (throttled by httpGetTime), on resume while visible, and on pull-to-refresh
 * after the cached user info is refreshed. The handler also ends the refresh animation, so a pull
 * finishes only when a team reply or a VISIT_FAIL message arrives.
 */
package com.melnenia.posprofits.mUI.Fragment;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.Fragment;
import android.support.v7.widget.GridLayoutManager;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.RelativeSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.MelleMex.Http.HttpRequest;
import com.MelleMex.Utils.Utils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melnenia.posprofits.Http.HttpCode;
import com.melnenia.posprofits.Http.HttpInterfaceMethod;
import com.melnenia.posprofits.Listener.UserInfoListener;
import com.melnenia.posprofits.Model.HTTP.TeamBean;
import com.melnenia.posprofits.R;
import com.melnenia.posprofits.Utils.PosPropfitsUtils;
import com.melnenia.posprofits.databinding.FragmentTeamBinding;
import com.melnenia.posprofits.mUI.Activity.AgentFunction.AgentAountMeActivity;
import com.melnenia.posprofits.mUI.Activity.AgentFunction.AgentInviteSearchActivity;
import com.melnenia.posprofits.mUI.Activity.MainActivity;
import com.melnenia.posprofits.mUI.Activity.TeamDetailActivity;
import com.melnenia.posprofits.posProfitsApplication;
import com.melnenia.posprofits.sputils.GsonCustom;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.io.Serializable;

public class FragmentTeam extends Fragment implements View.OnClickListener {
    private FragmentTeamBinding binding;
    private static final String TAG = "FragmentTeam";
    /**
     * Last visibility hint; onResume reloads only while it is true.
     */
    private boolean isVisible;
    private HttpRequest mHttpRequest;
    /**
     * Set in onDestroy and cleared in onCreateView; the handler drops messages while it is set.
     */
    private boolean isDestroy;
    /**
     * Time of the last visibility-triggered load, passed to PosPropfitsUtils.isHttpGetTime to
     * throttle reloads.
     */
    private long httpGetTime;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_team, container, false);
        isDestroy = false;
        initView();
        return binding.getRoot();
    }

    private void initView() {
        binding.teamAgent.setOnClickListener(this);
        binding.teamAgentUpgrade.setOnClickListener(this);
        binding.teamAgentShipments.setOnClickListener(this);
        binding.teamInviteBtn.setOnClickListener(this);
        mHttpRequest = HttpInterfaceMethod.Instance(getActivity());
        // Registered before any request, so team replies and VISIT_FAIL reach httpHandler.
        mHttpRequest.RegistHandler(new httpHandler());
        mHttpRequest.SetDialog(false);
        refreshLayoutSet();
    }

    private void refreshLayoutSet() {
        binding.teamSmartRefreshLayout.setEnableRefresh(true);
        binding.teamSmartRefreshLayout.setEnableLoadmore(false);
        binding.teamSmartRefreshLayout.setEnableLoadmoreWhenContentNotFull(true);
        binding.teamSmartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Unlike the mine page, this callback does not finish the refresh; the handler
                // does that once the team request sent by loadShow answers.
                posProfitsApplication.refreshUserInfo(getActivity(), new UserInfoListener() {
                    @Override
                    public void operation() {
                        loadShow();
                    }
                }, false);
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.teamAgent:
                startActivity(new Intent(getActivity(), AgentAountMeActivity.class));
                break;
            case R.id.teamAgentUpgrade:
                startActivity(new Intent(getActivity(), AgentInviteSearchActivity.class));
                break;
            case R.id.teamAgentShipments:
                // Reads cached user info with no null check, so it assumes user info is loaded. A
                // count of zero or less passes 0 and anything higher passes 1; for example, 3
                // gives 1.
                int waitShipmentsSetMealNum = posProfitsApplication.userInfo().getWaitShipmentsSetMealNum();
                PosPropfitsUtils.toShipments(getActivity(), waitShipmentsSetMealNum <= 0 ? 0 : 1);
                break;
            case R.id.teamInviteBtn:
                // Any failure here, such as a host that is not MainActivity, is logged and the tap
                // does nothing.
                try {
                    MainActivity mMainActivity = (MainActivity) getActivity();
                    mMainActivity.detailSelete(1);
                } catch (Exception e) {
                    Utils.LogDD(TAG, e.toString());
                }
                break;
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        Utils.LogDD(TAG, "isVisibleToUser=" + isVisibleToUser);
        isVisible = isVisibleToUser;
        // The binding check is needed because the hint can arrive before onCreateView.
        if (isVisibleToUser && binding != null) {
            // When the check passes for the last load time, the load is skipped and the timestamp
            // kept.
            if (PosPropfitsUtils.isHttpGetTime(httpGetTime))
                return;
            httpGetTime = System.currentTimeMillis();
            loadShow();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        Utils.LogDD(TAG, "onResume=isVisible=" + isVisible);
        if (isVisible) {
            loadShow();
        }
    }

    private void loadShow() {
        //登录账号
        binding.teamPhoneNumber.setText(posProfitsApplication.spfUtils.getSpfString("loginName"));
        //等级
        switch (posProfitsApplication.userInfo().getMemberStatus()) {
            case 6:
                binding.teamLevel.setText(getResources().getString(R.string.homeTeamLevel6));
                setCompoundDrawables(R.mipmap.team_level_6);
                break;
            case 7:
                binding.teamLevel.setText(getResources().getString(R.string.homeTeamLevel7));
                setCompoundDrawables(R.mipmap.team_level_7);
                break;
            case 8:
                binding.teamLevel.setText(getResources().getString(R.string.homeTeamLevel8));
                setCompoundDrawables(R.mipmap.team_level_8);
                break;
        }
        //邀请
        setAgentData();
        //待发货数量
        setWaitShipNum();
        //团队条目
        queryTeam();
    }

    private void setCompoundDrawables(int pic) {
        Drawable drawableTop = getResources().getDrawable(pic);
        // setCompoundDrawables draws nothing unless bounds are set; here they are the drawable's
        // minimum size, with the icon placed above the text.
        drawableTop.setBounds(0, 0, drawableTop.getMinimumWidth(), drawableTop.getMinimumHeight());
        binding.teamLevel.setCompoundDrawables(null, drawableTop, null, null);
    }

    private void setAgentData() {
        boolean isAudit = posProfitsApplication.spfUtils.getSpfBoolean("isAudit");
        // Agent tools show only when the audit flag is off and the member status is 7 or 8; status
        // 6 hides them.
        binding.teamAgentLayout.setVisibility(isAudit ? View.GONE : (7 == posProfitsApplication.userInfo().getMemberStatus() || 8 == posProfitsApplication.userInfo().getMemberStatus() ? View.VISIBLE : View.GONE));
        binding.teamInviteLinearLayout.setVisibility(isAudit ? View.GONE : View.VISIBLE);
    }

    private void setWaitShipNum() {
        int waitShipmentsSetMealNum = posProfitsApplication.userInfo().getWaitShipmentsSetMealNum();
        binding.teamAgentShipmentsHint.setVisibility(waitShipmentsSetMealNum > 0 ? View.VISIBLE : View.GONE);
        // Counts above 99 show as "99+" (150 gives "99+", 5 gives "5"); zero or less hides the
        // badge.
        binding.teamAgentShipmentsHint.setText(waitShipmentsSetMealNum > 99 ? "99+" : (waitShipmentsSetMealNum + ""));
    }

    private void queryTeam() {
        // INVISIBLE keeps the grid's space while the request runs; the handler shows it again only
        // on success.
        binding.teamRecyclerViewLayout.setVisibility(View.INVISIBLE);
        HttpInterfaceMethod.getInstance().team(mHttpRequest);
    }

    private void SetContentRecyclerview(final TeamBean.DataBean dataBean) {
        // The count is enlarged 1.6 times and the unit keeps normal size; for totalNum 12 the span
        // covers "12", characters 0 to 2.
        SpannableString spannableString = new SpannableString(dataBean.getTotalNum() + " " + getResources().getString(R.string.homeTeamUtils));
        spannableString.setSpan(new RelativeSizeSpan(1.6f), 0, (dataBean.getTotalNum() + "").length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        binding.teamTotal.setText(spannableString);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 2);
        binding.teamRecyclerView.setLayoutManager(gridLayoutManager);
        // A new adapter is built on each successful reply, bound to that reply's list.
        BaseQuickAdapter<TeamBean.DataBean.ListBean, BaseViewHolder> baseQuickAdapter = new BaseQuickAdapter<TeamBean.DataBean.ListBean, BaseViewHolder>(R.layout.fragment_team_item, dataBean.getList()) {
            @Override
            protected void convert(BaseViewHolder helper, TeamBean.DataBean.ListBean item) {
                helper.setText(R.id.teamItemName, item.getTitle() + "");
                helper.setText(R.id.teamItemNum, item.getNum() + "");
            }
        };
        binding.teamRecyclerView.setAdapter(baseQuickAdapter);
        baseQuickAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The index is checked against the list. The item is cast to Serializable for the
                // extra, so ListBean must implement it.
                if (position >= 0 && position < dataBean.getList().size()) {
                    Intent intent = new Intent(getActivity(), TeamDetailActivity.class);
                    intent.putExtra("teamDetail", (Serializable) dataBean.getList().get(position));
                    startActivity(intent);
                }
            }
        });
    }

    private class httpHandler extends Handler {
        @Override
        public void handleMessage(Message msg) {
            if (isDestroy) return;
            switch (msg.what) {
                case HttpCode.TEAM:
                    // Refresh ends before parsing, so a reply that fails to parse still stops the
                    // animation.
                    binding.teamSmartRefreshLayout.finishRefresh(100);
                    TeamBean teamBean = GsonCustom.Gson(getActivity(), msg.obj, TeamBean.class);
                    if (teamBean == null) return;
                    if (HttpInterfaceMethod.getInstance().IsNetSuccess(getActivity(), teamBean.getStatusCode())) {
                        binding.teamRecyclerViewLayout.setVisibility(View.VISIBLE);
                        SetContentRecyclerview(teamBean.getData());
                    } else {
                        Utils.Toast(teamBean.getErrorMessage(), getActivity());
                    }
                    break;
                case HttpRequest.VISIT_FAIL:
                    // A failed request only ends the refresh; the grid stays invisible.
                    binding.teamSmartRefreshLayout.finishRefresh(100);
                    break;
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // From here on the handler ignores replies.
        isDestroy = true;
    }
}
