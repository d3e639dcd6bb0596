/*
 * Hosts a content fragment from the video provider, chosen by the TabType passed in the launching
 * intent, under a toolbar whose close area finishes the activity. The page key built in init is
 * passed to the provider both when the fragment is created and in onDestroy, so both calls refer
 * to the same page.
 */
package com.ixtavik.forum.activity.pangolin;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixtavik.forum.R;
import com.ixtavik.forum.base.BaseActivity;

import app.callback2.VideoProviderHolder;
import com.qianfanyun.base.pangolin.videoandarticle.VideoMethodType;

public class ArticleActivity extends BaseActivity {

    @BindView(R.id.root_article)
    LinearLayout root;
    @BindView(R.id.tool_bar_article)
    Toolbar toolbar;
    @BindView(R.id.finish_article)
    RelativeLayout rl_finish;
    @BindView(R.id.title_article)
    TextView titleTv;

    /**
     * This is the base key. init appends "_single" or "_multi", giving for example
     * "ArticleActivity_single", and onDestroy later reports that same value.
     */
    public String pageKey = "ArticleActivity";

    public enum TabType {
        SINGLE_TAB, MULTI_TAB
    }

    @Override
    public void init(Bundle bundle) {
        setContentView(R.layout.activity_article);
        ButterKnife.bind(this);
        setSlideBack();
        root.setBackgroundColor(Color.WHITE);
        toolbar.setContentInsetsAbsolute(0, 0);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);

        // The launching intent must carry a TabType under "type", because the switch below
        // dereferences it.
        TabType tabType = (TabType) getIntent().getSerializableExtra("type");
        Fragment fragment;
        switch (tabType) {
            case SINGLE_TAB:
                pageKey += "_single";
                fragment = VideoProviderHolder.getProviderOrDefault().createArticleFragment(pageKey);
                // commitAllowingStateLoss lets the replacement go through even after state has
                // been saved, at the cost of the transaction possibly being missing on restore.
                getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container, fragment).commitAllowingStateLoss();
                break;
            case MULTI_TAB:
                pageKey += "_multi";
                fragment = VideoProviderHolder.getProviderOrDefault().createDetailFragment(pageKey);
                getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container, fragment).commitAllowingStateLoss();
                break;
            default:
                break;
        }

        rl_finish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // super.onDestroy runs first. The provider is then told this page was destroyed, using the
        // suffixed key that init built.
        VideoProviderHolder.getProviderOrDefault().onVisibilityChanged(VideoMethodType.MethodType_Destroy, pageKey, false);
    }

    @Override
    public void setAppTheme() {
    }
}
