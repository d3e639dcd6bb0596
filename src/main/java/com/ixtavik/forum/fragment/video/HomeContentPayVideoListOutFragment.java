/*
 * Home-screen version of the tagged paid-video pager: it fetches the video tags, builds one
 * PayContentVideoListFragment page per tag in a ViewPager tied to a sliding tab bar, and also
 * hosts a MainTabBar. init registers on the application bus, finds the views, refreshes the tab
 * bar's user info and then starts the tag request, in that order, so the views exist before any
 * response. The selected page index is kept so that refreshContent can forward to that page. The
 * tab bar's user info is refreshed on resume, on logout and on user-info updates, and the bus
 * registration is dropped in onDestroy.
 */
package com.ixtavik.forum.fragment.video;

import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewpager.widget.ViewPager;

import butterknife.ButterKnife;

import com.ixtavik.forum.MyApplication;
import com.ixtavik.forum.R;
import com.qianfanyun.base.BaseFragment;
import com.ixtavik.forum.base.BaseHomeFragment;
import com.qianfanyun.base.entity.BaseEntity;
import com.qianfanyun.base.entity.cmd.UpdateUserInfoEvent;
import com.qianfanyun.base.entity.event.LoginOutEvent;
import com.qianfanyun.base.entity.infoflowmodule.base.ModuleDataEntity;
import com.qianfanyun.base.wedgit.MainTabBar.MainTabBar;
import com.qianfanyun.qfui.tablelayout.QFSlidingTabLayout;
import com.qianfanyun.skinlibrary.bean.config.Module;

import java.util.ArrayList;
import java.util.List;

import app.api2.VideoApi;
import http.HttpCallback;
import net.ApiClient;
import retrofit2.Call;

public class HomeContentPayVideoListOutFragment extends BaseHomeFragment {

    public QFSlidingTabLayout tabLayout;
    public ViewPager viewPager;
    /**
     * Index of the selected tag page; only the pager listener sets it, and it stays 0 until the
     * user changes page.
     */
    public int currentPosition = 0;
    /**
     * Stays null until the first successful tag load, which is why refreshContent checks it first.
     */
    public HomeVideoTagPagerAdapter pagerAdapter;
    public MainTabBar tabBar;

    public static HomeContentPayVideoListOutFragment newInstance() {
        return new HomeContentPayVideoListOutFragment();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_home_video_list2;
    }

    @Override
    public void lazyLoad() {

    }

    @Override
    public void init() {
        ButterKnife.bind(getActivity());
        // The check stops a second registration if init runs again on the same instance.
        if (!MyApplication.getBus().isRegistered(this)) {
            MyApplication.getBus().register(this);
        }
        initViews();
        refreshTabBar();
        requestTags();
    }

