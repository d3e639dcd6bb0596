/*
 * Combines a horizontal strip of avatars with a search box and a result list that stays hidden
 * until the box holds text. Typing feeds a debounce. Each text change is queued in
 * pendingKeywords, and at most one delayed MSG_SEARCH is pending at a time. When that message is
 * handled, searchAdapter is filtered by the newest text. The same handler is given to
 * searchAdapter, and message 101 empties the search box. setChatData, setGroupData,
 * setRecentlyData and setOriginData pass data straight to searchAdapter, while updateRecentlyData
 * refreshes the avatar strip and gives its data to searchAdapter as the selected set.
 */
package com.ixtavik.forum.wedgit;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixtavik.forum.R;
import com.ixtavik.forum.activity.Chat.adapter.ChatRecentlyAvatarAdapter;
import com.ixtavik.forum.activity.Chat.adapter.ChatRecentlySearchAdapter;
import com.ixtavik.forum.entity.chat.MyGroupEntity;
import com.ixtavik.forum.entity.chat.ResultContactsEntity;
import com.qianfanyun.base.entity.chat.ChatRecentlyEntity;
import com.wangjing.utilslibrary.DensityUtil;

import java.util.ArrayList;
import java.util.List;

public class SearchRecyclerView extends LinearLayout {

    /**
     * What code of the delayed search message; handleMessage tests the literal 100, which must
     * stay equal to this constant.
     */
    public static final int MSG_SEARCH = 100;

    public FrameLayout searchContainer;
    public MaxWidthRecyclerView avatarRecyclerView;
    public RecyclerView searchRecyclerView;
    public EditText searchEditText;
    public ChatRecentlyAvatarAdapter avatarAdapter;
    public ChatRecentlySearchAdapter searchAdapter;
    public Drawable searchIcon;
    /**
     * Every text seen since the last search ran; only its last entry is searched, and the list is
     * cleared after each run.
     */
    public List<String> pendingKeywords;

    public SearchRecyclerView(Context context) {
        super(context);
        init();
    }

    public SearchRecyclerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SearchRecyclerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * Called from the one-argument and three-argument constructors, and the two-argument one
     * delegates, so it runs once per instance. The handler field is already set here because field
     * initializers run before the constructor body calls init.
     */
    public final void init() {
        inflate(getContext(), R.layout.item_search_recyclerview, this);
        avatarRecyclerView = findViewById(R.id.recyclerView_avatar);
        searchRecyclerView = findViewById(R.id.recyclerView_search_chat);
        searchEditText = findViewById(R.id.et_search_item);
        avatarAdapter = new ChatRecentlyAvatarAdapter(getContext());
        avatarRecyclerView.setItemAnimator(new DefaultItemAnimator());
        avatarRecyclerView.setAdapter(avatarAdapter);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        layoutManager.setReverseLayout(false);
        avatarRecyclerView.setLayoutManager(layoutManager);
        // Caps the avatar strip at the screen width returned by DensityUtil.getScreenWidth minus
        // DensityUtil.dp2px of 111, so the strip never grows wider than that.
        avatarRecyclerView.setMaxWidth(DensityUtil.getScreenWidth(getContext()) - DensityUtil.dp2px(getContext(), 111.0f));
        searchAdapter = new ChatRecentlySearchAdapter(getContext(), handler);
        searchRecyclerView.setItemAnimator(new DefaultItemAnimator());
        searchRecyclerView.setAdapter(searchAdapter);
        searchRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // Results stay hidden until the box holds non-blank text.
        searchRecyclerView.setVisibility(GONE);
        pendingKeywords = new ArrayList<>();
        searchEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Whitespace-only text counts as empty, so typing spaces hides the result list,
                // though that text is still queued and searched.
                if (TextUtils.isEmpty(s.toString().trim())) {
                    searchRecyclerView.setVisibility(View.GONE);
                } else {
                    searchRecyclerView.setVisibility(View.VISIBLE);
                }
                // Every change is recorded, but a message is sent only when none is pending, so
                // the search fires 400 ms after the first keystroke of a burst, not the last.
                // Example: typing a, ab and abc within 400 ms queues three strings and one
                // message, which then searches "abc".
                pendingKeywords.add(s.toString());
                if (!handler.hasMessages(MSG_SEARCH)) {
                    handler.sendEmptyMessageDelayed(MSG_SEARCH, 400);
                }
                // Any typing leaves the avatar strip's edit mode.
                avatarAdapter.exitEditMode();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // Backspace on an empty or blank box with at least one avatar toggles avatar edit mode and
        // consumes the key; otherwise the key falls through to the EditText.
        searchEditText.setOnKeyListener((v, keyCode, event) -> {
            if (event.getKeyCode() == KeyEvent.KEYCODE_DEL && event.getAction() == KeyEvent.ACTION_DOWN) {
                if (TextUtils.isEmpty(searchEditText.getText().toString().trim())) {
                    if (avatarAdapter.getItemCount() > 0) {
                        avatarAdapter.toggleEditMode();
                        return true;
                    }
                }
            }
            return false;
        });
        // Bounds are set because setCompoundDrawables, unlike the intrinsic-bounds variant, draws
        // with whatever bounds the drawable already has.
        searchIcon = ContextCompat.getDrawable(getContext(), R.mipmap.icon_searchbar);
        if (searchIcon != null) {
            searchIcon.setBounds(0, 0, searchIcon.getMinimumWidth(), searchIcon.getMinimumHeight());
        }
    }

