package com.MelleMex.Adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.List;

/**
 * 作用：Fragment 的 ViewPager 适配器<br>
 * 新建 new ViewPagerFragmentAadapter(getSupportFragmentManager(), List<Fragment> fragmentList);
 */
public class ViewPagerFragmentAadapter extends FragmentPagerAdapter {

    /**
     * The list is stored without copying. Changes to it need notifyDataSetChanged.
     */
    private List<Fragment> mFragmentList;

    public ViewPagerFragmentAadapter(FragmentManager fm, List<Fragment> fragmentList) {
        super(fm);
        mFragmentList = fragmentList;
    }

    @Override
    public Fragment getItem(int position) {
        return mFragmentList.get(position);
    }

    @Override
    public int getCount() {
        return mFragmentList.size();
    }

    /**
     * FragmentPagerAdapter finds an already added fragment by this id. Callers rebuild the adapter
     * with the same Fragment instances at different positions, so the id follows the instance,
     * not the position; otherwise a page could show the fragment that used to sit there.
     */
    @Override
    public long getItemId(int position) {
        return System.identityHashCode(mFragmentList.get(position));
    }
}
