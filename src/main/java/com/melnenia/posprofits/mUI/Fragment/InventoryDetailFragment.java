/*
 * Shows a pull-to-refresh list of stock detail rows fetched over HTTP for the two string
 * arguments. onCreate reads the arguments and registers a Handler on the request object,
 * onCreateView inflates the binding, and initView sends the first request; each pull-down sends it
 * again. HttpHandler reads the MY_STOCK_DETAIL_LIST response, parses the JSON and either replaces
 * the adapter's rows or shows an empty-data layout.
 */
package com.melnenia.posprofits.mUI.Fragment;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.MelleMex.Http.HttpRequest;
import com.melnenia.posprofits.Adapter.InventoryDetailAdapter;
import com.melnenia.posprofits.Http.HttpCode;
import com.melnenia.posprofits.Http.HttpInterfaceMethod;
import com.melnenia.posprofits.Model.HTTP.InventoeryDetailBean;
import com.melnenia.posprofits.R;
import com.melnenia.posprofits.databinding.FragmentInventoryDetailBinding;
import com.melnenia.posprofits.sputils.GsonCustom;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public class InventoryDetailFragment extends Fragment {
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    private String mParam1;
    private String mParam2;
    private HttpRequest mHttpRequest;

    private FragmentInventoryDetailBinding binding;
    private InventoryDetailAdapter inventoryDetailAdapter;

    /**
     * Both values go into the arguments Bundle so they survive fragment recreation; param1 must be
     * an integer string because initView parses it.
     */
    public static InventoryDetailFragment newInstance(String param1, String param2) {
        InventoryDetailFragment fragment = new InventoryDetailFragment();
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
        // The handler registered here is where the stock detail response is read, matched by
        // HttpCode.MY_STOCK_DETAIL_LIST.
        mHttpRequest = HttpInterfaceMethod.Instance(getActivity());
        mHttpRequest.SetDialog(false);
        mHttpRequest.RegistHandler(new HttpHandler());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_inventory_detail, container, false);
        initView();
        return binding.getRoot();
    }

    private void initView() {
        // Load-more is off because the request has no page argument, so pull-to-refresh is the
        // only way to request the list again.
        binding.smartRefreshLayout.setEnableLoadmore(false);
        binding.smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                HttpInterfaceMethod.getInstance().getStockDetail(mHttpRequest, mParam1, mParam2);
            }
        });
        // Integer.parseInt throws NumberFormatException if param1 is null or not numeric; for
        // example "3" works but "" does not.
        inventoryDetailAdapter = new InventoryDetailAdapter(getActivity(), Integer.parseInt(mParam1));
        binding.recycleView.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.recycleView.setAdapter(inventoryDetailAdapter);
        // The initial load runs each time the view is created, so returning to this fragment
        // fetches the list again.
        HttpInterfaceMethod.getInstance().getStockDetail(mHttpRequest, mParam1, mParam2);

    }

    //网络请求回调
    private class HttpHandler extends Handler {

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case HttpCode.MY_STOCK_DETAIL_LIST:
                    // Refresh is finished before parsing so the spinner stops even when the body
                    // fails to parse and the method returns early.
                    binding.smartRefreshLayout.finishRefresh();
                    InventoeryDetailBean inventoeryDetailBean = GsonCustom.Gson(getActivity(), msg.obj.toString(), InventoeryDetailBean.class);
                    // A null parse result returns here and leaves the current rows untouched.
                    if (inventoeryDetailBean == null) return;
                    if (inventoeryDetailBean.getData() != null && inventoeryDetailBean.getData().size() > 0) {
                        inventoryDetailAdapter.setNewData(inventoeryDetailBean.getData());
                    } else {
                        // This path clears rows from an earlier response.
                        inventoryDetailAdapter.setNewData(null);
                        inventoryDetailAdapter.setEmptyView(R.layout.layout_empty_data, binding.recycleView);
                    }
                    break;
            }
        }
    }
}
