/*
 * Shows one of two paged message lists, picked by the intent extra "messageYype": notices or
 * platform messages. InitView sets the title, turns on load-more only, resets to page 1 and
 * requests the first page; each load-more raises pageIndex and requests the next one. httpHandler
 * appends each returned page to the matching list and calls loadMessage, which creates the adapter
 * on the first page and only refreshes it afterwards. A failed page steps pageIndex back. A tap
 * stores onclickPosition and sends a read request (notices) or a detail request (platform), and
 * the reply marks that item read, refreshes user info and, for platform messages, opens
 * MessagePlatformDetailActivity.
 */
package com.melnenia.posprofits.mUI.Activity;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.MelleMex.Utils.Utils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melnenia.posprofits.Http.HttpCode;
import com.melnenia.posprofits.Http.HttpInterfaceMethod;
import com.melnenia.posprofits.Model.HTTP.HttpBean;
import com.melnenia.posprofits.Model.HTTP.MessageNoticeListBean;
import com.melnenia.posprofits.Model.HTTP.MessagePlatformBean;
import com.melnenia.posprofits.Model.HTTP.MessagePlatformDetailBean;
import com.melnenia.posprofits.PosProfitsActivity;
import com.melnenia.posprofits.R;
import com.melnenia.posprofits.databinding.ActivityMessageBinding;
import com.melnenia.posprofits.mView.LinearLayoutManagerWrapContent;
import com.melnenia.posprofits.posProfitsApplication;
import com.melnenia.posprofits.sputils.GsonCustom;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;

import java.util.ArrayList;
import java.util.List;

public class MessageActivity extends PosProfitsActivity implements View.OnClickListener {

    private static final String TAG = "MessageActivity";
    private ActivityMessageBinding binding;
    /**
     * Either "messageTypeNotice" or "messageTypePlatform". Any other value sets no title and sends
     * no request.
     */
    private String messageType;
    /**
     * Page number of the most recent request, stepped back when that request fails. It starts at 1.
     */
    private int pageIndex;
    /**
     * Both lists only grow while the activity lives. Each adapter is built over one of them and is
     * notified after every append.
     */
    private List<MessageNoticeListBean.DataBean> listMessageNotice;
    private List<MessagePlatformBean.DataBean> listMessagePlatform;
    private BaseQuickAdapter baseQuickAdapterMessageNotice;
    private BaseQuickAdapter baseQuickAdapterMessagePlatform;
    /**
     * Index of the last tapped row. It is read when the matching read or detail reply arrives and
     * is bounds-checked there.
     */
    private int onclickPosition;

