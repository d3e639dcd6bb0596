/*
 * Shows a popularity ranking screen for the user whose uid arrives in the intent: a tab strip over
 * a ViewPager of gift-list pages, plus a bottom bar with the viewer's own standing. initView
 * registers the activity on the application bus and onDestroy unregisters it. In between,
 * onEvent(RankEvent) fills the bottom bar and stores the explanation url that tv_right later opens
 * in a web view. Tab changes go back out on the same bus as ListTypeEvent. The bottom bar and the
 * pager's bottom margin are set together, so the pager never runs under a visible bar.
 */
package com.ixtavik.forum.activity.My;

import gift.ListTypeEvent;
import gift.RankEvent;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixtavik.forum.MyApplication;
import com.ixtavik.forum.R;
import com.ixtavik.forum.activity.LoginActivity;
import com.ixtavik.forum.fragment.adapter.GiftListPagerAdapter;
import com.ixtavik.forum.webviewlibrary.SystemWebviewActivity;
import com.ixtavik.forum.wedgit.PagerSlidingTabStrip;
import com.ixtavik.forum.base.BaseActivity;
import com.qianfanyun.base.util.ImageLoadUtil;
import app.util2.DisplayUtils;
import com.wangjing.utilslibrary.StringUtils2;

import image2.ImageLoader;

import session.UserManager;

/**
 * @ClassName PopularityListActivity
 * @Description 人气榜的界面
 */
public class PopularityListActivity extends BaseActivity {

    /**
     * Bound views are assigned by ButterKnife.bind in init and stay null before that call.
     */
    @BindView(R.id.tabLayout)
    PagerSlidingTabStrip tabLayout;
    @BindView(R.id.vp_content)
    ViewPager vp_content;
    @BindView(R.id.rl_finish)
    RelativeLayout rl_finish;
    /**
     * Created in initView for the uid read from the intent, so every page of this screen belongs
     * to that one user.
     */
    public GiftListPagerAdapter pagerAdapter;
    //底部
    @BindView(R.id.rl_bottom_layout)
    RelativeLayout rl_bottom_layout;

    @BindView(R.id.tv_num)
    TextView tv_num;//排名名次

    @BindView(R.id.img_head)
    ImageView img_head;//用户头像

    @BindView(R.id.tv_name)
    TextView tv_name;//用户名称

    @BindView(R.id.tv_content)
    TextView tv_content;//打赏数额
    @BindView(R.id.ll_go_support)
    LinearLayout ll_go_support;//去打赏
    @BindView(R.id.imv_vip)
    ImageView imv_vip;//是否是vip


    @BindView(R.id.tv_right)
    TextView tv_right;//榜单说明
    /**
     * Written by each onEvent, in both the guest and the logged-in branch; read only by the
     * tv_right click handler.
     */
    public String url;//榜单说明地址

    @BindView(R.id.tv_nologin_text)
    TextView tv_nologin_text;//没有登录的状态

    @Override
    public void init(Bundle savedInstanceState) {
        setContentView(R.layout.activity_popularity_list);
        // Binding must come after setContentView, because the binding looks the views up in the
        // window's decor view.
        ButterKnife.bind(this);
        setSlideBack();
        initView();
    }

    public final void initView() {
        // The check stops a second initView call from registering this activity twice on the
        // shared bus.
        if (!MyApplication.getBus().isRegistered(this)) {
            MyApplication.getBus().register(this);
        }
        // A missing extra gives 0, which is then compared with the current user's uid like any
        // other value.
        int uid = getIntent().getIntExtra("uid", 0);
        // The cast requires vp_content to sit directly in a FrameLayout. The params are changed in
        // place, so the new margin is used at the next layout pass.
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) vp_content.getLayoutParams();
        //这里是自己的话则不显示要去打赏
        if (uid == UserManager.getInstance().getUid()) {
            //表示自己
            rl_bottom_layout.setVisibility(View.GONE);
            params.bottomMargin = 0;
        } else {
            //表示他人
            rl_bottom_layout.setVisibility(View.VISIBLE);
            // 66dp leaves room for the visible bottom bar so the last rows of each page are not
            // covered by it.
            params.bottomMargin = DisplayUtils.dp2px(this, 66.0f);
        }

        // The uid is handed to the adapter so each page can be built for the user whose ranking is
        // shown.
        pagerAdapter = new GiftListPagerAdapter(getSupportFragmentManager(), uid);
        vp_content.setAdapter(pagerAdapter);
        // Called after setAdapter so the strip already has the adapter's pages when it builds its
        // tabs.
        tabLayout.setViewPager(vp_content);

        rl_finish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        vp_content.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Each tab change is posted as a ListTypeEvent carrying the page index, and the pages
                // pick up the index from the bus.
                MyApplication.getBus().post(new ListTypeEvent(position));
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        //前往打赏
        ll_go_support.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!UserManager.getInstance().isLogin()) {
                    // A guest is sent to login and this screen stays open, so the bottom bar is
                    // refreshed once a new RankEvent arrives.
                    Intent intent = new Intent(PopularityListActivity.this, LoginActivity.class);
                    startActivity(intent);
                } else {
                    // A logged-in user gets RESULT_OK returned to the caller, and this screen
                    // closes; the caller decides what happens next.
                    setResult(Activity.RESULT_OK);
                    finish();
                }
            }
        });
        tv_right.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // url stays null until the first RankEvent, so taps before then do nothing.
                if (!StringUtils2.isEmpty(url)) {
                    Intent intent = new Intent(PopularityListActivity.this, SystemWebviewActivity.class);
                    intent.putExtra("url", url);
                    startActivity(intent);
                }
            }
        });
    }

    @Override
    public void setAppTheme() {

    }

    @Override
    public void onBackPressed() {
        finish();
    }



    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in initView so the bus stops delivering RankEvent to a
        // destroyed activity.
        MyApplication.getBus().unregister(this);
    }

    /**
     * Called through the bus. A guest sees only the no-login text and a placeholder avatar. A
     * logged-in user sees rank, avatar, content, the fixed name "我" and a vip badge. Both branches
     * refresh url.
     */
    public void onEvent(RankEvent result) {
        if (!UserManager.getInstance().isLogin()) {
            tv_num.setVisibility(View.GONE);
            tv_content.setVisibility(View.GONE);
            tv_name.setVisibility(View.GONE);
            imv_vip.setVisibility(View.GONE);

            tv_nologin_text.setVisibility(View.VISIBLE);
            tv_nologin_text.setText(result.getContent());
            ImageLoader.INSTANCE.loadResId(img_head, R.mipmap.image_no_login);
            url = result.getUrl();
        } else {
            tv_num.setVisibility(View.VISIBLE);
            tv_content.setVisibility(View.VISIBLE);
            tv_name.setVisibility(View.VISIBLE);
            // This visibility is only provisional; the isVip check below decides whether the badge
            // finally shows.
            imv_vip.setVisibility(View.VISIBLE);

            tv_nologin_text.setVisibility(View.GONE);
            tv_num.setText(result.getRank());
            // Concatenating with an empty string always hands the loader a String, whatever type
            // getAvatar returns.
            ImageLoadUtil.INSTANCE.loadAvatar(img_head, result.getAvatar() + "");
            tv_content.setText(result.getContent());
            tv_name.setText("我");
            // Only the exact value 1 shows the badge; 0, 2 or any other value hides it.
            if (result.getIsVip() == 1) {
                //表示是vip
                imv_vip.setVisibility(View.VISIBLE);
            } else {
                imv_vip.setVisibility(View.GONE);
            }
            url = result.getUrl();
        }
    }
}
