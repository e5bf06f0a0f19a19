/*
 * Lets the user search for and pick one agent from a server-side list. Requests go out on view
 * creation, on a search tap and whenever the search box is cleared. The registered HttpHandler
 * fills the adapter from GET_AGENCY_LIST responses. A row tap records that row's id and a display
 * label in the public fields agencyId and agencyName, so whoever holds the fragment can read the
 * current choice.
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
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.melnenia.posprofits.Adapter.AgencyChooseAdapter;
import com.melnenia.posprofits.Http.HttpCode;
import com.melnenia.posprofits.Http.HttpInterfaceMethod;
import com.melnenia.posprofits.Model.HTTP.AgencyChooseBean;
import com.melnenia.posprofits.R;
import com.melnenia.posprofits.Utils.PosPropfitsUtils;
import com.melnenia.posprofits.databinding.FragmentChooseAgencyBinding;
import com.melnenia.posprofits.sputils.GsonCustom;

import java.util.List;

/**
 * 选择代理商
 */
public class ChooseAgencyFragment extends Fragment {

    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    private String mParam1;
    private String mParam2;
    private FragmentChooseAgencyBinding binding;
    private AgencyChooseAdapter agencyChooseAdapter;
    private HttpRequest mHttpRequest;
    /**
     * Stays -1, and agencyName stays empty, until a row is tapped; later taps overwrite both.
     */
    public int agencyId = -1;
    public String agencyName = "";
    public ChooseAgencyFragment() {
        // Required empty public constructor
    }

    public static ChooseAgencyFragment newInstance(String param1) {
        ChooseAgencyFragment fragment = new ChooseAgencyFragment();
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
        // The request object and its handler are set up in onCreate, before onCreateView sends the
        // first request, so every response has a handler to reach.
        mHttpRequest = HttpInterfaceMethod.Instance(getActivity());
        mHttpRequest.SetDialog(true);
        mHttpRequest.RegistHandler(new HttpHandler());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater,R.layout.fragment_choose_agency, container, false);
        initView();
        return binding.getRoot();
    }

    private void initView() {
        agencyChooseAdapter = new AgencyChooseAdapter();
        binding.recycleView.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.recycleView.setAdapter(agencyChooseAdapter);
        agencyChooseAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The adapter is told which row to highlight, and the chosen values are then read
                // from the adapter's current data at that position.
                agencyChooseAdapter.setSelect(position);
                List<AgencyChooseBean.DataBean> datas = agencyChooseAdapter.getData();
                agencyId = datas.get(position).getUserId();
                // The label includes the name only when it is non-empty. For example, phone "123"
                // with name "abc" gives "123(abc)", while a null or empty name gives just "123".
                if(datas.get(position).getUserName() != null && !"".equals(datas.get(position).getUserName())){
                    agencyName = datas.get(position).getUserPhone()+"("+datas.get(position).getUserName()+")";
                }else{
                    agencyName = datas.get(position).getUserPhone();
                }
            }
        });
        binding.search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The login-name check runs on the trimmed text, and the query sends the text
                // trimmed.
                if(!PosPropfitsUtils.checkLoginName(binding.edittext.getText().toString().trim())){
                    Utils.Toast(getResources().getString(R.string.phone_not_correct),getActivity());
                    return;
                }
                // The emptiness test here uses the untrimmed text, but it follows the trimmed
                // login-name check.
                if(!TextUtils.isEmpty(binding.edittext.getText().toString())){
                    HttpInterfaceMethod.getInstance().getAgencyList(mHttpRequest,binding.edittext.getText().toString().trim());
                }
            }
        });
        binding.edittext.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Emptying the box reloads the list with an empty keyword, which brings back the
                // unfiltered list without a search tap.
                if(s.length() == 0){
                    HttpInterfaceMethod.getInstance().getAgencyList(mHttpRequest,binding.edittext.getText().toString().trim());
                }
            }
        });
        // The initial load uses whatever the box holds when the view is built.
        HttpInterfaceMethod.getInstance().getAgencyList(mHttpRequest,binding.edittext.getText().toString().trim());
    }


    private class HttpHandler extends Handler{
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Only responses with what == HttpCode.GET_AGENCY_LIST are handled here.
            if(msg.what == HttpCode.GET_AGENCY_LIST){
                // The response body is parsed from msg.obj's string form into AgencyChooseBean.
                AgencyChooseBean bean = GsonCustom.Gson(getActivity(),msg.obj.toString(),AgencyChooseBean.class);
                // A null bean or an empty list clears the adapter and shows the shared empty-data
                // layout inside the RecyclerView.
                if(bean!=null && bean.getData().size()>0){
                    agencyChooseAdapter.setNewData(bean.getData());
                }else{
                    agencyChooseAdapter.setNewData(null);
                    agencyChooseAdapter.setEmptyView(R.layout.layout_empty_data,binding.recycleView);
                }
            }
        }
    }
}
