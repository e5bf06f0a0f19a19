/*
 * Lists wait-template items from the server for the value passed as param1, and lets the user
 * filter them by a search term that must pass PosPropfitsUtils.checkLoginName. initView wires the
 * adapter, the search button and a text watcher, then loads the unfiltered first page. HttpHandler
 * receives the WAIT_TEMPLATE_LIST response and fills or empties the list. Selection changes go to
 * the hosting PolicyAllocationActivity, and callers can read the current selection through
 * getFragmentSelectData.
 */
package com.melnenia.posprofits.mUI.Fragment;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.MelleMex.Http.HttpRequest;
import com.MelleMex.Utils.Utils;
import com.melnenia.posprofits.Adapter.MachineChooseAdapter;
import com.melnenia.posprofits.Adapter.PolicyAllocationAdapter;
import com.melnenia.posprofits.Http.HttpCode;
import com.melnenia.posprofits.Http.HttpInterfaceMethod;
import com.melnenia.posprofits.Model.HTTP.WaitTemplateBean;
import com.melnenia.posprofits.R;
import com.melnenia.posprofits.Utils.PosPropfitsUtils;
import com.melnenia.posprofits.databinding.FragmentPolicyAllocationBinding;
import com.melnenia.posprofits.mUI.Activity.PolicyAllocationActivity;
import com.melnenia.posprofits.sputils.GsonCustom;

import java.util.Map;

public class PolicyAllocationFragment extends Fragment implements View.OnClickListener {
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    private String mParam1;
    private String mParam2;
    private HttpRequest mHttpRequest;

    private FragmentPolicyAllocationBinding binding;
    public PolicyAllocationAdapter policyAllocationAdapter;
    /**
     * page is never changed in this class, so every request asks for page 1.
     */
    private int page = 1;

    /**
     * Only param1 is stored; mParam2 stays null.
     */
    public static PolicyAllocationFragment newInstance(String param1) {
        PolicyAllocationFragment fragment = new PolicyAllocationFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
        }
        mHttpRequest = HttpInterfaceMethod.Instance(getActivity());
        // The handler registered on this request object is where the WAIT_TEMPLATE_LIST response
        // is read.
        mHttpRequest.SetDialog(true);
        mHttpRequest.RegistHandler(new HttpHandler());
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.search) {
            // The trimmed text must pass checkLoginName first; a value that fails shows the
            // phone_not_correct toast and sends no request.
            if (!PosPropfitsUtils.checkLoginName(binding.edittext.getText().toString().trim())) {
                Utils.Toast(getResources().getString(R.string.phone_not_correct), getActivity());
                return;
            }
            // An empty trimmed value sends nothing; the text watcher already reloads the
            // unfiltered list when the box is cleared.
            if (TextUtils.isEmpty(binding.edittext.getText().toString().trim())) {
                return;
            }
            HttpInterfaceMethod.getInstance().getWaitTemplateList(mHttpRequest, page, mParam1, binding.edittext.getText().toString().trim());

        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_policy_allocation, container, false);
        initView();
        return binding.getRoot();
    }

    /**
     * Returns null until onCreateView has created the adapter, and the adapter's selection map
     * after that.
     */
    public Map getFragmentSelectData() {
        if (policyAllocationAdapter != null)
            return policyAllocationAdapter.getSelectMap();
        else return null;
    }

    private void initView() {
        binding.search.setOnClickListener(this);
        policyAllocationAdapter = new PolicyAllocationAdapter();
        binding.recycleView.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.recycleView.setAdapter(policyAllocationAdapter);
        policyAllocationAdapter.setOnCheckChangedListener(new MachineChooseAdapter.onCheckChanged() {
            @Override
            public void onChange(int size) {
                // The cast assumes the host is PolicyAllocationActivity; any other host throws
                // ClassCastException.
                PolicyAllocationActivity activity = (PolicyAllocationActivity) getActivity();
                activity.onChange(size);
            }
        });
        binding.edittext.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Only a fully cleared box triggers a reload, passing null as the filter to
                // restore the unfiltered list; typing alone does not search until the button is
                // tapped.
                if (editable.length() == 0) {
                    HttpInterfaceMethod.getInstance().getWaitTemplateList(mHttpRequest, page, mParam1, null);

                }
            }
        });
        // Initial unfiltered load of page 1, sent each time the view is created.
        HttpInterfaceMethod.getInstance().getWaitTemplateList(mHttpRequest, page, mParam1, null);

    }

    //网络请求回调
    private class HttpHandler extends Handler {

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case HttpCode.WAIT_TEMPLATE_LIST:
                    WaitTemplateBean waitTemplateBean = GsonCustom.Gson(getActivity(), msg.obj.toString(), WaitTemplateBean.class);
                    if (waitTemplateBean == null) return;
                    // Each check guards a separate case (no data, no list, or an empty list); in
                    // any of them the old rows are cleared and the empty layout is shown.
                    if (waitTemplateBean.getData() != null && waitTemplateBean.getData().getList() != null && waitTemplateBean.getData().getList().size() > 0) {
                        policyAllocationAdapter.setNewData(waitTemplateBean.getData().getList());
                    } else {
                        policyAllocationAdapter.setNewData(null);
                        policyAllocationAdapter.setEmptyView(R.layout.layout_empty_data, binding.recycleView);
                    }
                    break;

            }
        }
    }
}
