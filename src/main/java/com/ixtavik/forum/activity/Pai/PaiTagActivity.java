/*
 * Builds the detail screen for a topic tag: a header with title, description, banner, participant
 * avatars, owner avatar and an optional chat-group card, a web view, and a pager of two topic
 * lists with a floating publish button. init() resolves the tag id from a view-intent query or
 * from extras; only a non-empty id leads to initViews(), which wires every listener, configures
 * the web view and requests the topic info, with the reply handed to TagDetailCallback together
 * with this activity. bindTagDetail() fills the header from a detail entity, and toggleFollow()
 * flips followState and reports the change on the application bus. The activity is registered on
 * that bus in init() and unregistered in onDestroy(), and the static access methods at the end
 * expose single fields and methods to code that holds only an instance.
 */
package com.ixtavik.forum.activity.Pai;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.ixtavik.forum.MyApplication;
import com.ixtavik.forum.R;
import com.ixtavik.forum.activity.Chat.GroupsActivity;
import com.ixtavik.forum.activity.Chat.JoinGroupConfirmActivity;
import com.ixtavik.forum.activity.LoginActivity;
import com.ixtavik.forum.activity.My.PersonHomeActivity;
import com.ixtavik.forum.entity.pai.PaiFloatEntity;
import com.ixtavik.forum.entity.pai.Pai_Tag_Detail_Entity;
import com.ixtavik.forum.fragment.pai.Pai_Topic_HotFragment;
import com.ixtavik.forum.fragment.pai.Pai_Topic_NewFragment;
import com.ixtavik.forum.util.AppLinkRouter;
import com.ixtavik.forum.util.ActivityNavigator;
import com.ixtavik.forum.webviewlibrary.WebViewConfig;
import com.ixtavik.forum.wedgit.TouchWebView;
import com.ixtavik.forum.wedgit.dialog.LongClickDialog;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;
import com.qianfanyun.base.BaseFragment;
import com.ixtavik.forum.base.BaseActivity;
import com.qianfanyun.base.entity.BaseEntity;
import com.qianfanyun.base.entity.CusShareEntity;
import com.qianfanyun.base.entity.event.pai.PaiNewTopicFollowEvent;
import com.qianfanyun.base.entity.event.pai.PaiTopicUnFollowEvent;
import com.qianfanyun.base.entity.event.webview.CusShareEvent;
import com.qianfanyun.base.entity.forum.ForumPlateShareEntity;
import com.qianfanyun.base.entity.infoflowmodule.base.ChatGroup;
import com.qianfanyun.base.entity.infoflowmodule.base.ModuleDataEntity;
import com.qianfanyun.base.entity.photo.FileEntity;
import com.qianfanyun.base.entity.webview.LocalShareEntity;
import com.qianfanyun.base.entity.webview.ShareEntity;
import com.qianfanyun.base.util.ChatGroupUtil;
import com.qianfanyun.base.util.FaceAuthLimitUtil;
import com.qianfanyun.base.util.ImageLoadUtil;
import com.qianfanyun.base.util.DrawableTintUtil;
import com.qianfanyun.base.util.PermissionChecker;
import com.qianfanyun.base.util.RomUtils;
import com.qianfanyun.base.wedgit.AspectRatioImageView;
import com.qianfanyun.base.wedgit.LoadingView;
import com.qianfanyun.base.wedgit.dialog.Custom2btnDialog;
import com.qianfanyun.base.wedgit.doubleclick.DoubleTapRelativeLayout;
import com.qianfanyun.skinlibrary.helper.ConfigHelper;
import com.wangjing.utilslibrary.StringUtils2;
import com.wangjing.utilslibrary.ClickUtils;
import com.wangjing.utilslibrary.LogUtil;

import app.share.dialog.ProgressDialogFactory;
import app.share.dialog.ShareDialog;

import app.api2.SideApi;

import http.HttpCallback;

import image2.ImageLoader;
import image2.ImageOptions;

import listener.OnDoubleTapListener;

import net.ApiClient;

import app.upload2.ImagePickListener;
import app.upload2.MediaUploader;

import retrofit2.Call;

import session.UserManager;

