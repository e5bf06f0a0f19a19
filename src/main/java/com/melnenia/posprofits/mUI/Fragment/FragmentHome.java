/*
 * Builds the home screen from a chain of server requests and keeps it current as the user opens,
 * returns to or pulls down the page. Each load reads the stored eye flag, updates the message icon
 * and sends the space-info request. Its response, handled in httpHandler through the shared
 * mHttpRequest, triggers the projects request. That response either triggers the income request,
 * when PosProfitsActivity.isTimeStamp() and isVip() are both true, or ends the chain. The last
 * step closes the loading dialog and the refresh indicator, and isRefresh makes only the first
 * load block with a dialog. Income values are cached in fields so the eye toggle can mask and
 * unmask them without a new request.
 */
package com.melnenia.posprofits.mUI.Fragment;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.Fragment;
import android.support.v7.widget.GridLayoutManager;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.MelleMex.Http.HttpRequest;
import com.MelleMex.Utils.ScreenUtils;
import com.MelleMex.Utils.Utils;
import com.MelleMex.Utils.popuwindowView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.imagecycleview.ImageCycleView;
import com.melnenia.posprofits.Http.HttpCode;
import com.melnenia.posprofits.Http.HttpInterfaceMethod;
import com.melnenia.posprofits.Listener.UserInfoListener;
import com.melnenia.posprofits.Model.HTTP.HomeIncomeBean;
import com.melnenia.posprofits.Model.HTTP.ProjectsBean;
import com.melnenia.posprofits.Model.HTTP.SpaceInfoBean;
import com.melnenia.posprofits.PosProfitsActivity;
import com.melnenia.posprofits.R;
import com.melnenia.posprofits.Utils.PosPropfitsUtils;
import com.melnenia.posprofits.databinding.FragmentHomeBinding;
import com.melnenia.posprofits.mUI.Activity.LoginActivity;
import com.melnenia.posprofits.mUI.Activity.MessageCenterActivity;
import com.melnenia.posprofits.mUI.Activity.PosMachineActivity;
import com.melnenia.posprofits.mUI.Activity.VipUpgradeAngelActivity;
import com.melnenia.posprofits.mView.MyScrollView;
import com.melnenia.posprofits.posProfitsApplication;
import com.melnenia.posprofits.sputils.GsonCustom;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

/**
 * @describe 首页
 */
public class FragmentHome extends Fragment implements View.OnClickListener {
    private static final String TAG = "FragmentHome";
    /**
     * Built in initView; all three requests in the chain go through this one object, so their
     * responses reach the handler registered on it.
     */
    private HttpRequest mHttpRequest;
    private FragmentHomeBinding binding;
    /**
     * Set when the first popup is built and never reset, so the popup shows at most once per
     * fragment instance.
     */
    private boolean isShowAlready = false;
    /**
     * False until the first request chain ends; while false, querySpaceInfo shows the loading
     * dialog and hides both member layouts. Whichever branch of httpHandler ends the chain sets it
     * to true.
     */
    private boolean isRefresh = false;
    /**
     * Mirrors the stored "eyeIsHidden" preference; re-read on each load and written back by
     * setEyeStatus.
     */
    private boolean isEyeHidden = false;

    /**
     * Raw income values as received, formatted only for display, so that setEyeStatus can restore
     * the text after masking it.
     */
    private double totalIncome, monthIncome, dayIncome;
    /**
     * Time of the last load started by setUserVisibleHint; it stays 0 until the first such load.
     */
    private long httpGetTime;
    private popuwindowView popuwindowViewActivity;

