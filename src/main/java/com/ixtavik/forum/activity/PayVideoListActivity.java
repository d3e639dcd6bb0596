/*
 * Hosts a pay video list screen. naveToActivity starts it, init inflates the layout, and initView
 * wires the back icon and loads ContentPayVideoListOutFragment into the content container. A back
 * press first takes a video player out of full screen if one sits directly in the window content,
 * and closes the screen only when none does. setNewTitle lets callers change the toolbar text once
 * initView has run.
 */
package com.ixtavik.forum.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixtavik.forum.R;
import com.ixtavik.forum.fragment.video.ContentPayVideoListOutFragment;
import com.ixtavik.forum.wedgit.playvideo.ListItemVideoPlayView;
import com.ixtavik.forum.base.BaseActivity;

import app.share.dialog.ShareDialog;

import clicks.NoDoubleClickListener;

public class PayVideoListActivity extends BaseActivity {
    public static final String TAG = "HomeSpecialTopicActivit";
    public boolean hasLoaded = false;
    public int pageIndex;
    public ShareDialog listHelper;
    public ImageView backButton;
    public TextView toolbarTitle;

    public static void naveToActivity(Context context) {
        Intent intent = new Intent(context, PayVideoListActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void init(Bundle savedInstanceState) {
        setContentView(R.layout.activity_pay_video_list);
        initView();
    }

    public final void initView() {
        backButton = findViewById(R.id.iv_back);
        // The click is routed through onBackPressed, so the full-screen check also applies to the
        // back icon.
        backButton.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                onBackPressed();
            }
        });
        toolbarTitle = findViewById(R.id.tv_toolbar_title);
        loadRootFragment(R.id.fl_content, ContentPayVideoListOutFragment.newInstance());
    }

    @Override
    public void onBackPressed() {
        ViewGroup content = findViewById(android.R.id.content);
        // Scans only the direct children of android.R.id.content. The first ListItemVideoPlayView
        // found is taken out of full screen, and the back press is consumed without closing the
        // screen.
        for (int i = 0; i < content.getChildCount(); i++) {
            if (content.getChildAt(i) instanceof ListItemVideoPlayView) {
                ((ListItemVideoPlayView) content.getChildAt(i)).exitFullscreen();
                return;
            }
        }
        super.onBackPressed();
    }

    @Override
    public void setAppTheme() {

    }

    /**
     * toolbarTitle stays null until initView runs, so this must be called after init.
     */
    public void setNewTitle(String title){
        toolbarTitle.setText(title);
    }

}
