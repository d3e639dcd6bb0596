/*
 * Shows the home page of a person or a shop. It takes the target uid from a deep-link URI or from
 * intent extras, fetches the profile, and then does one of two things: for personal accounts it
 * fills a scrollable header list and a tabbed pager of fragments, and for shops it loads the share
 * URL into a web view fragment. init(Bundle) must run first, because it binds views, registers on
 * the app event bus, builds the header adapter and dialogs, and then calls getData. On success,
 * getData stores companyData and drives applyExtItem, applyCompanyData and applyTopBarState.
 * Follow, blacklist, gift and say-hi actions are sent as network calls. Their callbacks patch the
 * cached header data and post bus events so the screens that opened this page can update their
 * rows.
 */
package com.ixtavik.forum.activity.My;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.ixtavik.forum.MyApplication;
import com.ixtavik.forum.R;
import com.ixtavik.forum.activity.Chat.ChatActivity;
import com.ixtavik.forum.activity.LoginActivity;
import com.ixtavik.forum.activity.My.adapter.UserHeaderDelegateAdapter;
import com.ixtavik.forum.activity.adapter.CompanyActivityPagerAdapter;
import com.ixtavik.forum.entity.my.ResultUserCheckRelationEntity;
import com.ixtavik.forum.entity.pai.PaiHiEntity;
import com.ixtavik.forum.fragment.person.AlbumFragment;
import com.ixtavik.forum.fragment.person.BlendFragment;
import com.ixtavik.forum.fragment.person.DataListFragment;
import com.ixtavik.forum.webviewlibrary.SystemWebViewFragment;
import com.ixtavik.forum.wedgit.Button.VariableStateButton;
import com.ixtavik.forum.wedgit.dialog.PaiFriendRecommendDialog;
import com.ixtavik.forum.wedgit.dialog.ShareDialog;
import com.quadalio.qfim.core.AccountManager;
import com.quadalio.qfim.db.dbhelper.model.im.QfMessage;
import com.ixtavik.forum.base.BaseActivity;
import com.qianfanyun.base.entity.BaseEntity;
import com.qianfanyun.base.entity.NoDataEntity;
import com.qianfanyun.base.entity.PrivacyEntity;
import com.qianfanyun.base.entity.event.gift.GiftResultEvent;
import com.qianfanyun.base.entity.event.pai.PaiGreetEvent;
import com.qianfanyun.base.entity.gift.GiftSourceEntity;
import com.qianfanyun.base.entity.infoflowmodule.base.ModuleItemEntity;
import com.qianfanyun.base.entity.my.CompanyActivityEntity;
import com.qianfanyun.base.entity.my.PersonHeadItemEntity;
import com.qianfanyun.base.entity.pai.PaiChatEntity;
import com.qianfanyun.base.entity.webview.LocalShareEntity;
import com.qianfanyun.base.entity.webview.ShareEntity;
import com.qianfanyun.base.module.base.ModuleDivider;
import com.qianfanyun.base.util.DrawableTintUtil;
import com.qianfanyun.base.util.RequestHolder;
import com.qianfanyun.base.util.TipHelper;
import com.qianfanyun.base.wedgit.dialog.gift.GiftDialog;
import com.qianfanyun.base.wedgit.myscrolllayout.ScrollableHelper;
import com.qianfanyun.base.wedgit.myscrolllayout.ScrollableLayout;
import com.qianfanyun.qfui.rlayout.RImageView;
import com.qianfanyun.qfui.tablelayout.QFSlidingTabLayout;
import com.qianfanyun.skinlibrary.ConfigProvider;
import com.qianfanyun.skinlibrary.bean.config.Chat;
import com.qianfanyun.skinlibrary.bean.config.Global_icon;
import com.wangjing.utilslibrary.ColorUtil;
import com.wangjing.utilslibrary.DensityUtil;
import com.wangjing.utilslibrary.LogUtil;
import com.wangjing.utilslibrary.StringUtils2;

import avatar.AvatarRefreshEvent;

import app.share.dialog.BlackListDialog;
import app.share.dialog.ProgressDialogFactory;

import java.util.ArrayList;
import java.util.List;

import app.api.MeetApi2;

import app.api2.StatusRequester;
import app.api2.UserApi;

import retrofit2.Call;

import app.model.BlacklistChangedEvent;
import app.model.UserFollowState;
import app.model.FollowUserEvent;
import com.qianfanyun.base.entity.event.my.UpdateMyFollowEvent;
import app.model.NameChangedEvent;
import event.BgUpdateEvent;
import event.ZanFollowEvent;
import event.ActiveFollowEvent;

import listener.ShareListener;

import tab.OnTabSelectListener;

import net.ApiClient;

import model.task.TextHolder;

import screen.ScreenUtil;

import image2.ImageLoader;
import image2.ImageOptions;

import chatsend.ChatMessenger;

import app.setting.SettingManager;

import session.UserManager;

import app.settings.AppConfig;

import http.HttpCallback;

/**
 * 主页 包含个人、商家
 */
public class PersonHomeActivity extends BaseActivity {
    /**
     * Passed as the tag of the say-hi recommend dialog and compared in onEvent(PaiGreetEvent), so
     * greet events carrying another tag are ignored here.
     */
    public static final String TAG = PersonHomeActivity.class.getSimpleName();
    /**
     * When a result with this request code comes back as RESULT_OK, onActivityResult opens the
     * gift dialog.
     */
    public static final int REQUEST_CODE_LIST = 291;
    /**
     * When a result with this request code comes back as RESULT_OK, onActivityResult sets
     * needReload and fetches the profile again.
     */
    public static final int REQUEST_ALBUM_CODE = 1000;
    public static final String BLACKLIST_TAG = "BLACK_LIST";

    @BindView(R.id.cl_root)
    RelativeLayout cl_root;
    @BindView(R.id.rl_title)
    LinearLayout rl_title;
    @BindView(R.id.rl_share)
    RelativeLayout rl_share;
    @BindView(R.id.scrollableLayout)
    ScrollableLayout scrollableLayout;
    /**
     * Its height is set to the status bar height in init() so the title row sits below the status
     * bar.
     */
    @BindView(R.id.space_company)
    View topSpace;
    @BindView(R.id.tabs)
    QFSlidingTabLayout mPagerSlidingTabStrip;
    @BindView(R.id.viewpager)
    ViewPager mViewPager;
    @BindView(R.id.tv_title_bakname)
    TextView tv_title_bakname;
    @BindView(R.id.tv_title_username)
    TextView tv_title_username;
    /**
     * Hidden until the active button expands; onClick shows it only when the app is not in review.
     */
    @BindView(R.id.iv_gift_company)
    RImageView ivGift;
    /**
     * Hidden until the active button expands; onClick shows it only when the say-hi config value
     * is 1.
     */
    @BindView(R.id.iv_sayhi_company)
    RImageView ivSayhi;
    @BindView(R.id.tv_black_msg)
    TextView tv_black_msg;
    @BindView(R.id.iv_black_msg)
    ImageView iv_black_msg;
    @BindView(R.id.ll_blacklist)
    LinearLayout ll_blacklist;
    @BindView(R.id.iv_active_company)
    RImageView ivActive;
    @BindView(R.id.fl_shop_container)
    FrameLayout flShopContainer;
    @BindView(R.id.rv_header)
    RecyclerView rv_header;
    @BindView(R.id.icon_more)
    ImageView icon_more;
    @BindView(R.id.icon_arrow_left)
    ImageView icon_arrow_left;

