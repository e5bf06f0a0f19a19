/*
 * Shows a horizontally paged list of invitation templates. When a share button is tapped, it
 * fetches that template's share settings and then shares to WeChat, opens a picture screen or
 * opens a face-to-face H5 page. Once the fragment is visible, a list request goes out, and its
 * reply arrives in httpHandler, which rebuilds listInviteShowData and calls loadPageContent to
 * bind the RecyclerView and the page label. A tap stores typeShar and calls configDetail, and
 * httpHandler reads that same field when the reply comes back. In audit mode none of this is set
 * up, and only an audit image is shown.
 */
package com.melnenia.posprofits.mUI.Fragment;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.PagerSnapHelper;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.MelleMex.Http.HttpRequest;
import com.MelleMex.Utils.Utils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.umengshar.umengShar;
import com.melnenia.posprofits.Http.HttpCode;
import com.melnenia.posprofits.Http.HttpInterfaceMethod;
import com.melnenia.posprofits.Model.HTTP.InviteBean;
import com.melnenia.posprofits.Model.HTTP.InviteDataGetBean;
import com.melnenia.posprofits.Model.InviteShowDataBean;
import com.melnenia.posprofits.R;
import com.melnenia.posprofits.Utils.PosPropfitsUtils;
import com.melnenia.posprofits.Utils.StatisticsInfoRequest;
import com.melnenia.posprofits.databinding.FragmentInviteBinding;
import com.melnenia.posprofits.mUI.Activity.InvitePicActivity;
import com.melnenia.posprofits.posProfitsApplication;
import com.melnenia.posprofits.sputils.GsonCustom;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.ArrayList;
import java.util.List;

//邀请码Fragment
public class FragmentInvite extends Fragment implements View.OnClickListener{

    private static final String TAG = "FragmentInvite";

    private FragmentInviteBinding binding;
    private HttpRequest mHttpRequest;
    private boolean isDestroy;
    /**
     * Read once in initView. While true, the list, statistics and request objects stay null, so
     * setUserVisibleHint and the list logic do nothing.
     */
    private boolean isAudit; //审核
    /**
     * Millisecond time of the last list request, zero until the first one.
     * PosPropfitsUtils.isHttpGetTime checks it to decide whether a new request is skipped.
     */
    private long httpGetTime; //存放获取数据时间


    //数据
    private List<InviteShowDataBean> listInviteShowData;


    //分享的类型
    private int typeShar;
    //当前分享的实体标签
    private int positionInvite;

    //统计
    private StatisticsInfoRequest statisticsInfoRequest;

