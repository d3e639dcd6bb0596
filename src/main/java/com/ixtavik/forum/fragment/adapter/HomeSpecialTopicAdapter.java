/*
 * Shows a special-topic screen as a two-row list: row 0 is a header driven by a delegate adapter,
 * and row 1 is a tab strip over a pager with one child fragment per tab. `setData` stores the
 * module data and rebinds. Binding row 1 rebuilds the shared fragment list and hands it, with the
 * tab titles, to a pager adapter that the tab holder creates once and then reuses.
 * `getCurrentChildRecyclerView` reaches the selected page's list through the tab holder captured
 * during that bind. `followUser` posts a follow request, shows a spinner while it runs, and on
 * success marks the author as followed and refreshes the list.
 */
package com.ixtavik.forum.fragment.adapter;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.ixtavik.forum.R;
import com.ixtavik.forum.activity.infoflowmodule.delegateadapter.ForumPlateHeadDelegateAdapter;
import com.ixtavik.forum.fragment.home.HomeSpecialTopicFragment;
import com.ixtavik.forum.fragment.home.SpecialTopicChidFragment;
import com.ixtavik.forum.wedgit.NoHScrollFixedViewPager;
import com.ixtavik.forum.wedgit.floatrecyclerview.ChildRecyclerView;
import com.qianfanyun.base.BaseView;
import com.qianfanyun.base.entity.BaseEntity;
import com.qianfanyun.base.entity.infoflowmodule.base.ModuleDataEntity;
import com.qianfanyun.base.module.base.ModuleDivider;
import com.qianfanyun.base.util.UserActionUtil;
import com.qianfanyun.base.wedgit.CustomRecyclerView;
import com.qianfanyun.qfui.tablelayout.QFSlidingTabLayout;
import com.wangjing.dbhelper.model.MyAuthorEntity;
import app.util2.DisplayUtils;

import app.share.dialog.ProgressDialogFactory;
import app.api2.UserApi;
import net.ApiClient;
import http.HttpCallback;
import retrofit2.Call;

import java.util.ArrayList;
import java.util.List;

/**
 * Row count is fixed at two once data is set, so `onBindViewHolder` can read `data` without a null
 * check.
 */
