/*
 * Shows a preview of one chat group and lets the signed-in user join it. init takes the group id
 * either from the "gid" query parameter of a VIEW link or from an int extra, then getData fetches
 * the group and fills the views. The fetched group is kept in the group field, and joinGroup later
 * reads its IM id, name and cover from it. goToMain decides whether leaving the page goes to the
 * main screen or just closes it. After GroupJoinHelper reports success, showLateDialog lets the
 * user either close the page or stay with the join button disabled.
 */
package com.ixtavik.forum.activity.Chat;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixtavik.forum.R;
import com.ixtavik.forum.activity.LoginActivity;
import com.ixtavik.forum.entity.chat.GroupInfoEntity;
import com.ixtavik.forum.base.BaseActivity;
import com.qianfanyun.base.entity.BaseEntity;
import com.qianfanyun.base.util.GroupJoinHelper;
import com.qianfanyun.base.util.ImageLoadUtil;
import com.qianfanyun.base.wedgit.dialog.Custom2btnDialog;
import com.wangjing.utilslibrary.StringUtils2;

import app.api.ChatApi;

import http.HttpCallback;

import net.ApiClient;

import retrofit2.Call;

import session.UserManager;

/**
 * 加群预览页面
 */
public class JoinGroupConfirmActivity extends BaseActivity {

    /**
     * Filled by ButterKnife.bind in init, so these views are null until that call has run.
     */
    @BindView(R.id.btn_back)
    RelativeLayout btnBack;
    @BindView(R.id.iv_group)
    ImageView ivGroup;
    @BindView(R.id.title)
    TextView tvTitle;
    @BindView(R.id.tv_group_name)
    TextView tvGroupName;
    @BindView(R.id.tv_group_des)
    TextView tvGroupDes;
    @BindView(R.id.tv_num)
    TextView tvNum;
    @BindView(R.id.btn_join)
    Button btnJoin;
    @BindView(R.id.toolbar)
    Toolbar toolbar;

    /**
     * Set only in getData's success handler; joinGroup and showGroupFullState rely on it being
     * loaded first.
     */
    public GroupInfoEntity.DataEntity.Group group;
    /**
     * Stays 0 when no id could be read, which getData treats as a missing group.
     */
    public int groupId;
    //是否返回首页
    public boolean goToMain = false;
    /**
     * Held in a field so the button listeners created in showLateDialog can dismiss it.
     */
    public Custom2btnDialog dialog;

    @Override
    public void init(Bundle savedInstanceState) {
        // The layout must be set before ButterKnife.bind, or the bound views cannot be found.
        setContentView(R.layout.activity_join_group_confirm);
        setSlideBack();
        ButterKnife.bind(this);
        toolbar.setContentInsetsAbsolute(0, 0);
        try {
            if (getIntent()!=null) {
                if (Intent.ACTION_VIEW.equals(getIntent().getAction())) {
                    Uri uri = getIntent().getData();
                    if (uri != null) {
                        // A link without "gid" passes null to parseInt, which throws
                        // NumberFormatException; the catch below swallows it and groupId stays 0,
                        // so the empty state is shown.
                        groupId = Integer.parseInt(uri.getQueryParameter("gid"));
                    }
                    // A link that opened this page as the only activity in its task has nothing
                    // behind it, so back must lead to the main screen instead.
                    if (isTaskRoot()) {
                        goToMain = true;
                    } else {
                        goToMain = false;
                    }
                } else {
                    // Defaults to 0 and false when the extras are absent.
                    groupId = getIntent().getIntExtra("gid", 0);
                    goToMain = getIntent().getBooleanExtra("isGoToMain", false);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        setUniversalTitle(tvTitle);
        getData();
        // The retry button on the failure view simply repeats the whole request.
        mLoadingView.setOnFailedClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getData();
            }
        });
        btnJoin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                joinGroup();
            }
        });
        btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }

    @Override
    public void onBackPressed() {
        // Overrides the system back key and the toolbar back button alike, because btnBack calls
        // this method.
        if (goToMain)
            finishAndGoToMain();
        else
            finish();
    }

    @Override
    public void setAppTheme() {

    }

    //获取群组信息
    public final void getData() {
        // Example: a link with gid=0 or no usable gid reaches here and shows the empty message
        // without any network call.
        if (groupId == 0) {
            mLoadingView.showEmpty("该群组不存在");
            return;
        }
        mLoadingView.showLoading(true);
        ApiClient.getInstance().create(ChatApi.class).getGroupInfoForApply(groupId).enqueue(new HttpCallback<BaseEntity<GroupInfoEntity.DataEntity>>() {

            @Override
            public void onAfter() {

            }

            @Override
            public void onFail(Call<BaseEntity<GroupInfoEntity.DataEntity>> call2, Throwable t, int id) {
                mLoadingView.showFailed(id);
            }

            @Override
            public void onOtherRet(BaseEntity<GroupInfoEntity.DataEntity> response, int id) {
                mLoadingView.showFailed(id);
            }

            @Override
            public void onSuc(BaseEntity<GroupInfoEntity.DataEntity> response) {
                try {
                    // When ret is nonzero or data is null, nothing here changes the loading view.
                    if (response.getRet() == 0 && response.getData() != null) {
                        group = response.getData().getGroup();
                        if (group.getIs_close() == 0) { // 群组未被解散
                            mLoadingView.dismissLoadingView();
                            // The cover is loaded only when non-empty; otherwise ivGroup keeps
                            // whatever the layout gives it.
                            if (!StringUtils2.isEmpty(group.getCover())) {
                                ImageLoadUtil.INSTANCE.loadImage(ivGroup, Uri.parse(group.getCover()));
                            }
                            tvGroupName.setText(group.getName());
                            tvGroupDes.setText(group.getDesc());
                            // Example: a group with 25 members shows "共25人".
                            tvNum.setText("共" + group.getNum() + "人");
                            // The page stays usable but the join button is turned off when the
                            // server reports the group as full.
                            if (group.getIs_max() == 1) {
                                //禁止加群
                                showGroupFullState();
                            }
                        } else {
                            mLoadingView.showEmpty("啊哦~群已被解散了");
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        });
    }

    /**
     * Used both when the loaded group is full and when the user cancels the dialog after a join.
     */
    public final void showGroupFullState() {
        btnJoin.setEnabled(false);
        btnJoin.setBackgroundResource(R.drawable.bg_chat_button_grey);
        btnJoin.setText("此群已满，无法加入");
    }

    public final void joinGroup() {
        // 未登录时跳转登录页
        if (!UserManager.getInstance().isLogin()) {
            startActivity(new Intent(mContext, LoginActivity.class));
            return;
        }
        // Both the app's group id and the group's IM id are passed, together with name and cover
        // taken from the loaded group.
        GroupJoinHelper.join(mContext, groupId, group.getIm_group_id(), group.getName(),
                group.getCover(), new GroupJoinHelper.JoinCallback() {
            @Override
            public void onSuccess() {
                showLateDialog();
            }
        });
    }

    /**
     * The confirm button closes this page; the cancel button keeps it open and disables joining.
     */
    public final void showLateDialog() {
        dialog = new Custom2btnDialog(mContext);
        dialog.getConfirmButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                finish();
            }
        });
        dialog.getCancelButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                showGroupFullState();
            }
        });
        dialog.showInfo("啊哦~你来晚了一步，看看别的群吧！", "看看别的", "知道了");
    }
}
