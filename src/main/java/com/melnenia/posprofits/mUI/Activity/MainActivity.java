/*
 * Shows a bottom tab bar over a view pager whose page list is built from stored flags and account
 * checks. The "isAudit" preference picks the first page, isTimeStamp() adds the mine page, and
 * isVip() adds the invite and team pages. InitView wires the tabs, registers httpHandler, sends
 * the version check and builds the pages. onResume rebuilds them when the "isToNative" preference
 * was set. Tab clicks apply the same checks and fall back to PosPropfitsUtils.loginOrVipStatus,
 * and the back key needs two presses within 2000 ms to exit.
 */
package com.melnenia.posprofits.mUI.Activity;

import android.databinding.DataBindingUtil;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.Fragment;
import android.view.KeyEvent;
import android.view.View;

import com.MelleMex.Adapter.ViewPagerFragmentAadapter;
import com.MelleMex.AlertDialog.AlertDialog;
import com.MelleMex.Utils.ActivityManagers;
import com.MelleMex.Utils.Utils;
import com.melnenia.posprofits.Http.HttpCode;
import com.melnenia.posprofits.Http.HttpInterfaceMethod;
import com.melnenia.posprofits.Listener.UserInfoListener;
import com.melnenia.posprofits.Model.HTTP.VersionCheckBean;
import com.melnenia.posprofits.PosProfitsActivity;
import com.melnenia.posprofits.R;
import com.melnenia.posprofits.Utils.PosPropfitsUtils;
import com.melnenia.posprofits.databinding.ActivityMainBinding;
import com.melnenia.posprofits.mUI.Fragment.FragmentHome;
import com.melnenia.posprofits.mUI.Fragment.FragmentInvite;
import com.melnenia.posprofits.mUI.Fragment.FragmentLogout;
import com.melnenia.posprofits.mUI.Fragment.FragmentMine;
import com.melnenia.posprofits.mUI.Fragment.FragmentTeam;
import com.melnenia.posprofits.posProfitsApplication;
import com.melnenia.posprofits.sputils.GsonCustom;

import java.util.ArrayList;
import java.util.List;

public class MainActivity extends PosProfitsActivity implements View.OnClickListener {

    private static final String TAG = "MainActivity";
    private ActivityMainBinding binding;
    private FragmentHome fragmentHome;
    private FragmentInvite fragmentInvite;
    private FragmentTeam fragmentTeam;
    private FragmentMine fragmentMine;
    private FragmentLogout fragmentLogout;

    /**
     * Time in milliseconds of the last back press that showed the exit toast. It starts at 0, so
     * the first press always lands in the toast branch.
     */
    private long timeLast;

    //初始化界面
    @Override
    protected void InitView() {
        super.InitView();
        binding = DataBindingUtil.setContentView(ThisActivity, R.layout.activity_main);
        binding.mainHome.setOnClickListener(this);
        binding.mainInvite.setOnClickListener(this);
        binding.mainTeam.setOnClickListener(this);
        binding.mainMine.setOnClickListener(this);

        mHttpRequest.SetDialog(false);
        // The handler is registered before versionCheck sends its request, so the reply has a
        // receiver.
        mHttpRequest.RegistHandler(new httpHandler());

        HttpInterfaceMethod.getInstance().versionCheck(mHttpRequest);

        loadData();

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Each resume clears the stored "toNativePageUrl" value.
        posProfitsApplication.spfUtils.setSpfString("toNativePageUrl", "");
        // The flag is reset to false before reloading, so one setting of "isToNative" causes
        // exactly one rebuild.
        if (posProfitsApplication.spfUtils.getSpfBoolean("isToNative")) {
            posProfitsApplication.spfUtils.setSpfBoolean("isToNative", false);
            loadData();
        }
    }

