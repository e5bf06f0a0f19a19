/*
 * Lets the user pick one upgrade gift, choose self-pickup or courier delivery, and start a WeChat
 * payment for the upgrade. On each resume it requests the saved address; the address reply fills
 * the courier panel and then requests the goods list. The goods reply builds listSelete, a list
 * that runs parallel to the adapter rows, holding each row's selection flag, remark and goods id.
 * The toggle switches between pickup and courier and fetches pickup info only when none is cached.
 * Confirm sends the price, address id or -1, goods id, remark and delivery mode, and the payment
 * reply is handed to WeiXinPay.
 */
package com.melnenia.posprofits.mUI.Activity;

import android.databinding.DataBindingUtil;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.MelleMex.Utils.Utils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melnenia.posprofits.Enum.WeChatPayType;
import com.melnenia.posprofits.Http.HttpCode;
import com.melnenia.posprofits.Http.HttpInterfaceMethod;
import com.melnenia.posprofits.Model.GoodsGiftBean;
import com.melnenia.posprofits.Model.HTTP.GoodListBean;
import com.melnenia.posprofits.Model.HTTP.ShopAddressGetBean;
import com.melnenia.posprofits.Model.HTTP.UpgradeLevelPayBean;
import com.melnenia.posprofits.Model.HTTP.UserShipInfoBean;
import com.melnenia.posprofits.PosProfitsActivity;
import com.melnenia.posprofits.R;
import com.melnenia.posprofits.Utils.EdittextLengthFilter;
import com.melnenia.posprofits.Utils.PosPropfitsUtils;
import com.melnenia.posprofits.databinding.ActivityVipUpgradeGiftBinding;
import com.melnenia.posprofits.mView.LinearLayoutManagerWrapContent;
import com.melnenia.posprofits.sputils.GsonCustom;
import com.melnenia.posprofits.wxapi.WeiXinPay;

import java.util.ArrayList;
import java.util.List;

/**
 * 升级礼品选择：选择商品及自提/快递方式后直接调起微信支付
 */
public class VipUpgradeGiftActivity extends PosProfitsActivity implements View.OnClickListener, CompoundButton.OnCheckedChangeListener {
    private static final String TAG = "VipUpgradeGiftActivity";

    private ActivityVipUpgradeGiftBinding binding;
    /**
     * Built in showData with one entry per goods row at the same index. It stays null until a
     * non-empty goods list arrives, and in that time positionSelte stays -1, so the confirm check
     * stops at its first test.
     */
    private List<GoodsGiftBean> listSelete;//商品集合
    /**
     * Index into listSelete of the chosen gift, where -1 means none. It is set only by the row
     * click listener and reset to -1 whenever showData rebuilds the list.
     */
    private int positionSelte = -1;
    /**
     * Mirrors the toggle. It starts false, matching setLayout(false) in InitView, so courier
     * delivery is the default mode.
     */
    private boolean isTaking;//是否自提

    private ShopAddressGetBean.DataBean dataBeanAddressGet;//收货地址信息
    /**
     * Read from the "angelPrice" intent extra and passed unchanged as the price argument of
     * upgradeLevelPay in both delivery modes.
     */
    private String price;//购买天使券的价格
    /**
     * Cached pickup reply. setLayout sends a new request only while this bean or its data is null.
     */
    private UserShipInfoBean userShipInfoBean;//自提信息
    @Override
    protected void InitView() {
        super.InitView();
        binding= DataBindingUtil.setContentView(ThisActivity,R.layout.activity_vip_upgrade_gift);
        binding.VipUpgradeGiftTitle.TitleLeft.setOnClickListener(this);
        binding.VipUpgradeGiftTitle.TitleLeftView.setBackgroundResource(R.mipmap.back_black);
        binding.VipUpgradeGiftTitle.TitleTxt.setText(getResources().getString(R.string.vipUpgradeGift));
        // getIntentExtraNull is called when there is no intent and again when the price extra is
        // empty.
        if (getIntent()==null){
            getIntentExtraNull();
        }
        price = getIntent().getStringExtra("angelPrice");
        if (Utils.isEmpty(price)){
            getIntentExtraNull();
        }
        binding.VipUpgradeGiftToggleButton.setOnCheckedChangeListener(this);
        // Shows the courier panel and hides the pickup panel before any toggle event. With false,
        // no pickup-info request is made.
        setLayout(false);
        binding.VipUpgradeGiftCourierLinearLayout.setOnClickListener(this);
        binding.VipUpgradeGiftConfirm.setOnClickListener(this);


    }

