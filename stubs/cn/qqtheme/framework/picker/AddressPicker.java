/*
 * Stand-in for AndroidPicker (cn.qqtheme.framework), which the registry does not serve: only the
 * members this app calls.
 */
package cn.qqtheme.framework.picker;

import android.app.Activity;
import android.view.View;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

import cn.qqtheme.framework.entity.Area;
import cn.qqtheme.framework.entity.City;
import cn.qqtheme.framework.entity.County;
import cn.qqtheme.framework.entity.Province;

/**
 * Three linked columns: province, city, county. Picking a province shows its cities (first one
 * picked), picking a city shows its counties. Submit reports the three picked entries; a level with
 * no entries is reported as null.
 */
public class AddressPicker extends WheelPicker {

    private final List<Province> provinces;
    private int provinceIndex = 0;
    private int cityIndex = 0;
    private int countyIndex = 0;
    private OnAddressPickListener onAddressPickListener;

    public AddressPicker(Activity activity, ArrayList<Province> provinces) {
        super(activity);
        this.provinces = provinces;
    }

    public void setOnAddressPickListener(OnAddressPickListener listener) {
        this.onAddressPickListener = listener;
    }

    private static List<String> namesOf(List<? extends Area> areas) {
        List<String> names = new ArrayList<>();
        if (areas != null) {
            for (Area area : areas) {
                names.add(area.getName());
            }
        }
        return names;
    }

    private List<City> cities() {
        return provinces.isEmpty() ? null : provinces.get(provinceIndex).getCities();
    }

    private List<County> counties() {
        List<City> cities = cities();
        return cities == null || cities.isEmpty() ? null : cities.get(cityIndex).getCounties();
    }

    @Override
    protected View makeCenterView() {
        LinearLayout layout = new LinearLayout(activity);
        layout.setOrientation(LinearLayout.HORIZONTAL);

        // The linked columns refresh only when a row is tapped, unlike the library's wheels, which
        // refresh as the wheel settles after a scroll.
        final OptionList countyList = new OptionList(namesOf(counties()), countyIndex, new OnOptionPickListener() {
            @Override
            public void onOptionPicked(int index) {
                countyIndex = index;
            }
        });
        final OptionList cityList = new OptionList(namesOf(cities()), cityIndex, new OnOptionPickListener() {
            @Override
            public void onOptionPicked(int index) {
                cityIndex = index;
                countyIndex = 0;
                countyList.setNames(namesOf(counties()), 0);
            }
        });
        OptionList provinceList = new OptionList(namesOf(provinces), provinceIndex, new OnOptionPickListener() {
            @Override
            public void onOptionPicked(int index) {
                provinceIndex = index;
                cityIndex = 0;
                countyIndex = 0;
                cityList.setNames(namesOf(cities()), 0);
                countyList.setNames(namesOf(counties()), 0);
            }
        });

        layout.addView(provinceList.getListView(), new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1));
        layout.addView(cityList.getListView(), new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1));
        layout.addView(countyList.getListView(), new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1));
        return layout;
    }

    @Override
    protected void onSubmit() {
        if (onAddressPickListener == null || provinces.isEmpty()) {
            return;
        }
        Province province = provinces.get(provinceIndex);
        List<City> cities = cities();
        City city = cities == null || cities.isEmpty() ? null : cities.get(cityIndex);
        List<County> counties = counties();
        County county = counties == null || counties.isEmpty() ? null : counties.get(countyIndex);
        onAddressPickListener.onAddressPicked(province, city, county);
    }

    public interface OnAddressPickListener {
        void onAddressPicked(Province province, City city, County county);
    }
}