import app.settings.UserState;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class PaiTagActivity extends BaseActivity {
    /**
     * Extra key under which callers pass the tag id when the activity is not opened by a view
     * intent.
     */
    public static final String TAG_ID = "tag_id";

    @BindView(R.id.rl_finish)
    RelativeLayout rl_finish;
    /**
     * Stays null only until init() runs, which sets it from the intent or to an empty string; it
     * is sent to the topic-info request, the share entity and the participant list screen.
     */
    public String tagId = null;
    @BindView(R.id.rl_share)
    RelativeLayout rl_share;
    @BindView(R.id.rl_top_doubletap)
    DoubleTapRelativeLayout rl_top_doubletap;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.top_view)
    LinearLayout top_view;
    /**
     * Share text, image, cover and link start empty and are read by share(); only the static
     * setters below write them in this file.
     */
    public String defaultText = "";
    public String shareContent = "";
    public String shareImage = "";
    public String shareCover = "";
    public String shareUrl = "";
    public String shareFrom;
    public ForumPlateShareEntity plateShareEntity;
    public ShareDialog shareHelper;
    @BindView(R.id.touch_webview)
    TouchWebView webview;
    /**
     * Image share dialog shown by the web view's long-press handler, created once in initViews().
     */
    public LongClickDialog shareDialog;
    public FragmentManager fragmentManager;
    @BindView(R.id.tabLayout)
    TabLayout tabLayout;
    @BindView(R.id.viewpager)
    ViewPager viewpager;
    public TabPagerAdapter pagerAdapter;
    @BindView(R.id.icon_pai_photo)
    FloatingActionButton icon_pai_photo;
    @BindView(R.id.tv_topic_title)
    TextView tv_topic_title;
    @BindView(R.id.tv_topic_participate_num)
    TextView tv_topic_participate_num;
    @BindView(R.id.topic_image_bg)/*帖子封面*/
    AspectRatioImageView topic_image_bg;
    @BindView(R.id.tv_participants_num)
    TextView tv_participants_num;
    @BindView(R.id.sdv_head_one)
    ImageView sdv_head_one;
    @BindView(R.id.sdv_head_two)
    ImageView sdv_head_two;
    @BindView(R.id.sdv_head_three)
    ImageView sdv_head_thress;
    @BindView(R.id.sdv_head_four)
    ImageView sdv_head_four;
    @BindView(R.id.sdv_head_five)
    ImageView sdv_head_five;
    @BindView(R.id.ll_participants)
    LinearLayout ll_participants;
    @BindView(R.id.swiperefreshlayout)
    SwipeRefreshLayout swiperefreshlayout;
    @BindView(R.id.fl_pai_like)
    FrameLayout flPaiLike;
    @BindView(R.id.iv_topic_like)
    ImageView ivTopicLike;
    @BindView(R.id.ll_topic_detail)
    LinearLayout ll_topic_detail;
    @BindView(R.id.tv_view_operate)
    TextView tv_view_operate;
    @BindView(R.id.img_author)
    ImageView img_author;
    @BindView(R.id.img_arrow)
    ImageView tip_arrow;
    @BindView(R.id.pai_topic_detail)
    LinearLayout pai_topic_detail;
    @BindView(R.id.ll_view_topic_detail)
    LinearLayout ll_view_topic_detail;
    /**
     * Follow flag read from the "pai_follow_topic" extra: 1 means followed and 0 means not, and
     * toggleFollow() flips between the two after each successful request.
     */
    public int followState = 0;

    /**
     * Fills the header from the detail entity and the optional chat group; joinIcon must already
     * be loaded by initViews(), because both join-button branches tint it.
     */
    public final void bindTagDetail(final Pai_Tag_Detail_Entity responseBean, final ChatGroup group) {
        tv_topic_title.setText(responseBean.title + "");
        tv_topic_participate_num.setText(responseBean.desc + "");

        // The width is turned into text and parsed as a Float, so the division is done in floating
        // point: a 750 by 375 banner gives an aspect ratio of 2.0 rather than an integer quotient.
        // A width that does not parse as a number makes Float.valueOf throw NumberFormatException.
        topic_image_bg.setAspectRatio(Float.valueOf(responseBean.banner_w + "") / responseBean.banner_h);
        ImageLoader.INSTANCE.loadUrlWithOptions(topic_image_bg, responseBean.banner + "",
                ImageOptions.Companion.placeholderResBuilder(R.color.color_c3c3c3).errorRes(R.color.color_c3c3c3).build());
        // The participant count is only written when a user block exists; otherwise the view keeps
        // whatever text it had before.
        if (responseBean.user != null) {
            tv_participants_num.setText(responseBean.user.user_num + "");
        }

        // A missing group or a group id of 0 hides the whole chat card, so nothing below in this
        // branch runs and the card gets no click listeners.
        if (group == null || group.getGid() == 0) {
            llChat.setVisibility(View.GONE);
        } else {
            llChat.setVisibility(View.VISIBLE);
            ImageLoadUtil.INSTANCE.loadImage(ivGroupHead, Uri.parse(group.getCover()));
            tvGroupName.setText(group.getName());
            tvGroupDesc.setText(group.getDesc());

            // An is_max value of exactly 1 marks the group as full: the "full" label shows and the
            // join icon is greyed and disabled. Any other value shows the icon in the enabled
            // colour.
            if (group.getIs_max()==1) {
                tvFill.setVisibility(View.VISIBLE);
                ivJoinGroup.setImageDrawable(DrawableTintUtil.tint(joinIcon, joinDisabledColor));
                ivJoinGroup.setEnabled(false);
            } else {
                tvFill.setVisibility(View.GONE);
                ivJoinGroup.setImageDrawable(DrawableTintUtil.tint(joinIcon, joinEnabledColor));
                ivJoinGroup.setEnabled(true);
            }

            // Tapping the card opens a confirmation screen for the group id, while the join icon
            // below joins directly.
            llChat.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(mContext, JoinGroupConfirmActivity.class);
                    intent.putExtra("gid", group.getGid());
                    startActivity(intent);
                }
            });

            ivJoinGroup.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // If the join reports the group as full, the icon is disabled and greyed at
                    // once and a toast is shown, matching the state bindTagDetail sets when is_max
                    // is 1.
                    ChatGroupUtil.joinGroup(mContext, group.getGid(), group.getIm_group_id(), group.getName(), group.getCover(), new ChatGroupUtil.OnGroupFullListener() {
                        @Override
                        public void onGroupFull() {
                            ivJoinGroup.setEnabled(false);
                            ivJoinGroup.setImageDrawable(DrawableTintUtil.tint(joinIcon, joinDisabledColor));
                            Toast.makeText(mContext, "啊哦~你来晚了一步，看看别的群吧！", Toast.LENGTH_SHORT).show();
                        }
                    });
                }
            });
        }
        //参与人数
        if (responseBean.user == null || responseBean.user.user_list.size() == 0) {
            // No user block or an empty list hides the whole avatar row; a null user_list is not
            // checked here.
            ll_participants.setVisibility(View.GONE);
        } else {
            ll_participants.setVisibility(View.VISIBLE);
            // Up to five avatars are shown in list order. Unused slots become INVISIBLE rather
            // than GONE, so they keep their space. For example, a list of 3 shows heads one to
            // three and hides four and five, and a list of 8 shows only the first five.
            if (responseBean.user.user_list.size() == 1) {
                sdv_head_one.setVisibility(View.VISIBLE);
                sdv_head_two.setVisibility(View.INVISIBLE);
                sdv_head_thress.setVisibility(View.INVISIBLE);
                sdv_head_four.setVisibility(View.INVISIBLE);
                sdv_head_five.setVisibility(View.INVISIBLE);
                ImageLoadUtil.INSTANCE.loadImage(sdv_head_one, Uri.parse(responseBean.user.user_list.get(0).avatar + ""));
            } else if (responseBean.user.user_list.size() == 2) {
                sdv_head_one.setVisibility(View.VISIBLE);
                sdv_head_two.setVisibility(View.VISIBLE);
                sdv_head_thress.setVisibility(View.INVISIBLE);
                sdv_head_four.setVisibility(View.INVISIBLE);
                sdv_head_five.setVisibility(View.INVISIBLE);
                ImageLoadUtil.INSTANCE.loadImage(sdv_head_one, Uri.parse(responseBean.user.user_list.get(0).avatar + ""));
                ImageLoadUtil.INSTANCE.loadImage(sdv_head_two, Uri.parse(responseBean.user.user_list.get(1).avatar + ""));
            } else if (responseBean.user.user_list.size() == 3) {
                sdv_head_one.setVisibility(View.VISIBLE);
                sdv_head_two.setVisibility(View.VISIBLE);
                sdv_head_thress.setVisibility(View.VISIBLE);
                sdv_head_four.setVisibility(View.INVISIBLE);
                sdv_head_five.setVisibility(View.INVISIBLE);
                ImageLoadUtil.INSTANCE.loadImage(sdv_head_one, Uri.parse(responseBean.user.user_list.get(0).avatar + ""));
                ImageLoadUtil.INSTANCE.loadImage(sdv_head_two, Uri.parse(responseBean.user.user_list.get(1).avatar + ""));
                ImageLoadUtil.INSTANCE.loadImage(sdv_head_thress, Uri.parse(responseBean.user.user_list.get(2).avatar + ""));
            } else if (responseBean.user.user_list.size() == 4) {
                sdv_head_one.setVisibility(View.VISIBLE);
                sdv_head_two.setVisibility(View.VISIBLE);
                sdv_head_thress.setVisibility(View.VISIBLE);
                sdv_head_four.setVisibility(View.VISIBLE);
                sdv_head_five.setVisibility(View.INVISIBLE);
                ImageLoadUtil.INSTANCE.loadImage(sdv_head_one, Uri.parse(responseBean.user.user_list.get(0).avatar + ""));
                ImageLoadUtil.INSTANCE.loadImage(sdv_head_two, Uri.parse(responseBean.user.user_list.get(1).avatar + ""));
                ImageLoadUtil.INSTANCE.loadImage(sdv_head_thress, Uri.parse(responseBean.user.user_list.get(2).avatar + ""));
                ImageLoadUtil.INSTANCE.loadImage(sdv_head_four, Uri.parse(responseBean.user.user_list.get(3).avatar + ""));
            } else if (responseBean.user.user_list.size() >= 5) {
                sdv_head_one.setVisibility(View.VISIBLE);
                sdv_head_two.setVisibility(View.VISIBLE);
                sdv_head_thress.setVisibility(View.VISIBLE);
                sdv_head_four.setVisibility(View.VISIBLE);
                sdv_head_five.setVisibility(View.VISIBLE);
                ImageLoadUtil.INSTANCE.loadImage(sdv_head_one, Uri.parse(responseBean.user.user_list.get(0).avatar + ""));
                ImageLoadUtil.INSTANCE.loadImage(sdv_head_two, Uri.parse(responseBean.user.user_list.get(1).avatar + ""));
                ImageLoadUtil.INSTANCE.loadImage(sdv_head_thress, Uri.parse(responseBean.user.user_list.get(2).avatar + ""));
                ImageLoadUtil.INSTANCE.loadImage(sdv_head_four, Uri.parse(responseBean.user.user_list.get(3).avatar + ""));
                ImageLoadUtil.INSTANCE.loadImage(sdv_head_five, Uri.parse(responseBean.user.user_list.get(4).avatar + ""));
            }
        }
        // The row's listener is set even when the row is hidden, and it passes tagId as text so a
        // null id would be sent as "null".
        ll_participants.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, PaiParticipateListActivity.class);
                intent.putExtra("topicId", tagId + "");
                mContext.startActivity(intent);
            }
        });

        //作者信息
        if (responseBean.user != null && responseBean.user.owner != null) {
            // The owner avatar and its profile link are only set when both the user block and its
            // owner exist; without them the image keeps its previous content and has no click
            // action.
            ImageLoadUtil.INSTANCE.loadImage(img_author, Uri.parse(responseBean.user.owner.getAvatar() + ""));
            img_author.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(mContext, PersonHomeActivity.class);
                    intent.putExtra("uid", responseBean.user.owner.getUid() + "");
                    mContext.startActivity(intent);
                }
            });
        }
    }

    /**
     * Null check lets callers toggle the spinner before the views are bound without crashing.
     */
    public void setRefeshing(boolean isRefreshing){
        if (swiperefreshlayout != null){
            swiperefreshlayout.setRefreshing(isRefreshing);
        }
    }

    @Override
    public void setAppTheme() {
    }

    /**
     * Builds the share dialog lazily on first use and keeps it for later calls, so
     * onEvent(CusShareEvent) can only reach it after share() has run once. The share entity is
     * rebuilt each time from the current share fields, so values set after the first share are
     * still picked up.
     */
    public final void share() {
        if (shareHelper == null) {
            shareHelper = new ShareDialog.Builder(mContext, 4).build();
        }
        // The constant 4 goes both to the dialog builder and to the entity; the same value is also
        // passed to the long-press image dialog in initViews().
        ShareEntity shareEntity = new ShareEntity(tagId, shareContent, shareUrl, shareImage, shareCover, 4, 0, 0, 1, shareFrom);
        LocalShareEntity localEntity = new LocalShareEntity(shareUrl, null);
        shareHelper.shareWithLocal(shareEntity, localEntity, null);
    }

    /**
     * Runs only when init() found a non-empty tag id. The order matters: joinIcon is loaded before
     * the detail request is issued, so bindTagDetail can tint it, and listeners are wired before
     * data arrives.
     */
    public final void initViews() {
        fragmentManager = getSupportFragmentManager();

        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        toolbar.setContentInsetsAbsolute(0, 0);

        // goToMain is already set by init() at this point, so the same flag drives both this
        // gesture setup and onBackPressed().
        setSlidrCanBackIsGoMain(goToMain, R.id.pai_topic_detail);

        shareDialog = new LongClickDialog(this);
        // The follow button stays hidden and sharing disabled here; the initial state is set
        // before the detail request returns.
        flPaiLike.setVisibility(View.GONE);
        rl_share.setEnabled(false);
        joinIcon = ContextCompat.getDrawable(mContext, R.mipmap.icon_join_group);
        initListener();
        // The task id 1 and the tag id are passed as the two request arguments; the tag id travels
        // in the parameter named jsonData.
        getHeardViewPageTabData(1, tagId);
        initWebSettings();
        webview.setWebViewClient(new WebViewClient() {
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                try {
                    // Once a page finishes loading, parent views may intercept touches again, so
                    // scrolling can move the surrounding layout.
                    webview.requestDisallowInterceptTouchEvent(false);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            // Every navigation is handled by the app and true is always returned, so the web view
            // never loads a clicked link itself. Links that start with the app_name_pinyin string
            // go to the in-app router, and all others open through ActivityNavigator.
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                if (url.startsWith(getString(R.string.app_name_pinyin))) {
                    AppLinkRouter.openUrl(mContext, url, false);
                } else {
                    ActivityNavigator.openUrlWithBundle(mContext, url, null);
                }
                return true;
            }
        });
        webview.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                // Only a long press on an image opens the image share dialog, with the hit's extra
                // passed as the image source. Returning false leaves the event unconsumed in every
                // case.
                WebView.HitTestResult result = webview.getHitTestResult();
                LogUtil.debug("长按事件触发,type=====>" + result.getType() + "extra=====>" + result.getExtra());
                //如果是图片类型
                int type = result.getType();
                if (type == WebView.HitTestResult.IMAGE_TYPE){
                    shareDialog.setShareInfo(tagId,shareContent,4);
                    shareDialog.showForImage(result.getExtra());
                }
                return false;
            }
        });
        // Pull-to-refresh is only allowed while the app bar is fully expanded. An offset of 0
        // enables it, while an offset of -120 after scrolling the header up disables it, so a
        // downward drag moves the header back instead of starting a refresh.
        appBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                if (verticalOffset >= 0) {
                    swiperefreshlayout.setEnabled(true);
                } else {
                    swiperefreshlayout.setEnabled(false);
                }
            }
        });
        // The title view is handed to the base class after all other setup has run.
        setUniversalTitle(tvTitle);
    }

    /**
     * Configures the web view once from initViews(). Script execution and script-opened windows
     * are on, direct file access is off, and cache mode follows WebViewConfig.
     */
    public final void initWebSettings() {
        RomUtils.initWebView(webview);
        // Content debugging is turned on only when the night-mode flag in UserState is set.
        if (UserState.isNightMode()){
            webview.setWebContentsDebuggingEnabled(true);//允许使用铬推调试调试
        }
        WebSettings settings = webview.getSettings();
        // Mixed content is always allowed, so pages may load http resources inside https pages.
        settings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        //是否允许执行JavaScript 脚本。默认不执行。
        settings.setJavaScriptEnabled(true);
        //设置JavaScript可以打开新窗口 默认为false
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        //禁止H5直接读取本地的文件
        settings.setAllowFileAccess(false);
        settings.setAllowFileAccessFromFileURLs(false);
        //禁止H5直接读取共享存储的文件file与file互访
        settings.setAllowUniversalAccessFromFileURLs(false);
        //设置编码格式
        settings.setDefaultTextEncodingName("UTF-8");

        // Narrow-column layout plus wide viewport and built-in zoom controls let wide pages be
        // scaled to the screen width.
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        settings.setSupportZoom(true);
        settings.setBuiltInZoomControls(true);
        settings.setUseWideViewPort(true);

        settings.setSupportMultipleWindows(false);
        // The app cache size is set to Long.MAX_VALUE, so no size limit is set from this code.
        settings.setAppCacheEnabled(true);
        settings.setDatabaseEnabled(true);
        settings.setDomStorageEnabled(true);

        settings.setGeolocationEnabled(true);
        settings.setAppCacheMaxSize(Long.MAX_VALUE);
        settings.setPluginState(WebSettings.PluginState.ON_DEMAND);
        //设置渲染优先级
        settings.setRenderPriority(WebSettings.RenderPriority.HIGH);
        // With caching enabled, LOAD_DEFAULT uses cached data when valid; otherwise LOAD_NO_CACHE
        // always goes to the network.
        if (WebViewConfig.INSTANCE.isCacheEnabled()) {
            // 是否使用缓存
            settings.setCacheMode(WebSettings.LOAD_DEFAULT);
        } else {
            // 是否使用缓存
            settings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        }
    }

    /**
     * Sends the same follow request whatever the current state; the reply decides the direction
     * from followState. The progress dialog shown by the like button is closed on failure and
     * again in onAfter, and the isShowing check makes the second close harmless.
     */
    public final void toggleFollow(){
        ApiClient.getInstance().create(SideApi.class).followTopic(tagId).enqueue(new HttpCallback<BaseEntity<Void>>() {
            @Override
            public void onFail(Call<BaseEntity<Void>> call, Throwable t, int what) {
                if (progressDialog != null && progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
            }

            @Override
            public void onSuc(BaseEntity<Void> baseEntity) {
                String tips = "";
                // A followed topic becomes unfollowed: the unfollow event carries followPosition,
                // the icon loses its tint and sharing is disabled when canShare is false. For
                // example, with followState 1 and canShare false, the share button ends up
                // disabled and followState becomes 0.
                if (followState == 1) {
                    MyApplication.getBus().post(new PaiTopicUnFollowEvent(followPosition));
                    followState = 0;
                    if (!canShare)
                        rl_share.setEnabled(false);
                    ivTopicLike.setImageResource(R.mipmap.icon_pai_tag_unlike);
                    ivTopicLike.clearColorFilter();
                    tips = "取消关注成功";
                } else if (followState == 0) {
                    followState = 1;
                    ivTopicLike.setImageResource(R.mipmap.icon_pai_tag_like);
                    ivTopicLike.setColorFilter(ConfigHelper.getColorMainInt(mContext));
                    tips = "关注成功";
                }
                // Posted after either branch, so listeners receive newTopicPosition together with
                // the new state.
                MyApplication.getBus().post(new PaiNewTopicFollowEvent(newTopicPosition, followState));
                Toast.makeText(PaiTagActivity.this, tips + "", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onOtherRet(BaseEntity<Void> baseEntity, int what) {

            }

            @Override
            public void onAfter() {
                if (progressDialog != null && progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
            }
        });
    }

    /**
     * Creates a new dialog on each call and stores it in twoButtonDialog. The confirm button
     * closes it and disables the given join icon; the cancel button closes it and opens the group
     * list instead.
     */
    public final void showGroupFullDialog(final ImageView joinView) {
        twoButtonDialog = new Custom2btnDialog(mContext);
        twoButtonDialog.getConfirmButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                twoButtonDialog.dismiss();
                joinView.setEnabled(false);
                joinView.setImageDrawable(DrawableTintUtil.tint(joinIcon, joinDisabledColor));
            }
        });
        twoButtonDialog.getCancelButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                twoButtonDialog.dismiss();
                Intent intent = new Intent(mContext, GroupsActivity.class);
                startActivity(intent);
            }
        });
        // The first label is for the confirm button and the second for the cancel button.
        twoButtonDialog.showInfo("啊哦~你来晚了一步，看看别的群吧！", "知道了", "看看别的");
    }

    /**
     * Created lazily by the like button and reused; toggleFollow() dismisses it.
     */
    public ProgressDialog progressDialog;
    /**
     * Written only through the static setter below; no method in this file reads it apart from its
     * getter.
     */
    public boolean isRefreshing;
    public Custom2btnDialog twoButtonDialog;

    /**
     * Wires all click, refresh, long-press and double-tap handlers once from initViews(); none of
     * them are removed later.
     */
    public final void initListener() {

        rl_finish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        rl_share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                share();
            }
        });
        flPaiLike.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Fast repeated taps are dropped, so a double tap cannot send two follow requests
                // that would flip the state twice.
                if (ClickUtils.isFastClick()) {
                    return;
                }
                if (progressDialog == null) {
                    progressDialog = ProgressDialogFactory.create(mContext);
                }
                progressDialog.setMessage("正在加载中");
                progressDialog.show();
                toggleFollow();
            }
        });

        ll_view_topic_detail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // detailExpanded starts true, so the first tap collapses the detail block,
                // switches the label to "expand" and shows the expand arrow; the next tap reverses
                // all three.
                if (detailExpanded) {
                    ll_topic_detail.setVisibility(View.GONE);
                    tv_view_operate.setText(mContext.getString(R.string.plate_expand));
                    ImageLoader.INSTANCE.loadResId(tip_arrow, R.mipmap.icon_topic_expand);
                    detailExpanded = false;
                } else {
                    ll_topic_detail.setVisibility(View.VISIBLE);
                    tv_view_operate.setText(mContext.getString(R.string.plate_collapse));
                    ImageLoader.INSTANCE.loadResId(tip_arrow, R.mipmap.icon_topic_collapse);
                    detailExpanded = true;
                }
            }
        });

        swiperefreshlayout.setColorSchemeResources(R.color.holo_blue_bright, R.color.holo_green_light, R.color.holo_orange_light, R.color.holo_red_light);
        // Refresh is handed to the fragment on the visible page, with index 0 mapped to the
        // new-topic list and index 1 to the hot list. Both fragments are set only through the
        // static setters, so a refresh before they exist reaches a null field.
        swiperefreshlayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                if (viewpager.getCurrentItem() == 0) {
                    newTopicFragment.refreshData();
                } else if (viewpager.getCurrentItem() == 1) {
                    hotTopicFragment.refreshData();
                }
            }
        });
        icon_pai_photo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Guests are sent to the login screen; logged-in users pass a permission check
                // before the picker opens.
                if (UserManager.getInstance().isLogin()) {
                    if (!PermissionChecker.checkPermission(mContext, 2)) {
                        return;
                    }
                    // The picker allows up to 9 items without a camera entry; -1 is passed as the
                    // upload type.
                    if (mContext != null)
                        MediaUploader.newInstance().setUploadType(-1).setUploadNum(9).setShowCamera(false)
                                .launch(new ImagePickListener() {
                                    @Override
                                    public void onResult(List<FileEntity> fileList) {
                                        // The permission and face-auth limit checks are repeated
                                        // after picking, because the user may spend time in the
                                        // picker and either condition can change in the meantime.
                                        if (!PermissionChecker.checkPermission(mContext, 2)) {
                                            return;
                                        }
                                        if (FaceAuthLimitUtil.INSTANCE.isLimited(2)){
                                            return;
                                        }
                                        Intent intent = new Intent(mContext, PaiPublishActivity.class);

                                        // The picked list is cast to Serializable for the intent,
                                        // and the publish text is prefilled with the topic title
                                        // between hash signs, so a title "Cats" becomes "#Cats#".
                                        intent.putExtra("BEFORESELECTLIST", (Serializable) fileList);
                                        intent.putExtra("content", "#" + tv_topic_title.getText().toString() + "#");

                                        mContext.startActivity(intent);
                                    }
                                });
                } else {
                    Intent intent = new Intent(mContext, LoginActivity.class);
                    mContext.startActivity(intent);
                }

            }
        });
        icon_pai_photo.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // A long press opens text-only publishing with the same hashtag prefill. The
                // checks mirror the tap path, and returning true only after a logged-in attempt or
                // a login redirect stops the normal click from also firing.
                if (UserManager.getInstance().isLogin()) {
                    if (!PermissionChecker.checkPermission(mContext, 2)) {
                        return false;
                    }
                    if (FaceAuthLimitUtil.INSTANCE.isLimited(2)){
                        return false;
                    }
                    Intent intent = new Intent(mContext, PaiPublishActivity.class);
                    intent.putExtra("content", "#" + tv_topic_title.getText().toString() + "#");
                    intent.putExtra("long_click_publish_text", true);
                    mContext.startActivity(intent);
                } else {
                    Intent intent = new Intent(mContext, LoginActivity.class);
                    mContext.startActivity(intent);
                }
                return true;
            }
        });

        // Double-tapping the top bar scrolls the visible list back to the top; null checks cover
        // the case where the fragments have not been created yet.
        rl_top_doubletap.setOnDoubleTapListener(new OnDoubleTapListener() {
            @Override
            public void onDoubleTap() { // 双击事件
                if (viewpager.getCurrentItem() == 0) {
                    if (newTopicFragment != null) {
                        newTopicFragment.qfPullRefreshRecycleView.scrollToTop(false);
                    }
                } else if (viewpager.getCurrentItem() == 1) {
                    if (hotTopicFragment != null) {
                        hotTopicFragment.qfPullRefreshRecycleView.scrollToTop(false);
                    }
                }
            }
        });
    }

    /**
     * Unregisters from the application bus before the base teardown, pairing with the registration
     * in init().
     */
    @Override
    public void onDestroy() {
        MyApplication.getBus().unregister(this);
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    public boolean goToMain = false;

    /**
     * With goToMain set, leaving this screen goes to the main screen instead of just closing, so a
     * deep-linked screen that started a new task does not leave the user outside the app.
     */
    @Override
    public void onBackPressed() {
        if (goToMain) {
            finishAndGoToMain();
        } else {
            finish();
        }
    }

    /**
     * Binds views and the bus, then resolves the tag id and navigation flag, and only starts
     * loading when the id is non-empty.
     */
    @Override
    public void init(Bundle savedInstanceState) {
        setContentView(R.layout.activity_pai_topic_detail);
        ButterKnife.bind(this);
        // Registration is checked first because registering the same subscriber twice is an error
        // on the bus.
        if (!MyApplication.getBus().isRegistered(this)) {
            MyApplication.getBus().register(this);
        }
        try {
            // A view intent reads the id from the "tid" query parameter and sets goToMain only
            // when this activity is the root of its task. Any other intent reads the id and the
            // flag from extras.
            if (Intent.ACTION_VIEW.equals(getIntent().getAction())) {
                Uri uri = getIntent().getData();
                if (uri != null) {
                    try {
                        tagId = uri.getQueryParameter("tid");
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    if (isTaskRoot()) {
                        goToMain = true;
                    } else {
                        goToMain = false;
                    }
                }
            } else {
                goToMain = getIntent().getBooleanExtra("isGoToMain", false);
                // With no extras at all, getExtras() returns null and the outer catch sets the id
                // to an empty string, which leads to the empty state below.
                tagId = getIntent().getExtras().getString(TAG_ID, "");
            }
        } catch (Exception e) {
            tagId = "";
        }
        // Follow state and list positions default to 0 and -1 when the caller passes no extras,
        // and -1 is what the follow events then carry.
        followState = getIntent().getIntExtra("pai_follow_topic" ,0);
        followPosition = getIntent().getIntExtra("pai_follo_topic_item_position", -1);
        newTopicPosition = getIntent().getIntExtra("pai_new_topic_item_position", -1);
        // An empty or missing id shows the empty view and skips initViews(), so no listeners are
        // wired and no request is made.
        if (StringUtils2.isEmpty(tagId)) {
            mLoadingView.showEmpty(true);
        } else {
            initViews();
        }
    }

    /**
     * Holds the pager's fragments; only the static getter below reads it.
     */
    public List<BaseFragment> fragments = new ArrayList<>();
    public Pai_Topic_NewFragment newTopicFragment;
    public Pai_Topic_HotFragment hotTopicFragment;


    @BindView(R.id.appBar)
    AppBarLayout appBarLayout;
    /**
     * Starts true, so the first tap on the detail toggle collapses the block.
     */
    public boolean detailExpanded = true;
    @BindView(R.id.ll_chat)
    LinearLayout llChat;
    @BindView(R.id.iv_group_head)
    ImageView ivGroupHead;
    @BindView(R.id.tv_group_name)
    TextView tvGroupName;
    @BindView(R.id.tv_group_desc)
    TextView tvGroupDesc;
    @BindView(R.id.iv_join_group)
    ImageView ivJoinGroup;
    @BindView(R.id.tv_fill)
    TextView tvFill;
    @BindView(R.id.view_webview_top)
    View view_webview_top;

    /**
     * Both list positions default to -1 and are only forwarded in the follow events posted by
     * toggleFollow().
     */
    public int followPosition = -1;
    public int newTopicPosition = -1;

    /**
     * Shows the full-screen loading view only on the first request, then clears firstLoad so later
     * calls load silently. The current pageIndex is sent along, and the reply goes to
     * TagDetailCallback with this activity, the id and the task id.
     */
    public void getHeardViewPageTabData(final int taskID, String jsonData) {
        if (firstLoad) {
            mLoadingView.showLoading(true);//第一次加载
            firstLoad = false;
        }
        ApiClient.getInstance().create(SideApi.class).getTopicInfo(taskID, jsonData, pageIndex).enqueue(new TagDetailCallback(this, jsonData, taskID));
    }

    /**
     * Loaded in initViews() before any tinting; every join-icon state is a tint of this one
     * drawable.
     */
    public Drawable joinIcon;
    /**
     * Opaque blue for a joinable group; the disabled colour's leading FF byte is its alpha, so it
     * is fully opaque as well.
     */
    public int joinEnabledColor = Color.parseColor("#15BFFF");
    public int joinDisabledColor = Color.parseColor("#FFDCD7D7");
    ;
    public boolean firstLoad = true;
    /**
     * When false, unfollowing also disables the share button in toggleFollow().
     */
    public boolean canShare = true;
    /**
     * Page number sent with the topic-info request; it starts at 1 and nothing in this file
     * changes it.
     */
    public int pageIndex = 1;

    /**
     * Converts a parsed JSON object into the given class by writing it back to a JSON string and
     * parsing that string again. Input that is not a JSONObject gives null through the caught
     * ClassCastException; only that exception is caught, so a failed parse of the text still
     * throws. The result is an unchecked cast to T.
     */
    public static <T> T getInfoFlowEntity(Object s, Class clazz) {
        try {
            return (T) JSON.parseObject(((JSONObject) s).toJSONString(), clazz);
        } catch (ClassCastException e) {
            return null;
        }
    }

    /**
     * Bus handler for float events; it reads the scroll direction and keeps no state.
     */
    public void onEvent(PaiFloatEntity floatEntity) {
        floatEntity.isScrollUp();
    }

    /**
     * Pager adapter that pairs each fragment with the tab at the same index, so tabs must be at
     * least as long as fragments.
     */
    public class TabPagerAdapter extends FragmentPagerAdapter {
        public List<BaseFragment> fragments;
        public List<ModuleDataEntity.DataEntity.ExtEntity.Tabs> tabs;

        public TabPagerAdapter(FragmentManager fm, List<BaseFragment> fragments, List<ModuleDataEntity.DataEntity.ExtEntity.Tabs> tabs) {
            super(fm);
            this.fragments = fragments;
            this.tabs = tabs;
        }

        @Override
        public int getCount() {
            // A null list gives zero pages instead of an exception.
            return this.fragments != null ? this.fragments.size() : 0;
        }

        @NonNull
        @Override
        public Fragment getItem(int position) {
            return this.fragments.get(position);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // Title comes from the tab entry at the same position as the fragment.
            return tabs.get(position).getTab_name();
        }
    }

    /**
     * Bus handler that replaces the share dialog's items with the event's list and detaches the
     * web view from it; it relies on share() having created shareHelper.
     */
    public void onEvent(CusShareEvent event) {
        List<CusShareEntity> list = event.getList();
        shareHelper.setShareItems(list);
        shareHelper.setWebView(null);
    }

    /**
     * From here on each static method reads one field, writes one field, or calls one method on
     * the given activity and does nothing more, so code holding only an instance can reach these
     * members.
     */
    public static String access$000(PaiTagActivity activity) {
        return activity.shareContent;
    }

    public static Context access$100(PaiTagActivity activity) {
        return activity.mContext;
    }

    public static boolean access$200(PaiTagActivity activity) {
        return activity.detailExpanded;
    }

    public static Context access$300(PaiTagActivity activity) {
        return activity.mContext;
    }

    public static List access$400(PaiTagActivity activity) {
        return activity.fragments;
    }

    public static Context access$500(PaiTagActivity activity) {
        return activity.mContext;
    }

    public static void access$600(PaiTagActivity activity, String value) {
        activity.shareImage = value;
    }

    public static Context access$700(PaiTagActivity activity) {
        return activity.mContext;
    }

    public static void access$800(PaiTagActivity activity, String value) {
        activity.shareFrom = value;
    }

    public static Context access$900(PaiTagActivity activity) {
        return activity.mContext;
    }

    /**
     * Writes the flag that the getter access$4900 returns.
     */
    public static void access$1000(PaiTagActivity activity, boolean value) {
        activity.isRefreshing = value;
    }

    public static Context access$1100(PaiTagActivity activity) {
        return activity.mContext;
    }

    public static void access$1200(PaiTagActivity activity, String value) {
        activity.shareCover = value;
    }

    public static Context access$1300(PaiTagActivity activity) {
        return activity.mContext;
    }

    /**
     * Writing followState here decides which branch toggleFollow() takes on its next success.
     */
    public static void access$1400(PaiTagActivity activity, int value) {
        activity.followState = value;
    }

    /**
     * Stores the adapter that access$5300 later returns.
     */
    public static void access$1500(PaiTagActivity activity, TabPagerAdapter value) {
        activity.pagerAdapter = value;
    }

    /**
     * Sets the flag toggleFollow() consults before disabling the share button on unfollow.
     */
    public static void access$1600(PaiTagActivity activity, boolean value) {
        activity.canShare = value;
    }

    /**
     * Setting the two fragments is what makes pull-to-refresh and double-tap reach a list.
     */
    public static void access$1700(PaiTagActivity activity, Pai_Topic_HotFragment value) {
        activity.hotTopicFragment = value;
    }

    public static void access$1800(PaiTagActivity activity, Pai_Topic_NewFragment value) {
        activity.newTopicFragment = value;
    }

    /**
     * Replaces the dialog that the like button and toggleFollow() show and dismiss.
     */
    public static void access$1900(PaiTagActivity activity, ProgressDialog value) {
        activity.progressDialog = value;
    }

    public static void access$2000(PaiTagActivity activity, ForumPlateShareEntity value) {
        activity.plateShareEntity = value;
    }

    /**
     * Share link and text set here are read when share() builds its entity.
     */
    public static void access$2100(PaiTagActivity activity, String value) {
        activity.shareUrl = value;
    }

    public static void access$2200(PaiTagActivity activity, String value) {
        activity.shareContent = value;
    }

    public static void access$2300(PaiTagActivity activity, boolean value) {
        activity.detailExpanded = value;
    }

    /**
     * Opens the share dialog exactly as the share button does, building it on first use.
     */
    public static void access$2400(PaiTagActivity activity) {
        activity.share();
    }

    /**
     * Fills the header; joinIcon must already be loaded, which initViews() does before requesting
     * data.
     */
    public static void access$2500(PaiTagActivity activity, Pai_Tag_Detail_Entity entity, ChatGroup group) {
        activity.bindTagDetail(entity, group);
    }

    /**
     * Starts the follow request without showing the progress dialog; only the like button shows it
     * first.
     */
    public static void access$2600(PaiTagActivity activity) {
        activity.toggleFollow();
    }

    public static Context access$2700(PaiTagActivity activity) {
        return activity.mContext;
    }

    public static Context access$2800(PaiTagActivity activity) {
        return activity.mContext;
    }

    public static Context access$2900(PaiTagActivity activity) {
        return activity.mContext;
    }

    public static Context access$3000(PaiTagActivity activity) {
        return activity.mContext;
    }

    public static Context access$3100(PaiTagActivity activity) {
        return activity.mContext;
    }

    public static Context access$3200(PaiTagActivity activity) {
        return activity.mContext;
    }

    public static Context access$3300(PaiTagActivity activity) {
        return activity.mContext;
    }

    public static Context access$3400(PaiTagActivity activity) {
        return activity.mContext;
    }

    public static Context access$3500(PaiTagActivity activity) {
        return activity.mContext;
    }

    /**
     * Loading-view getters return the base class's loading view, which init() and
     * getHeardViewPageTabData() also use for the empty and loading states.
     */
    public static LoadingView access$3600(PaiTagActivity activity) {
        return activity.mLoadingView;
    }

    public static LoadingView access$3700(PaiTagActivity activity) {
        return activity.mLoadingView;
    }

    public static Context access$3800(PaiTagActivity activity) {
        return activity.mContext;
    }

    public static Context access$3900(PaiTagActivity activity) {
        return activity.mContext;
    }

    public static Context access$4000(PaiTagActivity activity) {
        return activity.mContext;
    }

    public static LoadingView access$4100(PaiTagActivity activity) {
        return activity.mLoadingView;
    }

    public static LoadingView access$4200(PaiTagActivity activity) {
        return activity.mLoadingView;
    }

    /**
     * Colour and icon getters give the values bindTagDetail() uses to grey out a full group's join
     * icon.
     */
    public static int access$4300(PaiTagActivity activity) {
        return activity.joinDisabledColor;
    }

    public static LoadingView access$4400(PaiTagActivity activity) {
        return activity.mLoadingView;
    }

    public static Drawable access$4500(PaiTagActivity activity) {
        return activity.joinIcon;
    }

    public static LoadingView access$4600(PaiTagActivity activity) {
        return activity.mLoadingView;
    }

    /**
     * Returns the last dialog built by showGroupFullDialog(), or null if it was never called.
     */
    public static Custom2btnDialog access$4700(PaiTagActivity activity) {
        return activity.twoButtonDialog;
    }

    public static LoadingView access$4800(PaiTagActivity activity) {
        return activity.mLoadingView;
    }

    public static boolean access$4900(PaiTagActivity activity) {
        return activity.isRefreshing;
    }

    public static LoadingView access$5000(PaiTagActivity activity) {
        return activity.mLoadingView;
    }

    /**
     * Returns the current follow flag: 1 followed, 0 not.
     */
    public static int access$5100(PaiTagActivity activity) {
        return activity.followState;
    }

    public static LoadingView access$5200(PaiTagActivity activity) {
        return activity.mLoadingView;
    }

    public static TabPagerAdapter access$5300(PaiTagActivity activity) {
        return activity.pagerAdapter;
    }

    public static LoadingView access$5400(PaiTagActivity activity) {
        return activity.mLoadingView;
    }

    /**
     * Returns the list positions taken from the intent, -1 when the caller gave none.
     */
    public static int access$5500(PaiTagActivity activity) {
        return activity.newTopicPosition;
    }

    public static LoadingView access$5600(PaiTagActivity activity) {
        return activity.mLoadingView;
    }

    public static int access$5700(PaiTagActivity activity) {
        return activity.followPosition;
    }

    public static Context access$5800(PaiTagActivity activity) {
        return activity.mContext;
    }

    /**
     * Returns the flag toggleFollow() checks when unfollowing.
     */
    public static boolean access$5900(PaiTagActivity activity) {
        return activity.canShare;
    }

    public static Context access$6000(PaiTagActivity activity) {
        return activity.mContext;
    }

    /**
     * Returns the list fragments, which stay null until the setters above are called.
     */
    public static Pai_Topic_HotFragment access$6100(PaiTagActivity activity) {
        return activity.hotTopicFragment;
    }

    public static Context access$6200(PaiTagActivity activity) {
        return activity.mContext;
    }

    public static Pai_Topic_NewFragment access$6300(PaiTagActivity activity) {
        return activity.newTopicFragment;
    }

    public static Context access$6400(PaiTagActivity activity) {
        return activity.mContext;
    }

    /**
     * Returns the image share dialog created in initViews().
     */
    public static LongClickDialog access$6500(PaiTagActivity activity) {
        return activity.shareDialog;
    }

    public static Context access$6600(PaiTagActivity activity) {
        return activity.mContext;
    }

    /**
     * Returns the progress dialog, which stays null until the like button is first tapped.
     */
    public static ProgressDialog access$6700(PaiTagActivity activity) {
        return activity.progressDialog;
    }

    public static Context access$6800(PaiTagActivity activity) {
        return activity.mContext;
    }

    /**
     * Returns the plate share entity, which only access$2000 sets.
     */
    public static ForumPlateShareEntity access$6900(PaiTagActivity activity) {
        return activity.plateShareEntity;
    }

    public static Context access$7000(PaiTagActivity activity) {
        return activity.mContext;
    }

    /**
     * Returns the current share link, empty until set.
     */
    public static String access$7100(PaiTagActivity activity) {
        return activity.shareUrl;
    }

    public static Context access$7200(PaiTagActivity activity) {
        return activity.mContext;
    }

    /**
     * Returns the tag id as resolved by init(), an empty string when none could be read.
     */
    public static String access$7300(PaiTagActivity activity) {
        return activity.tagId;
    }

    public static Context access$7400(PaiTagActivity activity) {
        return activity.mContext;
    }
}
