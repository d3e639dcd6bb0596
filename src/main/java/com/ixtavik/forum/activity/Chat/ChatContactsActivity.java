/*
 * Lets the user pick chat contacts from a cached contact list, either one contact that is shared
 * at once or several that are returned to the caller. The adapter and the search view are handed
 * this activity's handler, and the message codes handled below (1, 2, 3, 100, 1000) drive
 * selection changes, removals, sharing, or just hiding the keyboard. Contacts come from the
 * application-wide cache when it is filled; otherwise a network request fills that cache first. In
 * multi-choose mode the right-hand title shows the pick count and returns the picks when tapped.
 * Any ShareChatEvent posted on the bus closes the screen.
 */
package com.ixtavik.forum.activity.Chat;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.ixtavik.forum.MyApplication;
import com.ixtavik.forum.R;
import com.ixtavik.forum.activity.Chat.adapter.ChatContactAdapter;
import com.ixtavik.forum.entity.my.AllContactsEntity;
import com.ixtavik.forum.entity.chat.ResultContactsEntity;
import com.ixtavik.forum.entity.my.ChatRecentlysEntity;
import com.ixtavik.forum.wedgit.IndexableRecyclerView;
import com.ixtavik.forum.wedgit.SearchRecyclerView;
import com.ixtavik.forum.base.BaseActivity;
import com.qianfanyun.base.entity.BaseEntity;
import com.qianfanyun.base.entity.chat.ChatRecentlyEntity;
import com.qianfanyun.base.entity.event.chat.ShareChatEvent;
import com.qianfanyun.base.entity.webview.ShareEntity;
import com.qianfanyun.base.util.ChatShareHelper;

import app.api.ChatApi;

import http.HttpCallback;

import net.ApiClient;

import retrofit2.Call;

import java.util.ArrayList;
import java.util.List;

public class ChatContactsActivity extends BaseActivity {

