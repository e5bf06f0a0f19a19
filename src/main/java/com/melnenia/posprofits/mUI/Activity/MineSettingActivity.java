/*
 * Shows the settings screen: a fixed list of four entries built from string resources, plus a
 * logout button. A tap on a row is matched by its text. The face entry calls
 * posProfitsApplication.isVerify, and the password and about entries start their activities
 * directly. The withdrawal-account entry first requests drawalInfo, and the reply decides between
 * a bind prompt and opening BindAliActivity. Logout sends a request whose reply, on success,
 * resets a stored preference and clears the login status. Both replies come back through the
 * httpHandler registered at the end of InitView.
 */
package com.melnenia.posprofits.mUI.Activity;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;

import com.MelleMex.AlertDialog.AlertDialog;
import com.MelleMex.Utils.Utils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melnenia.posprofits.Http.HttpCode;
import com.melnenia.posprofits.Http.HttpInterfaceMethod;
import com.melnenia.posprofits.Model.HTTP.DrawalInfoBean;
import com.melnenia.posprofits.Model.HTTP.HttpBean;
import com.melnenia.posprofits.PosProfitsActivity;
import com.melnenia.posprofits.R;
import com.melnenia.posprofits.databinding.ActivityMineSettiingBinding;
import com.melnenia.posprofits.mView.LinearLayoutManagerWrapContent;
import com.melnenia.posprofits.posProfitsApplication;
import com.melnenia.posprofits.sputils.GsonCustom;

import java.util.ArrayList;
import java.util.List;

public class MineSettingActivity extends PosProfitsActivity implements View.OnClickListener {

    private ActivityMineSettiingBinding binding;
    private static final String TAG = MineSettingActivity.class.getSimpleName();

