/*
 * Lists machines fetched from the server and lets the user tick entries, for either a transfer
 * (mode "0") or a transfer back (any other mode). mParam1 fixes the mode. In mode "0", the initial
 * load, search and clear-reload send the logged-in user's id; otherwise they send mParam2 parsed
 * as an int. initData can replace mParam2 and reload with an agency id. HttpHandler fills the
 * adapter from GET_MACHINE_LIST responses. The checked count is pushed to the host activity, and
 * the host can pull the selection map or all rows.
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
import android.widget.TextView;

import com.MelleMex.Http.HttpRequest;
import com.melnenia.posprofits.Adapter.MachineChooseAdapter;
import com.melnenia.posprofits.Http.HttpCode;
import com.melnenia.posprofits.Http.HttpInterfaceMethod;
import com.melnenia.posprofits.Model.HTTP.MachineChooseBean;
import com.melnenia.posprofits.R;
import com.melnenia.posprofits.databinding.FragmentChooseMachineBinding;
import com.melnenia.posprofits.mUI.Activity.MachineTransferActivity;
import com.melnenia.posprofits.mUI.Activity.MachineTransferBackActivity;
import com.melnenia.posprofits.mView.RecycleViewDivider;
import com.melnenia.posprofits.posProfitsApplication;
import com.melnenia.posprofits.sputils.GsonCustom;

import java.util.List;
import java.util.Map;

public class ChooseMachineFragment extends Fragment implements View.OnClickListener{
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    /**
     * Mode flag. "0" means transfer, and any other value means transfer back; it also decides the
     * host activity's type, the id sent with requests and the empty-list text.
     */
    private String mParam1;
    /**
     * Agency id held as a string; outside mode "0" it must parse as an int before any list
     * request.
     */
    private String mParam2;
    private HttpRequest mHttpRequest;
    private FragmentChooseMachineBinding binding;
    /**
     * Public and created only in initView, so the accessors below return null until the view
     * exists.
     */
    public MachineChooseAdapter adapter;
    public ChooseMachineFragment() {
        // Required empty public constructor
    }

    public static ChooseMachineFragment newInstance(String param1, String param2) {
        ChooseMachineFragment fragment = new ChooseMachineFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
        mHttpRequest = HttpInterfaceMethod.Instance(getActivity());
        mHttpRequest.SetDialog(true);
        mHttpRequest.RegistHandler(new HttpHandler());
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.search:
                // A blank search is ignored, whereas clearing the box triggers a reload below.
                if(TextUtils.isEmpty(binding.edittext.getText().toString().trim())){
                    return;
                }
                // Search picks the id the same way as the initial load and the clear-reload,
                // using mParam2 outside mode "0".
                if(mParam1.equals("0")){
                    HttpInterfaceMethod.getInstance().getMachineList(mHttpRequest,binding.edittext.getText().toString().trim(), posProfitsApplication.userInfo().getUserId(),mParam1);
                }else{
                    // Integer.parseInt throws NumberFormatException if mParam2 is null or not
                    // numeric.
                    HttpInterfaceMethod.getInstance().getMachineList(mHttpRequest,binding.edittext.getText().toString().trim(),Integer.parseInt(mParam2),mParam1);
                }
                break;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater,R.layout.fragment_choose_machine, container, false);
        initView();
        return binding.getRoot();
    }

    /**
     * Returns the adapter's record of checked rows, or null before onCreateView.
     */
    public Map getFragmentSelectData(){
        if(adapter!=null){
            return adapter.getSelectMap();
        }
        return null;
    }
    /**
     * Returns every row currently loaded, checked or not, or null before onCreateView.
     */
    public List<MachineChooseBean.DataBean> getAllData(){
        if(adapter!=null){
            return adapter.getData();
        }
        return null;
    }
    private void initView() {
        adapter = new MachineChooseAdapter(getActivity());
        binding.recycleView.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.recycleView.addItemDecoration(new RecycleViewDivider(getActivity(), 1));
        binding.recycleView.setAdapter(adapter);
        binding.search.setOnClickListener(this);
        binding.edittext.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Clearing the box reloads the full list for the current mode, with the same id
                // choice as a search.
                if(s.length() == 0){
                    if(mParam1.equals("0")){
                        HttpInterfaceMethod.getInstance().getMachineList(mHttpRequest,binding.edittext.getText().toString().trim(),posProfitsApplication.userInfo().getUserId(),mParam1);
                    }else{
                        HttpInterfaceMethod.getInstance().getMachineList(mHttpRequest,binding.edittext.getText().toString().trim(),Integer.parseInt(mParam2),mParam1);
                    }
                }
            }
        });
        // Sends the first request during onCreateView, after the click listener and text watcher
        // are attached.
        if(mParam1.equals("0")){
            HttpInterfaceMethod.getInstance().getMachineList(mHttpRequest,binding.edittext.getText().toString().trim(), posProfitsApplication.userInfo().getUserId(),mParam1);
        }else{
            HttpInterfaceMethod.getInstance().getMachineList(mHttpRequest,binding.edittext.getText().toString().trim(),Integer.parseInt(mParam2),mParam1);
        }

        // The host is cast according to mode: it must be a MachineTransferActivity in mode "0" and
        // a MachineTransferBackActivity otherwise, or a ClassCastException follows.
        adapter.setOnCheckChangedListener(new MachineChooseAdapter.onCheckChanged() {
            @Override
            public void onChange(int count) {
                if(mParam1.equals("0")){
                    MachineTransferActivity activity = (MachineTransferActivity) getActivity();
                    activity.setChoosCount(count);
                }else{
                    MachineTransferBackActivity activity = (MachineTransferBackActivity) getActivity();
                    activity.setChoosCount(count);
                }

            }
        });
    }


    private void initMachineList() {
    }

    /**
     * Stores the id first so that later searches and clear-reloads outside mode "0" use this
     * agency. It reads binding, so it must not run before onCreateView. This request passes
     * agencyId even in mode "0".
     */
    public void initData(int agencyId){
        mParam2 = String.valueOf(agencyId);
        HttpInterfaceMethod.getInstance().getMachineList(mHttpRequest,binding.edittext.getText().toString().trim(),agencyId,mParam1);
    }
    private class HttpHandler extends Handler{
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Only responses with what == HttpCode.GET_MACHINE_LIST are handled here.
            if(msg.what == HttpCode.GET_MACHINE_LIST){
                MachineChooseBean bean = GsonCustom.Gson(getActivity(),msg.obj.toString(),MachineChooseBean.class);
                // An unparseable response is dropped and the current list stays, unlike an empty
                // result, which clears it.
                if (bean == null) return;
                if(bean.getData()!=null && bean.getData().size()>0){
                    adapter.setNewData(bean.getData());
                }else{
                    adapter.setNewData(null);
                    // A fresh empty view is inflated for each empty response so its text can match
                    // the mode.
                    View emptyView = LayoutInflater.from(getActivity()).inflate(R.layout.layout_empty_data,null,false);
                    TextView textview = (TextView) emptyView.findViewById(R.id.text);
                    if(mParam1.equals("0")){
                        textview.setText(getResources().getString(R.string.empty_trans_machine));
                    }else{
                        textview.setText(getResources().getString(R.string.empty_trans_back_machine));
                    }
                    adapter.setEmptyView(emptyView);
                }
            }
        }
    }
}