    /**
     * The visibility hint can arrive before the view exists, so setUserVisibleHint loads only once
     * isCreateView is true, and onResume loads only when isVisible is true.
     */
    private boolean isVisible, isCreateView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_home, container, false);
        Utils.LogDD(TAG, "==onCreateView");
        isCreateView = true;
        // A new view has empty widgets, so the first load on it must again show the loading dialog
        // and hide the member layouts.
        isRefresh = false;
        initView();
        return binding.getRoot();
    }

    private void initView() {
        mHttpRequest = HttpInterfaceMethod.Instance(getActivity());
        mHttpRequest.SetDialog(true);
        // The handler is registered before any request is sent, so no response is dispatched
        // without it.
        mHttpRequest.RegistHandler(new httpHandler());
        binding.homeMessage.setOnClickListener(this);
        binding.homePlatformUnderstand.setOnClickListener(this);
        binding.homeVipLayout.setOnClickListener(this);
        binding.homeVipEye.setOnClickListener(this);
        binding.homeNoVipBtn.setOnClickListener(this);
        refreshLayoutSet();
        ScrollViewSet();
    }

    /**
     * 下拉刷新
     */
    private void refreshLayoutSet() {
        binding.homeSmartRefreshLayout.setEnableRefresh(true);//启用刷新
        binding.homeSmartRefreshLayout.setEnableLoadmore(false);//是否启用上拉加载
        binding.homeSmartRefreshLayout.setEnableLoadmoreWhenContentNotFull(true);
        // When isTimeStamp() is true, user info is refreshed first and the page loads in its
        // callback, so setMessage reads the new unread count.
        binding.homeSmartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                if (PosProfitsActivity.isTimeStamp()) {
                    posProfitsApplication.refreshUserInfo(getActivity(), new UserInfoListener() {
                        @Override
                        public void operation() {
                            loadShow();
                        }
                    }, false);
                } else {
                    loadShow();
                }
            }
        });
    }

    /**
     * Loads when the page becomes visible and its view exists, unless
     * PosPropfitsUtils.isHttpGetTime(httpGetTime) returns true. The timestamp changes only when a
     * load goes ahead, so skipped calls keep the earlier time.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        Utils.LogDD(TAG, "isVisibleToUser=" + isVisibleToUser + "==isCreateView=" + isCreateView);
        isVisible = isVisibleToUser;
        if (isVisibleToUser && isCreateView) {
            if (PosPropfitsUtils.isHttpGetTime(httpGetTime)) {
                return;
            }
            httpGetTime = System.currentTimeMillis();
            loadShow();
        }
    }

    /**
     * Reloads on every resume while the page is visible, with no time check.
     */
    @Override
    public void onResume() {
        super.onResume();
        Utils.LogDD(TAG, "onResume=isVisible=" + isVisible);
        if (isVisible) {
            loadShow();
        }
    }

    /**
     * loadDataHome only starts the asynchronous chain, and setMessage runs at once from cached
     * user info, so the icon can update before the data arrives.
     */
    private void loadShow() {
        loadDataHome();
        setMessage();
    }

    /**
     * 获取首页数据
     */
    private void loadDataHome() {
        // The flag is read before the request so that setIncome, called later from the handler,
        // applies the stored masking.
        isEyeHidden = posProfitsApplication.spfUtils.getSpfBoolean("eyeIsHidden");
        querySpaceInfo();
    }

    /**
     * 设置消息未读状态图标
     */
    private void setMessage() {
        // The unread icon shows only when isTimeStamp() is true and the unread count is above
        // zero; otherwise user info is not consulted.
        binding.homeMessageImg.setBackgroundResource(PosProfitsActivity.isTimeStamp() && posProfitsApplication.userInfo().getUnReadMessageAmount() > 0 ? R.mipmap.mine_message_unread : R.mipmap.mine_message_readed);
    }


    /**
     * 广告位信息
     */
    private void querySpaceInfo() {
        // The blocking dialog and the hidden layouts apply only to the first load; later loads
        // rely on the pull-to-refresh indicator.
        if (!isRefresh) {
            setStatusShow(0);
            Utils.ShowLoadingDialog(getActivity());
        }
        HttpInterfaceMethod.getInstance().spaceInfo(mHttpRequest, PosProfitsActivity.isTimeStamp());
    }

    /**
     * 设置布局显示
     *
     * @param status 0 默认隐藏布局，1：非会员，2：会员
     */
    private void setStatusShow(int status) {
        // Status 0 makes both layouts INVISIBLE, keeping their space. Status 2 shows the member
        // layout and removes the other. Any other value, such as 1, does the reverse.
        binding.homeVipLayout.setVisibility(status == 0 ? View.INVISIBLE : status == 2 ? View.VISIBLE : View.GONE);
        binding.homeNoVipLayout.setVisibility(status == 0 ? View.INVISIBLE : status == 2 ? View.GONE : View.VISIBLE);
    }

    @Override
    public void onClick(View v) {
        // The message and upgrade buttons open LoginActivity instead of their page whenever
        // isTimeStamp() is false.
        switch (v.getId()) {
            case R.id.homeMessage://消息
                if (PosProfitsActivity.isTimeStamp()) {
                    startActivity(new Intent(getActivity(), MessageCenterActivity.class));
                } else {
                    startActivity(new Intent(getActivity(), LoginActivity.class));
                }
                break;
            case R.id.homePlatformUnderstand://了解更多平台信息
                PosPropfitsUtils.toPlatfrom(getActivity());
                break;
            case R.id.homeVipLayout:
                PosPropfitsUtils.goToReport(getActivity());
                break;
            case R.id.homeVipEye:
                // Flips the current flag; setEyeStatus saves it and rewrites the three income
                // texts.
                setEyeStatus(!isEyeHidden);
                break;
            case R.id.homeNoVipBtn:
                if (PosProfitsActivity.isTimeStamp()) {
                    startActivity(new Intent(getActivity(), VipUpgradeAngelActivity.class));
                } else {
                    startActivity(new Intent(getActivity(), LoginActivity.class));
                }
                break;
        }
    }

    /**
     * 图片轮播
     *
     * @param dataBean
     */
    public void loadImageClcyer(final SpaceInfoBean.DataBean dataBean) {
        // URLs are added in list order, and onImageClick uses its position as an index into the
        // same dataBean list, so the two orders must match.
        ArrayList<String> arrayList = new ArrayList<>();
        for (int i = 0; i < dataBean.getList().size(); i++) {
            arrayList.add(dataBean.getList().get(i).getPicUrl());
        }
        binding.homeImageCycleView.SendResources(arrayList, new ImageCycleView.ImageCycleViewListener<String>() {
            @Override
            public void displayImage(String resid, ImageView imageView) {
                imageView.setTag(null);
                // DiskCacheStrategy.SOURCE keeps the downloaded original on disk.
                Glide.with(getActivity()).load(resid).asBitmap().diskCacheStrategy(DiskCacheStrategy.SOURCE).into(imageView);
            }

            @Override
            public void onImageClick(int position, View imageView) {
                String urlH5 = dataBean.getList().get(position).getLink();
                // An entry with an empty link does nothing when tapped.
                if (!Utils.isEmpty(urlH5)) {
                    PosPropfitsUtils.toH5PageInteraction(getActivity(), urlH5);
                }
            }

        });
    }

    /**
     * 设置宣传标语
     *
     * @param dataBean
     */
    private void setScrolllBanner(final SpaceInfoBean.DataBean dataBean) {
        // Each entry's introduce text becomes one line of the scrolling banner, in list order.
        List<String> list = new ArrayList<>();
        for (int i = 0; i < dataBean.getList().size(); i++) {
            list.add(dataBean.getList().get(i).getIntroduce());
        }
        binding.homePropaganda.scrollBanner.setList(list);
        binding.homePropaganda.scrollBanner.startScroll();
    }

    /**
     * 广告弹窗
     *
     * @param dataBean
     */
    private void setActivityPopups(final SpaceInfoBean.DataBean dataBean) {
        // Later space-info responses skip the popup once it has been built.
        if (isShowAlready) {
            return;
        }
        isShowAlready = true;
        // The popup wraps its content and is placed at the centre of the screen.
        popuwindowViewActivity = new popuwindowView(getActivity()).setWidthAndHeight(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT).setStyle(R.style.AnimationShowHide).setAtLocation(null, Gravity.CENTER);
        View mView = popuwindowViewActivity.popuwindowView(R.layout.fragment_home_activity_popuwindow);
        ImageView homeActivityImg = mView.findViewById(R.id.homeActivityImg);
        ImageView homeActivityCacel = mView.findViewById(R.id.homeActivityCacel);
        // Only the first entry is used; the handler calls this only for a non-empty list, so index
        // 0 exists.
        Glide.with(getActivity()).load(dataBean.getList().get(0).getPicUrl()).asBitmap().diskCacheStrategy(DiskCacheStrategy.SOURCE).into(homeActivityImg);
        homeActivityImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String urlH5 = dataBean.getList().get(0).getLink();
                // The popup closes only when there is a link to open; with an empty link a tap
                // leaves it open.
                if (!Utils.isEmpty(urlH5)) {
                    popuwindowViewActivity.cacel();
                    PosPropfitsUtils.toH5PageInteraction(getActivity(), urlH5);
                }
            }
        });
        homeActivityCacel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popuwindowViewActivity.cacel();
            }
        });
    }

    /**
     * 设置盈利引擎
     *
     * @param title
     */
    private void setProjects(String title, final List<ProjectsBean.DataBean.ListBean> list) {
        // A new two-column grid and a new adapter are built on each response. Nested scrolling is
        // turned off so the list moves with the outer scroll view.
        binding.homeProjects.setText(title);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 2);
        binding.homeProjectsRecyclerView.setLayoutManager(gridLayoutManager);
        binding.homeProjectsRecyclerView.setNestedScrollingEnabled(false);
        BaseQuickAdapter<ProjectsBean.DataBean.ListBean, BaseViewHolder> baseQuickAdapter = new BaseQuickAdapter<ProjectsBean.DataBean.ListBean, BaseViewHolder>(R.layout.fragment_home_projects, list) {
            @Override
            protected void convert(BaseViewHolder helper, ProjectsBean.DataBean.ListBean item) {
                ImageView projectsImg = helper.getView(R.id.projectsImg);
                //防止图片错位
                projectsImg.setTag(null);
                Glide.with(getActivity()).load(item.getImgUrl()).asBitmap().into(projectsImg);
                // Prefixing an empty string turns the title and tags into text for setText.
                helper.setText(R.id.projectsTitle, "" + item.getTitle());
                helper.setText(R.id.projectsContent, "" + item.getTags());
            }
        };
        binding.homeProjectsRecyclerView.setAdapter(baseQuickAdapter);
        baseQuickAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The captured list is the one passed to the adapter, so the click position
                // indexes it directly.
                ProjectsBean.DataBean.ListBean listBean = list.get(position);
                String urlH5 = listBean.getJumpUrl();
                // Stays false until the first POS click has been recorded.
                boolean isFirstClick = posProfitsApplication.spfUtils.getSpfBoolean("POS_FIRST_CLICK");
                //跳转类型为1且链接为4时进入pos机
                if (listBean.getJumpType() == 1 && "4".equals(urlH5)) {
                    if (isFirstClick) {
                        //是会员
                        if (PosProfitsActivity.isTimeStamp() && PosProfitsActivity.isVip()) {
                            startActivity(new Intent(getActivity(), PosMachineActivity.class));
                        } else {
                            //isMember true：已购买会员 false：未购买会员
                            urlH5 = getResources().getString(R.string.domainUrlH5) + "/BigPosIntroduce?isMember=" + PosProfitsActivity.isVip() + "&isFirstView=" + !isFirstClick;
                            PosPropfitsUtils.toH5PageInteraction(getActivity(), urlH5);
                        }
                    } else {//第一次点击
                        urlH5 = getResources().getString(R.string.domainUrlH5) + "/BigPosIntroduce?userId=" + PosPropfitsUtils.userIdRsa(posProfitsApplication.userInfo().getUserId()) + "&isMember=" + PosProfitsActivity.isVip() + "&isFirstView=" + !isFirstClick;
                        PosPropfitsUtils.toH5PageInteraction(getActivity(), urlH5);
                        // The flag is stored after the page is opened, so only the first click
                        // sends the userId.
                        posProfitsApplication.spfUtils.setSpfBoolean("POS_FIRST_CLICK", true);
                    }
                } else {
                    // Any other item opens its jumpUrl when it is not empty; an empty link does
                    // nothing.
                    if (!Utils.isEmpty(urlH5)) {
                        PosPropfitsUtils.toH5PageInteraction(getActivity(), urlH5);
                    }
                }
            }
        });


    }

    /**
     * 设置收益数据
     *
     * @param totalIncome 总收益
     * @param monthIncome 月收益
     * @param dayIncome   日收益
     */
    private void setIncome(double totalIncome, double monthIncome, double dayIncome) {
        // The fields are stored first because setEyeStatus, called last, rewrites all three texts
        // from them and masks them when hidden.
        this.totalIncome = totalIncome;
        this.monthIncome = monthIncome;
        this.dayIncome = dayIncome;
        binding.homeVipToday.setText(PosPropfitsUtils.formatDivide_100(dayIncome));
        binding.homeVipMonth.setText(PosPropfitsUtils.formatDivide_100(monthIncome));
        binding.homeVipTotal.setText(PosPropfitsUtils.formatDivide_100(totalIncome));
        setEyeStatus(isEyeHidden);
    }

    /**
     * 眼睛图标显示状态
     *
     * @param isHidden true: 隐藏  false:显示
     */
    private void setEyeStatus(boolean isHidden) {
        // The choice is saved on every call, so it outlasts the fragment and is read again by
        // loadDataHome.
        Utils.LogDD(TAG, "eyeIsHidden=" + isHidden);
        isEyeHidden = isHidden;
        binding.homeVipEyeImg.setSelected(isHidden);
        posProfitsApplication.spfUtils.setSpfBoolean("eyeIsHidden", isHidden);
        binding.homeVipToday.setText(isHidden ? "****" : PosPropfitsUtils.formatDivide_100(dayIncome));
        binding.homeVipMonth.setText(isHidden ? "****" : PosPropfitsUtils.formatDivide_100(monthIncome));
        binding.homeVipTotal.setText(isHidden ? "****" : PosPropfitsUtils.formatDivide_100(totalIncome));
    }

    /**
     * 滚动监听
     */
    private void ScrollViewSet() {
        // The 15 dp threshold is converted to pixels on each scroll event; past it the title bar
        // turns white, and at or above the top it is transparent.
        final int sigle = 15;
        binding.homeNestedScrollView.setOnScrollListener(new MyScrollView.OnScrollListener() {
            @Override
            public void onScroll(int scrollY) {
                int specifiedDistance = ScreenUtils.getInstance().dip2px(getActivity(), sigle);
                Utils.LogDD(TAG, scrollY + "--------" + specifiedDistance);
                if (scrollY > specifiedDistance) {
                    binding.homeTitleLayout.setBackgroundResource(R.color.White);
                } else {
                    binding.homeTitleLayout.setBackgroundResource(R.color.transparence);
                }
            }
        });
    }


    /**
     * Dispatches responses by msg.what. A space-info response sends the projects request, and a
     * projects response either sends the income request or ends the chain. Income and VISIT_FAIL
     * responses end it.
     */
    private class httpHandler extends Handler {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case HttpCode.SPACE_INFO://块数据拆解
                    SpaceInfoBean spaceInfoBean = GsonCustom.Gson(getActivity(), msg.obj.toString(), SpaceInfoBean.class);
                    // A missing bean, or null data below, still sends the projects request, so the
                    // chain goes on and later closes the loading dialog and the refresh indicator.
                    if (spaceInfoBean == null) {
                        HttpInterfaceMethod.getInstance().projects(mHttpRequest, PosProfitsActivity.isTimeStamp());
                        break;
                    }
                    // On a non-success status the loop is skipped, but the projects request below
                    // is still sent.
                    if (HttpInterfaceMethod.getInstance().IsNetSuccess(getActivity(), spaceInfoBean.getStatusCode())) {
                        if (spaceInfoBean.getData() == null) {
                            HttpInterfaceMethod.getInstance().projects(mHttpRequest, PosProfitsActivity.isTimeStamp());
                            break;
                        }
                        SpaceInfoBean.DataBean spaceInfoDataBean;
                        for (int i = 0; i < spaceInfoBean.getData().size(); i++) {
                            spaceInfoDataBean = spaceInfoBean.getData().get(i);
                            //如果数据为空，
                            if (spaceInfoDataBean == null || spaceInfoDataBean.getList() == null || spaceInfoDataBean.getList().size() == 0) {
                                continue;
                            }
                            // Ids 105, 102 and 103 are accepted and ignored; ids with no case also
                            // fall through with no effect.
                            switch (spaceInfoDataBean.getSpaceId()) {
                                case 123://图片轮播
                                    loadImageClcyer(spaceInfoDataBean);
                                    break;
                                case 105:
                                    break;
                                case 102:
                                    break;
                                case 103:
                                    break;
                                case 100://宣传区
                                    setScrolllBanner(spaceInfoDataBean);
                                    break;
                                case 106://弹窗
                                    setActivityPopups(spaceInfoDataBean);
                                    break;
                            }
                        }
                    }
                    //盈利引擎
                    HttpInterfaceMethod.getInstance().projects(mHttpRequest, PosProfitsActivity.isTimeStamp());
                    break;
                case HttpCode.PROJECTS://盈利引擎
                    ProjectsBean projectsBean = GsonCustom.Gson(getActivity(), msg.obj.toString(), ProjectsBean.class);
                    // Projects are shown only for a success status and a non-empty list; otherwise
                    // the grid keeps what it showed before.
                    if (projectsBean != null && HttpInterfaceMethod.getInstance().IsNetSuccess(getActivity(), projectsBean.getStatusCode())) {
                        if (projectsBean.getData() != null && projectsBean.getData().getList() != null && projectsBean.getData().getList().size() != 0) {
                            setProjects(projectsBean.getData().getTitle(), projectsBean.getData().getList());
                        }
                    }
                    //是大会员
                    if (PosProfitsActivity.isTimeStamp() && PosProfitsActivity.isVip()) {
                        //首页收益数据
                        HttpInterfaceMethod.getInstance().income(mHttpRequest);
                    } else {
                        setStatusShow(1);
                        if (!isRefresh) {
                            // The dialog is closed only once, and isRefresh then makes later loads
                            // skip it.
                            Utils.CancelLoadingDialog();
                            isRefresh = true;
                        }
                        // SmartRefreshLayout ends the refresh animation after a delay of 100 ms.
                        binding.homeSmartRefreshLayout.finishRefresh(100);
                    }
                    break;
                case HttpCode.INCOME://首页收益数据
                    HomeIncomeBean homeIncomeBean = GsonCustom.Gson(getActivity(), msg.obj.toString(), HomeIncomeBean.class);
                    if (homeIncomeBean == null) {
                        return;
                    }
                    if (HttpInterfaceMethod.getInstance().IsNetSuccess(getActivity(), homeIncomeBean.getStatusCode())) {
                        // The member layout is shown only on a success status; its income text is
                        // filled in only when data is present.
                        setStatusShow(2);
                        if (homeIncomeBean.getData() != null) {
                            setIncome(homeIncomeBean.getData().getTotalIncome(), homeIncomeBean.getData().getMonthIncome(), homeIncomeBean.getData().getDayIncome());
                        }
                    }
                    if (!isRefresh) {
                        Utils.CancelLoadingDialog();
                        isRefresh = true;
                    }
                    binding.homeSmartRefreshLayout.finishRefresh(100);
                    break;
                // A failed request ends the chain here, closing the dialog and the indicator and
                // leaving the layouts as they were.
                case HttpRequest.VISIT_FAIL:
                    if (!isRefresh) {
                        Utils.CancelLoadingDialog();
                        isRefresh = true;
                    }
                    binding.homeSmartRefreshLayout.finishRefresh(100);
                    break;
            }
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Closes the popup so it does not outlive the fragment.
        if (popuwindowViewActivity != null) {
            popuwindowViewActivity.cacel();
        }

    }
}
