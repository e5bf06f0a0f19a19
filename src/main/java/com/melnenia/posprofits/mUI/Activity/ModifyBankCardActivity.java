/*
 * Edits a merchant's bank card details and submits them as one modify request. InitView sets up
 * mHttpRequest with its HttpHandler, reads merchantId and merchantCode from the intent, wires two
 * selection popups, and requests province data for the area popup. Picking a bank or a sub-branch
 * first sends a list request. The handler turns the reply into name and id lists for
 * loopSelectPopwindow, whose callback stores bankId or brashBankId. The area popup stores areaId,
 * and a gallery pick stores imgUrl. The submit button reads these fields and sends
 * merChantBankModify, and the modify reply closes the screen on success.
 */
package com.melnenia.posprofits.mUI.Activity;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;

import com.MelleMex.Http.HttpRequest;
import com.MelleMex.Utils.Utils;
import com.bumptech.glide.Glide;
import com.melnenia.posprofits.Http.HttpCode;
import com.melnenia.posprofits.Http.HttpInterfaceMethod;
import com.melnenia.posprofits.Model.HTTP.AddressBean;
import com.melnenia.posprofits.Model.HTTP.BankListBean;
import com.melnenia.posprofits.Model.HTTP.HttpBean;
import com.melnenia.posprofits.PosProfitsActivity;
import com.melnenia.posprofits.R;
import com.melnenia.posprofits.Utils.FileUtil;
import com.melnenia.posprofits.databinding.ActivityModifyBankCardBinding;
import com.melnenia.posprofits.mView.AddressSelectPopwindow;
import com.melnenia.posprofits.mView.LoopSelectPopwindow;
import com.melnenia.posprofits.sputils.GsonCustom;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class ModifyBankCardActivity extends PosProfitsActivity implements View.OnClickListener {
    private ActivityModifyBankCardBinding binding;
    /**
     * One popup serves both the bank list and the branch list; the type passed to setType tells
     * its callback which field to fill.
     */
    private LoopSelectPopwindow loopSelectPopwindow;
    /**
     * nameList and idList are parallel, so index i in one matches index i in the other.
     * initBankPop clears and refills both on every list reply.
     */
    private List<String> nameList = new ArrayList<>();
    private List<String> idList = new ArrayList<>();
    /**
     * addressBean stays null until the province reply arrives; showAreaPop passes it on whether or
     * not it is set.
     */
    private AddressBean addressBean;
    private AddressSelectPopwindow addressSelectPopwindow;
    /**
     * areaId is set only by the address popup's confirm callback; while it is null, submit is
     * refused.
     */
    private String areaId;
    /**
     * bankId is set only by a type 1 popup selection, and is sent with both the branch request and
     * the submit.
     */
    private String bankId;
    private String merchantId;  //商户ID
    /**
     * brashBankId is set only by a type 2 popup selection; submit is refused while it is null.
     */
    private String brashBankId;
    /**
     * imgUrl is null until a picture has been picked; submit sends it either way.
     */
    private String imgUrl;
    /**
     * Request code that onActivityResult matches to recognize the gallery pick.
     */
    private static final int OPEN_GALLEY = 11111;
    private String merchantCode;
    /**
     * Filled from the province reply in HttpHandler.
     */
    private List<String> provinceList = new ArrayList<>();
    private List<String> cityList = new ArrayList<>();

    @Override
    protected void InitView() {
        super.InitView();
        binding = DataBindingUtil.setContentView(this, R.layout.activity_modify_bank_card);
        binding.titleView.TitleLeft.setOnClickListener(this);
        binding.titleView.TitleLeftView.setBackgroundResource(R.mipmap.back_black);
        binding.titleView.TitleTxt.setText(getResources().getString(R.string.bankCardModify));
        binding.openingBankArea.setOnClickListener(this);
        binding.openingbank.setOnClickListener(this);
        binding.text4.setOnClickListener(this);
        binding.selectPhoto.setOnClickListener(this);
        binding.btnOk.setOnClickListener(this);
        binding.brashBank.setOnClickListener(this);
        // mHttpRequest is replaced with an instance from HttpInterfaceMethod.Instance before the
        // handler is registered, so the replies to every request from this screen reach
        // HttpHandler.
        mHttpRequest = HttpInterfaceMethod.Instance(this);
        mHttpRequest.SetDialog(true);
        mHttpRequest.RegistHandler(new HttpHandler());
        addressSelectPopwindow = new AddressSelectPopwindow(this);
        // The extras are read once here and sent unchanged with the submit; they stay null if the
        // starting intent left them out.
        merchantId = getIntent().getStringExtra("merchantId");
        merchantCode = getIntent().getStringExtra("merchantCode");
        addressSelectPopwindow.setOnConfirmListener(new AddressSelectPopwindow.onSureClick() {
            @Override
            public void onClick(String selectId, String selectName, int tag) {
                areaId = selectId;
                binding.openingBankArea.setText(selectName);
            }
        });
        loopSelectPopwindow = new LoopSelectPopwindow(this);
        // Type 1 fills the bank field and type 2 the branch field; any other type changes nothing.
        loopSelectPopwindow.setOnConfirmListener((selectId, selectName, type) -> {
            if (type == 1) {
                bankId = selectId;
                binding.openingbank.setText(selectName);
            } else if (type == 2) {
                brashBankId = selectId;
                binding.brashBank.setText(selectName);
            }
        });
        //请求省市数据
        HttpInterfaceMethod.getInstance().getProvinceData(mHttpRequest);
    }

    /**
     * Type 1 builds the lists from bank names and ids; any other type uses sub-branch names and
     * ids. For example, a reply with banks A and B gives nameList [A, B] and idList [idA, idB],
     * and choosing B sets bankId to idB.
     */
    private void initBankPop(List<BankListBean.DataBean> dataBean, int type) {
        nameList.clear();
        idList.clear();
        if (type == 1) {
            for (int i = 0; i < dataBean.size(); i++) {
                nameList.add(dataBean.get(i).getBankName());
                idList.add(dataBean.get(i).getBankId());
            }
        } else {
            for (int i = 0; i < dataBean.size(); i++) {
                nameList.add(dataBean.get(i).getSubBranchName());
                idList.add(dataBean.get(i).getSubBranchId());
            }
        }

        // Both types use the same title and anchor the popup to the openingbank view.
        loopSelectPopwindow.
                setData(nameList, idList).
                setTitle(getResources().getString(R.string.choose_bank)).setType(type).
                show(binding.openingbank);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.TitleLeft:
                finish();
                break;

            case R.id.btnOk:
                //类型 商户ID 商户编号 卡号 开户行ID 开户行 所属省市 省市ID 开户支行 支行ID 扫码APP费率 签名图片
                if (areaId == null) {
                    Utils.Toast(getResources().getString(R.string.chooos_area_first), this);
                    return;
                }
                if (brashBankId == null) {
                    Utils.Toast(getResources().getString(R.string.please_input_brashBank), this);
                    return;
                }
                // areaId is known to be non-null here, so String.valueOf gives its own text. The
                // card number and area text are trimmed, while the bank name, branch name and rate
                // are not.
                HttpInterfaceMethod.getInstance().merChantBankModify(ThisActivity, mHttpRequest, 2
                        , merchantId, merchantCode, binding.bankcardNUmber.getText().toString().trim(), bankId,
                        binding.openingbank.getText().toString(), binding.openingBankArea.getText().toString().trim()
                        , String.valueOf(areaId), binding.brashBank.getText().toString(), String.valueOf(brashBankId),
                        binding.scanCodeRate.getText().toString(), imgUrl);
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                    }
                }).start();
                break;
            case R.id.openingBankArea:
                //显示省市选择
                showAreaPop();
                break;
            case R.id.openingbank:
                //请求开户行数据
                HttpInterfaceMethod.getInstance().getBanKList(mHttpRequest);
                break;
            case R.id.selectPhoto:
                //选择银行签名
                Intent openAlbumIntent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                startActivityForResult(openAlbumIntent, OPEN_GALLEY);
                break;
            case R.id.text4:
                // These checks read the visible texts, not the stored ids, in this order: bank,
                // area, branch text. The first empty one shows its message and stops.
                if (TextUtils.isEmpty(binding.openingbank.getText().toString())) {
                    Utils.Toast(getResources().getString(R.string.chooos_bank_first), this);
                    return;
                } else if (TextUtils.isEmpty(binding.openingBankArea.getText().toString())) {
                    Utils.Toast(getResources().getString(R.string.chooos_area_first), this);
                    return;
                } else if (TextUtils.isEmpty(binding.brashBank.getText().toString().trim())) {
                    Utils.Toast(getResources().getString(R.string.please_input_brashBank), this);
                    return;
                } else {
                    //获取支行数据
                    HttpInterfaceMethod.getInstance().getBrashBank(mHttpRequest, bankId, areaId,
                            binding.brashBank.getText().toString());
                }
                break;
        }
    }

    /**
     * If the province reply has not arrived yet, addressBean is still null when it is passed to
     * the popup.
     */
    private void showAreaPop() {
        //显示省市选择
        addressSelectPopwindow.
                setData(addressBean).
                setTitle(getResources().getString(R.string.choose_area)).
                show(binding.openingBankArea);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // bmp stays null when the result carries no Uri, and that null is then passed to
        // bitmapToBase64.
        Bitmap bmp = null;
        if (requestCode == OPEN_GALLEY && resultCode == RESULT_OK) {
            if (data != null) {
                // The path is taken before the Uri is checked for null, and the preview below is
                // loaded from this path.
                String path = FileUtil.getPathFromUri(data.getData());
                if (data.getData() != null) {
                    try {
                        bmp = MediaStore.Images.Media.getBitmap(getContentResolver(), data.getData());
                        // The decoded bitmap is compressed into a file in the cache directory.
                        // imgUrl then holds the Base64 form of bmp and is sent as the signature
                        // image on submit.
                        File file = new File(getCacheDir(), "signature.jpg");
                        //对选择的图片进行压缩
                        FileUtil.qualityCompress(bmp, file);
                    } catch (IOException e) {
                        e.printStackTrace();
                        // On a read or compress failure the method returns before the preview and
                        // imgUrl are updated, so the previous pick stays in place.
                        return;
                    }
                }
                // The preview shows the original picked file, not the compressed cache copy.
                Glide.with(ThisActivity).load(path).into(binding.selectPhoto);
                imgUrl = FileUtil.bitmapToBase64(bmp);
            }
        }
    }

    private class HttpHandler extends Handler {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                // The reply for message code 306 is parsed as a bank list and shown as type 1; an
                // empty or unparsed reply shows nothing.
                case 306:
                    //开户行数据
                    BankListBean bankListBean = GsonCustom.Gson(ThisActivity, msg.obj.toString(), BankListBean.class);
                    if (bankListBean != null && bankListBean.getData() != null) {
                        initBankPop(bankListBean.getData(), 1);
                    }
                    break;
                case HttpCode.GET_PROVINCE_DATE:
                    //用于请求选择城市时使用
                    addressBean = GsonCustom.Gson(ThisActivity, msg.obj.toString(), AddressBean.class);
                    //遍历里面的参数
                    if (addressBean != null) {
                        // Every province name and each of its city names are appended in order.
                        // The lists are not cleared first, so a second reply appends to them
                        // again.
                        for (int i = 0; i < addressBean.getData().size(); i++) {
                            provinceList.add(addressBean.getData().get(i).getProvince());
                            for (int j = 0; j < addressBean.getData().get(i).getCity().size(); j++) {
                                cityList.add(addressBean.getData().get(i).getCity().get(j).getCity());
                            }
                        }
                    }
                    break;
                case HttpCode.GET_BRASH_BANK:
                    //支行数据
                    BankListBean brashBank = GsonCustom.Gson(ThisActivity, msg.obj.toString(), BankListBean.class);
                    // An unparsed reply returns from handleMessage. A parsed reply with no data
                    // shows its error message instead of the popup.
                    if (brashBank == null) return;
                    if (brashBank.getData() != null) {
                        initBankPop(brashBank.getData(), 2);
                    } else {
                        Utils.Toast(brashBank.getErrorMessage(), ModifyBankCardActivity.this);
                    }
                    break;
                case HttpCode.MERCHANT_INFO_MODIFY:
                    //修改结果
                    Utils.CancelLoadingDialog();
                    HttpBean httpBean = GsonCustom.Gson(ThisActivity, msg.obj.toString(), HttpBean.class);
                    // Calling equals on the literal makes a null status code count as failure. A
                    // match shows the success message and closes the screen; any other parsed
                    // reply shows its error message, and an unparsed one shows nothing.
                    if (httpBean != null && "000000".equals(httpBean.getStatusCode())) {
                        Utils.Toast("修改成功", ThisActivity);
                        finish();
                    } else if (httpBean != null) {
                        Utils.Toast(httpBean.getErrorMessage(), ThisActivity);
                    }
                    break;
                // A failed request only closes the loading dialog, with no message. As the last
                // case, it needs no break.
                case HttpRequest.VISIT_FAIL:
                    Utils.CancelLoadingDialog();
            }
        }
    }

}
