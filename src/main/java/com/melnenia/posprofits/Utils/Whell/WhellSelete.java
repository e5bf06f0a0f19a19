/*
 * Builds and shows wheel picker dialogs from the cn.qqtheme picker library: a single-column picker
 * over any list, and a province, city and county address picker. Each method configures a new
 * picker with the txtBlack and txtGray colors and fixed sizes, attaches a listener that forwards
 * the picked value to the caller's interface, then shows it. No state is kept between calls, so
 * one instance can serve any number of pickers.
 */
package com.melnenia.posprofits.Utils.Whell;

import android.app.Activity;

import cn.qqtheme.framework.entity.City;
import cn.qqtheme.framework.entity.County;
import cn.qqtheme.framework.entity.Province;
import cn.qqtheme.framework.picker.AddressPicker;
import cn.qqtheme.framework.picker.SinglePicker;

import com.MelleMex.Utils.Utils;
import com.melnenia.posprofits.R;

import java.util.ArrayList;
import java.util.List;

/**
 * T is the element type of the single picker's list and of the value handed back; the address
 * picker does not use it.
 */
public class WhellSelete<T> {

    /**
     * 单选滚轮
     */
    public void SeleteSingle(Activity mActivity, List<T> List, final WhellInterface<T> whellInterface) {
        // Passes null for all three texts; each is then applied only where Utils.isEmpty reports
        // it as not empty.
        this.SeleteSingle(mActivity, List, whellInterface, null, null, null);
    }

    public void SeleteSingle(Activity mActivity, List<T> List, final WhellInterface<T> whellInterface, String title,
                             String cacel, String confirm) {
        // A new picker is built on each call from the caller's list; nothing is cached between
        // calls.
        SinglePicker<T> picker = new SinglePicker<>(mActivity, List);
        // 点击外部是否消失
        picker.setCanceledOnTouchOutside(false);
        // 默认选中第一项
        picker.setSelectedIndex(0);
        // 禁用循环滚动
        picker.setCycleDisable(true);
        // 选项中的横线颜色
        picker.setDividerColor(mActivity.getResources().getColor(R.color.txtBlack));
        // 顶部横线颜色
        picker.setTopLineColor(mActivity.getResources().getColor(R.color.txtBlack));
        // 顶部区域高度
        picker.setTopHeight(50);
        // 标题颜色
        picker.setTitleTextColor(mActivity.getResources().getColor(R.color.txtBlack));
        // 标题字号
        picker.setTitleTextSize(18);
        // Title, cancel and submit texts are each set only when Utils.isEmpty rejects them,
        // otherwise the picker keeps its own label.
        if (!Utils.isEmpty(title))
            picker.setTitleText(title);
        // 取消按钮的颜色
        picker.setCancelTextColor(mActivity.getResources().getColor(R.color.txtGray));
        picker.setCancelTextSize(16);
        if (!Utils.isEmpty(cacel))
            picker.setCancelText(cacel);
        // 确认按钮的颜色
        picker.setSubmitTextColor(mActivity.getResources().getColor(R.color.txtBlack));
        // 确定按钮字号
        picker.setSubmitTextSize(16);
        if (!Utils.isEmpty(confirm))
            picker.setSubmitText(confirm);
        // 选中item的文字颜色
        picker.setTextColor(mActivity.getResources().getColor(R.color.txtBlack));
        picker.setTextSize(18);

        // The picker calls this with the chosen index and item, and both go straight to the
        // caller's DateValues.
        picker.setOnItemPickListener(new SinglePicker.OnItemPickListener<T>() {
            @Override
            public void onItemPicked(int index, T item) {
                whellInterface.DateValues(index, item);
            }
        });
        picker.show();
    }

    /**
     * Callback for the single picker: position is the index into the list given to SeleteSingle
     * and values is that element.
     */
    public interface WhellInterface<T> {
        void DateValues(int position, T values);
    }

    //省市区滚轮
    public void SeleteProvince(final Activity activity, ArrayList<Province> provinces, final WhellProvince whellProvince) {
        // Unlike the single picker, the title and button labels here are fixed: a literal title
        // plus the cacel and confirm string resources.
        AddressPicker picker = new AddressPicker(activity, provinces);
        // 点击外部是否消失
        picker.setCanceledOnTouchOutside(false);
        // 显示阴影
        picker.setShadowVisible(true);

        // 顶部横线颜色
        picker.setTopLineColor(activity.getResources().getColor(R.color.txtBlack));
        // 顶部区域高度
        picker.setTopHeight(50);
        // 标题颜色
        picker.setTitleTextColor(activity.getResources().getColor(R.color.txtBlack));
        // 标题字号
        picker.setTitleTextSize(18);
        picker.setTitleText("请选择区域");
        // 取消按钮的颜色
        picker.setCancelTextColor(activity.getResources().getColor(R.color.txtGray));
        picker.setCancelTextSize(16);
        picker.setCancelText(activity.getResources().getString(R.string.cacel));
        // 确认按钮的颜色
        picker.setSubmitTextColor(activity.getResources().getColor(R.color.txtBlack));
        // 确定按钮字号
        picker.setSubmitTextSize(16);
        picker.setSubmitText(activity.getResources().getString(R.string.confirm));
        // 选中item的文字颜色
        picker.setTextColor(activity.getResources().getColor(R.color.txtBlack));
        picker.setTextSize(18);
        // Passes the chosen province, city and county on in one call to whellProvince.
        picker.setOnAddressPickListener(new AddressPicker.OnAddressPickListener() {
            @Override
            public void onAddressPicked(Province province, City city, County county) {
                whellProvince.DateValues(province, city, county);
            }
        });
        picker.show();
    }

    /**
     * Callback for the address picker, receiving the three levels picked from the provinces list
     * given to SeleteProvince.
     */
    public interface WhellProvince {
        //选中的内容值
        void DateValues(Province province, City city, County county);
    }

}
