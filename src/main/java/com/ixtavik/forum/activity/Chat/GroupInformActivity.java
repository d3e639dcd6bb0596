/*
 * Shows a paged list of group notices fetched from the chat API and lets the user act on each one.
 * init binds the views, builds the list in initView and requests page 1. Scrolling to the last row
 * while no request is pending and more data may exist advances page and calls loadInformList
 * again, which replaces rows on page 1 and appends them otherwise. Tapping a notice opens an
 * application review screen, checks whether the user may join a group, or opens the group chat.
 * When the review screen returns, onActivityResult relabels the matching notice in place.
 */
package com.ixtavik.forum.activity.Chat;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixtavik.forum.R;
import com.ixtavik.forum.activity.Chat.adapter.GroupInformAdapter;
import com.ixtavik.forum.entity.chat.GroupInformData;
import com.ixtavik.forum.entity.chat.GroupInformEntity;
import com.ixtavik.forum.wedgit.GenderDialog;
import com.ixtavik.forum.base.BaseActivity;
import com.qianfanyun.base.entity.BaseEntity;
import com.qianfanyun.base.entity.chat.CanAddGroupEntity;
import com.qianfanyun.base.util.GroupJoinHelper;
import com.qianfanyun.base.wedgit.LoadingView;

import java.util.List;

import http.HttpCallback;

import retrofit2.Call;

import net.ApiClient;

import app.api.ChatApi;