    @Override
    protected void onResume() {
        super.onResume();
        // A new handler is registered on every resume, so replies to the requests below reach
        // httpHandler.
        mHttpRequest.RegistHandler(new httpHandler());
        mHttpRequest.SetDialog(false);

        //先请求地址接口  再调用升级商品列表
        HttpInterfaceMethod.getInstance().addresGet(mHttpRequest);
    }


    /**
     * Dispatches replies by msg.what. Each case parses msg.obj with GsonCustom and returns quietly
     * when parsing gives null. When IsNetSuccess rejects the status code, it shows the server's
     * error message as a toast.
     */
    private class httpHandler extends Handler {

        @Override
        public void handleMessage(Message msg) {
            switch (msg.what){
                case HttpCode.GOODS_LIST: {//获取产品列表
                    GoodListBean goodListBean=GsonCustom.Gson(ThisActivity,msg.obj,GoodListBean.class);
                    if (goodListBean==null){return;}//解析错误
                    if (HttpInterfaceMethod.getInstance().IsNetSuccess(ThisActivity,goodListBean.getStatusCode())) {
                       showData(goodListBean.getData());
                    }else{
                        Utils.Toast(goodListBean.getErrorMessage(),ThisActivity);
                    }

                    break;
                }
                case HttpCode.UPGRADE_LEVEL_PAY: {//微信支付
                    UpgradeLevelPayBean upgradeLevelPayBean= GsonCustom.Gson(ThisActivity,msg.obj, UpgradeLevelPayBean.class);
                    if (upgradeLevelPayBean==null){return;}//解析错误
                    if (HttpInterfaceMethod.getInstance().IsNetSuccess(ThisActivity,upgradeLevelPayBean.getStatusCode())) {
                        // The order number and the prepay fields from OutOrderInfo go to
                        // WeiXinPay.pay, tagged VIP_ANGEL_GOODS.
                        String orders = upgradeLevelPayBean.getData().getOrderNo();
                        WeiXinPay.pay(WeChatPayType.VIP_ANGEL_GOODS,
                                orders,
                                ThisActivity,
                                upgradeLevelPayBean.getData().getOutOrderInfo().getAppId(),
                                upgradeLevelPayBean.getData().getOutOrderInfo().getPartnerId(),
                                upgradeLevelPayBean.getData().getOutOrderInfo().getPrepayId(),
                                upgradeLevelPayBean.getData().getOutOrderInfo().getNonceStr(),
                                upgradeLevelPayBean.getData().getOutOrderInfo().getTimeStamp(),
                                upgradeLevelPayBean.getData().getOutOrderInfo().getPackageValue(),
                                upgradeLevelPayBean.getData().getOutOrderInfo().getSign());
                    }else{
                        Utils.Toast(upgradeLevelPayBean.getErrorMessage(),ThisActivity);
                    }
                    break;
                }
                case HttpCode.SHOP_USER_ADDRESS_GET: {//获取地址
                   ShopAddressGetBean shopAddressGetBean= GsonCustom.Gson(ThisActivity,msg.obj.toString(), ShopAddressGetBean.class);
                    // A parse failure returns here, before the goods-list request further down, so
                    // the goods list is not requested for this resume.
                    if (shopAddressGetBean==null){return;}//解析错误
                    if (HttpInterfaceMethod.getInstance().IsNetSuccess(ThisActivity,shopAddressGetBean.getStatusCode())) {
                        // The stored address may be null if the reply has no data. AddresDetail
                        // then shows the add-address prompt instead of the address panel.
                        dataBeanAddressGet=shopAddressGetBean.getData();
                        AddresDetail();
                    }else{
                        // The goods list is still requested after an error status, so the gifts
                        // load even without an address.
                        Utils.Toast(shopAddressGetBean.getErrorMessage(),ThisActivity);
                    }
                    //地址请求结束后  调取商品列表
                    HttpInterfaceMethod.getInstance().goodList(mHttpRequest);
                    break;
                }
                case HttpCode.USER_SHIP_INFO: {//获取自提信息
                    userShipInfoBean= GsonCustom.Gson(ThisActivity,msg.obj.toString(), UserShipInfoBean.class);
                    if (userShipInfoBean==null){return;}//解析错误
                    if (HttpInterfaceMethod.getInstance().IsNetSuccess(ThisActivity,userShipInfoBean.getStatusCode())) {
                        // The labels are filled only when data is present. A cached bean with null
                        // data makes setLayout request again on the next switch to pickup.
                        if (userShipInfoBean.getData()!=null){
                            setShipInfo();
                        }
                    }else{
                        Utils.Toast(userShipInfoBean.getErrorMessage(),ThisActivity);
                    }
                    break;
                }
            }
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.TitleLeft:{//去返回
                finish();
                break;
            }
            case R.id.VipUpgradeGiftConfirm:{//点击去支付 选中的商品
                // Rejects confirm when nothing is selected or the index no longer fits the current
                // list.
                if (positionSelte==-1
                    ||positionSelte>=listSelete.size()){
                    Utils.Toast(getResources().getString(R.string.vipUpgradeGiftSeleteNo),ThisActivity);
                }else{
                    Utils.LogDD(TAG,"isTaking==="+isTaking);
                    // Pickup sends -1 as the address id and mode 1. Courier sends the stored
                    // address id and mode 2.
                    if (isTaking) {//自提
                        // When onclickBusyness returns true, the pay request is not sent.
                        if (PosPropfitsUtils.onclickBusyness(ThisActivity)) return;
                        HttpInterfaceMethod.getInstance().upgradeLevelPay(mHttpRequest
                                ,price,
                                -1,
                                listSelete.get(positionSelte).getGoodsId()
                                ,listSelete.get(positionSelte).getRemark(),1);
                    }else{
                        // Courier delivery needs a loaded address, otherwise the user only gets a
                        // toast.
                        if (dataBeanAddressGet==null){
                            Utils.Toast(getResources().getString(R.string.vipUpgradeGiftAddressNo),ThisActivity);
                        }else{
                            if (PosPropfitsUtils.onclickBusyness(ThisActivity)) return;
                            HttpInterfaceMethod.getInstance().upgradeLevelPay(mHttpRequest
                                    ,price,
                                    dataBeanAddressGet.getId(),
                                    listSelete.get(positionSelte).getGoodsId()
                                    ,listSelete.get(positionSelte).getRemark(),2);//快递
                        }

                    }

                }


                break;
            }
            case R.id.VipUpgradeGiftCourierLinearLayout:{//选择收货地址
                // Passes the current address bean, which may be null. When the screen resumes
                // afterwards, onResume reloads the address and then the goods, and showData then
                // resets the selection and remarks.
                PosPropfitsUtils.toDetailAddress(ThisActivity,dataBeanAddressGet);
                break;
            }
        }
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        Utils.LogDD(TAG,"isChecked=="+isChecked);
        // Updates the field before setLayout so that confirm uses the mode now shown.
        isTaking=isChecked;
        setLayout(isTaking);
    }