public class HomeSpecialTopicAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public static final int TYPE_TOP = 0;
    public static final int TYPE_EXTRA = 1;
    public ModuleDataEntity.DataEntity data;
    public Context context;
    public int forumId;
    public int moduleType;
    public ProgressDialog progressDialog;
    /**
     * Captured when row 1 is bound and left null until then; `getCurrentChildRecyclerView` reads
     * the pager through it.
     */
    public TabHolder tabHolder;
    /**
     * The same list instance is cleared and refilled on every bind and is also held by the pager
     * adapter after `updateData`, so both always see the current pages.
     */
    public List<SpecialTopicChidFragment> fragments;
    public HomeSpecialTopicFragment fragment;
    public FragmentManager fragmentManager;
    public ChildRecyclerView childRecyclerView;

    /**
     * Only this constructor sets the fragment manager, forum id and module type; binding the tab
     * row passes the manager to the pager adapter and the two ids to every child page.
     */
    public HomeSpecialTopicAdapter(HomeSpecialTopicFragment fragment, Context context, int moduleType, int forumId, FragmentManager childFragmentManager) {
        this.context = context;
        this.moduleType = moduleType;
        this.forumId = forumId;
        this.fragment = fragment;
        fragmentManager = childFragmentManager;
    }

    public HomeSpecialTopicAdapter(Context context, ModuleDataEntity.DataEntity data) {
        this.context = context;
        this.data = data;
    }

    public HomeSpecialTopicAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getItemCount() {
        // Without data no rows are shown, which keeps both bind branches from reading a null
        // `data`.
        if (data == null) {
            return 0;
        }
        return 2;
    }

    @Override
    public int getItemViewType(int position) {
        // Position 0 is the header and every other position is the tab row; with the count at two,
        // that means exactly position 1.
        if (position == 0) {
            return TYPE_TOP;
        } else {
            return TYPE_EXTRA;
        }
    }

    /**
     * Returns the list inside the page now selected, or null before the tab row has been bound or
     * while the pager holds no page; the page index is used directly as an index into the
     * fragment list.
     */
    public ChildRecyclerView getCurrentChildRecyclerView() {
        if (tabHolder != null && tabHolder.pagerAdapter != null && tabHolder.viewPager.getCurrentItem() < tabHolder.pagerAdapter.getCount()){
            return tabHolder.pagerAdapter.fragments.get(tabHolder.viewPager.getCurrentItem()).getRecyclerView();
        }else {
            return null;
        }
    }

    /**
     * Disables the button and shows a spinner, then sends the follow request; `onAfter` undoes
     * both whichever way the request ends.
     */
    public final void followUser(String userId, final ImageView view, final MyAuthorEntity myAuthorEntity) {
        // A failure while building or showing the dialog is only printed, so the request below is
        // still sent.
        try {
            if (view != null) {
                view.setEnabled(false);
            }
            // Kept in a field so the asynchronous callbacks dismiss the dialog created by this
            // call.
            progressDialog = ProgressDialogFactory.create(context);
            progressDialog .setProgressStyle(ProgressDialog.STYLE_SPINNER);
            progressDialog.setMessage(context.getString(R.string.pai_user_following));
            if(progressDialog != null){
                progressDialog.show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        ApiClient.getInstance()
                .create(UserApi.class)
                .followUser(userId, 1)
                .enqueue(new HttpCallback<BaseEntity<String>>() {
                    @Override
                    public void onSuc(BaseEntity<String> result) {
                        try {
                            // Only a ret of 0 counts as success; other ret values reach
                            // `onOtherRet`, which does nothing.
                            if (result.getRet() == 0) {
                                view.setBackgroundResource(R.mipmap.author_chat);
                                // Marking the shared author entity and then refreshing every row
                                // lets the next bind show the followed state.
                                myAuthorEntity.setIs_followed(1);
                                notifyDataSetChanged();
                                UserActionUtil.INSTANCE.onAction(context, 2);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onFail(Call<BaseEntity<String>> call, Throwable exception, int errorCode) {
                        try {
                            if(progressDialog != null){
                                progressDialog.dismiss();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onAfter() {
                        // Re-enabling the button here, rather than in `onSuc`, lets the user try
                        // again after a failed or rejected request.
                        try {
                            if (view != null) {
                                view.setEnabled(true);
                            }
                            if(progressDialog != null){
                                progressDialog.dismiss();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onOtherRet(BaseEntity<String> result, int ret) {
                    }
                });
    }


    /**
     * Replacing the data rebinds both rows, which rebuilds all tab pages from the new tab list.
     */
    public void setData(ModuleDataEntity.DataEntity data) {
        this.data = data;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof TopHolder) {
            TopHolder topHolder = (TopHolder) holder;
            // The header is reset to the top items first and the head items are then appended, so
            // top items always come before head items.
            topHolder.getHeadAdapter().setData(data.getTop());
            topHolder.getHeadAdapter().addData(data.getHead());

        } else if (holder instanceof TabHolder) {
            // Stored before the ext check so the selected-page lookup works even when this module
            // has no tab data.
            tabHolder = (TabHolder) holder;
            if (data.getExt() == null) return;
            List<ModuleDataEntity.DataEntity.ExtEntity.Tabs> tabs = data.getExt().getTabs();
            List<String> titles = new ArrayList<>();
            // The list is reused rather than replaced because the pager adapter may already hold
            // this same instance.
            if (fragments == null) {
                fragments = new ArrayList<>();
            } else {
                fragments.clear();
            }

            if (tabs != null) {
                // An empty tab list gets one default tab with id 0, so a single "all" page still
                // appears; this adds to the data's own list, so later binds see one tab.
                if (tabs.size() == 0) {
                    ModuleDataEntity.DataEntity.ExtEntity.Tabs tab = new ModuleDataEntity.DataEntity.ExtEntity.Tabs();
                    tab.setTab_id(0);
                    tab.setTab_name("全部");
                    tabs.add(tab);
                }
                for (int i = 0; i < tabs.size(); i++) {
                    // A blank name becomes a fixed prefix plus the index. For example, names "A",
                    // "", "C" give titles "A", prefix+"1", "C" and three pages.
                    if (TextUtils.isEmpty(tabs.get(i).getTab_name())) {
                        titles.add("专题" + i);
                    } else {
                        titles.add(tabs.get(i).getTab_name());
                    }

                    int tabId = tabs.get(i).getTab_id();
                    fragments.add(SpecialTopicChidFragment.newInstance(forumId, moduleType, tabId,true));
                }

                // With only one tab the strip is hidden and the pager alone shows the page.
                if (tabs.size() == 1) {
                    tabHolder.getTabLayout().setVisibility(View.GONE);
                } else {
                    tabHolder.getTabLayout().setVisibility(View.VISIBLE);
                }
                tabHolder.getViewPager().setVisibility(View.VISIBLE);
            }

            // The pager adapter is created and attached once per holder; on later binds only its
            // contents change through `updateData`.
            if (tabHolder.getPagerAdapter() == null) {
                tabHolder.setPagerAdapter(new MyPagerAdapter(fragmentManager, titles));
                // Keeping up to 20 pages alive on each side of the current one stops the pager
                // from destroying pages while the user switches tabs.
                tabHolder.getViewPager().setOffscreenPageLimit(20);
                tabHolder.getViewPager().setAdapter(tabHolder.getPagerAdapter());
                tabHolder.getTabLayout().setViewPager(tabHolder.getViewPager());
            }
            // When the ext data has no tabs, titles and fragments are both empty here, so the
            // pager shows no pages.
            tabHolder.getPagerAdapter().updateData(titles, fragments);
            tabHolder.getTabLayout().notifyDataSetChanged();
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder;
        if (viewType == TYPE_TOP) {
            holder = new TopHolder(LayoutInflater.from(context).inflate(R.layout.item_special_topic_top, parent, false));
        } else {
            holder = new TabHolder(LayoutInflater.from(context).inflate(R.layout.item_special_topic_extra, parent, false));
        }
        return holder;
    }

    /**
     * Pages come only from `updateData`; until it is called `fragments` is null and the count is
     * 0.
     */
    public class MyPagerAdapter extends FragmentStatePagerAdapter {

        public List<String> titles;
        public List<SpecialTopicChidFragment> fragments;

        /**
         * Takes only titles; the page list stays null until `updateData` supplies it.
         */
        public MyPagerAdapter(FragmentManager fm, List<String> titles) {
            super(fm);
            this.titles = titles;
        }

        public void updateData(List<String> titles, List<SpecialTopicChidFragment> fragments) {
            this.titles = titles;
            this.fragments = fragments;
            notifyDataSetChanged();
        }

        @Override
        public int getCount() {
            return fragments != null ? fragments.size() : 0;
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public int getItemPosition(@NonNull Object object) {
            // Reporting every page as gone makes each `notifyDataSetChanged` drop all current
            // pages and rebuild them from the new list.
            return POSITION_NONE;
        }

        @Override
        public CharSequence getPageTitle(int position) {

            // Titles and fragments are set together in `updateData`, so a position valid for
            // `getCount` is also valid here.
            return titles.get(position);
        }

        @Override
        public void restoreState(@Nullable Parcelable state, @Nullable ClassLoader loader) {
            // An exception while restoring saved page state is printed and ignored, so the pager
            // goes on without that state.
            try {
                super.restoreState(state, loader);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public class TopHolder extends BaseView {

        public ForumPlateHeadDelegateAdapter headAdapter;
        public VirtualLayoutManager layoutManager;
        public CustomRecyclerView contentRecycler;

        public TopHolder(View itemView) {
            super(itemView);
            initView();
        }

        /**
         * Builds the header's own nested list: a virtual layout manager and a delegate adapter
         * that share the list's recycled view pool.
         */
        public final void initView() {
            contentRecycler = (CustomRecyclerView) getView(R.id.rv_content);
            layoutManager = new VirtualLayoutManager(context);
            contentRecycler.setLayoutManager(layoutManager);
            headAdapter = new ForumPlateHeadDelegateAdapter(context, contentRecycler.getRecycledViewPool(), layoutManager);
            if (contentRecycler.getItemAnimator() != null) {
                // A change duration of 0 makes rebinding header items swap their content without
                // the change animation.
                contentRecycler.getItemAnimator().setChangeDuration(0);
            }
            contentRecycler.setAdapter(headAdapter);
            // 设置间隔
            contentRecycler.addItemDecoration(new ModuleDivider(context, headAdapter.getAdapters()));
            // Gives the header adapter its starting footer state before any data is added.
            headAdapter.setFooterState(1107);
            DisplayUtils.getScreenWidth(context);
        }

        public ForumPlateHeadDelegateAdapter getHeadAdapter() {
            return headAdapter;
        }

    }

    /**
     * Holds the tab strip, the pager and the pager adapter, which is created lazily on first bind
     * and then kept for the life of the holder.
     */
    public class TabHolder extends BaseView {

        public QFSlidingTabLayout tabLayout;
        public NoHScrollFixedViewPager viewPager;

        public MyPagerAdapter pagerAdapter;

        public TabHolder(View itemView) {
            super(itemView);
            tabLayout = (QFSlidingTabLayout) getView(R.id.tabLayout);
            viewPager = (NoHScrollFixedViewPager) getView(R.id.viewpager_topic_extra);
            viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                }

                @Override
                public void onPageSelected(int position) {
                }

                @Override
                public void onPageScrollStateChanged(int state) {
                }
            });
        }

        public QFSlidingTabLayout getTabLayout() {
            return tabLayout;
        }

        public NoHScrollFixedViewPager getViewPager() {
            return viewPager;
        }

        public MyPagerAdapter getPagerAdapter() {
            return pagerAdapter;
        }

        public void setPagerAdapter(MyPagerAdapter pagerAdapter) {
            this.pagerAdapter = pagerAdapter;
        }
    }


}
