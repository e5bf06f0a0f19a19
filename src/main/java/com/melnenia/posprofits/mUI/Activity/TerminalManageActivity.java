/*
 * Shows terminal stock counts for total, remaining and bound stock, taken from a stock-info
 * request sent in InitView. The parsed reply is kept in myStockInfoBean. Taps on the info area or
 * any of the three count rows pass its data to MyInventoryActivity, while two other buttons open
 * the transfer and transfer-back screens. A TRANSFER_SUCCESS string arriving through EventBus
 * triggers the same request again so the counts refresh. The "isAngel" intent flag hides the
 * inventory management section.
 */
package com.melnenia.posprofits.mUI.Activity;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Handler;
import android.os.Message;
import android.view.View;

import com.melnenia.posprofits.Http.HttpCode;
import com.melnenia.posprofits.Http.HttpInterfaceMethod;
import com.melnenia.posprofits.Model.HTTP.EventBusBean;
import com.melnenia.posprofits.Model.HTTP.MyStockInfoBean;
import com.melnenia.posprofits.PosProfitsActivity;
import com.melnenia.posprofits.R;
import com.melnenia.posprofits.databinding.ActivityMyInventoryBinding;
import com.melnenia.posprofits.sputils.GsonCustom;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/*
终端管理
 */
public class TerminalManageActivity extends PosProfitsActivity implements View.OnClickListener {

    private ActivityMyInventoryBinding binding;
    /**
     * Null until the first reply arrives. Each reply overwrites it, so a reply that parses to null
     * makes the detail taps do nothing again.
     */
    private MyStockInfoBean myStockInfoBean;

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(final String str) {
        // Any other string posted on the bus is ignored. MAIN thread mode means the request is
        // started from the main thread.
        if (str.equals(EventBusBean.TRANSFER_SUCCESS)) {
            HttpInterfaceMethod.getInstance().getMyStockInfo(mHttpRequest);
        }
    }

    @Override
    protected void InitView() {
        super.InitView();
        binding = DataBindingUtil.setContentView(this, R.layout.activity_my_inventory);
        binding.titleView.TitleLeft.setOnClickListener(this);
        binding.titleView.TitleLeftView.setBackgroundResource(R.mipmap.back_black);
        binding.titleView.TitleTxt.setText(getResources().getString(R.string.termianlManage));
        // Registration here pairs with the unregister call in onDestroy.
        EventBus.getDefault().register(this);
        binding.inventoryInfo.setOnClickListener(this);
        binding.ll1.setOnClickListener(this);
        binding.ll2.setOnClickListener(this);
        binding.ll3.setOnClickListener(this);
        binding.transfer.setOnClickListener(this);
        binding.transferback.setOnClickListener(this);
        // 创建HttpInterfaceMethod请求类
        mHttpRequest = HttpInterfaceMethod.Instance(this);
        mHttpRequest.SetDialog(true);
        // 注册消息处理器
        mHttpRequest.RegistHandler(new HttpHandler());
        HttpInterfaceMethod.getInstance().getMyStockInfo(mHttpRequest);
        // Defaults to false, so a missing extra shows the inventory management section.
        boolean isAngel = getIntent().getBooleanExtra("isAngel",false);
        if (isAngel){
            binding.inventoryMana.setVisibility(View.GONE);
            binding.llinventoryMana.setVisibility(View.GONE);
        }else {
            binding.inventoryMana.setVisibility(View.VISIBLE);
            binding.llinventoryMana.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.TitleLeft:
                finish();
                break;
            case R.id.inventoryInfo:
            case R.id.ll1:
            case R.id.ll2:
            case R.id.ll3:
                //库存数据尚未加载时不跳转
                if (myStockInfoBean == null) {
                    break;
                }
                //查看库存详细数据
                Intent intent = new Intent(this, MyInventoryActivity.class);
                intent.putExtra("data",myStockInfoBean.getData());
                startActivity(intent);
                break;
            case R.id.transfer:
                //库存划转
                startActivity(new Intent(this,MachineTransferActivity.class));
                break;
            case R.id.transferback:
                //划转返回集团
                startActivity(new Intent(this,MachineTransferBackActivity.class));
                break;
        }
    }

    private class HttpHandler extends Handler {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

            switch (msg.what) {
                case HttpCode.MY_STOCK_INFO:
                    myStockInfoBean = GsonCustom.Gson(ThisActivity, msg.obj.toString(), MyStockInfoBean.class);
                    // Counts are written only when both the bean and its data are present;
                    // otherwise the previous text stays. Appending "" turns the numbers into text.
                    if (myStockInfoBean != null && myStockInfoBean.getData()!=null){
                        binding.allInventory.setText(myStockInfoBean.getData().getTotalStock()+"");
                        binding.surplusInventory.setText(myStockInfoBean.getData().getRemainderStock()+"");
                        binding.bindCount.setText(myStockInfoBean.getData().getBindingStock()+"");
                    }
                    break;
            }
        }
    }

}
