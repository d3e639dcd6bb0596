package com.ixtavik.forum.activity.Pai;

import android.os.Bundle;
import android.widget.FrameLayout;

import com.ixtavik.forum.base.BaseActivity;
import com.ixtavik.forum.fragment.pai.PaiFriendFragment;

/**
 * 交友：单独打开的交友页，内容就是首页交友 Tab 的 PaiFriendFragment
 */
public class PaiFriendActivity extends BaseActivity {

    @Override
    public void setAppTheme() {
    }

    @Override
    public void init(Bundle savedInstanceState) {
        FrameLayout container = new FrameLayout(this);
        container.setId(android.view.View.generateViewId());
        setContentView(container);
        setSlideBack();
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().replace(container.getId(), new PaiFriendFragment()).commitAllowingStateLoss();
        }
    }
}
