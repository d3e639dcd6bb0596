/*
 * Opens a moment's detail. init reads the id and related extras, then either shows
 * PaiDetailImageFragment at once for a moment still uploading, or first fetches its data with
 * getSideViewById and passes the result to showDetail. showDetail replaces whatever fragment
 * rootLayout holds. A non-success ret or a failed request toasts a message and closes the screen.
 * parseInt turns the string extras into ints and treats empty or malformed text as 0.
 */
package com.ixtavik.forum.activity.Pai;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.ixtavik.forum.base.BaseActivity;
import com.ixtavik.forum.databinding.ActivityPaiDetailBinding;
import com.ixtavik.forum.fragment.pai.PaiDetailImageFragment;
import com.qianfanyun.base.entity.BaseEntity;
import com.qianfanyun.base.entity.infoflowmodule.base.ModuleDataEntity;

import app.api2.SideApi;
import http.HttpCallback;
import net.ApiClient;
import retrofit2.Call;

/**
 * 动态详情：按 Intent 的 id（动态 id）、reply_id（定位到的回复）、toComment（直接到评论区）
 * 打开 PaiDetailImageFragment；upload_entity_id 表示刚发布、还在上传的动态。
 */
public class PaiDetailActivity extends BaseActivity {

    public ActivityPaiDetailBinding binding;

    @Override
    public void setAppTheme() {
    }

    @Override
    public void init(Bundle savedInstanceState) {
        binding = ActivityPaiDetailBinding.inflate(getLayoutInflater());
        initExtraViews();
        setContentView(binding.getRoot());
        setSlideBack();
        // On recreation the fragment manager restores the fragment, so no new request or fragment
        // is added.
        if (savedInstanceState != null) {
            return;
        }
        Intent intent = getIntent();
        String id = intent.getStringExtra("id");
        if (TextUtils.isEmpty(id)) {
            // When the intent has no usable id, it is read from the scheme parameter of the same
            // name.
            id = getValueFromScheme("id");
        }
        final int replyId = parseInt(intent.getStringExtra("reply_id"));
        final String pageTitle = intent.getStringExtra("pagettitle");
        // toComment is "0" when the extra is absent.
        final String toComment = intent.getStringExtra("toComment") == null ? "0" : intent.getStringExtra("toComment");
        boolean showUpload = intent.hasExtra("upload_entity_id");
        // The fragment transaction needs a container id, so one is generated if the layout gives
        // rootLayout none.
        if (binding.rootLayout.getId() == View.NO_ID) {
            binding.rootLayout.setId(View.generateViewId());
        }
        if (showUpload) {
            // A moment still uploading gets null data and showUpload true, and no request is sent.
            showDetail(null, id, replyId, true, pageTitle, toComment);
            return;
        }
        // the fragment shows the detail it is handed (its INIT_DATA): side/view is read first
        final String postId = id;
        ApiClient.getInstance().create(SideApi.class).getSideViewById(parseInt(id), replyId)
                .enqueue(new HttpCallback<BaseEntity<ModuleDataEntity.DataEntity>>() {
                    @Override
                    public void onSuc(BaseEntity<ModuleDataEntity.DataEntity> entity) {
                        // The response can arrive after the user has left, so no fragment is added
                        // once the activity is finishing.
                        if (!isFinishing()) {
                            showDetail(entity.getData(), postId, replyId, false, pageTitle, toComment);
                        }
                    }

                    @Override
                    public void onOtherRet(BaseEntity<ModuleDataEntity.DataEntity> entity, int ret) {
                        Toast.makeText(mContext, entity.getText(), Toast.LENGTH_SHORT).show();
                        finish();
                    }

                    @Override
                    public void onFail(Call<BaseEntity<ModuleDataEntity.DataEntity>> call, Throwable t, int code) {
                        Toast.makeText(mContext, "网络异常，请稍后再试", Toast.LENGTH_SHORT).show();
                        finish();
                    }
                });
    }

    public void showDetail(ModuleDataEntity.DataEntity data, String id, int replyId, boolean showUpload, String pageTitle, String toComment) {
        PaiDetailImageFragment fragment = PaiDetailImageFragment.newInstance(data, id, replyId, 0, false, showUpload, pageTitle, toComment);
        getSupportFragmentManager().beginTransaction().replace(binding.rootLayout.getId(), fragment).commitAllowingStateLoss();
    }

    public static int parseInt(String value) {
        try {
            // Example: " 42 " gives 42, null or "" gives 0, and "4a" throws NumberFormatException
            // and also gives 0.
            return TextUtils.isEmpty(value) ? 0 : Integer.parseInt(value.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