    public final void requestTags() {
        // Shown again on each retry, replacing the failure view until a callback answers.
        mLoadingView.showDefaultLoading();
        ApiClient.getInstance().create(VideoApi.class).getVideoFeed("0", "0").enqueue(new HttpCallback<BaseEntity<ModuleDataEntity.DataEntity>>() {
            @Override
            public void onAfter() {
            }

            @Override
            public void onFail(Call<BaseEntity<ModuleDataEntity.DataEntity>> call, Throwable t, int ret) {
                try {
                    if (mLoadingView != null) {
                        mLoadingView.showFailed(ret);
                        mLoadingView.setOnFailedClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                retryLoad(HomeContentPayVideoListOutFragment.this);
                            }
                        });
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onOtherRet(BaseEntity<ModuleDataEntity.DataEntity> other, int ret) {
                try {
                    if (mLoadingView != null) {
                        mLoadingView.showFailed(other.getRet());
                        mLoadingView.setOnFailedClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                retryLoad(HomeContentPayVideoListOutFragment.this);
                            }
                        });
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onSuc(BaseEntity<ModuleDataEntity.DataEntity> modelHttpResponse) {
                // The tab may have been closed while the tags were on their way.
                if (getActivity() == null) {
                    return;
                }
                List<ModuleDataEntity.DataEntity.ExtEntity.VideoTag> tags = modelHttpResponse.getData().getExt().getTags();
                // Keeping the adapter lets refreshContent reach the current page; the child
                // fragment manager makes the tag pages belong to this fragment.
                viewPager.setAdapter(pagerAdapter = new HomeVideoTagPagerAdapter(getChildFragmentManager(), tags));
                // With the limit equal to the tag count, every page lies within range of the
                // selected one, so all pages are built at once; for example, with 3 tags, pages 1
                // and 2 are built while page 0 is shown.
                viewPager.setOffscreenPageLimit(tags.size());
                viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                    @Override
                    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                    }

                    @Override
                    public void onPageSelected(int position) {
                        // Feeds refreshContent, which refreshes only the page at this index.
                        currentPosition = position;
                    }

                    @Override
                    public void onPageScrollStateChanged(int state) {

                    }
                });
                // Linked after the adapter is set so the tabs can read their titles from
                // getPageTitle.
                tabLayout.setViewPager(viewPager);
                // The loading view is dismissed only on success; the failure callbacks leave the
                // error showing.
                mLoadingView.dismissLoadingView();
            }

        });
    }

    @Override
    public void onModuleReady(Module module) {
        // tabBar is found in initViews; the null check covers a module that arrives before that.
        if (tabBar != null) {
            tabBar.setModule(module);
        }
    }

    public final void initViews() {
        tabLayout = getRootView().findViewById(R.id.tabLayout);
        viewPager = getRootView().findViewById(R.id.vp_content);
        tabBar = getRootView().findViewById(R.id.mainTabBar);
    }

    /**
     * Refreshes the current tag page; before the tags load (or after their load failed) there is
     * no page yet, and nothing is refreshed. The cast needs every page to be a BaseFragment.
     */
    @Override
    public void refreshContent() {
        if (pagerAdapter != null && currentPosition < pagerAdapter.getCount()) {
            ((BaseFragment) pagerAdapter.getItem(currentPosition)).refreshContent();
        }
    }

    @Override
    public void onVisible() {

    }

    @Override
    public void onInvisible() {

    }

    /**
     * Creates one page fragment per tag in tag order, so getItem(i) and getPageTitle(i) both refer
     * to tag i. The count comes from the fragment list, whose length equals the tag count.
     */
    public class HomeVideoTagPagerAdapter extends FragmentPagerAdapter {
        public List<ModuleDataEntity.DataEntity.ExtEntity.VideoTag> tags;
        public ArrayList<Fragment> fragments = new ArrayList<>();

        public ArrayList<Fragment> getFragments() {
            return fragments;
        }

        /**
         * Replacing the list changes what getCount and getItem return, but titles still come from
         * tags; getPageTitle indexes tags by page position, so the new list must not be longer
         * than tags.
         */
        public void setFragments(ArrayList<Fragment> fragments) {
            this.fragments = fragments;
        }

        public HomeVideoTagPagerAdapter(FragmentManager fm, List<ModuleDataEntity.DataEntity.ExtEntity.VideoTag> tags) {
            super(fm);
            this.tags = tags;
            for (ModuleDataEntity.DataEntity.ExtEntity.VideoTag tag : tags) {
                fragments.add(PayContentVideoListFragment.newInstance(tag));
            }
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // After the base class detaches the fragment, this transaction also removes it, so the
            // page is rebuilt through getItem from the stored list if it is shown again.
            super.destroyItem(container, position, object);
            // also remove the page's fragment from its manager
            Fragment fragment = (Fragment) object;
            FragmentTransaction fragmentTransaction = fragment.getFragmentManager().beginTransaction();
            fragmentTransaction.remove(fragment);
            fragmentTransaction.commit();
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return tags.get(position).getName();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration made in init.
        MyApplication.getBus().unregister(this);
    }

    /**
     * Handlers for events posted on the application bus this fragment joins in init; a logout and
     * a user-info update both lead to a tab-bar refresh.
     */
    public void onEventMainThread(LoginOutEvent event) {
        refreshTabBar();
    }

    public void onEvent(UpdateUserInfoEvent event) {
        refreshTabBar();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refreshing on every resume keeps the tab bar's user info current each time the fragment
        // comes back to the foreground.
        refreshTabBar();
    }

    /**
     * Guards against calls made before initViews has found the bar.
     */
    public final void refreshTabBar() {
        if (tabBar != null) {
            tabBar.refreshUserInfo();
        }
    }

    /**
     * Static entry used by the failure-view click listeners to rerun requestTags on the given
     * fragment.
     */
    public static void retryLoad(HomeContentPayVideoListOutFragment fragment) {
        fragment.requestTags();
    }

}
