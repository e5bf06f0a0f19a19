/*
 * Screen for adding or updating a debit card, chosen by the "debitCardConfig" extra. Leaving the
 * card-number field starts a BIN lookup whose reply, handled in httpHandler, fills the bank name
 * and sets BankNameInsert. Any edit to the number clears that bank name and the chosen branch
 * again. The branch button opens MineDebitCardUpdateBranchActivity with request code 3, and
 * onActivityResult stores the picked code and name. The submit button checks the input flags in a
 * fixed order before sending the add or update request, and a successful reply refreshes the user
 * info before the screen closes.
 */
package com.melnenia.posprofits.mUI.Activity;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.MelleMex.Utils.Utils;
import com.melnenia.posprofits.Enum.TextChangedType;
import com.melnenia.posprofits.Http.HttpCode;
import com.melnenia.posprofits.Http.HttpInterfaceMethod;
import com.melnenia.posprofits.Listener.TextChangedListener;
import com.melnenia.posprofits.Listener.UserInfoListener;
import com.melnenia.posprofits.Model.HTTP.DebitCardBinQueryBean;
import com.melnenia.posprofits.Model.HTTP.HttpBean;
import com.melnenia.posprofits.PosProfitsActivity;
import com.melnenia.posprofits.R;
import com.melnenia.posprofits.Utils.PosPropfitsUtils;
import com.melnenia.posprofits.Utils.TextChanged;
import com.melnenia.posprofits.databinding.ActivityMineDebitCardUpdateBinding;
import com.melnenia.posprofits.posProfitsApplication;
import com.melnenia.posprofits.sputils.GsonCustom;

/**
 * 银行卡更新、添加
 */

public class MineDebitCardUpdateAcctivity extends PosProfitsActivity implements View.OnClickListener, TextChangedListener {