    /**
     * When isTimeStamp() holds, the pages are built inside the refreshUserInfo callback; otherwise
     * they are built at once.
     */
    private void loadData() {
        if (isTimeStamp()) {
            posProfitsApplication.refreshUserInfo(ThisActivity, new UserInfoListener() {
                @Override
                public void operation() {
                    loadFragment();
                }
            }, true);
        } else {
            loadFragment();
        }
    }

    @Override
    public void onClick(View view) {
        // Home always opens. Invite and team need both isTimeStamp() and isVip(), and mine needs
        // only isTimeStamp(). A failed isTimeStamp() passes 1 to loginOrVipStatus, and a failed
        // isVip() passes 2.
        switch (view.getId()) {
            case R.id.mainHome:
                detailSelete(0);
                break;
            case R.id.mainInvite:
                if (isTimeStamp()) {
                    if (isVip()) {
                        detailSelete(1);
                    } else {
                        PosPropfitsUtils.loginOrVipStatus(2, ThisActivity);
                    }
                } else {
                    PosPropfitsUtils.loginOrVipStatus(1, ThisActivity);
                }
                break;
            case R.id.mainTeam:
                if (isTimeStamp()) {
                    if (isVip()) {
                        detailSelete(2);
                    } else {
                        PosPropfitsUtils.loginOrVipStatus(2, ThisActivity);
                    }
                } else {
                    PosPropfitsUtils.loginOrVipStatus(1, ThisActivity);
                }
                break;
            case R.id.mainMine:
                if (isTimeStamp()) {
                    detailSelete(3);
                } else {
                    PosPropfitsUtils.loginOrVipStatus(1, ThisActivity);
                }
                break;
        }
    }

    /**
     * Positions are the fixed tab indexes 0 to 3. The highlight is updated before the pager moves.
     */
    public void detailSelete(int seletePosition) {
        setSeleceBg(seletePosition);
        binding.mainVerpager.setCurrentItem(seletePosition);
    }

    //设置底部背景状态
    private void setSeleceBg(int pos) {
        // All four tabs are cleared first, so at most one stays selected; a position outside 0 to
        // 3 leaves none selected.
        binding.mainHome.setSelected(false);
        binding.mainInvite.setSelected(false);
        binding.mainTeam.setSelected(false);
        binding.mainMine.setSelected(false);
        switch (pos) {
            case 0:
                binding.mainHome.setSelected(true);
                break;
            case 1:
                binding.mainInvite.setSelected(true);
                break;
            case 2:
                binding.mainTeam.setSelected(true);
                break;
            case 3:
                binding.mainMine.setSelected(true);
                break;
        }
    }

    /**
     * Fragments are cached in fields and reused on each rebuild, so a rebuild swaps the page list
     * without recreating pages built earlier.
     */
    private synchronized void loadFragment() {
        List<Fragment> fragmentList = new ArrayList<>();
        // Example: with isAudit false, isTimeStamp() true and isVip() false, the list is [home,
        // mine]. With both checks true it is [home, invite, team, mine].
        boolean isAudit = posProfitsApplication.spfUtils.getSpfBoolean("isAudit");
        if (isAudit) {
            if (null == fragmentLogout) {
                fragmentLogout = new FragmentLogout();
            }
            fragmentList.add(fragmentLogout);
        } else {
            if (null == fragmentHome) {
                fragmentHome = new FragmentHome();
            }
            fragmentList.add(fragmentHome);
        }

        if (isTimeStamp()) {
            if (isVip()) {
                if (null == fragmentInvite) {
                    fragmentInvite = new FragmentInvite();
                }
                fragmentList.add(fragmentInvite);

                if (null == fragmentTeam) {
                    fragmentTeam = new FragmentTeam();
                }
                fragmentList.add(fragmentTeam);
            }
            if (null == fragmentMine) {
                fragmentMine = new FragmentMine();
            }
            fragmentList.add(fragmentMine);
        }

        binding.mainVerpager.setAdapter(new ViewPagerFragmentAadapter(getSupportFragmentManager(), fragmentList));
        // With at most four pages, a limit of 3 keeps every other page alive beside the current
        // one.
        binding.mainVerpager.setOffscreenPageLimit(3);
        // Each rebuild returns to the first page and resets the tab highlight to match.
        binding.mainVerpager.setCurrentItem(0);
        setSeleceBg(0);
        binding.mainVerpager.setSlide(false);
        // After the pages exist, user info is refreshed again with an empty callback and false as
        // the last argument.
        if (isTimeStamp()) {
            posProfitsApplication.refreshUserInfo(ThisActivity, new UserInfoListener() {
                @Override
                public void operation() {
                }
            }, false);
        }
    }