public class GroupInformActivity extends BaseActivity {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.rv_content)
    RecyclerView rv_content;
    @BindView(R.id.btn_back)
    RelativeLayout btn_back;

    public GroupInformAdapter adapter;
    public LinearLayoutManager layoutManager;
    /**
     * 1-based number of the page being requested; only the scroll listener advances it, and no
     * shown code resets it.
     */
    public int page = 1;
    public GenderDialog loadMoreView;
    /**
     * True while a notice request is in flight; the success, failure and other-return callbacks
     * clear it, and the scroll listener starts no new request while it is set.
     */
    private boolean isLoading;
    /**
     * Set once a page comes back with fewer than 10 items or none; from then on the scroll
     * listener stops requesting pages.
     */
    private boolean noMoreData;

    @Override
    public void setAppTheme() {
    }

    @Override
    public void init(Bundle savedInstanceState) {
        setContentView(R.layout.activity_group_inform);
        setSlideBack();
        // Binding must follow setContentView so the toolbar, list and back button can be found,
        // and it must precede initView, which dereferences them.
        ButterKnife.bind(this);
        toolbar.setContentInsetsAbsolute(0, 0);
        // initView has to run before the first request, because the success callback writes into
        // adapter.
        initView();
        if (mLoadingView != null) {
            mLoadingView.showLoading();
        }
        loadInformList();
    }

    /**
     * Requests the notice page held in page and routes the result: success fills the adapter,
     * while a network failure or an unexpected return code shows the failed state with a
     * tap-to-retry listener that requests the same page again.
     */
    public final void loadInformList() {
        isLoading = true;
        ApiClient.getInstance().create(ChatApi.class).getGroupNotice(page).enqueue(new HttpCallback<BaseEntity<GroupInformEntity.DataEntity>>() {
            @Override
            public void onSuc(BaseEntity<GroupInformEntity.DataEntity> data) {
                isLoading = false;
                try {
                    if (mLoadingView != null) {
                        mLoadingView.dismissLoadingView();
                    }
                    // A missing payload or list shows the empty state, while an empty list inside
                    // a payload only ends paging and keeps the rows already shown.
                    if (data.getData() != null && data.getData().getList() != null) {
                        int size = data.getData().getList().size();
                        if (size > 0) {
                            // Page 1 replaces existing rows so a first load never duplicates them;
                            // later pages are appended.
                            if (page == 1) {
                                adapter.replaceData(data.getData().getList());
                            } else {
                                adapter.addData(data.getData().getList());
                            }
                            // A page holding fewer than 10 items is treated as the last: 7 items
                            // hides the footer and stops paging, while exactly 10 leaves paging
                            // open, and the next page then returns 0 items and ends it through the
                            // else branch.
                            if (size < 10) {
                                adapter.setFooterVisible(false);
                                noMoreData = true;
                            }
                        } else {
                            adapter.setFooterVisible(false);
                            noMoreData = true;
                        }
                    } else {
                        mLoadingView.showEmpty("");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFail(Call<BaseEntity<GroupInformEntity.DataEntity>> call, Throwable error, int id) {
                isLoading = false;
                if (mLoadingView != null) {
                    // The retry listener shows the loading state again before reloading the
                    // current page.
                    mLoadingView.showFailed(id);
                    mLoadingView.setOnFailedClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (mLoadingView != null) {
                                mLoadingView.showLoading();
                            }
                            loadInformList();
                        }
                    });
                }
            }

            @Override
            public void onOtherRet(BaseEntity<GroupInformEntity.DataEntity> data, int ret) {
                isLoading = false;
                if (mLoadingView != null) {
                    // The code shown is read from the response body rather than from the ret
                    // parameter.
                    mLoadingView.showFailed(data.getRet());
                    mLoadingView.setOnFailedClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            loadInformList();
                        }
                    });
                }
            }

            @Override
            public void onAfter() {

            }
        });
    }

    /**
     * Asks the server whether the user can join group gid. If already a member, a toast says so
     * ("You are already in this group"). If no verification is needed, the user joins directly and
     * this screen closes on success. Otherwise ApplyAddGroupActivity opens with the server's
     * prompt text and the group id. A network failure is ignored, and any other return code toasts
     * the server's message.
     */
    public final void checkCanAddGroup(final int gid) {
        ApiClient.getInstance().create(ChatApi.class).getCanAddGroup(gid).enqueue(new HttpCallback<BaseEntity<CanAddGroupEntity.DataEntity>>() {
            @Override
            public void onSuc(BaseEntity<CanAddGroupEntity.DataEntity> data) {
                try {
                    if (data.getData() != null) {
                        if (data.getData().getIn() == 1) {
                            Toast.makeText(mContext, "您已经在此群中", Toast.LENGTH_LONG).show();
                        } else {
                            if (data.getData().getNeed_verify() == 0) {
                                GroupJoinHelper.joinGroup(mContext, gid, new GroupJoinHelper.JoinCallback() {
                                    @Override
                                    public void onSuccess() {
                                        finish();
                                    }
                                });
                            } else {
                                Intent intent = new Intent(mContext, ApplyAddGroupActivity.class);
                                intent.putExtra("add_tips", data.getData().getText());
                                intent.putExtra("add_gid", gid);
                                startActivity(intent);
                            }
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFail(Call<BaseEntity<CanAddGroupEntity.DataEntity>> call, Throwable error, int id) {

            }

            @Override
            public void onOtherRet(BaseEntity<CanAddGroupEntity.DataEntity> data, int ret) {
                Toast.makeText(mContext, data.getText(), Toast.LENGTH_LONG).show();
            }

            @Override
            public void onAfter() {

            }
        });
    }

    /**
     * Creates the adapter and layout manager, then wires the back button, paging on scroll and
     * taps on notices.
     */
    public final void initView() {
        adapter = new GroupInformAdapter(this);
        // The third argument reverses the layout, so adapter position 0 is drawn at the bottom
        // edge and higher positions stack above it.
        layoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, true);
        rv_content.setLayoutManager(layoutManager);
        rv_content.setAdapter(adapter);

        btn_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        rv_content.addOnScrollListener(new RecyclerView.OnScrollListener() {
            // Cached from the latest scroll callback so the idle check can compare it with the
            // item count; it is 0 until the first scroll.
            int lastVisiblePosition;

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                lastVisiblePosition = layoutManager.findLastVisibleItemPosition();
            }

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                int totalItemCount = adapter.getItemCount();
                // Fires when scrolling stops with the final adapter position in view, no request
                // is pending and the last page has not been reached. Page is
                // incremented before the request, so a failed or empty page is not retried at the
                // same number; "try again" reloads the already advanced page.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && (lastVisiblePosition + 1) == totalItemCount
                        && !isLoading && !noMoreData) {
                    page += 1;
                    loadInformList();
                }
            }
        });

        adapter.setListener(new GroupInformAdapter.OnInformClickListener() {
            @Override
            public void onInformClick(GroupInformData entity) {
                // The notice type selects the action: 1 opens the review screen for that
                // application and waits for its result under request code 1001, 2 checks whether
                // the user can join the group, and 3 opens the group chat; any other type does
                // nothing.
                switch (entity.getType()) {
                    case 1:
                        Intent intent = new Intent(mContext, AddGroupCheckActivity.class);
                        intent.putExtra("APPLY_ID", entity.getApply_id());
                        startActivityForResult(intent, 1001);
                        break;
                    case 2:
                        checkCanAddGroup(entity.getGid());
                        break;
                    case 3:
                        try {
                            Intent chatIntent = new Intent(mContext, ChatActivity.class);
                            // The chat screen receives chatType 2 with the group's IM id, name and
                            // cover; if getGroup() returns null, the resulting exception is caught
                            // and printed and no screen opens.
                            chatIntent.putExtra("chatType", 2);
                            chatIntent.putExtra("uid", entity.getGroup().getIm_group_id());
                            chatIntent.putExtra("nickname", entity.getGroup().getName());
                            chatIntent.putExtra("headimagename", entity.getGroup().getCover());
                            startActivity(chatIntent);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        break;
                }
            }
        });

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && requestCode == 1001) {
            if (data != null) {
                // Both extras default to 0 when absent; a status other than 1 or 2 keeps the old
                // label text but still recolours it.
                int appId = data.getIntExtra("APPLY_ID", 0);
                int status = data.getIntExtra("STATUS", 0);
                List<GroupInformData> list = adapter.getData();
                if (list != null) {
                    // If no apply id matches, index stays 0, so row 0 is the one refreshed.
                    int index = 0;
                    for (int i = 0; i < list.size(); i++) {
                        GroupInformData entity = list.get(i);
                        if (entity.getApply_id() == appId) {
                            switch (status) {
                                case 1:
                                    entity.setBottom("已通过");
                                    break;
                                case 2:
                                    entity.setBottom("已拒绝");
                                    break;
                            }
                            entity.setBottom_color("#222222");
                            index = i;
                            // Only the first notice with a matching apply id is updated.
                            break;
                        }
                    }
                    adapter.notifyItemChanged(index);
                }
            }
        }
    }

    @Override
    public void onBackPressed() {
        finish();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
