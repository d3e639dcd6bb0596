/*
 * Shows every forum as two lists: parent sections and the sub-forums of the selected section.
 * loadData registers on the application bus, connects both RecyclerViews to adapters that are
 * given the handler, and starts loadAllForums. A successful load fills forums and sends
 * MSG_SELECT_FORUM for index 0. The handler marks that section, refills both adapters and resets
 * page. MSG_RELOAD_SUBFORUMS fetches more sub-forum pages into the selected section, and
 * MSG_FAVOR_CHANGED updates a favourite flag and posts it on the bus. After each change to forums
 * the list is passed to MyApplication.addAllForumData.
 */
package com.ixtavik.forum.fragment.home;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.Toast;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixtavik.forum.MyApplication;
import com.ixtavik.forum.R;
import com.ixtavik.forum.activity.Forum.adapter.ChildForumAdapter;
import com.ixtavik.forum.activity.Forum.adapter.ParentForumAdapter;
import com.ixtavik.forum.util.AppLinkRouter;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.ixtavik.forum.base.BaseHomeFragment;
import com.qianfanyun.base.entity.BaseEntity;
import com.qianfanyun.base.entity.cmd.UpdateUserInfoEvent;
import com.qianfanyun.base.entity.event.LoginOutEvent;
import com.qianfanyun.base.entity.forum.ResultAllForumEntity;
import com.qianfanyun.base.entity.forum.SubForumEntity;
import com.qianfanyun.base.wedgit.MainTabBar.MainTabBar;
import com.qianfanyun.skinlibrary.bean.config.Center;
import com.qianfanyun.skinlibrary.bean.config.Left;
import com.wangjing.utilslibrary.ResourceUtils;

import java.util.ArrayList;
import java.util.List;

import app.api2.ForumApi;
import app.model.FavorChangeEvent;
import http.HttpCallback;
import net.ApiClient;
import retrofit2.Call;

public class HomeAllForumFragment extends BaseHomeFragment {
    /**
     * Values of Message.what handled by handler; arg1 and arg2 carry the indices and states
     * described there.
     */
    public static final int MSG_SELECT_FORUM = 0;
    public static final int MSG_FAVOR_CHANGED = 1;
    public static final int MSG_RELOAD_SUBFORUMS = 2;
    @BindView(R.id.parent_fourm_recyclerview)
    RecyclerView parent_forum_recyclerview;
    @BindView(R.id.child_forum_recyclerview)
    RecyclerView child_forum_recyclerview;
    @BindView(R.id.iv_publish)
    FloatingActionButton iv_publish;
    /**
     * Parent sections, created empty in loadData; loadAllForums clears and refills this same list
     * rather than replacing it.
     */
    public List<ResultAllForumEntity.DataEntity.ForumsEntity> forums;
    /**
     * Index into forums; the favour handlers and loadSubForums also use it to find the current
     * section.
     */
    public int selectedParentIndex = 0; // 当前选定的父版块
    /**
     * Next sub-forum page to request. It is reset to 1 on each selection and incremented after
     * each successful response, even an empty one.
     */
    public int page = 1; // 下一页
    /**
     * Only "1" shows the publish button; setupRecyclerViews overwrites this default from the
     * bbs_publish string resource.
     */
    public String publishState = "1";
    @BindView(R.id.mainTabBar)
    MainTabBar mainTabBar;
    /**
     * Read from the "pagettitle" argument in loadData and applied to the tab bar title in
     * onModuleReady.
     */
    public String pageTitle = "";

    public void onFirstShow() {

    }

    @Override
    public void onHide() {

    }