    private final static String TAG="MineDebitCardUpdateAcct";
    private ActivityMineDebitCardUpdateBinding binding;
    //选取的分行代号
    private String  branchCode;
    //选取的分行名字
    private String  branchName;
    //分行选取是否合法
      private boolean branchSelete=false;
    //银行卡号码是否输入
    private boolean cardNumberInPut=false;
    //手机号码是否输入
    private boolean bankPhoneInput=false;
    //分行名字是否输入
    private boolean branchInput=false;
    //添加、还是跟新
    private  boolean config;
    //银行卡信息
    private DebitCardBinQueryBean  debitCardBinQueryBean;
  /**
   * Set only by a successful BIN lookup reply and cleared on every card-number edit, so changing
   * the number forces a fresh lookup before the branch picker or submit will proceed.
   */
  private boolean BankNameInsert=false;
    @Override
    protected void InitView() {
        super.InitView();
        binding = DataBindingUtil.setContentView(ThisActivity, R.layout.activity_mine_debit_card_update);
        binding.mineDebitCardUpdateTitle.TitleLeft.setOnClickListener(this);
        binding.mineDebitCardUpdateTitle.TitleLeftView.setBackgroundResource(R.mipmap.back_black);

        // Each watcher reports back through ChangedId with the field's id and whether its text
        // qualifies; these three fields drive cardNumberInPut, bankPhoneInput and branchInput.
        TextChanged.SetSettingTextChanged(binding.mineDebitCardUpdateNumber, TextChangedType.VALUES,this);
        TextChanged.SetSettingTextChanged(binding.mineDebitCardUpdatePhoneNumber, TextChangedType.VALUES,this);
        TextChanged.SetSettingTextChanged(binding.mineDebitCardUpdateBranch, TextChangedType.VALUES,this);

        if(getIntent()==null){
            getIntentExtraNull();
        }
        String  configStr = getIntent().getStringExtra("debitCardConfig");
        if(getIntent()==null){
            getIntentExtraNull();
        }
        // Only the exact string "debitCardInsert" selects add mode. A missing extra gives null,
        // for which equals() returns false, so the screen falls to update mode.
        config="debitCardInsert".equals(configStr);
        if(config){
            binding.mineDebitCardUpdateBtn.setText(getResources().getString(R.string.debitCardAdd));
            binding.mineDebitCardUpdateTitle.TitleTxt.setText(getResources().getString(R.string.debitCardAdd));
        }else{
            binding.mineDebitCardUpdateBtn.setText(getResources().getString(R.string.debitCardUpdate));
            binding.mineDebitCardUpdateTitle.TitleTxt.setText(getResources().getString(R.string.debitCardUpdate));
        }

        // Registers the handler for both the BIN lookup reply and the add/update reply; it is in
        // place before the focus listener below can send a lookup.
        mHttpRequest.RegistHandler(new httpHandler());
        //卡片号码焦点事件监听
        binding.mineDebitCardUpdateNumber.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // A lookup is sent only when focus leaves and the trimmed number is non-empty;
                // gaining focus, or leaving an empty field, sends nothing.
                if (!hasFocus&&!Utils.isEmpty(binding.mineDebitCardUpdateNumber.getText().toString().trim())) {
                    //失去焦点，根据卡号码查询银行信息
                    mHttpRequest.SetDialog(false);
                    // The lookup is sent with the dialog flag false, while the submit request
                    // below sets it true.
                    HttpInterfaceMethod.getInstance().debitcardBinQuery(mHttpRequest, binding.mineDebitCardUpdateNumber.getText().toString().trim());
                }
            }
        });
        //当卡号变化 改变银行信息
        binding.mineDebitCardUpdateNumber.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Any change to the number, even one character, wipes the bank name, the lookup
                // flag, and the chosen branch code, name, text and selection, since all of them
                // belonged to the old number.
                binding.mineDebitCardUpdateBank.setText("");
                BankNameInsert=false;
                branchCode="";
                branchName="";
                binding.mineDebitCardUpdateBranch.setText("");
                branchSelete=false;
            }
        });
        binding.mineDebitCardUpdateBranchBtn.setOnClickListener(this);
        binding.mineDebitCardUpdateBtn.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.TitleLeft:
                finish();
                break;
            case R.id.mineDebitCardUpdateBranchBtn:
                 // Branch picking needs a qualifying number, a completed lookup with data, and
                 // some branch text to search with; the phone number is not checked here.
                 if(!cardNumberInPut){
                    //如果卡号码没有准确填写
                    Utils.Toast(getResources().getString(R.string.debitCardNumberHint),ThisActivity);
                  }else if(!BankNameInsert||debitCardBinQueryBean==null||debitCardBinQueryBean.getData()==null){
                     //银行名称尚未查询到
                     Utils.Toast(getResources().getString(R.string.debitCardNameNull),ThisActivity);
                     }else if(!branchInput){
                    //卡片分行信息没有填写
                    Utils.Toast(getResources().getString(R.string.debitCardBranchHint),ThisActivity);
                }else{
                     try {
                         // The typed branch text and the bank code from the lookup are the
                         // picker's search inputs; request code 3 is the one onActivityResult
                         // matches.
                         Intent intent=new Intent(ThisActivity,MineDebitCardUpdateBranchActivity.class);
                         intent.putExtra("branchValues",binding.mineDebitCardUpdateBranch.getText().toString().trim());
                         intent.putExtra("branchBankCode",debitCardBinQueryBean.getData().getBankCode());
                         startActivityForResult(intent,3);
                     }catch ( Exception  e){
                         Utils.LogDD(TAG,e.toString());
                     }
                }
                break;
            case R.id.mineDebitCardUpdateBtn:
                // The checks run in this order and only the first failing one is toasted; for
                // example, with a valid number but no lookup reply yet, the user sees only the
                // bank-name message.
                if(!cardNumberInPut){
                    //如果卡号码没有准确填写
                    Utils.Toast(getResources().getString(R.string.debitCardNumberHint),ThisActivity);
                }else if(!BankNameInsert){
                    //银行名称尚未查询到
                    Utils.Toast(getResources().getString(R.string.debitCardNameNull),ThisActivity);
                }else if(!bankPhoneInput){
                    //卡片分行留存手机号没有信息没有填写
                    Utils.Toast(getResources().getString(R.string.debitCardPhoneNumberHintt),ThisActivity);
                }else if(!branchInput){
                    //卡片分行信息没有填写
                    Utils.Toast(getResources().getString(R.string.debitCardBranchHint),ThisActivity);
                }else if(!branchSelete){
                    //卡片分行没有选择
                    Utils.Toast(getResources().getString(R.string.debitCardUpdateBranchCheck),ThisActivity);
                } else{
                    if(PosPropfitsUtils.onclickBusyness(ThisActivity)){return;}
                    String  bankNumber=binding.mineDebitCardUpdateNumber.getText().toString().trim();
                    String  bankPhoneNumber=binding.mineDebitCardUpdatePhoneNumber.getText().toString().trim();
                    // The lookup bean is read below for the bank name, so submission stops
                    // silently if it or its data is absent.
                    if(debitCardBinQueryBean==null||debitCardBinQueryBean.getData()==null){return;}
                    mHttpRequest.SetDialog(true);
                    // config is passed through so one call covers both add and update; the bank
                    // name comes from the lookup reply rather than from the displayed text.
                    HttpInterfaceMethod.getInstance().debitcardUpdate(mHttpRequest,branchCode,branchName,debitCardBinQueryBean.getData().getBankName(),bankNumber,posProfitsApplication.userInfo().getUsername(),bankPhoneNumber,config);
                }
                break;
        }
    }

    /**
     * Records the reported field's state and restyles the submit button; the expression reduces to
     * cardNumberInPut && bankPhoneInput && branchInput. The button look ignores BankNameInsert and
     * branchSelete, which are checked only when it is clicked.
     */
    @Override
    public void ChangedId(int ID, Boolean meeTheRequirements) {
        switch (ID){
            case  R.id.mineDebitCardUpdateNumber:
                //卡片号码
                cardNumberInPut=meeTheRequirements;
                setViewBackground(binding.mineDebitCardUpdateBtn,!(!cardNumberInPut||!bankPhoneInput||!branchInput));
                break;
            case R.id.mineDebitCardUpdatePhoneNumber:
                //手机号码
                bankPhoneInput=meeTheRequirements;
                setViewBackground(binding.mineDebitCardUpdateBtn,!(!cardNumberInPut||!bankPhoneInput||!branchInput));
                break;
            case    R.id.mineDebitCardUpdateBranch:
                //地址（分行）
                branchInput=meeTheRequirements;
                setViewBackground(binding.mineDebitCardUpdateBtn,!(!cardNumberInPut||!bankPhoneInput||!branchInput));
                break;
        }
    }




    //返回信息
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only results for request code 3 with RESULT_OK are used; a cancelled picker leaves the
        // earlier branch and its flag as they were.
        if (requestCode ==3&&resultCode==RESULT_OK) {
            branchCode=data.getStringExtra("branchSeleteCode");
            branchName=data.getStringExtra("branchSeleteName");
            // If either extra is missing or empty the selection is marked invalid, while the code
            // and name fields keep whatever was read.
            if(Utils.isEmpty(branchCode)||Utils.isEmpty(branchName)){
                branchSelete=false;
                return;
            }
            binding.mineDebitCardUpdateBranch.setText(branchName);
            branchSelete=true;
        }
    }


    /**
     * Dispatches replies by msg.what; msg.obj holds the JSON text, which GsonCustom parses into
     * the bean for that request.
     */
    private class httpHandler extends Handler {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case HttpCode.DEBIT_CARD_BIN:
                    //卡片信息更新
                     debitCardBinQueryBean = GsonCustom.Gson(ThisActivity, msg.obj.toString(), DebitCardBinQueryBean.class);
                    // A reply that fails to parse leaves BankNameInsert unchanged and shows
                    // nothing.
                    if(debitCardBinQueryBean==null){return;}
                    // On a failed status the server's error message is toasted and BankNameInsert
                    // keeps its value, which is false after any number edit.
                    if(HttpInterfaceMethod.getInstance().IsNetSuccess(ThisActivity,debitCardBinQueryBean.getStatusCode())){
                        BankNameInsert=true;
                        binding.mineDebitCardUpdateBank.setText(debitCardBinQueryBean.getData().getBankName());
                    }else{
                        Utils.Toast(debitCardBinQueryBean.getErrorMessage(),ThisActivity);
                    }
                    break;

                // DEBIT_CARD_ADD has no break, so add and update replies share the handling below.
                case HttpCode.DEBIT_CARD_ADD:
                    //修改、新增银行卡信息
                case HttpCode.DEBIT_CARD_UPDATE:
                    HttpBean httpBean = GsonCustom.Gson(ThisActivity, msg.obj.toString(), HttpBean.class);
                    if(httpBean==null){return;}
                    // The server message is toasted whether or not the status counts as a success.
                    Utils.Toast(httpBean.getErrorMessage(),ThisActivity);
                    if(HttpInterfaceMethod.getInstance().IsNetSuccess(ThisActivity,httpBean.getStatusCode())){
                        // On success the screen closes only inside the refresh callback, after the
                        // user-info refresh has run.
                        posProfitsApplication.refreshUserInfo(ThisActivity, new UserInfoListener(){
                            @Override
                            public void operation() {
                                finish();
                            }
                        },true);
                    }
                    break;

            }
        }
    }
}
