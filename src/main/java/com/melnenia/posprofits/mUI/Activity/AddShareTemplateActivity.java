/*
 * Form for adding, viewing or editing a share template made of a name and four commission rates,
 * with the mode read from the int extra "type". InitView sets up the views for that mode and,
 * unless the mode is add, fills the fields from the "data" extra. It then sends a template-range
 * request whose reply sets each rate field's hint to its allowed range. The OK button checks that
 * every field is non-empty and then sends a create or a modify request through mHttpRequest.
 * Replies arrive on HttpHandler, which posts an EventBus notice and closes the screen when the
 * status is a success.
 */
package com.melnenia.posprofits.mUI.Activity;

import android.databinding.DataBindingUtil;
import android.os.Handler;
import android.os.Message;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;

import com.MelleMex.Utils.Utils;
import com.melnenia.posprofits.Http.HttpCode;
import com.melnenia.posprofits.Http.HttpInterfaceMethod;
import com.melnenia.posprofits.Model.HTTP.EventBusBean;
import com.melnenia.posprofits.Model.HTTP.HttpBean;
import com.melnenia.posprofits.Model.HTTP.ShareTemplateBean;
import com.melnenia.posprofits.Model.HTTP.TemplateRangeBean;
import com.melnenia.posprofits.PosProfitsActivity;
import com.melnenia.posprofits.R;
import com.melnenia.posprofits.Utils.DecimalDigitsInputFilter;
import com.melnenia.posprofits.databinding.ActivityAddShareTemplateBinding;
import com.melnenia.posprofits.sputils.GsonCustom;

import org.greenrobot.eventbus.EventBus;

public class AddShareTemplateActivity extends PosProfitsActivity implements View.OnClickListener {
    private ActivityAddShareTemplateBinding binding;
    private int type;
    private ShareTemplateBean.DataBean.ListBean data;

