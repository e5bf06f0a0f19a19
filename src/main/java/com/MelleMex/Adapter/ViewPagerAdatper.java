/*
 * Pager adapter over a fixed list of ready-made views, where each page's key object is the view
 * itself. instantiateItem adds the view at a position to the container and returns it. destroyItem
 * removes it again, and isViewFromObject compares by identity.
 */
package com.MelleMex.Adapter;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

/**
 * 作用：自定义ViewPagerAdapter<br>
 * 新建ViewPagerAdatper mAdapter = new ViewPagerAdatper(List<View> ViewList);
*/
public class ViewPagerAdatper extends PagerAdapter {

    private List<View> mViewList;

    public ViewPagerAdatper(List<View> list){
        // The list is kept as given and must be non-null, since getCount calls size on it.
        mViewList = list;
    }
    @Override
    public int getCount() {
        return mViewList.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView(mViewList.get(position));
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        container.addView(mViewList.get(position));
        // Returning the view itself as the page key is what lets isViewFromObject match with a
        // plain == check.
        return mViewList.get(position);

    }

}
