/*
 * Shows the agent's own stock counts and links to goods pickup, transfer, invite and search
 * screens. Each time the screen resumes it registers httpHandler and requests the residual stock.
 * When that reply arrives, the handler stores the unpurchased count, shows the pick-goods button
 * and then requests the set-meal residue, so the two requests run one after the other. onClick
 * reads the two counts the handler stored to choose where to go. The recommend button requests an
 * invite, and its reply is shared as a WeChat link through umengShar.
 */
package com.melnenia.posprofits.mUI.Activity.AgentFunction;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Handler;
import android.os.Message;
import android.view.View;

import com.MelleMex.Utils.Utils;
import com.example.umengshar.umengShar;
import com.melnenia.posprofits.Http.HttpCode;
import com.melnenia.posprofits.Http.HttpInterfaceMethod;
import com.melnenia.posprofits.Model.HTTP.AgentInviteBean;
import com.melnenia.posprofits.Model.HTTP.ResidueStockBean;
import com.melnenia.posprofits.Model.HTTP.SetMalBean;
import com.melnenia.posprofits.Model.HTTP.UserInfoBean;
import com.melnenia.posprofits.PosProfitsActivity;
import com.melnenia.posprofits.R;
import com.melnenia.posprofits.Utils.PosPropfitsUtils;
import com.melnenia.posprofits.databinding.ActivityAgentAboutMeBinding;
import com.melnenia.posprofits.posProfitsApplication;
import com.melnenia.posprofits.sputils.GsonCustom;
import com.umeng.socialize.bean.SHARE_MEDIA;

//我的功能
public class AgentAountMeActivity extends PosProfitsActivity implements View.OnClickListener {

    /**
     * Set once in InitView. Both onClick and httpHandler write to its views, so it must exist
     * before any reply arrives.
     */
    private ActivityAgentAboutMeBinding binding;

    /**
     * Read from posProfitsApplication in InitView. It is only used there, to pick the level image
     * and decide whether the transfer entry is shown.
     */
    private UserInfoBean.DataBean userInfoData;

    /**
     * Filled from the SET_MEAL reply's residue. It stays 0 until a successful reply, and onClick
     * uses it to allow or refuse a transfer.
     */
    private int remainingPageages;//剩余管刀

    /**
     * Filled from the RESIDUE_STOCK reply. onClick uses it to choose between TakingGoodsActivity
     * and TakingGoodsRecordActivity, and passes it on as an extra.
     */
    private int remainingUnpurchasedPageages;//剩余未购买管刀

    @Override
    protected void InitView() {
        super.InitView();

        binding = DataBindingUtil.setContentView(ThisActivity, R.layout.activity_agent_about_me);

        binding.agentAboutMeTitle.TitleLeft.setOnClickListener(this);
        binding.agentAboutMeTitle.TitleLeftView.setBackgroundResource(R.mipmap.back_black);
        binding.agentAboutMeTitle.TitleTxt.setText(getResources().getString(R.string.agentAboutMe));
        binding.agentAboutMeTitle.TitleRight.setOnClickListener(this);
        binding.agentAboutMeTitle.TitleRight.setVisibility(View.VISIBLE);
        binding.agentAboutMeTitle.TitleRightView.setText(getResources().getString(R.string.agentAboutMeRecord));
        binding.agentAboutMeTitle.TitleRightView.setTextColor(getResources().getColor(R.color.txtBlack));

        //获取保存的用户信息
        userInfoData = posProfitsApplication.userInfo();
        // The title listeners are already wired at this point, so back still works. Every later
        // listener and visibility setting is skipped when no user info is stored.
        if (userInfoData == null) {
            getIntentExtraNull();
            return;
        }

        //等级图片
        binding.agentAboutMeLevelImg.setBackgroundResource(PosPropfitsUtils.levelImgGet(userInfoData.getMemberStatus()));

        //去提货
        binding.agentAboutMePickGoods.setOnClickListener(this);
        // Stays hidden until a successful RESIDUE_STOCK reply shows it. It therefore cannot be
        // tapped before remainingUnpurchasedPageages holds a server value.
        binding.agentAboutMePickGoods.setVisibility(View.GONE);

        //管刀转让
        binding.agentAboutMePageagesTransfer.setOnClickListener(this);
        // Shown only when getMemberStatus() equals 8; every other status hides the transfer entry.
        binding.agentAboutMePageagesTransfer.setVisibility(userInfoData.getMemberStatus() == 8 ? View.VISIBLE : View.GONE);

        //推荐代理商
        binding.agentAboutMeRecommendedAgent.setOnClickListener(this);

        //代理商查询
        binding.agentAboutMeSearch.setOnClickListener(this);

    }

    @Override
    protected void onResume() {
        super.onResume();
        // This runs on every resume, not once in InitView. Coming back from a child screen
        // therefore fetches both counts again.
        mHttpRequest.RegistHandler(new httpHandler());
        mHttpRequest.SetDialog(false);
        HttpInterfaceMethod.getInstance().residueStock(mHttpRequest);//剩余库存
    }


