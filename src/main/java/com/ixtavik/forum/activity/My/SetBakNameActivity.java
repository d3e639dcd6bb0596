/*
 * Edits the remark name shown for one user. The field is prefilled from user_name and saved for
 * user_id through the server. On success, the new name is posted on the app bus as a TextHolder
 * and the screen closes.
 */
package com.ixtavik.forum.activity.My;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.ixtavik.forum.MyApplication;
import com.ixtavik.forum.base.BaseActivity;
import com.ixtavik.forum.databinding.ActivitySetBakNameBinding;
import com.qianfanyun.base.entity.BaseEntity;

import app.api2.UserApi;
import http.HttpCallback;
import model.task.TextHolder;
import net.ApiClient;
import retrofit2.Call;

/**
 * 设置备注名：Intent 给出 user_id 和当前显示的 user_name，保存走 user/change-show-name
 */
public class SetBakNameActivity extends BaseActivity {

    public ActivitySetBakNameBinding binding;
    public int userId;
    public String userName = "";

    @Override
    public void setAppTheme() {
    }

    @Override
    public void init(Bundle savedInstanceState) {
        binding = ActivitySetBakNameBinding.inflate(getLayoutInflater());
        initExtraViews();
        setContentView(binding.getRoot());
        setSlideBack();
        // Without a user_id extra, the request is sent for id 0.
        userId = getIntent().getIntExtra("user_id", 0);
        // A missing name starts the field empty rather than null.
        userName = getIntent().getStringExtra("user_name") == null ? "" : getIntent().getStringExtra("user_name");
        binding.etBakName.setText(userName);
        binding.etBakName.setSelection(binding.etBakName.getText().length());
        binding.rlCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        binding.tvFinish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                save();
            }
        });
    }

    public final void save() {
        final String name = binding.etBakName.getText().toString().trim();
        // Blank input, including input of only spaces, is rejected before any request is sent.
        if (TextUtils.isEmpty(name)) {
            showToast("备注名不能为空");
            return;
        }
        // Disabling the button blocks a second save while one is in flight; onAfter enables it
        // again after any outcome.
        binding.tvFinish.setEnabled(false);
        ApiClient.getInstance().create(UserApi.class).changeShowName(userId, name).enqueue(new HttpCallback<BaseEntity<String>>() {
            @Override
            public void onAfter() {
                binding.tvFinish.setEnabled(true);
            }

            @Override
            public void onSuc(BaseEntity<String> entity) {
                showToast("设置成功");
                // name is the trimmed text captured before the request, so edits made while
                // waiting are not posted.
                MyApplication.getBus().post(new TextHolder(name));
                finish();
            }

            @Override
            public void onFail(Call<BaseEntity<String>> call, Throwable t, int httpCode) {
                showToast("设置失败");
            }

            @Override
            public void onOtherRet(BaseEntity<String> entity, int ret) {
                // Falls back to a generic message when the server gives no text or no entity.
                showToast(entity == null || TextUtils.isEmpty(entity.getText()) ? "设置失败" : entity.getText());
            }
        });
    }
}
