/*
 * Edits the title and body of one post item. navToActivity puts the item and the callback in
 * static fields instead of the intent, and init fills the fields from that item. Save writes the
 * text back into the same object, passes it to the callback and clears both fields before closing.
 * The close button finishes without clearing them or calling back.
 */
package com.ixtavik.forum.newforum.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import com.ixtavik.forum.R;
import com.ixtavik.forum.base.BaseActivity;
import com.qianfanyun.base.entity.forum.newforum.ForumItemEntity;

import callback3.DataCallback;

/**
 * 编辑发帖内容里的一项（标题和正文）：保存后把改好的 ForumItemEntity 交给 navToActivity 的回调
 */
public class ForumDetailEditActivity extends BaseActivity {

    public static DataCallback<ForumItemEntity> pendingCallback;
    public static ForumItemEntity pendingItem;

    public EditText titleEdit;
    public EditText contentEdit;

    public static void navToActivity(Context context, ForumItemEntity item, DataCallback<ForumItemEntity> callback) {
        pendingCallback = callback;
        pendingItem = item;
        context.startActivity(new Intent(context, ForumDetailEditActivity.class));
    }

    @Override
    public void setAppTheme() {
    }

    @Override
    public void init(Bundle savedInstanceState) {
        setContentView(R.layout.activity_forum_detail_edit);
        titleEdit = findViewById(R.id.et_title);
        contentEdit = findViewById(R.id.et_content);
        View save = findViewById(R.id.btn_save);
        findViewById(R.id.rl_finish).setOnClickListener(v -> finish());
        setSlideBack();
        // Captured locally so a later navToActivity call can't change which item this page saves
        // into.
        final ForumItemEntity item = pendingItem;
        if (item != null) {
            titleEdit.setText(item.title);
            contentEdit.setText(item.content);
        }
        save.setOnClickListener(v -> {
            if (item != null) {
                item.title = titleEdit.getText().toString();
                item.content = contentEdit.getText().toString();
                // The plain-text copy is set to the content exactly as typed; nothing is stripped.
                item.contentWithOutHtml = item.content;
                if (pendingCallback != null) {
                    pendingCallback.getData(item);
                }
            }
            // Both static fields are cleared even when there was no item, so nothing carries over
            // to the next edit.
            pendingCallback = null;
            pendingItem = null;
            finish();
        });
    }
}
