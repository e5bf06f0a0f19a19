/*
 * Collects a shipping address (recipient, phone, region and street detail) and submits it to the
 * server. InitView binds the layout and attaches validators to the three text fields, which report
 * back through ChangedId. It also prefills the fields from an optional intent extra and requests
 * the region tree. httpHandler handles both replies: the region reply fills dataProvince, which
 * the region picker needs before it will open, and the add reply closes the screen on success. The
 * three validity flags and AreaStr are shared between the validators, the picker and the confirm
 * click.
 */
package com.melnenia.posprofits.mUI.Activity.CardShop;

import android.databinding.DataBindingUtil;
import android.os.Handler;
import android.os.Message;
import android.view.View;

import cn.qqtheme.framework.entity.City;
import cn.qqtheme.framework.entity.County;
import cn.qqtheme.framework.entity.Province;

import com.MelleMex.Utils.Utils;
import com.melnenia.posprofits.Enum.TextChangedType;
import com.melnenia.posprofits.Http.HttpCode;
import com.melnenia.posprofits.Http.HttpInterfaceMethod;
import com.melnenia.posprofits.Listener.TextChangedListener;
import com.melnenia.posprofits.Model.HTTP.HttpBean;
import com.melnenia.posprofits.Model.HTTP.ShopAddressGetBean;
import com.melnenia.posprofits.Model.HTTP.ShopAreaBean;
import com.melnenia.posprofits.PosProfitsActivity;
import com.melnenia.posprofits.R;
import com.melnenia.posprofits.Utils.PosPropfitsUtils;
import com.melnenia.posprofits.Utils.TextChanged;
import com.melnenia.posprofits.Utils.Whell.WhellSelete;
import com.melnenia.posprofits.databinding.ActivityCardPurchaseAddressBinding;
import com.melnenia.posprofits.sputils.GsonCustom;

import java.util.ArrayList;
import java.util.List;

/**
 * 添加收货地址/编辑地址
 */
public class CardPurchaseAddressActivity extends PosProfitsActivity implements View.OnClickListener, TextChangedListener {

    private static final String TAG = "CardPurchaseAddressActivity";
    private ActivityCardPurchaseAddressBinding binding;
    /**
     * Written only by ChangedId and all false at start. Together they decide the confirm button's
     * look, and onClick refuses to submit until each is true.
     */
    private boolean addressNameBoolean, addressPhoneNumberBoolean, addressDetailBoolean;
    /**
     * Set either from the intent extra or from the picker callback, and sent to the server
     * unchanged. No validator covers it, so the confirm click checks it separately.
     */
    private String AreaStr;//省市区县全称
    /**
     * Stays empty until the SHOP_AREA reply is processed, and the region click does nothing while
     * it is empty.
     */
    private ArrayList<Province> dataProvince;//三级联动数据

     @Override
    protected void InitView() {
        super.InitView();
        // The binding has to exist before any of the view setup below touches it.
        binding = DataBindingUtil.setContentView(ThisActivity, R.layout.activity_card_purchase_address);
        binding.cardPurchaseAddressTitle.TitleLeft.setOnClickListener(this);
        binding.cardPurchaseAddressTitle.TitleLeftView.setBackgroundResource(R.mipmap.back_black);
        binding.cardPurchaseAddressTitle.TitleTxt.setText(getResources().getString(R.string.cardPurchaseAddress));
        // Each field is registered with its own validation type, and the result arrives in
        // ChangedId keyed by the view's id.
        TextChanged.SetSettingTextChanged(binding.cardPurchaseAddressName, TextChangedType.VALUES, this);
        TextChanged.SetSettingTextChanged(binding.cardPurchaseAddressPhoneNumber, TextChangedType.NAME_PHONE, this);
        TextChanged.SetSettingTextChanged(binding.cardPurchaseAddressDetail, TextChangedType.VALUES, this);

        if(getIntent()==null){
            getIntentExtraNull();
        }
        // The type only picks the confirm button's label. Any other value keeps the layout's
        // default text.
        String typeConfig = getIntent().getStringExtra("cardPurchaseAddressType");
        if(Utils.isEmpty(typeConfig)){
            getIntentExtraNull();
        }
        if("cardPurchaseAddressAdd".equals(typeConfig)){//添加地址
            binding.cardPurchaseAddressConfirm.setText(getResources().getString(R.string.cardPurchaseAddressAdd));
        }else if("cardPurchaseAddressUpdate".equals(typeConfig)){//修改地址
            binding.cardPurchaseAddressConfirm.setText(getResources().getString(R.string.cardPurchaseAddressConfirm));
        }

        // Concatenating with "" turns a null field into the visible text "null".
        ShopAddressGetBean.DataBean dataBeanAddress = (ShopAddressGetBean.DataBean) getIntent().getSerializableExtra("cardPurchaseAddressContent");
        if(dataBeanAddress!=null){
            binding.cardPurchaseAddressName.setText(""+dataBeanAddress.getName());//收货人
            binding.cardPurchaseAddressPhoneNumber.setText(""+dataBeanAddress.getPhone());//收货人电话
            AreaStr = dataBeanAddress.getArea();//收货地址
            binding.cardPurchaseAddressArea.setText(""+AreaStr);
            binding.cardPurchaseAddressDetail.setText(""+dataBeanAddress.getAddress());//收货地址详细
        }

        // Created before the area request is sent, so the handler always has a list to append to.
        dataProvince = new ArrayList<Province>();

         binding.cardPurchaseAddressArea.setOnClickListener(this);
        binding.cardPurchaseAddressConfirm.setOnClickListener(this);

        // The handler is registered before areaGet is called so the reply is delivered to
        // httpHandler.
        mHttpRequest.RegistHandler(new httpHandler());
        HttpInterfaceMethod.getInstance().areaGet(mHttpRequest);
    }

