/*
 * Hosts the all-forum fragment and takes its title from either a deep-link scheme or the intent
 * extras. It also decides whether back should return to the home screen.
 */
package com.ixtavik.forum.activity.Forum;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.ixtavik.forum.R;
import com.ixtavik.forum.fragment.home.HomeAllForumFragment;
import com.ixtavik.forum.base.BaseActivity;
import com.wangjing.utilslibrary.ActivityStack;

public class Forum_AllActivity extends BaseActivity {

    public boolean goToMain = false;
    public String pageTitle = "";

    @Override
    public void setAppTheme() {
    }

    @Override
    public void init(Bundle savedInstanceState) {
        setContentView(R.layout.activity_all_forum);
        setSlideBack();
        Intent intent = getIntent();
        if (intent != null) {
            goToMain = intent.getBooleanExtra("isGoToMain", false);
            if ("android.intent.action.VIEW".equals(intent.getAction())) {
                // For a VIEW intent the title comes from the scheme, and goToMain depends only on
                // whether this activity started the task, overriding the isGoToMain extra read
                // above.
                pageTitle = getValueFromScheme("pagettitle");
                //如果是 taskRoot，返回时跳转到首页
                if (isTaskRoot()) {
                    goToMain = true;
                } else {
                    goToMain = false;
                }
            } else {
                if (getIntent().getExtras() != null)
                    pageTitle = getIntent().getExtras().getString("pagettitle");
            }
        }
        // A missing extra makes getString return null, and the literal text "null" is treated the
        // same way, so the fragment always receives a non-null title, possibly empty.
        if (TextUtils.isEmpty(pageTitle) || pageTitle.equals("null")) pageTitle = "";
        loadRootFragment(R.id.fl_container, HomeAllForumFragment.newInstance(pageTitle));
    }

    @Override
    public void onBackPressed() {
        if (goToMain) {
            if (ActivityStack.getActivities().size() > 1) { //栈中有多个 activity 时直接 finish
                finish();
            } else {//否则回到首页
                finishAndGoToMain();
            }
        } else {
            finish();
        }
    }
}