    //Fragment加载进来
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_invite, container, false);
        // Cleared on every view creation because onDestroy sets it, and httpHandler drops every
        // reply while it is true.
        isDestroy = false;
        initView();
        return binding.getRoot();
    }

    private void initView() {
        isAudit = posProfitsApplication.spfUtils.getSpfBoolean("isAudit"); //审核
        // Audit mode only swaps which view is visible and returns without creating the request,
        // list or statistics objects.
        if (isAudit){
            binding.inviteAuditImg.setVisibility(View.VISIBLE); //标签
            binding.inviteNestedScrollView.setVisibility(View.GONE);
        }else {
            binding.inviteAuditImg.setVisibility(View.GONE);
            binding.inviteNestedScrollView.setVisibility(View.VISIBLE);

            listInviteShowData = new ArrayList<>();
            statisticsInfoRequest = new StatisticsInfoRequest(getActivity());

            mHttpRequest = HttpInterfaceMethod.Instance(getActivity());
            // Replies to requests made through mHttpRequest are delivered to this handler, both
            // the list reply and the share settings reply.
            mHttpRequest.RegistHandler(new httpHandler());
            // A ViewPager may call setUserVisibleHint before the view exists, when
            // statisticsInfoRequest was still null and the call did nothing. Replaying it here
            // sends the first request for a fragment that is already visible.
            if (getUserVisibleHint()){
                setUserVisibleHint(true);
            }
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        Utils.LogDD(TAG, "isVisibleToUser="+isVisibleToUser);
        // statisticsInfoRequest is only set in the non-audit branch of initView, so calls made
        // before the view exists or in audit mode are ignored.
        if (!isAudit && statisticsInfoRequest != null){
            // A "2-0-0" statistics record is saved on every change to visible, even when the
            // request below is then skipped.
            if (isVisibleToUser){
                //统计
                statisticsInfoRequest.SaveData("2-0-0");
                if (PosPropfitsUtils.isHttpGetTime(httpGetTime)){
                    return;
                }
                // The time is stored before the request is sent, so the next visibility change is
                // checked against this request rather than an older one.
                httpGetTime = System.currentTimeMillis();
                //获取数据
                mHttpRequest.SetDialog(false);
                HttpInterfaceMethod.getInstance().inviteDataGet(mHttpRequest);
            }
        }
    }

    //加载内容
    private void loadPageContent() {
        // Null only in audit mode, where no list is shown.
        if (listInviteShowData==null){
            return;
        }

        // This method runs again on every successful list reply, so listeners, layout manager,
        // snap helper and adapter are all set afresh each time.
        binding.inviteWeChat.setOnClickListener(this);
        binding.inviteWeChatCircle.setOnClickListener(this);
        binding.invitePic.setOnClickListener(this);
        binding.inviteFace.setOnClickListener(this);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        binding.inviteRecyclerView.setLayoutManager(linearLayoutManager);//RecyclerView横向线性布局


        //清除已有的Fling监听，避免重复绑定SnapHelper
        binding.inviteRecyclerView.setOnFlingListener(null);

        //每次滑动一个
        PagerSnapHelper pagerSnapHelper = new PagerSnapHelper();
        // PagerSnapHelper.attachToRecyclerView throws IllegalStateException if the RecyclerView
        // already has a fling listener, which is why that listener is cleared first on repeated
        // loads.
        pagerSnapHelper.attachToRecyclerView(binding.inviteRecyclerView);


        // The adapter is given listInviteShowData itself, so clearing and refilling the list in
        // httpHandler changes what it shows.
        BaseQuickAdapter<InviteShowDataBean, BaseViewHolder> baseQuickAdapter = new BaseQuickAdapter<InviteShowDataBean, BaseViewHolder>(R.layout.fragment_invite_item, listInviteShowData) {
            @Override
            protected void convert(BaseViewHolder helper, InviteShowDataBean item) {
                RelativeLayout inviteItemLayout1 = helper.getView(R.id.inviteItemLayout1);
                // Only the item at position 0 shows inviteItemLayout1. Every other position sets
                // it to GONE, which also resets recycled views.
                inviteItemLayout1.setVisibility(helper.getPosition()==0?View.VISIBLE:View.GONE);

                LinearLayout inviteItemLayout = helper.getView(R.id.inviteItemLayout);
                inviteItemLayout.setBackgroundResource(item.getBg());

                helper.setText(R.id.inviteItemTitle, "" + item.getTitle());
                helper.setTextColor(R.id.inviteItemTitle, item.getTextColor());

                helper.setText(R.id.inviteItemContent, "" + item.getContent());
                helper.setTextColor(R.id.inviteItemContent, item.getTextColor());
            }
        };

        binding.inviteRecyclerView.setAdapter(baseQuickAdapter);

        // A new adapter starts at the first item, so the page label and the face button are set
        // for position 0.
        configDataShow(0); //第一次默认是0

        //滑动停止后更新当前页
        binding.inviteRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

                LinearLayoutManager manager = (LinearLayoutManager) recyclerView.getLayoutManager();

                // After a snap settles, the last fully visible item is taken as the current page.
                // If no item is fully visible, findLastCompletelyVisibleItemPosition returns
                // NO_POSITION (-1), and configDataShow's range check drops it.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {//滚动停止
                    int position = manager.findLastCompletelyVisibleItemPosition(); //每次必定一个展示完全，一个不完全
                    Utils.LogDD(TAG, position+"=================");
                    configDataShow(position);
                }

            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        });

    }

    //配置数据展示
    private void configDataShow(int position){
        // Rejects -1 and positions past the end, so positionInvite always indexes the current
        // list. With an empty list every position is rejected, leaving the label and
        // positionInvite unchanged.
        if (position<0||position>=listInviteShowData.size()){
            return;
        }
        positionInvite = position;

        // For position 1 of 5 items the text is "2" + "/5" = "2/5". Both spans cover only "2"
        // (indices 0 to 1), making it 1.4 times larger and txtBlack, while "/5" keeps the view's
        // default style.
        String currPage = ""+(positionInvite+1);
        String totalPage = "/"+listInviteShowData.size();
        SpannableString spannableString = new SpannableString(currPage+totalPage);
        spannableString.setSpan(new RelativeSizeSpan(1.4f),
                0, currPage.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE); //改变textView中文字式样
        spannableString.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.txtBlack)),
                0, currPage.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE); //改变textView中文字颜色
        // Next, the face button is shown only when the current item is face-to-face, which
        // httpHandler derives from a nonzero faceId.
        binding.invitePage.setText(spannableString);

        //是否支持面对面邀请
        binding.inviteFace.setVisibility(listInviteShowData.get(positionInvite).isFaceToFace()?View.VISIBLE:View.GONE);

    }


    @Override
    public void onClick(View v) {
        // Each button stores its share type (1 to 4) before configDetail. httpHandler reads the
        // same field later to pick the share action.
        switch (v.getId()){
            case R.id.inviteWeChat:
                typeShar = 1;
                configDetail();
                break;
            case R.id.inviteWeChatCircle:
                typeShar = 2;
                configDetail();
                break;
            case R.id.invitePic:
                typeShar = 3;
                configDetail();
                break;
            case R.id.inviteFace:
                typeShar = 4;
                configDetail();
                break;
        }
    }

    private void configDetail() {
        // positionInvite can be left over from a longer list after a reload, so it is
        // range-checked again before indexing.
        if (listInviteShowData==null|| positionInvite <0|| positionInvite >=listInviteShowData.size()){
            return;
        }

        // Share requests show the dialog. The id sent depends on the type: 1 and 2 send wxId, 3
        // sends picId, 4 sends faceId, and any other value would send 0.
        mHttpRequest.SetDialog(true);
        HttpInterfaceMethod.getInstance().inviteConfig(mHttpRequest, typeShar==1||typeShar==2?
                listInviteShowData.get(positionInvite).getWxId() :
                typeShar==3?listInviteShowData.get(positionInvite).getPicId()  :
                typeShar==4? listInviteShowData.get(positionInvite).getFaceId(): 0);

        //统计
        String code = listInviteShowData.get(positionInvite).getClickEventCode();
        // No statistics record is saved when the item has no event code. Otherwise a suffix is
        // appended by type; for example, code "C" with typeShar 3 saves "C-5". Type 3 maps to -5
        // and type 4 to -4.
        if (!Utils.isEmpty(code)){
            switch (typeShar){
                case 1:
                    statisticsInfoRequest.SaveData(code+"-2"); //微信
                    break;
                case 2:
                    statisticsInfoRequest.SaveData(code+"-3"); //微信朋友圈
                    break;
                case 3:
                    statisticsInfoRequest.SaveData(code+"-5"); //分享图片
                    break;
                case 4:
                    statisticsInfoRequest.SaveData(code+"-4"); //面述
                    break;
            }
        }

    }

    /**
     * Created with new Handler() in initView, which runs in onCreateView, so replies are handled
     * on the main thread where the binding views can be touched.
     */
    private class httpHandler extends Handler {
        @Override
        public void handleMessage(Message msg) {
            // Once onDestroy has run, replies are dropped so they never reach this fragment's
            // activity or binding.
            if (isDestroy){
                return;
            }
            switch (msg.what){
                case HttpCode.INVITE_CONFIG: //解析分享配置数据
                    // A body that fails to parse gives null and is ignored without any message.
                    InviteBean inviteBean = GsonCustom.Gson(getActivity(), msg.obj.toString(), InviteBean.class);
                    if (inviteBean==null){
                        return;
                    }
                    if (HttpInterfaceMethod.getInstance().IsNetSuccess(getActivity(), inviteBean.getStatusCode())){

                        // The action follows typeShar as it is when the reply arrives, so a second
                        // tap before the first reply changes how both replies are handled.
                        if (typeShar==1||typeShar==2){ //微信好友和微信朋友圈
                            umengShar.sharLink(getActivity(),
                                    inviteBean.getData().getLink(),
                                    inviteBean.getData().getTitle(),
                                    inviteBean.getData().getContent(),
                                    inviteBean.getData().getPic(),
                                    typeShar==1? SHARE_MEDIA.WEIXIN: SHARE_MEDIA.WEIXIN_CIRCLE);
                        }
                        else if(typeShar==3){ //分享图片

                            //传递分享图片
                            Intent intentPicShar = new Intent(getActivity(), InvitePicActivity.class);
                            // InvitePicActivity receives the whole data object under the key
                            // "invitePicShar".
                            intentPicShar.putExtra("invitePicShar", inviteBean.getData());
                            startActivity(intentPicShar);

                        }
                        else if(typeShar==4){ //面述

                            PosPropfitsUtils.toH5PageInteraction(getActivity(), inviteBean.getData().getLink());
                        }

                    }else {
                        // A failed status shows the server's error message as a toast; nothing is
                        // shared.
                        Utils.Toast(inviteBean.getErrorMessage(), getActivity());
                    }
                    break;

                case HttpCode.INVITE_DATA_GET: //解析邀请列表数据
                    InviteDataGetBean inviteDataBean = GsonCustom.Gson(getActivity(), msg.obj.toString(), InviteDataGetBean.class);
                    if (inviteDataBean==null){
                        return;
                    }
                    if (HttpInterfaceMethod.getInstance().IsNetSuccess(getActivity(), inviteDataBean.getStatusCode())){
                        if (listInviteShowData==null){
                            return;
                        }
                        List<InviteDataGetBean.DataBean> dataBeanInvite = inviteDataBean.getData();
                        // The list is cleared before refilling, so each reply replaces the
                        // previous templates rather than adding to them.
                        listInviteShowData.clear();

                        // Backgrounds cycle through five drawables by i%5: i=5 reuses invite_type1
                        // and i=6 uses invite_type2. All five text colours are White.
                        int[] bg = {R.drawable.invite_type1, R.drawable.invite_type2, R.drawable.invite_type3, R.drawable.invite_type4, R.drawable.invite_type5};
                        int[] txtColor = {getResources().getColor(R.color.White),getResources().getColor(R.color.White),getResources().getColor(R.color.White),getResources().getColor(R.color.White),getResources().getColor(R.color.White)};
                        for (int i = 0; i< dataBeanInvite.size(); i++){
                            // isFaceToFace is true exactly when faceId is nonzero, and that later
                            // decides whether the face button is visible.
                            listInviteShowData.add( new InviteShowDataBean(bg[i%5], dataBeanInvite.get(i).getModel(),
                                    dataBeanInvite.get(i).getTitle(), txtColor[i%5],
                                    dataBeanInvite.get(i).getFaceId()!=0, dataBeanInvite.get(i).getWxId(),
                                    dataBeanInvite.get(i).getFaceId(), dataBeanInvite.get(i).getImgId(),
                                    dataBeanInvite.get(i).getClickEventCode()));
                        }
                        // Binding happens only after the list is filled, so the page label total
                        // matches the new item count.
                        loadPageContent();

                    }else {
                        Utils.Toast(inviteDataBean.getErrorMessage(), getActivity());
                    }
                    break;

            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        isDestroy = true;
    }
}
