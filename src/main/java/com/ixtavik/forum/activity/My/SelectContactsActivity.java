/*
 * Lets the user pick one contact and hands it back to whoever opened the screen. init inflates the
 * layout, binds the views, builds the indexed-list and search adapters, wires their listeners and
 * then fetches the full contact list into ContactsAdapter. Tapping the search bar copies the
 * adapter's display rows into allContacts, which each edit of the search box filters by nickname
 * into searchResults. A footer under those results opens SelectNetContactsActivity for a
 * server-side search with the current keyword. A pick from any list goes through deliverResult: to
 * the static dataListener when one is set, otherwise as a SelectContactsEvent on the app bus built
 * from the "tag" and "cursor_index" extras.
 */
package com.ixtavik.forum.activity.My;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixtavik.forum.MyApplication;
import com.ixtavik.forum.R;
import com.ixtavik.forum.activity.My.adapter.ContactsAdapter;
import com.ixtavik.forum.activity.My.adapter.ContactsSearchAdapter;
import com.ixtavik.forum.entity.my.AllContactsEntity;
import com.ixtavik.forum.wedgit.IndexableListView;
import com.ixtavik.forum.base.BaseActivity;
import com.qianfanyun.base.entity.BaseEntity;
import com.qianfanyun.base.entity.chat.ContactsDetailEntity;
import com.qianfanyun.base.entity.event.my.SelectContactsEvent;
import com.qianfanyun.base.entity.my.SelectContactsEntity;
import com.wangjing.utilslibrary.ActivityStack;
import com.wangjing.utilslibrary.StringUtils2;

import java.util.ArrayList;
import java.util.List;

import app.api2.UserApi;

import callback3.DataCallback;

import app.model.ExpressionCloseEvent;

import http.HttpCallback;

import net.ApiClient;

import retrofit2.Call;

/**
 * mLoadingView and mContext are not declared here and come from BaseActivity; init is this
 * screen's entry point.
 */
