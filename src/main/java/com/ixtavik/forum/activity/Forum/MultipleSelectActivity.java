/*
 * Lets the user tick options from a sort type passed in by the caller, then posts the choice on
 * the app's event bus and closes. init reads the sort type, the already chosen values and the
 * choice limit from the intent, marks matching options as selected and hands the list to
 * MultipleSelectAdapter. While the screen is open, onEvent recomputes whether the publish button
 * is active whenever a PublishDraftParams tagged "mu_select" arrives. Tapping publish gathers the
 * ticked options into a PublishDraftParams tagged "mu_commite", and the bus registration made in
 * init is removed in onDestroy.
 */
package com.ixtavik.forum.activity.Forum;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixtavik.forum.MyApplication;
import com.ixtavik.forum.R;
import com.ixtavik.forum.activity.Forum.adapter.MultipleSelectAdapter;
import com.ixtavik.forum.base.BaseActivity;
import com.qianfanyun.base.entity.forum.MultiLevelEntity;
import com.qianfanyun.base.entity.forum.SortTypeEntity;
import com.qianfanyun.skinlibrary.helper.ConfigHelper;

import java.util.ArrayList;
import java.util.List;

import app.model2.PublishDraftParams;

public class MultipleSelectActivity extends BaseActivity {


    @BindView(R.id.rv_content)
    RecyclerView rv_content;
    /**
     * Holds the same option objects as the sort type's list, so the flags set in init are the ones
     * that submitSelection and onEvent later read.
     */
    public List<MultiLevelEntity> selectList;
    public SortTypeEntity.DataBean sortType;
    public int maxChoice;
    public int kindId = -1;
    /**
     * Values from the caller, compared with each option's content, not its option id; in onEvent
     * they also keep publish active when nothing is ticked.
     */
    public ArrayList<String> selectedIds;
    @BindView(R.id.publish_forum_toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_forum_publish)
    TextView tv_forum_publish;


    @Override
    public void init(Bundle savedInstanceState) {
        setContentView(R.layout.activity_multiple_select);
        ButterKnife.bind(this);
        setSupportActionBar(toolbar);
        setSlideBack();
        toolbar.setContentInsetsAbsolute(0, 0);
        MyApplication.getBus().register(this);
        // Dims the layout's text colour to alpha 120 of 255; only a preselection below restores
        // the full main colour.
        tv_forum_publish.setTextColor(tv_forum_publish.getTextColors().withAlpha(120));
        selectList = new ArrayList<>();
        Intent intent = getIntent();
        sortType = (SortTypeEntity.DataBean) intent.getSerializableExtra("MU_SELECT");
        selectedIds = intent.getStringArrayListExtra("SELECTED");
        // Defaults to 0 when the extra is absent, and is passed on to the adapter unchanged.
        maxChoice = intent.getIntExtra("MAX_CHOICE", 0);
        if (sortType != null) {
            List<MultiLevelEntity> select = sortType.getSelect();
            if (select != null && select.size() > 0) {
                // Marks every option whose content equals one of the given values, and skips
                // values with no match. Example: values ["b"] against contents ["a","b"] tick only
                // the second option.
                if (selectedIds != null && selectedIds.size() > 0) {
                    tv_forum_publish.setEnabled(true);
                    tv_forum_publish.setTextColor(ConfigHelper.getColorMainInt(mContext));
                    for (int i = 0; i < selectedIds.size(); i++) {
                        String checkedId = selectedIds.get(i);
                        for (int j = 0; j < select.size(); j++) {
                            MultiLevelEntity multiLevelEntity = select.get(j);
                            if (checkedId.equals(multiLevelEntity.getContent())) {
                                multiLevelEntity.setSelect(true);
                            }
                        }
                    }
                }
                selectList.addAll(select);
            }
        }

        kindId = sortType.getKindid();
        adapter = new MultipleSelectAdapter(MultipleSelectActivity.this, selectList, maxChoice);
        LinearLayoutManager layoutManager = new LinearLayoutManager(MultipleSelectActivity.this, LinearLayoutManager.VERTICAL, false);
        rv_content.setLayoutManager(layoutManager);
        rv_content.setAdapter(adapter);
    }

    /**
     * Builds two index-aligned lists from the ticked options in list order, content in one and
     * option id in the other, and posts them with the kind id and sort type. Example: ticked
     * contents ["a","c"] with ids ["1","3"] post image URLs ["a","c"] and video URLs ["1","3"].
     */
    public final void submitSelection() {
        List<String> ids = new ArrayList();
        // 默认存储的不是上传id，上传id为optionId,
        List<String> names = new ArrayList();
        for (int i = 0; i < selectList.size(); i++) {
            MultiLevelEntity winningMultiLevelEntity = selectList.get(i);
            if (winningMultiLevelEntity.isSelect()) {
                ids.add(winningMultiLevelEntity.getContent());
                names.add(winningMultiLevelEntity.getOptionid());
            }
        }
        PublishDraftParams publishDraftParams = new PublishDraftParams();
        // onEvent here only reacts to "mu_select", so this activity ignores its own post while it
        // is still registered.
        publishDraftParams.setLocation("mu_commite");
        // These URL setters carry option contents and option ids, not media.
        publishDraftParams.setImageUrls(ids);
        publishDraftParams.setVideoUrls(names);
        publishDraftParams.setSortPosition(kindId);
        publishDraftParams.setSortType(sortType);
        MyApplication.getBus().post(publishDraftParams);
        finish();
    }

    @Override
    public void onBackPressed() {
        finish();
    }

    @Override
    public void setAppTheme() {

    }

    public MultipleSelectAdapter adapter;

    @OnClick({
                     R.id.rl_finish, R.id.tv_forum_publish
             })
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.rl_finish) {
            finish();
        } else if (id == R.id.tv_forum_publish) {
            submitSelection();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        MyApplication.getBus().unregister(this);
    }

    /**
     * Net result over the loop: publish is active when any option is ticked or the caller passed
     * values, and disabled and dimmed otherwise; an empty option list leaves the button as it is.
     */
    public void onEvent(PublishDraftParams publishDraftParams) {
        if ("mu_select".equals(publishDraftParams.getLocation())) {
            for (int i = 0; i < selectList.size(); i++) {
                if (selectList.get(i).isSelect()) {
                    tv_forum_publish.setEnabled(true);
                    tv_forum_publish.setTextColor(ConfigHelper.getColorMainInt(mContext));
                    break;
                } else {
                    if (selectedIds != null && selectedIds.size() > 0) {
                        tv_forum_publish.setEnabled(true);
                        tv_forum_publish.setTextColor(ConfigHelper.getColorMainInt(mContext));
                        break;
                    }
                    tv_forum_publish.setEnabled(false);
                    // Setting the main colour first makes the next line dim that colour rather
                    // than whatever colour was last shown.
                    tv_forum_publish.setTextColor(ConfigHelper.getColorMainInt(mContext));
                    tv_forum_publish.setTextColor(tv_forum_publish.getTextColors().withAlpha(120));
                }
            }
        }
    }
}
