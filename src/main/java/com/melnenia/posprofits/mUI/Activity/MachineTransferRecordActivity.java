/*
 * Lists transfer or transfer-back records, chosen by the type extra, and supports pull to refresh.
 * InitView builds the list, registers HttpHandler on mHttpRequest and requests page 1 at once, and
 * each refresh repeats that same page-1 request. HttpHandler ends the refresh animation, then
 * either replaces the whole list with the reply or shows an empty view. Tapping an item's
 * machine-number view opens a dialog listing that record's terminal numbers, one per line.
 */
package com.melnenia.posprofits.mUI.Activity;

import android.databinding.DataBindingUtil;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.MelleMex.AlertDialog.AlertDialog;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.melnenia.posprofits.Adapter.MachineTransRecordAdapter;
import com.melnenia.posprofits.Http.HttpCode;
import com.melnenia.posprofits.Http.HttpInterfaceMethod;
import com.melnenia.posprofits.Model.HTTP.MachineTransRecordBean;
import com.melnenia.posprofits.PosProfitsActivity;
import com.melnenia.posprofits.R;
import com.melnenia.posprofits.databinding.ActivityMachineTransferRecordBinding;
import com.melnenia.posprofits.sputils.GsonCustom;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.List;

public class MachineTransferRecordActivity extends PosProfitsActivity implements View.OnClickListener {
    private ActivityMachineTransferRecordBinding binding;
    private MachineTransRecordAdapter machineTransRecordAdapter;

    @Override
    protected void InitView() {
        super.InitView();

        // A missing extra gives -1. Like any value other than 0, it selects the transfer-back
        // title; the transfer-back screen passes 1.
        int type = getIntent().getIntExtra("type", -1);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_machine_transfer_record);
        binding.titleView.TitleLeft.setOnClickListener(this);
        binding.titleView.TitleLeftView.setBackgroundResource(R.mipmap.back_black);
        if (type == 0)
            binding.titleView.TitleTxt.setText(getResources().getString(R.string.transfer) +
                    getResources().getString(R.string.record));
        else
            binding.titleView.TitleTxt.setText(getResources().getString(R.string.transferback) +
                    getResources().getString(R.string.record));

        machineTransRecordAdapter = new MachineTransRecordAdapter();
        binding.recycleView.setLayoutManager(new LinearLayoutManager(this));
        binding.recycleView.setAdapter(machineTransRecordAdapter);

        //开始加载数据
        mHttpRequest = HttpInterfaceMethod.Instance(this);
        mHttpRequest.SetDialog(true);
        mHttpRequest.RegistHandler(new HttpHandler());

        //第一次数据
        HttpInterfaceMethod.getInstance().getTransferRecord(mHttpRequest, 1, type);
        // Load-more is off, so only page 1 is ever requested, both at start and on each pull to
        // refresh.
        binding.smartRefreshLayout.setEnableLoadmore(false);
        binding.smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                HttpInterfaceMethod.getInstance().getTransferRecord(mHttpRequest, 1, type);
            }
        });

        machineTransRecordAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                //点击显示机具号
                if (view.getId() == R.id.machineNumber) {
                    // The row data is read from the adapter at click time, so the position matches
                    // the list currently shown.
                    List<MachineTransRecordBean.DataBean> datas = adapter.getData();

                    showDialog(datas.get(position).getTermNos());

                }
            }
        });
    }

    private void showDialog(String TermNums) {

        // Terminal numbers arrive comma-separated, and each comma becomes a line break, so "A1,A2"
        // is shown as two lines.
        String nums = TermNums.replace(",", "\n");

        new AlertDialog(MachineTransferRecordActivity.this).setTitle("")
                .setShowMsg(nums)
                .setCancelable(false, false)
                .setConfirmButton(getResources().getString(R.string.iKnow), new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                    }
                }).show();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.TitleLeft:
                finish();
                break;
        }
    }

    private class HttpHandler extends Handler {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == HttpCode.GET_TRANSFER_RECORD) {
                // The refresh indicator is stopped before parsing, so it ends whether or not the
                // reply holds data.
                binding.smartRefreshLayout.finishRefresh();
                MachineTransRecordBean machineTransRecordBean = GsonCustom.Gson(ThisActivity, msg.obj,
                        MachineTransRecordBean.class);
                // A null bean, null data or an empty list all clear the list and show the
                // empty-data layout instead.
                if (machineTransRecordBean != null
                        && machineTransRecordBean.getData() != null
                        && machineTransRecordBean.getData().size() > 0)
                    machineTransRecordAdapter.setNewData(machineTransRecordBean.getData());
                else {
                    machineTransRecordAdapter.setNewData(null);
                    machineTransRecordAdapter.setEmptyView(R.layout.layout_empty_data, binding.recycleView);
                }
            }
        }
    }
}
