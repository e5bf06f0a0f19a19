/*
 * Lets the user pick agents and assign them the template passed in the "data" extra. InitView
 * reads that template, shows its name, embeds a PolicyAllocationFragment built from the template
 * id, and registers HttpHandler on mHttpRequest. The select-all toggle and the confirm dialog both
 * act on the fragment's adapter, so the fragment must exist before either click. Confirming sends
 * templateAllot. HttpHandler receives the reply and shows a summary dialog whose button closes the
 * screen.
 */
package com.melnenia.posprofits.mUI.Activity;

import android.databinding.DataBindingUtil;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.FragmentTransaction;
import android.view.View;

import com.MelleMex.AlertDialog.AlertDialog;
import com.MelleMex.Utils.Utils;
import com.melnenia.posprofits.Http.HttpCode;
import com.melnenia.posprofits.Http.HttpInterfaceMethod;
import com.melnenia.posprofits.Model.HTTP.EventBusBean;
import com.melnenia.posprofits.Model.HTTP.ShareTemplateBean;
import com.melnenia.posprofits.Model.HTTP.TemplateResultBean;
import com.melnenia.posprofits.PosProfitsActivity;
import com.melnenia.posprofits.R;
import com.melnenia.posprofits.databinding.ActivityPolicyAllocationBinding;
import com.melnenia.posprofits.mUI.Fragment.PolicyAllocationFragment;
import com.melnenia.posprofits.sputils.GsonCustom;

import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * 策略分配
 */
public class PolicyAllocationActivity extends PosProfitsActivity implements View.OnClickListener {

    /**
     * Created in InitView by setContentView; every view access in this class goes through it.
     */
    private ActivityPolicyAllocationBinding binding;

    /**
     * Holds the agent list; onClick reads its adapter for select-all and for the ids sent on
     * confirm.
     */
    private PolicyAllocationFragment policyAllocationFragment;

    /**
     * Template chosen on the previous screen and read from the "data" extra; its id builds the
     * fragment and is sent with the allot request, and its name fills the header.
     */
    private ShareTemplateBean.DataBean.ListBean data;

    @Override
    protected void InitView() {
        super.InitView();
        binding = DataBindingUtil.setContentView(this, R.layout.activity_policy_allocation);
        binding.allCheck.setOnClickListener(this);
        binding.next.setOnClickListener(this);
        binding.titleView.TitleLeft.setOnClickListener(this);
        binding.titleView.TitleLeftView.setBackgroundResource(R.mipmap.back_black);
        binding.titleView.TitleTxt.setText(getResources().getString(R.string.policyAllocating1));

        FragmentTransaction mFragmentTransaction = getSupportFragmentManager().beginTransaction();
        // The extra is cast and then dereferenced with no null check, so the caller has to put a
        // ShareTemplateBean.DataBean.ListBean under "data".
        data = (ShareTemplateBean.DataBean.ListBean) getIntent().getSerializableExtra("data");
        binding.templateName.setText(getResources().getString(R.string.current_template)+data.getName());
        // A new fragment is added only when the field is empty; otherwise the existing one is
        // shown again, so frameLayout never gets two lists stacked.
        if (policyAllocationFragment == null) {
            policyAllocationFragment = PolicyAllocationFragment.newInstance(String.valueOf(data.getId()));
            mFragmentTransaction.add(R.id.frameLayout, policyAllocationFragment);
        } else {
            mFragmentTransaction.show(policyAllocationFragment);
        }
        mFragmentTransaction.commit();

        // 初始化网络请求
        mHttpRequest = HttpInterfaceMethod.Instance(this);
        // Once HttpHandler is registered, replies to requests sent through mHttpRequest, including
        // the allot sent on confirm, arrive in HttpHandler.handleMessage.
        mHttpRequest.SetDialog(true);
        mHttpRequest.RegistHandler(new HttpHandler());
    }

