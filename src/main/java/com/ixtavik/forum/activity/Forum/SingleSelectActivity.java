/*
 * Shows the options of one sort type as a vertical list and returns the tapped option to the
 * publishing screen. The sort type arrives as a serializable intent extra. Its option list fills
 * items, which the SingleSelectAdapter draws and which the click listener indexes by position. A
 * tap posts a PublishDraftParams event on the application bus and closes the screen. The close
 * button and the back key close it without posting anything.
 */
package com.ixtavik.forum.activity.Forum;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixtavik.forum.MyApplication;
import com.ixtavik.forum.R;
import com.ixtavik.forum.activity.Forum.adapter.SingleSelectAdapter;
import com.ixtavik.forum.base.BaseActivity;
import com.qianfanyun.base.entity.forum.MultiLevelEntity;
import com.qianfanyun.base.entity.forum.SortTypeEntity;

import java.util.ArrayList;
import java.util.List;

import app.model2.PublishDraftParams;

public class SingleSelectActivity extends BaseActivity {


    public List<MultiLevelEntity> items;
    @BindView(R.id.rv_select_content)
    RecyclerView rv_select_content;
    @BindView(R.id.publish_forum_toolbar)
    Toolbar toolbar;
    @BindView(R.id.ll_finish)
    LinearLayout ll_finish;
    @BindView(R.id.publish_forum_title)
    TextView publish_forum_title;
    @BindView(R.id.tv_forum_commit)
    TextView tv_forum_commit;
    public SingleSelectAdapter adapter;
    public SortTypeEntity.DataBean selectedData;
    /**
     * Stays -1 when no sort type was passed in, and that -1 is then sent as the sort position.
     */
    public int selectedKindId = -1;
    @Override
    public void setAppTheme() {
    }

    @Override
    public void init(Bundle savedInstanceState) {
        setContentView(R.layout.activity_type_select);
        // Must follow setContentView, since binding looks the views up in the window that this
        // layout fills.
        ButterKnife.bind(this);
        setSlideBack();
        setSupportActionBar(toolbar);
        toolbar.setContentInsetsAbsolute(0, 0);
        // The commit button stays hidden because tapping an item already returns the choice.
        tv_forum_commit.setVisibility(View.GONE);
        publish_forum_title.setText(getResources().getString(R.string.publish_single_select));
        items = new ArrayList<>();

        SortTypeEntity.DataBean serializableExtra = (SortTypeEntity.DataBean) getIntent().getSerializableExtra("SINGLE_SELECT");
        selectedData = serializableExtra;
        if (selectedData != null) {
            List<MultiLevelEntity> select = selectedData.getSelect();
            // A missing or empty option list leaves items empty, so the screen shows an empty list
            // rather than failing.
            if (select != null&&select.size()>0) {
                items.addAll(select);
            }
            selectedKindId = selectedData.getKindid();
        }

        adapter = new SingleSelectAdapter(this, items);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        rv_select_content.setLayoutManager(layoutManager);
        rv_select_content.setAdapter(adapter);
        adapter.setListener(new SingleSelectAdapter.SingleSelectItemListener() {
            @Override
            public void onItemClick(View view, int position) {
                PublishDraftParams params = new PublishDraftParams();
                params.setLocation("single_select");
                // Title carries the option's display text and content its option id. Sort position
                // and sort type identify the sort type the option came from, and the sort type is
                // null when no extra was passed.
                params.setTitle(items.get(position).getContent());
                params.setContent(items.get(position).getOptionid());
                params.setSortPosition(selectedKindId);
                params.setSortType(selectedData);
                // Bus subscribers get the whole choice in one event, and finishing right after
                // returns the user to the previous screen.
                MyApplication.getBus().post(params);
                finish();
            }
        });
        ll_finish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    public void onBackPressed() {

        // Finishes directly instead of calling the superclass, so back acts like the close button
        // and posts nothing.
        finish();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

    }

}
