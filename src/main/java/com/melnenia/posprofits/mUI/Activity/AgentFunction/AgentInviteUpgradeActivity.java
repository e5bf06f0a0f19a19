/*
 * Shows a subordinate agent's details and lets the user upgrade that agent to the city level (7)
 * or the angel level (6); the city level also needs a store choice and a province/city/county
 * area. InitView reads the passed SearchReferralBean.DataBean and requests the agent's data. The
 * handler fills the screen from that reply, then requests the area tree and turns it into the
 * Province list that the wheel picker needs. Taps on the level and store rows set seleteLevel and
 * seleteStatus, and the picker sets seleteAredStr. Submit checks those fields, asks for
 * confirmation in a dialog and sends the upgrade; a successful reply closes this screen and
 * AgentInviteSearchActivity.
 */
package com.melnenia.posprofits.mUI.Activity.AgentFunction;

import android.databinding.DataBindingUtil;
import android.os.Handler;
import android.os.Message;
import android.view.View;

import cn.qqtheme.framework.entity.City;
import cn.qqtheme.framework.entity.County;
import cn.qqtheme.framework.entity.Province;

import com.MelleMex.AlertDialog.AlertDialog;
import com.MelleMex.Utils.ActivityManagers;
import com.MelleMex.Utils.Utils;
import com.melnenia.posprofits.Http.HttpCode;
import com.melnenia.posprofits.Http.HttpInterfaceMethod;
import com.melnenia.posprofits.Model.HTTP.HttpBean;
import com.melnenia.posprofits.Model.HTTP.SearchReferralBean;
import com.melnenia.posprofits.Model.HTTP.SearchReferralDataBean;
import com.melnenia.posprofits.Model.HTTP.ShopAreaBean;
import com.melnenia.posprofits.PosProfitsActivity;
import com.melnenia.posprofits.R;
import com.melnenia.posprofits.Utils.PosPropfitsUtils;
import com.melnenia.posprofits.Utils.Whell.WhellSelete;
import com.melnenia.posprofits.databinding.ActivityAgentInviteUpgradeBinding;
import com.melnenia.posprofits.sputils.GsonCustom;

import java.util.ArrayList;
import java.util.List;

public class AgentInviteUpgradeActivity extends PosProfitsActivity implements View.OnClickListener {
    private static final String TAG = "AgentInviteUpgradeActivity";

    /**
     * Set in InitView; every click path and reply handler reads views through it, so none of them
     * can run before InitView has set the layout.
     */
    private ActivityAgentInviteUpgradeBinding binding;

    /**
     * 等级，0默认，6天使，7城市
     */
    private int seleteLevel;
    /**
     * 市区
     */
    private String seleteAredStr;
    /**
     * 是否开通线下门店
     */
    private boolean seleteStatus;

    /**
     * Item passed in under the extra key "searchReferralData"; its subordinate id goes with both
     * the detail request and the upgrade request.
     */
    private SearchReferralBean.DataBean searchDataBean;

