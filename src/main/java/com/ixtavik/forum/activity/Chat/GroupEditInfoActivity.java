/*
 * Edits a group's name, description and avatar, submits them through UpLoadService and receives
 * the outcome as a GroupInfoEvent on the application bus. init registers with the bus, fills the
 * fields and counters from intent extras, and initView wires the clicks and length counters. A
 * commit validates the trimmed fields and groupImage, disables the button, shows a progress dialog
 * and starts the service. onEvent later clears the busy state and either shows a notice whose
 * dismissal closes the screen or toasts the error. Picking an avatar replaces groupImage with a
 * local cropped file path, which a later commit sends as "cover".
 */
package com.ixtavik.forum.activity.Chat;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import com.ixtavik.forum.MyApplication;
import com.ixtavik.forum.R;
import com.ixtavik.forum.service.UpLoadService;
import com.ixtavik.forum.wedgit.Button.VariableStateButton;
import com.quadalio.qfim.qiniu.uploadtoken.Position;
import com.ixtavik.forum.base.BaseActivity;
import com.qianfanyun.base.entity.event.chat.GroupInfoEvent;
import com.qianfanyun.base.entity.photo.FileEntity;
import com.qianfanyun.base.util.ImageLoadUtil;
import com.qianfanyun.base.wedgit.dialog.Custom2btnDialog;
import com.wangjing.utilslibrary.ClickUtils;

import app.share.dialog.ProgressDialogFactory;

import prefs.PreferenceHelper;

import java.io.File;
import java.util.List;

import app.upload2.ImagePickListener;
import app.upload2.MediaUploader;

public class GroupEditInfoActivity extends BaseActivity implements View.OnClickListener {
    public static final int REQUEST_CODE_DEFAULT = 100;
    public static final int REQUEST_CODE_AVATAR = 0xCA;
    public ImageView avatarView;
    public TextView nameNumView;
    public TextView descriptionNumView;
    public EditText nameEdit;
    public EditText descriptionEdit;
    public VariableStateButton commitButton;

    public int groupId;
    public ProgressDialog progressDialog;
    public InputMethodManager inputMethodManager;
    public LinearLayout backLayout;

    public Toolbar toolBar;
    /**
     * Holds either the image string passed in as "groupImage" or, after a pick, the local crop
     * path; commit will not proceed while it is empty.
     */
    public String groupImage;

    public void back(View view) {
        onBackPressed();
    }

    /**
     * 隐藏软键盘
     */
    public final void hideKeyboard() {
        // The input method service is looked up once and cached in the field.
        if (inputMethodManager == null) {
            inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        }
        // Nothing happens when the window's soft input mode is SOFT_INPUT_STATE_HIDDEN or when no
        // view has focus, since the focused view supplies the window token needed to hide the
        // keyboard.
        if (inputMethodManager != null && getWindow().getAttributes().softInputMode != WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN) {
            View focusView = getCurrentFocus();
            if (focusView != null) {
                inputMethodManager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            }
        }
    }


    @Override
    public void init(Bundle savedInstanceState) {
        setContentView(R.layout.activity_group_edit_info);
        setSlideBack();
        // Registration must happen before a commit so that the GroupInfoEvent reaches onEvent.
        MyApplication.getBus().register(this);
        bindViews();
        if (getIntent() != null) {
            groupId = getIntent().getIntExtra("groupId", 0);
            groupImage = getIntent().getStringExtra("groupImage");
            String groupName = getIntent().getStringExtra("groupName");
            String groupDescription = getIntent().getStringExtra("groupDescription");
            // The incoming image is loaded from a parsed string URI, while a picked avatar is
            // loaded from a file URI in setAvatarPath.
            ImageLoadUtil.INSTANCE.loadImage(avatarView, Uri.parse(groupImage));
            if (!TextUtils.isEmpty(groupName)) {
                nameEdit.setText(groupName);
                // The counters are filled by hand because the watchers are attached only later in
                // initView; a 4-character name shows "4/16". The limits are shown but not enforced
                // here.
                nameNumView.setText(groupName.length() + "/" + 16);
            }
            if (!TextUtils.isEmpty(groupDescription)) {
                descriptionEdit.setText(groupDescription);
                descriptionNumView.setText(groupDescription.length() + "/" + 300);
            }
        }
        initView();
    }

