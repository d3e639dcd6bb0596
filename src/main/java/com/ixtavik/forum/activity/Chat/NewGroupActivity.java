/*
 * Collects a name, a description and a cropped avatar for a new group, and submits them with
 * createGroup. The result comes back as a GroupAvatarEvent posted on the app bus. This activity
 * receives it in onEvent to close the progress dialog and then either shows the review notice and
 * finishes, or toasts the error text. The "tempGroupAvatar" preference holds the picked crop path;
 * it is cleared when picking starts, on back and after a successful submit.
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
import com.ixtavik.forum.activity.LoginActivity;
import com.ixtavik.forum.wedgit.Button.VariableStateButton;
import com.quadalio.qfim.qiniu.uploadtoken.Position;
import com.ixtavik.forum.base.BaseActivity;
import com.qianfanyun.base.entity.BaseEntity;
import com.qianfanyun.base.entity.event.chat.GroupAvatarEvent;
import com.qianfanyun.base.entity.photo.FileEntity;
import com.qianfanyun.base.util.ImageLoadUtil;
import com.qianfanyun.base.wedgit.dialog.Custom2btnDialog;

import java.util.List;

import session.UserManager;

import retrofit2.Call;

import app.upload2.ImagePickListener;
import app.upload2.MediaUploader;

import net.ApiClient;

import app.api.ChatApi;

import http.HttpCallback;

import app.share.dialog.ProgressDialogFactory;

import prefs.PreferenceHelper;

public class NewGroupActivity extends BaseActivity implements View.OnClickListener {


    public Toolbar toolbar;

    public ImageView avatarView;
    public EditText nameEdit;
    public EditText descEdit;
    public TextView createTipView;
    public VariableStateButton commitButton;

    /**
     * Set only together with avatarFile in onAvatarPicked, so a non-empty value means avatarFile
     * is non-null when the commit click reads its upload key.
     */
    public String avatarPath = "";
    public TextView nameNumView;
    public TextView descNumView;

    public InputMethodManager inputMethodManager;
    public ProgressDialog progressDialog;
    public ImageView coverView;

    public FileEntity avatarFile;
    public LinearLayout backLayout;

    /**
     * Read from the intent extras "limit", "max" and "now", each defaulting to 0; only limit == 1
     * shows the quota tip.
     */
    public int limit;
    public int maxGroups;
    public int createdGroups;
    public TextView titleView;

    public static final int REQUEST_CODE = 100;


    @Override
    public void setAppTheme() {

    }


    public void back(View view) {
        onBackPressed();
    }

    /**
     * Gets the input manager on first use. It does nothing when the window's soft input mode is
     * STATE_HIDDEN or when no view has focus, since the window token comes from the focused view.
     */
    public final void hideKeyboard() {
        if (inputMethodManager == null) {
            inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        }
        if (inputMethodManager != null && getWindow().getAttributes().softInputMode != WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN) {
            if (getCurrentFocus() != null) {
                inputMethodManager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            }
        }
    }

    @Override
    public void init(Bundle savedInstanceState) {

        setContentView(R.layout.activity_new_group);
        setSlideBack();
        // Registration comes before the login check, so the unregister in onDestroy has a matching
        // register even when the activity finishes right away.
        MyApplication.getBus().register(this);
        // Without a login, the login screen opens and this one finishes before any view is looked
        // up.
        if (!UserManager.getInstance().isLogin()) {
            startActivity(new Intent(mContext, LoginActivity.class));
            finish();
            return;
        }
        findViews();
        if (getIntent() != null) {
            limit = getIntent().getIntExtra("limit", 0);
            maxGroups = getIntent().getIntExtra("max", 0);
            createdGroups = getIntent().getIntExtra("now", 0);
        }
        initView();
    }

    public final void initView() {


        setBaseBackToolbar(toolbar, "创建群组");

        // Example: with max 3 and now 1, the tip states that 3 groups may be created and 1 already
        // exists.
        if (limit == 1) {
            createTipView.setVisibility(View.VISIBLE);
            createTipView.setText("您一共可以创建" + maxGroups + "个群组。当前已创建" + createdGroups + "个");
        } else {
            createTipView.setVisibility(View.GONE);
        }

        commitButton.setOnClickListener(this);
        backLayout.setOnClickListener(this);
        avatarView.setOnClickListener(this);

        nameEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Shows the current length against 16; the counter only displays the count and
                // does not limit input.
                nameNumView.setText(s.toString().length() + "/16");
            }
        });

        descEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Same counter for the description, out of 300.
                descNumView.setText(s.toString().length() + "/300");
            }
        });
        setUniversalTitle(titleView);
    }


    public final void createGroup(String name, String pic, String desc) {
        // Every outcome becomes a GroupAvatarEvent on the bus: success with empty text, a fixed
        // network message on failure, or the server's text for other ret values. The third
        // argument is 0 in each case.
        ApiClient.getInstance().create(ChatApi.class).createGroup(name, pic, desc).enqueue(new HttpCallback<BaseEntity<Void>>() {

            @Override
            public void onAfter() {

            }

            @Override
            public void onFail(Call<BaseEntity<Void>> call, Throwable t, int code) {
                MyApplication.getBus().post(new GroupAvatarEvent(false, "网络异常，请稍后再试", 0));

            }

            @Override
            public void onOtherRet(BaseEntity<Void> data, int ret) {
                MyApplication.getBus().post(new GroupAvatarEvent(false, data.getText(), 0));
            }

            @Override
            public void onSuc(BaseEntity<Void> data) {
                MyApplication.getBus().post(new GroupAvatarEvent(true, "", 0));
            }
        });

    }

    @Override
    public void onBackPressed() {
        hideKeyboard();
        // Clears the stored crop path so it does not outlive this screen.
        PreferenceHelper.getInstance().putString("tempGroupAvatar", "");
        finish();
    }

    @Override
    public void onClick(View view) {
        hideKeyboard();
        switch (view.getId()) {
            case R.id.btn_commit: {
                // Fields are checked in the order name, description, avatar, and the first missing
                // one stops the click with a toast; trimming makes text of only spaces count as
                // empty.
                String name = nameEdit.getText().toString().trim();
                String desc = descEdit.getText().toString().trim();

                if (TextUtils.isEmpty(name)) {
                    Toast.makeText(mContext, "请输入群名称", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (TextUtils.isEmpty(desc)) {
                    Toast.makeText(mContext, "请输入群描述", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (TextUtils.isEmpty(avatarPath)) {
                    Toast.makeText(mContext, "请选择群头像", Toast.LENGTH_SHORT).show();
                    return;
                }
                // Created once and reused; onEvent dismisses it when the result event arrives.
                if (progressDialog == null) {
                    progressDialog = ProgressDialogFactory.create(mContext);
                }
                progressDialog.setMessage("正在加载中");
                progressDialog.show();
                createGroup(name, avatarFile.getUrlKey(), desc);
                break;
            }

            case R.id.iv_group_avatar:
                pickAvatar();
                break;

            case R.id.ll_back:
                onBackPressed();
                break;

        }
    }

    public final void pickAvatar() {
        // Clears any earlier crop path before the picker opens; onAvatarPicked stores the new one.
        PreferenceHelper.getInstance().putString("tempGroupAvatar", "");
        // Asks for a single image with cropping, tagged with the CHAT upload position.
        MediaUploader.newInstance().setUploadType(0).setUploadNum(1).setCropMode(true).setPosition(Position.CHAT).launch(new ImagePickListener() {
            @Override
            public void onResult(List<FileEntity> list) {
                onAvatarPicked(list);
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        MyApplication.getBus().unregister(this);
    }

    public void onEvent(GroupAvatarEvent event) {

        // Every result closes the progress dialog first. On success the activity finishes from the
        // dismiss listener, so closing the notice by any means ends the activity.
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        if (event.isSuccess()) {
            PreferenceHelper.getInstance().putString("tempGroupAvatar", "");
            final Custom2btnDialog dialog = new Custom2btnDialog(mContext);
            dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    finish();
                }
            });
            dialog.showInfo("你创建的群已提交后台审核，请耐心等待", "确定");
            dialog.getOkButton().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });
        } else {
            Toast.makeText(mContext, event.getText(), Toast.LENGTH_SHORT).show();
        }
    }

    public final void findViews() {
        toolbar = findViewById(R.id.tool_bar);
        avatarView = findViewById(R.id.iv_group_avatar);
        nameEdit = findViewById(R.id.et_group_name);
        descEdit = findViewById(R.id.et_group_description);
        createTipView = findViewById(R.id.tv_group_create);
        commitButton = findViewById(R.id.btn_commit);
        nameNumView = findViewById(R.id.tv_name_num);
        descNumView = findViewById(R.id.tv_description_num);
        coverView = findViewById(R.id.iv_cover);
        backLayout = findViewById(R.id.ll_back);
        titleView = findViewById(R.id.tv_title);
    }

    public final void onAvatarPicked(List<FileEntity> list) {
        if (list.size() > 0) {
            avatarFile = list.get(0);
            PreferenceHelper.getInstance().putString("tempGroupAvatar", avatarFile.getCropPath());
            coverView.setImageResource(R.mipmap.icon_change_group_avatar);
            ImageLoadUtil.INSTANCE.loadImage(avatarView, Uri.parse("file://" + avatarFile.getCropPath()));
            avatarPath = avatarFile.getCropPath();
        }
    }
}
