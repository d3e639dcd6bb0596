/*
 * Shows the chat contacts screen. A top section of fixed entries sits above the full contact list
 * in an indexable list, with swipe-to-refresh that fetches contacts from the server again. A
 * search panel filters a snapshot of the contacts by nickname or display name. initData binds the
 * views and registers on the application bus, then either fetches contacts or builds the list from
 * the contacts data cached on MyApplication. fetchContacts stores the server result in that cache,
 * and updateContactList rebuilds the adapter from it. When logged out, the fixed entries come from
 * locally stored conversations plus four built-in shortcut rows, and refresh is disabled.
 */
package com.ixtavik.forum.fragment.chat;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.ixtavik.forum.MyApplication;
import com.ixtavik.forum.R;
import com.ixtavik.forum.activity.Chat.adapter.ChatContactsAdapter;
import com.ixtavik.forum.activity.Chat.adapter.ChatContactsSearchAdapter;
import com.ixtavik.forum.entity.my.AllContactsEntity;
import com.ixtavik.forum.entity.chat.ResultContactsEntity;
import com.ixtavik.forum.wedgit.IndexableRecyclerView;
import com.qianfanyun.base.BaseFragment;
import com.qianfanyun.base.entity.BaseEntity;
import com.qianfanyun.base.entity.chat.ContactsDetailEntity;
import com.qianfanyun.base.entity.chat.NoLoginConversation;
import com.qianfanyun.base.entity.event.LoginOutEvent;
import com.qianfanyun.base.util.ChatUtils;
import com.qianfanyun.base.wedgit.LoadingView;
import com.wangjing.dbhelper.model.UMengInfoEntity;
import com.wangjing.utilslibrary.LogUtil;
import com.wangjing.utilslibrary.StringUtils2;

import java.util.ArrayList;
import java.util.List;

import app.analytics.AnalyticsProvider;

import app.api.ChatApi;

import app.model.LoginSuccessEvent;

import http.HttpCallback;

import model.task.TextHolder;

import net.ApiClient;

import retrofit2.Call;

import session.UserManager;

public class ChatContactsFragment extends BaseFragment {

    /**
     * Static pass-throughs that take the fragment as an argument; the anonymous listeners and
     * callbacks below call them with ChatContactsFragment.this to reach the adapter, the snapshot
     * list and the helper methods.
     */
    public static ChatContactsAdapter getAdapter(ChatContactsFragment fragment) {
        return fragment.adapter;
    }

    public static List getAllContacts(ChatContactsFragment fragment) {
        return fragment.allContacts;
    }

    public static void hideKeyboard(ChatContactsFragment fragment) {
        fragment.hideSoftInput();
    }

    public static void refreshContactList(ChatContactsFragment fragment) {
        fragment.updateContactList();
    }

    public static void reloadContacts(ChatContactsFragment fragment) {
        fragment.fetchContacts();
    }

    public static void searchContacts(ChatContactsFragment fragment, String str) {
        fragment.performSearch(str);
    }

    public static void toggleSoftInput(ChatContactsFragment fragment) {
        fragment.openSoftInput();
    }


    /**
     * Views assigned by ChatContactsFragment_ViewBinding; they are null before binding and after
     * unbind, so code touching them must run while the view exists.
     */
    @BindView(R.id.ll_container)
    LinearLayout llContainer;
    @BindView(R.id.swiperefreshlayout)
    SwipeRefreshLayout swiperefreshlayout;
    @BindView(R.id.ll_search_contacts)
    LinearLayout ll_search_contacts;
    @BindView(R.id.rl_search)
    RelativeLayout rlSearch;
    @BindView(R.id.edit_contacts_name)
    EditText edit_contacts_name;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    /**
     * Adapter of the search results list in recyclerView, filled from searchResults by
     * performSearch.
     */
    public ChatContactsSearchAdapter searchAdapter;
    @BindView(R.id.cancel)
    TextView cancel;
    @BindView(R.id.listview)
    IndexableRecyclerView listView;
    /**
     * Read by scrollToTopAndRefresh to find the first visible row of recyclerView.
     */
    public LinearLayoutManager layoutManager;
    public InputMethodManager inputMethodManager;
    public ChatContactsAdapter adapter;
    /**
     * Snapshot of the adapter's contacts, copied when the search panel opens; filterContacts scans
     * this list, so contacts loaded later are only searched after search is opened again.
     */
    public List<AllContactsEntity> allContacts = new ArrayList<>();
    /**
     * Output of filterContacts, cleared at the start of every search; this same list instance is
     * passed to searchAdapter.replaceEntities.
     */
    public List<ContactsDetailEntity> searchResults = new ArrayList<>();
    public static ChatContactsFragment newInstance(Bundle bundle) {
        ChatContactsFragment instance = new ChatContactsFragment();
        instance.setArguments(bundle);
        return instance;
    }

