/*
 * Edits a group's announcement and saves it through ChatApi.modifyGroupNotice. The field is filled
 * from the intent before the text watcher is attached, so only the user's edits set hasChanges and
 * toggle the commit button. Committing and leaving with changes both set up one shared two-button
 * dialog and replace its button listeners each time. A confirmed commit sends the captured text;
 * success posts GroupAnnouncementEvent, shows a toast and closes the screen.
 */
package com.ixtavik.forum.activity.Chat;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import com.ixtavik.forum.MyApplication;
import com.ixtavik.forum.R;
import com.ixtavik.forum.base.BaseActivity;
import com.qianfanyun.base.entity.BaseEntity;
import com.qianfanyun.base.entity.event.chat.GroupAnnouncementEvent;
import com.qianfanyun.base.wedgit.dialog.Custom2btnDialog;

import app.api.ChatApi;
import http.HttpCallback;
import net.ApiClient;
import retrofit2.Call;

public class GroupAnnouncementEditActivity extends BaseActivity implements View.OnClickListener {

    public TextView commitButton;
    public EditText noticeEdit;
    public Toolbar toolbar;
    public String announcement;
    public int groupId;
    /**
     * Becomes true on any edit after setup; onBackPressed reads it and clears it.
     */
    public boolean hasChanges;
    public ProgressDialog progressDialog;
    /**
     * Created on first use and shared by the commit and back paths; each path overwrites both
     * button listeners.
     */
    public Custom2btnDialog confirmDialog;

    public void back(View view) {
        onBackPressed();
    }

    /**
     * Uses the edit field's window token, so noticeEdit must already be found.
     */
    public final void hideKeyboard() {
        InputMethodManager manager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        if (manager != null) {
            manager.hideSoftInputFromWindow(noticeEdit.getWindowToken(), 0);
        }
    }

    public String draftText;

    @Override
    public void init(Bundle savedInstanceState) {
        setContentView(R.layout.activity_group_announcement_edit);
        setSlideBack();
        findViews();
        if (getIntent() != null) {
            // A missing group id becomes 0 and is sent as-is on save.
            groupId = getIntent().getIntExtra("groupId", 0);
            announcement = getIntent().getStringExtra("announcement");
            if (!TextUtils.isEmpty(announcement)) {
                noticeEdit.setText(announcement);
            } else {
                // With no original text, commit starts disabled until the user types.
                setCommitEnabled(false);
            }
        }
        // initView must run after the field is filled: attaching the watcher earlier would make
        // setText mark hasChanges.
        initView();
    }

    public final void initView() {
        setBaseBackToolbar(toolbar, "群公告");
        commitButton.setOnClickListener(this);
        noticeEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                hasChanges = true;
                // Commit is disabled only when both the field and the original are empty. Example:
                // original "abc" cleared to "" keeps commit enabled, so the announcement can be
                // cleared; original empty and field empty disables it.
                if (TextUtils.isEmpty(s) && TextUtils.isEmpty(announcement)) {
                    setCommitEnabled(false);
                } else {
                    setCommitEnabled(true);
                }
            }
        });
    }


    public final void findViews() {
        toolbar = findViewById(R.id.tool_bar);
        noticeEdit = findViewById(R.id.et_notice);
        commitButton = findViewById(R.id.btn_commit);
    }


    @Override
    public void setAppTheme() {

    }

    @Override
    public void onBackPressed() {
        hideKeyboard();
        if (hasChanges) {
            // The flag is cleared first, so the next back press finishes directly.
            hasChanges = false;
            if (confirmDialog == null) {
                confirmDialog = new Custom2btnDialog(mContext);
            }
            // The confirm button keeps editing and the cancel button closes the screen, matching
            // the labels for continue and exit.
            confirmDialog.setContent("退出此次编辑？", "继续编辑", "退出");
            confirmDialog.getConfirmButton().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    confirmDialog.dismiss();
                }
            });
            confirmDialog.getCancelButton().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    confirmDialog.dismiss();
                    finish();
                }
            });
        } else {
            finish();
        }

    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.btn_commit) {
            hideKeyboard();
            // The text is captured when commit is tapped, so edits made after that are not sent by
            // the confirm button.
            final String text = noticeEdit.getText().toString();
            if (confirmDialog == null) {
                confirmDialog = new Custom2btnDialog(mContext);
            }
            // Empty text means clearing, so the dialog asks about clearing instead of publishing
            // to all members.
            if (TextUtils.isEmpty(text)) {
                confirmDialog.setContent("确定要清空群公告？", "确定", "取消");
            } else {
                confirmDialog.setContent("该公告会通知全部群成员，是否发布？", "发布", "取消");

            }
            confirmDialog.getConfirmButton().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The request is started before the dialog is dismissed; the screen closes
                    // only when the save succeeds.
                    requestSaveAnnouncement(text);
                    confirmDialog.dismiss();

                }
            });
            confirmDialog.getCancelButton().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    confirmDialog.dismiss();

                }
            });

        }
    }

    public final void setCommitEnabled(boolean enable) {
        if (enable) {
            commitButton.setEnabled(true);
            commitButton.setAlpha(1.0f);
        } else {
            commitButton.setEnabled(false);
            // A disabled button is drawn at 60% opacity.
            commitButton.setAlpha(0.6f);
        }
    }

    /**
     * Sends text for groupId, and an empty text clears the announcement; only the success handler
     * acts.
     */
    public final void requestSaveAnnouncement(final String text) {
        ApiClient.getInstance().createService(ChatApi.class).modifyGroupNotice(groupId, text).enqueue(new HttpCallback<BaseEntity<Void>>() {

            @Override
            public void onFail(Call<BaseEntity<Void>> call, Throwable throwable, int errorType) {

            }

            @Override
            public void onOtherRet(BaseEntity<Void> result, int page) {

            }

            @Override
            public void onSuc(BaseEntity<Void> data) {
                try {
                    // The event is posted before finishing, so GroupAnnouncementActivity, which is
                    // registered on the bus, closes as well.
                    MyApplication.getBus().post(new GroupAnnouncementEvent(groupId, text));
                    // The toast says "cleared" for empty text and "published" otherwise.
                    if (TextUtils.isEmpty(text)) {
                        Toast.makeText(mContext, "清空群公告成功", Toast.LENGTH_SHORT).show();
                    } else {
                        Toast.makeText(mContext, "发布成功", Toast.LENGTH_SHORT).show();
                    }
                    finish();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onAfter() {
            }
        });
    }

}