    @Override
    public void ChangedId(int ID, Boolean meeTheRequirements) {
        // Records the reporting field's flag and then recomputes the conjunction of all three. For
        // example, name true, phone true and detail false gives false, so the button keeps its
        // disabled look.
        switch (ID) {
            case R.id.cardPurchaseAddressName:
                addressNameBoolean = meeTheRequirements;
                setViewBackground(binding.cardPurchaseAddressConfirm, addressNameBoolean && addressPhoneNumberBoolean && addressDetailBoolean);
                break;
            case R.id.cardPurchaseAddressPhoneNumber:
                addressPhoneNumberBoolean = meeTheRequirements;
                setViewBackground(binding.cardPurchaseAddressConfirm, addressNameBoolean && addressPhoneNumberBoolean && addressDetailBoolean);
                break;
            case R.id.cardPurchaseAddressDetail:
                addressDetailBoolean = meeTheRequirements;
                setViewBackground(binding.cardPurchaseAddressConfirm, addressNameBoolean && addressPhoneNumberBoolean && addressDetailBoolean);
                break;
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.TitleLeft:
                finish();
                break;
            case R.id.cardPurchaseAddressArea://区域选择
                // The picker has nothing to show until the area reply has filled the list.
                if(dataProvince==null||dataProvince.size()==0){
                    return;
                }
                new WhellSelete<>().SeleteProvince(ThisActivity, dataProvince, new WhellSelete.WhellProvince() {
                    @Override
                    public void DateValues(Province province, City city, County county) {
                        Utils.LogDD(TAG, province.getAreaId() + "==" + province.getAreaName());//省
                        Utils.LogDD(TAG, city.getAreaId() + "==" + city.getAreaName());//市
                        Utils.LogDD(TAG, county.getAreaId() + "==" + county.getAreaName());//区县
                        // Province uses getAreaName while city and county use getName, with one
                        // space after the province and two before the county, giving text such as
                        // "P C  D".
                        AreaStr = province.getAreaName()+" "+city.getName() +"  "+county.getName();
                        binding.cardPurchaseAddressArea.setText(AreaStr);
                    }
                });
                break;
            case R.id.cardPurchaseAddressConfirm:
                String cardPurchaseAddressName = binding.cardPurchaseAddressName.getText().toString().trim();//邮寄地址--收货人
                String cardPurchaseAddressPhoneNumber = binding.cardPurchaseAddressPhoneNumber.getText().toString().trim();//邮寄地址--收货人电话
                String cardPurchaseAddressDetail = binding.cardPurchaseAddressDetail.getText().toString().trim();//邮寄地址--收货人详细地址
                // The checks run in field order, so only the first failing field's hint is shown
                // per tap.
                if(!addressNameBoolean){//--收货人
                    Utils.Toast(getResources().getString(R.string.cardPurchaseAddressNameHint), ThisActivity);
                    return;
                }
                if(!addressPhoneNumberBoolean){//--收货人电话
                    Utils.Toast(getResources().getString(R.string.cardPurchaseAddressPhoneNumberHint2), ThisActivity);
                    return;
                }
                if(!addressDetailBoolean){//--收货人详细地址
                    Utils.Toast(getResources().getString(R.string.cardPurchaseAddressDetailHint), ThisActivity);
                    return;
                }
                // The region comes from the picker rather than a validated text field, so its
                // presence is tested here.
                if(Utils.isEmpty(AreaStr)){//--省市区县
                    Utils.Toast(getResources().getString(R.string.cardPurchaseAddressAreaHint), ThisActivity);
                    return;
                }
                // When this reports a repeated tap it returns true and the request is skipped.
                if (PosPropfitsUtils.onclickBusyness(ThisActivity)) {//连击
                    return;
                }
                // The arguments go in the order area, detail, phone, name. The same call is made
                // whether the screen was opened for adding or updating.
                HttpInterfaceMethod.getInstance().addresAdd(mHttpRequest, AreaStr, cardPurchaseAddressDetail,cardPurchaseAddressPhoneNumber,cardPurchaseAddressName);
                break;
        }
    }

