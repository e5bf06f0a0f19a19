/*
 * Shows the current user's messages from the last seven days in a paged list, with buttons to the
 * notice and platform message screens and a title-bar action that marks everything read. InitView
 * wires the views, resets paging state and sends the first page request. Each page reply reaches
 * httpHandler, which appends rows to listSevenDay and calls laodSevenDays to pick the empty or
 * list layout and bind the adapter. Tapping a row stores its position in onclickPosition and sends
 * a read or detail request. That reply, also handled in httpHandler, flips the row's status and
 * refreshes the list, so listSevenDay, pageIndex and onclickPosition are shared between the click
 * callbacks and the reply handler.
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
import com.melnenia.posprofits.Model.HTTP.MessagePlatformDetailBean;
import com.melnenia.posprofits.Model.HTTP.MessageSevenDayBean;
import com.melnenia.posprofits.PosProfitsActivity;
import com.melnenia.posprofits.R;
import com.melnenia.posprofits.databinding.ActivityMessageCenterBinding;
import com.melnenia.posprofits.mView.LinearLayoutManagerWrapContent;
import com.melnenia.posprofits.posProfitsApplication;
import com.melnenia.posprofits.sputils.GsonCustom;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;

import java.util.ArrayList;
import java.util.List;

public class MessageCenterActivity extends PosProfitsActivity implements View.OnClickListener {
    private ActivityMessageCenterBinding binding;

    @Override
    protected void InitView() {
        super.InitView();

        binding = DataBindingUtil.setContentView(ThisActivity, R.layout.activity_message_center);
        binding.messageCenterTitle.TitleLeft.setOnClickListener(this);
        binding.messageCenterTitle.TitleLeftView.setBackgroundResource(R.mipmap.back_black);
        binding.messageCenterTitle.TitleTxt.setText(getResources().getString(R.string.messageCenter));
        binding.messageCenterTitle.TitleRight.setOnClickListener(this);
        binding.messageCenterTitle.TitleRight.setVisibility(View.VISIBLE);
        binding.messageCenterTitle.TitleRightView.setText(getResources().getString(R.string.messageCenterReaded));

        binding.messageCenterNotice.setOnClickListener(this);
        binding.messageCenterPlatform.setOnClickListener(this);

        // Both layouts stay hidden until the first page reply decides which one applies.
        binding.messageCenterNoHasLayout.setVisibility(View.GONE);
        binding.messageCenterHasLayout.setVisibility(View.GONE);

        // Must be created before resetData runs, because resetData clears it.
        listSevenDay = new ArrayList<>();

        // Pull-to-refresh is off, so new rows only come from loading more at the bottom, which is
        // allowed even when the list does not fill the screen.
        binding.messageCenterSmartRefreshLayout.setEnableRefresh(false);
        binding.messageCenterSmartRefreshLayout.setEnableLoadmore(true);
        binding.messageCenterSmartRefreshLayout.setEnableLoadmoreWhenContentNotFull(true);
        binding.messageCenterSmartRefreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // The page number is advanced before the request; the reply handler steps it back
                // when the page fails, so the next load retries the same page.
                pageIndex++;
                HttpInterfaceMethod.getInstance().messageSevenDay(mHttpRequest, pageIndex);
            }
        });

        resetData();

        // The handler is registered before the first request goes out, so the reply to page 1 has
        // a receiver.
        mHttpRequest.RegistHandler(new httpHandler());
        HttpInterfaceMethod.getInstance().messageSevenDay(mHttpRequest, pageIndex);
    }

    /**
     * 1-based number of the last requested page; resetData sets it to 1.
     */
    private int pageIndex;
    /**
     * Accumulates the rows of every loaded page and is also the adapter's backing list, so
     * appending to it and notifying the adapter is enough to show new rows.
     */
    private List<MessageSevenDayBean.DataBean> listSevenDay;

    private void resetData() {
        pageIndex = 1;
        listSevenDay.clear();
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.TitleLeft:
                finish();
                break;
            case R.id.TitleRight:
                // Mark-all is only requested when the user info reports unread messages; otherwise
                // a toast says there is nothing to mark.
                if (posProfitsApplication.userInfo().getUnReadMessageAmount() > 0) {
                    HttpInterfaceMethod.getInstance().messageReadAll(mHttpRequest);
                } else
                    Utils.Toast(getResources().getString(R.string.messageCenterNo), ThisActivity);
                break;
            case R.id.messageCenterNotice: {
                Intent intentNotice = new Intent(ThisActivity, MessageActivity.class);
                // Both list buttons open MessageActivity and differ only in the value passed under
                // the "messageYype" key.
                intentNotice.putExtra("messageYype", "messageTypeNotice");
                startActivity(intentNotice);
            }

            break;
            case R.id.messageCenterPlatform: {
                Intent intentPlatform = new Intent(ThisActivity, MessageActivity.class);
                intentPlatform.putExtra("messageYype", "messageTypePlatform");
                startActivity(intentPlatform);
            }
            break;
        }
    }

    /**
     * Chooses between the empty and list layouts by the size of listSevenDay. On the first
     * non-empty call it builds the layout manager, adapter and click listener; later calls only
     * notify the adapter, which already shares listSevenDay.
     */
    private void laodSevenDays() {
        if (listSevenDay.size() == 0) {
            binding.messageCenterNoHasLayout.setVisibility(View.VISIBLE);
            binding.messageCenterHasLayout.setVisibility(View.GONE);
        } else {
            binding.messageCenterNoHasLayout.setVisibility(View.GONE);
            binding.messageCenterHasLayout.setVisibility(View.VISIBLE);
            if (baseQuickAdapter == null) {
                LinearLayoutManagerWrapContent linearLayoutManagerWrapContent = new LinearLayoutManagerWrapContent(ThisActivity);
                linearLayoutManagerWrapContent.setOrientation(LinearLayoutManager.VERTICAL);
                binding.messageCenterRecyclerView.setLayoutManager(linearLayoutManagerWrapContent);
                baseQuickAdapter = new BaseQuickAdapter<MessageSevenDayBean.DataBean, BaseViewHolder>(R.layout.activity_message_common, listSevenDay) {
                    @Override
                    protected void convert(BaseViewHolder helper, MessageSevenDayBean.DataBean item) {
                        ImageView messageStylePoint = helper.getView(R.id.messageStylePoint);
                        // The unread dot is visible only while the row's status is false.
                        messageStylePoint.setVisibility(item.isStatus() ? View.GONE : View.VISIBLE);
                        helper.setText(R.id.messageStyleTitle, "" + item.getTitle());
                        helper.setText(R.id.messageStyleTime, "" + item.getTime());
                        helper.setText(R.id.messageStyleContent, "" + item.getContent());
                        ImageView messageStyleImg = helper.getView(R.id.messageStyleImg);
                        RelativeLayout messageStyleCheckDetails = helper.getView(R.id.messageStyleCheckDetails);
                        // Type 2 rows show the title image when one is given and always show the
                        // check-details row; every other type hides both.
                        if (2 == item.getType()) {
                            if (!Utils.isEmpty(item.getTitleImg())) {
                                Glide.with(ThisActivity).load(item.getTitleImg()).into(messageStyleImg);
                                messageStyleImg.setVisibility(View.VISIBLE);
                            } else
                                messageStyleImg.setVisibility(View.GONE);
                            messageStyleCheckDetails.setVisibility(View.VISIBLE);
                        } else {
                            messageStyleImg.setVisibility(View.GONE);
                            messageStyleCheckDetails.setVisibility(View.GONE);
                        }
                    }
                };
                binding.messageCenterRecyclerView.setAdapter(baseQuickAdapter);
                baseQuickAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        // Kept so the read or detail reply can find the tapped row later.
                        onclickPosition = position;
                        // A type 1 row is marked read on the server only while it is still unread.
                        // A type 2 row always requests its detail, and that reply marks it read
                        // and opens the detail screen. Other types do nothing.
                        if (1 == listSevenDay.get(onclickPosition).getType()) {
                            if (!listSevenDay.get(onclickPosition).isStatus())
                                HttpInterfaceMethod.getInstance().messageRead(mHttpRequest, listSevenDay.get(onclickPosition).getMessageId());
                        } else if (2 == listSevenDay.get(onclickPosition).getType()) {
                            HttpInterfaceMethod.getInstance().platformMessageDetail(mHttpRequest, listSevenDay.get(onclickPosition).getMessageId());
                        }
                    }
                });
            } else {
                baseQuickAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Stays null until the first non-empty page, which is why the reply handlers check it before
     * notifying.
     */
    private BaseQuickAdapter baseQuickAdapter;
    /**
     * Position of the last tapped row; replies check it against the list size before using it.
     */
    private int onclickPosition;

    /**
     * Receives HTTP replies keyed by the HttpCode in msg.what, with the reply text in msg.obj
     * parsed by GsonCustom. A null parse result ends handling without touching the views.
     */
    private class httpHandler extends Handler {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                // single message marked as read
                case HttpCode.NOTICE_READ: {
                    HttpBean httpBean = GsonCustom.Gson(ThisActivity, msg.obj.toString(), HttpBean.class);
                    if (httpBean == null)
                        return;
                    if (HttpInterfaceMethod.getInstance().IsNetSuccess(ThisActivity, httpBean.getStatusCode())) {
                        // The bounds check skips the update when the stored position no longer
                        // matches a row.
                        if (onclickPosition >= 0 && onclickPosition < listSevenDay.size())
                            listSevenDay.get(onclickPosition).setStatus(true);
                        if (baseQuickAdapter != null) {
                            baseQuickAdapter.notifyDataSetChanged();
                        }
                        // Asks the application to refresh the user info, whose unread count gates
                        // the mark-all action in onClick.
                        posProfitsApplication.refreshUserInfo(ThisActivity, null, false);
                    } else
                        Utils.Toast(httpBean.getErrorMessage(), ThisActivity);
                }
                break;
                // messages of the last seven days
                case HttpCode.MESSAGE_SEVEN_DAY: {
                    // Stops the load-more indicator first, with a 100 ms delay, so it also ends
                    // when parsing fails below.
                    binding.messageCenterSmartRefreshLayout.finishLoadmore(100);
                    MessageSevenDayBean messageSevenDayBean = GsonCustom.Gson(ThisActivity, msg.obj.toString(), MessageSevenDayBean.class);
                    if (messageSevenDayBean == null) {
                        // Undoes the increment from onLoadmore. For example, when page 3 fails,
                        // pageIndex drops back to 2 and the next load requests 3 again.
                        pageIndex--;
                        return;
                    }
                    if (HttpInterfaceMethod.getInstance().IsNetSuccess(ThisActivity, messageSevenDayBean.getStatusCode())) {
                        List<MessageSevenDayBean.DataBean> list = messageSevenDayBean.getData();
                        if (list != null && list.size() > 0) {
                            for (int i = 0; i < list.size(); i++)
                                listSevenDay.add(list.get(i));
                        } else {
                            // An empty page means no more data. laodSevenDays still runs, so an
                            // empty first reply shows the empty layout.
                            Utils.Toast(getResources().getString(R.string.dataFinal), ThisActivity);
                        }
                        laodSevenDays();
                    } else {
                        pageIndex--;
                        Utils.Toast(messageSevenDayBean.getErrorMessage(), ThisActivity);
                    }
                }
                break;
                // platform message detail
                case HttpCode.PLATFORM_MESSAGE_DETAIL: {
                    MessagePlatformDetailBean messagePlatformDetailBean = GsonCustom.Gson(ThisActivity, msg.obj.toString(), MessagePlatformDetailBean.class);
                    if (messagePlatformDetailBean == null)
                        return;
                    if (HttpInterfaceMethod.getInstance().IsNetSuccess(ThisActivity, messagePlatformDetailBean.getStatusCode())) {
                        // Only an unread row is flagged read and the user info refreshed; the
                        // detail screen opens either way.
                        if (onclickPosition >= 0 && onclickPosition < listSevenDay.size()
                                && !listSevenDay.get(onclickPosition).isStatus()) {
                            listSevenDay.get(onclickPosition).setStatus(true);
                            if (baseQuickAdapter != null) {
                                baseQuickAdapter.notifyDataSetChanged();
                            }
                            posProfitsApplication.refreshUserInfo(ThisActivity, null, false);
                        }
                        Intent intentMessagePlatform = new Intent(ThisActivity, MessagePlatformDetailActivity.class);
                        // Read back in MessagePlatformDetailActivity as a Serializable extra under
                        // the same key.
                        intentMessagePlatform.putExtra("platformDetail", messagePlatformDetailBean.getData());
                        startActivity(intentMessagePlatform);
                    } else
                        Utils.Toast(messagePlatformDetailBean.getErrorMessage(), ThisActivity);
                }
                break;
                // all messages marked as read
                case HttpCode.MESSAGE_READ_ALL: {
                    HttpBean httpBean = GsonCustom.Gson(ThisActivity, msg.obj.toString(), HttpBean.class);
                    if (httpBean == null)
                        return;
                    // The server's message is shown whether or not the call succeeded.
                    Utils.Toast(httpBean.getErrorMessage(), ThisActivity);
                    if (HttpInterfaceMethod.getInstance().IsNetSuccess(ThisActivity, httpBean.getStatusCode())) {
                        // On success, every loaded row is flagged read locally instead of
                        // reloading the list.
                        for (int i = 0; i < listSevenDay.size(); i++) {
                            listSevenDay.get(i).setStatus(true);
                        }
                        if (baseQuickAdapter != null)
                            baseQuickAdapter.notifyDataSetChanged();
                        posProfitsApplication.refreshUserInfo(ThisActivity, null, false);
                    }
                }
                break;
            }
        }
    }
}
