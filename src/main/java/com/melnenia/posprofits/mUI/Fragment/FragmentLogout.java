/*
 * Requests platform detail data once per view creation and shows it as a vertical list of cards.
 * Each card has a remote background image, a title and a nested list of label/value rows. The
 * reply arrives in httpHandler, which on a success status passes the data to loadRecyclerView. Its
 * adapter calls loadRecyclerItem each time a card is bound, to build that card's nested list.
 * Tapping a card, or any of its rows, opens the card's link as an H5 page when the link is not
 * empty.
 */
package com.melnenia.posprofits.mUI.Fragment;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.MelleMex.Http.HttpRequest;
import com.MelleMex.Utils.ScreenUtils;
import com.MelleMex.Utils.Utils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.ViewTarget;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melnenia.posprofits.Http.HttpCode;
import com.melnenia.posprofits.Http.HttpInterfaceMethod;
import com.melnenia.posprofits.Model.HTTP.PlatformDetailBean;
import com.melnenia.posprofits.R;
import com.melnenia.posprofits.Utils.PosPropfitsUtils;
import com.melnenia.posprofits.databinding.FragmentLogoutBinding;
import com.melnenia.posprofits.mView.LinearLayoutManagerWrapContent;
import com.melnenia.posprofits.sputils.GsonCustom;

import java.util.List;

//注销Fragment
public class FragmentLogout extends Fragment {

    private static final String TAG = "FragmentLogout";
    private FragmentLogoutBinding binding;
    private HttpRequest mHttpRequest;

