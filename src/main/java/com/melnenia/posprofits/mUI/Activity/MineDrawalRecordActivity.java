/*
 * Paged withdrawal history: the first page is requested on start and each load-more gesture asks
 * for the next page number. Each reply's records become expandable group items, with bank, time,
 * amount, status and title in the group and fee plus net amount in one child row, and are appended
 * to a list that grows across pages. The page counter is moved back when a reply cannot be parsed
 * or reports failure, so the next load-more asks for the same page again.
 */
package com.melnenia.posprofits.mUI.Activity;

import android.databinding.DataBindingUtil;
import android.os.Handler;
import android.os.Message;
import android.view.View;

import com.MelleMex.Utils.Utils;
import com.melnenia.posprofits.Adapter.RecordExpandableListAdapter;
import com.melnenia.posprofits.Http.HttpCode;
import com.melnenia.posprofits.Http.HttpInterfaceMethod;
import com.melnenia.posprofits.Model.DrawableRecordAdaBean;
import com.melnenia.posprofits.Model.HTTP.DrawableRecordBean;
import com.melnenia.posprofits.PosProfitsActivity;
import com.melnenia.posprofits.R;
import com.melnenia.posprofits.Utils.PosPropfitsUtils;
import com.melnenia.posprofits.databinding.ActivityMineDrawalRecordBinding;
import com.melnenia.posprofits.sputils.GsonCustom;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;

import java.util.ArrayList;
import java.util.List;

public class MineDrawalRecordActivity extends PosProfitsActivity implements View.OnClickListener{

    private ActivityMineDrawalRecordBinding binding;

    /**
     * Accumulates records from every page loaded so far; handed to the adapter when it is first
     * created.
     */
    private List<DrawableRecordAdaBean> listDrawableRecord;

    /**
     * Page number of the last request, starting at 1; incremented before each load-more request
     * and decremented on a failed or unparsable reply.
     */
    private int pagerIndex = 1;
    private RecordExpandableListAdapter recordExpandableListAdapter;

    @Override
    protected void InitView() {
        super.InitView();

        binding = DataBindingUtil.setContentView(ThisActivity, R.layout.activity_mine_drawal_record);

        binding.drawableRecordTitle.TitleLeft.setOnClickListener(this);
        binding.drawableRecordTitle.TitleLeftView.setBackgroundResource(R.mipmap.back_black);
        binding.drawableRecordTitle.TitleTxt.setText(getResources().getString(R.string.drawalRecord));

        listDrawableRecord = new ArrayList<>();
        listDrawableRecord.clear();

        mHttpRequest.RegistHandler(new httpHandler());
        HttpInterfaceMethod.getInstance().drawableRcord(mHttpRequest,pagerIndex);

        // Only pull-up loading is enabled; allowing it when content does not fill the screen lets
        // the next page be fetched even if the first page is short.
        binding.drawableRecordSmartRefreshLayout.setEnableRefresh(false);
        binding.drawableRecordSmartRefreshLayout.setEnableLoadmore(true);
        binding.drawableRecordSmartRefreshLayout.setEnableLoadmoreWhenContentNotFull(true);
        binding.drawableRecordSmartRefreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshLayout) {
                pagerIndex ++;
                HttpInterfaceMethod.getInstance().drawableRcord(mHttpRequest,pagerIndex);
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.TitleLeft:
                finish();
                break;
        }
    }

    private class httpHandler extends Handler {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what){
                case HttpCode.WITHDRAWLBE_RECORD:
                    // Ends the load-more animation with a 100 ms delay on every reply of this
                    // kind, before the outcome is checked.
                    binding.drawableRecordSmartRefreshLayout.finishLoadmore(100);
                    DrawableRecordBean drawableRecordBean = GsonCustom.Gson(ThisActivity,msg.obj.toString(), DrawableRecordBean.class);
                    if(drawableRecordBean == null) {
                        pagerIndex --;
                        return;
                    }

                    if(HttpInterfaceMethod.getInstance().IsNetSuccess(ThisActivity,drawableRecordBean.getStatusCode())){
                        List<DrawableRecordBean.DataBean> listRecord = drawableRecordBean.getData();
                        // An empty page only shows the end-of-data toast; pagerIndex is not
                        // decremented here, and the adapter is still set up or refreshed below.
                        if(listRecord == null || listRecord.size() == 0){
                            Utils.Toast(getResources().getString(R.string.dataFinal),ThisActivity);
                        }else {
                            for(int i=0;i<listRecord.size();i++){
                                DrawableRecordAdaBean drawableRecordAdaBean = new DrawableRecordAdaBean();
                                // Amounts and fees arrive in cents and go through formatDivide_100
                                // for display; each record gets exactly one child row.
                                drawableRecordAdaBean.setContent(drawableRecordBean.getData().get(i).getBankName()+"( "+drawableRecordBean.getData().get(i).getAccountNo() +")");
                                drawableRecordAdaBean.setTime(drawableRecordBean.getData().get(i).getTime()+"");
                                drawableRecordAdaBean.setAmount(PosPropfitsUtils.formatDivide_100(drawableRecordBean.getData().get(i).getMoney()));
                                drawableRecordAdaBean.setStatus(drawableRecordBean.getData().get(i).getStatus());
                                drawableRecordAdaBean.setTitle(drawableRecordBean.getData().get(i).getTitle());
                                List<DrawableRecordAdaBean.childData> childDataList = new ArrayList<>();
                                DrawableRecordAdaBean.childData childData1 = new DrawableRecordAdaBean.childData();
                                childData1.setFee(getResources().getString(R.string.drawalRecordFee)+ PosPropfitsUtils.formatDivide_100(drawableRecordBean.getData().get(i).getFee()));
                                childData1.setRealAmount(getResources().getString(R.string.drawalRecordRealAmount)+ PosPropfitsUtils.formatDivide_100(drawableRecordBean.getData().get(i).getRealMoney()));
                                childDataList.add(childData1);
                                drawableRecordAdaBean.setChildData(childDataList);

                                listDrawableRecord.add(drawableRecordAdaBean);
                            }
                        }

                        // Runs after every successful reply, even an empty one, so the list view
                        // gets its adapter on the first page.
                        loadExpandableListAdapter();

                    }else {
                        pagerIndex --;
                        Utils.Toast(drawableRecordBean.getErrorMessage(),ThisActivity);
                    }
                    break;
            }

        }
    }

    /**
     * Creates the adapter once with the shared list and hides the default expand arrow; later
     * calls only notify it after new records were appended.
     */
    private void loadExpandableListAdapter(){
        if(recordExpandableListAdapter == null){
            recordExpandableListAdapter = new RecordExpandableListAdapter(listDrawableRecord);
            binding.drawableRecordExpandableListView.setAdapter(recordExpandableListAdapter);
            binding.drawableRecordExpandableListView.setGroupIndicator(null);
        }else{
            recordExpandableListAdapter.notifyDataSetChanged();
        }
    }
}
