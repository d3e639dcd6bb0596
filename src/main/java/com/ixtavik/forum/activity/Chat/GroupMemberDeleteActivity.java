/*
 * Lets the user pick members of one group chat and remove them with one request. init reads the
 * group id from the intent, builds the adapter and then loadMembers fills it with the group's
 * members grouped by letter. The adapter reports selection changes through onUserAdd, which keeps
 * the delete button's label and enabled state in step. Pressing the button asks for confirmation
 * with up to three of the chosen nicknames, and only the dialog's OK button sends the removal; on
 * success a GroupMemberDeleteEvent is posted on the app bus and the screen closes.
 */
package com.ixtavik.forum.activity.Chat;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.ixtavik.forum.MyApplication;
import com.ixtavik.forum.R;
import com.ixtavik.forum.activity.Chat.adapter.GroupMemberDeleteAdapter;
import com.ixtavik.forum.entity.chat.GroupSelectContactsEntity;
import com.ixtavik.forum.wedgit.IndexableListView;
import com.ixtavik.forum.base.BaseActivity;
import com.qianfanyun.base.entity.BaseEntity;
import com.qianfanyun.base.entity.chat.ContactsDetailEntity;
import com.qianfanyun.base.entity.event.chat.GroupMemberDeleteEvent;
import com.qianfanyun.base.wedgit.dialog.Custom2btnDialog;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.api.ChatApi;
import app.share.dialog.ProgressDialogFactory;
import http.HttpCallback;
import net.ApiClient;
import retrofit2.Call;

/**
 * 删除群成员
 */
public class GroupMemberDeleteActivity extends BaseActivity implements GroupMemberDeleteAdapter.OnUserAddListener, View.OnClickListener {
    public IndexableListView listView;
    public GroupMemberDeleteAdapter adapter;

    public TextView confirmView;
    /**
     * Read from the "groupId" intent extra and stays 0 when the extra is absent; used for both the
     * member query and the removal request.
     */
    public int groupId;
    /**
     * Created on the first removal and reused afterwards; the request's onAfter dismisses it.
     */
    public ProgressDialog progressDialog;
    /**
     * Created on the first confirm tap and reused; its button listeners are set again on each tap.
     */
    public Custom2btnDialog dialog;


    public void back(View view) {
        finish();
    }

    @Override
    public void init(Bundle savedInstanceState) {
        setContentView(R.layout.activity_group_member_delete);
        setSlideBack();
        Toolbar mToolbar = findViewById(R.id.tool_bar);
        mToolbar.setContentInsetsAbsolute(0, 0);
        if (getIntent() != null) {
            groupId = getIntent().getIntExtra("groupId", 0);
        }
        // initView has to run before loadMembers so the adapter exists when the response arrives.
        initView();
        loadMembers();
    }

    public final void initView() {
        listView = findViewById(R.id.listview);
        confirmView = findViewById(R.id.tv_add);
        confirmView.setOnClickListener(this);

        listView.setFastScrollEnabled(true);
        adapter = new GroupMemberDeleteAdapter(this);
        listView.setAdapter(adapter);
        listView.setHeaderDividersEnabled(false);
        adapter.setListener(this);
    }

    @Override
    public void setAppTheme() {

    }

    @Override
    public void onBackPressed() {
        finish();
    }

    @Override
    public void onUserAdd(List<Integer> ids) {
        if (ids.size() <= 0) {
            confirmView.setEnabled(false);
            confirmView.setText("删除(0/10)");
            confirmView.setAlpha(0.5F);
        } else {
            confirmView.setEnabled(true);
            confirmView.setText("删除(" + ids.size() + "/10)");
            confirmView.setAlpha(1.0F);
        }
    }

