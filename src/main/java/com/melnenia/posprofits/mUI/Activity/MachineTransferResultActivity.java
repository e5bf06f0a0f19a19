/*
 * Shows the outcome of a transfer or transfer-back. The type extra picks the heading and
 * instruction texts, and the agency name and machine list come from the other extras. Long machine
 * lists start collapsed to four rows, with a look-more button that expands them.
 */
package com.melnenia.posprofits.mUI.Activity;

import android.databinding.DataBindingUtil;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melnenia.posprofits.PosProfitsActivity;
import com.melnenia.posprofits.R;
import com.melnenia.posprofits.databinding.ActivityMachineTransferResultBinding;

import java.util.ArrayList;
import java.util.List;

public class MachineTransferResultActivity extends PosProfitsActivity {

    private ActivityMachineTransferResultBinding binding;

    @Override
    protected void InitView() {
        super.InitView();
        binding = DataBindingUtil.setContentView(this, R.layout.activity_machine_transfer_result);
        binding.titleView.TitleRight.setVisibility(View.VISIBLE);
        binding.titleView.TitleRightView.setText(getResources().getString(R.string.finish));
        binding.titleView.TitleRightView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        ArrayList<String> machineData = getIntent().getStringArrayListExtra("machineData");
        String agencyName = getIntent().getStringExtra("agencyName");
        int type = getIntent().getIntExtra("type", -1);
        // Only type 1 gives the transfer texts. Any other value, including the 2 sent by the
        // transfer-back screen and the -1 default, gives the transfer-back texts.
        if (type == 1) {
            binding.title.setText(getResources().getString(R.string.transSuccess));
            binding.info.setText(getResources().getString(R.string.please_post_machine));
        } else {
            binding.title.setText(getResources().getString(R.string.transBackSuccess));
            binding.info.setText(getResources().getString(R.string.please_post_machine_back));
        }
        binding.agencyName.setText(agencyName);
        MyAdapter myAdapter = new MyAdapter();
        binding.recycleView.setLayoutManager(new LinearLayoutManager(this));
        binding.recycleView.setAdapter(myAdapter);
        // With fewer than four machines, all are shown and the button is hidden. With six, the
        // first four show, and tapping look-more swaps in all six and hides the button.
        if (machineData.size() < 4) {
            binding.lookMore.setVisibility(View.GONE);
            myAdapter.setNewData(machineData);
        } else {
            binding.lookMore.setVisibility(View.VISIBLE);
            // subList is a view backed by machineData and is used only for the first, collapsed
            // display.
            List<String> infoData = machineData.subList(0, 4);
            myAdapter.setNewData(infoData);
            binding.lookMore.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    myAdapter.setNewData(machineData);
                    binding.lookMore.setVisibility(View.GONE);
                }
            });
        }
    }


    /**
     * Binds each machine number string to the single text view of item_machine_info, one row per
     * string.
     */
    public class MyAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

        public MyAdapter() {
            super(R.layout.item_machine_info);
        }

        @Override
        protected void convert(BaseViewHolder helper, String item) {
            helper.setText(R.id.textview, item);
        }
    }

}
