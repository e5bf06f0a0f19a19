/*
 * Shows the details of one agent upgrade order. InitView reads the order number from the launching
 * intent, sets up the back button and title, registers httpHandler on the shared mHttpRequest and
 * then sends upgradeLevelOrderQuery. The reply comes back as a Message with what equal to
 * HttpCode.UPGRADE_ORDER_QUERY. The handler parses it with GsonCustom and, when IsNetSuccess
 * accepts the status code, fills the detail fields; otherwise it shows the server's error message
 * as a toast.
 */
package com.melnenia.posprofits.mUI.Activity.AgentFunction;

import android.databinding.DataBindingUtil;
import android.os.Handler;
import android.os.Message;
import android.view.View;

import com.MelleMex.Utils.Utils;
import com.melnenia.posprofits.Http.HttpCode;
import com.melnenia.posprofits.Http.HttpInterfaceMethod;
import com.melnenia.posprofits.Model.HTTP.UpgradeLevelOrderQueryBean;
import com.melnenia.posprofits.PosProfitsActivity;
import com.melnenia.posprofits.R;
import com.melnenia.posprofits.Utils.PosPropfitsUtils;
import com.melnenia.posprofits.databinding.ActivityAgentRecordDetailBinding;
import com.melnenia.posprofits.sputils.GsonCustom;

public class AgentRecordDetailActivity extends PosProfitsActivity implements View.OnClickListener {

    // 升级代理 订单详情 upgradeLevelOrderQuery

    private ActivityAgentRecordDetailBinding binding;

    @Override
    protected void InitView() {
        super.InitView();
        // The binding must exist before any of the binding.* calls below, so the content view is
        // set first.
        binding = DataBindingUtil.setContentView(ThisActivity, R.layout.activity_agent_record_detail);

        if (getIntent() == null) {
            getIntentExtraNull();
        }

        // The extra key "agentRecordOrderNum" must match the key the launching screen uses.
        String orderNum = getIntent().getStringExtra("agentRecordOrderNum");
        if (Utils.isEmpty(orderNum)) {
            getIntentExtraNull();
        }

        binding.agentRecordDetailTitle.TitleLeft.setOnClickListener(this);
        binding.agentRecordDetailTitle.TitleLeftView.setBackgroundResource(R.mipmap.back_black);
        binding.agentRecordDetailTitle.TitleTxt.setText(getResources().getString(R.string.agentRecordDetail));
        // The handler is registered before the query is sent, so the reply has a receiver.
        mHttpRequest.RegistHandler(new httpHandler());
        HttpInterfaceMethod.getInstance().upgradeLevelOrderQuery(mHttpRequest, orderNum);
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.TitleLeft:
                this.finish();
                break;
        }
    }

    /**
     * Only UPGRADE_ORDER_QUERY is handled; messages with any other what code fall through the
     * switch and are ignored.
     */
    private class httpHandler extends Handler {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {

                case HttpCode.UPGRADE_ORDER_QUERY:
                    UpgradeLevelOrderQueryBean upgradeLevelOrderQueryBean = GsonCustom.Gson(ThisActivity, msg.obj
                            , UpgradeLevelOrderQueryBean.class);
                    // A reply that fails to parse stops here without a toast.
                    if (upgradeLevelOrderQueryBean == null) {
                        return;
                    }

                    if (HttpInterfaceMethod.getInstance().IsNetSuccess(ThisActivity, upgradeLevelOrderQueryBean.getStatusCode())) {

                        // The unit price and the total both go through formatDivide_100. The
                        // free-text fields go through checkDataEmpty.
                        binding.agentRecordDetailPrice.setText(PosPropfitsUtils.formatDivide_100(upgradeLevelOrderQueryBean.getData
                                ().getUnitPrice()));
                        // Appending "" turns the int count into a String. A bare int passed to
                        // TextView.setText is read as a string resource id.
                        binding.agentRecordDetailNum.setText(upgradeLevelOrderQueryBean.getData().getNum() + "");
                        binding.agentRecordDetailPriceTotal.setText(PosPropfitsUtils.formatDivide_100(upgradeLevelOrderQueryBean
                                .getData().getAmount()));
                        binding.agentRecordDetailPayType.setText(PosPropfitsUtils.checkDataEmpty(upgradeLevelOrderQueryBean.getData
                                ().getRemarke()));
                        binding.agentRecordDetailPayStatus.setText(PosPropfitsUtils.checkDataEmpty(upgradeLevelOrderQueryBean
                                .getData().getPayStatusDesc()));
                        binding.agentRecordDetailTime.setText(PosPropfitsUtils.checkDataEmpty(upgradeLevelOrderQueryBean.getData
                                ().getCreateTime()));
                        binding.agentRecordDetailName.setText(PosPropfitsUtils.checkDataEmpty(upgradeLevelOrderQueryBean.getData
                                ().getShipUser()));

                    } else {
                        Utils.Toast(upgradeLevelOrderQueryBean.getErrorMessage(), ThisActivity);
                    }

                    break;
            }
        }
    }
}
