/*
 * Shows a person's home page: a header list, an optional tab pager, and a panel for blocked or
 * empty content, filled mostly from a profile JSON that getData parses from a literal inside the
 * method. init(Bundle) binds the views, reads the intent extras and builds the header RecyclerView
 * before getData runs. getData passes the ext block to applyExtItem, which fills the shared fields
 * (userId, userName, isUser, tabs, shareInfo, follow and blacklist states); applyCompanyData then
 * chooses the pager or the panel, and applyTopBar styles the title bar. A scroll listener fades
 * the title bar in as the ScrollableLayout collapses. Event-bus handlers react to remark, name,
 * blacklist, login, gift and greeting events, and the share dialog leads to applyBlacklist, which
 * reports its outcome in a toast.
 */
package com.ixtavik.forum.activity.My;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import androidx.annotation.NonNull;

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
import com.ixtavik.forum.fragment.person.AlbumFragment;
import com.ixtavik.forum.fragment.person.BlendFragment;
import com.ixtavik.forum.fragment.person.DataListFragment;
import com.ixtavik.forum.webviewlibrary.SystemWebViewFragment;
import com.ixtavik.forum.wedgit.PagerSlidingTabStrip;
import com.ixtavik.forum.wedgit.dialog.ShareDialog;
import com.ixtavik.forum.wedgit.dialog.PaiFriendRecommendDialog;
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
import com.qianfanyun.base.entity.pai.PaiChatEntity;
import com.qianfanyun.base.entity.webview.LocalShareEntity;
import com.qianfanyun.base.entity.webview.ShareEntity;
import com.qianfanyun.base.module.base.ModuleDivider;
import com.qianfanyun.base.util.DrawableTintUtil;
import com.qianfanyun.base.util.RequestHolder;
import com.qianfanyun.base.wedgit.dialog.gift.GiftDialog;
import com.qianfanyun.base.wedgit.myscrolllayout.ScrollableHelper;
import com.qianfanyun.base.wedgit.myscrolllayout.ScrollableLayout;
import com.qianfanyun.skinlibrary.ConfigProvider;
import com.qianfanyun.skinlibrary.bean.config.Chat;
import com.qianfanyun.skinlibrary.bean.config.Global_icon;
import com.wangjing.utilslibrary.ColorUtil;
import com.wangjing.utilslibrary.DensityUtil;
import com.wangjing.utilslibrary.LogUtil;
import com.wangjing.utilslibrary.StringUtils2;

import screen.ScreenUtil;

import app.share.dialog.BlackListDialog;
import app.share.dialog.ProgressDialogFactory;

import http.HttpCallback;

import chatsend.ChatMessenger;

import model.task.TextHolder;

import net.ApiClient;

import session.UserManager;

import java.util.ArrayList;
import java.util.List;

import app.api.MeetApi2;

import app.api2.StatusRequester;

import retrofit2.Call;

import app.model.BlacklistChangedEvent;
import app.model.LoginSuccessEvent2;
import app.model.NameChangedEvent;

import listener.ShareListener;

public class AnonymousPersonHomeActivity extends BaseActivity {
    /**
     * Holds the simple class name of PersonHomeActivity, not this class. It is used as the log
     * tag, and only greeting events whose tag equals this string lead to sendGreeting.
     */
    public static final String TAG = com.ixtavik.forum.activity.My.PersonHomeActivity.class.getSimpleName();
    public static final String BLACK_LIST = "BLACK_LIST";
    public final static String USER_ID = "uid";
    /**
     * onActivityResult handles only this request code, and only when the result is RESULT_OK; it
     * sets needReload and calls getData again.
     */
    public final static int REQUEST_ALBUM_CODE = 1000;
    public static final int REQUEST_CODE_LIST = 291;

    @BindView(R.id.rl_title)
    LinearLayout rl_title;
    @BindView(R.id.divider_bottom)
    View divider_bottom;
    @BindView(R.id.tv_title_username)
    TextView tv_title_username;
    @BindView(R.id.tv_title_bakname)
    TextView tv_title_bakname;
    @BindView(R.id.rl_share)
    RelativeLayout rl_share;
    @BindView(R.id.icon_arrow_left)
    ImageView icon_arrow_left;
    @BindView(R.id.icon_more)
    ImageView icon_more;
    @BindView(R.id.scrollableLayout)
    ScrollableLayout scrollableLayout;
    @BindView(R.id.cl_root)
    RelativeLayout cl_root;
    @BindView(R.id.ll_blacklist)
    LinearLayout ll_blacklist;
    @BindView(R.id.iv_black_msg)
    ImageView iv_black_msg;
    @BindView(R.id.tv_black_msg)
    TextView tv_black_msg;
    @BindView(R.id.viewpager)
    ViewPager mViewPager;
    @BindView(R.id.tabs)
    PagerSlidingTabStrip mPagerSlidingTabStrip;
    @BindView(R.id.fl_shop_container)
    FrameLayout flShopContainer;
    /**
     * The say-hi area is hidden in init, and hidden again by getData when the profile reports
     * is_logoff 1.
     */
    @BindView(R.id.view_active_company)
    LinearLayout ll_sayhi;
    /**
     * Spacer whose height init sets to the status bar height, so the content below starts under
     * the status bar.
     */
    @BindView(R.id.space_company)
    View topSpace;
    /**
     * Stays null until applyExtItem copies ext.getShare(); while it is null, showShareDialog only
     * shows a loading toast and returns.
     */
    private CompanyActivityEntity.ExtItemEntity.ShareBean shareInfo;


