/*
 * Batches click records in the spfUtils store as a JSON array under the key
 * "statisticsInfoRequest". Each SaveData call reads and parses the stored list, then appends a
 * record with the click code, the current time and the stored loginName. Once the list holds
 * MaxSize entries, it posts the whole list through clickReport, removes the first MaxSize entries
 * and writes the remainder back. SaveData is synchronized per instance, and the response handler
 * only logs the reply.
 */
package com.melnenia.posprofits.Utils;

import android.app.Activity;
import android.os.Handler;
import android.os.Message;

import com.MelleMex.Http.HttpRequest;
import com.MelleMex.Utils.Utils;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.melnenia.posprofits.Http.HttpCode;
import com.melnenia.posprofits.Http.HttpInterfaceMethod;
import com.melnenia.posprofits.Model.HTTP.ClickReportBean;
import com.melnenia.posprofits.Utils.KeyValue.SpfKey;
import com.melnenia.posprofits.posProfitsApplication;
import com.melnenia.posprofits.sputils.GsonCustom;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class StatisticsInfoRequest implements SpfKey {

    private static final String TAG = "StatisticsInfoRequest";

    private Activity activity;

    private SimpleDateFormat mSimpleDateFormat;


    /**
     * Batch size that triggers an upload; with one record added per call, the list normally
     * reaches exactly 10 before sending.
     */
    private int MaxSize = 10;

    public StatisticsInfoRequest(Activity activity) {
        this.activity = activity;
    }

    public synchronized void SaveData(String Data) {
        Utils.LogDD(TAG, "Data===" + Data);
        try {
            String Temp = posProfitsApplication.spfUtils.getSpfString("statisticsInfoRequest");
            List<ClickReportBean> list = new ArrayList<ClickReportBean>();
            list.clear();

            //解析
            if (!Utils.isEmpty(Temp)) {
                // The stored string must be a JSON array; if parsing fails, the catch below logs
                // the error and nothing is saved, so the new record is lost.
                JsonArray arry = new JsonParser().parse(Temp).getAsJsonArray();
                for (JsonElement jsonElement : arry) {
                    list.add(GsonCustom.Instant().fromJson(jsonElement, ClickReportBean.class));
                }
            }

            // The pattern ends with a space, so every stored click time carries a trailing space.
            mSimpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss ");
            //组装
            ClickReportBean mClickReportBean=new ClickReportBean();
            mClickReportBean.setClickCode(Data);
            mClickReportBean.setClickTime(mSimpleDateFormat.format(new Date()));
            mClickReportBean.setPhone(posProfitsApplication.spfUtils.getSpfString("loginName"));
            list.add(mClickReportBean);

            //判断
            if (list.size() >= MaxSize){
                //发送
                HttpRequest mHttpRequest=HttpInterfaceMethod.Instance(activity);
                mHttpRequest.RegistHandler(new httpHandler());
                HttpInterfaceMethod.getInstance().clickReport(mHttpRequest, GsonCustom.Instant().toJson(list));
                //移除 MaxSize
                for(int i=0;i<MaxSize;i++){
                    list.remove(0);
                }
            }
            //保存
            posProfitsApplication.spfUtils.setSpfString("statisticsInfoRequest", GsonCustom.Instant().toJson(list));
        } catch (Exception e) {
            Utils.LogDD(TAG, e.toString());
        }
    }

    private class httpHandler extends Handler{
        @Override
        public void handleMessage(Message msg) {
            // Only CLICK_REPORT replies are looked at, and they are only logged.
            if(msg.what==HttpCode.CLICK_REPORT){
                Utils.LogDD(TAG,"msg=="+msg.obj.toString());
                //请求单次不做处理，不管执行失败还是成功
            }
        }
    }
}
