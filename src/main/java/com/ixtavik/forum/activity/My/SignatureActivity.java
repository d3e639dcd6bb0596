/*
 * Lets the user edit their signature and save it through updateUserInfo. init inflates the layout,
 * fills the editor from the "signature" extra and wires the back and save buttons. saveSignature
 * shows a reused progress dialog and sends the trimmed text. On ret 0 it writes the text into the
 * in-memory user entity, persists that entity, clears cached user info in SettingManager, posts
 * two bus events and closes the screen; onAfter dismisses the dialog.
 */
package com.ixtavik.forum.activity.My;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import com.ixtavik.forum.MyApplication;
import com.ixtavik.forum.base.BaseActivity;
import com.ixtavik.forum.databinding.ActivitySignatureBinding;
import com.qianfanyun.base.entity.BaseEntity;
import com.qianfanyun.base.entity.cmd.UpdateUserInfoEvent;
import com.qianfanyun.base.entity.my.ResultUploadAvatarEntity;
import com.qianfanyun.base.util.RequestHolder;

import app.dao.DaoProvider;
import app.model.BlacklistChangedEvent;
import app.setting.SettingManager;
import app.share.dialog.ProgressDialogFactory;
import http.HttpCallback;
import session.UserManager;

/**
 * 个性签名：编辑当前用户的签名（intent 的 "signature" 为原签名），保存后更新本地用户并通知资料页刷新。
 */
public class SignatureActivity extends BaseActivity {

    public ActivitySignatureBinding binding;
    public ProgressDialog progressDialog;

    @Override
    public void setAppTheme() {
    }

    @Override
    public void init(Bundle savedInstanceState) {
        binding = ActivitySignatureBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setSlideBack();
        binding.tvTitle.setText("个性签名");
        String signature = getIntent().getStringExtra("signature");
        if (signature != null) {
            binding.editSignature.setText(signature);
            // Puts the cursor after the existing text, so a 12-character signature places it at
            // index 12.
            binding.editSignature.setSelection(signature.length());
        }
        binding.rlFinish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        binding.btnSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Leading and trailing spaces are trimmed, so an entry of only spaces is sent as
                // an empty string.
                saveSignature(binding.editSignature.getText().toString().trim());
            }
        });
    }

    // type 3 是签名
    public final void saveSignature(final String sign) {
        // The dialog is created once and reused, so repeated taps on save show the same dialog
        // instead of stacking new ones.
        if (progressDialog == null) {
            progressDialog = ProgressDialogFactory.create(mContext);
            progressDialog.setMessage("正在保存...");
        }
        progressDialog.show();
        new RequestHolder<>().updateUserInfo(3, sign, new HttpCallback<BaseEntity<ResultUploadAvatarEntity.AvatarEntity>>() {
            @Override
            public void onSuc(BaseEntity<ResultUploadAvatarEntity.AvatarEntity> data) {
                // Only ret 0 counts as success; any other ret leaves the local user data unchanged
                // and keeps the screen open.
                if (data.getRet() == 0) {
                    // The in-memory entity is changed before it is written through the DAO, so the
                    // stored copy carries the new signature.
                    UserManager.getInstance().getUserDataEntity().setSign(sign);
                    DaoProvider.getLegacyUserDataHelper().update(UserManager.getInstance().getUserDataEntity());
                    SettingManager.getInstance().clearUserInfo();
                    MyApplication.getBus().post(new UpdateUserInfoEvent());
                    MyApplication.getBus().post(new BlacklistChangedEvent());
                    Toast.makeText(mContext, "修改成功", Toast.LENGTH_SHORT).show();
                    finish();
                }
            }

            @Override
            public void onAfter() {
                // The dialog is dismissed only if it exists and is still showing.
                if (progressDialog != null && progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
            }
        });
    }
}
