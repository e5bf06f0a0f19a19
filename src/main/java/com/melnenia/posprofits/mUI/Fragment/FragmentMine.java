/*
 * Shows the signed-in user's account page: avatar, login name, level image, unread-message icon,
 * withdrawable balance and a fixed five-row menu that opens other screens. Most values come from
 * the application's cached user info, read again on each reload. The balance comes from a
 * drawal-info request sent through this fragment's own HttpRequest, and the reply arrives at the
 * inner handler. Reloads happen when the page becomes visible (throttled by httpGetTime), on
 * resume while visible, and on pull-to-refresh, which refreshes the cached user info first. The
 * same request also serves the withdraw button, and the shared type field decides how each reply
 * is used.
 */
package com.melnenia.posprofits.mUI.Fragment;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.MelleMex.AlertDialog.AlertDialog;
import com.MelleMex.Http.HttpRequest;
import com.MelleMex.Utils.Utils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melnenia.posprofits.Http.HttpCode;
import com.melnenia.posprofits.Http.HttpInterfaceMethod;
import com.melnenia.posprofits.Listener.StatusCheckListener;
import com.melnenia.posprofits.Listener.UserInfoListener;
import com.melnenia.posprofits.Model.HTTP.DrawalInfoBean;
import com.melnenia.posprofits.Model.HTTP.UserInfoBean;
import com.melnenia.posprofits.R;
import com.melnenia.posprofits.Utils.KeyValue.ForResultCode;
import com.melnenia.posprofits.Utils.KeyValue.PutExtraKey;
import com.melnenia.posprofits.Utils.PosPropfitsUtils;
import com.melnenia.posprofits.databinding.FragmentMineBinding;
import com.melnenia.posprofits.mUI.Activity.BindAliActivity;
import com.melnenia.posprofits.mUI.Activity.CardShop.CardPurchaseActivity;
import com.melnenia.posprofits.mUI.Activity.CrashOutActivity;
import com.melnenia.posprofits.mUI.Activity.MainActivity;
import com.melnenia.posprofits.mUI.Activity.MessageCenterActivity;
import com.melnenia.posprofits.mUI.Activity.MineMoneyRecordActivity;
import com.melnenia.posprofits.mUI.Activity.MineOnlineCustomerActivity;
import com.melnenia.posprofits.mUI.Activity.MineSettingActivity;
import com.melnenia.posprofits.mView.LinearLayoutManagerWrapContent;
import com.melnenia.posprofits.posProfitsApplication;
import com.melnenia.posprofits.sputils.GsonCustom;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class FragmentMine extends Fragment implements View.OnClickListener, PutExtraKey, ForResultCode {
    private FragmentMineBinding binding;
    private static final String TAG = "FragmentMine";
    /**
     * Last value passed to setUserVisibleHint; onResume reloads only while this is true, so a
     * resumed but hidden page does not reload.
     */
    private boolean isVisible;
    /**
     * Selects how the next drawal-info reply (what == HttpCode.DRAWAL_INFO) is handled: 2 shows the balance, 1 runs
     * the withdraw check. Whatever value it holds when a reply arrives decides the handling, so
     * set it before each request.
     */
    private int type;
    /**
     * Re-read from the application cache in dataSet and setMessage; when it is null, both return
     * before touching any view.
     */
    private UserInfoBean.DataBean userInfoData;
    private HttpRequest mHttpRequest;
    /**
     * Set in onDestroy and cleared in onCreateView; the handler ignores every reply while it is
     * true, so late replies do not update views.
     */
    private boolean isDestroy;
    /**
     * Time in milliseconds of the last visibility-triggered load, checked by
     * PosPropfitsUtils.isHttpGetTime to skip repeated loads.
     */
    private long httpGetTime;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A new binding is made on each onCreateView; setUserVisibleHint checks it for null
        // because the hint can arrive before the view exists.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_mine, container, false);
        Utils.LogDD(TAG, "==onCreateView");
        isDestroy = false;
        initView();
        return binding.getRoot();
    }

    private void initView() {
        binding.mineMessage.setOnClickListener(this);
        binding.mineHeadLayout.setOnClickListener(this);
        binding.mineDrwableTo.setOnClickListener(this);
        mHttpRequest = HttpInterfaceMethod.Instance(getActivity());
        // The handler is registered before any request is sent, so every reply from mHttpRequest
        // reaches httpHandler.
        mHttpRequest.RegistHandler(new httpHandler());
        mHttpRequest.SetDialog(false);
        refreshLayoutSet();
    }

    private void refreshLayoutSet() {
        binding.mineSmartRefreshLayout.setEnableRefresh(true);
        // Only pull-down refresh is used; load-more stays off.
        binding.mineSmartRefreshLayout.setEnableLoadmore(false);
        binding.mineSmartRefreshLayout.setEnableLoadmoreWhenContentNotFull(true);
        binding.mineSmartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // The cached user info is reloaded first, and only in its callback are the views
                // rebuilt, so loadShow reads the fresh data.
                posProfitsApplication.refreshUserInfo(getActivity(), new UserInfoListener() {
                    @Override
                    public void operation() {
                        // Ends the refresh animation after a 100 ms delay, then reloads the page.
                        binding.mineSmartRefreshLayout.finishRefresh(100);
                        loadShow();
                    }
                }, false);
            }
        });
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        Utils.LogDD(TAG, "isVisibleToUser=" + isVisibleToUser);
        isVisible = isVisibleToUser;
        if (isVisibleToUser && binding != null) {
            // When the check passes for the last load time, nothing reloads and the timestamp is
            // left unchanged.
            if (PosPropfitsUtils.isHttpGetTime(httpGetTime))
                return;
            // The timestamp is stored before loading, so the next visibility change is measured
            // from this load.
            httpGetTime = System.currentTimeMillis();
            loadShow();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        Utils.LogDD(TAG, "onResume=isVisible=" + isVisible);
        // Covers returning to this page from an activity it opened while it was the visible page.
        if (isVisible) {
            loadShow();
        }
    }

    private void loadShow() {
        dataSet();
        // Assumes the host activity is MainActivity. setMask and setMessage still run when dataSet
        // returned early because user info was null.
        MainActivity mMainActivity = (MainActivity) getActivity();
        mMainActivity.setMask();
        setMessage();
    }

    private void dataSet() {
        userInfoData = posProfitsApplication.userInfo();
        // With no cached user info, the header, the menu and the balance request are all skipped.
        if (userInfoData == null) return;

        //头像
        binding.mineHeadImg.setBackgroundResource(PosPropfitsUtils.headPicGet());
        //登录账号
        binding.minePhoneNumber.setText(posProfitsApplication.spfUtils.getSpfString("loginName"));
        //　等级图片
        binding.minelevelImg.setBackgroundResource(PosPropfitsUtils.levelImgGet(userInfoData.getMemberStatus()));
        //列表设置
        viewConfig();
    }

    private void setMessage() {
        userInfoData = posProfitsApplication.userInfo();
        if (userInfoData == null) return;
        // Shows the unread icon for any positive count; zero or a negative count shows the read
        // icon.
        binding.mineMessageImg.setBackgroundResource(userInfoData.getUnReadMessageAmount() > 0 ? R.mipmap.mine_message_unread : R.mipmap.mine_message_readed);
    }

    private void viewConfig() {
        //可提现金额
        type = 2;
        HttpInterfaceMethod.getInstance().drawalInfo(mHttpRequest);
        // Rows are matched by their text in both convert and the click listener, so a label string
        // decides both the styling and the target screen.
        final List<String> ListConfig = new ArrayList<>();
        ListConfig.clear();
        ListConfig.add(getResources().getString(R.string.homeMineProfits));
        ListConfig.add(getResources().getString(R.string.homeMoneyRecord));
        ListConfig.add(getResources().getString(R.string.homeShop));
        ListConfig.add(getResources().getString(R.string.homeOnlineCustomer));
        ListConfig.add(getResources().getString(R.string.homeSetting));
        LinearLayoutManagerWrapContent linearLayoutManager = new LinearLayoutManagerWrapContent(getActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.mineRecyclerView.setLayoutManager(linearLayoutManager);
        BaseQuickAdapter<String, BaseViewHolder> baseQuickAdapter = new BaseQuickAdapter<String, BaseViewHolder>(R.layout.layout_item_public, ListConfig) {
            @Override
            protected void convert(BaseViewHolder helper, String item) {
                View layoutItemInterval = helper.getView(R.id.layoutItemInterval);
                // The spacer shows only on the shop row, which splits the menu into two groups:
                // profits and money record, then shop, customer service and settings.
                layoutItemInterval.setVisibility(ListConfig.get(helper.getPosition()).equals(getResources().getString(R.string.homeShop)) ? View.VISIBLE : View.GONE);
                // The first row of each group (profits, shop) gets a top-rounded background and
                // the last row (money record, settings) a bottom-rounded one. The customer-service
                // row in the middle is plain white.
                helper.setBackgroundRes(R.id.layoutItemRelativeLayout, (ListConfig.get(helper.getPosition()).equals(getResources().getString(R.string.homeMineProfits)) || ListConfig.get(helper.getPosition()).equals(getResources().getString(R.string.homeShop)) ? R.drawable.bg_corner5_soild_top : (ListConfig.get(helper.getPosition()).equals(getResources().getString(R.string.homeMoneyRecord)) || ListConfig.get(helper.getPosition()).equals(getResources().getString(R.string.homeSetting)) ? R.drawable.bg_corner5_soild_bottom : R.color.White)));
                helper.setText(R.id.layoutItemContent, item);
                View layoutItemLine = helper.getView(R.id.layoutItemLine);
                // The divider is hidden on the last row of each group, for example under money
                // record, so no line sits above a rounded bottom edge.
                layoutItemLine.setVisibility(ListConfig.get(helper.getPosition()).equals(getResources().getString(R.string.homeMoneyRecord)) || ListConfig.get(helper.getPosition()).equals(getResources().getString(R.string.homeSetting)) ? View.GONE : View.VISIBLE);
            }
        };
        binding.mineRecyclerView.setAdapter(baseQuickAdapter);
        baseQuickAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Dispatch is by comparing labels, not by position, so reordering ListConfig does
                // not change where each row leads.
                if (ListConfig.get(position).equals(getResources().getString(R.string.homeMineProfits))) {
                    PosPropfitsUtils.goToReport(getActivity());
                } else if (ListConfig.get(position).equals(getResources().getString(R.string.homeMoneyRecord))) {
                    startActivity(new Intent(getActivity(), MineMoneyRecordActivity.class));
                } else if (ListConfig.get(position).equals(getResources().getString(R.string.homeShop))) {
                    startActivity(new Intent(getActivity(), CardPurchaseActivity.class));
                } else if (ListConfig.get(position).equals(getResources().getString(R.string.homeOnlineCustomer))) {
                    startActivity(new Intent(getActivity(), MineOnlineCustomerActivity.class));
                } else if (ListConfig.get(position).equals(getResources().getString(R.string.homeSetting))) {
                    startActivity(new Intent(getActivity(), MineSettingActivity.class));
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.mineMessage:
                startActivity(new Intent(getActivity(), MessageCenterActivity.class));
                break;
            case R.id.mineHeadLayout:
                startActivity(new Intent(getActivity(), MineSettingActivity.class));
                break;
            case R.id.mineDrwableTo:
                // The withdraw tap first runs the account verification check. Only its isConform
                // callback sets type to 1 and sends drawal-info, and handleMessage then chooses
                // the next screen.
                posProfitsApplication.isVerify(getActivity(), false, new StatusCheckListener() {
                    @Override
                    public void isConform() {
                        Utils.LogDD(TAG, "isVerify=====isConform");
                        type = 1;
                        HttpInterfaceMethod.getInstance().drawalInfo(mHttpRequest);
                    }
                });
                break;
        }
    }

    private class httpHandler extends Handler {
        @Override
        public void handleMessage(Message msg) {
            // Replies that arrive after onDestroy are dropped, so they do not use a torn-down
            // fragment.
            if (isDestroy) return;
            if (msg.what == HttpCode.DRAWAL_INFO) {
                DrawalInfoBean drawalInfoBean = GsonCustom.Gson(getActivity(), msg.obj.toString(), DrawalInfoBean.class);
                // A reply that does not parse into a bean is ignored, and type keeps its value.
                if (drawalInfoBean == null) return;
                if (type == 2) {
                    // The balance changes only on a successful status; on failure the old text
                    // stays.
                    if (HttpInterfaceMethod.getInstance().IsNetSuccess(getActivity(), drawalInfoBean.getStatusCode())) {
                        binding.mineDrawableAmount.setText(PosPropfitsUtils.formatDivide_100(Double.valueOf(drawalInfoBean.getData().getTotalAmont())));
                    }
                } else {
                    // Reset to 2 before the success check, so a failed withdraw reply does not
                    // leave the next balance reply handled as a withdraw.
                    type = 2;
                    if (!HttpInterfaceMethod.getInstance().IsNetSuccess(getActivity(), drawalInfoBean.getStatusCode()))
                        return;
                    // TextUtils.isEmpty treats null and "" alike: without a withdraw account name,
                    // the user gets a dialog offering BindAliActivity; otherwise CrashOutActivity
                    // opens.
                    if (TextUtils.isEmpty(drawalInfoBean.getData().getWithdrawAccountName())) {
                        new AlertDialog(getActivity()).setTitle(getResources().getString(R.string.alertDialogTitle))
                                .setShowMsg(getResources().getString(R.string.notbindAli))
                                .setCancelable(false, false)
                                .setCacelButton(getResources().getString(R.string.cacel), new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {

                                    }
                                }).setConfirmButton(getResources().getString(R.string.toBind), new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                startActivity(new Intent(getActivity(), BindAliActivity.class));
                            }
                        }).show();
                    } else {
                        startActivity(new Intent(getActivity(), CrashOutActivity.class));
                    }
                }
            }
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Makes the handler ignore any request still in flight.
        isDestroy = true;
    }
}
