/*
 * Form screen for a chat room name and introduction; save checks only that a name was entered and
 * then shows a toast, without sending anything.
 */
package com.ixtavik.forum.activity.Chat;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import com.ixtavik.forum.R;
import com.ixtavik.forum.base.BaseActivity;

public class NewChatRoomActivity extends BaseActivity {


    @Override
    public void setAppTheme() {

    }


    public EditText nameInput;
    public EditText introInput;
    public Toolbar toolbar;

    public void back(View view) {
        finish();
    }

    @Override
    public void init(Bundle savedInstanceState) {
        setContentView(R.layout.activity_new_chat_room);
        setSlideBack();
        findViews();
        initView();
    }

    public final void initView() {
        setBaseBackToolbar(toolbar, "创建群组");
    }

    public final void findViews() {
        toolbar = findViewById(R.id.tool_bar);
        nameInput = findViewById(R.id.edit_chat_room_name);
        introInput = findViewById(R.id.edit_chat_room_introduction);
    }

    public void save(View view) {

        String name = nameInput.getText().toString();
        introInput.getText().toString();

        // An empty name stops here with a prompt. The introduction is not checked, and every
        // non-empty name reaches the final toast.
        if (TextUtils.isEmpty(name)) {
            Toast.makeText(mContext, "请填写群名称", Toast.LENGTH_SHORT).show();
            return;
        }

        Toast.makeText(mContext, "只有服务器才能创建群", Toast.LENGTH_SHORT).show();
    }
}