    public final void loadMembers() {
        mLoadingView.showLoading(true);
        // Shows the loading view, then fetches the members of groupId; the failure paths show the
        // failed state with a retry that calls this method again.
        ApiClient.getInstance().create(ChatApi.class).getAtUserList(groupId).enqueue(new HttpCallback<BaseEntity<List<GroupSelectContactsEntity.ContactsEntity>>>() {
            @Override
            public void onOtherRet(BaseEntity<List<GroupSelectContactsEntity.ContactsEntity>> h, int code) {
                try {
                    if (mLoadingView != null) {
                        mLoadingView.dismissLoadingView();
                        // The failed state is shown with the response's own ret value, not with
                        // the code argument.
                        mLoadingView.showFailed(h.getRet());
                        mLoadingView.setOnFailedClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                loadMembers();
                            }
                        });
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void onSuc(BaseEntity<List<GroupSelectContactsEntity.ContactsEntity>> baseEntity) {
                if (baseEntity != null) {
                    try {
                        // An empty or null list leaves the adapter unfilled, but the loading view
                        // is still dismissed.
                        if (baseEntity.getData() != null && baseEntity.getData().size() > 0) {
                            adapter.setContactsList(baseEntity.getData());
                        }
                        mLoadingView.dismissLoadingView();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onAfter() {

            }

            @Override
            public void onFail(Call<BaseEntity<List<GroupSelectContactsEntity.ContactsEntity>>> call, Throwable throwable, int type) {
                try {
                    mLoadingView.showFailed(type);
                    mLoadingView.setOnFailedClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            loadMembers();
                        }
                    });
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        });
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_add:
                List<Integer> selectIds = adapter.getSelectedIdList();
                // A tap with nothing selected does nothing.
                if (selectIds.size() > 0) {
                    if (dialog == null) {
                        dialog = new Custom2btnDialog(mContext);
                    }
                    String content = "";
                    List<ContactsDetailEntity> selectList = adapter.getSelectedContacts();
                    // The nickname text is built only when there are at least as many selected
                    // contacts as selected ids; otherwise a generic question is shown.
                    if (selectIds.size() <= selectList.size()) {
                        StringBuilder dialogNickname = new StringBuilder();
                        dialogNickname.append("确定要删除群成员");
                        // Lists at most the first three nicknames, separated by 、 with none after
                        // the last one shown. With five members A to E selected, the text becomes
                        // 确定要删除群成员A、B、C等5位群成员？; with A and B it becomes 确定要删除群成员A、B？.
                        for (int i = 0; i < selectList.size() && i <= 2; i++) {
                            dialogNickname.append(selectList.get(i).getNickname());
                            if (i < selectList.size() - 1 && i < 2) {
                                dialogNickname.append("、");
                            }
                        }
                        if (adapter.getSelectedIdList().size() > 3) {
                            dialogNickname.append("等");
                            dialogNickname.append(adapter.getSelectedIdList().size());
                            dialogNickname.append("位群成员？");
                        } else {
                            dialogNickname.append("？");
                        }
                        content = dialogNickname.toString();
                    } else {
                        content = "确定要删除群成员？";
                    }
                    dialog.showTwoButton(content, "确定", "取消");
                    dialog.getOkButton().setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            dialog.dismiss();
                            // The removal request is sent only from the OK button, after the
                            // dialog closes.
                            addGroupMembers();
                        }
                    });
                    dialog.getCancelButton().setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            dialog.dismiss();
                        }
                    });
                }
                break;
            default:
                break;
        }
    }

    /**
     * Shows the progress dialog, then sends the group id and the adapter's selected ids in one
     * removal request; onAfter dismisses the dialog whatever the outcome.
     */
    public void addGroupMembers() {
        if (progressDialog == null) {
            progressDialog = ProgressDialogFactory.create(this);
        }
        progressDialog.setMessage("正在删除。。");
        progressDialog.show();
        Map<String, Object> params = new HashMap<>();
        params.put("gid", groupId);
        params.put("uids", adapter.getSelectedIdList());
        ApiClient.getInstance().create(ChatApi.class).removeGroupUser(params).enqueue(new HttpCallback<BaseEntity<Void>>() {
            @Override
            public void onSuc(BaseEntity<Void> baseEntity) {
                try {
                    // Only a ret of 0 counts as success; any other value leaves the screen open,
                    // and the progress dialog still closes in onAfter.
                    if (baseEntity.getRet() == 0) {
                        GroupMemberDeleteEvent groupMemberDeleteEvent = new GroupMemberDeleteEvent();
                        groupMemberDeleteEvent.setGid(groupId);
                        // The event carries the group id and the adapter's selected contacts, and
                        // is posted before finish so listeners get it while this screen closes.
                        groupMemberDeleteEvent.setUserList(adapter.getSelectedContacts());
                        MyApplication.getBus().post(groupMemberDeleteEvent);
                        finish();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFail(Call<BaseEntity<Void>> call, Throwable throwable, int type) {

            }

            @Override
            public void onAfter() {
                progressDialog.dismiss();
            }

            @Override
            public void onOtherRet(BaseEntity<Void> h, int code) {

            }
        });
    }

}
