/*
 * Opens a forum section screen: a VIEW-action intent supplies the title from its "forumname" query
 * parameter, and any other launch uses "社区". The title, a fromActivity flag and the scheme's
 * pagettitle value are packed into arguments for a ForumCustomFragment loaded into fl_container.
 */
package com.ixtavik.forum.activity.Forum;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.ixtavik.forum.R;
import com.ixtavik.forum.fragment.forum.ForumCustomFragment;
import com.ixtavik.forum.base.BaseActivity;

/**
 * Notes:自定义板块
 */

public class ForumCustomActivity extends BaseActivity{

    @Override
    public void init(Bundle savedInstanceState) {
        setContentView(R.layout.activity_forum_custom);

        setSlideBack();

        String pageTittle;

        // Only a VIEW action carries a data URI worth reading here; a null intent or any other
        // action falls back to the default title.
        if (getIntent() != null && Intent.ACTION_VIEW.equals(getIntent().getAction())) {
            Uri uri = getIntent().getData();
            if (uri != null) {
                // getQueryParameter returns null when the URI lacks forumname, and no fallback is
                // applied in that case, so the fragment can receive a null title.
                pageTittle = uri.getQueryParameter("forumname");
            }else{
                pageTittle = "社区";
            }

        } else {
            pageTittle = "社区";
        }
        Bundle args = new Bundle();
        args.putString("top_tab_name", pageTittle);
        args.putBoolean("fromActivity" ,true);
        args.putString("pagettitle" ,getValueFromScheme("pagettitle"));
        loadRootFragment(R.id.fl_container, ForumCustomFragment.newInstance(args));
    }

    @Override
    public void onDestroy() {

        super.onDestroy();
    }

    @Override
    public void setAppTheme() {

    }
}
