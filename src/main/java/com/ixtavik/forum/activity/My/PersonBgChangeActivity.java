/*
 * Shows a swipeable full-screen pager of background images and submits the one currently displayed
 * as the user's background. The launch intent supplies a zero-based start index under
 * SELECT_BG_INDEX and a serialized list under "allData" inside the "data" bundle. That list drives
 * the pager adapter, the "n/total" title and the submission, all indexed by pager position. Each
 * page change refreshes the title and shows the change button only for enabled entries. Submitting
 * sends the current entry's URL to the server; on a zero result the screen closes, after either a
 * toast or a BgUpdateEvent on the application bus.
 */
package com.ixtavik.forum.activity.My;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixtavik.forum.MyApplication;
import com.ixtavik.forum.R;
import com.ixtavik.forum.base.BaseActivity;
import com.qianfanyun.base.entity.BaseEntity;
import com.qianfanyun.base.entity.my.BgEntity;
import com.qianfanyun.base.entity.my.BgListEntity;

import java.util.List;

import app.api2.UserApi;
import event.BgUpdateEvent;
import http.HttpCallback;
import image2.ImageLoader;
import image2.ImageOptions;
import net.ApiClient;
import retrofit2.Call;

public class PersonBgChangeActivity extends BaseActivity {
    /**
     * Intent extra key for the zero-based page to open on; a missing extra falls back to page 0.
     */
    public static final String SELECT_BG_INDEX = "select_bg_index";
    @BindView(R.id.viewpager)
    ViewPager viewPager;
    @BindView(R.id.rl_finish)
    RelativeLayout rl_finish;
    @BindView(R.id.rl_change)
    RelativeLayout rl_change;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tool_bar)
    Toolbar toolbar;
    public BgPagerAdapter pagerAdapter;
    public int[] bgImageIds = {R.mipmap.bg_webp_1, R.mipmap.bg_webp_2, R.mipmap.bg_webp_3, R.mipmap.bg_webp_4, R.mipmap.bg_webp_5, R.mipmap.bg_webp_6, R.mipmap.bg_webp_7, R.mipmap.bg_webp_8, R.mipmap.bg_webp_9, R.mipmap.bg_webp_10, R.mipmap.bg_webp_11, R.mipmap.bg_webp_12};
    /**
     * Zero-based start page from the intent; it is read only during setup, and later positions
     * come from the pager itself.
     */
    public int selectedIndex = 0;
    /**
     * Background entries from the launching intent; the page count, the title counter, the button
     * visibility and the submitted URL all index into this list.
     */
    public List<BgListEntity.BgList> bgList;

    @Override
    public void init(Bundle savedInstanceState) {
        setContentView(R.layout.activity_person_bg_change);
        setSlideBack();
        // Binding must follow setContentView so the annotated views exist; initView uses them
        // right away.
        ButterKnife.bind(this);
        Intent intent = getIntent();
        selectedIndex = intent.getIntExtra(SELECT_BG_INDEX, 0);
        Bundle bundle = intent.getBundleExtra("data");
        // The list must be assigned before initView, because both updatePageInfo and the adapter
        // read it immediately.
        bgList = (List<BgListEntity.BgList>) bundle.getSerializable("allData");
        initView();
    }

    public final void initView() {
        // updatePageInfo expects a one-based page, so the index is shifted; index 2 in a list of
        // 12 shows "3/12". This explicit call sets the first title, since the page listener is
        // added only after setCurrentItem.
        updatePageInfo(selectedIndex + 1);
        setSupportActionBar(toolbar);
        // Clears the toolbar's default start and end insets so the custom title bar spans the full
        // width.
        toolbar.setContentInsetsAbsolute(0, 0);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        pagerAdapter = new BgPagerAdapter(this);
        viewPager.setAdapter(pagerAdapter);
        // Called after setAdapter so the pager has items to jump to.
        viewPager.setCurrentItem(selectedIndex);
        // Keeps up to three pages on each side of the current one alive; pages farther away go
        // through destroyItem.
        viewPager.setOffscreenPageLimit(3);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Converts the pager's zero-based position to the one-based page that
                // updatePageInfo expects.
                updatePageInfo(position + 1);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        rl_finish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        rl_change.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submitBg();
            }
        });

    }

    public final void submitBg() {
        // The URL and one-based position are captured before the request, so the callback reports
        // the page shown at tap time even if the user swipes meanwhile.
        final String imgUrl = bgList.get(viewPager.getCurrentItem()).getUrl();
        final int position = viewPager.getCurrentItem() + 1;
        // Disabled to block repeat submissions while the request is in flight; the failure and
        // non-success callbacks enable it again.
        rl_change.setEnabled(false);
        ApiClient.getInstance().create(UserApi.class).uploadBackground(imgUrl + "").enqueue(new HttpCallback<BaseEntity<BgEntity>>() {
            @Override
            public void onAfter() {
            }

            @Override
            public void onFail(Call<BaseEntity<BgEntity>> call, Throwable t, int flag) {
                rl_change.setEnabled(true);
            }

            @Override
            public void onOtherRet(BaseEntity<BgEntity> data, int flag) {
                rl_change.setEnabled(true);
            }

            @Override
            public void onSuc(BaseEntity<BgEntity> data) {
                // Only a zero ret is acted on here, and in that case the screen closes either way.
                if (data.getRet() == 0) {
                    // When the response's is_check is 1, only a toast is shown; for any other
                    // value, listeners receive the one-based position and the URL through
                    // BgUpdateEvent.
                    if (data.getData().getIs_check() == 1) {
                        Toast.makeText(mContext, "提交成功，等待审核中", Toast.LENGTH_SHORT).show();
                    } else {
                        MyApplication.getBus().post(new BgUpdateEvent(position, imgUrl, true));
                    }
                    finish();
                }
            }
        });
    }

    @Override
    public void onBackPressed() {
        finish();
    }

    /**
     * page is one-based, so page - 1 indexes bgList and page must lie in 1..size. The change
     * button is shown only when that entry's is_enable is 1, and is removed from layout otherwise.
     */
    public final void updatePageInfo(int page) {
        String showPage = page
                + "/" + bgList.size();
        tv_title.setText(showPage);
        if (bgList.get(page - 1).getIs_enable() == 1) {
            rl_change.setVisibility(View.VISIBLE);
        } else {
            rl_change.setVisibility(View.GONE);
        }
    }


    @Override
    public void setAppTheme() {

    }

    /**
     * Non-static inner class, so it reads the activity's bgList directly and the page count tracks
     * that list's size.
     */
    public class BgPagerAdapter extends PagerAdapter {
        public Context context;
        public LayoutInflater inflater;

        public BgPagerAdapter(Context context) {
            this.context = context;
            this.inflater = LayoutInflater.from(context);
        }

        @Override
        public int getCount() {
            return bgList.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // The key returned by instantiateItem is the page view itself, so identity comparison
            // is enough.
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // Inflated without attaching, because the view is added to the container explicitly
            // below.
            View view = inflater.inflate(R.layout.item_select_bg_detail, container, false);
            ImageView imgBg = view.findViewById(R.id.img_bg);
            // Shows a placeholder while loading, and the first local background drawable if
            // loading fails.
            ImageOptions options = ImageOptions.Companion.emptyBuilder()
                    .skipMemoryCache(false)
                    .errorRes(R.mipmap.bg_webp_1)
                    .placeholderRes(R.mipmap.bg_classify_noimage)
                    .build();
            ImageLoader.INSTANCE.loadUrlWithOptions(imgBg, bgList.get(position).getUrl(), options);
            // The page view is added to the container and returned as the key that
            // isViewFromObject and destroyItem receive.
            container.addView(view, 0);
            return view;
        }

        /**
         * Removes the page's view from the container once it leaves the offscreen window.
         */
        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }
    }
}