    /**
     * Dispatches on msg.what and parses msg.obj with GsonCustom into the matching bean. If parsing
     * yields null, the case returns with no toast and no view change.
     */
    private class httpHandler extends Handler {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case HttpCode.RESIDUE_STOCK://剩余库存
                    ResidueStockBean residueStockBean = GsonCustom.Gson(ThisActivity, msg.obj, ResidueStockBean.class);
                    // Returning here also skips the setMal request below. When the stock reply
                    // cannot be parsed, the residue counts are never fetched on this resume.
                    if (residueStockBean == null)
                        return;
                    if (HttpInterfaceMethod.getInstance().IsNetSuccess(ThisActivity, residueStockBean.getStatusCode())) {
                        remainingUnpurchasedPageages = residueStockBean.getData().getResidueStock();
                        binding.agentAboutMeRemainingUnpurchasedPageages.setText(remainingUnpurchasedPageages + "");//剩余未购
                        binding.agentAboutMePickGoods.setVisibility(View.VISIBLE);
                        // For example, a residue stock of 3 labels the button as pick goods, while
                        // 0 labels it as the pickup record. onClick applies the same
                        // greater-than-zero test.
                        binding.agentAboutMePickGoods.setText(remainingUnpurchasedPageages > 0 ? getResources().getString(R.string.agentAboutMePickGoods) : getResources().getString(R.string.agentAboutMePickGoodsRecord));//未购买时显示提货记录
                    } else {
                        Utils.Toast(residueStockBean.getErrorMessage(), ThisActivity);
                    }
                    // Sent after the stock reply is parsed, whether or not its status was a
                    // success. This chains the second request behind the first.
                    HttpInterfaceMethod.getInstance().setMal(mHttpRequest);//获取剩余管刀数
                    break;
                case HttpCode.SET_MEAL://剩余管刀数
                    SetMalBean setMalBean = GsonCustom.Gson(ThisActivity, msg.obj, SetMalBean.class);
                    if (setMalBean == null)
                        return;
                    if (HttpInterfaceMethod.getInstance().IsNetSuccess(ThisActivity, setMalBean.getStatusCode())) {//剩余管刀
                        // Only the residue is kept in a field, because onClick needs it. The
                        // already-used count is only displayed.
                        remainingPageages = setMalBean.getData().getResidue();
                        binding.agentAboutMeRemainingPageages.setText("" + remainingPageages);//剩余已购
                        binding.agentAboutMeUseredPageages.setText("" + setMalBean.getData().getAlreadyUsed());//已经使用
                    } else {
                        Utils.Toast(setMalBean.getErrorMessage(), ThisActivity);
                    }
                    break;
                case HttpCode.AGENT_INVITE://代理商邀请
                    AgentInviteBean agentInviteBean = GsonCustom.Gson(ThisActivity, msg.obj, AgentInviteBean.class);
                    if (agentInviteBean == null) {
                        return;
                    }
                    if (HttpInterfaceMethod.getInstance().IsNetSuccess(ThisActivity, agentInviteBean.getStatusCode())) {
                        // Passes the reply's link, title, content and picture to umengShar, with
                        // WeChat as the target.
                        umengShar.sharLink(ThisActivity, agentInviteBean.getData().getLink(), agentInviteBean.getData().getTitle(), agentInviteBean.getData().getContent(), agentInviteBean.getData().getPic(), SHARE_MEDIA.WEIXIN);
                    } else {
                        Utils.Toast(agentInviteBean.getErrorMessage(), ThisActivity);
                    }
                    break;
            }
        }
    }


    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.TitleLeft://返回
                finish();
                break;
            case R.id.TitleRight://代理记录
                startActivity(new Intent(ThisActivity, AgentRecordActivity.class));
                break;
            case R.id.agentAboutMePickGoods://去提货
                // Same test the handler used for the label. With 3 remaining, TakingGoodsActivity
                // opens with 3 as the extra; with 0, the record screen opens.
                if (remainingUnpurchasedPageages > 0) {
                    //去提货
                    startActivity(new Intent(new Intent(ThisActivity, TakingGoodsActivity.class))
                            .putExtra("remainingUnpurchasedPageages", remainingUnpurchasedPageages));
                } else {
                    //提货记录
                    startActivity(new Intent(ThisActivity, TakingGoodsRecordActivity.class));
                }
                break;
            case R.id.agentAboutMePageagesTransfer://管刀转让
                // Also 0 before the SET_MEAL reply has arrived, so an early tap shows the hint
                // toast instead of opening the transfer screen.
                if (remainingPageages > 0) {
                    startActivity(new Intent(new Intent(ThisActivity, PackageTransferActivity.class)));
                } else {
                    Utils.Toast(getResources().getString(R.string.agentAboutMeRemainingPageagesHint), ThisActivity);
                }
                break;
            case R.id.agentAboutMeRecommendedAgent://推荐代理商
                // When onclickBusyness reports true, the invite request is not sent. The reply is
                // handled in httpHandler's AGENT_INVITE case.
                if (PosPropfitsUtils.onclickBusyness(ThisActivity))
                    return;
                HttpInterfaceMethod.getInstance().agentInvite(mHttpRequest);
                break;
            case R.id.agentAboutMeSearch://代理商查询
                startActivity(new Intent(ThisActivity, AgentInviteSearchActivity.class));
                break;
        }
    }
}
