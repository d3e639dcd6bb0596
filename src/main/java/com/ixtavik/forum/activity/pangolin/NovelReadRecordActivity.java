/*
 * Shows a three-column grid of book entries that are fetched asynchronously from the provider
 * returned by NovelAdManager.getProvider(). init inflates the layout, binds the annotated views
 * through ButterKnife, installs the toolbar as the action bar, attaches an empty
 * NovelReadRecordAdapter and then requests the list. The callback hands a non-empty result to the
 * adapter, or otherwise switches the inherited loading view to its empty state. The close button
 * finishes the activity.
 */
package com.ixtavik.forum.activity.pangolin;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixtavik.forum.R;
import com.ixtavik.forum.activity.adapter.NovelReadRecordAdapter;
import com.ixtavik.forum.base.BaseActivity;

import app.callback.NovelAdManager;
import app.callback.NovelEntity;
import app.callback.ResultCallback;

import java.util.List;

public class NovelReadRecordActivity extends BaseActivity {

    @BindView(R.id.tool_bar_novel_record)
    Toolbar toolbar;
    @BindView(R.id.finish_novel_record)
    RelativeLayout rl_finish;
    @BindView(R.id.title_novel_record)
    TextView titleTv;
    @BindView(R.id.rv_novel_record)
    RecyclerView rv;

    @Override
    public void init(Bundle savedInstanceState) {
        setContentView(R.layout.activity_novel_readrecord);
        // Must come after setContentView, because binding looks the annotated views up in the
        // inflated layout; before it, toolbar and rl_finish would still be null.
        ButterKnife.bind(this);
        setSlideBack();
        // Removes the toolbar's start and end insets so its custom content sits flush with the
        // edges.
        toolbar.setContentInsetsAbsolute(0, 0);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);

        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 3);
        rv.setLayoutManager(gridLayoutManager);
        rv.setHasFixedSize(true);
        final NovelReadRecordAdapter adapter = new NovelReadRecordAdapter(this);
        // The adapter is attached before any data arrives, so the grid starts empty and is filled
        // only by setData in the callback.
        rv.setAdapter(adapter);
        NovelAdManager.getProvider().loadRecommendList(new ResultCallback<List<NovelEntity>>() {
            @Override
            public void onResult(final List<NovelEntity> value) {
                // The shown code does not fix which thread runs the callback; posting to the UI
                // thread keeps the adapter and loading-view changes on the main thread.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // A null list and a list of size 0 both go to the empty state, and the
                        // adapter is left untouched.
                        if (value != null && value.size() != 0) {
                            adapter.setData(value);
                        } else {
                            mLoadingView.showEmpty(true);
                        }
                    }
                });
            }
        });
        rl_finish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    public void setAppTheme() {
    }
}