    public final void initView() {
        setBaseBackToolbar(toolBar, "编辑资料");
        commitButton.setOnClickListener(this);
        avatarView.setOnClickListener(this);
        backLayout.setOnClickListener(this);
        // The name field takes focus when the screen opens.
        nameEdit.requestFocus();

        nameEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                nameNumView.setText(s.toString().length() + "/" + 16);
            }
        });

        descriptionEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                descriptionNumView.setText(s.toString().length() + "/" + 300);
            }
        });
    }

    public final void bindViews() {
        toolBar = findViewById(R.id.tool_bar);
        toolBar = findViewById(R.id.tool_bar);
        avatarView = findViewById(R.id.iv_group_avatar);
        nameEdit = findViewById(R.id.et_group_name);
        descriptionEdit = findViewById(R.id.et_group_description);
        commitButton = findViewById(R.id.btn_commit);
        nameNumView = findViewById(R.id.tv_name_num);
        descriptionNumView = findViewById(R.id.tv_description_num);
        backLayout = findViewById(R.id.ll_back);
    }

    @Override
    public void onBackPressed() {
        hideKeyboard();
        finish();
    }

    @Override
    public void setAppTheme() {

    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.btn_commit) {
            // The keyboard is hidden before the fast-click check, so even a rejected repeat tap
            // dismisses it.
            hideKeyboard();
            if (ClickUtils.isFastClick()) {
                return;
            }
            String groupName = nameEdit.getText().toString().trim();
            String groupDescription = descriptionEdit.getText().toString().trim();
            PreferenceHelper.getInstance().getString("tempGroupAvatar", "");
            // The checks run in the order name, description, avatar and stop at the first empty
            // one. Because the texts are trimmed, whitespace-only input counts as empty.
            if (TextUtils.isEmpty(groupName)) {
                Toast.makeText(mContext, "请输入群名称", Toast.LENGTH_SHORT).show();
            } else if (TextUtils.isEmpty(groupDescription)) {
                Toast.makeText(mContext, "请输入群描述", Toast.LENGTH_SHORT).show();
            } else if (TextUtils.isEmpty(groupImage)) {
                Toast.makeText(mContext, "请选择群头像", Toast.LENGTH_SHORT).show();
            } else {
                // The button stays disabled until onEvent re-enables it, so taps on it are ignored
                // until the service reports back.
                commitButton.setEnabled(false);
                if (progressDialog == null) {
                    // The progress dialog is created lazily and reused across submissions.
                    progressDialog = ProgressDialogFactory.create(mContext);
                }
                progressDialog.setMessage("正在加载中");
                progressDialog.show();

                Intent intent = new Intent(mContext, UpLoadService.class);
                // The service receives the group id, the trimmed name and description, and the
                // current groupImage as "cover"; the result arrives later through onEvent.
                intent.putExtra("type", 16);
                intent.putExtra("gid", groupId);
                intent.putExtra("name", groupName);
                intent.putExtra("cover", groupImage);
                intent.putExtra("desc", groupDescription);
                startService(intent);
            }
        } else if (id == R.id.iv_group_avatar) {
            hideKeyboard();
            // Requests one image with cropping enabled; only the first returned entity is used,
            // and its crop path becomes the new avatar.
            MediaUploader.newInstance().setUploadType(0).setUploadNum(1).setCropMode(true).setPosition(Position.USER).launch(new ImagePickListener() {
                @Override
                public void onResult(List<FileEntity> fileEntity) {
                    if (fileEntity.size() > 0) {
                        FileEntity model = fileEntity.get(0);
                        setAvatarPath(model.getCropPath());
                    } else {
                        Toast.makeText(mContext, "获取图片失败", Toast.LENGTH_SHORT).show();
                    }
                }
            });
        } else if (id == R.id.ll_back) {//返回
            // Leaves the same way as onBackPressed: it hides the keyboard, then finishes without
            // any prompt.
            hideKeyboard();
            finish();
        }
    }

    public void onEvent(GroupInfoEvent groupInfoEvent) {
        // The busy state is cleared for both outcomes, so the form can be resubmitted after a
        // failure.
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        commitButton.setEnabled(true);
        if (groupInfoEvent.isSuccess()) {
            // On success the stored "tempGroupAvatar" preference is reset to an empty string.
            PreferenceHelper.getInstance().putString("tempGroupAvatar", "");
            final Custom2btnDialog confirmDialog = new Custom2btnDialog(mContext);
            confirmDialog.showOneButtonInfo("你修改的群资料已提交审核，修改的内容会在审核通过后更新显示", "知道了");
            confirmDialog.getConfirmButton().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    confirmDialog.dismiss();
                }
            });
            // Finishing is tied to dismissal rather than to the button, so the screen closes
            // however the notice is dismissed.
            confirmDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    finish();
                }
            });
        } else {
            // On failure the event's text is shown and the user stays on the form with their input
            // intact.
            Toast.makeText(mContext, groupInfoEvent.getText(), Toast.LENGTH_SHORT).show();
        }


    }

    /**
     * Stores the path for the next commit and shows the image at once by loading it as a file URI.
     */
    public final void setAvatarPath(String path) {
        groupImage = path;
        ImageLoadUtil.INSTANCE.loadImage(avatarView, Uri.fromFile(new File(path)));
    }
}
