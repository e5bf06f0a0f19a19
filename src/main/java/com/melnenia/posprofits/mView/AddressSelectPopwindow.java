/*
 * Shows a bottom popup with two linked wheel pickers, province and city, filled from an
 * AddressBean, and reports the chosen city on confirm. Callers chain setTitle, setData and
 * setType, register a listener, then call show. show rebuilds the view each time and resets the
 * selection to the first city of the first province. The picker callbacks keep provinceIndex,
 * cityIndex and areaId in step, so the confirm button reads them directly.
 */
package com.melnenia.posprofits.mView;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.example.zhouwei.library.CustomPopWindow;
import com.melnenia.posprofits.Model.HTTP.AddressBean;
import com.melnenia.posprofits.R;
import com.weigan.loopview.LoopView;
import com.weigan.loopview.OnItemSelectedListener;

import java.util.ArrayList;
import java.util.List;

public class AddressSelectPopwindow {

    private Context mContext;
    private AddressBean addressBean;
    private CustomPopWindow mCustomPopWindow;
    private String title;
    private onSureClick onSureClick;
    private View view;
    private int type;

    public AddressSelectPopwindow(Context mContext) {
        this.mContext = mContext;

    }

    /**
     * nameList holds province names and idList the city names of the selected province; show
     * rebuilds both.
     */
    private List<String> nameList = new ArrayList<>();
    private List<String> idList = new ArrayList<>();

    public AddressSelectPopwindow setTitle(String title) {
        this.title = title;
        return this;
    }

    /**
     * Clears the lists and keeps the bean by reference; the lists are filled only when show runs.
     */
    public AddressSelectPopwindow setData(AddressBean addressBeans) {
        nameList.clear();
        idList.clear();
        this.addressBean = addressBeans;
        return this;
    }

    public AddressSelectPopwindow setType(int i) {
        this.type = i;
        return this;
    }


    private String itemStr;


    public void show(View v) {
        // Each call makes a fresh view and dismisses any earlier window, so calling show twice
        // leaves one popup.
        view = LayoutInflater.from(mContext).inflate(R.layout.pop_layout_address, null, false);
        if (mCustomPopWindow != null)
            mCustomPopWindow.dissmiss();
        // Height is fixed at 900 px and outside touch is disabled.
        mCustomPopWindow = new CustomPopWindow.PopupWindowBuilder(mContext)
                .setView(view)
                .setBgDarkAlpha(0.7f)
                .setOutsideTouchable(false)
                .enableBackgroundDark(true)
                .size(ViewGroup.LayoutParams.MATCH_PARENT, 900)
                .create()
                .showAtLocation(v, Gravity.BOTTOM, 0, 0);

        LoopView loopViewProvince = (LoopView) view.findViewById(R.id.loopViewProvince);
        LoopView loopViewCity = (LoopView) view.findViewById(R.id.loopViewCity);
        TextView title = (TextView) view.findViewById(R.id.title);
        title.setText(this.title);
        TextView tvCancel = (TextView) view.findViewById(R.id.cancel);
        TextView tvSure = (TextView) view.findViewById(R.id.sure);
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        tvSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onSureClick != null) {
                    // Sends areaId, the cityId of the picked city, as the id argument and the city
                    // name from idList as the name; without a listener the tap does nothing and
                    // the popup stays open.
                    onSureClick.onClick(areaId, idList.get(cityIndex), type);
                    dismiss();
                }
            }
        });
        nameList.clear();
        // show needs an addressBean with at least one province, because the city list below is
        // read from index 0.
        for (int i = 0; i < addressBean.getData().size(); i++) {
            nameList.add(addressBean.getData().get(i).getProvince());
        }
        loopViewProvince.setItems(nameList);

        List<AddressBean.DataBean.CityBean> cityList = addressBean.getData().get(0).getCity();
        idList.clear();
        for (int i = 0; i < cityList.size(); i++) {
            idList.add(cityList.get(i).getCity());
        }
        loopViewCity.setItems(idList);
        provinceIndex = 0;
        cityIndex = 0;

        itemStr = nameList.get(provinceIndex);
        loopViewProvince.setTextSize(14);
        loopViewCity.setTextSize(14);
        loopViewProvince.setNotLoop();
        loopViewCity.setNotLoop();
        loopViewProvince.setListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                // Changing province resets the city to index 0 and rebuilds idList, so areaId
                // becomes the first city of the new province; for example, picking province 2 sets
                // areaId to the cityId of that province's first city.
                provinceIndex = index;
                cityIndex = 0;
                idList.clear();
                for (int i = 0; i < addressBean.getData().get(index).getCity().size(); i++) {
                    idList.add(addressBean.getData().get(index).getCity().get(i).getCity());
                }
                loopViewCity.setItems(null);
                loopViewCity.setItems(idList);
                areaId = addressBean.getData().get(provinceIndex).getCity().get(cityIndex).getCityId() + "";

            }
        });
        // Sets the default areaId for the initial 0/0 selection, so confirming without scrolling
        // still returns the first city.
        areaId = addressBean.getData().get(provinceIndex).getCity().get(cityIndex).getCityId() + "";

        loopViewCity.setListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                // The index points into the current province's city list, which relies on
                // provinceIndex already matching the province wheel.
                cityIndex = index;
                itemStr = idList.get(cityIndex);

                AddressBean.DataBean.CityBean cityBean = addressBean.getData().get(provinceIndex).getCity().get(cityIndex);
                areaId = addressBean.getData().get(provinceIndex).getCity().get(cityIndex).getCityId() + "";


            }
        });
    }

    public void dismiss() {
        if (mCustomPopWindow != null) {
            mCustomPopWindow.dissmiss();
        }
    }

    /**
     * Selection state shared by the wheel callbacks and the confirm button; show resets both
     * indexes to 0.
     */
    private String areaId;
    private int provinceIndex = 0;
    private int cityIndex = 0;

    public void setOnConfirmListener(onSureClick listener) {
        this.onSureClick = listener;
    }

    public interface onSureClick {
        void onClick(String id, String name, int type);
    }

}
