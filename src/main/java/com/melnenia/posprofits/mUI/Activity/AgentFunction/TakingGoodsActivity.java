/*
 * Lets the user pick how many of each purchased goods item to take out, within a remaining total
 * passed in the intent extra "remainingUnpurchasedPageages", and submits the pickup request
 * against a delivery address. On every resume it asks for the address, and the address response
 * triggers the goods list request whether or not the address succeeded. The goods list response
 * rebuilds the per-item selection list listSelete and a new adapter. Quantity and remark fields in
 * each row write straight into listSelete by adapter position, and the selected total on screen is
 * recomputed from it after each quantity change. Submission sends the address id and listSelete,
 * and success closes the screen.
 */
package com.melnenia.posprofits.mUI.Activity.AgentFunction;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import com.MelleMex.Utils.Utils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melnenia.posprofits.Http.HttpCode;
import com.melnenia.posprofits.Http.HttpInterfaceMethod;
import com.melnenia.posprofits.Model.GoodsTakingBean;
import com.melnenia.posprofits.Model.HTTP.GoodListBean;
import com.melnenia.posprofits.Model.HTTP.HttpBean;
import com.melnenia.posprofits.Model.HTTP.ShopAddressGetBean;
import com.melnenia.posprofits.PosProfitsActivity;
import com.melnenia.posprofits.R;
import com.melnenia.posprofits.Utils.PosPropfitsUtils;
import com.melnenia.posprofits.databinding.ActivityTakingGoodsBinding;
import com.melnenia.posprofits.mView.LinearLayoutManagerWrapContent;
import com.melnenia.posprofits.sputils.GsonCustom;

import java.util.ArrayList;
import java.util.List;

/*
取货
 */
public class TakingGoodsActivity extends PosProfitsActivity implements View.OnClickListener {


    private static final String TAG = "TakingGoodsActivity";
    private ActivityTakingGoodsBinding binding;
    /**
     * Upper bound for the sum of all row quantities; each row's cap is this value minus what the
     * other rows already hold.
     */
    private int totalNum;//剩余待提货
    private BaseQuickAdapter baseQuickAdapter;
    /**
     * One entry per goods item, in the same order as the adapter's list, so adapter positions
     * index it directly; null until the first goods list arrives.
     */
    private List<GoodsTakingBean> listSelete;
    /**
     * Null until a successful address response with data; submission is refused while it is null.
     */
    private ShopAddressGetBean.DataBean dataBeanAddressGet;//收货信息
    @Override
    protected void InitView() {
        super.InitView();
        binding= DataBindingUtil.setContentView(ThisActivity, R.layout.activity_taking_goods);
        if (getIntent()==null)getIntentExtraNull();
        // Defaults to 0 when the extra is missing, which falls into the check below.
        totalNum=getIntent().getIntExtra("remainingUnpurchasedPageages",0);
        if (totalNum<=0)getIntentExtraNull();

        binding.takingGoodsTitle.TitleLeft.setOnClickListener(this);
        binding.takingGoodsTitle.TitleLeftView.setBackgroundResource(R.mipmap.back_black);
        binding.takingGoodsTitle.TitleTxt.setText(getResources().getString(R.string.takingGoods));

        binding.takingGoodsTitle.TitleRight.setOnClickListener(this);
        binding.takingGoodsTitle.TitleRight.setVisibility(View.VISIBLE);
        binding.takingGoodsTitle.TitleRightView.setText(getResources().getString(R.string.takingGoodsRecord));
        binding.takingGoodsTitle.TitleRightView.setTextColor(getResources().getColor(R.color.txtBlack));

        binding.takingGoodsLinearLayout.setOnClickListener(this);
        binding.takingGoodsConfrim.setOnClickListener(this);

    }

    @Override
    protected void onResume() {
        super.onResume();
        // The handler and the address request are set up on each resume, so returning from the
        // address screen reloads the address and then the goods list, which resets every entered
        // quantity and remark.
        mHttpRequest.RegistHandler(new httpHandler());
        mHttpRequest.SetDialog(false);
        HttpInterfaceMethod.getInstance().addresGet(mHttpRequest);

    }

