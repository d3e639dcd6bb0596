/*
 * Hosts PaiFriendFragment in a FrameLayout built in code. The container's generated id is saved in
 * onSaveInstanceState and reused on recreation, so the fragment that the fragment manager restores
 * finds a container with the same id. A new fragment is added only on first creation.
 */
package com.ixtavik.forum.activity.Pai;

import android.os.Bundle;
import android.widget.FrameLayout;

import com.ixtavik.forum.base.BaseActivity;
import com.ixtavik.forum.fragment.pai.PaiFriendFragment;

/**
 * 交友：单独打开的交友页，内容就是首页交友 Tab 的 PaiFriendFragment
 */
public class PaiFriendActivity extends BaseActivity {

    private static final String KEY_CONTAINER_ID = "pai_friend_container_id";

    private int mContainerId = android.view.View.NO_ID;

    @Override
    public void setAppTheme() {
    }

    @Override
    public void init(Bundle savedInstanceState) {
        FrameLayout container = new FrameLayout(this);
        if (savedInstanceState != null) {
            mContainerId = savedInstanceState.getInt(KEY_CONTAINER_ID, android.view.View.NO_ID);
        }
        if (mContainerId == android.view.View.NO_ID) {
            mContainerId = android.view.View.generateViewId();
        }
        container.setId(mContainerId);
        setContentView(container);
        setSlideBack();
        // Adding only when there is no saved state avoids putting a second fragment on top of the
        // restored one.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().replace(container.getId(), new PaiFriendFragment()).commitAllowingStateLoss();
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt(KEY_CONTAINER_ID, mContainerId);
    }
}
