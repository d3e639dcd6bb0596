/*
 * Reads an optional tid query parameter from the launching URI and builds a DangZhiBuFragment,
 * scoped to that tribe id when tid is non-empty and unscoped otherwise, then loads it as the root
 * fragment of fl_container; onNewIntent makes the same choice for a URI delivered to the already
 * running activity.
 */
package com.ixtavik.forum.fragment.circle;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.ixtavik.forum.R;
import com.ixtavik.forum.base.BaseActivity;
import com.wangjing.utilslibrary.StringUtils2;

/**
 * des: 党支部Activity
 */
public class DangZhiBuActivity extends BaseActivity {


    public DangZhiBuFragment fragment;
    /**
     * Stays -1 unless a URI carries a non-empty tid, e.g. ?tid=12 sets it to 12.
     */
    public int tid = -1;

    @Override
    public void setAppTheme() {
    }

    @Override
    public void init(Bundle savedInstanceState) {
        setContentView(R.layout.activity_dang_zhi_bu);
        setSlideBack();
        //先显示全部
        Uri uri  = getIntent().getData();
        if (uri != null) {
            if (StringUtils2.isEmpty(uri.getQueryParameter("tid"))) {
                fragment = DangZhiBuFragment.newInstance(false);
            }else {
                tid = Integer.valueOf(uri.getQueryParameter("tid"));
                fragment = DangZhiBuFragment.newInstanceWithTribe(tid,false);
            }
        }

        loadRootFragment(R.id.fl_container, fragment);
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Reads the new intent passed in, because getIntent() still returns the original launching
        // intent unless setIntent is called.
        Uri uri  = intent.getData();
        if (uri != null) {
            if (StringUtils2.isEmpty(uri.getQueryParameter("tid"))) {
                fragment = DangZhiBuFragment.newInstance(false);
            }else {
                tid = Integer.valueOf(uri.getQueryParameter("tid"));
                fragment = DangZhiBuFragment.newInstanceWithTribe(tid,false);
            }
        }

        loadRootFragment(R.id.fl_container, fragment);
    }

}
