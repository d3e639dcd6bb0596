/*
 * Screen for entering a link's address and description while composing a post. navToActivity
 * stores the caller's callback in a static field and may pass an existing link to fill the fields.
 * The complete button trims both inputs, rejects an empty address with a toast, and otherwise
 * hands a new AddLinkEntity to the callback once before closing. Cancel closes without calling it.
 */
package com.ixtavik.forum.newforum.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.ixtavik.forum.base.BaseActivity;
import com.ixtavik.forum.databinding.ActivityAddFormLinkBinding;
import com.ixtavik.forum.newforum.entity.AddLinkEntity;

import callback3.DataCallback;

/**
 * 发帖时插入链接：填写地址和描述，点完成把 AddLinkEntity 交给 navToActivity 的回调
 */
public class AddFormLinkActivity extends BaseActivity {

    /** 当前等待结果的回调（同一时间只有一个插入链接页） */
    public static DataCallback<AddLinkEntity> pendingCallback;

    public ActivityAddFormLinkBinding binding;

    /**
     * The callback is stored before the page starts so init's button can find it; a later call
     * replaces any earlier callback.
     */
    public static void navToActivity(Context context, AddLinkEntity entity, DataCallback<AddLinkEntity> callback) {
        pendingCallback = callback;
        Intent intent = new Intent(context, AddFormLinkActivity.class);
        if (entity != null) {
            // Sent as a Serializable extra and read back under the same key in init.
            intent.putExtra("link", entity);
        }
        context.startActivity(intent);
    }

    @Override
    public void setAppTheme() {
    }

    @Override
    public void init(Bundle savedInstanceState) {
        binding = ActivityAddFormLinkBinding.inflate(getLayoutInflater());
        initExtraViews();
        setContentView(binding.getRoot());
        AddLinkEntity link = (AddLinkEntity) getIntent().getSerializableExtra("link");
        if (link != null) {
            binding.etMyAddress.setText(link.url);
            binding.etDescribeContent.setText(link.introduce);
        }
        // The "my article" shortcut is always hidden on this screen.
        binding.tvToMyArticle.setVisibility(View.GONE);
        binding.tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        binding.tvComplete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String url = binding.etMyAddress.getText().toString().trim();
                if (TextUtils.isEmpty(url)) {
                    showToast("请输入链接地址");
                    return;
                }
                AddLinkEntity result = new AddLinkEntity();
                result.url = url;
                // Only the address is required; the description may be empty.
                result.introduce = binding.etDescribeContent.getText().toString().trim();
                if (pendingCallback != null) {
                    pendingCallback.getData(result);
                    // Cleared after delivery, so the callback runs once and is not kept after the
                    // page closes.
                    pendingCallback = null;
                }
                finish();
            }
        });
    }
}