    @Override
    public void onClick(View v) {
        Intent intent;
        switch (v.getId()){
            case R.id.TitleLeft:
                finish();
                break;
            case R.id.TitleRight://提货记录
                intent = new Intent(ThisActivity,TakingGoodsRecordActivity.class);
                startActivity(intent);
                break;
            case R.id.takingGoodsConfrim://提交申请提货
                Utils.LogDD(TAG,String.valueOf(listSelete));

                // Checks run in order: address first, then a positive selected total; each failure
                // only shows a hint and leaves the screen unchanged.
                if (dataBeanAddressGet==null){
                    Utils.Toast(getResources().getString(R.string.takingGoodsAddressHint), ThisActivity);
                    break;
                }
                if (getSeleteNum()<=0){
                    Utils.Toast(getResources().getString(R.string.takingGoodsTakingHint), ThisActivity);
                    break;
                }
                // When onclickBusyness returns true the whole click is dropped before any request
                // is made.
                if (PosPropfitsUtils.onclickBusyness(ThisActivity))return;
                // The full listSelete is sent, including rows whose quantity is 0.
                HttpInterfaceMethod.getInstance().goodsApply(mHttpRequest,dataBeanAddressGet.getId(),listSelete);

                break;
            case R.id.takingGoodsLinearLayout://地址
                // Passes the current address, which is still null when none has been loaded.
                PosPropfitsUtils.toDetailAddress(ThisActivity,dataBeanAddressGet);
                break;
        }
    }