    /**
     * 选择人数改变的回调
     */
    public void onChange(int count) {
        // Shows the count passed in, e.g. 3 gives 已选3人; the label is not changed anywhere else in
        // this class.
        binding.chooseCount.setText("已选"+count+"人");
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.TitleLeft:
                finish();
                break;
            case R.id.allCheck:
                // The button's selected flag holds the select-all state, so it is read before
                // being flipped. A first tap (false) selects every row, and the next tap (true)
                // clears them all.
                boolean isSelect = binding.allCheck.isSelected();
                binding.allCheck.setSelected(!isSelect);
                if (!isSelect) {
                    if (policyAllocationFragment != null) {
                        policyAllocationFragment.policyAllocationAdapter.setAllSelect();
                    }
                } else {
                    if (policyAllocationFragment != null) {
                        policyAllocationFragment.policyAllocationAdapter.setAllUnSelect();
                    }
                }
                break;
            case R.id.next:
                // Only the size of this map is used. With no entries a toast asks the user to
                // choose an agency and nothing is sent.
                Map map = policyAllocationFragment.getFragmentSelectData();
                if (map.size() <= 0) {
                    Utils.Toast(getResources().getString(R.string.please_choose_agency),ThisActivity);
                    return;
                }

                // The allot request is sent only from the confirm button; the cancel handler is
                // empty, so cancelling sends nothing.
                new AlertDialog(this)
                        .setTitle("")
                        .setShowMsg("分配后实时生效，确定分配该政策给当前选择的代理吗？")
                        .setCancelable(false,false)
                        .setCacelButton(getResources().getString(R.string.cacel), new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {

                            }
                        })
                        .setConfirmButton(getResources().getString(R.string.sure), new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Sends the template id with the adapter's selection as it stands
                                // when confirm is tapped, not when Next was tapped.
                                HttpInterfaceMethod.getInstance().templateAllot(mHttpRequest,data.getId(),policyAllocationFragment.policyAllocationAdapter.getSelectList());
                            }
                        })
                        .show();
                break;
        }
    }

    /**
     * Only TEMPLATE_ALLOT is handled here; any other message code passes through the switch with
     * no effect.
     */
    private class HttpHandler extends Handler {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case HttpCode.TEMPLATE_ALLOT:
                    // If parsing gives null, handling ends without any toast.
                    TemplateResultBean allotBean = GsonCustom.Gson(ThisActivity,msg.obj,TemplateResultBean.class);
                    if (allotBean == null) return;
                    // "000000" is the only status treated as success. On success the summary
                    // dialog is shown and ADD_TEMPLATE_SUCCESS is posted on the default EventBus.
                    // Any other status shows the server's error message.
                    if (allotBean.getStatusCode().equals("000000")) {
                        showResultDialog(allotBean.getData());
                        EventBus.getDefault().post(EventBusBean.ADD_TEMPLATE_SUCCESS);
                    } else {
                        Utils.Toast(allotBean.getErrorMessage(),ThisActivity);
                    }

                    break;
            }
        }

        /**
         * With no failures the text is just the success count. Otherwise it adds at most the first
         * two failed users. Example: successCount 5 and failCount 3 with three entries, the list
         * is cut to two, so the message names two members with phone and reason.
         */
        private void showResultDialog(TemplateResultBean.DataBean data) {
            String str ;
            if (data.getFailCount() > 0) {
                str = "分配成功"+data.getSuccessCount()+"人,失败"+data.getFailCount()+"人,失败原因如下：";
                List<TemplateResultBean.DataBean.FailUserInfoListBean> list = data.getFailUserInfoList();
                if (list.size() > 2) {
                    list = list.subList(0,2);
                }
                for (int i = 0; i < list.size(); i++) {
                    str = str + "\n" + list.get(i).getMemberText() + list.get(i).getPhone()+"，失败原因\n"+list.get(i).getFailReason()+";";
                }
            } else {
                str = "分配成功"+data.getSuccessCount()+"人";
            }

            new AlertDialog(ThisActivity)
                    .setTitle("")
                    .setShowMsg(str)
                    .setCancelable(false,false)
                    .setConfirmButton(getResources().getString(R.string.iKnow), new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Closing the activity once the user acknowledges shows the result
                            // once and returns to the previous screen.
                            finish();
                        }
                    })
                    .show();
        }
    }
}
