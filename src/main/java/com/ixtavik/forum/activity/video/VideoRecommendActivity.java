/*
 * Shows recommended videos in a three-column grid, taken from the intent extra recommendList, or a
 * black empty-state page when that list is missing or empty. init sets the layout, enables
 * slide-back, finds the toolbar and list, and then builds the grid. Back and finish both close the
 * screen with a slide-out-to-top exit animation.
 */
package com.ixtavik.forum.activity.video;

import android.graphics.Color;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixtavik.forum.R;
import com.ixtavik.forum.activity.adapter.VideoRecommendAdapter;
import com.ixtavik.forum.base.BaseActivity;
import app.util2.DisplayUtils;

import java.util.ArrayList;

public class VideoRecommendActivity extends BaseActivity {

    public Toolbar toolbar;

    public static final int SPAN_COUNT = 3;

    public RecyclerView recyclerView;

    /**
     * Every close goes through here, including the back key, so the exit always plays
     * slide_out_top with no enter animation for the screen beneath.
     */
    @Override
    public void finish() {
        super.finish();
        this.overridePendingTransition(0, R.anim.slide_out_top);
    }

    @Override
    public void setAppTheme() {
    }

    @Override
    public void init(Bundle savedInstanceState) {
        setContentView(R.layout.activity_video_recommend);
        setSlideBack();
        findViews();
        initView();
    }

    public final void initView() {
        setBaseBackToolbar(toolbar, "精彩热门视频");
        // The extra is cast unchecked to a raw ArrayList and handed to the adapter as it is.
        ArrayList list = (ArrayList) getIntent().getSerializableExtra("recommendList");
        // A null or empty list gets the empty state, with grey text on a black background, and
        // returns before any grid setup.
        if (null == list || list.size() == 0) {
            mLoadingView.setBackgroundColor(Color.BLACK);
            mLoadingView.getTextEmpty().setTextColor(Color.parseColor("#666666"));
            mLoadingView.getTextEmptyHint().setTextColor(Color.parseColor("#666666"));
            mLoadingView.showEmpty("真棒！内容全都看完啦", "去APP其他页面再看看吧", true);
            return;
        }
        VideoRecommendAdapter videoRecommendAdapter = new VideoRecommendAdapter(VideoRecommendActivity.this, list);
        RecyclerView.ItemAnimator animator = new DefaultItemAnimator();
        recyclerView.setItemAnimator(animator);
        GridLayoutManager layoutManager = new GridLayoutManager(VideoRecommendActivity.this, SPAN_COUNT);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

            }
        });
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(videoRecommendAdapter);
        // Gives each cell 2 dp of spacing, converted to pixels for this screen's density.
        recyclerView.addItemDecoration(new GridSpacingDecoration(DisplayUtils.dp2px(VideoRecommendActivity.this, 2.0f)));
    }

    public final void findViews() {
        toolbar = findViewById(R.id.tool_bar);
        recyclerView = findViewById(R.id.recyclerView);
    }

    @Override
    public void onBackPressed() {
        finish();
    }

    /**
     * Offsets each cell by spacing on the left and bottom, but gives no left offset to positions
     * 0, 3, 6 and so on. Example with spacing 4 px: position 4 gets left 4 and bottom 4, while
     * position 3 gets left 0 and bottom 4.
     */
    public class GridSpacingDecoration extends RecyclerView.ItemDecoration {

        public int spacing;

        public GridSpacingDecoration(int spacing) {
            this.spacing = spacing;
        }

        @Override
        public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
            // RecyclerView passes outRect zeroed, so top and right stay 0 and only left and bottom
            // gaps appear.
            outRect.left = outRect.bottom = spacing;
            if (parent.getChildLayoutPosition(view) % 3 == 0) {
                outRect.left = 0;
            }
        }
    }
}