    @Override
    public void onModuleReady(com.qianfanyun.skinlibrary.bean.config.Module tabBarData) {
        if (mainTabBar != null) {
            mainTabBar.getBackView().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (getActivity() != null)
                        getActivity().onBackPressed();
                }
            });
            // With no module config, a default one is built with the title "全部版块" and the publish
            // button stays. A supplied config removes the button from its parent instead.
            if (tabBarData == null) {
                tabBarData = new com.qianfanyun.skinlibrary.bean.config.Module();
                Left left = new Left();
                left.setLeft_option(100);
                tabBarData.setLeft(left);
                Center center = new Center();
                center.setTitle("全部版块");
                center.setCenter_option(2);
                tabBarData.setCenter(center);
            } else {
                ((ViewGroup) iv_publish.getParent()).removeView(iv_publish);
            }
            mainTabBar.setConfig(tabBarData);
            setPageTitle(mainTabBar.getTvTitle(), pageTitle);
        }
    }

    /**
     * The callback returns false, so Handler.handleMessage also runs, which this class does not
     * override.
     */
    public Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(android.os.Message msg) {
            switch (msg.what) {
                case MSG_SELECT_FORUM: {
                    // arg1 is the parent index and must be within forums, or get throws.
                    selectedParentIndex = msg.arg1;
                    // Clearing every flag before setting one keeps exactly one section selected.
                    for (ResultAllForumEntity.DataEntity.ForumsEntity forumsEntity : forums) {
                        forumsEntity.setIsSelected(false);
                    }
                    forums.get(selectedParentIndex).setIsSelected(true);

                    // 显示选定片区
                    parentAdapter.clearForums();
                    parentAdapter.addForums(forums);

                    MyApplication.addAllForumData(forums);

                    // 显示子版块
                    childAdapter.clearForums();
                    childAdapter.addForums(forums.get(selectedParentIndex).getSubforum());
                    // The section's showextra decides whether the load-more entry is shown.
                    childAdapter.setLoadMoreState(forums.get(selectedParentIndex).getShowextra());
                    // A newly selected section starts sub-forum paging again from page 1.
                    page = 1;

                    break;
                }
                case MSG_FAVOR_CHANGED: {
                    // arg1 is the sub-forum index within the selected section and arg2 the new
                    // favourite state.
                    int selectedChildIndex = msg.arg1;
                    int state = msg.arg2;
                    ResultAllForumEntity.DataEntity.ForumsEntity.SubforumEntity testEntity = forums.get(selectedParentIndex).getSubforum().get(selectedChildIndex);
                    testEntity.setIsfavor(state);
                    MyApplication.addAllForumData(forums);
                    testEntity = forums.get(selectedParentIndex).getSubforum().get(selectedChildIndex);
                    String fid = testEntity.getFid();
                    String subForumName = testEntity.getName();
                    String logo = testEntity.getLogo();

                    FavorChangeEvent favorChangeEvent = new FavorChangeEvent();
                    // fid is held as a String; Integer.valueOf throws NumberFormatException if it
                    // is not numeric, and nothing here catches it.
                    favorChangeEvent.setFid(Integer.valueOf(fid));
                    favorChangeEvent.setName(subForumName);
                    favorChangeEvent.setLogo(logo);
                    favorChangeEvent.setFavorState(state);
                    favorChangeEvent.setNeedRefresh(false);
                    MyApplication.getBus().post(favorChangeEvent);
                    break;
                }
                case MSG_RELOAD_SUBFORUMS: {
                    loadSubForums();
                    break;
                }
            }
            return false;
        }
    });

    public ParentForumAdapter parentAdapter;
    public ChildForumAdapter childAdapter;

    /**
     * 加载全部论坛数据
     */
    public final void loadAllForums() {
        // The spinner shown here is hidden in onAfter, and in onFail before the error is shown.
        mLoadingView.showLoading(true);
        ForumApi xj = ApiClient.getInstance().create(ForumApi.class);
        xj.getForums(0, 1).enqueue(new HttpCallback<BaseEntity<ResultAllForumEntity.DataEntity>>() {

            @Override
            public void onSuc(BaseEntity<ResultAllForumEntity.DataEntity> t) {
                forums.clear();
                forums.addAll(t.getData().getForums());

                // Assumes the response holds at least one section; an empty list makes get(0)
                // throw.
                forums.get(0).setIsSelected(true);

                // 显示片区
                parentAdapter.clearForums();
                parentAdapter.addForums(forums);

                MyApplication.addAllForumData(forums);

                // Selection goes through the handler, so the same MSG_SELECT_FORUM path that
                // handles later selections fills the child list and resets page.
                Message selectFirstParentForum = new Message();
                selectFirstParentForum.what = MSG_SELECT_FORUM;
                selectFirstParentForum.arg1 = 0;
                handler.sendMessage(selectFirstParentForum);
            }

            @Override
            public void onOtherRet(BaseEntity<ResultAllForumEntity.DataEntity> t, int failCode) {
                // Server rejection shows the returned ret code, and tapping the error view runs
                // the whole load again.
                mLoadingView.showError(t.getRet());
                mLoadingView.setOnFailedClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        loadAllForums();
                    }
                });
            }

            @Override
            public void onFail(Call<BaseEntity<ResultAllForumEntity.DataEntity>> call, Throwable ex, int code) {
                // Network failure sets up the same retry but shows the HTTP-level code.
                mLoadingView.hideLoading();
                mLoadingView.showError(code);
                mLoadingView.setOnFailedClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        loadAllForums();
                    }
                });
            }

            @Override
            public void onAfter() {
                mLoadingView.hideLoading();
            }

        });
    }

    /**
     * Must run before loadAllForums, because the response callback and the handler use
     * parentAdapter and childAdapter.
     */
    public final void setupRecyclerViews() {
        // 设置父导航
        parentAdapter = new ParentForumAdapter(mContext, handler);
        parent_forum_recyclerview.setAdapter(parentAdapter);
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false);
        parent_forum_recyclerview.setLayoutManager(layoutManager);
        parent_forum_recyclerview.setItemAnimator(new DefaultItemAnimator());

        // 设置子导航
        childAdapter = new ChildForumAdapter(mContext, handler);
        child_forum_recyclerview.setAdapter(childAdapter);
        LinearLayoutManager layoutManager2 = new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false);
        child_forum_recyclerview.setLayoutManager(layoutManager2);
        child_forum_recyclerview.setItemAnimator(new DefaultItemAnimator());
        // 子导航不需要嵌套滚动
        child_forum_recyclerview.setNestedScrollingEnabled(false);

        publishState = ResourceUtils.getString(R.string.bbs_publish);
        if ("1".equals(publishState)) {
            iv_publish.show();
        } else {
            iv_publish.hide();
        }

        // 子导航滚动时隐藏发布按钮，停止滚动后再显示
        child_forum_recyclerview.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Any vertical movement hides the button. It returns only when scrolling settles
                // and publishing is enabled.
                if (dy != 0) {
                    //scrolling
                    if (iv_publish != null)
                        iv_publish.hide();

                }
            }

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    if (iv_publish != null && "1".equals(publishState)) {
                        iv_publish.show();

                    }
                }
            }
        });
    }

    /**
     * 加载子版块
     */
    public final void loadSubForums() {
        // While the request runs, a load-more click only disables the clicked button; onAfter then
        // installs a listener that enables it instead.
        childAdapter.setLoadMoreListener(new ChildForumAdapter.OnLoadMoreClickListener() {
            @Override
            public void onLoadMoreClick(Button btnLoadMore) {
                btnLoadMore.setEnabled(false);
            }
        });
        ForumApi xj = ApiClient.getInstance().create(ForumApi.class);
        // Sends the selected section's fid and the current page, both as strings; for example page
        // 1 requests "1", and success moves page to 2.
        xj.getSubForums(forums.get(selectedParentIndex).getFid() + "", page + "")
                .enqueue(new HttpCallback<BaseEntity<List<SubForumEntity>>>() {

                    @Override
                    public void onSuc(BaseEntity<List<SubForumEntity>> t) {
                        page++;
                        List<SubForumEntity> sub = t.getData();
                        // Each returned item is copied into a SubforumEntity (fid, logo, favourite
                        // flag, favourite count, name) and appended to the section. The child
                        // adapter is then refilled with the whole, longer list.
                        if (sub != null && sub.size() > 0) {
                            for (SubForumEntity tmp : sub) {
                                ResultAllForumEntity.DataEntity.ForumsEntity.SubforumEntity subforumEntity = new ResultAllForumEntity.DataEntity.ForumsEntity.SubforumEntity();
                                subforumEntity.setFid(tmp.getFid());
                                subforumEntity.setLogo(tmp.getLogo());
                                subforumEntity.setIsfavor(tmp.getIsfavor());
                                subforumEntity.setFavors(tmp.getFavors());
                                subforumEntity.setName(tmp.getName());
                                forums.get(selectedParentIndex).getSubforum().add(subforumEntity);
                            }
                            MyApplication.addAllForumData(forums);
                            childAdapter.clearForums();
                            childAdapter.addForums(forums.get(selectedParentIndex).getSubforum());
                        } else {
                            forums.get(selectedParentIndex).setShowextra(0);
                            MyApplication.addAllForumData(forums);
                            childAdapter.setLoadMoreState(0);
                        }
                    }

                    // Server rejection of a sub-forum page shows nothing.
                    @Override
                    public void onOtherRet(BaseEntity<List<SubForumEntity>> t, int failCode) {
                    }

                    @Override
                    public void onFail(Call<BaseEntity<List<SubForumEntity>>> call, Throwable ex, int code) {
                        String toastStr = mContext.getString(R.string.http_request_failed);
                        Toast.makeText(mContext, toastStr, Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onAfter() {
                        childAdapter.setLoadMoreListener(new ChildForumAdapter.OnLoadMoreClickListener() {
                            @Override
                            public void onLoadMoreClick(Button btnLoadMore) {
                                btnLoadMore.setEnabled(true);
                            }
                        });
                    }
                });
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_all_forum;
    }

    @Override
    public void loadData() {
        // The isRegistered check prevents registering twice if loadData runs again; onDestroy
        // unregisters.
        if (!MyApplication.getBus().isRegistered(this)) {
            MyApplication.getBus().register(this);
        }
        forums = new ArrayList<>();
        setupRecyclerViews();
        // onEventMainThread(FavorChangeEvent) reads sections from this application-wide list, not
        // from forums.
        if (MyApplication.getParentForumsList().size() != 0) {
            MyApplication.getParentForumsList().clear();
        }
        loadAllForums();
        // The key "pagettitle" matches the one written by newInstance.
        if (getArguments() != null) {
            pageTitle = getArguments().getString("pagettitle");
        }
    }

    public void onRefresh() {

    }

    public void onLazyLoad() {

    }

    @OnClick(R.id.iv_publish)
    public void onClick(View view) {
        int buttonClicked = view.getId();
        if (buttonClicked == R.id.iv_publish) {
            AppLinkRouter.checkSettingsThenPublish(mContext, 0);
        }
    }

    /**
     * The user-info update and the logout event both refresh the tab bar's user display when it is
     * bound; onResume does the same.
     */
    public void onEvent(UpdateUserInfoEvent updateUserInfo) {
        if (mainTabBar != null) {
            mainTabBar.refreshUserInfo();
        }
    }

    public void onEventMainThread(LoginOutEvent loginOutEvent) {
        if (mainTabBar != null) {
            mainTabBar.refreshUserInfo();
        }
    }

    public void onEventMainThread(FavorChangeEvent favorChangeEvent) {//订阅
        try {
            // Only events flagged as changed are applied, using the event's position as a
            // sub-forum index within the selected section of MyApplication's list. Any exception,
            // such as an out-of-range index, is caught and printed, and the event is dropped.
            if (favorChangeEvent.isChanged()) {
                ResultAllForumEntity.DataEntity.ForumsEntity.SubforumEntity subforumEntity = MyApplication.getParentForumsList().get(selectedParentIndex)
                        .getSubforum().get(favorChangeEvent.getPosition());
                subforumEntity.setIsfavor(favorChangeEvent.getFavorState());
                childAdapter.setFavorState(favorChangeEvent.getPosition(), favorChangeEvent.getFavorState());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in loadData.
        MyApplication.getBus().unregister(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (mainTabBar != null) {
            mainTabBar.refreshUserInfo();
        }
    }

    /**
     * Stores the title under "pagettitle", the key loadData reads back.
     */
    public static HomeAllForumFragment newInstance(String pagettitle) {
        Bundle args = new Bundle();
        HomeAllForumFragment fragment = new HomeAllForumFragment();
        args.putString("pagettitle", pagettitle);
        fragment.setArguments(args);
        return fragment;
    }
}