    /**
     * Created with the no-argument Handler constructor, so it posts to the looper of the thread
     * that builds the view.
     */
    public Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 100:
                    // Clearing after the search drops every keyword seen so far; a keystroke
                    // arriving later starts a new queue and a new 400 ms wait.
                    if (pendingKeywords.size() > 0) {
                        search(pendingKeywords.get(pendingKeywords.size() - 1)); // 延时搜索，搜最后一个关键字
                    }
                    pendingKeywords.clear();
                    break;
                case 101:
                    // Setting empty text runs onTextChanged, which hides the results and queues a
                    // search for the empty string.
                    searchEditText.setText("");
                    break;
            }
        }
    };

    /**
     * Replaces the avatars, scrolls so the end of the list is visible, and syncs searchAdapter's
     * selected set and the search icon.
     */
    public void updateRecentlyData(List<ChatRecentlyEntity> chatRecentlyEntities) {
        avatarAdapter.setData(chatRecentlyEntities);
        avatarRecyclerView.scrollToPosition(chatRecentlyEntities.size() - 1);
        searchAdapter.setSelectedEntities(avatarAdapter.getData());
        updateSearchIcon();
    }

    /**
     * The left search icon shows only while no avatar is present; this also re-syncs
     * searchAdapter's selected set with the avatar data.
     */
    public void updateSearchIcon() {
        if (avatarAdapter.getItemCount() > 0) {
            searchEditText.setCompoundDrawables(null, null, null, null);
        } else {
            searchEditText.setCompoundDrawables(searchIcon, null, null, null);
        }
        searchAdapter.setSelectedEntities(avatarAdapter.getData());
    }

    public final void search(String s) {
        searchAdapter.filter(s);
    }

    /**
     * Null input is ignored, so searchAdapter keeps what it already holds; setGroupData and
     * setOriginData follow the same rule.
     */
    public void setChatData(ResultContactsEntity.ContactsDataEntity contactsEntity) {
        if (contactsEntity != null) {
            searchAdapter.updateContacts(contactsEntity);
        }
    }

    public void setGroupData(List<MyGroupEntity.MyGroupList.MyGroupData> result) {
        if (result != null) {
            searchAdapter.setGroups(result);
        }
    }

    public void setOriginData(List<String> friends) {
        if (friends != null) {
            searchAdapter.setSelectedUids(friends);
        }
    }

    /**
     * One external handler receives callbacks from both adapters; it is separate from this view's
     * own debounce handler.
     */
    public void setHandler(Handler h) {
        avatarAdapter.setHandler(h);
        searchAdapter.setSelectionHandler(h);
    }

    public void setRecentlyData(List<ChatRecentlyEntity> recentlyEntities) {
        searchAdapter.setRecentList(recentlyEntities);
    }

    /**
     * Resets the picker. It clears the avatar adapter and empties the text, which hides results
     * and queues a search. It then restores the icon and switches searchAdapter's select mode by
     * isCreate.
     */
    public void setMultiChoose(boolean isCreate) {
        avatarAdapter.clear();
        searchEditText.setText("");
        searchEditText.setCompoundDrawables(searchIcon, null, null, null);
        searchAdapter.setSelectMode(isCreate);
    }
}
