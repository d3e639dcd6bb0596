package com.ixtavik.forum.activity.video;

import android.os.Bundle;

import com.ixtavik.forum.R;
import com.ixtavik.forum.fragment.ShortVideoFragment;
import com.ixtavik.forum.util.StaticUtil;
import com.ixtavik.forum.base.BaseActivity;

/**
 * Hosts a single ShortVideoFragment opened in its new-page mode inside the fl_root container.
 */
public class ShortVideoActivity extends BaseActivity {
    @Override
    public void setAppTheme() {

    }

    @Override
    public void init(Bundle savedInstanceState) {
        setContentView(R.layout.activity_short_video);
        setSlideBack();
        ShortVideoFragment shortVideoFragment1 = ShortVideoFragment.newInstance(StaticUtil.ShortVideoFragment.TYPE.NEW_PAGE);
        // The fragment is added only on a fresh start; a recreated activity keeps its restored
        // instance tagged f1.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().add(R.id.fl_root, shortVideoFragment1, "f1").commit();
        }
    }

    @Override
    public void onBackPressed() {
        finish();
    }

}
