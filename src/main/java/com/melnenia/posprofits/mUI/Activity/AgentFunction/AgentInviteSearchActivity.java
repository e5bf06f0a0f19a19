/*
 * Looks up an invited user by phone number and, when the server allows it, opens the upgrade
 * screen with the returned data. A search tap checks that the field is not empty and passes
 * checkLoginName, hides the result area and sends searchReferral. httpHandler stores the parsed
 * reply in searchReferralBean, shows the result area and fills the name, phone, registration time
 * and upgrade button state. The upgrade tap reads that stored reply, and it can only be reached
 * after a successful search has made the result area visible.
 */
package com.melnenia.posprofits.mUI.Activity.AgentFunction;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Handler;
import android.os.Message;
import android.view.View;

import com.MelleMex.Utils.Utils;
import com.melnenia.posprofits.Http.HttpCode;
import com.melnenia.posprofits.Http.HttpInterfaceMethod;
import com.melnenia.posprofits.Model.HTTP.SearchReferralBean;
import com.melnenia.posprofits.PosProfitsActivity;
import com.melnenia.posprofits.R;
import com.melnenia.posprofits.Utils.PosPropfitsUtils;
import com.melnenia.posprofits.databinding.ActivityAgentInviteSearchBinding;
import com.melnenia.posprofits.sputils.GsonCustom;

//代理邀请查询
public class AgentInviteSearchActivity extends PosProfitsActivity implements View.OnClickListener {

    private ActivityAgentInviteSearchBinding binding;

    /**
     * Overwritten by every SEARCH_REFERRAL reply, including failed ones. The upgrade tap sends its
     * getData() on to AgentInviteUpgradeActivity.
     */
    private SearchReferralBean searchReferralBean;

    @Override
    protected void InitView() {
        super.InitView();

        binding = DataBindingUtil.setContentView(ThisActivity, R.layout.activity_agent_invite_search);

        binding.agentInviteSearchTitle.TitleLeft.setOnClickListener(this);
        binding.agentInviteSearchTitle.TitleLeftView.setBackgroundResource(R.mipmap.back_black);
        binding.agentInviteSearchTitle.TitleTxt.setText(getResources().getString(R.string.agentInviteSearch));

        binding.agentInviteSearchBtn.setOnClickListener(this);

        binding.agentInviteSearchUpgrade.setOnClickListener(this);

        // The upgrade button sits in this layout. While it is INVISIBLE the button receives no
        // taps, so upgrade cannot be pressed before a result is shown.
        binding.agentInviteSearchDataLayout.setVisibility(View.INVISIBLE);

        // Registered once here rather than in onResume, so replies go to this handler for the
        // whole life of the screen.
        mHttpRequest.RegistHandler(new httpHandler());
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.TitleLeft://返回
                finish();
                break;
            case R.id.agentInviteSearchBtn://搜索
                // An empty field shows the empty-search hint. A non-empty value then has to pass
                // checkLoginName before any request is made.
                if (Utils.isEmpty(binding.agentInviteSearchEdittext.getText().toString())) {
                    Utils.Toast(getResources().getString(R.string.agentInviteSearchHint), ThisActivity);//搜索条件为空
                } else {
                    //正则验证手机号
                    if (!PosPropfitsUtils.checkLoginName(binding.agentInviteSearchEdittext.getText().toString())) {
                        Utils.Toast(getResources().getString(R.string.formatErrorphoneNumber), ThisActivity);
                    } else {
                        // When onclickBusyness reports true, the tap is dropped without hiding the
                        // old result.
                        if (PosPropfitsUtils.onclickBusyness(ThisActivity))
                            return;
                        //搜索条件不为空
                        binding.agentInviteSearchDataLayout.setVisibility(View.INVISIBLE);
                        HttpInterfaceMethod.getInstance().searchReferral(mHttpRequest, binding.agentInviteSearchEdittext.getText().toString());
                    }
                }
                break;
            case R.id.agentInviteSearchUpgrade://升级
                Intent intentSearch = new Intent(ThisActivity, AgentInviteUpgradeActivity.class);
                // Passes the data of the most recently stored reply under the key
                // searchReferralData.
                intentSearch.putExtra("searchReferralData", searchReferralBean.getData());//升级模型传递
                startActivity(intentSearch);
                break;
        }
    }


    private class httpHandler extends Handler {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case HttpCode.SEARCH_REFERRAL://搜索邀请人
                    searchReferralBean = GsonCustom.Gson(ThisActivity, msg.obj, SearchReferralBean.class);
                    // An unparseable reply leaves the result area hidden, because it was hidden
                    // when the search was sent.
                    if (searchReferralBean == null)
                        return;
                    if (HttpInterfaceMethod.getInstance().IsNetSuccess(ThisActivity, searchReferralBean.getStatusCode())) {
                        //数据显示
                        binding.agentInviteSearchDataLayout.setVisibility(View.VISIBLE);

                        // isCanUpdate decides all three button properties together. True gives the
                        // active background, enabled state and upgrade text; false gives the
                        // disabled background, disabled state and finished text.
                        if (searchReferralBean.getData().isCanUpdate()) {
                            //可以升级
                            binding.agentInviteSearchUpgrade.setBackgroundResource(R.drawable.agent_invite_search_upgrade);
                            binding.agentInviteSearchUpgrade.setEnabled(true);
                            binding.agentInviteSearchUpgrade.setText(getResources().getString(R.string.agentInviteSearchUpgrade));
                        } else {
                            //不可升级
                            binding.agentInviteSearchUpgrade.setBackgroundResource(R.drawable.agent_invite_search_upgrade_enabled);
                            binding.agentInviteSearchUpgrade.setEnabled(false);
                            binding.agentInviteSearchUpgrade.setText(getResources().getString(R.string.agentInviteSearchUpgradeFinish));
                        }
                        //姓名及手机号
                        binding.agentInviteSearchName.setText(PosPropfitsUtils.checkDataEmpty(searchReferralBean.getData().getName()) + " " + PosPropfitsUtils.checkDataEmpty(searchReferralBean.getData().getPhone()));
                        //注册时间
                        binding.agentInviteSearchTime.setText(getResources().getString(R.string.agentInviteSearchIime) + "  " + PosPropfitsUtils.checkDataEmpty(searchReferralBean.getData().getRegisterTime()));
                    } else {
                        // On a failed status only the server's error message is shown, and the
                        // result area stays hidden.
                        Utils.Toast(searchReferralBean.getErrorMessage(), ThisActivity);
                    }
                    break;
            }
        }
    }
}