    @BindView(R.id.rv_header)
    RecyclerView rv_header;

    /**
     * Replaced by applyExtItem with the ext tabs, which may be null. A non-empty list makes
     * applyCompanyData show the pager; an empty list makes it show the panel instead.
     */
    private List<CompanyActivityEntity.ExtItemEntity.TabsBean> tabs = new ArrayList<>();
    private boolean hideBlacklistEntry = false;

    private ShareDialog shareDialog;

    /**
     * A value of 1 marks a personal page and any other value a company page. It selects the root
     * background, the status bar style, the title fade rule, the share title wording and the
     * report type.
     */
    private int isUser;
    private String userName;
    private String avatarUrl;
    private String remarkName;
    private String huanxinId;
    /**
     * Taken from ext.user.user_id in getData and left unchanged when user is null. It is passed to
     * every tab fragment, the chat screen, the gift dialog and the share entities.
     */
    private int userId;
    /**
     * The logged-in uid from UserManager, compared with userId to decide whether the share dialog
     * offers the link option.
     */
    private int myUserId;
    private int isJoinMeet;
    private int isServiceAccount;

    /**
     * Both follow states come from ext and are passed to AlbumFragment when setupTabs builds a
     * type-2 tab.
     */
    private int followState;
    private int beFollowedState;

    private CompanyActivityPagerAdapter pagerAdapter;

    private PopupWindow popupWindow;
    private View popupView;

    private PaiFriendRecommendDialog recommendDialog;

    private ProgressDialog relationProgressDialog;
    private ProgressDialog loadingProgressDialog;

    private StatusRequester statusRequester;

    private GiftDialog giftDialog;

    /**
     * Set to true before a reload after an album result, so that applyCompanyData skips rebuilding
     * the pager or panel that is already on screen.
     */
    private boolean needReload = false;
    private boolean fromTaskRoot = false;
    private boolean fromTwentyFourActive = false;

    private boolean fromTotalActive = false;
    private boolean fromZanActive = false;
    private int activePosition = -1;

    /**
     * Privacy settings copied from home_page_privacy in applyExtItem; they stay -1 if setupTabs
     * runs before that.
     */
    private int listWho = -1;
    private int listHowLong = -1;

    private BlackListDialog blacklistDialog;


    private String targetUid = "";
    private String headerAvatar = "";
    private String enterType;
    /**
     * Copied from ext.in_her_blacklist. inBlacklist, from ext.in_blacklist, tells LocalShareEntity
     * whether the user is already blacklisted (1) or not.
     */
    private int inHerBlacklist = 0;
    private int inBlacklist;

    /**
     * Position of the last type-3 tab found by setupTabs, or -1 if there is none. When enterType
     * is "enter_jiayou", the pager jumps to this tab.
     */
    private int dataTabIndex = -1;


    private VirtualLayoutManager layoutManager;
    private UserHeaderDelegateAdapter headerAdapter;

    /**
     * The parsed data block from the most recent getData call.
     */
    private CompanyActivityEntity.DataEntity userData;
    private RequestHolder<ResultUserCheckRelationEntity> relationRequest;

    @Override
    public void init(Bundle savedInstanceState) {
        setContentView(R.layout.activity_anonymous_person);
        setSlideBack();
        ButterKnife.bind(this);
        init();
        // Scrolling starts enabled. applyCompanyData may turn it off again during getData when
        // there are no tabs.
        scrollableLayout.setCanScroll(true);
        getData();
        initScrollListener();
        // The share button starts hidden, so showShareDialog can only be reached through the click
        // handler once something makes it visible.
        rl_share.setVisibility(View.GONE);
    }