    @BindView(R.id.divider_bottom)
    View divider_bottom;
    /**
     * Shown only while a personal page is scrolled fully up (ratio exactly 1) in the scroll
     * listener.
     */
    @BindView(R.id.iv_avatar)
    ImageView ivTopAvatar;
    /**
     * Its text is one of two literals that onClick compares to choose between following and
     * opening a chat.
     */
    @BindView(R.id.bt_care_top)
    VariableStateButton btTopFollow;
    /**
     * Container of the gift and say-hi actions; hidden on the viewer's own page, on logged-off
     * accounts and when gender is 0.
     */
    @BindView(R.id.view_active_company)
    LinearLayout activeView;

    /**
     * Renders the header modules; loadEntityData is called again after follow changes so the
     * patched fan count is drawn.
     */
    public UserHeaderDelegateAdapter headerAdapter;
    public VirtualLayoutManager layoutManager;

    /**
     * Copied from the profile's ext item; 1 selects the personal layout (dark root, transparent
     * bar, scroll fading) and any other value the shop layout.
     */
    public int isUser;
    public PopupWindow popupWindow;
    public View popupView;
    public String userName;
    /**
     * Stays at its default until getData reads user_id from the profile response; all follow,
     * gift, chat and blacklist calls use it.
     */
    public int userId;
    /**
     * The logged-in uid read in init(); comparing it with userId hides actions on the viewer's own
     * page.
     */
    public int myUserId;
    public String remarkName;
    public String avatarUrl;
    public String huanxinId;
    public String headerAvatar;
    /**
     * Mirrors the server's is_follow (0 or 1); updated after a successful follow request and on
     * received UserFollowState events.
     */
    public int followState;
    public int beFollowedState;
    public int isServiceAccount;
    public int isJoinMeet;
    public boolean isVip = false;    // 是否是vip用户

    public GiftDialog giftDialog;

    /**
     * Toggled by the active button; true while the gift and say-hi icons are expanded.
     */
    public boolean activeExpanded = false;//活跃展开
    /**
     * Last profile response. Follow code treats element 0 of its top list as the personal head
     * module and patches its fan count in place.
     */
    public CompanyActivityEntity.DataEntity companyData;
    /**
     * Replaced by the server's tab list in applyExtItem; setupTabs removes unknown tab types from
     * this same list.
     */
    public List<CompanyActivityEntity.ExtItemEntity.TabsBean> tabs = new ArrayList<>();
    public CompanyActivityPagerAdapter pagerAdapter;

    /**
     * Row index of this user in the list that opened the page, or -1 when not passed; echoed back
     * in follow events.
     */
    public int activePosition = -1;
    /**
     * Set before a reload after an album change so applyCompanyData does not rebuild tabs and
     * visibility a second time.
     */
    public boolean needReload = false;

    public StatusRequester blacklistRequest;//黑名单
    public ProgressDialog loadingDialog;//拉黑弹窗

    public ProgressDialog followProgressDialog;

    public CompanyActivityEntity.ExtItemEntity.ShareBean shareInfo;
    /**
     * Target uid as a string from the URI or extras; init() maps an empty value to "0", and
     * init(Bundle) then shows the empty view instead of loading.
     */
    public String targetUid = "";
    /**
     * Written by the fail, other-ret or success callback of the blacklist request and shown by its
     * onAfter.
     */
    public String toastMessage = "";
    public BlackListDialog loginDialog;
    /**
     * Prefix for the blacklist result toast, chosen from isAdd in updateBlacklist.
     */
    public String blacklistAction = "";
    public ShareDialog shareDialog;
    public boolean fromTaskRoot = false;
    public String enterType;

    /**
     * Passed to the share report entity as a boolean (value 1 means true).
     */
    public int inBlacklist;//黑名单
    /**
     * When 1, onFollowClick shows a refusal toast and sends no follow request.
     */
    public int inHerBlacklist = 0;//是否在用户的黑名单中
    public boolean fromTwentyFourActive = false;//是否从24小时活跃页面进入
    public boolean fromTotalActive = false;//是否从总活跃页面进入
    public boolean fromZanActive = false;//是否从赞进入

    /**
     * Privacy value from home_page_privacy, -1 until loaded; handed to AlbumFragment and to follow
     * events.
     */
    public int listHowLong = -1;
    public int listWho = -1;

    public ProgressDialog hiProgressDialog;
    public RequestHolder<ResultUserCheckRelationEntity> sayHiTarget;
    public PaiFriendRecommendDialog sayHiDialog;
    /**
     * Set after a successful follow; the scroll listener then pushes followState into the header
     * once, when the user is near the top.
     */
    public boolean followChanged = false;

    /**
     * Index of the type-3 tab in the final tab list, or -1 when there is none; used for the
     * enter_jiayou entry.
     */
    public int dataListTabIndex = -1;

    /**
     * Requires login, otherwise opens the login screen. The gift source has type 4, and the viewed
     * user is both the recipient and the target. Because the field is cleared right after showing,
     * every call builds a new GiftDialog.
     */
    public final void sendGift() {
        if (UserManager.getInstance().isLogin()) {
            if (giftDialog == null) {
                giftDialog = new GiftDialog();
            }
            GiftSourceEntity entity = new GiftSourceEntity();
            entity.setType(4);
            entity.setToUid(userId);
            entity.setTargetId(userId);
            giftDialog.showGift(getSupportFragmentManager(), entity);
            giftDialog = null;
        } else {
            openLogin();
        }
    }

