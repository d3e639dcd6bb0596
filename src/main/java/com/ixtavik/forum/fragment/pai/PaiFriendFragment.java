/*
 * Hosts a three-page friend view: a ViewPager of child pages, a top bar whose center holds sliding
 * tabs, and a notice banner loaded from the server. init binds the pager and reads the arguments.
 * It then either shows an enterprise-account message or runs locateAndLoadNotice. That method may
 * first show a one-time disclaimer, then gets coordinates when coarse location is granted and
 * passes them, or empty strings, to loadNotice. Bus events for login, logout, refresh and user
 * updates rerun the tab bar refresh or the notice load. Preference flags gate the disclaimer, a
 * one-time highlight guide and the closable banner.
 */
package com.ixtavik.forum.fragment.pai;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.RectF;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.ixtavik.forum.MainTabActivity;
import com.ixtavik.forum.MyApplication;
import com.ixtavik.forum.R;
import com.ixtavik.forum.activity.LoginActivity;
import com.ixtavik.forum.activity.My.EditPersonInfoActivity;
import com.ixtavik.forum.activity.NewFriendMeetActivity;
import com.ixtavik.forum.activity.Pai.adapter.PaiFriendPagerAdapter;
import com.ixtavik.forum.entity.NoticeEntity;
import com.ixtavik.forum.util.PermissionUtil;
import com.ixtavik.forum.wedgit.dialog.DisclaimerDialog;
import com.getbase.floatingactionbutton.FloatingActionButton;
import com.ixtavik.forum.base.BaseHomeFragment;
import com.qianfanyun.base.entity.BaseEntity;
import com.qianfanyun.base.entity.LocationResultEntity;
import com.qianfanyun.base.entity.cmd.UpdateUserInfoEvent;
import com.qianfanyun.base.entity.event.LoginOutEvent;
import com.qianfanyun.base.entity.event.pai.PaiFriendRefreshEvent;
import com.qianfanyun.base.entity.event.pai.PaiFriendTabChangeEvent;
import com.qianfanyun.base.wedgit.MainTabBar.MainTabBar;
import com.qianfanyun.qfui.tablelayout.QFSlidingTabLayout;
import com.qianfanyun.skinlibrary.ConfigProvider;
import com.qianfanyun.skinlibrary.bean.config.Entrance;
import com.qianfanyun.skinlibrary.bean.config.Left;
import com.qianfanyun.skinlibrary.bean.config.Right;
import com.wangjing.utilslibrary.ActivityStack;
import com.wangjing.utilslibrary.DensityUtil;
import com.wangjing.utilslibrary.LogUtil;
import com.wangjing.utilslibrary.ResourceUtils;

import location.LocationCallback;
import location.LocationHelper;
import location.LocationHelper2;

import prefs.PreferenceHelper;

import java.util.ArrayList;
import java.util.List;

import shape.HighlightShape;

import app.api.MeetApi2;

import app.storage.PermissionSettingsHelper;

import app.model.LoginSuccessEvent;

import net.ApiClient;

import http.HttpCallback;

import retrofit2.Call;

import session.UserManager;

import app.setting.SettingManager;

import zhy.com.highlight.HighLight;

/**
 * Implements the click listener only for the floating button, which onClick dispatches by view id.
 */
public class PaiFriendFragment extends BaseHomeFragment implements View.OnClickListener {
    public static final String TAG = "PaiFriendFragment";
    /**
     * Request code checked in onActivityResult; a result under this code restarts the
     * locate-and-notice flow.
     */
    public static final int REQUEST_LOCATION = 1;
    @BindView(R.id.viewpager)
    public ViewPager viewpager;
    /**
     * Created in init, so it is null until then; the reload and refresh helpers check it for that
     * reason.
     */
    public PaiFriendPagerAdapter pagerAdapter;

    @BindView(R.id.mainTabBar)
    MainTabBar mainTabBar;

    @BindView(R.id.floatButton)
    FloatingActionButton floatingActionButton;
    /**
     * Set false while the pager is settling after a swipe, and true on every other scroll state.
     */
    public boolean isPageSettled = true;    //页面是否停留
    /**
     * Index of the selected page, kept by onPageSelected and passed to the adapter by
     * reloadCurrentPage and refreshCurrentPage.
     */
    public int currentPage = 0;

    /**
     * Read from the arguments in init; onResume schedules the highlight guide only when this is
     * true.
     */
    public boolean isFromPaiFragment;
    /**
     * When true and only one activity is on the stack, the back button starts the main tab
     * activity in a new task before finishing.
     */
    public boolean isFromAppContext;