    //Fragment加载进来
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_logout, container, false);
        initView();
        return binding.getRoot();
    }

    private void initView() {
        mHttpRequest = HttpInterfaceMethod.Instance(getActivity());
        // The handler is registered before the request is sent, so the PLATFROM_DETAIL reply is
        // delivered to httpHandler.
        mHttpRequest.RegistHandler(new httpHandler());
        HttpInterfaceMethod.getInstance().platformDetail(mHttpRequest);

    }

    //循环遍历RecyclerView主体数据
    public void loadRecyclerView(final List<PlatformDetailBean.DataBean> dataBean) {
        // The outer list and every nested list use LinearLayoutManagerWrapContent.
        LinearLayoutManagerWrapContent linearLayoutManager = new LinearLayoutManagerWrapContent(getActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.logoutRecyclerView.setLayoutManager(linearLayoutManager);//RecyclerView线性布局

        BaseQuickAdapter<PlatformDetailBean.DataBean, BaseViewHolder> baseQuickAdapter =
        new BaseQuickAdapter<PlatformDetailBean.DataBean, BaseViewHolder>(R.layout.fragment_logout_item, dataBean) {
            @Override
            protected void convert(BaseViewHolder helper, PlatformDetailBean.DataBean item) {
                //设置背景图
                LinearLayout logoutItemBg = helper.getView(R.id.logoutItemBg);
                //初始高度为115
                float dpi = ScreenUtils.getInstance().DisplayMetrics(getActivity()).density;
                // The card height in pixels is 115 dp plus 40 dp per row. With 3 rows at density 2
                // it is (3*40+115)*2 = 470. With no rows both branches give 115 dp.
                int itemSize = item.getItems().size();
                int height = itemSize>0?((int) ((itemSize*40+115)*dpi)):(int)(115*dpi);
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                        height);
                // Each bind replaces the layout params, with a 10 dp top margin, so a recycled
                // card always gets the height of its current item.
                layoutParams.setMargins(0, (int)(10*dpi), 0, 0);
                logoutItemBg.setLayoutParams(layoutParams);

                // The image is loaded into a ViewTarget over the LinearLayout, and the drawable's
                // getCurrent() result is set as its background, so it is drawn across the card's
                // computed size.
                Glide.with(getActivity()).load(item.getUrl()).into(new ViewTarget<View, GlideDrawable>(logoutItemBg) {
                    @Override
                    public void onResourceReady(GlideDrawable resource, GlideAnimation<? super GlideDrawable> glideAnimation) {
                        view.setBackground(resource.getCurrent());
                    }
                });

                //设置主标题
                helper.setText(R.id.logoutItemTitle, item.getTitle());

                //循环遍历RecyclerView子数据
                loadRecyclerItem(helper, item.getItems(), item.getLink());
            }
        };

        binding.logoutRecyclerView.setAdapter(baseQuickAdapter);

        //监听 事件
        baseQuickAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Utils.LogDD(TAG, "父布局RecyclerView");
                //页面跳转
                String link = dataBean.get(position).getLink();
                // The tapped position indexes dataBean, the same list given to the adapter, and a
                // card with an empty link does nothing.
                if (!Utils.isEmpty(link)){
                    PosPropfitsUtils.toH5Page(getActivity(), link);
                }
            }
        });

    }

    //循环遍历RecyclerView子数据
    private void loadRecyclerItem(BaseViewHolder baseViewHolder, final List<PlatformDetailBean.DataBean.ItemsBean>list, final String linkUrl) {
        // Runs on every bind of a card, so a recycled card's nested list gets a new layout manager
        // and adapter for its current rows.
        LinearLayoutManagerWrapContent linearLayoutManager = new LinearLayoutManagerWrapContent(getActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);

        RecyclerView recyclerView = baseViewHolder.getView(R.id.logoutItemRecyclerView);
        recyclerView.setLayoutManager(linearLayoutManager);//RecyclerView线性布局
        // With nested scrolling off, the inner list does not take scroll gestures apart from the
        // outer list.
        recyclerView.setNestedScrollingEnabled(false); //关闭recyclerView嵌套滑动

        //子项adapter
        BaseQuickAdapter<PlatformDetailBean.DataBean.ItemsBean, BaseViewHolder> baseQuickAdapter = new BaseQuickAdapter<PlatformDetailBean.DataBean.ItemsBean, BaseViewHolder>(R.layout.fragment_logout_item_item, list) {
            @Override
            protected void convert(BaseViewHolder helper, PlatformDetailBean.DataBean.ItemsBean item) {
                //设置内容
                TextView logoutItemItemContent = helper.getView(R.id.logoutItemItemContent);
                // Each row shows "label: value".
                logoutItemItemContent.setText(item.getLabel()+": "+item.getValue());

                //设置横线，最后一项不显示
                View logoutItemItemView = helper.getView(R.id.logoutItemItemView);
                // The divider is hidden only on the last row; with 3 rows, position 2 hides it.
                // Other rows set it back to VISIBLE so recycled rows regain it.
                if (helper.getPosition() == list.size()-1){
                    logoutItemItemView.setVisibility(View.GONE);
                }else {
                    logoutItemItemView.setVisibility(View.VISIBLE);
                }
            }
        };

        recyclerView.setAdapter(baseQuickAdapter);

        //监听 事件
        baseQuickAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Utils.LogDD(TAG, "子布局RecyclerView");
                // Rows have no link of their own, so every row in a card opens that card's link.
                if (!Utils.isEmpty(linkUrl)){
                    PosPropfitsUtils.toH5Page(getActivity(), linkUrl);
                }
            }
        });
    }


    private class httpHandler extends Handler {
        @Override
        public void handleMessage(Message msg) {
            // Only PLATFROM_DETAIL replies are handled. A body that fails to parse, or a failed
            // status, leaves the list empty with no message.
            switch (msg.what){
                case HttpCode.PLATFROM_DETAIL:
                    Utils.LogDD(TAG, "PLATFROM_DETAIL");
                    PlatformDetailBean platformDetailBean = GsonCustom.Gson(getActivity(), msg.obj.toString(), PlatformDetailBean.class);
                    if (platformDetailBean == null) return;
                    if (HttpInterfaceMethod.getInstance().IsNetSuccess(getActivity(), platformDetailBean.getStatusCode())){
                        loadRecyclerView(platformDetailBean.getData());
                    }
                    break;
            }
        }
    }

}
