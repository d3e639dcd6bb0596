/*
 * Shows the today-hot fragment under a back toolbar whose title comes from ConfigHelper. On back
 * it either finishes or returns through finishAndGoToMain.
 */
package com.ixtavik.forum.activity.Forum;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.ixtavik.forum.R;
import com.ixtavik.forum.fragment.chat.HomeHotFragment;
import com.ixtavik.forum.base.BaseActivity;
import com.qianfanyun.skinlibrary.helper.ConfigHelper;

public class HomeHotActivity extends BaseActivity {

    public Toolbar toolbar;

    public boolean goToMain = false;

    @Override
    public void init(Bundle savedInstanceState) {
        setContentView(R.layout.activity_home_hot);
        setSlideBack();
        try {
            // Any exception while reading the intent is only printed, so goToMain keeps whatever
            // value it already had.
            goToMain = getIntent().getBooleanExtra("isGoToMain", false);
            // A VIEW intent sets goToMain from isTaskRoot, replacing the extra.
            if (getIntent() != null && "android.intent.action.VIEW".equals(getIntent().getAction())) {
                if (isTaskRoot()) {
                    goToMain = true;
                } else {
                    goToMain = false;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        toolbar = findViewById(R.id.toolbar);
        // goToMain is also passed to the toolbar setup, so it must be settled before this call.
        setBaseBackToolbar(toolbar, ConfigHelper.getTodayHotName(mContext), goToMain);
        TextView toolbar_title = toolbar.findViewById(R.id.tv_toolbar_title);
        if (toolbar_title != null) {
            toolbar_title.setVisibility(View.VISIBLE);
            setUniversalTitle(toolbar_title);
        }
        loadRootFragment(R.id.fl_container, HomeHotFragment.newInstance());
    }

    @Override
    public void onBackPressed() {
        // Unlike Forum_AllActivity, no activity-stack size check is made here: goToMain alone
        // picks the path.
        if (goToMain) {
            finishAndGoToMain();
        } else {
            finish();
        }
    }

    @Override
    public void setAppTheme() {
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
