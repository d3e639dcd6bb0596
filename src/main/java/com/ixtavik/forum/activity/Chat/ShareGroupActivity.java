/*
 * Shows the user's chat groups so content can be shared to one group or several groups can be
 * picked and returned. The group list comes from the list cached in MyApplication when it is
 * non-empty; otherwise getData fetches it, stores it in that cache and shows it. The adapter
 * receives chooseHandler and the selectedChats list. Messages with what 1 refresh the done button
 * from that list, and messages with what 100 share one chat through ChatShareHelper. The done
 * button is shown only in multi-choice mode and returns the selection as the activity result. The
 * activity registers on the application bus in init and unregisters in onDestroy, and any
 * ShareChatEvent closes it.
 */
package com.ixtavik.forum.activity.Chat;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixtavik.forum.MyApplication;
import com.ixtavik.forum.R;
import com.ixtavik.forum.activity.Chat.adapter.ShareGroupAdapter;
import com.ixtavik.forum.entity.chat.MyGroupEntity;
import com.ixtavik.forum.entity.my.ChatRecentlysEntity;
import com.ixtavik.forum.base.BaseActivity;
import com.qianfanyun.base.entity.BaseEntity;
import com.qianfanyun.base.entity.chat.ChatRecentlyEntity;
import com.qianfanyun.base.entity.event.chat.ShareChatEvent;
import com.qianfanyun.base.entity.webview.ShareEntity;
import com.qianfanyun.base.util.ChatShareHelper;
import com.qianfanyun.base.wedgit.LoadingView;

import java.util.ArrayList;
import java.util.List;

import app.api.ChatApi;
import http.HttpCallback;
import net.ApiClient;
import retrofit2.Call;