    //http返回数据,版本检测
    private class httpHandler extends Handler {
        @Override
        public void handleMessage(Message msg) {
            // Only the version-check reply is handled; a reply that fails to parse is ignored.
            if (msg.what == HttpCode.VERSION_CHECK) {
                VersionCheckBean versionCheckBean = GsonCustom.Gson(ThisActivity, msg.obj.toString(), VersionCheckBean.class);
                if (null == versionCheckBean) {
                    return;
                }
                // A dialog appears only when isIsNew() is set. isIsFroce() then picks between the
                // two dialog forms.
                if (versionCheckBean.getData().isIsNew()) {
                    //强制更新版本
                    if (versionCheckBean.getData().isIsFroce()) {
                        // Forced update: the dialog is built with setCancelable(false, false) and
                        // has no cancel button, so the confirm button, which opens the download
                        // URL in a browser, is the only action offered.
                        new AlertDialog(ThisActivity).setCancelable(false, false).setTitle(getResources().getString(R.string.alertDialogTitle)).setShowMsg(getResources().getString(R.string.updateApp)).SetConfirmOnclickNoCacel(true).setConfirmButton(getResources().getString(R.string.updateAppTo), new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Utils.browserLoading(ThisActivity, versionCheckBean.getData().getUrl());
                            }
                        }).show();
                    }
                    //普通更新
                    else {
                        // Optional update: the dialog is cancelable and its cancel button has an
                        // empty handler.
                        new AlertDialog(ThisActivity).setCancelable(true, true).setTitle(getResources().getString(R.string.alertDialogTitle)).setShowMsg(getResources().getString(R.string.updateApp)).setConfirmButton(getResources().getString(R.string.updateAppTo), new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Utils.browserLoading(ThisActivity, versionCheckBean.getData().getUrl());
                            }
                        }).setCacelButton(getResources().getString(R.string.cacel), new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {

                            }
                        }).show();
                    }
                }
            }
        }
    }

    public void setMask() {
        // The mask shows unless "isMineMask" is stored as true. A tap hides it and stores true, so
        // it appears until it is tapped once.
        boolean isMineMask = posProfitsApplication.spfUtils.getSpfBoolean("isMineMask");
        Utils.LogDD(TAG, "isMineMask=" + isMineMask);
        binding.mainMask.setVisibility(isMineMask ? View.GONE : View.VISIBLE);
        binding.mainMask.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.mainMask.setVisibility(View.GONE);
                posProfitsApplication.spfUtils.setSpfBoolean("isMineMask", true);
            }
        });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Example: with timeLast at 10000, a press at 11500 (1500 ms later) exits, while a
            // press at 12500 (2500 ms later) shows the toast again and resets timeLast.
            if (System.currentTimeMillis() - timeLast > 2000) {
                timeLast = System.currentTimeMillis();
                Utils.Toast("再按一次即可退出", ThisActivity);
            } else {
                ActivityManagers.getInstance().AppExit(ThisActivity);
                finish();
            }
        }
        // Back is always consumed here, whether or not the app exits; other keys go to the default
        // handling.
        return keyCode == KeyEvent.KEYCODE_BACK || super.onKeyDown(keyCode, event);
    }

}
