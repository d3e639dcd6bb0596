/*
 * Opens a standalone screen that hosts the list fragment, and navToActivity starts it from a given
 * Context.
 */
package com.ixtavik.forum.fragment.circle;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.ixtavik.forum.R;
import com.ixtavik.forum.base.BaseActivity;

public class OtherZhibuActivity extends BaseActivity {

    public static void navToActivity(Context context) {
        Intent intent = new Intent(context,OtherZhibuActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void init(Bundle savedInstanceState) {
        setContentView(R.layout.activity_other_zhibu); // 加载布局

        // Passing false tells the fragment it is not inside the main activity, so it shows a back
        // button that finishes this screen.
        loadRootFragment(R.id.fl_container, ZhiBuListFragment.newInstance(false));
    }

    @Override
    public void setAppTheme() {

    }
}