    /**
     * Created on the UI thread in InitView, so with the default constructor it runs on that
     * thread's looper and can touch views directly. Replies are told apart by msg.what.
     */
    private class httpHandler extends Handler {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case HttpCode.SHOP_USER_ADDRESS_ADD://添加地址返回
                    // An unparsable reply yields null and is ignored. Otherwise the server's
                    // message is always shown, and the screen closes only when the status code
                    // counts as success.
                    HttpBean httpBean = GsonCustom.Gson(ThisActivity, msg.obj.toString(), HttpBean.class);
                    if (httpBean == null) return;
                    Utils.Toast(httpBean.getErrorMessage(), ThisActivity);
                    if (HttpInterfaceMethod.getInstance().IsNetSuccess(ThisActivity, httpBean.getStatusCode())) {
                        finish();
                    }
                    break;
                case HttpCode.SHOP_AREA://省市区县数据返回
                    ShopAreaBean shopAreaBean = GsonCustom.Gson(ThisActivity, msg.obj.toString(), ShopAreaBean.class);
                    if (shopAreaBean == null) return;
                    if (HttpInterfaceMethod.getInstance().IsNetSuccess(ThisActivity, shopAreaBean.getStatusCode())) {
                        // Converts the three-level reply into the picker's Province → City →
                        // County objects, turning each numeric id into a string.
                        List<ShopAreaBean.DataBean> data = shopAreaBean.getData();
                        if(data==null||data.size()==0){//没有数据
                            return;
                        }
                            for (int i = 0; i < data.size(); i++) {//省级
                                Province province = new Province();
                                province.setAreaId("" + data.get(i).getId());
                                province.setAreaName(data.get(i).getName());
                                List<City> ListCity = new ArrayList<City>();
                                List<ShopAreaBean.DataBean.ChildsBeanX> childsBeanX = data.get(i).getChilds();
                                // A province with no cities is skipped entirely and never added to
                                // dataProvince.
                                if(childsBeanX==null||childsBeanX.size()==0){//没有数据
                                    continue;
                                }
                                for (int j = 0; j < childsBeanX.size(); j++) {//市级
                                    City city = new City();
                                    city.setAreaId("" + childsBeanX.get(j).getId());
                                    city.setAreaName(childsBeanX.get(j).getName());
                                    List<County> ListCounty = new ArrayList<County>();
                                    List<ShopAreaBean.DataBean.ChildsBeanX.ChildsBean> childsBeans = childsBeanX.get(j).getChilds();
                                    // A city with no counties is skipped in the same way. For
                                    // example, a province with two cities, one of them countyless,
                                    // ends up with just one city.
                                    if(childsBeans==null||childsBeans.size()==0){//没有数据
                                        continue;
                                    }
                                    for (int k = 0; k < childsBeans.size(); k++) {//县级
                                        County county = new County();
                                        county.setAreaId("" + childsBeans.get(k).getId());
                                        county.setAreaName(childsBeans.get(k).getName());
                                        ListCounty.add(county);
                                    }
                                    city.setCounties(ListCounty);
                                    ListCity.add(city);
                                }
                                province.setCities(ListCity);
                                // Each reply appends to the existing list without clearing it.
                                dataProvince.add(province);
                            }
                    } else {
                        // On a failed status the server's message is shown and the list stays as
                        // it was.
                        Utils.Toast(shopAreaBean.getErrorMessage(), ThisActivity);
                    }
                    break;
            }
        }
    }
}