public class SelectContactsActivity extends BaseActivity {
    @BindView(R.id.ll_search)
    LinearLayout llSearch;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.btn_back)
    RelativeLayout btnBack;
    @BindView(R.id.ilv_content)
    IndexableListView ilvContent;
    @BindView(R.id.rl_search)
    RelativeLayout rlSearch;
    @BindView(R.id.et_search_content)
    EditText etSearchContent;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.cancel)
    TextView cancel;
    /**
     * Rows copied from the indexed list when the search bar is tapped; filterContacts skips any
     * row with a non-empty letter, so only rows without one are matched as contacts.
     */
    public List<AllContactsEntity> allContacts = new ArrayList<>();
    /**
     * Cleared and refilled in place by filterContacts on every non-empty edit, then handed to
     * searchAdapter.
     */
    public List<ContactsDetailEntity> searchResults = new ArrayList<>();
    public ContactsAdapter contactsAdapter;
    /**
     * Last text seen by the search box watcher; the results footer forwards it to the server
     * search, so it stays null until the user types.
     */
    public String searchKeyword;
    /**
     * Static, so it outlives this activity and is also read and cleared by
     * SelectNetContactsActivity; it is set only by navToActivityFromForum and reset to null after
     * one delivery or when the user backs out of this screen.
     */
    public static DataCallback<ContactsDetailEntity> dataListener;

    public ContactsSearchAdapter searchAdapter;

    /**
     * The listener is stored before the activity starts so deliverResult can find it; the slide-in
     * is applied to whatever ActivityStack reports as current, and is skipped when it reports
     * none.
     */
    public static void navToActivityFromForum(Context activity, DataCallback<ContactsDetailEntity> dataListener) {
        Intent intent = new Intent(activity, SelectContactsActivity.class);
        SelectContactsActivity.dataListener = dataListener;
        activity.startActivity(intent);
        if (ActivityStack.getCurrentActivity() != null) {
            ActivityStack.getCurrentActivity().overridePendingTransition(R.anim.slide_in_bottom, 0);
        }
    }

    /**
     * Each failure path shows the failed view with a click handler that calls this method again,
     * so a retry repeats the whole request from the loading state.
     */
    public final void loadContacts() {
        mLoadingView.showLoading(true);
        ApiClient.getInstance().create(UserApi.class).getContacts().enqueue(new HttpCallback<BaseEntity<List<SelectContactsEntity.ContactsEntity>>>() {
            @Override
            public void onSuc(BaseEntity<List<SelectContactsEntity.ContactsEntity>> entity) {
                try {
                    if (entity != null) {
                        // A null or empty list only dismisses the loading view and leaves the
                        // adapter's previous rows in place.
                        if (entity.getData() != null && entity.getData().size() > 0) {
                            contactsAdapter.setContacts(entity.getData());
                        }
                        mLoadingView.dismissLoadingView();
                    } else {
                        if (mLoadingView != null) {
                            mLoadingView.dismissLoadingView();
                            mLoadingView.showFailed(entity.getRet());
                            mLoadingView.setOnFailedClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    loadContacts();
                                }
                            });
                        }
                    }
                } catch (Exception e) {
                    if (mLoadingView != null) {
                        mLoadingView.dismissLoadingView();
                        mLoadingView.showFailed(entity.getRet());
                        mLoadingView.setOnFailedClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                loadContacts();
                            }
                        });
                    }
                }
            }

            // httpCode from the failed call selects what the failed view shows.
            @Override
            public void onFail(Call<BaseEntity<List<SelectContactsEntity.ContactsEntity>>> call, Throwable t, int httpCode) {
                if (mLoadingView != null) {
                    mLoadingView.dismissLoadingView();
                    mLoadingView.showFailed(httpCode);
                    mLoadingView.setOnFailedClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            loadContacts();
                        }
                    });
                }
            }

            // Non-success return codes show the failed view with a retry.
            @Override
            public void onOtherRet(BaseEntity<List<SelectContactsEntity.ContactsEntity>> entity, int i) {
                if (mLoadingView != null) {
                    mLoadingView.dismissLoadingView();
                    mLoadingView.showFailed(i);
                    mLoadingView.setOnFailedClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            loadContacts();
                        }
                    });
                }
            }

            // Nothing needs to run after the request, because every branch above already dismisses
            // the loading view itself.
            @Override
            public void onAfter() {
            }
        });
    }

    /**
     * Must run after initView, since both contactsAdapter and searchAdapter are created there and
     * are dereferenced here.
     */
    public final void initListener() {
        contactsAdapter.setContactClickListener(new ContactsAdapter.ContactClickListener() {
            @Override
            public void onContactClick(ContactsDetailEntity contactsDetailEntity) {
                deliverResult(contactsDetailEntity);
            }
        });
        contactsAdapter.setSearchBarClickListener(new ContactsAdapter.SearchBarClickListener() {
            @Override
            public void onSearchBarClick() {
                try {
                    // Clearing first keeps repeated taps on the search bar from adding the same
                    // rows twice.
                    allContacts.clear();
                    if (contactsAdapter.getDisplayList() != null && contactsAdapter.getDisplayList().size() >= 0) {
                        allContacts.addAll(contactsAdapter.getDisplayList());
                    }
                    llSearch.setVisibility(View.VISIBLE);
                    // toggleSoftInput flips the keyboard's current state rather than forcing it
                    // open.
                    toggleKeyboard();
                    etSearchContent.requestFocus();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        etSearchContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                try {
                    searchKeyword = s.toString();
                    // Empty text clears the search adapter's rows and hides the result list
                    // instead of filtering.
                    if (StringUtils2.isEmpty(searchKeyword)) {
                        searchAdapter.getData().clear();
                        searchAdapter.notifyDataSetChanged();
                        recyclerView.setVisibility(View.GONE);
                    } else {
                        // For example, typing "an" keeps every contact whose nickname contains
                        // "an"; String.contains is case-sensitive, so "An" would not match it.
                        filterContacts(searchKeyword);
                        searchAdapter.setNewData(searchResults);
                        recyclerView.setVisibility(View.VISIBLE);
                        mLoadingView.dismissLoadingView();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        searchAdapter.setListener(new ContactsSearchAdapter.OnContactClickListener() {
            @Override
            public void onContactClick(ContactsDetailEntity entity) {
                deliverResult(entity);
            }
        });
    }

    /**
     * The && short-circuits, so a row with a non-empty letter is skipped without reading its
     * detail entity. Example: rows [letter "A"], [contact "Anna"], [contact "Bob"] with key "nn"
     * leave searchResults holding only Anna's entity.
     */
    public final void filterContacts(String key) {
        searchResults.clear();
        for (AllContactsEntity allContactsEntity : allContacts) {
            if (StringUtils2.isEmpty(allContactsEntity.getLetter()) && allContactsEntity.getContactsDetailEntity().getNickname().contains(key)) {
                searchResults.add(allContactsEntity.getContactsDetailEntity());
            }
        }
    }

    /**
     * With a listener the result goes to it once, and the static field is cleared so a later
     * opening cannot deliver to the same callback. Without one, the bus event carries the caller's
     * "tag" and "cursor_index" extras, and cursor_index becomes -1 when it is absent. Both paths
     * close through finish, which also posts ExpressionCloseEvent.
     */
    public final void deliverResult(ContactsDetailEntity contactsDetailEntity) {
        if (dataListener != null) {
            dataListener.getData(contactsDetailEntity);
            dataListener = null;
            finish();
        } else {
            SelectContactsEvent event = new SelectContactsEvent();
            event.setTag(this.getIntent().getStringExtra("tag"));
            event.setCursorIndex(this.getIntent().getIntExtra("cursor_index", -1));
            event.setEntity(contactsDetailEntity);
            MyApplication.getBus().post(event);
            finish();
        }
    }

    public final void toggleKeyboard() {
        //强制开关
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
    }

    /**
     * Creates both adapters that initListener and loadContacts depend on, so it must run before
     * them.
     */
    public final void initView() {
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);//隐藏title
        // Zero insets remove the toolbar's default start padding so the custom layout begins at
        // the edge.
        toolbar.setContentInsetsAbsolute(0, 0);
        ilvContent.setFastScrollEnabled(true);
        contactsAdapter = new ContactsAdapter(mContext);
        ilvContent.setAdapter(contactsAdapter);
        searchAdapter = new ContactsSearchAdapter();
        View footer = LayoutInflater.from(this).inflate(R.layout.item_contacts_footer, null, false);
        // The footer passes on this screen's tag and cursor index so the server search can build
        // the same SelectContactsEvent when no listener is set.
        footer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SelectNetContactsActivity.navToActivity(mContext, searchKeyword, getIntent().getStringExtra("tag"), getIntent().getIntExtra("cursor_index", -1));
            }
        });
        // The footer is added before the adapter is attached, so the list shows it from the first
        // layout.
        searchAdapter.addFooterView(footer);
        recyclerView.setAdapter(searchAdapter);
        LinearLayoutManager manager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        recyclerView.setLayoutManager(manager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
    }

    /**
     * super is not called; finish runs the shared exit work and the slide-out animation.
     */
    @Override
    public void onBackPressed() {
        dataListener = null;
        finish();
    }

    @Override
    public void finish() {
        // Every exit that goes through finish, including a pick, posts this event before the
        // activity closes.
        MyApplication.getBus().post(new ExpressionCloseEvent());
        super.finish();
        // Called after super.finish so the slide-out replaces the default close animation for this
        // activity.
        overridePendingTransition(0, R.anim.slide_out_top);
    }

    /**
     * Hides the keyboard only when the window is not already in the hidden soft-input state and
     * some view has focus, because hideSoftInputFromWindow needs that view's window token.
     */
    public final void hideKeyboard() {
        // 强制隐藏键盘
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        if (getWindow().getAttributes().softInputMode != WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN && getCurrentFocus() != null) {// 一般的, 当键盘打开时, 当前一定是有view是处于focus状态的
            imm.hideSoftInputFromWindow(getCurrentFocus()
                    .getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    /**
     * Order matters: the content view must exist before binding, views must be bound before
     * initView, adapters must exist before initListener, and loadContacts comes last because its
     * success handler writes into contactsAdapter.
     */
    @Override
    public void init(Bundle savedInstanceState) {
        setContentView(R.layout.activity_select_contacts);
        setSlideBack();
        ButterKnife.bind(this);
        initView();
        initListener();
        loadContacts();
    }

    @OnClick({R.id.btn_back, R.id.cancel, R.id.ll_search})
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.btn_back) {
            dataListener = null;
            finish();
        } else if (id == R.id.cancel) {
            mLoadingView.dismissLoadingView();
            llSearch.setVisibility(View.GONE);
            hideKeyboard();
        } else if (id == R.id.ll_search) {
            hideKeyboard();
            llSearch.setVisibility(View.GONE);
        }
    }

    @Override
    public void setAppTheme() {
    }
}
