/*
 * Edits a group name: the screen is pre-filled from the "groupName" extra, shows a length counter
 * out of 16 and enables confirm only when the text is not empty. Confirm puts the name back into
 * the launching intent and returns it with RESULT_OK. Back after any edit opens a dialog to keep
 * editing or exit.
 */
package com.ixtavik.forum.activity.Chat;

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

public class GroupNameActivity extends BaseActivity implements View.OnClickListener {
    private Toolbar toolbar;
    private EditText nameInput;
    private TextView nameCountView;
    private Button confirmButton;
    /**
     * Set by any text change and cleared when the exit dialog is shown.
     */
    private boolean edited;
    private Custom2btnDialog exitDialog;


    @Override
    public void setAppTheme() {
    }

    @Override
    public void init(Bundle savedInstanceState) {
        setContentView(R.layout.activity_group_name);
        setSlideBack();
        bindViews();
        if (getIntent() != null) {
            String name = getIntent().getStringExtra("groupName");
            if (!TextUtils.isEmpty(name)) {
                // Filled in before initView adds the watcher, so the pre-fill neither sets edited
                // nor enables confirm; the user must type first.
                nameInput.setText(name);
                // The counter shows characters typed over 16, e.g. "5/16"; the 16 is only display
                // text in this code.
                nameCountView.setText(name.length() + "/16");
            }
        }
        initView();
    }

    private void initView() {
        setBaseBackToolbar(toolbar, "修改群名称");
        confirmButton.setOnClickListener(this);
        // Confirm starts disabled, even when a name was pre-filled.
        setConfirmEnabled(false);
        nameInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                edited = true;
                // Confirm is disabled whenever the field becomes empty.
                if (s.length() == 0) {
                    setConfirmEnabled(false);
                } else {
                    setConfirmEnabled(true);
                }
                nameCountView.setText(s.toString().length() + "/16");
            }
        });
        nameInput.requestFocus();
    }

    private void setConfirmEnabled(boolean enabled) {
        if (enabled) {
            confirmButton.setEnabled(true);
            confirmButton.setAlpha(1f);
        } else {
            confirmButton.setEnabled(false);
            // A disabled confirm button is shown at 60% opacity.
            confirmButton.setAlpha(0.6f);
        }
    }

    /**
     * 返回
     */
    public void back(View view) {
        onBackPressed();
    }

    @Override
    public void onBackPressed() {
        if (edited) {
            // Cleared before the dialog appears, so a second back press with no new typing closes
            // at once.
            edited = false;
            if (exitDialog == null) {
                exitDialog = new Custom2btnDialog(mContext);
            }
            exitDialog.showInfo("退出此次编辑？", "继续编辑", "退出");
            // The dialog's confirm button only dismisses it so editing continues; its cancel
            // button dismisses it and closes the screen.
            exitDialog.getConfirmButton().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    exitDialog.dismiss();
                }
            });
            exitDialog.getCancelButton().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    exitDialog.dismiss();
                    finish();
                }
            });
        } else {
            finish();
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btn_sure) {
            String name = nameInput.getText().toString();
            if (!TextUtils.isEmpty(name)) {
                // The name is added to the launching intent under "groupName" and sent back as the
                // result.
                setResult(RESULT_OK, getIntent().putExtra("groupName", name));
                finish();
            } else {
                Toast.makeText(mContext, "请输入群名称", Toast.LENGTH_SHORT).show();
            }
        }
    }

    private void bindViews() {
        toolbar = findViewById(R.id.tool_bar);
        nameInput = findViewById(R.id.et_group_name);
        nameCountView = findViewById(R.id.tv_name_num);
        confirmButton = findViewById(R.id.btn_sure);

    }
}