    /**
     * 加载联系人列表
     */
    public final void updateContactList() {
        // Builds two lists for the adapter: fixed, the entries at the top, and all, the flattened
        // contact list; all stays empty unless the user is logged in and contacts are cached.
        List<ResultContactsEntity.ContactsDataEntity.FixedEntity> fixed = new ArrayList<>();

        List<AllContactsEntity> all = new ArrayList<>();

        // Refresh is enabled only when cached server data is used; with no cache or no login the
        // swipe gesture is turned off.
        if (MyApplication.getContactsDataEntity() != null && UserManager.getInstance().isLogin()) {
            swiperefreshlayout.setEnabled(true);
            all = listView.flattenContacts(MyApplication.getContactsDataEntity());
            fixed = MyApplication.getContactsDataEntity().getFixed();
        } else {
            swiperefreshlayout.setEnabled(false);
        }
        // Local conversations are merged into fixed. When logged out, each conversation with at
        // least one message becomes an entry built from its last message's sender avatar, nickname
        // and service id. When logged in, only conversations with messages whose uid is not
        // already a target in the server list are added.
        List<NoLoginConversation> noLoginConversations = ChatUtils.getNoLoginConversations();
        if (noLoginConversations != null && noLoginConversations.size() > 0) {
            if (!UserManager.getInstance().isLogin()) {
                swiperefreshlayout.setEnabled(false);
                for (NoLoginConversation noLoginConversation : noLoginConversations) {
                    ResultContactsEntity.ContactsDataEntity.FixedEntity fixedEntity = new ResultContactsEntity.ContactsDataEntity.FixedEntity();
                    if (noLoginConversation.getuMengInfoEntities() != null && noLoginConversation.getuMengInfoEntities().size() > 0) {
                        UMengInfoEntity order = noLoginConversation.getLastMessage();
                        fixedEntity.setTarget_val(noLoginConversation.getUid());
                        fixedEntity.setAvatar(order.getFrom_imag());
                        fixedEntity.setNickname(order.getFrom_nick());
                        fixedEntity.setServiceId(Integer.parseInt(order.getServiceId()));
                        fixed.add(fixedEntity);
                    }
                }
            } else {
                // Copy taken before the loop, so the duplicate check compares against the server's
                // fixed entries only; entries appended to fixed in this loop do not change
                // finalFixed.
                List<ResultContactsEntity.ContactsDataEntity.FixedEntity> finalFixed = new ArrayList<>(fixed);
                for (NoLoginConversation noLoginConversation : noLoginConversations) {
                    if (isMissingFromFixed(finalFixed, noLoginConversation)) {
                        UMengInfoEntity order = noLoginConversation.getLastMessage();
                        ResultContactsEntity.ContactsDataEntity.FixedEntity fixedEntity = new ResultContactsEntity.ContactsDataEntity.FixedEntity();
                        fixedEntity.setTarget_type(5);
                        // The logged-in branch uses the conversation uid as the target, the same
                        // value isMissingFromFixed matches on.
                        fixedEntity.setTarget_val(noLoginConversation.getUid());
                        fixedEntity.setAvatar(order.getFrom_imag());
                        fixedEntity.setNickname(order.getFrom_nick());
                        fixed.add(fixedEntity);
                    }
                }
            }
        }


        // When logged out, four shortcut rows with local icon resources and empty target values
        // are appended after any conversation entries. The side bar is hidden because all is
        // always empty in this state.
        if (!UserManager.getInstance().isLogin()) {
            for (int k = 0; k < 4; k++) {
                ResultContactsEntity.ContactsDataEntity.FixedEntity fixedEntity = new ResultContactsEntity.ContactsDataEntity.FixedEntity();
                fixedEntity.setTarget_type(6);
                switch (k) {
                    case 0:
                        fixedEntity.setTarget_val("");
                        fixedEntity.setAvatar_id(R.mipmap.my_fans);
                        fixedEntity.setNickname("我的粉丝");
                        break;
                    case 1:
                        fixedEntity.setTarget_val("");
                        fixedEntity.setAvatar_id(R.mipmap.my_group);
                        fixedEntity.setNickname("我的群");
                        break;
                    case 2:
                        fixedEntity.setTarget_val("");
                        fixedEntity.setAvatar_id(R.mipmap.service_list);
                        fixedEntity.setNickname("服务号列表");
                        break;
                    case 3:
                        fixedEntity.setTarget_val("");
                        fixedEntity.setAvatar_id(R.mipmap.sys_alarm);
                        fixedEntity.setNickname("系统通知");
                        break;
                }
                fixed.add(fixedEntity);
            }

            listView.getSideBar().setVisibility(View.GONE);
        } else {
            listView.getSideBar().setVisibility(View.VISIBLE);
        }
        // fixed alone decides the empty state. A logged-in user with no fixed entries gets the
        // empty view even if all has contacts, while a logged-out user always has at least the
        // four shortcut rows.
        if (fixed != null && fixed.size() > 0) {
            mLoadingView.dismissLoadingView();
            adapter.setNoData(false);
            recyclerView.setVisibility(View.VISIBLE);
            llContainer.setVisibility(View.VISIBLE);
        } else {
            mLoadingView.showEmpty("暂无联系人",false);
            adapter.setNoData(true);
            recyclerView.setVisibility(View.GONE);
            llContainer.setVisibility(View.GONE);
        }
        adapter.setData(fixed, all);
    }