    @Override
    protected void InitView() {
        super.InitView();
        binding = DataBindingUtil.setContentView(ThisActivity, R.layout.activity_agent_invite_upgrade);

        binding.agentInviteUpgradeTitle.TitleLeft.setOnClickListener(this);
        binding.agentInviteUpgradeTitle.TitleLeftView.setBackgroundResource(R.mipmap.back_black);
        binding.agentInviteUpgradeTitle.TitleTxt.setText(this.getResources().getString(R.string.agentInviteUpgrade));

        if (getIntent() == null) {
            getIntentExtraNull();
        }
        // The extra must hold a SearchReferralBean.DataBean, because the subordinate id read from
        // it a few lines below drives the first request.
        searchDataBean = (SearchReferralBean.DataBean) getIntent().getSerializableExtra("searchReferralData");
        if (searchDataBean == null) {
            getIntentExtraNull();
        }
        // The province list is created before any request is sent, because the SHOP_AREA reply
        // appends to it and the area click tests its size.
        dataProvince = new ArrayList<>();
        // The handler is registered before the first request so that the SEARCH_REFERRAL_DATA
        // reply reaches httpHandler, which then starts the area request.
        mHttpRequest.RegistHandler(new httpHandler());
        HttpInterfaceMethod.getInstance().searchReferralData(mHttpRequest, searchDataBean.getSubordinateId());

        binding.agentInviteUpgradeCheck1.setOnClickListener(this);
        binding.agentInviteUpgradeCheck2.setOnClickListener(this);
        binding.agentInviteUpgradeStoreYes.setOnClickListener(this);
        binding.agentInviteUpgradeStoreN.setOnClickListener(this);

        binding.agentInviteUpgradeArea.setOnClickListener(this);

        binding.agentInviteUpgradeBtn.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.TitleLeft:
                finish();
                break;
            // Check1 stands for the city level (7) and Check2 for the angel level (6), matching
            // the branches in seleteIsLevel.
            case R.id.agentInviteUpgradeCheck1:
                //该等级
                seleteIsLevel(7);
                break;
            case R.id.agentInviteUpgradeCheck2:
                //该等级
                seleteIsLevel(6);
                break;
            case R.id.agentInviteUpgradeStoreYes:
                //开通线下店
                seleteIsStore(true);
                break;
            case R.id.agentInviteUpgradeStoreN:
                //否
                seleteIsStore(false);
                break;
            case R.id.agentInviteUpgradeArea:
                //市区
                if (dataProvince == null || dataProvince.size() == 0) {
                    return;
                }
                // The picker only opens once the area reply has filled dataProvince. The chosen
                // names are joined as province, one space, city, two spaces, county, e.g. "P C
                // X". That text is both the label shown and the area sent with a city upgrade.
                new WhellSelete<Province>().SeleteProvince(ThisActivity, dataProvince, new WhellSelete.WhellProvince() {
                    @Override
                    public void DateValues(Province data1, City data2, County data3) {
                        Utils.LogDD(TAG, data1.getAreaId() + "==" + data1.getAreaName());
                        Utils.LogDD(TAG, data2.getAreaId() + "==" + data2.getAreaName());
                        Utils.LogDD(TAG, data3.getAreaId() + "==" + data3.getAreaName());
                        seleteAredStr = data1.getAreaName() + " " + data2.getName() + "  " + data3.getName();
                        binding.agentInviteUpgradeArea.setText(seleteAredStr);
                    }
                });
                break;
            case R.id.agentInviteUpgradeBtn:
                //提交升级
                Utils.LogDD(TAG, seleteAredStr + "===" + seleteStatus + "===" + seleteLevel + "==" + searchDataBean.getSubordinateId());
                // A level of 0 means nothing was chosen. This also holds when dataDetail found
                // that neither upgrade is allowed, so submission stops here with a hint.
                if (seleteLevel == 0) {
                    Utils.Toast(getResources().getString(R.string.agentInviteUpgradeLevelSelete), ThisActivity);
                    return;
                }
                // The angel upgrade needs no area or store choice. It sends an empty area and
                // false for the store flag, whatever was picked before.
                if (seleteLevel == 6) {
                    //天使的
                    new AlertDialog(ThisActivity).
                            setTitle(getResources().getString(R.string.agentInviteUpgradeDialogTitle), R.color.txtBlack)
                            .setShowMsg(getResources().getString(R.string.agentInviteUpgradeDialogContent), R.color.txtBlack, 3)
                            .setLeftButton(getResources().getString(R.string.confirm), R.color.txtGray2, new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // When the busy check returns true, the tap is dropped without
                                    // sending a request.
                                    if (PosPropfitsUtils.onclickBusyness(ThisActivity))
                                        return;
                                    HttpInterfaceMethod.getInstance().upgradeReferral(mHttpRequest,
                                            "", false, seleteLevel, searchDataBean.getSubordinateId());
                                }
                            }).setRightButton(getResources().getString(R.string.cacel), R.color.txtGray2, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                        }
                    }).show();
                }
                // The city upgrade cannot go ahead without an area picked from the wheel. The
                // store flag needs no check because choosing level 7 always sets it, defaulting to
                // yes.
                if (seleteLevel == 7) {
                    //城市的
                    if (Utils.isEmpty(seleteAredStr)) {
                        Utils.Toast(getResources().getString(R.string.agentInviteUpgradeAreaHint), ThisActivity);
                        return;
                    }
                    new AlertDialog(ThisActivity).
                            setTitle(getResources().getString(R.string.agentInviteUpgradeDialogTitle), R.color.txtBlack)
                            .setShowMsg(getResources().getString(R.string.agentInviteUpgradeDialogContent), R.color.txtBlack, 3)
                            .setLeftButton(getResources().getString(R.string.confirm), R.color.txtGray2, new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    if (PosPropfitsUtils.onclickBusyness(ThisActivity))
                                        return;
                                    // The anonymous listener reads the fields when confirm is
                                    // tapped, not when the dialog was built.
                                    HttpInterfaceMethod.getInstance().upgradeReferral(mHttpRequest,
                                            seleteAredStr, seleteStatus, seleteLevel, searchDataBean.getSubordinateId());
                                }
                            }).setRightButton(getResources().getString(R.string.cacel), R.color.txtGray2, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                        }
                    }).show();
                }
                break;
        }
    }

    /**
     * Area tree for the wheel picker, filled only by the SHOP_AREA reply; it is appended to and
     * never cleared.
     */
    private ArrayList<Province> dataProvince;

    /**
     * Fills phone, name and registration time, with a fallback text when the name is empty. It
     * then uses the two upgrade flags to choose which level rows to show and which level to
     * preselect.
     */
    private void dataDetail(SearchReferralDataBean.DataBean dataBean) {
        binding.agentInviteUpgradePhone.setText(PosPropfitsUtils.checkDataEmpty(dataBean.getPhone()));
        binding.agentInviteUpgradeName.setText(Utils.isEmpty(dataBean.getName()) ?
                this.getResources().getString(R.string.verifyNameNo)
                : dataBean.getName());
        binding.agentInviteUpgradeTime.setText(PosPropfitsUtils.checkDataEmpty(dataBean.getRegisterTime()));

        // Neither upgrade is allowed: both rows are hidden and seleteLevel stays 0, so submit only
        // shows the level hint.
        if ((dataBean.isCanUpgradeAngel() == false) && (dataBean.isCanUpgradeCity() == false)) {
            //两个都不能升级
            binding.agentInviteUpgradeCheck1.setVisibility(View.INVISIBLE);
            binding.agentInviteUpgradeCheck2.setVisibility(View.INVISIBLE);

            binding.agentInviteUpgradeStoreLayout.setVisibility(View.GONE);
            binding.agentInviteUpgradeAreaLayout.setVisibility(View.GONE);

        } else if ((dataBean.isCanUpgradeAngel() == true) && (dataBean.isCanUpgradeCity() == false)) {
            //天使
            binding.agentInviteUpgradeCheck1.setVisibility(View.GONE);
            binding.agentInviteUpgradeCheck2.setVisibility(View.VISIBLE);

            // With only one level allowed, that level is chosen at once, so the user can submit
            // without tapping a row.
            seleteIsLevel(6);
        } else if ((dataBean.isCanUpgradeAngel() == false) && (dataBean.isCanUpgradeCity() == true)) {
            //城市
            binding.agentInviteUpgradeCheck1.setVisibility(View.VISIBLE);
            binding.agentInviteUpgradeCheck2.setVisibility(View.GONE);

            seleteIsLevel(7);
        } else if ((dataBean.isCanUpgradeAngel() == true) && (dataBean.isCanUpgradeCity() == true)) {
            //都能升級
            binding.agentInviteUpgradeCheck1.setVisibility(View.VISIBLE);
            binding.agentInviteUpgradeCheck2.setVisibility(View.VISIBLE);
            // When both levels are allowed, the city level is preselected and the angel row can
            // still be tapped.
            seleteIsLevel(7);
        }
    }

    /**
     * Sets the two check images and seleteLevel for 7 or 6; any other value changes nothing.
     * Choosing 7 shows the store and area rows and resets the store choice to yes. Choosing 6
     * hides them, but seleteAredStr keeps any earlier pick.
     */
    private void seleteIsLevel(int is) {
        switch (is) {
            case 7://城市
                binding.agentInviteUpgradeCheck1Img.setSelected(true);
                binding.agentInviteUpgradeCheck2Img.setSelected(false);
                seleteLevel = 7;
                binding.agentInviteUpgradeStoreLayout.setVisibility(View.VISIBLE);
                binding.agentInviteUpgradeAreaLayout.setVisibility(View.VISIBLE);
                seleteIsStore(true);
                break;
            case 6://天使
                binding.agentInviteUpgradeCheck1Img.setSelected(false);
                binding.agentInviteUpgradeCheck2Img.setSelected(true);
                seleteLevel = 6;
                binding.agentInviteUpgradeStoreLayout.setVisibility(View.GONE);
                binding.agentInviteUpgradeAreaLayout.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * Keeps the yes and no images opposite each other and stores the choice that a city upgrade
     * sends.
     */
    private void seleteIsStore(boolean is) {
        binding.agentInviteUpgradeStoreYesImg.setSelected(is);
        binding.agentInviteUpgradeStoreNImg.setSelected(!is);
        seleteStatus = is;
    }

    /**
     * Handles three replies in the order they occur: details, then area tree, then upgrade result.
     * Each body is parsed with GsonCustom, and handling stops at once if parsing yields null.
     */
    private class httpHandler extends Handler {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case HttpCode.SEARCH_REFERRAL_DATA:
                    //获取详情
                    SearchReferralDataBean searchReferralDataBean = GsonCustom.Gson(ThisActivity,
                            msg.obj, SearchReferralDataBean.class);
                    if (searchReferralDataBean == null) return;
                    if (HttpInterfaceMethod.getInstance().IsNetSuccess(ThisActivity,
                            searchReferralDataBean.getStatusCode())) {
                        dataDetail(searchReferralDataBean.getData());
                    } else {
                        Utils.Toast(searchReferralDataBean.getErrorMessage(), ThisActivity);
                    }
                    // The area tree is requested after the detail reply whether its status
                    // succeeded or not. It is not requested when the body failed to parse, because
                    // the null check returns first.
                    HttpInterfaceMethod.getInstance().areaGet(mHttpRequest);
                    break;
                case HttpCode.SHOP_AREA://市区
                    // Unlike the other two replies, this body is passed to the parser as a string.
                    ShopAreaBean shopAreaBean = GsonCustom.Gson(ThisActivity, msg.obj.toString(), ShopAreaBean.class);
                    if (shopAreaBean == null) return;
                    if (HttpInterfaceMethod.getInstance().IsNetSuccess(ThisActivity, shopAreaBean.getStatusCode())) {
                        List<ShopAreaBean.DataBean> provinceList = shopAreaBean.getData();
                        if (provinceList == null || provinceList.size() == 0) return;
                        // Converts each province, city and county into the picker's entities,
                        // turning the ids into strings by concatenation.
                        for (int i = 0; i < provinceList.size(); i++) {
                            Province province = new Province();
                            province.setAreaId(provinceList.get(i).getId() + "");
                            province.setAreaName(provinceList.get(i).getName());

                            List<City> ListCity = new ArrayList<>();

                            List<ShopAreaBean.DataBean.ChildsBeanX> childsBeanX = provinceList.get(i).getChilds();
                            // A province with no cities is skipped entirely rather than added
                            // empty.
                            if (childsBeanX == null || childsBeanX.size() == 0) continue;
                            for (int j = 0; j < childsBeanX.size(); j++) {
                                City city = new City();
                                city.setAreaId(childsBeanX.get(j).getId() + "");
                                city.setAreaName(childsBeanX.get(j).getName());

                                List<County> ListCounty = new ArrayList<>();

                                List<ShopAreaBean.DataBean.ChildsBeanX.ChildsBean> childsBeans =
                                        childsBeanX.get(j).getChilds();
                                // A city with no counties is left out of its province. For
                                // example, a province whose two cities both lack counties is still
                                // added, but with an empty city list.
                                if (childsBeans == null || childsBeans.size() == 0) continue;
                                for (int z = 0; z < childsBeans.size(); z++) {
                                    County county = new County();
                                    county.setAreaId(childsBeans.get(z).getId() + "");
                                    county.setAreaName(childsBeans.get(z).getName());

                                    ListCounty.add(county);
                                }
                                city.setCounties(ListCounty);
                                ListCity.add(city);
                            }
                            province.setCities(ListCity);
                            dataProvince.add(province);
                        }
                    } else {
                        Utils.Toast(shopAreaBean.getErrorMessage(), ThisActivity);
                    }
                    break;
                case HttpCode.UPGRADE_REFERRAL:
                    //确定提交
                    HttpBean httpBean = GsonCustom.Gson(ThisActivity, msg.obj, HttpBean.class);
                    if (httpBean == null) return;
                    if (HttpInterfaceMethod.getInstance().IsNetSuccess(
                            ThisActivity, httpBean.getStatusCode())) {
                        // On success the search screen that led here is closed as well as this
                        // one.
                        ActivityManagers.getInstance().finishActivity(AgentInviteSearchActivity.class);
                        finish();
                    } else {
                        Utils.Toast(httpBean.getErrorMessage(), ThisActivity);
                    }
                    break;
            }
        }
    }
}