public class ShareGroupActivity extends BaseActivity {
    public static final String TAG = "GroupsActivity";
    public Toolbar toolbar;
    public RecyclerView recyclerView;
    public ShareGroupAdapter adapter;
    /**
     * The adapter is given this same list instance in initView, and the handler and done button
     * read its size, so replacing the list would cut them off from the selection.
     */
    public List<ChatRecentlyEntity> selectedChats = new ArrayList<>();
    public TextView rightTitle;
    public boolean multiChoose;
    /**
     * Read from the "entity" extra; null when the extra is absent.
     */
    public ArrayList<String> selectedEntities;//已选择的
    /**
     * Read from the "chooseNum" extra; 0 when the extra is absent.
     */
    public int maxChooseNum;//可选
    /**
     * Read from the "shareEntity" extra and passed unchanged to ChatShareHelper; null when the
     * extra is absent.
     */
    public ShareEntity shareEntity;//分享的实体类
    /**
     * Built in a field initializer, so it is bound to the looper of the thread that constructs the
     * activity.
     */
    public Handler chooseHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    //更新完成按钮
                    if (selectedChats.size() > 0) {
                        rightTitle.setText("完成(" + selectedChats.size() + ")");
                        rightTitle.setTextColor(getResources().getColor(R.color.color_15bfff));
                    } else {
                        rightTitle.setText("完成");
                        rightTitle.setTextColor(getResources().getColor(R.color.color_b2ebff));
                    }
                    break;
                case 100://分享到所选群组
                    // msg.obj must hold a ChatRecentlyEntity, or the cast throws.
                    shareToChat((ChatRecentlyEntity) msg.obj);
                    break;
            }
        }
    };

    /**
     * Wraps the single chat in a one-element list for the list-based helper; a null chat shares
     * nothing.
     */
    public final void shareToChat(ChatRecentlyEntity chatRecentlyEntity) {
        if (chatRecentlyEntity != null) {
            List<ChatRecentlyEntity> list = new ArrayList<>();
            list.add(chatRecentlyEntity);
            ChatShareHelper.shareToChats(this, getSupportFragmentManager(), list, shareEntity, false);
        }
    }

    /**
     * Empty body, so this override applies no theme.
     */
    @Override
    public void setAppTheme() {

    }

    /**
     * Finishes without setting a result, so the caller receives RESULT_CANCELED.
     */
    public void back(View v) {
        finish();
    }

    @Override
    public void init(Bundle savedInstanceState) {
        setContentView(R.layout.activity_share_group);
        setSlideBack();
        // Registered before any data loads so a ShareChatEvent can close the screen at any point;
        // onDestroy balances this call.
        MyApplication.getBus().register(this);
        // bindViews must come first because initView dereferences toolbar, recyclerView and
        // rightTitle.
        bindViews();
        initView();
        // A non-empty cached list is shown at once with no request. A null or empty cache shows
        // the loading state and fetches. mLoadingView is null-checked before each use.
        if (MyApplication.getGroupEntityList() != null && MyApplication.getGroupEntityList().size() > 0) {
            showGroupList(MyApplication.getGroupEntityList());
        } else {
            if (mLoadingView != null) {
                mLoadingView.showLoading();
            }
            getData();
        }
    }

    /**
     * Fetches every group the user has joined. A failure or non-success return shows the failed
     * state with a tap-to-retry that calls getData again. Success with a non-empty list caches and
     * shows it, and an empty or null list shows the empty message. Exceptions in each callback are
     * caught and printed.
     */
    public void getData() {
        ApiClient.getInstance().create(ChatApi.class).getMyAllGroupList().enqueue(new HttpCallback<BaseEntity<MyGroupEntity.MyGroupList>>() {
            @Override
            public void onFail(Call<BaseEntity<MyGroupEntity.MyGroupList>> call, Throwable throwable, int code) {
                try {
                    if (mLoadingView != null) {
                        mLoadingView.showFailed(code);
                        mLoadingView.setOnFailedClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                getData();
                            }
                        });
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void onOtherRet(BaseEntity<MyGroupEntity.MyGroupList> response, int code) {
                try {
                    if (mLoadingView != null) {
                        mLoadingView.showFailed(code);
                        mLoadingView.setOnFailedClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                getData();
                            }
                        });
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void onSuc(BaseEntity<MyGroupEntity.MyGroupList> response) {
                try {
                    if (mLoadingView != null) {
                        mLoadingView.dismissLoadingView();
                    }
                    // If response.getData() is null, the NullPointerException goes to the catch
                    // below after the loading view has already been dismissed.
                    if (response.getData().getList() != null && response.getData().getList().size() > 0) {
                        // Caching here lets the next init take the cached branch and skip the
                        // request.
                        MyApplication.setGroupEntityList(response.getData().getList());
                        showGroupList(response.getData().getList());
                    } else {
                        if (mLoadingView != null) {
                            mLoadingView.showEmpty(("您尚未加入任何群"));
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onAfter() {

            }
        });
    }

    /**
     * Needs bindViews to have run. Without extras, multiChoose stays false, selectedEntities and
     * shareEntity stay null, and maxChooseNum stays 0.
     */
    public final void initView() {
        setBaseBackToolbar(toolbar, "选择群组");
        if (getIntent() != null) {
            multiChoose = getIntent().getBooleanExtra("isMultiChoose", false);
            selectedEntities = getIntent().getStringArrayListExtra("entity");
            maxChooseNum = getIntent().getIntExtra("chooseNum", 0);
            shareEntity = (ShareEntity) getIntent().getSerializableExtra("shareEntity");
        }
        // In single-choice mode the done button stays hidden for the life of the screen, because
        // showGroupList only reveals it when multiChoose is true.
        if (!multiChoose) {
            rightTitle.setVisibility(View.GONE);
        }
        adapter = new ShareGroupAdapter(this, multiChoose, chooseHandler, selectedChats, selectedEntities, maxChooseNum);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(mLayoutManager);
        rightTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Does nothing while no chat is selected. Otherwise it puts the selection, wrapped
                // in ChatRecentlysEntity, under "entity" on the launching intent and returns it
                // with RESULT_OK.
                if (selectedChats.size() > 0) {
                    setResult(RESULT_OK, getIntent().putExtra("entity", new ChatRecentlysEntity(selectedChats)));
                    finish();
                }
            }
        });
    }

    @Override
    public void onBackPressed() {
        finish();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        MyApplication.getBus().unregister(this);
    }

    /**
     * Called from both the cache path and the success path; needs initView to have created the
     * adapter.
     */
    public final void showGroupList(List<MyGroupEntity.MyGroupList.MyGroupData> listData) {
        if (multiChoose) {
            rightTitle.setVisibility(View.VISIBLE);
        }
        adapter.setData(listData);
    }

    public final void bindViews() {
        toolbar = findViewById(R.id.tool_bar);
        recyclerView = findViewById(R.id.recyclerView);
        rightTitle = findViewById(R.id.tv_right_title);
    }

    /**
     * Any ShareChatEvent on the bus closes this screen.
     */
    public void onEvent(ShareChatEvent event) {
        finish();
    }
}
