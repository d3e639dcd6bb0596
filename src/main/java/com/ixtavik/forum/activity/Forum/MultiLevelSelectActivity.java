/*
 * Lets the user pick one option from a tree of MultiLevelEntity items passed in the MU_LEV_SELECT
 * extra, going down one level per tap. dataList is the list the adapter shows and is refilled in
 * place. levelCache keeps a snapshot of each level keyed by depth, while contentNames and
 * optionIds record the chosen path. Tapping a leaf posts a PublishDraftParams on the application
 * bus and finishes. Back steps up one level, and at level 0 it finishes.
 */
package com.ixtavik.forum.activity.Forum;

import android.os.Bundle;
import android.util.SparseArray;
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
import com.ixtavik.forum.activity.Forum.adapter.MultiLevelSelectAdapter;
import com.ixtavik.forum.base.BaseActivity;
import com.qianfanyun.base.entity.forum.MultiLevelEntity;
import com.qianfanyun.base.entity.forum.SortTypeEntity;

import java.util.ArrayList;
import java.util.List;

import app.model2.PublishDraftParams;

public class MultiLevelSelectActivity extends BaseActivity {

    @BindView(R.id.publish_forum_toolbar)
    Toolbar toolbar;

    @BindView(R.id.rv_select_content)
    RecyclerView rv_select_content;


    public MultiLevelSelectAdapter adapter;

    public List<MultiLevelEntity> dataList;

    public int kindId = -1;

    public SortTypeEntity.DataBean selectedData;


    @BindView(R.id.ll_finish)
    LinearLayout ll_finish;

    @BindView(R.id.publish_forum_title)
    TextView publish_forum_title;

    @BindView(R.id.tv_forum_commit)
    TextView tv_forum_commit;

    /**
     * Key n holds the list that was on screen just before the n-th tap, so going back from depth n
     * restores it.
     */
    public SparseArray<List<MultiLevelEntity>> levelCache = new SparseArray<>();

    /**
     * Current depth: 0 at the top list, raised by every tap and lowered by each successful step
     * back.
     */
    public int level = 0;

    /**
     * Parallel lists: index i holds the name and the option id tapped at depth i+1.
     */
    public List<String> contentNames = new ArrayList<>();
    public List<String> optionIds = new ArrayList<>();

    @Override
    public void setAppTheme() {
    }

    @Override
    public void init(Bundle savedInstanceState) {
        setContentView(R.layout.activity_type_select);
        ButterKnife.bind(this);
        setSupportActionBar(toolbar);
        setSlideBack();
        toolbar.setContentInsetsAbsolute(0, 0);
        tv_forum_commit.setVisibility(View.GONE);
        publish_forum_title.setText(getResources().getString(R.string.publish_select));
        initData();
    }

    public final void initData() {
        ll_finish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // dataList is only cleared and refilled after this, never reassigned, so the adapter keeps
        // showing the same list object.
        dataList = new ArrayList<>();
        selectedData = (SortTypeEntity.DataBean) getIntent().getSerializableExtra("MU_LEV_SELECT");
        if (selectedData != null) {
            List<MultiLevelEntity> select = selectedData.getSelect();
            if (select != null && select.size() > 0) {
                dataList.addAll(select);
            }
        }
        kindId = selectedData.getKindid();

        LinearLayoutManager leavingManager = new LinearLayoutManager(this);
        rv_select_content.setLayoutManager(leavingManager);
        adapter = new MultiLevelSelectAdapter(this, dataList);
        rv_select_content.setAdapter(adapter);
        adapter.setListener(new MultiLevelSelectAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                MultiLevelEntity entity = dataList.get(position);
                // Each entry is copied field by field before caching; the children list itself is
                // shared, not copied.
                List<MultiLevelEntity> temp = new ArrayList<>();
                for (int j = 0; j < dataList.size(); j++) {
                    MultiLevelEntity ent = dataList.get(j);
                    MultiLevelEntity copy = new MultiLevelEntity();
                    copy.setSelect(ent.isSelect());
                    copy.setContent(ent.getContent());
                    copy.setFoptionid(ent.getFoptionid());
                    copy.setOptionid(ent.getOptionid());
                    copy.setChildren(ent.getChildren());
                    temp.add(copy);
                }
                // Depth is raised before caching, so the snapshot of the list just left is stored
                // under the new depth.
                level++;
                levelCache.put(level, temp);

                optionIds.add(String.valueOf(entity.getOptionid()));
                contentNames.add(entity.getContent());

                // An entity with children becomes the next list; an empty or null child list
                // counts as a leaf.
                if (entity.getChildren() != null && entity.getChildren().size() > 0) {
                    dataList.clear();
                    dataList.addAll(entity.getChildren());
                    adapter.notifyDataSetChanged();
                } else {
                    //没有下一级时，通过事件总线发送选择结果
                    PublishDraftParams params = new PublishDraftParams();
                    params.setLocation("mu_lev_select");
                    String title = "";
                    String content = "";
                    // Names are joined with single spaces and only the last option id is kept; for
                    // names A, B, C and ids 1, 5, 9 the title is "A B C" and the content is "9".
                    for (int i = 0; i < contentNames.size(); i++) {
                        if (i == contentNames.size() - 1) {
                            title = title + contentNames.get(i);
                            content = optionIds.get(i);
                        } else {
                            title = title + contentNames.get(i) + " ";
                        }
                    }

                    params.setTitle(title);
                    params.setContent(content);
                    // The result also carries kindId as the sort position and the sort-type entry
                    // read from the intent.
                    params.setSortPosition(kindId);
                    params.setSortType(selectedData);

                    MyApplication.getBus().post(params);

                    finish();
                }
            }
        });
    }

    @Override
    public void onBackPressed() {
        // Back is handled without calling super, so it moves up one level instead of closing the
        // screen directly.
        goBackLevel();
    }

    public final void goBackLevel() {
        if (this.level >= 1) {
            List<MultiLevelEntity> levels = levelCache.get(level);  //逐级返回
            // If the snapshot is missing or empty, the press is ignored and the depth stays
            // unchanged.
            if (levels != null && levels.size() > 0) {
                // Example: at depth 2 with names [A, B], going back shows the list B was tapped
                // from and trims the names to [A].
                level--;
                dataList.clear();
                dataList.addAll(levels);
                adapter.notifyDataSetChanged();

                // The path is trimmed to the current level, one name per level.
                while (contentNames.size() > level) {
                    contentNames.remove(contentNames.size() - 1);
                }
                //保持 optionIds 与 contentNames 一一对应
                while (optionIds.size() > contentNames.size()) {
                    optionIds.remove(optionIds.size() - 1);
                }
            }
        } else {
            finish();
        }
    }
}