    public Toolbar toolbar;
    public SearchRecyclerView searchRecyclerView;
    public IndexableRecyclerView recyclerView;
    public ChatContactAdapter adapter;
    public boolean isMultiChoose;
    /**
     * Comes from the "entity" string-list extra and is passed unchanged to both the adapter and
     * the search view.
     */
    public ArrayList<String> originData;
    /**
     * Current picks, kept in order of selection. The same list instance is passed to the adapter,
     * and every change made here is mirrored with addSelected or removeSelected so both sides
     * agree.
     */
    public List<ChatRecentlyEntity> recentlyList = new ArrayList<>();
    public TextView rightTitle;
    /**
     * Read from the "shareEntity" extra and forwarded to ChatShareHelper on every share; it may be
     * null if the extra is absent.
     */
    public ShareEntity shareEntity;
    public Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                // Code 1 changes no picks; it only refreshes the search header and the confirm
                // count.
                case 1:
                    hideSoftKeyboard();
                    searchRecyclerView.updateRecentlyData(recentlyList);
                    updateConfirmText();
                    break;
                // Code 2 carries a uid String in msg.obj. Only the first pick with that uid is
                // removed, and a null uid leaves everything untouched.
                case 2:
                    hideSoftKeyboard();
                    //移除某项
                    String uid = (String) msg.obj;
                    if (uid != null) {
                        // The loop breaks right after remove(i), so the index shift caused by the
                        // removal never affects the scan.
                        for (int i = 0; i < recentlyList.size(); i++) {
                            if (recentlyList.get(i).getUid().equals(uid)) {
                                recentlyList.remove(i);
                                adapter.removeSelected(uid);
                                break;
                            }
                        }
                        updateConfirmText();
                        searchRecyclerView.updateSearchIcon();
                    }
                    break;
                // Code 3 toggles a contact in multi-choose mode. For example, sending uid "7"
                // twice adds it and then removes it. In single mode the contact is shared
                // immediately.
                case 3:
                    hideSoftKeyboard();
                    ChatRecentlyEntity recently = (ChatRecentlyEntity) msg.obj;
                    if (recently != null) {
                        if (isMultiChoose) {
                            boolean isContain = false;
                            for (int i = 0; i < recentlyList.size(); i++) {
                                if (recentlyList.get(i).getUid().equals(recently.getUid())) {
                                    isContain = true;
                                    recentlyList.remove(i);
                                    adapter.removeSelected(recently.getUid());
                                    break;
                                }
                            }
                            if (!isContain) {
                                recentlyList.add(recently);
                                adapter.addSelected(recently.getUid());
                            }
                            //更新头部搜索
                            searchRecyclerView.updateRecentlyData(recentlyList);
                            updateConfirmText();
                        } else {
                            shareChatEntity(recently);
                        }
                    }
                    break;
                // Code 100 shares regardless of mode; a null msg.obj is ignored inside
                // shareChatEntity.
                case 100:
                    hideSoftKeyboard();
                    shareChatEntity((ChatRecentlyEntity) msg.obj);
                    break;
                case 1000:
                    hideSoftKeyboard();
                    break;
            }
        }
    };

    /**
     * With 3 picks the title reads "完成(3)" in color_15bfff. With none it reads plain "完成" in the
     * paler color_b2ebff.
     */
    public final void updateConfirmText() {
        if (recentlyList.size() > 0) {
            rightTitle.setText("完成(" + recentlyList.size() + ")");
            rightTitle.setTextColor(getResources().getColor(R.color.color_15bfff));
        } else {
            rightTitle.setText("完成");
            rightTitle.setTextColor(getResources().getColor(R.color.color_b2ebff));
        }
    }

    /**
     * Does nothing while the cache is null. Otherwise it flattens the cached data through the
     * indexed list and gives the adapter the fixed entries plus the flat list, and gives the
     * search view the raw cached entity.
     */
    public final void loadContactsData() {
        if (MyApplication.getContactsDataEntity() != null) {
            List<AllContactsEntity> all = recyclerView.flattenContacts(MyApplication.getContactsDataEntity());
            adapter.setData(MyApplication.getContactsDataEntity().getFixed(), all);
            searchRecyclerView.setChatData(MyApplication.getContactsDataEntity());
        }
    }

    /**
     * The order matters: views are bound before initView uses them, and getData runs last because
     * loading the data calls into the adapter created in initView.
     */
    @Override
    public void init(Bundle savedInstanceState) {
        setContentView(R.layout.activity_chat_contacts);
        setSlideBack();
        MyApplication.getBus().register(this);
        bindViews();
        initView();
        getData();
    }


    public final void bindViews() {
        toolbar = findViewById(R.id.tool_bar);
        recyclerView = findViewById(R.id.recyclerView);
        searchRecyclerView = findViewById(R.id.recyclerView_search);
        rightTitle = findViewById(R.id.tv_right_title);
    }

    /**
     * Fetches the followers list. A success stores it in the application cache and then renders
     * it. A failure or an unexpected return code shows the failed state, with a retry click that
     * calls this method again. Exceptions raised inside the callbacks are caught and printed.
     */
    public final void requestContacts() {
        ApiClient.getInstance().create(ChatApi.class).getFollowers().enqueue(new HttpCallback<BaseEntity<ResultContactsEntity.ContactsDataEntity>>() {
            @Override
            public void onAfter() {
            }

            @Override
            public void onFail(Call<BaseEntity<ResultContactsEntity.ContactsDataEntity>> call, Throwable t, int code) {
                try {
                    mLoadingView.showFailed(code);
                    mLoadingView.setOnFailedClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            requestContacts();
                        }
                    });
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onSuc(BaseEntity<ResultContactsEntity.ContactsDataEntity> data) {
                try {
                    mLoadingView.dismissLoadingView();
                    // The cache must be set first because loadContactsData reads only from the
                    // cache; if getData() is null, nothing is rendered.
                    MyApplication.setContactsDataEntity(data.getData());
                    loadContactsData();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onOtherRet(BaseEntity<ResultContactsEntity.ContactsDataEntity> data, int code) {
                try {
                    mLoadingView.showFailed(code);
                    mLoadingView.setOnFailedClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            requestContacts();
                        }
                    });
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Wraps the single contact in a one-element list, because the helper takes a list of
     * recipients.
     */
    public final void shareChatEntity(ChatRecentlyEntity recently) {
        if (recently != null) {
            List<ChatRecentlyEntity> list = new ArrayList<>();
            list.add(recently);
            ChatShareHelper.shareToChat(this, getSupportFragmentManager(), list, shareEntity, false);
        }
    }

    /**
     * On a cache hit the loading view is never shown and no request is made.
     */
    public final void getData() {
        if (MyApplication.getContactsDataEntity() == null) {
            mLoadingView.showLoading();
            requestContacts();
        } else {
            loadContactsData();
        }
    }

    public final void initView() {
        setBaseBackToolbar(toolbar, "选择联系人");
        if (getIntent() != null) {
            // A missing extra defaults to false, which means single-pick mode.
            isMultiChoose = getIntent().getBooleanExtra("isMultiChoose", false);
            originData = getIntent().getStringArrayListExtra("entity");
            shareEntity = (ShareEntity) getIntent().getSerializableExtra("shareEntity");
        }
        if (isMultiChoose) {
            rightTitle.setVisibility(View.VISIBLE);
        } else {
            rightTitle.setVisibility(View.GONE);
        }
        adapter = new ChatContactAdapter(this, isMultiChoose, handler, recentlyList, originData, shareEntity);
        recyclerView.setAdapter(adapter);
        //设置数据
        searchRecyclerView.setHandler(handler);
        searchRecyclerView.setMultiChoose(isMultiChoose);
        searchRecyclerView.setOriginData(originData);
        // Tapping with zero picks does nothing. Otherwise the picks replace the "entity" extra on
        // this activity's own launching intent, which is then returned with RESULT_OK.
        rightTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hideSoftKeyboard();
                if (recentlyList.size() > 0) {
                    //完成选择
                    setResult(RESULT_OK, getIntent().putExtra("entity", new ChatRecentlysEntity(recentlyList)));
                    finish();
                }
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 100 returns extra picks made elsewhere. Only uids not already picked are
        // appended.
        if (requestCode == 100) {
            if (resultCode == RESULT_OK) {
                if (data != null) {
                    ChatRecentlysEntity entity = (ChatRecentlysEntity) data.getSerializableExtra("entity");
                    // Only items that are new are collected here, so the adapter is not asked to
                    // select uids it already has. For example, picks {1,2} with returned {2,3}
                    // give recentlyList {1,2,3} and added {3}.
                    ArrayList<ChatRecentlyEntity> added = new ArrayList<>();
                    for (ChatRecentlyEntity item : entity.getList()) {
                        boolean isContain = false;
                        for (ChatRecentlyEntity picked : this.recentlyList) {
                            if (picked.getUid().equals(item.getUid())) {
                                isContain = true;
                                break;
                            }
                        }
                        if (!isContain) {
                            this.recentlyList.add(item);
                            added.add(item);
                        }
                    }
                    searchRecyclerView.updateRecentlyData(this.recentlyList);
                    adapter.addSelectedList(added);
                    updateConfirmText();
                }
            }
        }
    }

    @Override
    public void setAppTheme() {

    }

    /**
     * Closes without calling setResult, so the caller receives Android's default RESULT_CANCELED
     * unless a result was set earlier.
     */
    @Override
    public void onBackPressed() {
        finish();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the bus registration in init, so a destroyed activity no longer receives
        // events.
        MyApplication.getBus().unregister(this);
    }

    public void onEvent(ShareChatEvent event){
        finish();
    }
}
