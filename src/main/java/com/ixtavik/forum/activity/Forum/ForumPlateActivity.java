/*
 * Hosts a ForumPlateFragment for a forum section and asks RefreshUtil for a refresh with the value
 * 4 in three cases: at launch with is_from_publish set, on a re-delivered intent with that flag,
 * and on each RefreshEvent from the application bus. Registration on the bus in init and
 * unregistration in onDestroy must stay paired. Leaving through back also resets FakeDataManager's
 * data.
 */
package com.ixtavik.forum.activity.Forum;

import android.content.Intent;
import android.os.Bundle;

import com.ixtavik.forum.MyApplication;
import com.ixtavik.forum.R;
import com.ixtavik.forum.fragment.forum.ForumPlateFragment;
import com.ixtavik.forum.newforum.utils.FakeDataManager;
import com.ixtavik.forum.base.BaseActivity;
import com.qianfanyun.base.util.RefreshUtil;
import com.wangjing.utilslibrary.LogUtil;

import event.RefreshEvent;

/**
 * 板块
 */
public class ForumPlateActivity extends BaseActivity {


    /**
     * Holds the same fragment loaded into fl_container; it is null until init runs.
     */
    public ForumPlateFragment plateFragment;

    @Override
    public void init(Bundle savedInstanceState) {
        setContentView(R.layout.activity_forum_plate);

        //加上订阅
        MyApplication.getBus().register(this);

        setSlideBack();

        ForumPlateFragment fragment = ForumPlateFragment.newInstance("", false, getValueFromScheme("pagettitle"));
        plateFragment = fragment;
        loadRootFragment(R.id.fl_container, fragment);

        checkPublishFlag();

    }

    /**
     * Reads whatever getIntent() currently returns, so callers must update the intent first;
     * without the flag nothing is sent.
     */
    public final void checkPublishFlag() {
        if (getIntent() != null && getIntent().getBooleanExtra("is_from_publish", false)) {
            RefreshUtil.INSTANCE.sendRefresh(mContext, 4);
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Runs only on the back path, after the superclass has handled back, so other ways of
        // finishing do not reset the data.
        FakeDataManager.getInstance().resetData();
    }

    @Override
    public void onDestroy() {
        LogUtil.e(getClass().getName(), "activity destroy");
        MyApplication.getBus().unregister(this);

        super.onDestroy();
    }

    /**
     * Invoked through the bus for each RefreshEvent while this activity is registered, and
     * forwards it as the same refresh the publish flag triggers.
     */
    public void onEvent(RefreshEvent event) {
        RefreshUtil.INSTANCE.sendRefresh(mContext, 4);
    }


    @Override
    public void setAppTheme() {

    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent must come before checkPublishFlag, otherwise the check would read the old
        // launch intent's flag.
        setIntent(intent);
        checkPublishFlag();
    }
}
