/*
 * Lets a user ask to join a group. The screen shows the tips text passed in, and commit sends the
 * group id and the trimmed reason through the chat API, closing on success and showing a toast on
 * failure.
 */
package com.ixtavik.forum.activity.Chat;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.ixtavik.forum.R;
import com.ixtavik.forum.base.BaseActivity;
import com.ixtavik.forum.wedgit.Button.VariableStateButton;
import com.qianfanyun.base.entity.BaseEntity;

import app.api2.ChatApi;
import butterknife.ButterKnife;
import http.HttpCallback;
import net.ApiClient;
import retrofit2.Call;

/**
 * 申请加入群聊：显示群主设置的提示（add_tips），填写理由后提交（chatgroup/apply-add，群 id 为 add_gid）
 */
public class ApplyAddGroupActivity extends BaseActivity implements View.OnClickListener {

    public TextView tv_tips;
    public Toolbar toolbar;
    public RelativeLayout btn_back;
    public VariableStateButton btn_commit;
    public EditText et_reason;
    /**
     * Group id from add_gid; 0 when the extra is missing.
     */
    public int gid;

    @Override
    public void setAppTheme() {
    }

    @Override
    public void init(Bundle savedInstanceState) {
        setContentView(R.layout.activity_apply_add_group);
        // Binding must happen before tv_tips is used below.
        ButterKnife.bind(this);
        setSlideBack();
        gid = getIntent().getIntExtra("add_gid", 0);
        String tips = getIntent().getStringExtra("add_tips");
        // A missing tips extra shows empty text.
        tv_tips.setText(TextUtils.isEmpty(tips) ? "" : tips);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btn_back) {
            finish();
        } else if (v.getId() == R.id.btn_commit) {
            commit();
        }
    }

    public final void commit() {
        // The trimmed reason is sent even when it is empty.
        String reason = et_reason.getText().toString().trim();
        // The button is disabled while the request runs so repeated taps do not send duplicate
        // requests; onAfter turns it back on.
        btn_commit.setEnabled(false);
        ApiClient.getInstance().create(ChatApi.class).applyAddGroup(gid, reason).enqueue(new HttpCallback<BaseEntity<Void>>() {
            @Override
            public void onAfter() {
                btn_commit.setEnabled(true);
            }

            @Override
            public void onSuc(BaseEntity<Void> entity) {
                showToast("申请已发送，请等待群主审核");
                finish();
            }

            @Override
            public void onFail(Call<BaseEntity<Void>> call, Throwable t, int httpCode) {
                showToast("申请失败");
            }

            @Override
            public void onOtherRet(BaseEntity<Void> entity, int ret) {
                // Shows the server's message when it has one, and a generic failure text
                // otherwise.
                showToast(entity == null || TextUtils.isEmpty(entity.getText()) ? "申请失败" : entity.getText());
            }
        });
    }
}
