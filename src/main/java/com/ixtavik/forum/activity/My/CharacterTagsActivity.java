/*
 * Lets the user pick personal tags from the server's list and save them. loadTags fills the tags
 * list and the label view from it, then selects each label whose name equals a name in
 * MyApplication.mTags. saveTags reads the selection back by position, since the i-th child of
 * labTags stands for the i-th entry of tags. It sends the chosen ids and, on success, replaces
 * MyApplication.mTags before closing.
 */
package com.ixtavik.forum.activity.My;

import android.os.Bundle;
import android.view.View;

import com.ixtavik.forum.MyApplication;
import com.ixtavik.forum.base.BaseActivity;
import com.ixtavik.forum.databinding.ActivityCharacterTagsBinding;
import com.qianfanyun.base.entity.BaseEntity;
import com.qianfanyun.base.entity.my.TagsData;

import java.util.ArrayList;
import java.util.List;

import app.api2.UserApi;
import http.HttpCallback;
import net.ApiClient;
import retrofit2.Call;

/**
 * 个性标签：列出可选标签（meet/tag-list），已选的（MyApplication.mTags）先标出；点完成时保存所选（meet/set-tag），
 * 成功后写回 MyApplication.mTags，资料编辑页回到前台时按它显示。
 */
public class CharacterTagsActivity extends BaseActivity {

    public ActivityCharacterTagsBinding binding;
    /**
     * 列出的全部标签，与 labTags 的子视图一一对应（子视图选中即标签选中）
     */
    public final List<TagsData> tags = new ArrayList<>();

    @Override
    public void setAppTheme() {
    }

    @Override
    public void init(Bundle savedInstanceState) {
        binding = ActivityCharacterTagsBinding.inflate(getLayoutInflater());
        initExtraViews();
        setContentView(binding.getRoot());
        setSlideBack();
        binding.rlFinish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                saveTags();
            }
        });
        loadTags();
    }

    public final void loadTags() {
        if (mLoadingView != null) {
            mLoadingView.showLoading(false);
        }
        ApiClient.getInstance().create(UserApi.class).getTagList().enqueue(new HttpCallback<BaseEntity<List<TagsData>>>() {
            @Override
            public void onSuc(BaseEntity<List<TagsData>> entity) {
                if (mLoadingView != null) {
                    mLoadingView.dismissLoadingView();
                }
                // The list is cleared before it is refilled, so a retry after a failure does not
                // duplicate entries; null data leaves it empty.
                tags.clear();
                if (entity.getData() != null) {
                    tags.addAll(entity.getData());
                }
                binding.labTags.setLabels(tags, true);
                // 已选的标签（按名字）先标成选中
                for (int i = 0; i < tags.size() && i < binding.labTags.getChildCount(); i++) {
                    for (TagsData chosen : MyApplication.mTags) {
                        if (chosen.getName() != null && chosen.getName().equals(tags.get(i).getName())) {
                            binding.labTags.getChildAt(i).setSelected(true);
                        }
                    }
                }
            }

            @Override
            public void onOtherRet(BaseEntity<List<TagsData>> entity, int ret) {
                showLoadFailed(ret);
            }

            @Override
            public void onFail(Call<BaseEntity<List<TagsData>>> call, Throwable t, int httpCode) {
                showLoadFailed(httpCode);
            }
        });
    }

    public final void showLoadFailed(int code) {
        if (mLoadingView != null) {
            mLoadingView.showFailed(false, code);
            // The retry listener calls loadTags again, which shows the loading view first.
            mLoadingView.setOnFailedClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    loadTags();
                }
            });
        }
    }

    public final void saveTags() {
        final List<TagsData> selected = new ArrayList<>();
        // Only children that are currently selected are collected, in list order.
        for (int i = 0; i < tags.size() && i < binding.labTags.getChildCount(); i++) {
            if (binding.labTags.getChildAt(i).isSelected()) {
                selected.add(tags.get(i));
            }
        }
        // Ids are joined with commas: tags with ids 3 and 7 give "3,7". With nothing selected, an
        // empty string is sent.
        StringBuilder ids = new StringBuilder();
        for (TagsData tag : selected) {
            if (ids.length() > 0) {
                ids.append(",");
            }
            ids.append(tag.getId());
        }
        ApiClient.getInstance().create(UserApi.class).setMeetTag(ids.toString()).enqueue(new HttpCallback<BaseEntity<String>>() {
            @Override
            public void onSuc(BaseEntity<String> entity) {
                // The shared list changes only after the server accepts the save, so a failed save
                // leaves the previous tags in place.
                MyApplication.mTags.clear();
                MyApplication.mTags.addAll(selected);
                finish();
            }

            @Override
            public void onOtherRet(BaseEntity<String> entity, int ret) {
                // Appending "" makes a null message show as "null" instead of failing.
                showToast(entity.getText() + "");
            }
        });
    }
}