    /**
     * Banner views, looked up from the root view at the start of init; the loadNotice callbacks
     * use them.
     */
    public RelativeLayout tipsLayout;
    public TextView tipsText;
    /**
     * Replaced on each locateAndLoadNotice call; the disclaimer button and
     * locateWithPermissionCheck use the latest instance, so that call must have run first.
     */
    public LocationHelper locationService;
    /**
     * Created lazily on the first showFriendAlert call and reused afterwards.
     */
    public DisclaimerDialog disclaimerDialog;

    /**
     * A value of 1 marks an enterprise account: init then shows a message instead of loading the
     * notice, and the edit entrance shows a toast. It is read from settings only when the
     * isFromActivity argument is false.
     */
    public int accountType;

    /**
     * Empty by default; init replaces it with the pagettitle argument.
     */
    public String pageTitle = "";
    /**
     * Set when the guide is shown, and removed in onDestroy.
     */
    public HighLight highlightGuide;

    /**
     * init reads these bundle keys: IsFromPaiFragment, isFromAppContext, pagettitle and
     * isFromActivity.
     */
    public static PaiFriendFragment newInstance(Bundle bundle) {
        PaiFriendFragment f = new PaiFriendFragment();
        f.setArguments(bundle);
        return f;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_pai_friend;
    }

    public void onTabDoubleClick() {

    }