    @Override
    protected void InitView() {
        super.InitView();
        binding = DataBindingUtil.setContentView(ThisActivity, R.layout.activity_message);

        if (null == getIntent()) {
            getIntentExtraNull();
        }

        // The key "messageYype" is used as it stands and must match the extra the caller puts.
        messageType = getIntent().getStringExtra("messageYype");
        if (Utils.isEmpty(messageType)) {
            getIntentExtraNull();
        }
        Utils.LogDD(TAG, "messageType=" + messageType);
        binding.messageTitle.TitleLeft.setOnClickListener(this);
        binding.messageTitle.TitleLeftView.setBackgroundResource(R.mipmap.back_black);

        if ("messageTypeNotice".equals(messageType)) {
            binding.messageTitle.TitleTxt.setText(getResources().getString(R.string.messageCenterNotice));
        } else if ("messageTypePlatform".equals(messageType)) {
            binding.messageTitle.TitleTxt.setText(getResources().getString(R.string.messageCenterPlatform));
        }

        listMessageNotice = new ArrayList<>();
        listMessagePlatform = new ArrayList<>();
        // Pull-down refresh is off, and load-more stays available even when the first page does
        // not fill the screen.
        binding.messageSmartRefreshLayout.setEnableRefresh(false);
        binding.messageSmartRefreshLayout.setEnableLoadmore(true);
        binding.messageSmartRefreshLayout.setEnableLoadmoreWhenContentNotFull(true);
        binding.messageSmartRefreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // The page number is raised before the request. A failed reply lowers it again, so
                // the next load-more asks for the same page: if page 2 fails, pageIndex returns to
                // 1 and the next scroll asks for 2 again.
                pageIndex++;
                if ("messageTypeNotice".equals(messageType)) {
                    HttpInterfaceMethod.getInstance().messageList(mHttpRequest, pageIndex);
                } else if ("messageTypePlatform".equals(messageType)) {
                    HttpInterfaceMethod.getInstance().platformMessage(mHttpRequest, pageIndex);
                }
            }
        });
        // resetData runs before the first request so that request asks for page 1. The handler is
        // registered next, before any request goes out.
        resetData();
        mHttpRequest.RegistHandler(new httpHandler());
        if ("messageTypeNotice".equals(messageType)) {
            HttpInterfaceMethod.getInstance().messageList(mHttpRequest, pageIndex);
        } else if ("messageTypePlatform".equals(messageType)) {
            HttpInterfaceMethod.getInstance().platformMessage(mHttpRequest, pageIndex);
        }
    }

    /**
     * Called only from InitView here. It sets the first page number and empties both lists.
     */
    private void resetData() {
        pageIndex = 1;
        listMessageNotice.clear();
        listMessagePlatform.clear();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.TitleLeft:
                finish();
                break;

        }
    }

    private class httpHandler extends Handler {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case HttpCode.NOTICE_LIST: {
                    // The load-more indicator is finished first, with a 100 ms delay, so it also
                    // stops on the parse-failure return below.
                    binding.messageSmartRefreshLayout.finishLoadmore(100);
                    MessageNoticeListBean messageListBean = GsonCustom.Gson(ThisActivity, msg.obj.toString(), MessageNoticeListBean.class);
                    if (null == messageListBean) {
                        pageIndex--;
                        return;
                    }
                    if (HttpInterfaceMethod.getInstance().IsNetSuccess(ThisActivity, messageListBean.getStatusCode())) {
                        List<MessageNoticeListBean.DataBean> list = messageListBean.getData();
                        // An empty page shows the dataFinal toast and keeps pageIndex, so the next
                        // load-more asks for the page after it.
                        if (null != list && list.size() > 0) {
                            for (int i = 0; i < list.size(); i++) {
                                listMessageNotice.add(list.get(i));
                            }
                            loadMessage();
                        } else {
                            Utils.Toast(getResources().getString(R.string.dataFinal), ThisActivity);
                        }
                    } else {
                        pageIndex--;
                        Utils.Toast(messageListBean.getErrorMessage(), ThisActivity);
                    }
                    break;
                }
                // Read reply for a notice. On success the tapped notice is marked read, the list
                // redraws and user info is refreshed with no callback.
                case HttpCode.NOTICE_READ: {
                    HttpBean httpBean = GsonCustom.Gson(ThisActivity, msg.obj.toString(), HttpBean.class);
                    if (null == httpBean) {
                        return;
                    }
                    if (HttpInterfaceMethod.getInstance().IsNetSuccess(ThisActivity, httpBean.getStatusCode())) {
                        // The bounds check keeps a stale or out-of-range onclickPosition from
                        // throwing.
                        if (onclickPosition >= 0 && onclickPosition < listMessageNotice.size()) {
                            listMessageNotice.get(onclickPosition).setStatus(true);
                        }
                        if (baseQuickAdapterMessageNotice != null) {
                            baseQuickAdapterMessageNotice.notifyDataSetChanged();
                        }
                        posProfitsApplication.refreshUserInfo(ThisActivity, null, false);
                    } else {
                        Utils.Toast(httpBean.getErrorMessage(), ThisActivity);
                    }
                    break;
                }
                case HttpCode.PLATFORM_MESSAGE: {
                    // Same flow as the notice page above: end the indicator, step pageIndex back
                    // on any failure, append on success.
                    binding.messageSmartRefreshLayout.finishLoadmore(100);
                    MessagePlatformBean messagePlatformBean = GsonCustom.Gson(ThisActivity, msg.obj.toString(), MessagePlatformBean.class);
                    if (null == messagePlatformBean) {
                        pageIndex--;
                        return;
                    }
                    if (HttpInterfaceMethod.getInstance().IsNetSuccess(ThisActivity, messagePlatformBean.getStatusCode())) {
                        List<MessagePlatformBean.DataBean> list = messagePlatformBean.getData();
                        if (null != list && list.size() > 0) {
                            for (int i = 0; i < list.size(); i++) {
                                listMessagePlatform.add(list.get(i));
                            }
                            loadMessage();
                        } else {
                            Utils.Toast(getResources().getString(R.string.dataFinal), ThisActivity);
                        }
                    } else {
                        pageIndex--;
                        Utils.Toast(messagePlatformBean.getErrorMessage(), ThisActivity);
                    }
                    break;
                }
                case HttpCode.PLATFORM_MESSAGE_DETAIL: {
                    MessagePlatformDetailBean messagePlatformDetailBean = GsonCustom.Gson(ThisActivity, msg.obj.toString(), MessagePlatformDetailBean.class);
                    if (null == messagePlatformDetailBean) {
                        return;
                    }
                    if (HttpInterfaceMethod.getInstance().IsNetSuccess(ThisActivity, messagePlatformDetailBean.getStatusCode())) {
                        if (onclickPosition >= 0 && onclickPosition < listMessagePlatform.size()) {
                            // Platform status is an int, with 0 for unread and 1 for read. Only an
                            // unread item is updated and triggers a user-info refresh, but the
                            // detail screen opens for read items as well.
                            if (listMessagePlatform.get(onclickPosition).getStatus() == 0) {
                                listMessagePlatform.get(onclickPosition).setStatus(1);
                                if (baseQuickAdapterMessagePlatform != null) {
                                    baseQuickAdapterMessagePlatform.notifyDataSetChanged();
                                }
                                posProfitsApplication.refreshUserInfo(ThisActivity, null, false);
                            }
                        }
                        Intent intentMessagePlatform = new Intent(ThisActivity, MessagePlatformDetailActivity.class);
                        // The detail data from the reply is passed whole to the detail screen
                        // under "platformDetail".
                        intentMessagePlatform.putExtra("platformDetail", messagePlatformDetailBean.getData());
                        startActivity(intentMessagePlatform);
                    } else {
                        Utils.Toast(messagePlatformDetailBean.getErrorMessage(), ThisActivity);
                    }
                    break;
                }
            }
        }
    }

    /**
     * Adapters are created lazily on the first page that has data. Both modes share the same
     * RecyclerView and row layout. Because each adapter is built over the list field the handler
     * appends to, later pages only need notifyDataSetChanged.
     */
    private void loadMessage() {
        if ("messageTypeNotice".equals(messageType)) {
            if (null == baseQuickAdapterMessageNotice) {
                LinearLayoutManagerWrapContent linearLayoutManager = new LinearLayoutManagerWrapContent(ThisActivity);
                linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
                binding.messageRecyclerView.setLayoutManager(linearLayoutManager);
                baseQuickAdapterMessageNotice = new BaseQuickAdapter<MessageNoticeListBean.DataBean, BaseViewHolder>(R.layout.activity_message_common, listMessageNotice) {
                    @Override
                    protected void convert(BaseViewHolder helper, MessageNoticeListBean.DataBean item) {
                        ImageView messageStylePoint = helper.getView(R.id.messageStylePoint);
                        // The unread dot is hidden once isStatus() is true.
                        messageStylePoint.setVisibility(item.isStatus() ? View.GONE : View.VISIBLE);

                        // String concatenation turns each field into text for setText.
                        helper.setText(R.id.messageStyleTitle, "" + item.getTitle());
                        helper.setText(R.id.messageStyleTime, "" + item.getCreateTime());
                        helper.setText(R.id.messageStyleContent, "" + item.getContent());
                        ImageView messageStyleImg = helper.getView(R.id.messageStyleImg);
                        // Notice rows never show the image or the details link.
                        messageStyleImg.setVisibility(View.GONE);
                        RelativeLayout messageStyleCheckDetails = helper.getView(R.id.messageStyleCheckDetails);
                        messageStyleCheckDetails.setVisibility(View.GONE);
                    }
                };
                binding.messageRecyclerView.setAdapter(baseQuickAdapterMessageNotice);
                baseQuickAdapterMessageNotice.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        // Only unread notices send a read request; tapping a read notice does
                        // nothing.
                        if (!listMessageNotice.get(position).isStatus()) {
                            onclickPosition = position;
                            HttpInterfaceMethod.getInstance().messageRead(mHttpRequest, listMessageNotice.get(onclickPosition).getId());
                        }
                    }
                });
            } else {
                baseQuickAdapterMessageNotice.notifyDataSetChanged();
            }
        } else if ("messageTypePlatform".equals(messageType)) {
            if (null == baseQuickAdapterMessagePlatform) {
                LinearLayoutManagerWrapContent linearLayoutManager = new LinearLayoutManagerWrapContent(ThisActivity);
                linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
                binding.messageRecyclerView.setLayoutManager(linearLayoutManager);
                baseQuickAdapterMessagePlatform = new BaseQuickAdapter<MessagePlatformBean.DataBean, BaseViewHolder>(R.layout.activity_message_common, listMessagePlatform) {
                    @Override
                    protected void convert(BaseViewHolder helper, MessagePlatformBean.DataBean item) {
                        ImageView messageStylePoint = helper.getView(R.id.messageStylePoint);
                        // The dot is hidden only for status 1; any other value shows it.
                        messageStylePoint.setVisibility(item.getStatus() == 1 ? View.GONE : View.VISIBLE);

                        helper.setText(R.id.messageStyleTitle, "" + item.getTitle());
                        helper.setText(R.id.messageStyleTime, "" + item.getTime());
                        helper.setText(R.id.messageStyleContent, "" + item.getContent());
                        ImageView messageStyleImg = helper.getView(R.id.messageStyleImg);
                        // The title image loads through Glide only when a URL is present;
                        // otherwise the view is hidden so the row collapses.
                        if (!Utils.isEmpty(item.getTitleIma())) {
                            Glide.with(ThisActivity).load(item.getTitleIma()).into(messageStyleImg);
                            messageStyleImg.setVisibility(View.VISIBLE);
                        } else {
                            messageStyleImg.setVisibility(View.GONE);
                        }
                    }
                };
                binding.messageRecyclerView.setAdapter(baseQuickAdapterMessagePlatform);
                baseQuickAdapterMessagePlatform.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        // Every tap, read or not, requests the detail, and the reply then opens
                        // the detail screen.
                        onclickPosition = position;
                        HttpInterfaceMethod.getInstance().platformMessageDetail(mHttpRequest, listMessagePlatform.get(onclickPosition).getMessageId());
                    }
                });
            } else {
                baseQuickAdapterMessagePlatform.notifyDataSetChanged();
            }
        }
    }
}