    private class httpHandler extends Handler {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case HttpCode.SHOP_USER_ADDRESS_GET://地址详情
                    // The address reply is parsed from the message object's string form; an
                    // unparseable reply returns here without requesting the goods list.
                    ShopAddressGetBean shopAddressGetBean = GsonCustom.Gson(ThisActivity,msg.obj.toString(),ShopAddressGetBean.class);
                    if (shopAddressGetBean==null)return;
                    if (HttpInterfaceMethod.getInstance().IsNetSuccess(ThisActivity,shopAddressGetBean.getStatusCode())){
                        // A success response may still carry no data; AddresDetail then shows the
                        // add-address prompt.
                        dataBeanAddressGet=shopAddressGetBean.getData();
                        AddresDetail();
                    }else {
                        Utils.Toast(shopAddressGetBean.getErrorMessage(), ThisActivity);
                    }
                    //二次请求
                    HttpInterfaceMethod.getInstance().goodList(mHttpRequest);
                    break;
                case HttpCode.GOODS_LIST://已购列表
                    GoodListBean goodListBean = GsonCustom.Gson(ThisActivity,msg.obj,GoodListBean.class);
                    if (goodListBean==null)return;
                    if (HttpInterfaceMethod.getInstance().IsNetSuccess(ThisActivity,goodListBean.getStatusCode())){
                        shopData(goodListBean.getData());
                    }else {
                        Utils.Toast(goodListBean.getErrorMessage(), ThisActivity);
                    }
                    break;
                case HttpCode.GOODS_APPLY://申请提货动作
                    HttpBean httpBean = GsonCustom.Gson(ThisActivity,msg.obj,HttpBean.class);
                    if (httpBean==null)return;
                    if (HttpInterfaceMethod.getInstance().IsNetSuccess(ThisActivity,httpBean.getStatusCode())){
                        Utils.Toast(getResources().getString(R.string.takingGoodsTakingSuccess), ThisActivity);
                        // The screen closes only on success; on failure the selection stays so the
                        // request can be sent again.
                        finish();
                    }else {
                        Utils.Toast(httpBean.getErrorMessage(), ThisActivity);
                    }
                    break;
            }
        }
    }

    /**
     * Toggles between the add-address prompt and the filled address block; the address line is the
     * area followed directly by the street address, with no separator.
     */
    private void AddresDetail(){
        if (dataBeanAddressGet==null){
            binding.takingGoodsAddressAdd.setVisibility(View.VISIBLE);
            binding.takingGoodsAddressData.setVisibility(View.GONE);
        }else {
            binding.takingGoodsAddressAdd.setVisibility(View.GONE);
            binding.takingGoodsAddressData.setVisibility(View.VISIBLE);
            binding.takingGoodsName.setText(getResources().getString(R.string.takingGoodsName)+dataBeanAddressGet.getName());
            binding.takingGoodsPhoneNumber.setText(getResources().getString(R.string.takingGoodsPhone)+dataBeanAddressGet.getPhone());
            binding.takingGoodsAddress.setText(getResources().getString(R.string.takingGoodsAddress)+dataBeanAddressGet.getArea()+dataBeanAddressGet.getAddress());
        }

    }

    private void shopData(List<GoodListBean.DataBean> list){
        //初始化选中列表
        listSelete=new ArrayList<>();
        for (int i=0;i<list.size();i++){
            GoodsTakingBean goodsTakingBean=new GoodsTakingBean();
            goodsTakingBean.setNum(0);
            goodsTakingBean.setRemark("");
            goodsTakingBean.setGoodsId(list.get(i).getGoodsId());
            listSelete.add(goodsTakingBean);
        }
        binding.takingGoodsRemaining.setText(getResources().getString(R.string.takingGoodsRemaining)+"  "+totalNum);
        setSeletedNum();

        LinearLayoutManagerWrapContent linearLayoutManagerWrapContent = new LinearLayoutManagerWrapContent(ThisActivity);
        linearLayoutManagerWrapContent.setOrientation(LinearLayoutManager.VERTICAL);//设置为一个垂直滚动的列表
        binding.takingGoodsRecyclerView.setLayoutManager(linearLayoutManagerWrapContent);
        // A new adapter is created on every load; it binds over the server list while quantities
        // and remarks live in listSelete at the same positions.
        baseQuickAdapter = new BaseQuickAdapter<GoodListBean.DataBean,BaseViewHolder>(R.layout.activity_taking_goods_item, list) {
            @Override
            protected void convert(BaseViewHolder helper, GoodListBean.DataBean item) {

                ImageView ivshopimage= (ImageView) helper.getView(R.id.takingGoodsItemImg);
                Glide.with(ThisActivity).load(item.getImg()).into(ivshopimage);

                helper.setText(R.id.takingGoodsItemTitle, PosPropfitsUtils.checkDataEmpty(item.getName()));
                helper.setText(R.id.takingGoodsItemContent, PosPropfitsUtils.checkDataEmpty(item.getIntroduce()));

                EditText takingGoodsItemRemake= (EditText) helper.getView(R.id.takingGoodsItemRemake);
                // The remark field is shown only for items whose type is 1, but a remark entry
                // exists for every row.
                takingGoodsItemRemake.setVisibility(item.getType()==1?View.VISIBLE:View.GONE);
                // Recycled row views keep the watcher from their last bind in the view tag; it is
                // removed before setText so the reset text does not fire it and watchers do not
                // pile up on one field.
                if (takingGoodsItemRemake.getTag() instanceof TextWatcher)
                    takingGoodsItemRemake.removeTextChangedListener((TextWatcher) takingGoodsItemRemake.getTag());
                takingGoodsItemRemake.setText(""+listSelete.get(helper.getPosition()).getRemark());
                TextWatcher remarkWatcher=new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {

                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        // Reads the holder's current position when the text changes, so the remark
                        // lands on whichever row the view now shows; the bound check skips
                        // positions past the list end.
                        if (helper.getPosition()<listSelete.size())
                        listSelete.get(helper.getPosition()).setRemark(s.toString());
                    }
                };
                takingGoodsItemRemake.addTextChangedListener(remarkWatcher);
                takingGoodsItemRemake.setTag(remarkWatcher);
                final EditText takingGoodsItemNum= (EditText) helper.getView(R.id.takingGoodsItemNum);
                if (takingGoodsItemNum.getTag() instanceof TextWatcher)
                    takingGoodsItemNum.removeTextChangedListener((TextWatcher) takingGoodsItemNum.getTag());
                int bindNum=listSelete.get(helper.getPosition()).getNum();
                // A quantity of 0 shows as an empty field rather than "0".
                takingGoodsItemNum.setText(bindNum>0?""+bindNum:"");
                TextWatcher numWatcher=new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {

                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        String str=s.toString();
                        int num=0;
                        // The cap counts only the other rows; for example, with totalNum 10 and
                        // other rows holding 3 and 1, the cap here is 6.
                        int numRemaining=getRemainingGoods(totalNum,helper.getPosition());
                        if (helper.getPosition()>=listSelete.size())return;
                        Utils.LogDD(TAG,"输入数量="+str+"==Position="+helper.getPosition());
                        if (Utils.isEmpty(str)){
                            num=0;
                            listSelete.get(helper.getPosition()).setNum(num);
                        }else {
                            try {
                                num=Integer.parseInt(str);
                            } catch (NumberFormatException e) {
                                // Text that cannot be parsed as an int, such as a number past the
                                // int range, becomes Integer.MAX_VALUE so the branches below clamp
                                // it.
                                num=Integer.MAX_VALUE;
                            }
                            listSelete.get(helper.getPosition()).setNum(num);
                            // Each setText below fires this watcher again with the corrected text,
                            // so clamping settles over repeated calls: 0 or less clears the field
                            // and the re-entry stores 0; an overflowing entry becomes 1000000, and
                            // on re-entry that is cut to the cap, e.g. 6 in the example above.
                            if (num<=0){
                                takingGoodsItemNum.setText("");
                            }else if (num>1000000){
                                num=1000000;
                                listSelete.get(helper.getPosition()).setNum(num);
                                takingGoodsItemNum.setText("" + num);
                            }else if (num>numRemaining){//剩余最大量提示
                                num=numRemaining;
                                listSelete.get(helper.getPosition()).setNum(num);
                                takingGoodsItemNum.setText("" + num);
                            }
                        }

                        // Runs after every change so the shown total matches the sum held in
                        // listSelete.
                        setSeletedNum();

                    }
                };
                takingGoodsItemNum.addTextChangedListener(numWatcher);
                takingGoodsItemNum.setTag(numWatcher);

                Button takingGoodsItemSub= (Button) helper.getView(R.id.takingGoodsItemSub);
                takingGoodsItemSub.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Both buttons only rewrite the text; the number watcher then stores and
                        // clamps the value, so going below 1 empties the field and going past the
                        // cap snaps back to it.
                        int num=listSelete.get(helper.getPosition()).getNum();
                        --num;
                        takingGoodsItemNum.setText(""+num);
                    }
                });

                final Button takingGoodsItemAdd= (Button) helper.getView(R.id.takingGoodsItemAdd);
                takingGoodsItemAdd.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        int num=listSelete.get(helper.getPosition()).getNum();
                        ++num;
                        takingGoodsItemNum.setText("" + num);
                    }
                });


            }
        };
        binding.takingGoodsRecyclerView.setAdapter(baseQuickAdapter);
    }

    private void setSeletedNum(){
        binding.takingGoodsSeleted.setText(getResources().getString(R.string.takingGoodsSeleted)+"  "+getSeleteNum());
    }

    //获取已选商品数量
    private int getSeleteNum(){
        // Sums every row's quantity; returns 0 before the goods list has loaded.
        int num=0;
        if (listSelete==null)return num;
        for (int i=0;i<listSelete.size();i++){
            num+=listSelete.get(i).getNum();
        }
        return num;
    }

    //获取商品最大剩余量
    private int getRemainingGoods(int totalNum,int position){
        // A position outside listSelete gets a cap of 0.
        if(position>=listSelete.size())return 0;
        int num=0;
        for (int i=0;i<listSelete.size();i++){
            if (position!=i)
            num+=listSelete.get(i).getNum();
        }
        // Never negative: if the other rows already reach or exceed totalNum, for example 12
        // against 10, the cap is 0.
        int remak=0;
        if (totalNum>num)
            remak=totalNum-num;
        return remak;
    }

}