    /**
     * True means pickup: it hides the courier panel and shows the pickup panel. False does the
     * reverse and requests nothing.
     */
    private void setLayout(boolean aBoolean) {
        binding.VipUpgradeGiftCourierLinearLayout.setVisibility(aBoolean?View.GONE:View.VISIBLE);
        binding.VipUpgradeGiftTakeRelativeLayout.setVisibility(aBoolean?View.VISIBLE:View.GONE);
        if (aBoolean){
            // Pickup info is fetched lazily on the first switch to pickup. Its reply calls
            // setShipInfo through the handler.
            if (userShipInfoBean==null||userShipInfoBean.getData()==null){//如果是自提  且没有请求过用户信息
                HttpInterfaceMethod.getInstance().userShipInfo(mHttpRequest);
            }else{
                setShipInfo();
            }
        }
    }

    /**
     * 自提信息
     */
    private void setShipInfo() {
        // Falls back to the verifyNameNo string when the name is empty. The phone number is
        // appended to its label as it is.
        String name=userShipInfoBean.getData().getUserName();
        binding.VipUpgradeGiftTakeCallName.setText(getResources().getString(R.string.vipUpgradeGiftName)
        +(Utils.isEmpty(name)? getResources().getString(R.string.verifyNameNo):name));
        binding.VipUpgradeGiftTakeCallPhone.setText(getResources().getString(R.string.vipUpgradeGiftTel)+userShipInfoBean.getData().getTel());
    }