    /**
     * Call after initViews: adapter is created there, and setting its search listener before that
     * would fail on null.
     */
    public final void setListeners() {

        swiperefreshlayout.setColorSchemeResources(R.color.holo_blue_bright,
                R.color.holo_green_light, R.color.holo_orange_light, R.color.holo_red_light);
        swiperefreshlayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                reloadContacts(ChatContactsFragment.this);
            }
        });

        // Opening search copies the adapter's current contacts into allContacts, which
        // filterContacts then searches, and focuses the input before the keyboard is toggled.
        adapter.setOnSearchClickListener(new ChatContactsAdapter.OnSearchClickListener() {
            @Override
            public void onSearchClick() {
                getAllContacts(ChatContactsFragment.this).clear();
                getAllContacts(ChatContactsFragment.this).addAll(getAdapter(ChatContactsFragment.this).getContacts());
                ll_search_contacts.setVisibility(View.VISIBLE);
                edit_contacts_name.requestFocus();
                toggleSoftInput(ChatContactsFragment.this);
            }
        });

        // Tapping the panel hides the keyboard and runs the search again on the current text.
        ll_search_contacts.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hideKeyboard(ChatContactsFragment.this);
                searchContacts(ChatContactsFragment.this, edit_contacts_name.getText().toString());
            }
        });

        // Every edit searches again; clearing the box goes through the empty branch of
        // performSearch, which empties and hides the results list.
        edit_contacts_name.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence s, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                String str = s.toString();
                searchContacts(ChatContactsFragment.this, str);
            }
        });
        // setText("") fires the text watcher first, which clears the results; the panel is hidden
        // after that.
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hideKeyboard(ChatContactsFragment.this);
                edit_contacts_name.setText("");
                mLoadingView.dismissLoadingView();
                ll_search_contacts.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Sets up two lists: recyclerView shows search results through searchAdapter, and listView
     * shows contacts through adapter and is linked to the refresh layout.
     */
    public final void initViews() {
        inputMethodManager = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
        searchAdapter = new ChatContactsSearchAdapter(mContext, 0);
        layoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setAdapter(searchAdapter);

        adapter = new ChatContactsAdapter(mContext);
        listView.setAdapter(adapter);
        listView.setSwipeRefreshLayout(swiperefreshlayout);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_chat_contacts;
    }

    /**
     * initViews runs before updateContactList and setListeners because both use adapter. When
     * logged in with no cached contacts, a loading view shows while fetchContacts runs; otherwise
     * the list is built at once from the cache or from local data.
     */
    @Override
    public void initData() {
        MyApplication.getBus().registerSticky(this);
        initViews();
        mLoadingView.showEmpty("暂无联系人",false);

        if (UserManager.getInstance().isLogin()) {
            if (MyApplication.getContactsDataEntity() == null) {
                mLoadingView.showLoading(false);
                fetchContacts();
            } else {
                updateContactList();
            }
        } else {
            updateContactList();
        }
        setListeners();

    }

    /**
     * Unregisters from the bus so events stop reaching the destroyed fragment.
     */
    @Override
    public void onDestroy() {
        MyApplication.getBus().unregister(this);
        super.onDestroy();
    }

    /**
     * Returns true only when the conversation has messages and its uid equals no target_val in
     * finalFixed. For example, with targets {"12","40"}, uid "40" gives false and uid "7" gives
     * true; a conversation with no messages always gives false.
     */
    public final boolean isMissingFromFixed(List<ResultContactsEntity.ContactsDataEntity.FixedEntity> finalFixed, NoLoginConversation conversation) {
        if (conversation.getuMengInfoEntities() == null || conversation.getuMengInfoEntities().size() == 0) {
           return false;
        }

        for (ResultContactsEntity.ContactsDataEntity.FixedEntity entity : finalFixed) {
            if (conversation.getUid().equals(entity.getTarget_val())) {
                return false;
            }
        }
        return true;
    }

    public boolean isSearchVisible(){
        return ll_search_contacts.getVisibility() == View.VISIBLE;
    }

    /**
     * Only hides the panel; unlike cancel, it leaves the typed text and the keyboard as they are.
     */
    public void hideSearch() {
        if (ll_search_contacts.getVisibility() == View.VISIBLE) {
            ll_search_contacts.setVisibility(View.GONE);
        }
    }

    /**
     * Any TextHolder event triggers a new fetch; the event's content is not read.
     */
    public void onEvent(TextHolder message) {
        try {
            fetchContacts();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 保持列表同步
     */
    public void onEventMainThread(LoginOutEvent loginOutEvent) {
        LogUtil.e("onEventMainThread", "收到了LoginOutEvent");
        // The adapter is emptied, then updateContactList rebuilds it; if the user is no longer
        // logged in, only local conversation entries and the shortcut rows are shown.
        adapter.clear();
        if(loginOutEvent == null) return;
        updateContactList();
    }

    /**
     * Case-sensitive substring match on nickname or show_name of each snapshot entry; "Li" matches
     * "Li Wei" but not "li wei". A contact matching both fields is added once because the test
     * uses ||.
     */
    public final void filterContacts(String keyword) {
        searchResults.clear();
        for (AllContactsEntity entity : allContacts) {
            if (entity.getContactsDetailEntity().getNickname().contains(keyword)
                    || entity.getContactsDetailEntity().getShow_name().contains(keyword)) {
                searchResults.add(entity.getContactsDetailEntity());
            }
        }
    }

    // 隐藏键盘
    public final void hideSoftInput() {
        if (getActivity() != null) {
            if (getActivity().getWindow().getAttributes().softInputMode !=
                    WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN) {
                if (getActivity().getCurrentFocus() != null) {
                    inputMethodManager
                            .hideSoftInputFromWindow(getActivity().getCurrentFocus()
                                            .getWindowToken(),
                                    InputMethodManager.HIDE_NOT_ALWAYS
                            );
                }
            }
        }
    }



    /**
     * When the view is far down, it first jumps to position 20 so the smooth scroll covers at most
     * 20 rows. For example, with row 150 first visible, it jumps to 20 and then scrolls smoothly
     * to 0. It then shows the spinner for one second, fetches again only if logged in, and clears
     * the spinner after the delay.
     */
    @Override
    public void scrollToTopAndRefresh() {
        if (recyclerView != null) {
            if (layoutManager.findFirstVisibleItemPosition() > 20) {
                recyclerView.scrollToPosition(20);
            }
            recyclerView.smoothScrollToPosition(0);
            if ( swiperefreshlayout!=null && !swiperefreshlayout.isRefreshing()) {
                swiperefreshlayout.setRefreshing(true);
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if(UserManager.getInstance().isLogin()){
                            reloadContacts(ChatContactsFragment.this);
                        }
                        swiperefreshlayout.setRefreshing(false);
                    }
                }, 1 * 1000);
            }
        }
    }

    /**
     * 打开输入法键盘
     */
    public final void openSoftInput() {
        // toggleSoftInput switches the keyboard state, so if the keyboard is already open this
        // call closes it.
        InputMethodManager inputManager = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (inputManager != null) {
            inputManager.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }



    /**
     * Only a successful login fetches contacts; the null check guards the loading view, but
     * fetchContacts runs either way.
     */
    public void onEventMainThread(LoginSuccessEvent loginSuccessEvent) {
        LogUtil.e("onEventMainThread", "收到了LoginOutEvent");
        if (loginSuccessEvent.isSuccess()) {
            if (mLoadingView != null) {
                mLoadingView.showLoading(false);
            }
            fetchContacts();
        }
    }

    /**
     * 获取联系人列表
     */
    public final void fetchContacts() {
        // Asynchronous request for the contacts data. With ret 0 and non-null data, the result
        // replaces the cache on MyApplication and the list is rebuilt from it. Otherwise onSuc
        // only dismisses the loading view. Network failures and API errors show a failed state;
        // tapping it calls this method again.
        ApiClient.getInstance().create(ChatApi.class).getFollowers().enqueue(new HttpCallback<BaseEntity<ResultContactsEntity.ContactsDataEntity>>() {
            @Override
            public void onAfter() {
                // Each callback body is wrapped, so an exception, for example from a released
                // view, is printed instead of thrown.
                try {
                    if (swiperefreshlayout != null && swiperefreshlayout.isRefreshing()) {
                        swiperefreshlayout.setRefreshing(false);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFail(Call<BaseEntity<ResultContactsEntity.ContactsDataEntity>> call, Throwable t, int accessError) {
                try {
                    mLoadingView.showFailed(false, accessError);
                    mLoadingView.setOnFailedClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            reloadContacts(ChatContactsFragment.this);
                        }
                    });
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onOtherRet(BaseEntity<ResultContactsEntity.ContactsDataEntity> response, int apiError) {
                try {
                    mLoadingView.showFailed(false, apiError);
                    mLoadingView.setOnFailedClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            reloadContacts(ChatContactsFragment.this);
                        }
                    });
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }



            @Override
            public void onSuc(BaseEntity<ResultContactsEntity.ContactsDataEntity> response) {
                try {
                    mLoadingView.dismissLoadingView();
                    if (response.getRet() == 0 && response.getData() != null) {
                        MyApplication.setContactsDataEntity(response.getData());

                        refreshContactList(ChatContactsFragment.this);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * An empty keyword clears and hides the results without reporting anything. Otherwise the
     * search is reported to analytics with the user id, then filtered. Matches are shown in
     * recyclerView; with none, an empty view sized to rlSearch's height appears and recyclerView's
     * visibility is left unchanged.
     */
    public final void performSearch(String keyword) {
        if (StringUtils2.isEmpty(keyword)) {
            searchAdapter.clearEntities();
            recyclerView.setVisibility(View.GONE);
            return;
        }
        AnalyticsProvider.getProvider().reportSearch(String.valueOf(UserManager.getInstance().getUid()), keyword);
        filterContacts(keyword);
        if (searchResults.size() > 0) {
            searchAdapter.replaceEntities(searchResults);
            recyclerView.setVisibility(View.VISIBLE);
            mLoadingView.dismissLoadingView();
        } else {
            mLoadingView.showEmptyWithImage(R.mipmap.icon_empty, "没有搜索结果", rlSearch.getHeight());
        }
    }
}