    private void init() {
        // The check keeps a second call from registering this activity twice on the bus; onDestroy
        // unregisters it.
        if (!MyApplication.getBus().isRegistered(this)) {
            MyApplication.getBus().register(this);
        }
        userName = getIntent().getStringExtra("username");
        // The extra is joined with an empty string, so a missing "avatar" extra becomes the text
        // "null" rather than a null reference.
        headerAvatar = getIntent().getStringExtra("avatar") + "";
        // Reads the gender from the extra key "genear", defaulting to 0.
        gender = getIntent().getIntExtra("genear", 0);
        String action = getIntent().getAction();
        fromTwentyFourActive = getIntent().getBooleanExtra("enter_from_24_active", false);
        fromTotalActive = getIntent().getBooleanExtra("enter_from_total_active", false);
        activePosition = getIntent().getIntExtra("active_position", -1);
        fromZanActive = getIntent().getBooleanExtra("enter_from_zan_active", false);
        myUserId = UserManager.getInstance().getUid();
        String uid = null;
        // uid is always null at this point, so targetUid always ends up "0".
        uid = StringUtils2.isEmpty(uid) ? "0" : uid;
        LinearLayout.LayoutParams spaceViewParams = (LinearLayout.LayoutParams) topSpace.getLayoutParams();
        spaceViewParams.height = ScreenUtil.getStatusBarHeight(this);
        topSpace.setLayoutParams(spaceViewParams);
        targetUid = uid;
        layoutManager = new VirtualLayoutManager(this);
        headerAdapter = new UserHeaderDelegateAdapter(this, rv_header.getRecycledViewPool(), layoutManager);
        // With a change duration of 0, the header items redraw at once on notifyDataSetChanged
        // instead of cross-fading.
        if (rv_header.getItemAnimator() != null) {
            rv_header.getItemAnimator().setChangeDuration(0);
        }
        // The divider is built from the sub-adapters inside headerAdapter, so it spaces the
        // modules that adapter renders.
        rv_header.addItemDecoration(new ModuleDivider(mContext, headerAdapter.getAdapters()));
        rv_header.setLayoutManager(layoutManager);
        rv_header.setAdapter(headerAdapter);
        ll_sayhi.setVisibility(View.GONE);
        // This single spinner dialog is shared with applyBlacklist, which sets its message and
        // shows it. That is why applyBlacklist must not run before init.
        progressDialog = ProgressDialogFactory.create(mContext);
        progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        progressDialog.setCanceledOnTouchOutside(false);
        setUniversalTitle(tv_title_username);
    }

    private void onPageReady() {

    }