    @Override
    protected void InitView() {
        super.InitView();
        binding = DataBindingUtil.setContentView(this,R.layout.activity_add_share_template);
        // The default is -1 when the extra is absent, and then none of the mode cases below match.
        type = getIntent().getIntExtra("type",-1);
        binding.titleView.TitleLeftView.setBackgroundResource(R.mipmap.back_black);
        binding.titleView.TitleLeftView.setOnClickListener(this);
        // TitleRight is made visible but gets no click listener in this class.
        binding.titleView.TitleRight.setVisibility(View.VISIBLE);
        binding.btnOk.setOnClickListener(this);
        // Each of the four rate fields gets the same pair of filters: a DecimalDigitsInputFilter
        // built with 2 and a LengthFilter that caps input at 10 characters.
        binding.bankcardRate.setFilters(new InputFilter[]{new DecimalDigitsInputFilter(2), new InputFilter.LengthFilter(10)});
        binding.creditSharerate.setFilters(new InputFilter[]{new DecimalDigitsInputFilter(2), new InputFilter.LengthFilter(10)});
        binding.scanCodeShareRate.setFilters(new InputFilter[]{new DecimalDigitsInputFilter(2), new InputFilter.LengthFilter(10)});
        binding.fastPayShareRate.setFilters(new InputFilter[]{new DecimalDigitsInputFilter(2), new InputFilter.LengthFilter(10)});
        switch (type){
            // Mode 1 adds a template, so the fields start empty and OK is labelled as save.
            case 1:
                binding.titleView.TitleTxt.setText(getResources().getString(R.string.addsharetemplate));
                binding.btnOk.setText(getResources().getString(R.string.saveSharetemplate));
                break;
            // Mode 2 shows details only: OK is hidden and all five inputs lose focusability, so
            // they cannot be edited, though text is still filled in below.
            case 2:
                binding.btnOk.setVisibility(View.GONE);
                binding.titleView.TitleTxt.setText(getResources().getString(R.string.templateDetail));
                binding.templateName.setFocusableInTouchMode(false);
                binding.templateName.setFocusable(false);
                binding.creditSharerate.setFocusableInTouchMode(false);
                binding.creditSharerate.setFocusable(false);
                binding.scanCodeShareRate.setFocusableInTouchMode(false);
                binding.scanCodeShareRate.setFocusable(false);
                binding.fastPayShareRate.setFocusableInTouchMode(false);
                binding.fastPayShareRate.setFocusable(false);
                binding.bankcardRate.setFocusableInTouchMode(false);
                binding.bankcardRate.setFocusable(false);
                break;
            // Mode 3 modifies a template: the info view is shown, and the title ends as
            // templateModify because the second setText replaces the first.
            case 3:
                binding.info.setVisibility(View.VISIBLE);
                binding.titleView.TitleTxt.setText(getResources().getString(R.string.save));
                binding.titleView.TitleTxt.setText(getResources().getString(R.string.templateModify));
                break;
        }
        // The handler is registered before the range request below, because that reply arrives
        // through it.
        mHttpRequest= HttpInterfaceMethod.Instance(this);
        mHttpRequest.SetDialog(true);
        mHttpRequest.RegistHandler(new HttpHandler());
        if (type!=1){
            // Modes other than 1 read a serialized ListBean under "data" and copy its name and
            // four rate strings into the matching inputs.
            data = (ShareTemplateBean.DataBean.ListBean) getIntent().getSerializableExtra("data");
            binding.templateName.setText(data.getName());
            binding.bankcardRate.setText(data.getDebitCommissionScale());
            binding.creditSharerate.setText(data.getCreditCommissionScale());
            binding.scanCodeShareRate.setText(data.getScanCommissionScale());
            binding.fastPayShareRate.setText(data.getQuickCommissionScale());
        }
        // Sent in every mode, read-only included, so the hints are set even when the fields
        // already hold text.
        HttpInterfaceMethod.getInstance().getTeplateRange(mHttpRequest);

    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        switch (id){
            // Back is bound to the inner TitleLeftView here, since that is the view given this
            // listener.
            case R.id.TitleLeftView:
                finish();
                break;
            case R.id.btnOk:
                // Checks run in form order and stop at the first empty field with its own toast.
                // Only emptiness is tested, not the range shown in the hint.
                if (TextUtils.isEmpty(binding.templateName.getText().toString())){
                    Utils.Toast(getResources().getString(R.string.please_input_name),ThisActivity);
                    return;
                }
                if (TextUtils.isEmpty(binding.bankcardRate.getText().toString())){
                    Utils.Toast(getResources().getString(R.string.please_input_bankcardRate),ThisActivity);
                    return;
                }
                if (TextUtils.isEmpty(binding.creditSharerate.getText().toString())){
                    Utils.Toast(getResources().getString(R.string.please_input_creditSharerate),ThisActivity);
                    return ;
                }
                if (TextUtils.isEmpty(binding.scanCodeShareRate.getText().toString())){
                    Utils.Toast(getResources().getString(R.string.please_input_scanCodeShareRate),ThisActivity);
                    return ;
                }
                if (TextUtils.isEmpty(binding.fastPayShareRate.getText().toString())){
                    Utils.Toast(getResources().getString(R.string.please_input_fastPayShareRate),ThisActivity);
                    return;
                }
                switch (type){
                    case 1:
                        // The arguments go in the order credit, debit, name, quick, scan, and only
                        // the last two are trimmed.
                        HttpInterfaceMethod.getInstance().createNewTemplate(mHttpRequest,binding.creditSharerate.getText().toString(),
                                binding.bankcardRate.getText().toString(),
                                binding.templateName.getText().toString(),
                                binding.fastPayShareRate.getText().toString().trim(),
                                binding.scanCodeShareRate.getText().toString().trim());
                        break;
                    default:
                        // Any mode other than 1 updates the existing template by its id; without
                        // data nothing is sent and no message is shown.
                        if (data!=null){
                            HttpInterfaceMethod.getInstance().modifyTemplateConfig(mHttpRequest,
                                    binding.creditSharerate.getText().toString(),
                                    binding.bankcardRate.getText().toString(),
                                    binding.templateName.getText().toString(),
                                    binding.fastPayShareRate.getText().toString().trim(),
                                    binding.scanCodeShareRate.getText().toString().trim(),
                                    data.getId());
                        }
                        break;
                }
                break;

        }
    }
    /**
     * The no-argument Handler constructor binds to the Looper of the thread that builds it in
     * InitView, so handleMessage runs on that thread and can update views.
     */
    private class HttpHandler extends Handler {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what){
                // template created or modified
                case HttpCode.CREATE_NEW_TEMPLATE:
                    // A null result from parsing msg.obj ends handling with no message.
                    HttpBean httpBean = GsonCustom.Gson(ThisActivity,msg.obj,HttpBean.class);
                    if (httpBean == null) return;
                    // "000000" counts as success: ADD_TEMPLATE_SUCCESS is posted to the default
                    // EventBus and then the screen finishes. Any other code shows the server's
                    // error message.
                    if (httpBean.getStatusCode().equals("000000")){
                        EventBus.getDefault().post(EventBusBean.ADD_TEMPLATE_SUCCESS);
                        finish();
                    }else {
                       Utils.Toast(httpBean.getErrorMessage(),ThisActivity);
                    }
                    break;
                // allowed rate ranges received
                case HttpCode.GET_TEMPLATE_RANGE:
                    TemplateRangeBean trb = GsonCustom.Gson(ThisActivity,msg.obj,TemplateRangeBean.class);
                    if (trb == null) return;
                    if (trb.getData()!=null){
                        TemplateRangeBean.DataBean db = trb.getData();
                        // Each hint is hint_common followed by min-max, so a minimum of 0.5 and a
                        // maximum of 0.6 give hint_common plus "0.5-0.6".
                        binding.bankcardRate.setHint(getResources().getString(R.string.hint_common)+db.getCommissionDebitScaleMin()+"-"+db.getCommissionDebitScaleMax());
                        binding.creditSharerate.setHint(getResources().getString(R.string.hint_common)+db.getCommissionCreditScaleMin()+"-"+db.getCommissionCreditScaleMax());
                        binding.scanCodeShareRate.setHint(getResources().getString(R.string.hint_common)+db.getCommissionScanScaleMin()+"-"+db.getCommissionScanScaleMax());
                        binding.fastPayShareRate.setHint(getResources().getString(R.string.hint_common)+db.getCommissionQuickScaleMin()+"-"+db.getCommissionQuickScaleMax());
                    }
                    break;
            }
        }
    }
}
