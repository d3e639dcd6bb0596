/*
 * Displays a group's announcement and its time from the launching intent, with an edit button
 * shown only to admins, which opens GroupAnnouncementEditActivity with the current text and group
 * id. The screen registers on the app bus in init and unregisters in onDestroy; any
 * GroupAnnouncementEvent, which the editor posts after a successful save, closes it.
 */
package com.ixtavik.forum.activity.Chat;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.ixtavik.forum.MyApplication;
import com.ixtavik.forum.R;
import com.ixtavik.forum.base.BaseActivity;
import com.qianfanyun.base.entity.event.chat.GroupAnnouncementEvent;
import com.qianfanyun.base.util.ContentSpanUtil;

public class GroupAnnouncementActivity extends BaseActivity implements View.OnClickListener {

    public TextView editButton;
    public TextView noticeView;
    public Toolbar toolbar;
    public TextView recordView;

    public void back(View view) {
        finish();
    }

    public final void getData() {

    }

    /**
     * Group id from the intent, 0 when the extra is missing; this class only forwards it to the
     * editor.
     */
    public int groupId;

    @Override
    public void init(Bundle savedInstanceState) {
        setContentView(R.layout.activity_group_announcement);
        setSlideBack();
        MyApplication.getBus().register(this);
        // The views must be found before the intent data is written into them.
        findViews();
        if (getIntent() != null) {
            groupId = getIntent().getIntExtra("groupId", 0);
            String announcement = getIntent().getStringExtra("announcement");
            String noticeAt = getIntent().getStringExtra("noticeAt");
            int is_admin = getIntent().getIntExtra("is_admin", 0);
            if (!TextUtils.isEmpty(announcement)) {
                // The announcement is turned into styled content by ContentSpanUtil; a missing or
                // empty one leaves the layout's text unchanged.
                noticeView.setText(ContentSpanUtil.buildContentSpan(mContext, noticeView, announcement));
            }
            if (!TextUtils.isEmpty(noticeAt)) {
                recordView.setText(noticeAt);
            }
            // Only is_admin == 1 shows the edit button; a missing extra defaults to 0 and hides
            // it.
            if (is_admin == 1) {
                editButton.setVisibility(View.VISIBLE);
            } else {
                editButton.setVisibility(View.GONE);
            }
        }
        initView();
        getData();
    }


    public final void initView() {

        setBaseBackToolbar(toolbar, "群公告");
        editButton.setOnClickListener(this);

    }

    public final void findViews() {
        toolbar = findViewById(R.id.tool_bar);
        noticeView = findViewById(R.id.tv_notice);
        editButton = findViewById(R.id.btn_edit);
        recordView = findViewById(R.id.tv_record);
    }


    @Override
    public void setAppTheme() {

    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btn_edit) {
            Intent intent = new Intent(this, GroupAnnouncementEditActivity.class);
            // Passes the text as displayed, so the editor starts from what is on screen.
            intent.putExtra("announcement", noticeView.getText().toString());
            intent.putExtra("groupId", groupId);
            startActivity(intent);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        MyApplication.getBus().unregister(this);
    }


    /**
     * Closes the screen for any announcement event, whatever its group id.
     */
    public void onEvent(GroupAnnouncementEvent event) {
        finish();
    }
}
