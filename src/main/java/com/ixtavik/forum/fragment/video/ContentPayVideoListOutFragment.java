/*
 * Shows paid videos as a tabbed set of lists. One network request fetches the video tags, and each
 * tag becomes a page holding its own PayContentVideoListFragment inside a ViewPager tied to a
 * sliding tab bar. init looks up both views before requestTags starts, so they exist when the
 * response arrives. A loading view covers the screen until the tags arrive; on failure it shows
 * the error, and a tap on it runs the request again through retryLoad. When the host activity is a
 * PayVideoListActivity, its title follows the selected tag.
 */
package com.ixtavik.forum.fragment.video;

import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewpager.widget.ViewPager;

import com.ixtavik.forum.R;
import com.ixtavik.forum.activity.PayVideoListActivity;
import com.qianfanyun.base.BaseFragment;
import com.ixtavik.forum.base.BaseActivity;
import com.qianfanyun.base.entity.BaseEntity;
import com.qianfanyun.base.entity.infoflowmodule.base.ModuleDataEntity;
import com.qianfanyun.qfui.tablelayout.QFSlidingTabLayout;
import com.wangjing.utilslibrary.ActivityStack;

import java.util.ArrayList;
import java.util.List;

import app.api2.VideoApi;
import http.HttpCallback;
import net.ApiClient;
import retrofit2.Call;

public class ContentPayVideoListOutFragment extends BaseFragment {

    public QFSlidingTabLayout tabLayout;
    public ViewPager viewPager;
    public List<Fragment> fragments = new ArrayList<>();

    public static ContentPayVideoListOutFragment newInstance() {
        return new ContentPayVideoListOutFragment();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_home_video_list;
    }

    @Override
    public void init() {
        initViews();
    }

    public final void requestTags() {
        // This runs on every call, retries included, so the failure view is replaced by the
        // loading state until one of the callbacks below answers.
        mLoadingView.showLoading(false);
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
                                retryLoad(ContentPayVideoListOutFragment.this);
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
                                retryLoad(ContentPayVideoListOutFragment.this);
                            }
                        });
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onSuc(BaseEntity<ModuleDataEntity.DataEntity> modelHttpResponse) {
                // The list may have been left while the tags were on their way.
                if (getActivity() == null) {
                    return;
                }
                List<ModuleDataEntity.DataEntity.ExtEntity.VideoTag> tags = modelHttpResponse.getData().getExt().getTags();
                if (getActivity() instanceof PayVideoListActivity) {
                    // The title starts on the first tag because the pager opens on page 0; an
                    // empty tag list leaves the title unchanged.
                    if (tags.size() > 0) {
                        ((PayVideoListActivity) getActivity()).setNewTitle(tags.get(0).getName());
                    }
                }
                // The adapter uses this fragment's child manager, so the page fragments belong to
                // this fragment.
                viewPager.setAdapter(new ContentVideoTagPagerAdapter(getChildFragmentManager(), tags));
                // A limit equal to the tag count puts every page within reach of the selected one,
                // so all tag pages are built at once; for example, with 4 tags, page 0 also keeps
                // pages 1 to 3.
                viewPager.setOffscreenPageLimit(tags.size());
                // The tab layout takes its titles from the adapter, so it is linked only after
                // setAdapter.
                tabLayout.setViewPager(viewPager);
                viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                    @Override
                    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                    }

                    @Override
                    public void onPageSelected(int position) {
                        // position indexes the same tags list the adapter was built from, so the
                        // title always matches the page shown.
                        if (getActivity() instanceof PayVideoListActivity) {
                            ((PayVideoListActivity) getActivity()).setNewTitle(tags.get(position).getName());
                        }
                    }

                    @Override
                    public void onPageScrollStateChanged(int state) {

                    }
                });
                viewPager.setCurrentItem(0);
                // The loading view is dismissed only here; the failure paths leave it showing the
                // error instead.
                mLoadingView.dismissLoadingView();
            }

        });
    }

    public final void initViews() {
        tabLayout = getRootView().findViewById(R.id.tabLayout);
        viewPager = getRootView().findViewById(R.id.vp_content);
        requestTags();
    }

    /**
     * Builds one page fragment per tag up front, in tag order, so position i pairs tag i with its
     * fragment in both getItem and getPageTitle. getCount reads the fragment list, which has the
     * same length as tags.
     */
    public class ContentVideoTagPagerAdapter extends FragmentPagerAdapter {
        public List<ModuleDataEntity.DataEntity.ExtEntity.VideoTag> tags;
        public ArrayList<Fragment> fragments = new ArrayList<>();

        public ContentVideoTagPagerAdapter(FragmentManager fm, List<ModuleDataEntity.DataEntity.ExtEntity.VideoTag> tags) {
            super(fm);
            this.tags = tags;
            for (ModuleDataEntity.DataEntity.ExtEntity.VideoTag tag : tags) {
                fragments.add(PayContentVideoListFragment.newInstance(tag));
            }
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // The base class detaches the page's fragment; the extra transaction then removes it
            // from the child manager, so a later return to that page goes through getItem, which
            // hands back the same stored instance.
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

    /**
     * Static entry used by the failure-view click listeners to run requestTags again on the given
     * fragment.
     */
    public static void retryLoad(ContentPayVideoListOutFragment fragment) {
        fragment.requestTags();
    }

}
