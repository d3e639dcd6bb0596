/*
 * Lets the user write a group description, prefilled from the launching intent, and returns it as
 * an activity result. init binds the views and fills the text and counter from the "description"
 * extra. initView then wires the confirm button and adds a text watcher. Because the watcher is
 * added after the prefill, the initial text does not count as an edit. The watcher keeps the
 * edited flag, the confirm button state and the length counter in step with the text, and
 * onBackPressed reads the flag to decide whether to ask before leaving.
 */
package com.ixtavik.forum.activity.Chat;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import com.ixtavik.forum.R;
import com.ixtavik.forum.base.BaseActivity;
import com.qianfanyun.base.wedgit.dialog.Custom2btnDialog;

public class GroupDescriptionActivity extends BaseActivity implements View.OnClickListener {
    public String groupId;
    public ProgressDialog progressDialog;
    public EditText descriptionEdit;
    public TextView descriptionNumView;
    public Button confirmButton;
    public Custom2btnDialog exitDialog;
    public boolean edited;

    public Toolbar toolBar;

    public void back(View view) {
        onBackPressed();
    }

    @Override
    public void init(Bundle savedInstanceState) {
        setContentView(R.layout.activity_group_description);
        setSlideBack();
        bindViews();
        if (getIntent() != null) {
            groupId = getIntent().getStringExtra("groupId");
            String description = getIntent().getStringExtra("description");
            if (!TextUtils.isEmpty(description)) {
                descriptionEdit.setText(description);
                // The counter is set by hand here because the watcher is not attached yet; a
                // 12-character description shows "12/300". The 300 limit is only displayed, not
                // enforced in this class.
                descriptionNumView.setText(description.length() + "/" + 300);
            }
        }
        initView();
    }

    public final void initView() {
        setBaseBackToolbar(toolBar, "群介绍");
        confirmButton.setOnClickListener(this);
        // The button starts disabled even when a description was prefilled, so the user must
        // change the text before confirming.
        setConfirmEnabled(false);
        descriptionEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Any change, including deleting everything, marks the screen as edited.
                edited = true;
                if (s.length() == 0) {
                    setConfirmEnabled(false);
                } else {
                    setConfirmEnabled(true);
                }
                descriptionNumView.setText(s.toString().length() + "/" + 300);
            }
        });
    }

    public final void setConfirmEnabled(boolean isEnable) {
        if (isEnable) {
            confirmButton.setEnabled(true);
            confirmButton.setAlpha(1.0F);
        } else {
            confirmButton.setEnabled(false);
            // The disabled state is also shown by dimming the button to 60% opacity.
            confirmButton.setAlpha(0.6F);
        }
    }

    @Override
    public void onBackPressed() {
        if (edited) {
            // The flag is cleared before the dialog shows, so a later back press finishes straight
            // away unless the text changes again.
            edited = false;
            if (exitDialog == null) {
                exitDialog = new Custom2btnDialog(mContext);
            }
            exitDialog.showTwoButtonInfo("退出此次编辑？", "继续编辑", "退出");
            // The confirm button only closes the dialog and keeps the user on the screen; the
            // cancel button below closes it and also finishes.
            exitDialog.getConfirmButton().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    exitDialog.dismiss();
                }
            });
            exitDialog.getCancelButton().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    exitDialog.dismiss();
                    finish();

                }
            });
        } else {
            finish();
        }
    }


    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.btn_sure) {
            String description = descriptionEdit.getText().toString();
            if (!TextUtils.isEmpty(description)) {
                // Returns the launching intent with the text added under "groupDescription";
                // whitespace-only text passes this check because it is not trimmed.
                setResult(RESULT_OK, getIntent().putExtra("groupDescription", description));
                finish();
            } else {
                Toast.makeText(mContext, "请输入群介绍", Toast.LENGTH_SHORT).show();
            }
        }
    }

    public final void bindViews() {
        toolBar = findViewById(R.id.tool_bar);
        confirmButton = findViewById(R.id.btn_sure);
        descriptionEdit = findViewById(R.id.et_group_description);
        descriptionNumView = findViewById(R.id.tv_description_num);
    }

    @Override
    public void setAppTheme() {

    }
}