    /**
     * Chooses between the add-address prompt and the filled address panel, based only on whether
     * an address was stored.
     */
    private void AddresDetail() {
        if (dataBeanAddressGet == null) {
            binding.VipUpgradeGiftCourierAddressAdd.setVisibility(View.VISIBLE);
            binding.VipUpgradeGiftCourierAddressData.setVisibility(View.GONE);
        } else {
            binding.VipUpgradeGiftCourierAddressAdd.setVisibility(View.GONE);
            binding.VipUpgradeGiftCourierAddressData.setVisibility(View.VISIBLE);
            binding.VipUpgradeGiftCourierName.setText(dataBeanAddressGet.getName() + "");
            binding.VipUpgradeGiftCourierPhoneNumber.setText(dataBeanAddressGet.getPhone() + "");
            // Area and street address are joined with no separator.
            binding.VipUpgradeGiftCourierAddress.setText(dataBeanAddressGet.getArea() + dataBeanAddressGet.getAddress());
        }
    }

    private void showData(List<GoodListBean.DataBean> listShow) {
        // An empty or null reply returns early, leaving the previous list, selection and adapter
        // in place.
        if (listShow==null||listShow.size()==0)return;
        binding.VipUpgradeGiftClassifyTitle.setText(getResources().getString(R.string.vipUpgradeGiftGoodsHint1)
                + PosPropfitsUtils.castStr(listShow.size())
                + getResources().getString(R.string.vipUpgradeGiftGoodsHint2));
        listSelete = new ArrayList<>();
        listSelete.clear();
        // A rebuilt list invalidates the old index, so the user must pick again before confirm
        // passes.
        positionSelte = -1;
        for (int i = 0; i < listShow.size(); i++) {
            GoodsGiftBean goodsGiftBean = new GoodsGiftBean();
            // Each entry starts unselected with an empty remark. For example, 3 goods give entries
            // 0 to 2 that match adapter positions 0 to 2.
            goodsGiftBean.setSelete(false);
            goodsGiftBean.setRemark("");
            goodsGiftBean.setGoodsId(  listShow.get(i).getGoodsId());
            listSelete.add(goodsGiftBean);
        }
        final LinearLayoutManagerWrapContent linearLayoutManagerWrapContent=new LinearLayoutManagerWrapContent(ThisActivity);
        linearLayoutManagerWrapContent.setOrientation(LinearLayoutManager.VERTICAL);
        binding.VipUpgradeGiftClassifyRecyclerView.setLayoutManager(linearLayoutManagerWrapContent);
       // The adapter is bound to listShow itself, so a row's position indexes both listShow and
       // listSelete.
       final BaseQuickAdapter  baseQuickAdapter=new BaseQuickAdapter<GoodListBean.DataBean,BaseViewHolder>(R.layout.activity_vip_upgrade_gift_item,listShow) {
            @Override
            protected void convert(final BaseViewHolder helper, GoodListBean.DataBean dataBean) {
                LinearLayout vipUpgradeGiftItemLayout = helper.getView(R.id.vipUpgradeGiftItemLayout);
                ImageView vipUpgradeGiftItemSelete = helper.getView(R.id.vipUpgradeGiftItemSelete);
                // A row is highlighted only when a valid selection exists and this row's own flag
                // is set. Otherwise it uses the normal background and icon.
                vipUpgradeGiftItemLayout.setBackgroundResource(positionSelte==-1||positionSelte>=listSelete.size()||
                        !listSelete.get(helper.getPosition()).isSelete()?
                        R.drawable.vip_upgrade_gift_goods_normal:R.drawable.vip_upgrade_gift_goods_pressed);
                vipUpgradeGiftItemSelete.setBackgroundResource(positionSelte==-1||positionSelte>=listSelete.size()||
                                !listSelete.get(helper.getPosition()).isSelete()?
                        R.mipmap.vip_upgrade_normal:R.mipmap.vip_upgrade_pressed);
                ImageView vipUpgradeGiftItemImg = helper.getView(R.id.vipUpgradeGiftItemImg);
                Glide.with(ThisActivity).load(dataBean.getImg()).into(vipUpgradeGiftItemImg);
                helper.setText(R.id.vipUpgradeGiftItemTitle, PosPropfitsUtils.checkDataEmpty(dataBean.getName()));
                helper.setText(R.id.vipUpgradeGiftItemContent, PosPropfitsUtils.checkDataEmpty(dataBean.getIntroduce()));

                EditText vipUpgradeGiftItemRemake = helper.getView(R.id.vipUpgradeGiftItemRemake);
                // The remark box is shown only for goods whose type is 1.
                vipUpgradeGiftItemRemake.setVisibility(dataBean.getType()==1?View.VISIBLE:View.GONE);
                // The previous watcher is kept as a tag on the recycled EditText. It is removed
                // before setText, so filling in this row's remark cannot fire a watcher that
                // writes into another row's entry.
                Object oldRemarkWatcher = vipUpgradeGiftItemRemake.getTag(R.id.vipUpgradeGiftItemRemake);
                if (oldRemarkWatcher instanceof TextWatcher) {
                    vipUpgradeGiftItemRemake.removeTextChangedListener((TextWatcher) oldRemarkWatcher);
                }
                // Restores the remark saved for this position, so the text survives rebinding.
                vipUpgradeGiftItemRemake.setText( listSelete.get(helper.getPosition()).getRemark()+"");

                TextWatcher remarkWatcher = new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                    }

                    @Override
                    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                    }

                    @Override
                    public void afterTextChanged(Editable editable) {
                        // The bounds check keeps a late edit from writing past a list that has
                        // been rebuilt with fewer entries.
                        if (helper.getPosition()<listSelete.size()) {
                            listSelete.get(helper.getPosition()).setRemark(editable.toString());
                        }
                    }
                };
                vipUpgradeGiftItemRemake.addTextChangedListener(remarkWatcher);
                vipUpgradeGiftItemRemake.setTag(R.id.vipUpgradeGiftItemRemake, remarkWatcher);
                // EdittextLengthFilter is given 20 and the vipUpgradeGiftRemakeHint string. It is
                // set again on every bind.
                vipUpgradeGiftItemRemake.setFilters(new InputFilter[]{new EdittextLengthFilter(20, ThisActivity,getResources().getString(R.string.vipUpgradeGiftRemakeHint))});
            }

        };
        binding.VipUpgradeGiftClassifyRecyclerView.setAdapter(baseQuickAdapter);
        baseQuickAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter1, View view, int i) {
                // Clears the flag of the old choice. For example, with row 0 chosen, tapping row 2
                // sets entry 0 false, sets positionSelte to 2, then sets entry 2 true.
                if (positionSelte!=-1&&positionSelte<listSelete.size()) {
                    listSelete.get(positionSelte).setSelete(false);//取消原选中
                }
                positionSelte=i;//修改索引
                if (positionSelte!=-1&&positionSelte<listSelete.size()) {
                    listSelete.get(i).setSelete(true);//选中新项
                }
                if (baseQuickAdapter!=null) {
                    // Rebinds every row so that both the old and the new row redraw their
                    // background and icon.
                    baseQuickAdapter.notifyDataSetChanged();
                }
            }
        });
    }
}
