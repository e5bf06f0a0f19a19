/*
 * Shows stock details in two tabs, each backed by an InventoryDetailFragment for the same user,
 * with tab titles carrying counts read from the launching intent. InitView sets the content view
 * through data binding, wires the title bar's back button to this activity's onClick, builds the
 * fragment list and tab list in matching order, and links the ViewPager and TabLayout with one
 * listener on each. onClick closes the activity when the back button is pressed.
 */
package com.melnenia.posprofits.mUI.Activity;

import android.databinding.DataBindingUtil;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.view.View;

import com.MelleMex.Adapter.ViewPagerFragmentAadapter;
import com.melnenia.posprofits.PosProfitsActivity;
import com.melnenia.posprofits.R;
import com.melnenia.posprofits.databinding.ActivityInventoryDetailBinding;
import com.melnenia.posprofits.mUI.Fragment.InventoryDetailFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * 库存明细
 * 由MyInventoryActivity打开，extra "id"为代理userId，"total"为库存数，"bindCount"为已绑定数。
 * 两个tab各放一个InventoryDetailFragment：第一个查未绑定（isActive "0"，显示入库时间），
 * 第二个查已绑定（isActive "1"，显示绑定时间）。
 */
public class InventoryDetailActivity extends PosProfitsActivity implements View.OnClickListener {

    /**
     * Set in InitView, and every view access goes through it, so it is null until InitView has
     * run.
     */
    private ActivityInventoryDetailBinding binding;

    @Override
    protected void InitView() {
        super.InitView();
        binding = DataBindingUtil.setContentView(this, R.layout.activity_inventory_detail);

        binding.titleView.TitleLeft.setOnClickListener(this);
        binding.titleView.TitleLeftView.setBackgroundResource(R.mipmap.back_black);
        binding.titleView.TitleTxt.setText("库存明细");

        // Missing extras read as 0, so the fragments then get userId "0" and the tabs show counts
        // of 0.
        int userId = getIntent().getIntExtra("id", 0);
        int total = getIntent().getIntExtra("total", 0);
        int bindCount = getIntent().getIntExtra("bindCount", 0);

        // 两页的userId相同，只有状态不同
        List<Fragment> fragmentList = new ArrayList<>();
        // The first argument is the state handed to the fragment. List order must match the tab
        // order below, since the ViewPager selects pages by index.
        fragmentList.add(InventoryDetailFragment.newInstance("0", String.valueOf(userId)));
        fragmentList.add(InventoryDetailFragment.newInstance("1", String.valueOf(userId)));

        // With total 12 the first tab reads 库存(12). The count is fixed at creation and is not
        // refreshed here.
        binding.tabLayout.addTab(binding.tabLayout.newTab().setText("库存(" + total + ")"));
        binding.tabLayout.addTab(binding.tabLayout.newTab().setText("已绑定(" + bindCount + ")"));

        // The adapter takes its pages from fragmentList, while the tabs are added separately, so
        // their count and order are kept in step by hand.
        binding.viewPager.setAdapter(new ViewPagerFragmentAadapter(getSupportFragmentManager(), fragmentList));
        // tab与页面互相联动
        binding.viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(binding.tabLayout));
        // Without this listener, tapping a tab would not change the page; the page listener above
        // only moves the tab selection.
        binding.tabLayout.addOnTabSelectedListener(new TabLayout.ViewPagerOnTabSelectedListener(binding.viewPager));
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Only the back button is handled; any other id falls through with no action.
            case R.id.TitleLeft:
                finish();
                break;
        }
    }
}
