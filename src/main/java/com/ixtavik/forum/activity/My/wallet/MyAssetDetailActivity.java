/*
 * Hosts three BountyFragment pages in a ViewPager with a tab strip and opens on the tab the caller
 * chose. navToActivity passes the starting index and the title for the third tab. initView builds
 * the fragments for types 2, 4 and 1 in that order and pairs them by position with the tab titles.
 */
package com.ixtavik.forum.activity.My.wallet;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.ixtavik.forum.R;
import com.ixtavik.forum.activity.My.adapter.MyAssetPagerAdapter;
import com.ixtavik.forum.fragment.my.BountyFragment;
import com.ixtavik.forum.wedgit.PagerSlidingTabStrip;
import com.ixtavik.forum.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

public class MyAssetDetailActivity extends BaseActivity {

    public Toolbar toolbar;
    public PagerSlidingTabStrip tabStrip;
    public ViewPager viewPager;

    /**
     * Starting page from the "index" extra, default 0: 0 opens the type 2 page, 1 the type 4 page
     * and 2 the type 1 page.
     */
    public int index;

    /**
     * Title of the third tab. getStringExtra returns null when the extra is absent, and that null
     * replaces this empty default.
     */
    public String goldName = "";
    public BountyFragment typeOneFragment;
    public BountyFragment typeTwoFragment;
    public BountyFragment typeFourFragment;
    /**
     * The order of this list is the page order and must line up with the title array passed to the
     * adapter in initView.
     */
    public List<Fragment> fragments = new ArrayList<>();

    public static void navToActivity(Context context, int index, String goldName) {
        Intent intent = new Intent(context, MyAssetDetailActivity.class);
        intent.putExtra("index", index);
        intent.putExtra("goldName", goldName);
        context.startActivity(intent);
    }

    @Override
    public void setAppTheme() {

    }

    @Override
    public void init(Bundle savedInstanceState) {
        setIsShowLoadingView(false);
        setContentView(R.layout.activity_my_asset_detail);
        setSlideBack();
        initToolbar();
        toolbar.setContentInsetsAbsolute(0, 0);
        if (getIntent() != null) {
            index = getIntent().getIntExtra("index", 0);
            goldName = getIntent().getStringExtra("goldName");
        }
        initView();
    }

    public final void initView() {

        typeOneFragment = BountyFragment.newInstance(1);
        typeTwoFragment = BountyFragment.newInstance(2);
        typeFourFragment = BountyFragment.newInstance(4);

        fragments.add(typeTwoFragment);
        fragments.add(typeFourFragment);
        fragments.add(typeOneFragment);


        tabStrip = findViewById(R.id.tabLayout);
        viewPager = findViewById(R.id.viewpager);
        viewPager.setAdapter(new MyAssetPagerAdapter(getSupportFragmentManager(), new String[]{"余额", "奖励金", goldName}, fragments));
        tabStrip.setViewPager(viewPager);
        // Applied after the adapter is set; ViewPager clamps an index outside 0 to 2 to the
        // nearest page.
        viewPager.setCurrentItem(index);
    }

    public final void initToolbar() {
        toolbar = findViewById(R.id.tool_bar);
    }

    @Override
    public void onBackPressed() {
        finish();
    }

    public void finish(View view) {
        finish();
    }


}