    @Override
    protected void InitView() {
        super.InitView();
        binding = DataBindingUtil.setContentView(ThisActivity, R.layout.activity_mine_settiing);

        //设置返回键
        binding.mineSettingTitle.TitleLeft.setOnClickListener(this);
        binding.mineSettingTitle.TitleLeftView.setBackgroundResource(R.mipmap.back_black);
        binding.mineSettingTitle.TitleTxt.setText(getResources().getString(R.string.setting));
        // The list is built before the logout listener and handler are set. Its row taps that send
        // requests use the same mHttpRequest that gets the handler below.
        initRecyclerView();

        //设置点击监听登出
        binding.mineSettinglogout.setOnClickListener(this);
        //设置Handler监听
        mHttpRequest.RegistHandler(new httpHandler());
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.TitleLeft: //返回键
                finish();
                break;
            case R.id.mineSettinglogout: //登出
                //请求网络
                HttpInterfaceMethod.getInstance().logout(mHttpRequest);
                break;
        }
    }


    /*******************************************设置条目**********************************************/
    private void initRecyclerView() {
        // The list order fixes the row order. convert and onItemClick compare row text with the
        // same resources instead of using fixed positions. The list is final so the anonymous
        // adapter and listener can read it.
        final List<String> ListConfig = new ArrayList<>();
        ListConfig.clear();
        ListConfig.add(getResources().getString(R.string.settingFace)); //人脸识别
        ListConfig.add(getResources().getString(R.string.settingDebitCardUpdate)); //更改提现账户
        ListConfig.add(getResources().getString(R.string.settingPasswordUpdate)); //修改密码
        ListConfig.add(getResources().getString(R.string.settingAboutUs));//关于我们
        LinearLayoutManagerWrapContent linearLayoutManager = new LinearLayoutManagerWrapContent(ThisActivity);
        linearLayoutManager.setOrientation(LinearLayoutManagerWrapContent.VERTICAL);
        binding.mineSettingRecyclerView.setLayoutManager(linearLayoutManager);

        //传入数据
        BaseQuickAdapter<String, BaseViewHolder> baseQuickAdapter = new BaseQuickAdapter<String, BaseViewHolder>(R.layout.layout_item_public, ListConfig) {
            @Override
            protected void convert(BaseViewHolder helper, String item) {
                // The background is chosen by text. The settingFace row gets the top-rounded
                // drawable, the settingAboutUs row the bottom-rounded one, and every other row
                // plain white. With the fixed order, that rounds the first and last rows.
                helper.setBackgroundRes(R.id.layoutItemRelativeLayout,
                        ListConfig.get(helper.getPosition()).equals(getResources().getString(R.string.settingFace)) ? R.drawable.bg_corner5_soild_top :
                                ListConfig.get(helper.getPosition()).equals(getResources().getString(R.string.settingAboutUs)) ?
                                        R.drawable.bg_corner5_soild_bottom : R.color.White);

                //判断是否隐藏分割线
                View view = helper.getView(R.id.layoutItemLine);
                // Only the About Us row, the last one, hides its divider line.
                view.setVisibility(ListConfig.get(helper.getPosition()).equals(getResources().getString(R.string.settingAboutUs)) ?
                        View.GONE : View.VISIBLE);

                //子条目加载
                helper.setText(R.id.layoutItemContent, "" + item); //条目配置
            }
        };
        binding.mineSettingRecyclerView.setAdapter(baseQuickAdapter);
        //子条目监听
        baseQuickAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The branches test the row text in order, so if two resources ever held the same
                // text, the earlier branch would always win.
                if (ListConfig.get(position).equals(getResources().getString(R.string.settingFace))) { //跳转人脸识别
                    posProfitsApplication.isVerify(ThisActivity, true, null);

                } else if (ListConfig.get(position).equals(getResources().getString(R.string.settingDebitCardUpdate))) { //更改提现账户
                    //提现信息
                    HttpInterfaceMethod.getInstance().drawalInfo(mHttpRequest);

                } else if (ListConfig.get(position).equals(getResources().getString(R.string.settingPasswordUpdate))) { //跳转修改密码
                    startActivity(new Intent(ThisActivity, MinePasswordActivity.class));

                } else if (ListConfig.get(position).equals(getResources().getString(R.string.settingAboutUs))) { //跳转关于我们
                    startActivity(new Intent(ThisActivity, AboutUsActivity.class));
                }
            }
        });




    }

    /**
     * Handles the two replies sent from this screen; other message codes are ignored.
     */
    private class httpHandler extends Handler {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case HttpCode.DRAWAL_INFO:
                    /**提现信息**/
                    DrawalInfoBean bean = GsonCustom.Gson(ThisActivity, msg.obj.toString(), DrawalInfoBean.class);
                    // A reply that is missing or has no data stops here, with no dialog and no
                    // navigation.
                    if (bean == null || bean.getData() == null) {
                        break;
                    }
                    //获取提现数据
                    DrawalInfoBean.DataBean dataBean = bean.getData();
                    String withdrawAccountName = dataBean.getWithdrawAccountName(); //提现名称
                    // TextUtils.isEmpty is true for both null and "", so a missing account name
                    // and a blank one both show the bind prompt.
                    if (TextUtils.isEmpty(withdrawAccountName)) {
                        //未绑定提现
                        new AlertDialog(MineSettingActivity.this).setTitle(getResources().getString(R.string.alertDialogTitle))
                                .setShowMsg(getResources().getString(R.string.notbindAli))
                                .setCancelable(false, false)
                                .setCacelButton(getResources().getString(R.string.cacel), new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                    }
                                })
                                .setConfirmButton(getResources().getString(R.string.tobind), new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        // Confirming opens the same BindAliActivity that the else
                                        // branch opens directly.
                                        startActivity(new Intent(ThisActivity, BindAliActivity.class));
                                    }
                                }).show();
                    } else {
                        startActivity(new Intent(ThisActivity, BindAliActivity.class));
                    }
                    break;

                case HttpCode.LOGOUT:
                    /**登出**/
                    HttpBean httpBean = GsonCustom.Gson(ThisActivity, msg.obj, HttpBean.class);
                    // Unlike the DRAWAL_INFO branch, msg.obj is passed to GsonCustom.Gson as is
                    // rather than through toString().
                    if (httpBean == null) {
                        break;
                    }
                    // On success the preference is reset and the login status cleared, with no
                    // message. Only a failure shows the server's error message, which differs from
                    // the password screen.
                    if (HttpInterfaceMethod.getInstance().IsNetSuccess(ThisActivity, httpBean.getStatusCode())) {
                        // The "eyeIsHidden" flag is written as false before clearLoginStatus runs.
                        posProfitsApplication.spfUtils.setSpfBoolean("eyeIsHidden", false); //金钱隐藏符合
                        PosProfitsActivity.clearLoginStatus(ThisActivity);
                    } else {
                        Utils.Toast(httpBean.getErrorMessage(), ThisActivity);
                    }
                    break;
            }
        }
    }

}
