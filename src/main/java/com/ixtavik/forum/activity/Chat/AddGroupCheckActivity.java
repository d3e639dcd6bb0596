/*
 * Shows one join-group application, loaded by its id from the chat API, and lets the group owner
 * approve or reject it. loadApplyInfo fills the fields and calls showStatus, which shows the
 * buttons only while the application is pending. verify sends the decision, sets the result for
 * the caller and closes the screen.
 */
package com.ixtavik.forum.activity.Chat;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import com.ixtavik.forum.base.BaseActivity;
import com.ixtavik.forum.databinding.ActivityAddGroupCheckBinding;
import com.ixtavik.forum.entity.chat.AddGroupCheckEntity;
import com.qianfanyun.base.entity.BaseEntity;

import app.api.ChatApi;
import http.HttpCallback;
import net.ApiClient;

/**
 * 入群申请审核：群通知里点一条申请（APPLY_ID）打开，显示申请人、群名、理由和时间，群主同意或拒绝；
 * 处理后带 APPLY_ID 与 STATUS（1 通过，2 拒绝）返回。
 */
public class AddGroupCheckActivity extends BaseActivity {

    private ActivityAddGroupCheckBinding binding;
    /**
     * Read once in init and used by both the load and the verify requests; a missing extra gives
     * 0.
     */
    private int applyId;

    @Override
    public void setAppTheme() {
    }

    @Override
    public void init(Bundle savedInstanceState) {
        binding = ActivityAddGroupCheckBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setSlideBack();
        setBaseBackToolbar(binding.toolbar, "入群申请");
        applyId = getIntent().getIntExtra("APPLY_ID", 0);
        binding.btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        binding.btnAgree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 1 approves and 2 rejects; these are the same codes that showStatus and the
                // STATUS result use.
                verify(1);
            }
        });
        binding.btnReject.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                verify(2);
            }
        });
        loadApplyInfo();
    }

    private void loadApplyInfo() {
        ApiClient.getInstance().create(ChatApi.class).getApplyInfo(applyId).enqueue(new HttpCallback<BaseEntity<AddGroupCheckEntity.DataEntity>>() {
            @Override
            public void onSuc(BaseEntity<AddGroupCheckEntity.DataEntity> result) {
                AddGroupCheckEntity.DataEntity data = result.getData();
                // When data is null, the fields are left unchanged and showStatus is not called.
                if (data != null) {
                    binding.tvApplyName.setText(data.getUsername());
                    binding.tvGroupName.setText(data.getGroup_name());
                    binding.tvApplyReason.setText(data.getReason());
                    binding.tvApplyTime.setText(data.getCreated_at());
                    showStatus(data.getStatus());
                }
            }
        });
    }

    private void showStatus(int status) {
        // 0 means pending and shows the buttons; 1 shows approved, and every other status shows
        // rejected.
        if (status == 0) {
            binding.llCheck.setVisibility(View.VISIBLE);
            binding.tvApplyResult.setVisibility(View.GONE);
        } else {
            binding.llCheck.setVisibility(View.GONE);
            binding.tvApplyResult.setVisibility(View.VISIBLE);
            binding.tvApplyResult.setText(status == 1 ? "已通过" : "已拒绝");
        }
    }

    private void verify(final int type) {
        // The reason argument is sent as an empty string.
        ApiClient.getInstance().create(ChatApi.class).verifyApply(applyId, type, "").enqueue(new HttpCallback<BaseEntity<Void>>() {
            @Override
            public void onSuc(BaseEntity<Void> result) {
                // The new status is shown just before finish, and the decision reaches the caller
                // through setResult, with STATUS equal to the chosen type.
                showStatus(type);
                Intent intent = new Intent();
                intent.putExtra("APPLY_ID", applyId);
                intent.putExtra("STATUS", type);
                setResult(RESULT_OK, intent);
                finish();
            }

            @Override
            public void onOtherRet(BaseEntity<Void> result, int ret) {
                // Other return codes only show a toast, and the page stays open so the owner can
                // try again.
                Toast.makeText(mContext, "操作失败", Toast.LENGTH_SHORT).show();
            }
        });
    }
}