    /**
     * state is 1 to follow and 0 to unfollow. The top button is disabled until onAfter so repeated
     * taps cannot queue requests. The shared progress dialog is created in initPopup; if it is
     * already showing, it is dismissed and shown again with the message the caller just set.
     */
    public final void requestFollow(int state) {
        btTopFollow.setEnabled(false);
        if (followProgressDialog != null) {
            if (followProgressDialog.isShowing()) {
                followProgressDialog.dismiss();
            }
            followProgressDialog.show();

        }
        ApiClient.getInstance().getService(UserApi.class).followUser(userId + "", state).enqueue(new HttpCallback<BaseEntity<String>>() {
            @Override
            public void onAfter() {
                btTopFollow.setEnabled(true);
                if (followProgressDialog != null) {
                    if (followProgressDialog.isShowing()) {
                        followProgressDialog.dismiss();
                    }
                }
                // The head module's data is a JSON object. It is converted to
                // PersonHeadItemEntity, the fans string is changed by one, and the result is
                // written back. For example, fans "12" with state 0 becomes "11", and with state 1
                // it becomes "13". A missing top list or a non-numeric fans value throws, is
                // caught and logged, and the header is left unchanged.
                try {
                    List<ModuleItemEntity> top = companyData.getTop();
                    ModuleItemEntity moduleItemEntity = companyData.getTop().get(0);
                    PersonHeadItemEntity headItemEntity =
                            (PersonHeadItemEntity) getInfoFlowEntity(moduleItemEntity.getData(), PersonHeadItemEntity.class);
                    int fans = Integer.parseInt(headItemEntity.getFans());
                    headItemEntity.setFans((state == 0 ? fans - 1 : fans + 1) + "");
                    // The entity is re-serialized and parsed back into a JSON object so
                    // getInfoFlowEntity can cast it again on the next patch.
                    moduleItemEntity.setData(JSON.parse(JSON.toJSONString(headItemEntity)));
                    top.set(0, moduleItemEntity);
                    companyData.setTop(top);
                    headerAdapter.loadEntityData(companyData);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }


            @Override
            public void onFail(Call<BaseEntity<String>> call, Throwable t, int id) {
            }

            @Override
            public void onOtherRet(BaseEntity<String> entity, int ret) {
            }

            @Override
            public void onSuc(BaseEntity<String> entity) {
                // Only ret 0 counts as success. Other values reach this method but leave state,
                // button and events unchanged.
                if (entity.getRet() == 0) {
                    if (shareDialog != null) {
                        shareDialog.updateShareOptions(state == 1);
                    }
                    followState = state;
                    followChanged = true;
                    // The third constructor argument is false; this class's own UserFollowState
                    // handler acts only when isReceive() is true.
                    MyApplication.getBus().post(new UserFollowState(userId + "",
                            state, false));
                    // Only one list event is posted. The like-list flag wins over the 24-hour and
                    // total active flags, so a page opened from the like list notifies only that
                    // list.
                    if (fromZanActive) {
                        ZanFollowEvent event = new ZanFollowEvent();
                        event.setActivePosition(activePosition);
                        event.setFollow(state);
                        event.setFromZanActive(fromZanActive);
                        event.setBeFollowedState(beFollowedState);
                        event.setListHowLong(listHowLong);
                        event.setListWho(listWho);
                        MyApplication.getBus().post(event);
                    } else if (fromTwentyFourActive || fromTotalActive) {
                        ActiveFollowEvent event = new ActiveFollowEvent();
                        event.setActivePosition(activePosition);
                        event.setFrom24(fromTwentyFourActive);
                        event.setFromTotal(fromTotalActive);
                        event.setFollow(state);
                        event.setBeFollowedState(beFollowedState);
                        event.setListHowLong(listHowLong);
                        event.setListWho(listWho);
                        MyApplication.getBus().post(event);
                    }
                    // Switches the top button to the chat label, the same literal onClick compares
                    // to route to openChat.
                    if (state == 1) {
                        btTopFollow.setText("聊天");
                        btTopFollow.setBgColor(Color.parseColor("#FF7154"));
                        TipHelper.INSTANCE.showTip(mContext, 2);
                    }
                    // These two events are posted on every successful follow change, whatever
                    // screen opened this page.
                    MyApplication.getBus().post(new FollowUserEvent(userId, state));
                    MyApplication.getBus().post(new UpdateMyFollowEvent());
                }
            }
        });
    }

    /**
     * The PERSON_HOME extra with value 1 lets the login screen know it was opened from a home
     * page.
     */
    public final void openLogin() {
        Intent intent = new Intent(mContext, LoginActivity.class);
        intent.putExtra("PERSON_HOME", 1);
        mContext.startActivity(intent);
    }

    /**
     * 点击关注的popup
     */
    public final void initPopup() {
        // Created once and shared with requestFollow and onFollowClick, which call setMessage on
        // it, so initPopup must run before any follow action; init() does this.
        if (followProgressDialog == null) {
            followProgressDialog = ProgressDialogFactory.create(mContext);
            followProgressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        }
        popupView = LayoutInflater.from(mContext).inflate(R.layout.item_unfollow_user, null);
        // The popup is focusable, and a non-null background drawable is set so it can close on
        // outside touches. The drawable is transparent so the inflated layout shows as designed.
        popupWindow = new PopupWindow(popupView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setContentView(popupView);
        popupWindow.setTouchable(true);
        ColorDrawable colorDrawable = new ColorDrawable(ContextCompat.getColor(mContext,
                R.color.transparent));
        popupWindow.setBackgroundDrawable(colorDrawable);
        // The whole popup view is the unfollow trigger. It closes the popup and sends
        // requestFollow(0), or opens the login screen when the viewer is logged out.
        popupView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (UserManager.getInstance().isLogin()) {
                    followProgressDialog.setMessage("正在取消关注...");
                    popupWindow.dismiss();
                    requestFollow(0);
                } else {
                    openLogin();
                }
            }
        });
    }


    public final void setupTabs() {
        if (tabs == null) tabs = new ArrayList<>();
        // The fragment list is built in the same order as tabs. A tab of an unknown type has no
        // fragment, so it is dropped from tabs and both lists stay the same length.
        final List fragments = new ArrayList<>();
        // Each known type maps to one fragment. Types 1, 4 and 5 all use BlendFragment with the
        // type passed through, and type 6 opens the tab's URL in a web view.
        for (int i = 0; i < tabs.size(); i++) {
            switch (tabs.get(i).getType()) {
                case 1:
                    fragments.add(BlendFragment.newInstance(userId, 1));
                    break;
                case 2:
                    fragments.add(AlbumFragment.newInstance(userId, listWho, listHowLong, followState, beFollowedState));
                    break;
                case 3:
                    fragments.add(DataListFragment.newInstance(userId));
                    // This index stays valid because removals only happen at positions already
                    // passed or at later positions, never before an earlier recorded index.
                    dataListTabIndex = i;
                    break;
                case 4:
                    fragments.add(BlendFragment.newInstance(userId, 4));
                    break;
                case 5:
                    fragments.add(BlendFragment.newInstance(userId, 5));
                    break;
                case 6:
                    SystemWebViewFragment systemWebViewFragment =
                            SystemWebViewFragment.newInstanceWithToolbar(tabs.get(i).getUrl(), "", false, true);
                    fragments.add(systemWebViewFragment);
                    break;

                default:
                    // After the removal, i is decremented so the loop's i++ visits the same index
                    // again, which now holds the next tab. For example, types [1, 9, 2]: at i=1
                    // the 9 is removed, i goes back to 0, and then i=1 finds type 2. This leaves
                    // tabs [1, 2] and two fragments.
                    tabs.remove(i--);
                    break;
            }

        }
        // The adapter receives both lists, which have equal length, so page titles and fragments
        // line up by index.
        pagerAdapter = new CompanyActivityPagerAdapter(getSupportFragmentManager(), tabs, fragments);
        mViewPager.setAdapter(pagerAdapter);
        // ViewPager keeps up to three pages on each side of the current one alive, so tab switches
        // do not recreate nearby fragments.
        mViewPager.setOffscreenPageLimit(3);
        mViewPager.setCurrentItem(0);
        if (fragments.size() > 0) {
            // Every fragment type created above must implement ScrollableChild, or these casts
            // throw. The outer layout uses this child to decide when the inner list scrolls.
            scrollableLayout.getHelper().setCurrentScrollableChild((ScrollableHelper.ScrollableChild) fragments.get(0));
        }
        // TAB_STYLE 3 uses a bold title with a rounded indicator as wide as the title; style 2
        // uses a bold title with an indicator half the title width. Other styles keep the tab
        // strip defaults.
        if (AppConfig.TAB_STYLE == 3) {
            mPagerSlidingTabStrip.setTextBold(1); //加粗
            mPagerSlidingTabStrip.setIndicatorStyle(3); //底部指示器风格
            mPagerSlidingTabStrip.setIndicatorCornerRadius(3f);
            mPagerSlidingTabStrip.setIndicatorHeight(5f);
            mPagerSlidingTabStrip.setIndicatorWidthEqualTitle(true);
            mPagerSlidingTabStrip.setIndicatorMargin(0, 0, 0, 0);
        }

        if (AppConfig.TAB_STYLE == 2) {
            mPagerSlidingTabStrip.setTextBold(1); //加粗
            mPagerSlidingTabStrip.setIndicatorWidthHalfTitle(true); //指示器宽度一半tab文字
            mPagerSlidingTabStrip.setIndicatorMargin(0, 0, 0, 0);
        }

        mPagerSlidingTabStrip.setViewPager(mViewPager);
        mPagerSlidingTabStrip.setOnTabSelectListener(new OnTabSelectListener() {

            @Override
            public void onTabReselect(int position) {

            }

            @Override
            public void onTabSelect(int position) {
                // position indexes the fragment list, which has the same order as tabs, so the
                // outer scroll layout follows the visible page.
                scrollableLayout.getHelper().setCurrentScrollableChild((ScrollableHelper.ScrollableChild) fragments.get(position));
            }

            @Override
            public void onTabUnselect(int position) {

            }

            @Override
            public void onTabClick(int position) {

            }
        });

        // A link with enter_type enter_jiayou opens the data list tab directly, but only when such
        // a tab exists.
        if ("enter_jiayou".equals(enterType)) {
            if (dataListTabIndex != -1) {
                mViewPager.setCurrentItem(dataListTabIndex);
            }
        }
    }

    public final void updateActiveVisibility() {
        // The active view is hidden only when say-hi is not enabled in config and the app is in
        // review. In that state the gift icon is also hidden by onClick, so neither action would
        // be available.
        if (getSayHi(mContext) != 1 && SettingManager.getInstance().getInReview() == 1) {
            activeView.setVisibility(View.GONE);
        } else {
            activeView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Sends a greeting using the chosen message id. When the reply carries a non-empty message, it
     * is also relayed through ChatMessenger. The success toast appears on every successful reply,
     * even when no message is relayed.
     */
    public final void sendGreeting(int message_id, final int uid) {
        ApiClient.getInstance().getService(MeetApi2.class).sayHi(uid, message_id, 0)
                .enqueue(new HttpCallback<BaseEntity<PaiChatEntity.PaiChatData>>() {
                    @Override
                    public void onAfter() {
                    }

                    @Override
                    public void onOtherRet(BaseEntity<PaiChatEntity.PaiChatData> entity, int ret) {
                    }

                    @Override
                    public void onFail(Call<BaseEntity<PaiChatEntity.PaiChatData>> call, Throwable t, int id) {
                    }

                    @Override
                    public void onSuc(BaseEntity<PaiChatEntity.PaiChatData> entity) {
                        final PaiChatEntity.PaiChatData data = entity.getData();
                        if (data != null && data.getMessage() != null && data.getMessage().length() > 0) {
                            ChatMessenger.INSTANCE.sendPaiChatMessage(data, new AccountManager.SendCallback() {
                                @Override
                                public void onError(QfMessage message, int code, String error) {
                                }

                                @Override
                                public void onSuccess(QfMessage message) {
                                }
                            });
                        }

                        Toast.makeText(PersonHomeActivity.this, "打招呼成功", Toast.LENGTH_SHORT).show();
                    }
                });
    }

    public final void applyExtItem(CompanyActivityEntity.ExtItemEntity item) {
        // A null item leaves every field unchanged.
        if (item != null) {
            inHerBlacklist = item.getIn_her_blacklist();
            // May be null; setupTabs replaces a null list with an empty one.
            tabs = item.getTabs();
            followState = item.getIs_follow();
            beFollowedState = item.getIs_be_followed();
            isServiceAccount = item.getIs_service_account();
            isUser = item.getIs_user();
            if (item.getUser() != null) {
                userName = item.getUser().getUsername();
                avatarUrl = item.getUser().getAvatar();
                remarkName = item.getRemark_name();
                tv_title_username.setText(userName);
                // Resets the title to fully transparent so it fades in only as the header scrolls
                // away.
                applyTitleAlpha(0);
            }
            isJoinMeet = item.getIs_join_meet();

            PrivacyEntity home_page_privacy = item.getHome_page_privacy();
            // getHome_page_privacy() is dereferenced without a check, so the response must include
            // it.
            listHowLong = home_page_privacy.getUser_list_how_long();
            listWho = home_page_privacy.getUser_list_who();

            shareInfo = item.getShare();
            inBlacklist = item.getIn_blacklist();

            // Personal pages use a black root with light status bar text under the transparent
            // bar; shops use white with dark text.
            if (isUser == 1) {//个人
                cl_root.setBackgroundColor(getResources().getColor(R.color.black));
                ScreenUtil.setStatusBarLightText(this);
            } else {
                cl_root.setBackgroundColor(getResources().getColor(R.color.white));
                ScreenUtil.setStatusBarDarkText(this);
            }


        }

    }

    public final void initScrollListener() {
        scrollableLayout.setOnScrollListener(new ScrollableLayout.OnScrollListener() {
            @Override
            public void onScroll(int currentY, int maxY) {
                //不同状态显示相关效果
                if (currentY < 300 && followChanged) {
                    // Cleared so the header is refreshed once per follow change. The 300-pixel
                    // threshold delays it until the head area is close to view again.
                    followChanged = false;
                    headerAdapter.updateFollowState(followState);
                }
                if (isUser == 1) {//个人
                    // The ratio runs from 0 with the header fully shown to 1 when fully collapsed.
                    // For example, currentY 150 with maxY 600 gives 0.25, so the bar background
                    // and title are a quarter opaque.
                    float ratio = (float) currentY / maxY;
                    rl_title.setBackgroundColor(ColorUtil.INSTANCE.applyAlpha(
                            ContextCompat.getColor(mContext, R.color.white), ratio));
                    applyTitleAlpha(ratio);
                    // Only an exact 1.0 switches to the collapsed style (dark icons, avatar,
                    // divider); any smaller value restores the expanded style.
                    if (ratio == 1.0f) {
                        ScreenUtil.setStatusBarDarkText(PersonHomeActivity.this);
                        ivTopAvatar.setVisibility(View.VISIBLE);
                        try {
                            // The top follow or chat button appears only on another user's page
                            // whose account is not logged off. An exception, for example before
                            // companyData has loaded, is caught and leaves the button as it was.
                            if (myUserId != userId && companyData.getExt().getIs_logoff() == 0) {
                                if (followState == 0) {
                                    btTopFollow.setText("关注");
                                    btTopFollow.setBgColor(Color.parseColor("#4B8DFF"));
                                } else {
                                    btTopFollow.setText("聊天");
                                    btTopFollow.setBgColor(Color.parseColor("#FF7154"));
                                }

                                btTopFollow.setVisibility(View.VISIBLE);
                            } else {
                                btTopFollow.setVisibility(View.GONE);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        divider_bottom.setVisibility(View.VISIBLE);
                        applyIconTint(0);
                    } else {
                        ScreenUtil.setStatusBarLightText(PersonHomeActivity.this);
                        ivTopAvatar.setVisibility(View.GONE);
                        btTopFollow.setVisibility(View.GONE);
                        divider_bottom.setVisibility(View.GONE);
                        applyIconTint(1);
                    }
                } else {//店铺
                    // Shop titles fade in over the first 200 pixels: currentY 100 gives alpha 0.5.
                    // Beyond 200 the last alpha set is kept.
                    if (currentY <= 200) {
                        applyTitleAlpha(currentY / 200f);
                    }
                }
            }
        });
    }

    /**
     * Called on every scroll step, so it also rewrites both texts. The remark appears in
     * full-width parentheses after the name and is hidden when empty. Both texts share
     * color_333333 with the given alpha.
     */
    public final void applyTitleAlpha(float ratio) {
        if (!StringUtils2.isEmpty(remarkName)) {
            tv_title_bakname.setText("（" + remarkName + "）");
            tv_title_bakname.setVisibility(View.VISIBLE);
        } else {
            tv_title_bakname.setText("");
            tv_title_bakname.setVisibility(View.GONE);
        }
        tv_title_username.setText(userName);
        tv_title_bakname.setTextColor(ColorUtil.INSTANCE.applyAlpha(
                ContextCompat.getColor(mContext, R.color.color_333333), ratio));
        tv_title_username.setTextColor(ColorUtil.INSTANCE.applyAlpha(
                ContextCompat.getColor(mContext, R.color.color_333333), ratio));
    }

    public final void applyTopBarState(int state) {
        // The personal toolbar height is 43dp plus the status bar, so the scroll layout collapses
        // the header up to just below the transparent bar. The shop branch leaves the toolbar
        // height unchanged.
        if (state == 1) { //个人
            applyIconTint(state);
            rl_title.setBackgroundColor(Color.TRANSPARENT);
            divider_bottom.setVisibility(View.GONE);
            scrollableLayout.setToolbarHeight(DensityUtil.dp2px(this, 43)
                    + ScreenUtil.getStatusBarHeight(this));
        } else {//店铺
            divider_bottom.setVisibility(View.VISIBLE);
            rl_title.setBackgroundColor(Color.WHITE);
            applyIconTint(state);
        }
    }

    public final void applyIconTint(int state) {
        // State 1 tints the back and share icons white for the dark personal header. Any other
        // value uses grey 666666 for a white bar.
        if (state == 1) {
            icon_arrow_left.setImageDrawable(
                    DrawableTintUtil.tint(ContextCompat.getDrawable(mContext, R.mipmap.icon_arrow_left_expand)
                            , ContextCompat.getColor(mContext, R.color.white_ffffff)));

            icon_more.setImageDrawable(
                    DrawableTintUtil.tint(ContextCompat.getDrawable(mContext, R.mipmap.icon_share_collapse_white)
                            , ContextCompat.getColor(mContext, R.color.white_ffffff)));
        } else {
            icon_arrow_left.setImageDrawable(
                    DrawableTintUtil.tint(ContextCompat.getDrawable(mContext, R.mipmap.icon_arrow_left_expand)
                            , ContextCompat.getColor(mContext, R.color.color_666666)));
            icon_more.setImageDrawable(
                    DrawableTintUtil.tint(ContextCompat.getDrawable(mContext, R.mipmap.icon_share_collapse_white)
                            , ContextCompat.getColor(mContext, R.color.color_666666)));
        }

    }

    /**
     * 刷新title tab content
     *
     * @param companyData
     */
    public final void applyCompanyData(CompanyActivityEntity.DataEntity companyData) {
        // Finds the first head module with type 140 and parses it as the placeholder entity. Later
        // modules of that type are ignored.
        List<ModuleItemEntity> heads = companyData.getHead();
        NoDataEntity noDataEntity = null;
        if (heads != null && heads.size() > 0) {
            for (int i = 0; i < heads.size(); i++) {
                ModuleItemEntity itemEntity = heads.get(i);
                if (itemEntity.getType() == 140) {
                    noDataEntity = (NoDataEntity) getInfoFlowEntity(itemEntity.getData(), NoDataEntity.class);
                    break;
                }
            }
        }
        // Skipped on a reload after an album change, so the existing tabs and visibility stay as
        // they are.
        if (!needReload) {
            // With at least one tab, the pager is shown and the placeholder hidden. Without tabs,
            // the placeholder image and text come from the head module above, and the active view
            // is hidden when no such module exists.
            if (tabs != null && tabs.size() > 0) {
                mPagerSlidingTabStrip.setVisibility(View.VISIBLE);
                mViewPager.setVisibility(View.VISIBLE);
                ll_blacklist.setVisibility(View.GONE);
                if (myUserId == userId) {
                    activeView.setVisibility(View.GONE);
                } else {
                    updateActiveVisibility();
                }
                setupTabs();
            } else {
                mPagerSlidingTabStrip.setVisibility(View.GONE);
                mViewPager.setVisibility(View.GONE);
                ll_blacklist.setVisibility(View.VISIBLE);
                if (noDataEntity != null) {
                    updateActiveVisibility();
                    iv_black_msg.setImageResource(NoDataEntity.getImg(noDataEntity.getType()));
                    tv_black_msg.setText(noDataEntity.getText());
                } else {
                    activeView.setVisibility(View.GONE);
                }
                //不可以滚动我们设置false，默认是true
                scrollableLayout.setCanScroll(false);
            }
        }

    }

    public final void getData() {
        // The fetch uses targetUid, which init() has already checked; userId is filled in from the
        // response.
        mLoadingView.showLoadingView();
        ApiClient.getInstance().getService(UserApi.class).getUserProfile(targetUid + "")
                .enqueue(new HttpCallback<BaseEntity<CompanyActivityEntity.DataEntity>>() {

                    @Override
                    public void onFail(Call<BaseEntity<CompanyActivityEntity.DataEntity>> call, Throwable t,
                                       int id) {
                        // On a network failure, tapping the failed view closes the page instead of
                        // retrying.
                        if (mLoadingView != null) {
                            mLoadingView.showFailed(false, id);
                            mLoadingView.setOnFailedClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    finish();
                                }
                            }, 0);
                        }
                    }

                    @Override
                    public void onOtherRet(BaseEntity<CompanyActivityEntity.DataEntity> entity, int ret) {
                        if (mLoadingView != null) {
                            // ret 10006 with data present shows the restricted view, passing
                            // whether the viewer follows this user. Other codes show the server
                            // text. In both cases a tap closes the page.
                            if (10006 == ret && entity.getData() != null) {
                                int isFollow = entity.getData().getIs_follow();
                                mLoadingView.showRestricted(targetUid, isFollow == 1, false, entity.getText());
                            } else {
                                mLoadingView.showFailedWithText(false, entity.getText());
                            }

                            mLoadingView.setOnFailedClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    finish();
                                }
                            }, 0);
                        }

                    }

                    @Override
                    public void onSuc(BaseEntity<CompanyActivityEntity.DataEntity> entity) {
                        if (entity.getData() != null) {
                            companyData = entity.getData();
                            CompanyActivityEntity.ExtItemEntity item = entity.getData().getExt();
                            // A null hx id becomes "" so later uses never see null.
                            try {
                                if (item.getUser() != null) {
                                    CompanyActivityEntity.ExtItemEntity.UserInfo userInfo = item.getUser();
                                    userId = userInfo.getUser_id();
                                    huanxinId = userInfo.getHx_id() == null ? "" : userInfo.getHx_id();
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            // The order matters here. applyExtItem sets tabs and isUser, which
                            // applyCompanyData and applyTopBarState read next.
                            if (entity.getData().getExt().getIs_user() == 1) {
                                headerAdapter.loadEntityData(entity.getData());
                                applyExtItem(item);
                                applyCompanyData(entity.getData());
                                applyTopBarState(isUser);
                                // Element 0 of top must hold a JSON object for
                                // PersonHeadItemEntity. getInfoFlowEntity returns null on a cast
                                // failure, and the next line would then throw outside any catch.
                                PersonHeadItemEntity personHeadItemEntity = (PersonHeadItemEntity) getInfoFlowEntity(companyData.getTop().get(0).getData(), PersonHeadItemEntity.class);
                                headerAvatar = personHeadItemEntity.getUser().getAvatar();
                                isVip = personHeadItemEntity.getUser().getIs_vip() == 1;
                                try {
                                    ImageLoader.INSTANCE.loadUrlWithOptions(ivTopAvatar, headerAvatar,
                                            ImageOptions.Companion.emptyBuilder()
                                                    .placeholderRes(R.mipmap.icon_default_avatar).errorRes(R.mipmap.icon_default_avatar).build());
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                                // Gender 0 and the viewer's own page hide the active view. Gender
                                // 1 uses the boy icon, and every other value uses the girl icon.
                                if (personHeadItemEntity.getUser().getGender() == 0 || myUserId == userId) {
                                    activeView.setVisibility(View.GONE);
                                } else {
                                    activeView.setVisibility(View.VISIBLE);
                                    if (personHeadItemEntity.getUser().getGender() == 1) {
                                        ivActive.setImageResource(R.mipmap.ic_active_boy);
                                    } else {
                                        ivActive.setImageResource(R.mipmap.ic_active_girl);
                                    }
                                }

                            } else {
                                // Shop pages show the share URL inside a web view fragment instead
                                // of the header and tabs.
                                flShopContainer.setVisibility(View.VISIBLE);
                                SystemWebViewFragment fragment = SystemWebViewFragment.newInstanceWithBack(
                                        entity.getData().getExt().getShare().getUrl(), "", true);
                                loadRootFragment(R.id.fl_shop_container, fragment);
                            }

                            try {
                                // Logged-off accounts hide the active view, overriding the gender
                                // choice above.
                                if (entity.getData().getExt().getIs_logoff() == 1) {
                                    activeView.setVisibility(View.GONE);
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }

                            mLoadingView.dismissLoadingView();
                        } else {
                            // A response without data shows the no-data view.
                            mLoadingView.showNoData();
                        }

                    }

                    @Override
                    public void onAfter() {

                    }
                });
    }

    public final void getHiData() {
        //展示招呼列表
        if (hiProgressDialog == null) {
            hiProgressDialog = ProgressDialogFactory.create(this);
            hiProgressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
            hiProgressDialog.setMessage("正在加载中...");
        }
        if (hiProgressDialog != null) {
            hiProgressDialog.show();
        }

        // Loads the greeting choices for this user. A non-empty list opens the recommend dialog
        // tagged with TAG; an empty or null list shows the server text as a toast.
        ApiClient.getInstance().getService(MeetApi2.class).getHiList(userId)
                .enqueue(new HttpCallback<BaseEntity<List<PaiHiEntity.PaiHiData>>>() {
                    @Override
                    public void onAfter() {
                        if (hiProgressDialog != null && hiProgressDialog.isShowing()) {
                            hiProgressDialog.dismiss();
                        }
                    }

                    @Override
                    public void onOtherRet(BaseEntity<List<PaiHiEntity.PaiHiData>> entity, int ret) {
                    }

                    @Override
                    public void onFail(Call<BaseEntity<List<PaiHiEntity.PaiHiData>>> call, Throwable t, int id) {
                    }

                    @Override
                    public void onSuc(BaseEntity<List<PaiHiEntity.PaiHiData>> entity) {
                        List<PaiHiEntity.PaiHiData> data = entity.getData();
                        if (entity.getData() != null && entity.getData().size() > 0) {
                            if (sayHiDialog == null) {
                                sayHiDialog = new PaiFriendRecommendDialog(mContext, TAG);
                            }
                            sayHiDialog.showRecommendList(userId, data, avatarUrl, userName, isVip);
                        } else {
                            Toast.makeText(mContext, "" + entity.getText(), Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }

    /**
     * JSONObject dataObj 转对象
     */
    public final <T> T getInfoFlowEntity(Object objData, Class clazz) {
        // Serializes the object and parses it back into clazz. A non-JSONObject argument gives
        // null instead of throwing; other exceptions, such as a null argument, are not caught.
        try {
            return (T) JSON.parseObject(((JSONObject) objData).toJSONString(), clazz);
        } catch (ClassCastException e) {
            return null;
        }
    }

    public int getSayHi(Context mContext) {
        // Returns the say_hi value from the app config. It returns 0 when global_icon or chat is
        // missing, or when any step of the lookup throws.
        try {
            Global_icon global_icon = ConfigProvider.getInstance(mContext).getConfig().getOther_setting().getGlobal_icon();
            if (global_icon != null) {
                Chat chat = global_icon.getChat();
                if (chat != null) {
                    return chat.getSay_hi();
                }
            }
            return 0;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        // The layout must be set and bound before init() reads the bound views and targetUid.
        setContentView(R.layout.activity_company);
        ButterKnife.bind(this);
        init();


        // Turned back on here because applyCompanyData turns scrolling off when a profile has no
        // tabs.
        scrollableLayout.setCanScroll(true);
        //防止非法的uid进入;
        if (TextUtils.isEmpty(targetUid) || targetUid.equals("0")) {
            mLoadingView.showEmpty(false);
        } else {
            mLoadingView.showLoading(false);
            getData();
        }

        initScrollListener();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result other than RESULT_OK, such as a cancel, is ignored before the request code is
        // checked.
        switch (resultCode) {
            case RESULT_OK:
                break;
            default:
                //不处理 取消或出错
                return;
        }

        switch (requestCode) {
            case REQUEST_ALBUM_CODE:
                //相册添加 必须要刷新
                try {
                    needReload = true;
                    getData();
                } catch (Exception e) {
                    try {
                        e.printStackTrace();
                    } catch (Exception ep) {
                        ep.printStackTrace();
                    }
                }
                break;
            case REQUEST_CODE_LIST:
                //人气榜的去支持：送礼物
                sendGift();
                break;
        }

    }

    @OnClick({R.id.rl_finish, R.id.rl_share, R.id.iv_active_company, R.id.iv_gift_company, R.id.iv_sayhi_company
            , R.id.bt_care_top})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_finish:
                onBackPressed();
                break;
            case R.id.rl_share:
                showShareDialog();
                break;
            case R.id.bt_care_top:
                // Dispatches on the button text, so these literals must match the ones set in
                // initScrollListener and requestFollow.
                if ("关注".equals(btTopFollow.getText())) {
                    //调用关注方法
                    onFollowClick();
                } else if ("聊天".equals(btTopFollow.getText())) {
                    //调用聊天方法
                    openChat();
                }

                break;
            case R.id.iv_active_company:
                // Collapsing hides both icons. Expanding shows say-hi only when the config value
                // is 1, and gift only when the app is not in review.
                if (activeExpanded) {
                    activeExpanded = false;
                    ivSayhi.setVisibility(View.GONE);
                    ivGift.setVisibility(View.GONE);
                } else {
                    activeExpanded = true;
                    if (getSayHi(mContext) == 1) {
                        ivSayhi.setVisibility(View.VISIBLE);
                    } else {
                        ivSayhi.setVisibility(View.GONE);
                    }
                    if (SettingManager.getInstance().getInReview() == 1) {
                        ivGift.setVisibility(View.GONE);
                    } else {
                        ivGift.setVisibility(View.VISIBLE);
                    }
                }
                break;
            case R.id.iv_gift_company:
                //礼物
                activeExpanded = false;
                ivSayhi.setVisibility(View.GONE);
                ivGift.setVisibility(View.GONE);
                sendGift();
                break;
            case R.id.iv_sayhi_company:
                // Collapses the expanded icons before loading the greeting list.
                activeExpanded = false;
                ivSayhi.setVisibility(View.GONE);
                ivGift.setVisibility(View.GONE);
                getHiData();
                break;
        }
    }

    @Override
    public void setAppTheme() {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Balances the bus registration done in init().
        MyApplication.getBus().unregister(this);
    }

    public void onEvent(NameChangedEvent event) {
        tv_title_username.setText(event.getName());
        // Keeps the title and the header name in step when a rename event arrives.
        headerAdapter.updateUsername(event.getName());
    }

    public void onEvent(final GiftResultEvent event) {
        // Rebuilds the pager. A successful gift (value 1) also reloads the profile so the header
        // counts match the server.
        setupTabs();
        if (event.getIsSuccess() == 1) {
            getData();
        }
    }

    public void onEvent(final PaiGreetEvent event) {
        LogUtil.e(TAG, "PaiGreetEvent");
        // Only greetings chosen in the dialog created with this class's TAG are sent.
        if (event.getTag().equals(TAG)) {
            sendGreeting(event.getNotifytext_id(), event.getUid());
        }
    }

    public void onEvent(TextHolder text) {
        // Applies a remark edited elsewhere to both the title and the header. An empty remark
        // hides the parenthesized label.
        remarkName = text.getText();
        if (!StringUtils2.isEmpty(remarkName)) {
            tv_title_bakname.setText("（" + remarkName + "）");
            tv_title_bakname.setVisibility(View.VISIBLE);
        } else {
            tv_title_bakname.setVisibility(View.GONE);
            tv_title_bakname.setText("");
        }

        headerAdapter.updateRemarkName(remarkName);
    }

    public void onEvent(BgUpdateEvent event) {
        // Passes the new background image URL to the header.
        headerAdapter.updateAttachUrl(event.getUrl());
    }

    public void onEvent(UserFollowState followState) {
        // Handles a follow change made elsewhere and posts the same list events as requestFollow.
        // On follow it hides the top button instead of relabelling it, and it also sets
        // is_followed on the cached head entity.
        if (followState.isReceive()) {
            final int state = followState.isFollow();
            if (shareDialog != null) {
                shareDialog.updateShareOptions(state == 1);
            }
            this.followState = state;
            if (fromZanActive) {
                ZanFollowEvent event = new ZanFollowEvent();
                event.setActivePosition(activePosition);
                event.setFollow(state);
                event.setFromZanActive(fromZanActive);
                event.setBeFollowedState(beFollowedState);
                event.setListHowLong(listHowLong);
                event.setListWho(listWho);
                MyApplication.getBus().post(event);
            } else if (fromTwentyFourActive || fromTotalActive) {
                ActiveFollowEvent event = new ActiveFollowEvent();
                event.setActivePosition(activePosition);
                event.setFrom24(fromTwentyFourActive);
                event.setFromTotal(fromTotalActive);
                event.setFollow(state);
                event.setBeFollowedState(beFollowedState);
                event.setListHowLong(listHowLong);
                event.setListWho(listWho);
                MyApplication.getBus().post(event);
            }
            if (state == 1) {
                btTopFollow.setVisibility(View.GONE);
                TipHelper.INSTANCE.showTip(mContext, 2);
            }
            MyApplication.getBus().post(new FollowUserEvent(userId, state));
            MyApplication.getBus().post(new UpdateMyFollowEvent());
            try {

                List<ModuleItemEntity> top = companyData.getTop();
                ModuleItemEntity moduleItemEntity = companyData.getTop().get(0);
                PersonHeadItemEntity headItemEntity =
                        (PersonHeadItemEntity) getInfoFlowEntity(moduleItemEntity.getData(), PersonHeadItemEntity.class);
                // The fan count changes the same way as in requestFollow: "12" becomes "11" on
                // unfollow and "13" on follow.
                int fans = Integer.parseInt(headItemEntity.getFans());
                headItemEntity.setFans((state == 0 ? fans - 1 : fans + 1) + "");
                headItemEntity.getUser().setIs_followed(state);
                moduleItemEntity.setData(JSON.parse(JSON.toJSONString(headItemEntity)));
                top.set(0, moduleItemEntity);
                companyData.setTop(top);
                headerAdapter.loadEntityData(companyData);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public void onEvent(BlacklistChangedEvent event) {
        // A blacklist change only refreshes the header signature.
        headerAdapter.updateSignature();
    }

    //头像认证
    public void onEvent(AvatarRefreshEvent event) {
        // Refreshes the header avatar and its verify status.
        headerAdapter.updateAvatarAndVerify(event.getVerifyStatus(), event.getAvatarUrl());
    }

    /**
     * onRemoveBlacklist calls this with isAdd 1 and onAddBlacklist with 0. loadingDialog is
     * created in init(), so this must not run before it. Any other isAdd value leaves the label
     * and message as they were before.
     */
    public final void updateBlacklist(final int isAdd, String toUid) {
        if (blacklistRequest == null) {
            blacklistRequest = new StatusRequester();
        }
        if (isAdd == 1) {
            blacklistAction = "移出黑名单";
            loadingDialog.setMessage("正在移出黑名单...");
        } else if (isAdd == 0) {
            blacklistAction = "拉进黑名单";
            loadingDialog.setMessage("正在加入黑名单...");
        }
        // The share entry stays disabled until onAfter so the blacklist dialog cannot be opened
        // again mid-request.
        rl_share.setClickable(false);

        loadingDialog.show();
        //拉黑请求api
        blacklistRequest.requestToggle(String.valueOf(isAdd), toUid, new HttpCallback<BaseEntity<Void>>() {
            @Override
            public void onAfter() {
                if (loadingDialog != null) {
                    if (loadingDialog.isShowing()) {
                        loadingDialog.dismiss();
                    }
                }
                if (rl_share != null) {
                    rl_share.setClickable(true);
                }
                // Shows whatever toastMessage the other callbacks set for this request.
                Toast.makeText(mContext, toastMessage, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onFail(Call<BaseEntity<Void>> call, Throwable t, int id) {
                toastMessage = mContext.getString(R.string.http_request_failed) + "";

            }

            @Override
            public void onOtherRet(BaseEntity<Void> entity, int ret) {
                toastMessage = entity.getText() + "";
            }

            @Override
            public void onSuc(BaseEntity<Void> entity) {
                try {
                    switch (isAdd) {
                        case 1:
                            //移出黑名单
                            break;
                        case 0:
                            //拉入黑名单
                            if (shareDialog != null) {
                                shareDialog.updateShareOptions(false);
                            }
                            break;
                    }
                    // If the switch throws, the failure text replaces the success text.
                    toastMessage = blacklistAction + "成功";
                } catch (Exception e) {
                    toastMessage = blacklistAction + "失败";
                    e.printStackTrace();
                }
            }
        });
    }

    public final void showShareDialog() {
        //分享
        if (shareInfo == null) {
            Toast.makeText(mContext, "数据加载中", Toast.LENGTH_SHORT).show();
            return;
        }
        String shareTitle = shareInfo.getTitle();
        if (StringUtils2.isEmpty(shareTitle)) {
            // An empty server title falls back to the user name with a personal or company page
            // text, chosen by isUser.
            if (isUser == 1) {
                shareTitle = userName + "的个人主页，快来关注吧";
            } else {
                shareTitle = userName + "的企业主页，快来关注吧";
            }
        }
        String shareContent = shareInfo.getContent();
        if (StringUtils2.isEmpty(shareContent)) {
            shareContent = getString(R.string.share_default_content);
        }
        String shareUrl = shareInfo.getUrl();
        String sharePic = shareInfo.getPic();
        // Built only on the first share. The SMS option appears when the viewer is not this user,
        // the withQzone option also needs followState 1, and the link option appears when this is
        // not the viewer's own page. After that, only updateShareOptions changes them.
        if (shareDialog == null) {
            ShareDialog.ShareDialogBuilder itemBuilder = new ShareDialog.ShareDialogBuilder(mContext, 2)
                    .withSms(UserManager.getInstance().getUid() != userId)
                    .withQzone(UserManager.getInstance().getUid() != userId && followState == 1)
                    .withLink(userId != myUserId);
            if (SettingManager.getInstance().isSharePosterOpen()) {
                itemBuilder.withPoster(true);
            } else {
                itemBuilder.withPoster(false);
            }
            shareDialog = itemBuilder.build();

        }
        ShareEntity shareEntity = new ShareEntity(userId + "", shareTitle, shareUrl, shareContent, sharePic, 2, 0, 0, 1, shareInfo.getDirect());
        shareEntity.setUserName(userName);
        shareEntity.setUserAvatar(avatarUrl);
        shareEntity.setIsUser(isUser);

        LocalShareEntity reportParam = new LocalShareEntity(shareUrl, 2, userId + "", inBlacklist == 1
                , remarkName, userName, null);
        reportParam.setReportBelongId(userId);
        // Report type 1 is used for personal pages and 2 for shops; the author id is set only when
        // share posters are on.
        if (isUser == 1) {
            reportParam.setReportType(1);
        } else {
            reportParam.setReportType(2);
        }
        reportParam.setReportUid(userId);
        if (SettingManager.getInstance().isSharePosterOpen()) {
            reportParam.setAuthorId(userId);
        }
        shareDialog.showShare(shareEntity, reportParam, null);
        // The listener is set again on each show, and both blacklist actions require login.
        shareDialog.setShareListener(new ShareListener() {
            @Override
            public void onAddBlacklist() {
                super.onAddBlacklist();
                if (UserManager.getInstance().isLogin()) {
                    if (loginDialog == null) {
                        loginDialog = new BlackListDialog(mContext);
                    }
                    // Adding to the blacklist asks for confirmation first; removing it in
                    // onRemoveBlacklist sends the request directly.
                    loginDialog.showWithName(userName, "确定", "取消");
                    loginDialog.getOkButton().setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            updateBlacklist(0, userId + "");
                            loginDialog.dismiss();
                        }
                    });
                    loginDialog.getCancelButton().setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            loginDialog.dismiss();
                        }
                    });
                } else {
                    openLogin();
                }
            }

            @Override
            public void onRemoveBlacklist() {
                super.onRemoveBlacklist();
                if (UserManager.getInstance().isLogin()) {
                    updateBlacklist(1, userId + "");
                } else {
                    openLogin();
                }
            }
        });

    }

    public final void onFollowClick() {
        //点击关注
        if (UserManager.getInstance().isLogin()) {
            if (inHerBlacklist == 1) {
                Toast.makeText(mContext, "对方拒绝了你的关注", Toast.LENGTH_LONG).show();
            } else {
                followProgressDialog.setMessage("正在关注...");
                requestFollow(1);
            }
        } else {
            openLogin();
        }
    }

    public final void openChat() {
        if (UserManager.getInstance().isLogin()) {
            // The chat screen receives the uid as a string, plus the user name and avatar URL.
            Intent intent = new Intent(mContext, ChatActivity.class);
            intent.putExtra("uid", userId + "");
            intent.putExtra("nickname", userName);
            intent.putExtra("headimagename", avatarUrl);
            startActivity(intent);
        } else {
            openLogin();
        }
    }

    public final void init() {

        // The guard avoids registering twice if init() is called again.
        if (!MyApplication.getBus().isRegistered(this)) {
            MyApplication.getBus().register(this);
        }

        // For a deep link, the uid comes from the URI's uid query value. Without one, a logged-in
        // viewer sees their own page and a logged-out viewer is sent to login and this page
        // finishes. Any exception while parsing sets targetUid to "0".
        if (Intent.ACTION_VIEW.equals(getIntent().getAction())) {
            try {
                Uri uri = getIntent().getData();
                if (uri != null) {
                    String uid = uri.getQueryParameter("uid");

                    if (uid == null) {
                        if (UserManager.getInstance().isLogin()) {
                            uid = UserManager.getInstance().getUid() + "";
                        } else {
                            startActivity(new Intent(mContext, LoginActivity.class));
                            finish();
                        }
                    }
                    targetUid = uid;
                    enterType = uri.getQueryParameter("enter_type");
                    if (isTaskRoot()) {
                        fromTaskRoot = true;
                    } else {
                        fromTaskRoot = false;
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
                targetUid = "0";
            }
        } else if (getIntent() != null) {
            // Without extras the uid stays "", which the check below turns into "0".
            if (getIntent().getExtras() != null) {
                targetUid = getIntent().getStringExtra("uid");
            }
            fromTaskRoot = getIntent().getBooleanExtra("isGoToMain", false);
            enterType = getIntent().getStringExtra("enter_type");
        }
        // These entry flags are read for both deep links and extras; they select which list event
        // follow changes post.
        fromTwentyFourActive = getIntent().getBooleanExtra("enter_from_24_active", false);
        fromTotalActive = getIntent().getBooleanExtra("enter_from_total_active", false);
        activePosition = getIntent().getIntExtra("active_position", -1);
        fromZanActive = getIntent().getBooleanExtra("enter_from_zan_active", false);
        myUserId = UserManager.getInstance().getUid();
        //防止targetUid非法;
        if (StringUtils2.isEmpty(targetUid)) {
            targetUid = "0";
        }

        // The spacer's layout params must be LinearLayout params for this cast to succeed.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) topSpace.getLayoutParams();
        layoutParams.height = ScreenUtil.getStatusBarHeight(this);
        topSpace.setLayoutParams(layoutParams);

        layoutManager = new VirtualLayoutManager(this);

        // The header adapter uses the recycler's own view pool and the virtual layout manager, and
        // gets the scroll layout.
        headerAdapter = new UserHeaderDelegateAdapter(this,
                rv_header.getRecycledViewPool(), layoutManager, scrollableLayout);

        if (rv_header.getItemAnimator() != null) {
            // A zero change duration lets repeated loadEntityData calls redraw header items
            // without the change animation.
            rv_header.getItemAnimator().setChangeDuration(0);
        }

        rv_header.addItemDecoration(new ModuleDivider(mContext, headerAdapter.getAdapters()));
        rv_header.setLayoutManager(layoutManager);
        rv_header.setAdapter(headerAdapter);

        if (myUserId == userId) {
            activeView.setVisibility(View.GONE);
        } else {
            updateActiveVisibility();
        }

        //拉黑的loading
        loadingDialog = ProgressDialogFactory.create(mContext);
        // The blacklist loading dialog is created here and cannot be dismissed by outside touches
        // while a request runs.
        loadingDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        loadingDialog.setCanceledOnTouchOutside(false);

        // Creates the follow progress dialog that onFollowClick and requestFollow need.
        initPopup();

        setUniversalTitle(tv_title_username);


    }


}