    /**
     * 拉进/移出黑名单
     */
    private void applyBlacklist(final int type, String targetUid) {
        if (statusRequester == null) {
            statusRequester = new StatusRequester();
        }
        if (type == 1) { //1表示移出黑名单
            blacklistAction = "移出黑名单";
            progressDialog.setMessage("正在移出黑名单...");
        } else if (type == 0) {
            blacklistAction = "拉进黑名单";
            progressDialog.setMessage("正在加入黑名单...");
        }
        // The share button is disabled while the request runs, so no second share dialog can start
        // an overlapping request; onAfter enables it again.
        rl_share.setClickable(false);
        progressDialog.show();
        statusRequester.requestToggle(String.valueOf(type), targetUid, new HttpCallback<BaseEntity<Void>>() {
            @Override
            public void onSuc(BaseEntity<Void> entity) {
                try {
                    if (type == 1) {
                        //移出黑名单，无需特殊处理
                    } else if (type == 0) {
                        // After adding to the blacklist, the share dialog hides its blacklist
                        // entry. A removal changes nothing in the dialog.
                        if (shareDialog != null) {
                            shareDialog.setBlacklistVisible(false);
                        }
                    }
                    toastMessage = blacklistAction + "成功";
                } catch (Exception e) {
                    toastMessage = blacklistAction + "失败";
                    e.printStackTrace();
                }
            }

            @Override
            public void onOtherRet(BaseEntity<Void> entity, int code) {
                // Adding an empty string turns a null server text into "null" instead of passing
                // null to the toast.
                toastMessage = entity.getText() + "";
            }

            @Override
            public void onFail(Call<BaseEntity<Void>> call, Throwable t, int errCode) {
                toastMessage = getContextForString(AnonymousPersonHomeActivity.this).getString(R.string.http_request_failed) + "";
            }

            @Override
            public void onAfter() {
                if (null != progressDialog && progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
                if (rl_share != null) {
                    rl_share.setClickable(true);
                }
                Toast.makeText(getContextForToast(AnonymousPersonHomeActivity.this), toastMessage, Toast.LENGTH_SHORT).show();
            }
        });
    }


    /**
     * Gender read from the intent extra in init; 0 when the extra is absent.
     */
    int gender;

    /**
     * 获取自身的个人资料信息
     */
    private void openPersonPage() {
        if (UserManager.getInstance().isLogin()) {
            if (isJoinMeet == 1) {
                Intent intent = new Intent(mContext, EditPersonInfoActivity.class);
                intent.putExtra("type", 3);
                startActivity(intent);
            } else {
                startActivity(new Intent(mContext, PersonDetailActivity.class));
            }
        } else {
            openLogin();
        }
    }

    /**
     * Builds share data from shareInfo, with fallbacks. An empty title becomes userName plus
     * personal-page or company-page wording, chosen by isUser; for example, isUser 1 with an empty
     * title uses the personal wording. An empty content falls back to the default share string.
     */
    private void showShareDialog() {
        if (shareInfo == null) {
            Toast.makeText(mContext, "数据加载中", Toast.LENGTH_SHORT).show();
            return;
        }

        String shareTitle = shareInfo.getTitle();
        if (StringUtils2.isEmpty(shareTitle)) {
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
        String pic = shareInfo.getPic();

        // The dialog is built only once. Its SMS, QZone and link options are therefore fixed by
        // userId, myUserId and followState at the first call. SMS and link appear when viewing
        // someone else; QZone also needs followState 1.
        if (shareDialog == null) {
            shareDialog = new ShareDialog.ShareDialogBuilder(mContext, 2)
                    .withSms(UserManager.getInstance().getUid() != userId)
                    .withQzone(UserManager.getInstance().getUid() != userId && followState == 1).withLink(userId != myUserId)
                    .build();
        }

        ShareEntity shareEntity = new ShareEntity(String.valueOf(userId), shareTitle, shareUrl, shareContent, pic, 2, 0, 0, 1, shareInfo.getDirect());
        shareEntity.setUserName(userName);
        shareEntity.setUserAvatar(avatarUrl);
        shareEntity.setIsUser(isUser);

        // The local entity carries the blacklist flag (inBlacklist == 1) and the remark name, so
        // the dialog can offer add or remove. Report type 1 marks a personal page and 2 a company
        // page.
        LocalShareEntity localShareEntity = new LocalShareEntity(shareUrl, 2, String.valueOf(userId),
                inBlacklist == 1, remarkName, userName, null);
        localShareEntity.setReportBelongId(userId);
        if (isUser == 1) {
            localShareEntity.setReportType(1);// 个人
        } else {
            localShareEntity.setReportType(2);// 企业
        }
        localShareEntity.setReportUid(userId);
        shareDialog.showShare(shareEntity, localShareEntity, null);

        // The listener is set again on every call and replaces the previous one. Both blacklist
        // actions send a guest to login first.
        shareDialog.setShareListener(new ShareListener() {
            @Override
            public void onAddBlacklist() {
                super.onAddBlacklist();
                if (!UserManager.getInstance().isLogin()) {
                    openLogin();
                    return;
                }
                // The confirmation dialog is created once and then reused. Its OK and Cancel
                // listeners are reassigned on each show, so only the latest handlers are active.
                if (blacklistDialog == null) {
                    blacklistDialog = new BlackListDialog(getContextForDialog(AnonymousPersonHomeActivity.this));
                }
                blacklistDialog.showWithName(getUserName(AnonymousPersonHomeActivity.this), "确定", "取消");
                blacklistDialog.getOkButton().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        /**
                         * 0表示拉进黑名单
                         */
                        applyBlacklist(0,String.valueOf(getUserId(AnonymousPersonHomeActivity.this)));

                        blacklistDialog.dismiss();
                    }
                });
                blacklistDialog.getCancelButton().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        blacklistDialog.dismiss();
                    }
                });
            }

            @Override
            public void onRemoveBlacklist() {
                super.onRemoveBlacklist();
                if (!UserManager.getInstance().isLogin()) {
                    openLogin();
                    return;
                }
                // Removal runs at once, with no confirmation dialog.
                applyBlacklist(1,String.valueOf(getUserId(AnonymousPersonHomeActivity.this)));
            }
        });
    }


    /**
     * 对黑名单结果的处理
     */
    private String toastMessage = "";

    /**
     * 黑名单行为
     */
    private String blacklistAction = "";

    /**
     * Spinner created in init and used by applyBlacklist to show progress.
     */
    private ProgressDialog progressDialog;


    /**
     * 跳转到聊天界面
     */
    private void openChat() {
        if (UserManager.getInstance().isLogin()) {
            Intent intent = new Intent(mContext, ChatActivity.class);
            intent.putExtra("uid", userId + "");
            intent.putExtra("nickname", userName);
            intent.putExtra("headimagename", avatarUrl);
            startActivity(intent);
        } else {
            openLogin();
        }
    }

    /**
     * Gift source type 4 sends to this user, who is both toUid and targetId. The field is reset to
     * null after showing, so each call builds a fresh GiftDialog.
     */
    private void openGiftDialog() {
        if (UserManager.getInstance().isLogin()) {
            if (giftDialog == null) {
                giftDialog = new GiftDialog();
            }
            GiftSourceEntity giftSource = new GiftSourceEntity();
            giftSource.setType(4);
            giftSource.setToUid(userId);
            giftSource.setTargetId(userId);
            giftDialog.showDialog(getSupportFragmentManager(), giftSource);
            giftDialog = null;
        } else {
            openLogin();
        }
    }

    /**
     * 跳转到登录界面
     */
    private void openLogin() {
        // The extra PERSON_HOME=1 tells the login screen where it was opened from. The activity is
        // started from mContext.
        Intent intent = new Intent(mContext, LoginActivity.class);
        intent.putExtra("PERSON_HOME", 1);//1从个人详情进入登录 无其它意义
        mContext.startActivity(intent);
    }

    /**
     * 设置tabs和viewpager
     */
    private void setupTabs() {
        // applyExtItem may have set tabs to a null ext value, so it is replaced by an empty list
        // before the loop.
        if (tabs == null) {
            tabs = new ArrayList<>();
        }
        List fragments = new ArrayList<>();
        // Each tab type maps to one fragment: 1, 4 and 5 become BlendFragment with that type; 2
        // becomes an album; 3 becomes a data list; 6 becomes a web page for the tab URL. A type
        // outside 1 to 6 adds no fragment.
        for (int i = 0; i < tabs.size(); i++) {
            switch (tabs.get(i).getType()) {
                case 1:
                    fragments.add(BlendFragment.newInstance(userId, 1));
                    break;
                case 3:
                    fragments.add(DataListFragment.newInstance(userId));
                    dataTabIndex = i;
                    break;
                case 4:
                    fragments.add(BlendFragment.newInstance(userId, 4));
                    break;
                case 2:
                    fragments.add(AlbumFragment.newInstance(userId, listWho, listHowLong, followState, beFollowedState));
                    break;
                case 5:
                    fragments.add(BlendFragment.newInstance(userId, 5));
                    break;
                case 6:
                    fragments.add(SystemWebViewFragment.newInstanceWithToolbar(tabs.get(i).getUrl(), "", false, true));
                    break;
            }
        }

        pagerAdapter = new CompanyActivityPagerAdapter(getSupportFragmentManager(), tabs, fragments);
        mViewPager.setAdapter(pagerAdapter);
        // Keeps up to three pages on each side of the current page alive, so their fragments are
        // not rebuilt when switching tabs.
        mViewPager.setOffscreenPageLimit(3);
        mViewPager.setCurrentItem(0);
        if (fragments.size() > 0) {
            // Every fragment is cast to ScrollableHelper.ScrollableChild so that the
            // ScrollableLayout can hand scrolling to the visible list. The first page is
            // registered at once, and later pages are registered in onPageSelected.
            scrollableLayout.getHelper().setCurrentScrollableChild((ScrollableHelper.ScrollableChild) fragments.get(0));
        }
        mPagerSlidingTabStrip.setViewPager(mViewPager);
        mPagerSlidingTabStrip.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                scrollableLayout.getHelper().setCurrentScrollableChild((ScrollableHelper.ScrollableChild) fragments.get(position));
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });

        // When enterType is "enter_jiayou", the pager opens on the data tab instead of tab 0, but
        // only if such a tab exists.
        if ("enter_jiayou".equals(enterType)) {
            if (dataTabIndex != -1) {
                mViewPager.setCurrentItem(dataTabIndex);
            }
        }
    }

    /**
     * Calls sayHi with the uid, the notify text id and 0. On success it forwards a non-empty
     * returned message through ChatMessenger, then shows the success toast even when no message
     * was sent. Other outcomes show nothing.
     */
    private void sendGreeting(final int uid, final int notifyId) {
        ApiClient.getInstance().create(MeetApi2.class).sayHi(uid, notifyId, 0)
                .enqueue(new HttpCallback<BaseEntity<PaiChatEntity.PaiChatData>>() {


                    @Override
                    public void onSuc(BaseEntity<PaiChatEntity.PaiChatData> entity) {
                        PaiChatEntity.PaiChatData paiChatData = entity.getData();
                        if (paiChatData != null) {
                            if (paiChatData.getMessage() != null && paiChatData.getMessage().length() > 0) {
                                ChatMessenger.INSTANCE.sendPaiChatMessage(paiChatData, new AccountManager.SendCallback() {
                                    @Override
                                    public void onError(@NonNull QfMessage qfMessage, int i, @NonNull String s) {

                                    }

                                    @Override
                                    public void onSuccess(@NonNull QfMessage qfMessage) {

                                    }
                                });
                            }
                        }
                        Toast.makeText(AnonymousPersonHomeActivity.this, "打招呼成功", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onOtherRet(BaseEntity<PaiChatEntity.PaiChatData> entity, int errCode) {

                    }

                    @Override
                    public void onFail(Call<BaseEntity<PaiChatEntity.PaiChatData>> call, Throwable t, int errorCode) {

                    }

                    @Override
                    public void onAfter() {

                    }
                });
    }

    @OnClick({R.id.rl_finish, R.id.rl_share})
    void onClick(View view) {
        int id = view.getId();
        if (id == R.id.rl_finish) {
            onBackPressed();
        } else if (id == R.id.rl_share) {
            showShareDialog();
        }
    }

    /**
     * The super call runs first. Any result other than RESULT_OK is ignored.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != RESULT_OK) {
            return;
        }
        switch (requestCode) {
            case REQUEST_ALBUM_CODE:
                try {
                    // needReload is set before getData, so the reload refreshes the header and
                    // fields without rebuilding the tabs or the panel.
                    needReload = true;
                    getData();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Matches the registration in init, so the bus keeps no reference to a destroyed activity.
        MyApplication.getBus().unregister(this);
    }

    public void onEvent(TextHolder holder) {
        remarkName = holder.getText();
        if (!StringUtils2.isEmpty(remarkName)) {
            // Full-width parentheses wrap the remark name. This branch also shows the view again
            // after an empty remark hid it.
            tv_title_bakname.setText("（" + remarkName + "）");
            tv_title_bakname.setVisibility(View.VISIBLE);
        } else {
            tv_title_bakname.setVisibility(View.GONE);
            tv_title_bakname.setText("");
        }
        // The header shows the same remark as the title bar.
        headerAdapter.updateRemarkName(remarkName);
    }

    public void onEvent(NameChangedEvent event) {
        // Updates the title text and the header name; the userName field itself is not changed.
        tv_title_username.setText(event.getName());
        headerAdapter.updateUsername(event.getName());
    }

    public void onEvent(BlacklistChangedEvent event) {
        // A blacklist change only refreshes the header signature.
        headerAdapter.updateSignature();
    }

    public void onEvent(LoginSuccessEvent2 event) {
        // After login, the tabs are rebuilt from the current tabs list and then the data is
        // reloaded.
        setupTabs();
        getData();
    }

    public void onEvent(GiftResultEvent giftEvent) {
        // The tabs are rebuilt for every gift result, but the data is reloaded only when
        // getIsSuccess() is 1.
        setupTabs();
        if (giftEvent.getIsSuccess() == 1) {
            getData();
        }
    }

    public void onEvent(PaiGreetEvent event) {
        // Any greeting event closes an open recommend dialog. Only an event whose tag equals TAG
        // then sends the greeting.
        if (recommendDialog != null && recommendDialog.isShowing()) {
            recommendDialog.dismiss();
        }
        LogUtil.e(TAG, "PaiGreetEvent");
        if (event.getTag().equals(TAG)) {
            sendGreeting(event.getUid(), event.getNotifytext_id());
        }
    }

    /**
     * This accessor and the other static helpers below read, write or call private members of the
     * given instance. For example, the share and scroll listeners use them to reach userId,
     * userName, isUser and mContext.
     */
    public static BlackListDialog getBlacklistDialog(AnonymousPersonHomeActivity activity) {
        return activity.blacklistDialog;
    }

    public static void setBlacklistDialog(AnonymousPersonHomeActivity activity, BlackListDialog dialog) {
        activity.blacklistDialog = dialog;
    }

    /**
     * A value of 1 tints the back and more icons white for the unscrolled header. Any other value
     * tints them gray, which the scroll listener uses once the bar is fully opaque and applyTopBar
     * uses for company pages.
     */
    private void applyIconColors(int notScrolled) {

        if (notScrolled == 1) { // 未滑动
            icon_arrow_left.setImageDrawable(DrawableTintUtil.tint(ContextCompat.getDrawable(mContext, R.mipmap.icon_arrow_left_expand),
                    ContextCompat.getColor(mContext, R.color.white_ffffff)));
            icon_more.setImageDrawable(DrawableTintUtil.tint(ContextCompat.getDrawable(mContext, R.mipmap.icon_share_collapse_white),
                    ContextCompat.getColor(mContext, R.color.white_ffffff)));
        } else {
            icon_arrow_left.setImageDrawable(DrawableTintUtil.tint(ContextCompat.getDrawable(mContext, R.mipmap.icon_arrow_left_expand),
                    ContextCompat.getColor(mContext, R.color.color_666666)));
            icon_more.setImageDrawable(DrawableTintUtil.tint(ContextCompat.getDrawable(mContext, R.mipmap.icon_share_collapse_white),
                    ContextCompat.getColor(mContext, R.color.color_666666)));
        }
    }


    /**
     * Re-serializes a fastjson JSONObject and parses it into the given class. If data is not a
     * JSONObject, the cast fails and the method returns null; the return value is cast to T
     * without a check.
     */
    private <T> T getInfoFlowEntity(Object data, Class clazz) {
        try {
            return (T) JSON.parseObject(((JSONObject) data).toJSONString(), clazz);
        } catch (ClassCastException e) {
            return null;
        }
    }

    private void applyCompanyData(CompanyActivityEntity.DataEntity data) {

        NoDataEntity disableEntity = null;

        // Only the first head item of type 140 is used; it becomes the NoDataEntity that fills the
        // panel.
        List<ModuleItemEntity> head = data.getHead();
        if (head != null && head.size() > 0) {
            for (int i = 0; i < head.size(); i++) {
                ModuleItemEntity info = head.get(i);
                if (info.getType() == 140) {
                    disableEntity = getInfoFlowEntity(info.getData(), NoDataEntity.class);
                    break;
                }
            }
        }

        // Skipped when needReload is set, so a reload leaves the current pager or panel in place.
        if (!needReload) {
            if (tabs != null && tabs.size() > 0) {//有tabs取tabs数据
                mPagerSlidingTabStrip.setVisibility(View.VISIBLE);
                mViewPager.setVisibility(View.VISIBLE);
                ll_blacklist.setVisibility(View.GONE);
                setupTabs();
                onPageReady();
            } else {//没有tabs取模板显示数据
                mPagerSlidingTabStrip.setVisibility(View.GONE);
                mViewPager.setVisibility(View.GONE);
                ll_blacklist.setVisibility(View.VISIBLE);
                if (disableEntity != null) {
                    onPageReady();
                    iv_black_msg.setImageResource(NoDataEntity.getImg(disableEntity.getType()));
                    tv_black_msg.setText(disableEntity.getText());
                } else {
                    ll_sayhi.setVisibility(View.GONE);
                }
                // Without a pager there is no scrollable child, so collapsing the header is turned
                // off.
                scrollableLayout.setCanScroll(false);
            }
        }
    }

    /**
     * A null ext leaves every field unchanged. Name, avatar and remark are taken only when
     * ext.user is present; otherwise userName keeps the intent value. This must run before
     * applyCompanyData and applyTopBar, which read tabs and isUser.
     */
    private void applyExtItem(CompanyActivityEntity.ExtItemEntity ext) {
        if (ext != null) {
            inHerBlacklist = ext.getIn_her_blacklist();
            tabs = ext.getTabs();
            followState = ext.getIs_follow();
            beFollowedState = ext.getIs_be_followed();
            isServiceAccount = ext.getIs_service_account();
            isUser = ext.getIs_user();

            if (ext.getUser() != null) {
                userName = ext.getUser().getUsername();
                avatarUrl = ext.getUser().getAvatar();
                remarkName = ext.getRemark_name();
                tv_title_username.setText(userName);
                // Starts the title text fully transparent; the scroll listener fades it in.
                applyTitleAlpha(0);
            }
            isJoinMeet = ext.getIs_join_meet();
            PrivacyEntity homePage = ext.getHome_page_privacy();
            // home_page_privacy is read without a null check.
            listHowLong = homePage.getUser_list_how_long();
            listWho = homePage.getUser_list_who();
            shareInfo = ext.getShare();
            inBlacklist = ext.getIn_blacklist();
            // A personal page (isUser 1) gets a black root and a dark status bar; a company page
            // gets a white root and a light status bar.
            if (isUser == 1) {
                cl_root.setBackgroundColor(getResources().getColor(R.color.black));
                ScreenUtil.applyDarkStatusBar(this);
            } else {
                cl_root.setBackgroundColor(getResources().getColor(R.color.white));
                ScreenUtil.applyLightStatusBar(this);
            }
        }
    }

    private void initScrollListener() {
        scrollableLayout.setOnScrollListener(new ScrollableLayout.OnScrollListener() {
            @Override
            public void onScroll(int y, int h) {
                // For a personal page, alpha is y/h. For example, y=100 and h=400 give 0.25: a
                // white bar at 25%, title text at 25%, the divider hidden and white icons. Only
                // when y reaches h (alpha exactly 1) does the divider appear and the icons turn
                // gray.
                if (getIsUser(AnonymousPersonHomeActivity.this) == 1) {
                    float alpha = (float) y / (float) h;
                    rl_title.setBackgroundColor(
                            ColorUtil.INSTANCE.applyAlpha(ContextCompat.getColor(getContextForColor(AnonymousPersonHomeActivity.this), R.color.white), alpha));
                    applyTitleAlpha(alpha);
                    if (alpha == 1) {
                        divider_bottom.setVisibility(View.VISIBLE);
                        applyIconColors(0);
                    } else {
                        divider_bottom.setVisibility(View.GONE);
                        applyIconColors(1);
                    }
                } else {
                    // For company pages, the title fades in over the first 200 px, so y=50 gives
                    // 0.25. Updates stop past 200, so a jump from y=150 to y=300 leaves the alpha
                    // at 0.75.
                    if (y <= 200) {
                        applyTitleAlpha(y / 200f);
                    }
                }
            }
        });
    }

    /**
     * Re-applies the remark and the username on each call, so title text changes made elsewhere
     * are overwritten. Both lines then get color 333333 at the given alpha.
     */
    private void applyTitleAlpha(float alpha) {
        if (!StringUtils2.isEmpty(remarkName)) {
            tv_title_bakname.setText("（" + remarkName + "）");
            tv_title_bakname.setVisibility(View.VISIBLE);
        } else {
            tv_title_bakname.setText("");
            tv_title_bakname.setVisibility(View.GONE);
        }
        tv_title_username.setText(userName);
        tv_title_bakname.setTextColor(
                ColorUtil.INSTANCE.applyAlpha(ContextCompat.getColor(mContext, R.color.color_333333), alpha));
        tv_title_username.setTextColor(
                ColorUtil.INSTANCE.applyAlpha(ContextCompat.getColor(mContext, R.color.color_333333), alpha));

    }

    private void applyTopBar(int isUser) {
        // A personal page gets white icons, a transparent bar and no divider. Its toolbar height
        // is 43 dp plus the status bar, so the layout stops collapsing below the title bar.
        if (isUser == 1) {
            applyIconColors(isUser);
            rl_title.setBackgroundColor(Color.TRANSPARENT);
            divider_bottom.setVisibility(View.GONE);
            scrollableLayout.setToolbarHeight(DensityUtil.dp2px(this, 43) + ScreenUtil.getStatusBarHeight(this));
        } else {
            divider_bottom.setVisibility(View.VISIBLE);
            rl_title.setBackgroundColor(Color.WHITE);
            applyIconColors(isUser);
        }
    }

    private void getData() {
        String result = "{\"data\":{\"top\":[{\"data\":{\"user\":{\"uid\":0,\"user_id\":0,\"avatar\":\"用户头像\",\"is_avatar_verify\":0,\"gender\":0,\"is_vip\":0,\"badges\":[],\"username\":\"用户名\",\"signature\":\"\",\"is_followed\":-1,\"direct\":\"\",\"tags\":{\"is_join_meet\":0,\"groups\":[]}},\"remark_name\":\"\",\"fans\":0,\"follows\":0,\"hot\":0,\"cover\":1,\"attach\":null,\"ip_city\":\"IP归属地：未知\",\"title\":\"\",\"sub_title\":\"\",\"show_title\":0,\"items\":[],\"desc_status\":0,\"desc_content\":\"\",\"desc_direct\":\"\"},\"type\":134,\"line\":3}],\"head\":[{\"data\":{\"type\":404,\"text\":\"对方设置了隐私保护，\\n您无法查看他的信息\"},\"type\":140,\"line\":0}],\"feed\":[],\"ext\":{\"share\":null,\"wxMiniProgram\":null,\"tabs\":[],\"in_her_blacklist\":0,\"in_blacklist\":0,\"login_uid\":0,\"is_service_account\":0,\"is_follow\":0,\"is_be_followed\":0,\"home_page_privacy\":{\"user_list_who\":0,\"user_list_how_long\":0},\"is_user\":1,\"is_join_meet\":0,\"user\":null,\"remark_name\":\"\",\"store_type\":\"\",\"is_logoff\":0},\"cursor\":0,\"cursors\":\"0\"},\"ret\":0,\"text\":\"\",\"hasaffair\":0,\"expire_at\":0,\"affair\":null}";
        // Parses the JSON literal above with fastjson into CompanyActivityEntity. In that literal
        // ext.user is null, is_user is 1, tabs is empty and is_logoff is 0, so userId keeps its
        // previous value and the personal-page path runs.
        CompanyActivityEntity entity = JSON.parseObject(result, CompanyActivityEntity.class);
        userData = entity.getData();
        CompanyActivityEntity.ExtItemEntity ext = userData.getExt();
        try {
            if (ext.getUser() != null) {
                CompanyActivityEntity.ExtItemEntity.UserInfo userInfo = ext.getUser();
                userId = userInfo.getUser_id();
                // A missing hx_id is stored as an empty string, not null.
                huanxinId = userInfo.getHx_id() == null ? "" : userInfo.getHx_id();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // On the personal path, the header adapter receives the data before applyExtItem fills the
        // fields that applyCompanyData and applyTopBar depend on. A company page instead loads the
        // share URL in a web fragment inside fl_shop_container.
        if (userData.getExt().getIs_user() == 1) {
            headerAdapter.loadEntityData(userData);
            applyExtItem(ext);
            applyCompanyData(userData);
            applyTopBar(isUser);
        } else {// 企业主页直接显示网页
            flShopContainer.setVisibility(View.VISIBLE);
            loadRootFragment(R.id.fl_shop_container, SystemWebViewFragment.newInstanceWithBack(userData.getExt().getShare().getUrl(), "", true));
        }

        try {
            if (userData.getExt().getIs_logoff() == 1) {
                ll_sayhi.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The header always gets the current userName and the intent avatar text, then is redrawn
        // in full.
        headerAdapter.updateUsername(userName);
        headerAdapter.updateAvatar(headerAvatar);

        headerAdapter.notifyDataSetChanged();
    }

    public static Context getContextForString(AnonymousPersonHomeActivity activity) {
        return activity.mContext;
    }

    public static Context getContextForToast(AnonymousPersonHomeActivity activity) {
        return activity.mContext;
    }

    public static ProgressDialog getProgressDialog(AnonymousPersonHomeActivity activity) {
        return activity.progressDialog;
    }

    public static int getIsUser(AnonymousPersonHomeActivity activity) {
        return activity.isUser;
    }

    public static int getUserId(AnonymousPersonHomeActivity activity) {
        return activity.userId;
    }

    public static String getUserName(AnonymousPersonHomeActivity activity) {
        return activity.userName;
    }

    public static String getToastMessage(AnonymousPersonHomeActivity activity) {
        return activity.toastMessage;
    }

    public static String getBlacklistAction(AnonymousPersonHomeActivity activity) {
        return activity.blacklistAction;
    }

    public static ShareDialog getShareDialog(AnonymousPersonHomeActivity activity) {
        return activity.shareDialog;
    }

    public static void setToastMessage(AnonymousPersonHomeActivity activity, String msg) {
        activity.toastMessage = msg;
    }

    public static void callApplyBlacklist(AnonymousPersonHomeActivity activity, int flag,String uid) {
        activity.applyBlacklist(flag,uid);
    }

    public static void callShowLogin(AnonymousPersonHomeActivity activity) {
        activity.openLogin();
    }

    public static void callApplyTitleAlpha(AnonymousPersonHomeActivity activity, float alpha) {
        activity.applyTitleAlpha(alpha);
    }

    public static void callApplyIconColors(AnonymousPersonHomeActivity activity, int notScrolled) {
        activity.applyIconColors(notScrolled);
    }

    public static Context getContextForColor(AnonymousPersonHomeActivity activity) {
        return activity.mContext;
    }

    public static Context getContextForDialog(AnonymousPersonHomeActivity activity) {
        return activity.mContext;
    }

    /**
     * Walks the config chain to the chat say_hi value. A null iconInfo or chat, or any exception
     * along the way, leaves the result at 0.
     */
    public int getSayHi(Context context) {   //是否打招呼
        int res = 0;
        try {
            Global_icon iconInfo = ConfigProvider.getInstance(context).getConfig().getOther_setting().getGlobal_icon();
            if (iconInfo != null) {
                Chat chat = iconInfo.getChat();
                if (chat != null) {
                    res = chat.getSay_hi();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return res;
    }

    /**
     * Overridden with an empty body, so this activity applies no theme of its own here.
     */
    @Override
    public void setAppTheme() {

    }

}