    @Override
    public void init() {
        // Must run before locateAndLoadNotice, because its callbacks write to the banner views.
        findTipsViews();
        // Guarded so that a repeated init does not register twice; onDestroy unregisters.
        if (!MyApplication.getBus().isRegistered(this)) {
            MyApplication.getBus().register(this);//注册EventBus
        }
        // Keeps up to three pages on each side alive, so none of the three pages is destroyed
        // while swiping.
        viewpager.setOffscreenPageLimit(3);
        String title1 = "热门";
        // The second and third titles come from the configured copywriting; the adapter receives
        // the titles in this order.
        String title2 = ConfigProvider.getInstance(mContext).getConfig().getOther_setting().getCopywriting().getFemale_god();
        String title3 = ConfigProvider.getInstance(mContext).getConfig().getOther_setting().getCopywriting().getMale_god();
        String[] tts = {title1, title2, title3};
        pagerAdapter = new PaiFriendPagerAdapter(getChildFragmentManager(), tts);
        viewpager.setAdapter(pagerAdapter);

        viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                currentPage = position;
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                // Only the settling state clears the flag; dragging and idle both set it back to
                // true.
                if (state == ViewPager.SCROLL_STATE_SETTLING) {//正在滑动
                    isPageSettled = false;
                } else if (state == ViewPager.SCROLL_STATE_IDLE && isPageSettled && currentPage == 0) {
                    isPageSettled = true;
                } else {
                    isPageSettled = true;
                }

            }
        });
        // Without arguments this stays false, so accountType is then read from settings.
        boolean isFromActivity = false;
        if (getArguments() != null) {
            isFromPaiFragment = getArguments().getBoolean("IsFromPaiFragment", false);
            isFromAppContext = getArguments().getBoolean("isFromAppContext", false);
            pageTitle = getArguments().getString("pagettitle", "");
            isFromActivity = getArguments().getBoolean("isFromActivity", false);
        }

        // When opened from an activity, accountType is not read here and keeps its current value,
        // which is 0 for a new fragment.
        if (!isFromActivity) {
            accountType = SettingManager.getInstance().getIsEnterprise();
        }

        setPageTitle(mainTabBar.getTvTitle(), pageTitle);
        // An enterprise account only gets the message in the loading view; init then starts no
        // location request and no notice request.
        if (accountType == 1) {
            mLoadingView.showMessage(mContext.getResources().getString(R.string.is_enterprise_message), true);
        } else {
            locateAndLoadNotice();
        }

        floatingActionButton.setOnClickListener(this);
    }

    /**
     * Switches pages on a bus event; index 0 and unknown indexes are ignored, so this event cannot
     * return to the first page.
     */
    public void onEvent(PaiFriendTabChangeEvent event) {
        switch (event.getTabIndex()) {
            case 1:
                viewpager.setCurrentItem(1);
                break;
            case 2:
                viewpager.setCurrentItem(2);
                break;
            default:
                break;
        }
    }

    @Override
    public void onModuleReady(final com.qianfanyun.skinlibrary.bean.config.Module module) {
        // If the views are not bound yet, the method does nothing.
        if (mainTabBar == null) {
            return;
        }
        final View viewTab = LayoutInflater.from(mContext).inflate(R.layout.layout_friend_top_center, null, false);
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(DensityUtil.dp2px(mContext, 200), ViewGroup.LayoutParams.MATCH_PARENT, Gravity.CENTER);
        QFSlidingTabLayout tabLayout = viewTab.findViewById(R.id.tabLayout);
        // With no configured module, a local one is built: left option 100, a back handler, and
        // one right entrance linking to the app scheme with editfriendinfo, entertype=2 and
        // refresh=true.
        if (module == null) {
            com.qianfanyun.skinlibrary.bean.config.Module testModel = new com.qianfanyun.skinlibrary.bean.config.Module();
            Left left = new Left();
            left.setLeft_option(100);
            testModel.setLeft(left);
            mainTabBar.getBackView().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // When launched alone from an app context, finishing would leave no screen, so
                    // the main tab activity is started in a new task first.
                    if (isFromAppContext && ActivityStack.getActivityCount() == 1) {
                        Intent intent = new Intent(mContext, MainTabActivity.class);
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        startActivity(intent);
                        getActivity().finish();
                    } else {
                        getActivity().finish();
                    }
                }
            });
            Right right = new Right();
            List<Entrance> list = new ArrayList<>();
            Entrance entrance = new Entrance();
            entrance.setIcon("icon_edit_data");
            entrance.setDirect(ResourceUtils.getString(R.string.app_name_pinyin) + "://editfriendinfo?entertype=2&refresh=true");
            list.add(entrance);
            right.setFlat_entrances(list);
            testModel.setRight(right);
            mainTabBar.bindModule(testModel);
        } else {
            // A configured module hides the floating button and its label. It tints the tab
            // indicator only when a title color is given; Color.parseColor throws on a malformed
            // value.
            String titleColor = module.getCenter().getTitle_color();
            if (!TextUtils.isEmpty(titleColor)) {
                tabLayout.setIndicatorColor(Color.parseColor(titleColor));
            }
            floatingActionButton.setVisibility(View.GONE);
            getRootView().findViewById(R.id.tv_float_button_word).setVisibility(View.GONE);
            mainTabBar.bindModule(module);
        }
        tabLayout.setViewPager(viewpager);
        mainTabBar.addCenterView(viewTab, layoutParams);

        // A null lookup leaves the entrance without this enterprise-aware click handler.
        View view = mainTabBar.getRightView().getEntranceView("editfriendinfo");
        if (view != null) {
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (accountType != 1) {
                        goEditPersonInfo();
                    } else { //当前为企业账号
                        Toast.makeText(mContext, mContext.getResources().getString(R.string.is_enterprise_message), Toast.LENGTH_LONG).show();
                    }
                }
            });
        }
    }

    public void onTabReselected() {

    }

    @Override
    public void onResume() {
        super.onResume();
        // The pai_friend flag defaults to true and is cleared once the guide shows. The listener
        // waits for layout so that the anchored view has a position.
        if (PreferenceHelper.getInstance().getBoolean("pai_friend", true) && isFromPaiFragment) {
            View view = mainTabBar.getRightView().getEntranceView("editfriendinfo");
            if (view != null) {
                view.getViewTreeObserver().addOnGlobalLayoutListener(globalLayoutListener);
            }
        }
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    /**
     * Runs after layout of the edit entrance. It shows the highlight guide if the flag still
     * allows it, clears the flag, then removes itself so it fires once per registration.
     */
    public ViewTreeObserver.OnGlobalLayoutListener globalLayoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
        @Override
        public void onGlobalLayout() {
            LogUtil.log("paiFriendActivity onGlobalLayoutListener");
            // Checked again because the flag may have been cleared after onResume registered this
            // listener.
            if (PreferenceHelper.getInstance().getBoolean("pai_friend", true)) {
                highlightGuide = new HighLight(mContext)
                        .anchor(getRootView().findViewById(R.id.activity_pai_friend))
                        .addHighLight(R.id.sdw_edit_data, R.layout.highlight_pai_friend,
                                new HighLight.OnPosCallback() {
                                    @Override
                                    public void getPos(float offsetX, float offsetY, RectF rectF, HighLight.MarginInfo viewPosInfo) {
                                        // Positions the guide layout: 30 dp from the right, and its top at 35 dp
                                        // below the top of the highlighted rectangle.
                                        viewPosInfo.rightMargin = DensityUtil.dp2px(mContext, 30);
                                        viewPosInfo.topMargin = rectF.top + DensityUtil.dp2px(mContext, 35);
                                    }
                                }, new HighlightShape());
                highlightGuide.show();
                // Cleared right after showing, so later layouts and resumes skip the guide.
                PreferenceHelper.getInstance().putBoolean("pai_friend", false);
            }

            View view = mainTabBar.getRightView().getEntranceView("editfriendinfo");
            if (view != null) {
                view.getViewTreeObserver().removeGlobalOnLayoutListener(globalLayoutListener);
            }
        }
    };

    //获取top_txt
    public final void locateAndLoadNotice() {
        // While show_friend_alert is true, its default, only the disclaimer is shown and location
        // waits for its OK button. After that, location is tried directly when coarse location is
        // granted. A location error or missing permission still loads the notice, with empty
        // coordinates.
        locationService = LocationHelper2.create();
        if (PreferenceHelper.getInstance().getBoolean("show_friend_alert", true)) {
            showFriendAlert();
        } else {
            if (PermissionSettingsHelper.hasPermission(mContext, Manifest.permission.ACCESS_COARSE_LOCATION)) {
                locationService.startLocation(mContext, new LocationCallback() {
                    @Override
                    public void locationSuccess(LocationResultEntity locationResultModel) {
                        // Coordinates become strings through concatenation with an empty string,
                        // so a longitude of 120.5 is sent as "120.5".
                        loadNotice("" + locationResultModel.getLongitude(), "" + locationResultModel.getLatitude());
                    }

                    @Override
                    public void locationError(String errMsg) {
                        loadNotice("", "");
                    }
                });
            } else {
                loadNotice("", "");
            }
        }
    }

    /**
     * The OK handler dismisses the dialog and clears show_friend_alert, so later calls skip the
     * dialog. It then runs the same permission-gated location and notice load as
     * locateAndLoadNotice.
     */
    public final void showFriendAlert() {
        if (disclaimerDialog == null) {
            disclaimerDialog = new DisclaimerDialog(mContext);
        }
        disclaimerDialog.showDisclaimer("免责声明", getResources().getString(R.string.pai_friend_alert), "我知道了");
        disclaimerDialog.setOkClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                disclaimerDialog.dismiss();
                PreferenceHelper.getInstance().putBoolean("show_friend_alert", false);
                if (PermissionSettingsHelper.hasPermission(mContext, Manifest.permission.ACCESS_COARSE_LOCATION)) {
                    locationService.startLocation(mContext, new LocationCallback() {
                        @Override
                        public void locationSuccess(LocationResultEntity locationResultModel) {
                            loadNotice("" + locationResultModel.getLongitude(), "" + locationResultModel.getLatitude());
                        }

                        @Override
                        public void locationError(String errMsg) {
                            loadNotice("", "");
                        }
                    });
                } else {
                    loadNotice("", "");
                }
            }
        });
    }

    public final void loadNotice(String longitude, String latitude) {
        // On success the banner shows when number is nonzero, txt is non-empty and friend_tips is
        // still true. A number of 2 shows it regardless of those checks; any other result hides
        // it. A non-success ret hides it, and a network failure leaves it unchanged.
        ApiClient.getInstance().create(MeetApi2.class).getMeetNotice(longitude, latitude).enqueue(new HttpCallback<BaseEntity<NoticeEntity.NoticeEntityData>>() {
            @Override
            public void onSuc(final BaseEntity<NoticeEntity.NoticeEntityData> entity) {
                if (entity.getData().getNumber() != 0 && !TextUtils.isEmpty(entity.getData().getTxt())
                        && PreferenceHelper.getInstance().getBoolean("friend_tips", true)) {
                    handleTips(entity);
                } else if (entity.getData().getNumber() == 2) {
                    handleTips(entity);
                } else {
                    tipsLayout.setVisibility(View.GONE);
                }
            }

            @Override
            public void onOtherRet(BaseEntity<NoticeEntity.NoticeEntityData> entity, int ret) {
                tipsLayout.setVisibility(View.GONE);
            }

            @Override
            public void onFail(Call<BaseEntity<NoticeEntity.NoticeEntityData>> call, Throwable t, int httpCode) {

            }

            @Override
            public void onAfter() {

            }

            // A number of 2 makes the banner permanent: the close button is hidden, matching the
            // success branch that ignores friend_tips for it.
            private void handleTips(final BaseEntity<NoticeEntity.NoticeEntityData> entity) {
                ImageView close = tipsLayout.findViewById(R.id.iv_delete);
                if (entity.getData().getNumber() == 2) {
                    close.setVisibility(View.GONE);
                } else {
                    close.setVisibility(View.VISIBLE);
                }
                // the close button's word goes with it
                tipsLayout.findViewById(R.id.tv_delete).setVisibility(close.getVisibility());
                tipsLayout.setVisibility(View.VISIBLE);
                tipsText.setText(entity.getData().getTxt());
                // Tapping the banner acts on number: 1 and 2 open the profile editor, 3 requests
                // location and reloads the notice, and other values do nothing.
                tipsLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        int type = entity.getData().getNumber();
                        switch (type) {
                            case 1:
                                goEditPersonInfo();
                                break;
                            case 2:
                                goEditPersonInfo();
                                break;
                            case 3:
                                locateWithPermissionCheck();
                                break;
                            default:
                                break;
                        }
                    }
                });
                // Closing stores friend_tips as false, which hides later banners except those with
                // number 2.
                close.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        PreferenceHelper.getInstance().putBoolean("friend_tips", false);
                        tipsLayout.setVisibility(View.GONE);
                    }
                });
            }
        });
    }

    /**
     * A logged-in user goes to the profile editor with type 2 and refresh true; anyone else goes
     * to login. SINGLE_TOP avoids stacking a second editor on top of one already shown.
     */
    public void goEditPersonInfo() {
        if (UserManager.getInstance().isLogin()) {
            Intent i = new Intent(mContext, EditPersonInfoActivity.class);
            i.putExtra("type", 2);
            i.putExtra("refresh", true);
            i.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
            startActivity(i);
        } else {
            Intent i = new Intent(mContext, LoginActivity.class);
            startActivity(i);
        }
    }

    /**
     * Looks the banner views up in the root view, so the root must already be inflated.
     */
    public final void findTipsViews() {
        tipsLayout = getRootView().findViewById(R.id.rl_tips);
        tipsText = getRootView().findViewById(R.id.tv_tips);
    }

    /**
     * Unlike the other location paths, a location error here only shows a toast and loads nothing,
     * and a denied permission does nothing.
     */
    public final void locateWithPermissionCheck() {
        PermissionUtil.checkLocationPermission(getActivity(), new PermissionUtil.PermissionCallback() {
            @Override
            public void hasPermission() {
                locationService.startLocation(mContext, new LocationCallback() {
                    @Override
                    public void locationError(String msg) {
                        Toast.makeText(mContext, "定位失败", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void locationSuccess(LocationResultEntity result) {
                        loadNotice(result.getLongitude() + "", result.getLatitude() + "");
                    }
                });
            }

            @Override
            public void noPermission() {

            }
        });
    }

    /**
     * Logout and login both refresh the tab bar and rerun the notice flow, which shows the
     * disclaimer again if it was never confirmed.
     */
    public void onEventMainThread(LoginOutEvent event) {
        refreshTabBar();
        locateAndLoadNotice();
    }

    public void onEvent(LoginSuccessEvent event) {
        refreshTabBar();
        locateAndLoadNotice();
    }

    /**
     * Skips the refresh when the bar is unbound, and logs any exception instead of letting it
     * propagate.
     */
    public final void refreshTabBar() {
        try {
            if (mainTabBar != null) {
                mainTabBar.refresh();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void onEvent(PaiFriendRefreshEvent event) {
        locateAndLoadNotice();
    }

    /**
     * A user info change only refreshes the tab bar; the notice is not reloaded.
     */
    public void onEvent(UpdateUserInfoEvent event) {
        refreshTabBar();
    }

    @Override
    public void onClick(View v) {
        // Only the floating button is registered with this listener; it opens the meeting screen.
        switch (v.getId()) {
            case R.id.floatButton:
                Intent intent = new Intent(mContext, NewFriendMeetActivity.class);
                startActivity(intent);
                break;
            default:
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result code under REQUEST_LOCATION restarts the flow.
        if (requestCode == REQUEST_LOCATION)
            locateAndLoadNotice();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            // For request 124, a granted first result reruns the full flow; a denial or an empty
            // result loads the notice without coordinates.
            case 124:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    locateAndLoadNotice();
                } else {
                    loadNotice("", "");
                }
                break;
            default:
                break;
        }
    }

    /**
     * Delegates to the adapter with the selected page index; this does nothing before init creates
     * the adapter.
     */
    public void reloadCurrentPage() {
        if (pagerAdapter != null) {
            pagerAdapter.reloadFragment(currentPage);
        }
    }

    public void refreshCurrentPage() {
        if (pagerAdapter != null) {
            pagerAdapter.refreshFragment(currentPage);
        }
    }

    @Override
    public void onDestroy() {
        // Guide removal is wrapped so that a failure there is logged and does not stop
        // unregistering or super.onDestroy.
        try {
            if (highlightGuide != null) {
                highlightGuide.remove();
                highlightGuide = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        MyApplication.getBus().unregister(this);//解除EventBus的注册
        super.onDestroy();
    }
}
