/*
 * Sets up the process when Android creates the Application. onCreate passes build resources into
 * AppConfig and wires the callback bridges: router, event bus, emoji, HTTP errors and module
 * adapters. It then moves old drafts into the new draft store and registers lifecycle callbacks
 * that count started activities to detect switches between foreground and background. It runs
 * lateInit, which starts IM, maps, analytics and the content SDKs, only when the preference
 * "checkIsAgreePrivacyPolicy" is set. Many public static fields act as shared state for other
 * screens, and several static helpers read mContext, so onCreate must have run before they are
 * used.
 */
package com.ixtavik.forum;

import logger.LogBackend;
import logger.LogBackendBase;
import logger.LogConfig;
import logger.LogPrinter;
import pangolin.PangolinContent;

import android.app.Activity;
import android.app.Application;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.res.Resources;
import android.database.CursorWindow;
import android.os.Build;
import android.os.Bundle;
import android.os.Debug;
import android.os.Handler;
import android.os.Looper;
import android.os.StrictMode;
import android.text.TextUtils;
import android.util.Log;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.alibaba.fastjson.JSON;
import com.ixtavik.forum.activity.Chat.AlertDialog;
import com.ixtavik.forum.activity.Chat.ApplyAddGroupActivity;
import com.ixtavik.forum.activity.Chat.BaiduMapActivity;
import com.ixtavik.forum.activity.Chat.ChatActivity;
import com.ixtavik.forum.activity.Chat.ChatFriendActivity;
import com.ixtavik.forum.activity.Chat.ChatRecentlyActivity;
import com.ixtavik.forum.activity.Chat.MessageCommentNoticeActivity;
import com.ixtavik.forum.activity.Chat.MessageLikeActivity;
import com.ixtavik.forum.activity.Chat.VoiceCallMsgActivity;
import com.ixtavik.forum.activity.DebugInfoActivity;
import com.ixtavik.forum.activity.Forum.ForumPlateActivity;
import com.ixtavik.forum.activity.Forum.ForumPublishActivity;
import com.ixtavik.forum.activity.Forum.ForumSearchActivity;
import com.ixtavik.forum.activity.Forum.RankListActivity;
import com.ixtavik.forum.activity.Forum.SystemPostActivity;
import com.ixtavik.forum.activity.GiftListActivity;
import com.ixtavik.forum.activity.GuideActivity;
import com.ixtavik.forum.activity.HomeSpecialTopicActivity;
import com.ixtavik.forum.activity.LoginActivity;
import com.ixtavik.forum.activity.My.MyDraftActivity;
import com.ixtavik.forum.activity.My.PayMakeFriendsActivity;
import com.ixtavik.forum.activity.My.PersonDetailActivity;
import com.ixtavik.forum.activity.My.PersonHomeActivity;
import com.ixtavik.forum.activity.My.PopularityListActivity;
import com.ixtavik.forum.activity.My.SelectContactsActivity;
import com.ixtavik.forum.activity.My.SetBakNameActivity;
import com.ixtavik.forum.activity.My.UploadFileDetailActivity;
import com.ixtavik.forum.activity.My.identification.IdentificationInfoActivity;
import com.ixtavik.forum.activity.My.identification.VerifiedResultActivity;
import com.ixtavik.forum.activity.My.wallet.MyWalletDetailActivity;
import com.ixtavik.forum.activity.My.wallet.PayActivity;
import com.ixtavik.forum.activity.Pai.PaiDetailActivity;
import com.ixtavik.forum.activity.Pai.PaiLikeListActivity;
import com.ixtavik.forum.activity.Pai.PaiMyTopicActivity;
import com.ixtavik.forum.activity.Pai.PaiNewTopicActivity;
import com.ixtavik.forum.activity.Pai.PaiPublishActivity;
import com.ixtavik.forum.activity.Pai.PaiTagActivity;
import com.ixtavik.forum.activity.Pai.Pai_NearDynamicActivity;
import com.ixtavik.forum.activity.Pai.RewardActivity;
import com.ixtavik.forum.activity.Pai.VideoPlayActivity;
import com.ixtavik.forum.activity.Setting.ManagerAccountActivity;
import com.ixtavik.forum.activity.StartActivity;
import com.ixtavik.forum.activity.VideoFullScreenActivity;
import com.ixtavik.forum.activity.circle.CircleMemberActivity;
import com.ixtavik.forum.activity.expression.ExpressionSortActivity;
import com.ixtavik.forum.activity.infoflowmodule.delegateadapter.ForumPlateTopDelegateAdapter;
import com.ixtavik.forum.activity.live.StartLiveActivity;
import com.ixtavik.forum.activity.photo.CaptureActivity;
import com.ixtavik.forum.activity.photo.NewCropImageActivity;
import com.ixtavik.forum.activity.photo.PhotoSeeAndSaveActivity;
import com.ixtavik.forum.activity.photo.PhotoSeeAndSaveChatActivity;
import com.ixtavik.forum.activity.photo.SeeSelectedPhotoActivity;
import com.ixtavik.forum.activity.photo.editpic.EditPicActivity;
import com.ixtavik.forum.activity.photo.refactor.NewCameraActivity;
import com.ixtavik.forum.activity.photo.refactor.NewEditPicListActivity;
import com.ixtavik.forum.activity.photo.refactor.NewEditVideoActivity;
import com.ixtavik.forum.activity.photo.refactor.NewFilePhotoSeeSelectedActivity;
import com.ixtavik.forum.activity.photo.refactor.NewPhotoActivity;
import com.ixtavik.forum.activity.photo.refactor.NewPublishEditPhotoActivity;
import com.ixtavik.forum.activity.photo.refactor.NewViewVideoActivity;
import com.ixtavik.forum.activity.publish.edit.video.NewPublishEditVideoActivity;
import com.ixtavik.forum.activity.redpacket.RedPacketDetailsActivity;
import com.ixtavik.forum.activity.redpacket.RewardRedPackDetailActivity;
import com.ixtavik.forum.activity.redpacket.SendRedPacketActivity;
import com.ixtavik.forum.activity.weather.SearchCityActivity;
import com.ixtavik.forum.activity.weather.WeatherDetailActivity;
import com.ixtavik.forum.base.retrofit.NetErrorHandler;
import com.ixtavik.forum.entity.chat.MyGroupEntity;
import com.ixtavik.forum.entity.chat.ResultContactsEntity;
import com.ixtavik.forum.entity.forum.ForumListActivityEntity;
import com.ixtavik.forum.fragment.HomeFragment;
import com.ixtavik.forum.fragment.channel.ChannelFragment;
import com.ixtavik.forum.fragment.circle.OtherZhibuActivity;
import com.ixtavik.forum.fragment.video.PayContentVideoDetailActivity;
import com.ixtavik.forum.powerfusearch.activity.PowerfulSearchActivity;
import com.ixtavik.forum.util.AccountManager;
import com.ixtavik.forum.util.AdShieldUtil;
import com.ixtavik.forum.util.AppLinkRouter;
import com.ixtavik.forum.util.AppStartup;
import com.ixtavik.forum.util.ChatNotificationUtil;
import com.ixtavik.forum.util.NetworkHelper;
import com.ixtavik.forum.util.NotificationSettings;
import com.ixtavik.forum.util.ToastUtil;
import com.ixtavik.forum.util.log.ChatLogManager;
import com.ixtavik.forum.webviewlibrary.SystemWebviewActivity;
import com.mobile.auth.gatewayauth.LoginAuthActivity;
import com.mobile.auth.gatewayauth.activity.AuthWebVeiwActivity;
import com.quadalio.DisplayRules;
import com.ixtavik.forum.activity.infoflowmodule.delegateadapter.BaseQfDelegateAdapter;
import com.quadalio.qfim.core.ImAccountVerifier;
import com.quadalio.qfim.core.ImManager;
import com.quadalio.qfim.db.dbhelper.model.im.QfMessage;
import com.quadalio.taobaolibrary.AliBcManager;
import com.qianfanyidong.bury_point.BuryPointManager;
import com.qianfanyun.base.entity.BaseEntity;
import com.qianfanyun.base.entity.cmd.UpdateUserInfoEvent;
import com.qianfanyun.base.entity.emoji.Emojicon;
import com.qianfanyun.base.entity.event.UpdateModuleEvent;
import com.qianfanyun.base.entity.event.chat.RefreshChatEvent;
import com.qianfanyun.base.entity.event.chat.RefreshChatHistoryEvent;
import com.qianfanyun.base.entity.event.chat.UpdateUnreadLabelEvent;
import com.qianfanyun.base.entity.forum.ResultAllForumEntity;
import com.qianfanyun.base.entity.gold.AffairEntity;
import com.qianfanyun.base.entity.gold.JudgeNewGiftEntity;
import com.qianfanyun.base.entity.infoflowmodule.base.ModuleItemEntity;
import com.qianfanyun.base.entity.my.TagsData;
import com.qianfanyun.base.entity.photo.FileEntity;
import com.qianfanyun.base.entity.user.UserInfoEntity;
import com.qianfanyun.base.retrofit.rx.RxMainScheduler;
import com.qianfanyun.base.retrofit.rx.RxSchedulers;
import com.qianfanyun.base.retrofit.rx.RxSubscriber;
import com.qianfanyun.base.router.QfRouterClass;
import com.qianfanyun.base.util.ChatUtils;
import com.qianfanyun.base.util.EmojiUtil;
import com.qianfanyun.base.util.EventBusBridge;
import com.qianfanyun.base.util.GdtSdkHelper;
import com.qianfanyun.base.util.RomUtils;
import com.qianfanyun.base.util.ScreenAdapter;
import com.qianfanyun.base.util.SecretKeyUtil;
import com.qianfanyun.base.util.UmengHelper;
import com.qianfanyun.base.wedgit.DebugFlag;
import com.qianfanyun.base.wedgit.expression.ExpressionManager;
import com.qianfanyun.base.wedgit.expression.entity.EveryExpression;
import com.qianfanyun.base.wedgit.expression.entity.ExpressionClassification;
import com.qianfanyun.skinlibrary.ConfigProvider;
import com.qiniu.pili.droid.shortvideo.PLQosManager;
import com.qiniu.pili.droid.shortvideo.PLShortVideoEnv;
import com.tencent.mmkv.MMKV;
import com.umeng.commonsdk.UMConfigure;
import com.wangjing.dbhelper.model.AddImgTextEntity;
import com.wangjing.dbhelper.model.UserDataEntity;
import com.wangjing.utilslibrary.ActivityStack;
import com.wangjing.utilslibrary.LogUtil;
import com.wangjing.utilslibrary.ResourceUtils;
import com.wangjing.utilslibrary.StringUtils2;

import app.analytics.AnalyticsProvider;
import app.analytics.NoOpAnalyticsTracker;
import app.api2.UserApi;
import blackbox.BlackBoxUtils;
import app.chat.push.ImSyncManager;
import app.chat.push.MessageNotifier;
import app.chat.push.PushMessageBuilder;
import app.settings.AppConfig;
import app.settings.UserState;
import core.CoreInitializer;
import app.crash.CrashHandler;
import app.dao.DaoProvider;
import app.dao.DbManager;
import de.greenrobot.event.EventBus;
import event.ShowFullAdEvent;
import http.HttpErrorHandler;
import image2.ImageLoader;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;
import app.live3.LiveHelper;
import app.live.StreamerProvider;
import location.LocationHelper2;
import me.jessyan.autosize.AutoSize;
import me.jessyan.autosize.AutoSizeConfig;
import me.jessyan.autosize.onAdaptListener;
import module.ModuleAdapterHolder;
import module.ModuleRegistry;
import net.ApiClient;
import app.callback.NovelAdManager;
import okhttp3.Response;
import org.json.JSONException;
import org.json.JSONObject;
import prefs.PreferenceHelper;
import app.router.OnJumpListener;
import app.router.Router;
import app.router.SchemeHolder;
import io.reactivex.functions.Consumer;
import io.reactivex.plugins.RxJavaPlugins;
import screen.ScreenUtil;
import session.UserManager;
import app.setting.SettingManager;
import app.init.AppInitializerHolder;
import upload.UploadTracker;
import app.callback2.VideoProviderHolder;

/**
 * Most members are static so that screens and callbacks can reach them without an instance.
 * restartApp, restartAfterAccountRemoved and logout are instance methods, and the IM and lifecycle
 * callbacks reach them through the enclosing Application object.
 */
public class MyApplication extends Application {
    // 是否启动广告
    public static boolean showAd = true;
    // 是否显示进入后台运行提示
    public static boolean showHackHint = true;
    /**
     * Both values are read only in onActivityStarted. While mIsConfigFirstConfig stays true, the
     * three-hour config refresh through StartActivity is skipped. mConfigLastUpdateTime is in
     * epoch milliseconds, because it is subtracted from System.currentTimeMillis().
     */
    public static boolean mIsConfigFirstConfig = true;
    public static long mConfigLastUpdateTime;

    /**
     * Stays null until onCreate assigns an empty ArrayList. addAllForumData refills that same
     * instance instead of replacing it, so references held by other screens see the new contents.
     */
    public static List<ResultAllForumEntity.DataEntity.ForumsEntity> parentForumsList;
    /**
     * Holds the Application itself and is assigned partway through onCreate. getSiteId, getUmid,
     * initMapSdk, buildIntent in the router and several IM callbacks read it when they run, so
     * they rely on onCreate having reached that assignment.
     */
    public static Context mContext;
    public static final String LOG_TAG = "MyApplication";
    /**
     * Created lazily by getBus rather than taken from EventBus.getDefault(). Subscribers only
     * receive posts from this class and from EventBusBridge if they register through getBus or
     * through the bridge.
     */
    public static EventBus eventBus;
    public static String accountKey;

    public static JudgeNewGiftEntity.DataEntity getJudgeNewData() {
        return judgeNewData;
    }

    public static void setJudgeNewData(JudgeNewGiftEntity.DataEntity judgeNewData) {
        MyApplication.judgeNewData = judgeNewData;
    }

    public static JudgeNewGiftEntity.DataEntity judgeNewData;

    public static String getRewardTxt() {
        return rewardTxt;
    }

    public static void setRewardTxt(String rewardTxt) {
        MyApplication.rewardTxt = rewardTxt;
    }

    public static String rewardTxt;

    public static ResultContactsEntity.ContactsDataEntity contactsDataEntity;

    public static ResultContactsEntity.ContactsDataEntity getContactsDataEntity() {
        return contactsDataEntity;
    }

    /**
     * A null argument drops the cached entity. Otherwise an existing entity is reused: its fixed
     * and list collections are cleared and refilled from the argument, so code holding the old
     * reference sees the new contents. On the first call a fresh entity is created and filled the
     * same way. Elements are appended by reference, and the argument's own lists are not kept.
     */
    public static void setContactsDataEntity(ResultContactsEntity.ContactsDataEntity dataEntity) {
        if (dataEntity == null) {
            contactsDataEntity = null;
        } else {
            if (contactsDataEntity != null) {
                if (contactsDataEntity.getFixed() != null) {
                    contactsDataEntity.getFixed().clear();
                }
                if (contactsDataEntity.getList() != null) {
                    contactsDataEntity.getList().clear();
                }
            } else {
                contactsDataEntity = new ResultContactsEntity.ContactsDataEntity();
            }
            contactsDataEntity.getFixed().addAll(dataEntity.getFixed());
            contactsDataEntity.getList().addAll(dataEntity.getList());
        }

    }

    public static String init_avatar_path;

    public static String getSync_avatar_path() {
        return sync_avatar_path;
    }

    public static void setSync_avatar_path(String sync_avatar_path) {
        MyApplication.sync_avatar_path = sync_avatar_path;
    }

    public static String sync_avatar_path;

    /**
     * Filled only through addId, which ignores an empty hxId or an empty uid. A repeated hxId
     * overwrites its earlier uid. One uid may sit under several hxIds, in which case getHxId
     * returns whichever key the HashMap iteration reaches first.
     */
    public static final Map<String, String> hxIdMap = new HashMap<>();

    public static String getInit_avatar_path() {
        return init_avatar_path;
    }

    public static void setInit_avatar_path(String init_avatar_path) {
        MyApplication.init_avatar_path = init_avatar_path;
    }

    public static final Map<String, Boolean> dialogStates = new HashMap<>();

    /**
     * An empty name, or a name never passed to setCustomDialogState, reads as false, so an unknown
     * dialog behaves like one whose state is off.
     */
    public static boolean getDialogState(String dialog) {
        if (!StringUtils2.isEmpty(dialog) && dialogStates.containsKey(dialog)) {
            return dialogStates.get(dialog);
        }
        return false;
    }

    /**
     * Empty names are dropped, so getDialogState keeps returning false for them. A repeated name
     * overwrites the earlier state.
     */
    public static void setCustomDialogState(String dialog, boolean state) {
        if (StringUtils2.isEmpty(dialog) || dialogStates == null) {
            return;
        }
        dialogStates.put(dialog, state);
    }

    public static int channelAuthCounter = 1;

    /**
     * @return 增加后的值
     */
    public static synchronized int addchannelAuth() {
        // Pre-increment on a counter that starts at 1, so the first call returns 2, the next 3,
        // and so on. The static synchronized method locks MyApplication.class, the same monitor
        // followForumPlate holds.
        return ++channelAuthCounter;
    }

    public static void addId(String hxId, String uid) {
        if (!StringUtils2.isEmpty(hxId) && !StringUtils2.isEmpty(uid) && hxIdMap != null) {
            hxIdMap.put(hxId, uid);
        }
    }

    /**
     * The map is keyed by hxId, as filled in addId, so this lookup searches the values for the uid
     * and returns the matching hxId. It returns "" when there is no hit.
     */
    public static String getHxId(String uid) {
        if (!StringUtils2.isEmpty(uid)) {
            for (Map.Entry<String, String> entry : hxIdMap.entrySet()) {
                if (uid.equals(entry.getValue())) {
                    return entry.getKey();
                }
            }
        }
        return "";
    }

    public static List<ResultAllForumEntity.DataEntity.ForumsEntity> getParentForumsList() {
        return parentForumsList;
    }

    public static void addAllForumData(List<ResultAllForumEntity.DataEntity.ForumsEntity> list) {
        // Clears and then appends, which keeps the list object that other code already holds.
        parentForumsList.clear();
        parentForumsList.addAll(list);
    }

    /**
     * Looks only at the subforums of each parent forum, not at the parents themselves. It sets the
     * favor flag on the first subforum whose fid equals forumPlateId and returns immediately, so
     * later duplicates are left unchanged. When nothing matches, nothing happens. Any exception
     * during the scan is printed and swallowed; for example, a subforum with a null fid throws
     * inside equals, and the flag stays as it was.
     */
    public static void followForumPlate(String forumPlateId, int isFavor) {
        try {
            synchronized (MyApplication.class) {
                for (ResultAllForumEntity.DataEntity.ForumsEntity forumsEntity : parentForumsList) {
                    if (forumsEntity.getSubforum() != null && forumsEntity.getSubforum().size() != 0) {
                        for (ResultAllForumEntity.DataEntity.ForumsEntity.SubforumEntity subforumEntity : forumsEntity.getSubforum()) {
                            if (subforumEntity.getFid().equals(forumPlateId)) {
                                subforumEntity.setIsfavor(isFavor);
                                LogUtil.e("MyApplication_followForumPlate",
                                        "find the follow plate,forumPlateId: " + forumPlateId);
                                return;
                            }
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static String getUmid() {
        // The preference cache under "umid" wins whenever it is non-empty. Only on a miss is
        // UMConfigure asked, and only a non-empty answer is stored. An empty SDK answer therefore
        // returns "" now and is asked again on the next call.
        if (!TextUtils.isEmpty(PreferenceHelper.getInstance().getString("umid", ""))) {
            return PreferenceHelper.getInstance().getString("umid", "");
        }
        String umidString = UMConfigure.getUMIDString(mContext);
        if (TextUtils.isEmpty(umidString)) {
            return "";
        }
        PreferenceHelper.getInstance().putString("umid", umidString);
        return umidString;
    }

    /**
     * 查询点赞消息红点数量
     */
    public static int queryDotState = 0;

    public static int getQueryDotState() {
        return queryDotState;
    }

    public static void setQueryDotState(int queryDotState) {
        MyApplication.queryDotState = queryDotState;
    }


    /**
     * 是否有专栏编辑
     */
    public static boolean hasColumnEdit = false;

    public static boolean isHasColumnEdit() {
        return hasColumnEdit;
    }

    public static void setHasColumnEdit(boolean hasColumnEdit) {
        MyApplication.hasColumnEdit = hasColumnEdit;
    }

    public static boolean pushStatus = false;

    /**
     * 注册推送的错误信息
     */
    public static String pushErrStr = "";
    public static String huaweiToken = null;
    public static String meizuPushId = null;
    public static String vivoToken = null;

    public static final int noSearchValue = -1;

    /**
     * The value -1, which is noSearchValue, means nothing is cached in memory. In that case the
     * reading overload falls back to the "hasSearch" preference with default 0, without filling
     * the cache.
     */
    public static int hasSearchCache = -1;

    /**
     * Writes the memory cache and the preference together, so both stay equal from here on.
     * Storing -1 makes later reads go to the preference, which now also holds -1.
     */
    public static void setIsHasSearch(int hasSearch) {
        hasSearchCache = hasSearch;
        PreferenceHelper.getInstance().putInt("hasSearch", hasSearchCache);
    }

    /**
     * This no-argument overload returns the value rather than setting it. The memory cache is used
     * first; otherwise the value comes from the preference. For example, a fresh install with no
     * prior write returns 0.
     */
    public static int setIsHasSearch() {
        if (hasSearchCache != noSearchValue) {
            return hasSearchCache;
        }
        return PreferenceHelper.getInstance().getInt("hasSearch", 0);
    }

    public static List<TagsData> mTags = new ArrayList<>();

    public static List<AddImgTextEntity> forumPhotoTextList = new ArrayList<>();

    public static List<AddImgTextEntity> getForumPTList() {
        // If some caller set the public field to null, a new empty list is created and stored, so
        // this getter never returns null. getUploadFailedList below follows the same rule.
        if (forumPhotoTextList != null) {
            return forumPhotoTextList;
        }
        forumPhotoTextList = new ArrayList<>();
        return forumPhotoTextList;
    }

    public static List<MyGroupEntity.MyGroupList.MyGroupData> groupEntityList;


    public static List<MyGroupEntity.MyGroupList.MyGroupData> getGroupEntityList() {
        return groupEntityList;
    }

    public static void setGroupEntityList(List<MyGroupEntity.MyGroupList.MyGroupData> entity) {
        groupEntityList = entity;
    }

    /**
     * 上传失败的主题列表
     */
    public static List<ForumListActivityEntity.DataEntity.ThreadEntity> uploadFailedThreadList = new ArrayList<>();

    public static List<ForumListActivityEntity.DataEntity.ThreadEntity> getUploadFailedList() {
        if (uploadFailedThreadList != null) {
            return uploadFailedThreadList;
        }
        uploadFailedThreadList = new ArrayList<>();
        return uploadFailedThreadList;
    }

    public static List<String> imagPathInPhone = new ArrayList<>();

    public static List<String> getImagPathInPhone() {
        return imagPathInPhone;
    }

    public static void setImagPathInPhone(List<String> imagPathInPhone) {
        // Stores the caller's list itself, not a copy. Passing null makes getImagPathInPhone
        // return null, unlike getForumPTList, which recreates its list. setVideoFile below behaves
        // the same way for the video list.
        MyApplication.imagPathInPhone = imagPathInPhone;
    }

    public static List<FileEntity> mVideoFilePathList = new ArrayList<>();

    public static List<FileEntity> getVideoFilePathList() {
        return mVideoFilePathList;
    }

    public static void setVideoFile(List<FileEntity> imagPathInPhone) {
        mVideoFilePathList = imagPathInPhone;
    }

    public static boolean getPlayVideoAnyway() {
        return playVideoAnyway;
    }

    public static void setPlayVideoAnyway(boolean playVideoAnyway) {
        MyApplication.playVideoAnyway = playVideoAnyway;
    }

    public static boolean playVideoAnyway = false;

    public static boolean isOtherDeviceLoggedIn() {
        return otherDeviceLoggedIn;
    }

    public static void setOtherDeviceLoggedIn(boolean otherDeviceLoggedIn) {
        MyApplication.otherDeviceLoggedIn = otherDeviceLoggedIn;
    }

    /**
     * 在其他设备登录
     */
    public static boolean otherDeviceLoggedIn;

    /**
     * Activities started minus activities stopped. When it drops to 0 the app is treated as
     * backgrounded. onActivityStarted increments it only as its last step, so its own checks for 0
     * still see the count from before this activity.
     */
    public int activityCount = 0;

    /**
     * Holds the LoginAuthActivity instance once it starts. Nothing in this class clears it.
     */
    public static Context umAuthContext;

    /**
     * Order matters. MMKV is initialized before any defaultMMKV read, DbManager before
     * migrateDatabase, and mContext before the static helpers that read it. Everything from
     * AppConfig.init to the cursor-window tweak sits in one try. A Resources.NotFoundException
     * there skips all remaining steps in that block, but the tamper check and lateInit after it
     * still run.
     */
    @Override
    public void onCreate() {
        super.onCreate();
        emptyInit();

        try {
            // Every argument comes from build resources. The only exceptions are the
            // has_find_password string, which becomes true only when it equals exactly "true", and
            // the two ad shield flags from AdShieldUtil. A missing resource throws
            // Resources.NotFoundException and aborts the rest of the try block.
            AppConfig.init(getResources().getString(R.string.app_name_pinyin),
                    getResources().getString(R.string.app_name),
                    getResources().getString(R.string.versionName),
                    getResources().getInteger(R.integer.site_id),
                    getResources().getString(R.string.versionCode),
                    getResources().getString(R.string.branch),
                    getResources().getString(R.string.commtid),
                    getResources().getString(R.string.inner_version),
                    ResourceUtils.getString(R.string.package_name),
                    ResourceUtils.getString(R.string.host),
                    getResources().getString(R.string.has_find_password).equals("true"),
                    getResources().getInteger(R.integer.im),
                    ResourceUtils.getString(R.string.forum_key),
                    ResourceUtils.getString(R.string.upload_key),
                    ResourceUtils.getString(R.string.app_private_key_left),
                    ResourceUtils.getString(R.string.app_private_key_right),
                    getResources().getString(R.string.wx_appId),
                    R.mipmap.ic_launcher,
                    getResources().getBoolean(R.bool.open_gdt),
                    getResources().getInteger(R.integer.style_id),
                    AdShieldUtil.isCsjAdShield(),
                    AdShieldUtil.isGdtAdShield()
            );

            // 初始化mmkv
            MMKV.initialize(this);

            RomUtils.init();
            AutoSize.initCompatMultiProcess(this);
            // Copies the privacy-agreement preference, which defaults to false. At the end of
            // onCreate this value decides whether lateInit runs, and lateInit also passes it to
            // the content SDK initializers.
            SettingManager.loading = PreferenceHelper.getInstance().getBoolean("checkIsAgreePrivacyPolicy", false);
            CrashHandler.getInstance().init(this);
            // Installed early so that RxJava errors raised while the later steps initialize are
            // already routed to this handler.
            initRxErrorHandler();
            initRouter();
            initDelegateAdapter();
            initEventBus();
            clearForumPlateRoute();
            // 初始化表情
            initEmoji();
            // 初始化网络错误处理
            initNetErrorHandler();

            // The list is created here, after the earlier init calls. Those calls only register
            // callbacks, and the callbacks read this state when they are invoked, not now.
            parentForumsList = new ArrayList<>();
            //主体的上下文
            mContext = MyApplication.this;


            // A local pool of four threads. In the shown code it receives only the logger task
            // below, so onCreate does not wait for logger setup.
            final Executor executor = Executors.newFixedThreadPool(4);

            ActivityStack.init(this);

            // Reads MMKV's default instance, which is only possible after MMKV.initialize above.
            // The missing key "useBaseFunctionMode" yields false.
            UserState.isBaseFunctionMode = MMKV.defaultMMKV().decodeBool("useBaseFunctionMode", false);

            DbManager.init(MyApplication.this);
            // DbManager.init must come first because the migration opens both the old and the new
            // draft DAOs.
            migrateDatabase();

            AppStartup.init();

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
                StrictMode.setVmPolicy(builder.build());
            }


            ImageLoader imageLoader = ImageLoader.INSTANCE;
            imageLoader.init(mContext, R.color.color_f2f2f2, R.color.color_f2f2f2);
            Map<String, String> headerMap = new HashMap<>();
            // The User-Agent sent with image requests is AppConfig.userAgent with every space
            // removed. For example, "Foo App 1.0" becomes "FooApp1.0".
            headerMap.put("User-Agent", AppConfig.userAgent.replaceAll(" ", ""));
            imageLoader.setHeaders(headerMap);

            final Runnable uMInitRunnable = new Runnable() {
                @Override
                public void run() {
                    initLogger();
                }
            };

            // initLogger runs on a pool thread. It returns at once unless DebugFlag.isDebug() is
            // true.
            executor.execute(uMInitRunnable);

            // The callbacks below run on the main thread for every activity in the process.
            // activityCount is shared between the started and stopped callbacks to detect switches
            // between foreground and background.
            registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {

                // Runs when any activity stops. It lets UploadTracker see the stop and decrements
                // the count. At 0 the app has gone to the background. The toast is limited to four
                // site ids, and a false showHackHint suppresses exactly one toast and then rearms
                // itself.
                @Override
                public void onActivityStopped(Activity activity) {
                    new StringBuilder().append("onActivityStopped==>").append(activity);
                    UploadTracker.getInstance().onActivityStopped(activity);
                    activityCount--;
                    if (activityCount == 0) {
                        int siteId = activity.getResources().getInteger(R.integer.site_id);
                        if (siteId == 534 || siteId == 575 || siteId == 3765 || siteId == 120) {
                            if (showHackHint) {
                                Toast.makeText(activity, ResourceUtils.getString(R.string.app_name) + "\u5df2\u8fdb\u5165\u540e\u53f0\u8fd0\u884c", Toast.LENGTH_SHORT).show();
                            } else {
                                showHackHint = true;
                            }
                        }
                        LogUtil.e("***ActivityLifecycle", ">>>>>>>>>>>>>>>>>>>\u5207\u5230\u540e\u53f0  lifecycle");
                        // Despite the key name, the stored time is the moment the last activity
                        // stopped. showAdIfNeeded subtracts it from the current time to get how
                        // long the app stayed in the background.
                        PreferenceHelper.getInstance().putLong("new_foreground_time", System.currentTimeMillis());
                    }
                }

                // The annotation matches requestApplyInsets used below, which needs API 20.
                @RequiresApi(api = Build.VERSION_CODES.KITKAT_WATCH)
                @Override
                public void onActivityStarted(Activity activity) {
                    // Runs on every activity start, not only on the return to the foreground.
                    // Pending notifications are cancelled first. A false showAd skips the
                    // foreground work once and is reset to true, so the suppression lasts for one
                    // start.
                    UploadTracker.getInstance().onActivityStarted(activity);
                    MessageNotifier.INSTANCE.cancelAllNotifications();
                    new StringBuilder().append("onActivityStarted==>").append(activity);
                    if (showAd) {
                        if (activityCount == 0) {
                            // On the return to the foreground, each notification id saved as a
                            // string in the "msgId" set is parsed and cancelled. A null or empty
                            // set skips this.
                            HashSet<String> notification_id = PreferenceHelper.getInstance().getStringSet("msgId", null);
                            if (notification_id != null && notification_id.size() > 0) {
                                NotificationManager notificationManager = (NotificationManager) mContext.getSystemService(NOTIFICATION_SERVICE);
                                for (String anArr : notification_id) {
                                    notificationManager.cancel(Integer.parseInt(anArr));
                                }
                            }
                            ChatUtils.onForeground();
                            LogUtil.e("***ActivityLifecycle", ">>>>>>>>>>>>>>>>>>>\u5207\u5230\u524d\u53f0 " + activity);

                            // The threshold is 3 * 60 * 60 * 1000 = 10,800,000 ms, which is three
                            // hours. If the first config has already passed, more than that time
                            // has elapsed since mConfigLastUpdateTime, and this is not
                            // StartActivity, StartActivity is opened with update_config=true.
                            // Otherwise the splash-ad check runs. The StartActivity test keeps the
                            // redirect from opening itself again.
                            if (!mIsConfigFirstConfig && System.currentTimeMillis() - mConfigLastUpdateTime > (3 * 60 * 60 * 1000L) && !(activity instanceof StartActivity)) {
                                LogUtil.print("\u8df3\u8f6c\u542f\u52a8\u9875\u66f4\u65b0\u914d\u7f6e");
                                Intent intent = new Intent(activity, StartActivity.class);
                                intent.putExtra("update_config", true);
                                activity.startActivity(intent);
                            } else {
                                showAdIfNeeded(activity);
                            }
                        }
                    } else {
                        showAd = true;
                    }

                    // For this auth web view, the first child of the content view is set to fit
                    // system windows and its insets are requested again before ScreenUtil adjusts
                    // the window. The LoginAuthActivity branch stretches the window to match the
                    // parent in both directions.
                    if (activity instanceof AuthWebVeiwActivity) {
                        ViewGroup activityRoot = getDecorView(activity);
                        ViewGroup contentParent = activityRoot.findViewById(android.R.id.content);
                        contentParent.getChildAt(0).setFitsSystemWindows(true);
                        contentParent.getChildAt(0).requestApplyInsets();
                        ScreenUtil.adjustWindow(activity);
                    } else if (activity instanceof LoginAuthActivity) {
                        activity.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                        umAuthContext = activity;
                    }

                    // IM sync starts on any non-start screen when chat is already initialized, or
                    // when the screen is ChatActivity, but only for a logged-in user while no
                    // other-device login is being checked.
                    if (!(activity instanceof StartActivity)) {
                        ImSyncManager chatSync = ImSyncManager.INSTANCE;
                        if ((chatSync.isChatInitialized() || activity instanceof ChatActivity) && UserManager.getInstance().isLogin() && !isOtherDeviceLoggedIn()) {
                            chatSync.startSync();
                        }
                    }
                    // Counted last so that the activityCount == 0 test above still means the app
                    // was in the background before this start.
                    activityCount++;
                }

                // Each resume resets NotificationSettings.filterChannelId to 0 and refreshes the
                // badge. The live notification is cancelled unless the top activity is
                // StartLiveActivity.
                @Override
                public void onActivityResumed(Activity activity) {
                    new StringBuilder().append("onActivityResumed==>").append(activity);
                    NotificationSettings.filterChannelId = 0;
                    MessageNotifier.INSTANCE.updateBadge();

                    if (!Router.isSameActivity(ActivityStack.getTopActivity(), QfRouterClass.StartLiveActivity)) {
                        LiveHelper.INSTANCE.cancelLiveNotification(mContext);
                    }

                    if (UserState.isLoggedIn()) {
                        LogUtil.print("onActivityResumed:isConflict");
                        Intent intentOut = new Intent(ActivityStack.getContext(), MainTabActivity.class);
                        intentOut.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        if (ActivityStack.getTopActivity() != null) {
                            ActivityStack.getTopActivity().startActivity(intentOut);
                        } else {
                            ActivityStack.getContext().startActivity(intentOut);
                        }
                    }
                }

                @Override
                public void onActivityPaused(Activity activity) {
                    new StringBuilder().append("onActivityPaused==>").append(activity);
                }

                @Override
                public void onActivityDestroyed(Activity activity) {
                    new StringBuilder().append("onActivityDestroyed==>").append(activity);
                }

                // The activity is matched by its class-name string, so this class holds no
                // compile-time reference to it. Only that activity gets the window adjustment on
                // creation.
                @Override
                public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                    if ("com.ccbsdk.ui.activity.CCBDefaultWebViewActivity".equals(activity.getClass().getName())) {
                        ScreenUtil.adjustWindow(activity);
                    }
                    new StringBuilder().append("onActivityCreated==>").append(activity);
                }

                @Override
                public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
                    new StringBuilder().append("onActivitySaveInstanceState==>").append(activity);
                }
            });

            // ScreenAdapter.adapt runs on each activity before AutoSize applies its own
            // adaptation. Nothing extra is done afterwards.
            AutoSizeConfig.getInstance().setOnAdaptListener(new onAdaptListener() {
                @Override
                public void onAdaptBefore(Object target, Activity activity) {
                    ScreenAdapter.adapt(activity);
                }

                @Override
                public void onAdaptAfter(Object target, Activity activity) {

                }
            });

            // Writes through reflection to the static cursor-window size field, setting 100 * 1024
            // * 1024 bytes. If the field is missing or access is refused, the exception is printed
            // and startup goes on with the platform default.
            try {
                Field field = CursorWindow.class.getDeclaredField("sCursorWindowSize");
                field.setAccessible(true);
                field.set(null, 100 * 1024 * 1024); // 100mb
            } catch (Exception e) {
                e.printStackTrace();
            }
        } catch (Resources.NotFoundException e) {
            e.printStackTrace();
        }

        // Placed after the try block so that it still runs when resource loading above failed.
        // Only these three appType values start the guard.
        if (AppConfig.appType == 797 || AppConfig.appType == 6 || AppConfig.appType == 3438) {
            startAntiTamperGuard();
        }

        // lateInit runs from onCreate only after the privacy agreement was stored. Otherwise the
        // third-party SDKs stay uninitialized for this launch.
        if (SettingManager.loading) {
            lateInit();
        }
    }

    /**
     * The platform calls onTerminate only in emulated process environments, never on production
     * devices, so this log line cannot be relied on to mark shutdown.
     */
    @Override
    public void onTerminate() {
        super.onTerminate();
        LogUtil.print("myapplication onTerminate");
    }

    @Override
    public void onTrimMemory(int level) {
        LogUtil.print("myapplication onTrimMemory");
        super.onTrimMemory(level);
    }

    public final ViewGroup getDecorView(Activity activity) {
        return (ViewGroup) activity.getWindow().getDecorView();
    }

    /**
     * 空方法
     */
    public final void emptyInit() {

    }

    /**
     * Secondary processes return here, so SDKs, IM and maps start only in the main process. The
     * directories are set up before CoreInitializer and the app initializer run. IM, ad, analytics
     * and content SDK setup follows in sequence, and only the content SDK block catches its own
     * exceptions.
     */
    public void lateInit() {
        if (!ActivityStack.isMainProcess(MyApplication.mContext)) {
            return;
        }

        AppConfig.initDirectories();
        CoreInitializer.init(this);
        AppInitializerHolder.getAppInitializer().onAppCreate(this);

        // 初始化聊天通知通道
        ChatNotificationUtil.initChannel(getApplicationContext(), false);

        // 初始化地图
        initMapSdk();


        // The analytics SDK is initialized only when a real provider is installed. The no-op
        // tracker skips it. The network type is sampled once, here.
        if (!(AnalyticsProvider.getProvider() instanceof NoOpAnalyticsTracker)) {
            AnalyticsProvider.getProvider().initSdk(this, //
                    getString(R.string.rongmedia_appid), //
                    getString(R.string.rongmedia_area), //
                    getString(R.string.versionName), //
                    NetworkHelper.getNetworkType(MyApplication.mContext), //
                    "" + AppLinkRouter.getChannel());
        }


        // 广点通
        Context mContext = MyApplication.mContext;
        // Shadows the static field with a local of the same value, read from
        // MyApplication.mContext.
        GdtSdkHelper.init(mContext, mContext.getString(R.string.gdt_appid));
        // 初始化即时通讯
        initIm();
        // 初始化阿里百川
        initAliBc();
        // 初始化事件采集
        initBuryPoint();
        // 初始化同盾
        if (!StringUtils2.isEmpty(getResources().getString(R.string.tongdun_partner_code))) {
            // Runs only when the tongdun_partner_code resource is non-empty. The code passed in is
            // BlackBoxUtils.partnerCode.
            initTongdun(BlackBoxUtils.partnerCode);
        }

        PLShortVideoEnv.init(getApplicationContext());
        PLQosManager.disableReport(getApplicationContext());

        // The streamer provider falls back to a default implementation, and is given the base
        // context and the user id from AppLinkRouter.getOrCreateUserId().
        StreamerProvider.getProviderOrDefault().initialize(getBaseContext(), AppLinkRouter.getOrCreateUserId());

        // 内容 SDK 的模块：登记其视频与小说的 provider
        PangolinContent.install();

        // 按 cloud_content_open 初始化内容 SDK
        try {
            // A value of 0 or below does nothing, 1 initializes the novel/ad provider, 2 the video
            // SDK, and any other positive value, such as 3, initializes both with video first. An
            // empty SDK_CSJ_Setting.json asset also does nothing. The asset needs an "init" object
            // with string app_id and site_id keys. A missing key throws JSONException, and a
            // non-numeric versionCode throws NumberFormatException. Both are caught below, which
            // skips content SDK setup.
            int cloud_content_open = getResources().getInteger(R.integer.cloud_content_open);
            String json = ConfigProvider.getJson(getResources().getAssets(), "SDK_CSJ_Setting.json");
            if (cloud_content_open > 0) {
                if (!TextUtils.isEmpty(json)) {
                    JSONObject jsonObject = new JSONObject(json);
                    jsonObject = jsonObject.getJSONObject("init");
                    String app_id = jsonObject.getString("app_id");
                    String site_id = jsonObject.getString("site_id");
                    if (cloud_content_open == 1) {
                        NovelAdManager.getProvider().initialize(MyApplication.this, app_id, SettingManager.loading, site_id, ResourceUtils.getString(R.string.app_name), ResourceUtils.getBoolean(R.string.debug), "SDK_CSJ_Setting.json", ResourceUtils.getString(R.string.app_name_pinyin), Integer.parseInt(ResourceUtils.getString(R.string.versionCode)));
                    } else if (cloud_content_open == 2) {
                        VideoProviderHolder.getProviderOrDefault().initVideoSdk(MyApplication.this, app_id, SettingManager.loading, site_id, ResourceUtils.getString(R.string.app_name), ResourceUtils.getBoolean(R.string.debug), "SDK_CSJ_Setting.json", ResourceUtils.getString(R.string.app_name_pinyin), Integer.parseInt(ResourceUtils.getString(R.string.versionCode)));
                    } else {
                        //2者都进行初始化
                        VideoProviderHolder.getProviderOrDefault().initVideoSdk(MyApplication.this, app_id, SettingManager.loading, site_id, ResourceUtils.getString(R.string.app_name), ResourceUtils.getBoolean(R.string.debug), "SDK_CSJ_Setting.json", ResourceUtils.getString(R.string.app_name_pinyin), Integer.parseInt(ResourceUtils.getString(R.string.versionCode)));
                        NovelAdManager.getProvider().initialize(MyApplication.this, app_id, SettingManager.loading, site_id, ResourceUtils.getString(R.string.app_name), ResourceUtils.getBoolean(R.string.debug), "SDK_CSJ_Setting.json", ResourceUtils.getString(R.string.app_name_pinyin), Integer.parseInt(ResourceUtils.getString(R.string.versionCode)));
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void attachBaseContext(Context base) {
        // Only delegates to the superclass. No locale or resource wrapping is applied to the base
        // context.
        super.attachBaseContext(base);
    }

    /**
     * Sets the scheme held by SchemeHolder to the simple name "ForumPlateActivity". onCreate calls
     * it once at startup.
     */
    public final void clearForumPlateRoute() {
        SchemeHolder.INSTANCE.setScheme(ForumPlateActivity.class.getSimpleName());
    }

    // 重新打开首页
    public final void restartApp() {
        // NEW_TASK is needed because the intent may start from the ActivityStack context rather
        // than an activity. CLEAR_TOP brings an existing MainTabActivity forward and clears the
        // activities above it. The top activity is preferred as the launcher when one exists.
        // onOtherDeviceLogin calls this when the server reports the session as no longer logged
        // in.
        Intent intentOut = new Intent(ActivityStack.getContext(), MainTabActivity.class);
        intentOut.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        UserState.setLoggedIn(true);
        if (DaoProvider.getMyDraftHelper().loadAll().size() > 0) {
            AccountManager.deleteLoginEntity(UserManager.getInstance().getUid());
            UserManager.getInstance().clear();
            getParentForumsList().clear();
        }
        if (ActivityStack.getTopActivity() != null) {
            ActivityStack.getTopActivity().startActivity(intentOut);
        } else {
            ActivityStack.getContext().startActivity(intentOut);
        }
    }

    public boolean isDebuggable() {
        // Tests the FLAG_DEBUGGABLE bit in the application flags, so a build with the debuggable
        // attribute set returns true.
        return (getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }

    /**
     * A debuggable build exits the process at once. Otherwise the thread named SafeGuardThread
     * wakes every 100 ms and exits when a Java debugger is connected or isBeingTraced finds a
     * tracer. One more trace check runs on the calling thread. The loop never ends, and an
     * interrupt only prints its stack trace before polling continues.
     */
    public final void startAntiTamperGuard() {
        //子线程检测调试的操作
        if (isDebuggable()) {
            System.exit(0);
        }

        new Thread(new Runnable() {
            @Override
            public void run() {
                while (true) {
                    try {
                        Thread.sleep(100);
                        if (Debug.isDebuggerConnected()) {
                            System.exit(0);
                        }
                        if (isBeingTraced()) {
                            System.exit(0);
                        }
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }
            }
        }, "SafeGuardThread").start();
        if (isBeingTraced()) {
            System.exit(0);
        }
    }

    /**
     * Reads the process status file and looks for the TracerPid line. Its value is the pid of any
     * process tracing this one, and 0 means none. A line such as "TracerPid:\t1234" splits on ':'
     * into two parts, the trimmed "1234" parses as non-zero, and the method returns true.
     * "TracerPid:\t0" keeps scanning. Any read or parse error, or no such line, returns false.
     */
    public final boolean isBeingTraced() {
        int pid = android.os.Process.myPid();
        String mStringPath = String.format(Locale.US, "/proc/%d/status", pid);
        File mFile = new File(mStringPath);
        try {
            BufferedReader mBufferedReader = new BufferedReader(new FileReader(mFile));
            for (String mLine = mBufferedReader.readLine(); mLine != null; mLine = mBufferedReader.readLine()) {
                if (mLine.contains("TracerPid")) {
                    String[] parts = mLine.split(":");
                    if (parts.length == 2 && Integer.parseInt(parts[1].trim()) != 0) {
                        return true;
                    }
                }
            }
            mBufferedReader.close();
            return false;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Library modules post and subscribe through EventBusBridge without referencing this class.
     * Every bridge call is forwarded to the same lazily created bus returned by getBus.
     */
    public final void initEventBus() {
        EventBusBridge.INSTANCE.setCallback(new EventBusBridge.EventBusBridgeCallback() {
            @Override
            public void post(@NonNull Object object) {
                getBus().post(object);
            }

            @Override
            public void postSticky(@NonNull Object object) {
                getBus().postSticky(object);
            }

            @Override
            public void register(@NonNull Object event) {
                getBus().register(event);
            }

            @Override
            public void unregister(@NonNull Object event) {
                getBus().unregister(event);
            }
        });
    }

    public static EventBus getBus() {
        // Lazily creates one EventBus instance, separate from EventBus.getDefault(). The bridge
        // and every post in this class use it.
        if (eventBus == null) {
            eventBus = new EventBus();
        }
        return eventBus;
    }

    public final void showAdIfNeeded(Activity activity) {
        // vt is the time spent in the background in milliseconds. Before any stop has been
        // recorded, the default 0 makes it the full epoch time, which passes the threshold.
        long vt = System.currentTimeMillis() - PreferenceHelper.getInstance().getLong("new_foreground_time", 0L);
        // Three conditions must all hold: a cached "start_ad" exists, the show-again switch equals
        // 1, and the background time exceeds the configured seconds times 1000. For example, with
        // a setting of 30 the limit is 30,000 ms, so a return after 45 s shows the ad and a return
        // after 10 s does not.
        if (PreferenceHelper.getInstance().getString("start_ad", null) != null && SettingManager.getInstance().getStartAdShowAgain() == 1 && vt > SettingManager.getInstance().getStartAdShowAgainTime() * 1000) {
            HomeSpecialTopicActivity.needShowFullAd = true;
            // needShowFullAd is set in both branches. If HomeSpecialTopicActivity is on top, it
            // receives a ShowFullAdEvent. Otherwise StartActivity opens with again_open_ad and no
            // transition animation.
            String topClass = ActivityStack.getTopActivity().getClass().getSimpleName();
            if (topClass.equals(HomeSpecialTopicActivity.class.getSimpleName())) {
                MyApplication.getBus().post(new ShowFullAdEvent());
            } else {
                Intent intent = new Intent(activity, StartActivity.class);
                intent.putExtra("again_open_ad", true);
                activity.startActivity(intent);
                activity.overridePendingTransition(0, 0);
            }
        }
    }

    /**
     * Every adapter the registry passes back is cast to ForumPlateTopDelegateAdapter. The registry
     * must therefore only hand back adapters built by createAdapter here, or a ClassCastException
     * follows.
     */
    public final void initDelegateAdapter() {
        ModuleRegistry.INSTANCE.setCallback(new ModuleRegistry.Callback() {
            @Override
            public void cleanData(@NonNull RecyclerView.Adapter<?> adapter) {
                ((ForumPlateTopDelegateAdapter) adapter).cleanData();
            }

            @Override
            public void addData(@NonNull RecyclerView.Adapter<?> adapter, @NonNull List<ModuleItemEntity> data) {
                ((ForumPlateTopDelegateAdapter) adapter).addData(data);
            }

            @NonNull
            @Override
            public ModuleAdapterHolder createAdapter(@NonNull Context context, @NonNull RecyclerView.RecycledViewPool pool, @NonNull VirtualLayoutManager layoutManager) {
                BaseQfDelegateAdapter baseDelegateAdapter = new ForumPlateTopDelegateAdapter(context, pool, layoutManager);
                return new ModuleAdapterHolder(baseDelegateAdapter, baseDelegateAdapter.getAdapters());
            }
        });
    }

    /**
     * With a handler set, errors that RxJava cannot deliver to a subscriber are only printed.
     * Without it, RxJavaPlugins.onError would pass them to the thread's uncaught-exception
     * handler.
     */
    public final void initRxErrorHandler() {
        // RxJava 全局异常捕获
        RxJavaPlugins.setErrorHandler(new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                throwable.printStackTrace();
            }
        });
    }

    /**
     * 删除账户后重启到首页
     */
    public final void restartAfterAccountRemoved() {
        // Unlike restartApp, this method marks the intent with account_removed and does not set
        // the logged-in state. It always starts from the ActivityStack context, which is why
        // NEW_TASK is required. onTokenInvalid calls it when the server reports the session as no
        // longer logged in.
        Intent intentOut = new Intent(ActivityStack.getContext(), MainTabActivity.class);
        intentOut.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intentOut.putExtra("account_removed", true); // 标记账户被删除
        if (DaoProvider.getMyDraftHelper().loadAll().size() > 0) {
            AccountManager.deleteLoginEntity(UserManager.getInstance().getUid());
            UserManager.getInstance().clear();
            getParentForumsList().clear();
        }
        ActivityStack.getContext().startActivity(intentOut);
    }

    /**
     * Loads every row from the old draft table, deletes them there, and then inserts the loaded
     * list through the new draft helper. A null or empty result only logs. The elapsed-time line
     * builds a string that is never printed.
     */
    public final void migrateDatabase() {
        long startTime = System.currentTimeMillis();
        List list = DaoProvider.getOldDraftDao().loadAll();
        if (list != null && !list.isEmpty()) {
            //把数据挪出来
            LogUtil.e("updateSql", "\u6570\u636e\u5b58\u5728\uff0c\u6b63\u5728\u8fc1\u79fb");
            DaoProvider.getOldDraftDao().deleteAll();

            LogUtil.e("updateSql", "" + list.size());
            DaoProvider.getMyDraftHelper().insertList(list);
        } else {
            LogUtil.e("updateSql", "\u6570\u636e\u4e0d\u5b58\u5728");
        }
        new StringBuilder().append("updateSql spend-->").append(System.currentTimeMillis() - startTime);
    }

    public static int getSiteId() {
        // Reads through mContext, so it can only be used after onCreate has assigned the context.
        Resources resources = mContext.getResources();
        return resources.getInteger(R.integer.site_id);
    }

    /**
     * Non-debug builds return before anything is set up. The config hides thread info, shows two
     * stack frames with an offset of 1, tags lines "QF Log" and prints through LogTagPrinter.
     * isLoggable checks DebugFlag again on every call, so switching debug off later silences this
     * adapter.
     */
    public final void initLogger() {
        if (!DebugFlag.isDebug()) {
            return;
        }

        LogUtil.init();

        LogConfig config = LogConfig.newBuilder()
                .showThreadInfo(false)
                .methodCount(2)
                .methodOffset(1)
                .printer(new LogTagPrinter())
                .tag("QF Log")
                .build();

        LogBackend.addAdapter(new LogBackendBase(config) {
            @Override
            public boolean isLoggable(int level, @Nullable String tag) {
                return DebugFlag.isDebug();
            }

        });
    }

    /**
     * Adds a one-digit prefix to each tag and writes the line through android.util.Log. The inner
     * class keeps the last digit so that two consecutive lines never share a prefix.
     */
    public class LogTagPrinter implements LogPrinter {
        public int lastTagDigit;

        @Override
        public void log(int level, String tag, String msg) {
            Log.println(level, nextTagPrefix() + tag, msg);
        }

        // 随机一位数字作为 tag 前缀，与上一次不同
        public final String nextTagPrefix() {
            // Draws a digit from 0 to 9 and bumps it by one, modulo 10, when it equals the
            // previous digit. For example, a last digit of 4 and a draw of 4 gives 5, and a last
            // digit of 9 and a draw of 9 gives 0. The first call compares against the default 0.
            int digit = ((int) (Math.random() * 10));
            if (digit == lastTagDigit) {
                digit = (digit + 1) % 10;
            }
            return String.valueOf(lastTagDigit = digit);
        }

    }

    /**
     * Registers the message listener, initializes ImManager with an account provider, and then
     * adds the socket listener. The provider reads UserManager each time it is asked, so the IM
     * layer always sees the current login rather than the one at init time.
     */
    public final void initIm() {
        ImManager accountManager = ImManager.INSTANCE;
        accountManager.addMessageListener(new ImManager.MessageListener() {
            @Override
            public void onMessageSent(@NonNull QfMessage qfMessage) {

            }

            @Override
            public void onMessageReceived(@NonNull QfMessage queueMessage) {
                // The user's own messages create no notification. Messages from others go through
                // MessageNotifier, and chat_type 1 also gets a system notification. The
                // service-account check is separate and runs for sender matches even from self.
                if (!queueMessage.getFrom().equals(UserManager.getInstance().getImUserId())) {
                    MessageNotifier.INSTANCE.handleNewMessage(queueMessage);
                    if (queueMessage.getChat_type() == 1) {
                        ChatUtils.showMessageNotification(queueMessage, mContext);
                    }
                }
                if (!StringUtils2.isEmpty(SettingManager.getInstance().getServiceAccountId()) && queueMessage.getFrom().equals(SettingManager.getInstance().getServiceAccountId()))
                    ChatUtils.onServiceAccountMessage();
            }

            @Override
            public void onCmdMessageReceived(@NonNull QfMessage cmdMessage) {
                // Command messages carry an "action" extra, and an empty action is ignored.
                // "module" updates a module, "logout" shows an optional toast and signs the user
                // out, "affair" shows an affair toast, and "userinfo" refreshes the stored
                // profile. Unknown actions fall through to default and do nothing.
                String action = cmdMessage.getStringExt("action");

                if (TextUtils.isEmpty(action)) {
                    return;
                }

                switch (action) {
                    case "module":
                        if (cmdMessage.containsKey("module")) {
                            try {
                                JSONObject moduleObject = cmdMessage.getJsonObjectExt("module");
                                if (moduleObject != null && moduleObject.has("data")) {
                                    // The nested "data" is a JSON string parsed with fastjson into
                                    // ModuleItemEntity. A null result posts nothing.
                                    ModuleItemEntity moduleItemEntity = JSON.parseObject(moduleObject.getString("data"), ModuleItemEntity.class);
                                    if (moduleItemEntity != null) {
                                        getBus().post(new UpdateModuleEvent(moduleItemEntity));
                                    }
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }

                        break;
                    case "logout":
                        // The toast appears only when text is non-empty and an activity is on top.
                        // logout then runs either way.
                        String text = cmdMessage.getStringExt("text");
                        if (!TextUtils.isEmpty(text) && ActivityStack.getTopActivity() != null) {
                            ActivityStack.getTopActivity().runOnUiThread(new Runnable() {

                                @Override
                                public void run() {
                                    Toast.makeText(ActivityStack.getTopActivity(), text, Toast.LENGTH_SHORT).show();
                                }

                            });
                        }

                        // logout runs on the UI thread when there is a top activity. Inside
                        // logout, the work is posted to the main thread.
                        if (ActivityStack.getTopActivity() != null) {
                            ActivityStack.getTopActivity().runOnUiThread(new Runnable() {

                                @Override
                                public void run() {
                                    logout();
                                }

                            });
                        } else {
                            logout();
                        }
                        break;
                    case "affair":
                        String affairData = cmdMessage.getStringExt("data");

                        if (!TextUtils.isEmpty(affairData)) {
                            com.alibaba.fastjson.JSONObject jsonObject = JSON.parseObject(affairData);
                            // expire_at is in seconds, so it is compared with currentTimeMillis()
                            // / 1000. For example, with the current time at 100 s and expire_at at
                            // 90, the affair is dropped. It is shown only while it has not expired
                            // and the affair JSON is non-empty.
                            int hasAffair = jsonObject.getInteger("hasaffair");
                            String affairJson = jsonObject.getString("affair");
                            long expireAt = jsonObject.getLong("expire_at");

                            if (System.currentTimeMillis() / 1000 <= expireAt && !TextUtils.isEmpty(affairJson)) {
                                AffairEntity affairEntity = JSON.parseObject(affairJson, AffairEntity.class);
                                ToastUtil.showAffair(hasAffair, affairEntity);
                            }

                        }
                        break;
                    case "userinfo":
                        String username = cmdMessage.getStringExt("username");
                        String faceurl = cmdMessage.getStringExt("faceurl");
                        String phone = cmdMessage.getStringExt("phone");
                        String sign = cmdMessage.getStringExt("sign");
                        int gender = cmdMessage.getIntExt("gender");
                        String birthday = cmdMessage.getStringExt("birthday");
                        String email = cmdMessage.getStringExt("email");

                        // Every profile field comes straight from the command extras, including
                        // empty ones. UserManager receives the whole entity.
                        UserDataEntity userDataEntity = new UserDataEntity();
                        userDataEntity.setUsername(username);
                        userDataEntity.setAvatar(faceurl);
                        userDataEntity.setPhone(phone);
                        userDataEntity.setSign(sign);
                        userDataEntity.setGender(gender);
                        userDataEntity.setBirthday(birthday);
                        userDataEntity.setEmail(email);

                        UserManager.getInstance().updateUserInfo(userDataEntity);

                        // UpdateUserInfoEvent is posted on the UI thread, and only when an
                        // activity is on top. With no activity, the stored profile is still
                        // updated but no event is sent.
                        if (ActivityStack.getTopActivity() != null) {
                            //获取前台最顶层的 Activity
                            ActivityStack.getTopActivity().runOnUiThread(new Runnable() {

                                @Override
                                public void run() {
                                    getBus().post(new UpdateUserInfoEvent());
                                }

                            });
                        }
                        break;
                    default:
                        break;
                }
            }

            @Override
            public void onConversationChanged() {

            }

            @Override
            public void onMessageRecalled(@NonNull QfMessage message) {

            }
        });
        // Only when package_name equals the string checked here can the IM host be overridden by
        // the MMKV value "im_host". The fallback is the first chat_api entry, which every other
        // package uses directly.
        boolean isMiniHost = ResourceUtils.getString(R.string.package_name).equals("com.qianfanyidong.forum");
        String chat_api = getResources().getStringArray(R.array.chat_api)[0];
        if (isMiniHost) {
            String def = getResources().getStringArray(R.array.chat_api)[0];
            chat_api = "" + MMKV.defaultMMKV().decodeString("im_host", def);
        }
        // The app key is "quadalio_" followed by the site_id resource, so site_id 42 gives
        // "quadalio_42". The uid is turned into a string by concatenation with "".
        accountManager.init(this, chat_api,
                "quadalio_" + getResources().getInteger(R.integer.site_id),
                new ImManager.AccountInfoProvider() {
                    @Override
                    public String getUid() {
                        return "" + UserManager.getInstance().getUid();
                    }

                    @NonNull
                    @Override
                    public String getUsername() {
                        return UserManager.getInstance().getUsername();
                    }

                    @NonNull
                    @Override
                    public String getPassword() {
                        return UserManager.getInstance().getPassword();
                    }

                    @NonNull
                    @Override
                    public String getImUserId() {
                        return UserManager.getInstance().getImUserId();
                    }

                    @NonNull
                    @Override
                    public String getToken() {
                        return UserManager.getInstance().getToken();
                    }
                },
                false);
        // Most socket callbacks only write a tagged line to ChatLogManager. Unread-count changes
        // and a successful login post refresh events on the bus. Synced messages go to
        // PushMessageBuilder, and token invalidation or an other-device login triggers a server
        // check of the login status.
        accountManager.addSocketListener(new ImManager.SocketListener() {
            @Override
            public void onUnreadCountChanged() {
                getBus().post(new UpdateUnreadLabelEvent());
            }

            @Override
            public void onLoginSuccess() {
                getBus().post(new RefreshChatHistoryEvent());
                getBus().post(new RefreshChatEvent());
                ChatLogManager.INSTANCE.logWithTag("event:onLoginSuccess", "\u767b\u5f55\u6210\u529f");
            }

            @Override
            public void onMessageAck(@NonNull QfMessage cmdMessage) {

            }

            @Override
            public void onFailure(@NonNull Throwable e, @Nullable Response response) {
                String upError = "";
                upError += "event:onFailure\n" +
                        "reason:" + e.getMessage();
                ChatLogManager.INSTANCE.logWithTag(upError, "\u8fde\u63a5\u62a5\u9519");
            }

            @Override
            public void onOpen(@NonNull Response response) {
                String upError = "";
                upError += "event:onOpen\n" +
                        "response:" + response;
                ChatLogManager.INSTANCE.logWithTag(upError, "\u8fde\u63a5\u5f00\u542f");

            }

            @Override
            public void onMessage(@NonNull String text) {
                String upError = "";
                upError += "event:onMessage\n" +
                        "text:" + text;
                ChatLogManager.INSTANCE.logWithTag(upError, "\u6536\u5230\u6d88\u606f");
            }

            @Override
            public void onMessageSend(@NonNull String text) {
                String upError = "";
                upError += "event:onMessageSend\n" +
                        "text:" + text;
                ChatLogManager.INSTANCE.logWithTag(upError, "\u53d1\u9001\u6d88\u606f");
            }

            @Override
            public void onReceiveToken(@NonNull String text) {

            }

            @Override
            public void onSyncMessage(@NonNull QfMessage message, @NonNull String syncRecentSequence) {
                PushMessageBuilder.INSTANCE.syncMessage(message, syncRecentSequence);
            }

            @Override
            public void onConversationInitLocalStart() {
                String upError = "";
                upError += "event:onConversationInitLocalStart\n" +
                        "startTime:" + System.currentTimeMillis();
                ChatLogManager.INSTANCE.logWithTag(upError, "\u521d\u59cb\u5316\u4f1a\u8bdd\u6d88\u606f");
            }

            @Override
            public void onConversationInitLocalEnd() {
                String upError = "";
                upError += "event:onConversationInitLocalEnd\n" +
                        "endTime:" + System.currentTimeMillis();
                ChatLogManager.INSTANCE.logWithTag(upError, "\u521d\u59cb\u5316\u4f1a\u8bdd\u6d88\u606f");
            }

            @Override
            public void onMessageParseFailure(@NonNull String text, @NonNull String message) {
                String upError = "";
                upError += "event:onMessageParseFailure\n" +
                        "reason:" + text + "\n" +
                        "text:" + message;
                ChatLogManager.INSTANCE.logWithTag(upError, "\u6d88\u606f\u89e3\u6790\u5931\u8d25");
            }

            @Override
            public void onTokenInvalid(int code, @NonNull String reason) {
                String upError = "";
                upError += "event:onTokenInvalid\n" +
                        "code:" + code + "\n" +
                        "reason:" + reason;
                ChatLogManager.INSTANCE.logWithTag(upError, "token\u5931\u6548");
                // A code of 404 is only logged. Any other code asks the server for the login
                // status. A status of 1 fetches a fresh IM token and restarts sync, and any other
                // status restarts into the main screen as a removed account. onAfter clears the
                // other-device flag.
                if (code != 404) {
                    ApiClient.getInstance().create(UserApi.class).getToken(UmengHelper.INSTANCE.getDeviceId()).compose(RxSchedulers.applySchedulers()).compose(RxMainScheduler.applyMain())
                            .subscribe(new RxSubscriber<UserInfoEntity>() {
                                @Override
                                public void onFail(Throwable e, int httpCode) {
                                    String upError = "";
                                    upError += "event:onTokenInvalid\uff0c\u901a\u8fc7\u9a8c\u8bc1\u5f53\u524d\u767b\u5f55\u72b6\u6001,onFail\n" +
                                            "httpCode:" + httpCode;
                                    ChatLogManager.INSTANCE.logWithTag(upError, "token\u5931\u6548");
                                }

                                @Override
                                public void onSuccess(UserInfoEntity model) {
                                    String upError = "";
                                    upError += "event:onTokenInvalid\uff0c\u901a\u8fc7\u9a8c\u8bc1\u5f53\u524d\u767b\u5f55\u72b6\u6001,onSuccess\n" +
                                            "Login_status:" + model.getLogin_status();
                                    ChatLogManager.INSTANCE.logWithTag(upError, "token\u5931\u6548");
                                    if (model.getLogin_status() == 1) {
                                        //继续获取token
                                        ImAccountVerifier.INSTANCE.fetchToken();
                                        ImSyncManager.INSTANCE.startSync();
                                    } else {
                                        restartAfterAccountRemoved();
                                    }
                                }

                                @Override
                                public void onAfter() {
                                    setOtherDeviceLoggedIn(false);
                                }

                                @Override
                                public void onOtherRet(BaseEntity info, int ret) {
                                    String upError = "";
                                    upError += "event:onTokenInvalid\uff0c\u901a\u8fc7\u9a8c\u8bc1\u5f53\u524d\u767b\u5f55\u72b6\u6001,onOtherRet\n" +
                                            "ret:" + ret;
                                    ChatLogManager.INSTANCE.logWithTag(upError, "token\u5931\u6548");
                                }
                            });
                }
            }

            @Override
            public void onOtherDeviceLogin(int code, @NonNull String reason) {
                String upError = "";
                upError += "event:onOtherDeviceLogin\n" +
                        "code:" + code + "\n" +
                        "reason:" + reason;
                ChatLogManager.INSTANCE.logWithTag(upError, "\u5176\u4ed6\u8bbe\u5907\u767b\u5f55");
                // The flag is set before the check so that activity starts do not restart IM sync
                // while it is pending. The server check mirrors onTokenInvalid, except that a
                // status other than 1 calls restartApp instead of restartAfterAccountRemoved.
                setOtherDeviceLoggedIn(true);
                ApiClient.getInstance().create(UserApi.class).getToken(UmengHelper.INSTANCE.getDeviceId()).compose(RxSchedulers.applySchedulers()).compose(RxMainScheduler.applyMain())
                        .subscribe(new RxSubscriber<UserInfoEntity>() {
                            @Override
                            public void onFail(Throwable e, int httpCode) {
                                String upError = "";
                                upError += "event:onOtherDeviceLogin\uff0c\u901a\u8fc7\u9a8c\u8bc1\u5f53\u524d\u767b\u5f55\u72b6\u6001,onFail\n" +
                                        "httpCode:" + httpCode;
                                ChatLogManager.INSTANCE.logWithTag(upError, "\u5176\u4ed6\u8bbe\u5907\u767b\u5f55");
                            }

                            @Override
                            public void onSuccess(UserInfoEntity model) {
                                String upError = "";
                                upError += "event:onOtherDeviceLogin\uff0c\u901a\u8fc7\u9a8c\u8bc1\u5f53\u524d\u767b\u5f55\u72b6\u6001,onSuccess\n" +
                                        "Login_status:" + model.getLogin_status();
                                ChatLogManager.INSTANCE.logWithTag(upError, "\u5176\u4ed6\u8bbe\u5907\u767b\u5f55");
                                if (model.getLogin_status() == 1) {
                                    //继续获取token
                                    ImAccountVerifier.INSTANCE.fetchToken();
                                    ImSyncManager.INSTANCE.startSync();
                                } else {
                                    restartApp();
                                }
                            }

                            @Override
                            public void onAfter() {
                                setOtherDeviceLoggedIn(false);
                            }

                            @Override
                            public void onOtherRet(BaseEntity info, int ret) {
                                String upError = "";
                                upError += "event:onOtherDeviceLogin\uff0c\u901a\u8fc7\u9a8c\u8bc1\u5f53\u524d\u767b\u5f55\u72b6\u6001,onOtherRet\n" +
                                        "ret:" + ret;
                                ChatLogManager.INSTANCE.logWithTag(upError, "\u5176\u4ed6\u8bbe\u5907\u767b\u5f55");

                            }
                        });
            }

            @Override
            public void onGetTokenFailure(@NonNull String token, @NonNull String sign, @NonNull String signTime) {
                String upError = "";
                upError += "event:onGetTokenFailure\n" +
                        "reason:" + token + "\n" +
                        "" + sign + "\n" +
                        "" + signTime;
                ChatLogManager.INSTANCE.logWithTag(upError, "");
            }

            @Override
            public void onClosing(int code, @NonNull String reason) {
                String upError = "";
                upError += "event:onClosing\n" +
                        "code:" + code + "\n" +
                        "reason:" + reason;
                ChatLogManager.INSTANCE.logWithTag(upError, "\u8fde\u63a5\u6b63\u5728\u5173\u95ed");

            }

            @Override
            public void onMessageSendFailure(int code, @NonNull String reason) {
                String upError = "";
                upError += "event:onMessageSendFailure\n" +
                        "code:" + code + "\n" +
                        "reason:" + reason;
                ChatLogManager.INSTANCE.logWithTag(upError, "\u6d88\u606f\u53d1\u9001\u5931\u8d25");
            }

            @Override
            public void onClosed(int code, @NonNull String reason) {
                String upError = "";
                upError += "event:onClosed\n" +
                        "code:" + code + "\n" +
                        "reason:" + reason;
                ChatLogManager.INSTANCE.logWithTag(upError, "\u8fde\u63a5\u5173\u95ed");
            }

            @Override
            public void onSendToken(@NonNull String token) {
                String upError = "";
                upError += "event:onSendToken\n" +
                        "token:" + token;
                ChatLogManager.INSTANCE.logWithTag(upError, "\u53d1\u9001token");
            }

        });
    }

    /**
     * Always posts to the main looper, so a call from the IM thread or from the UI thread runs
     * AccountManager.logout on the main thread. On success, LoginActivity opens only when some
     * activity is on the stack. On failure, a toast is shown through the application context.
     */
    public final void logout() {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                AccountManager.logout(new AccountManager.LogoutCallback() {
                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onSuccess() {
                        if (ActivityStack.getActivityCount() > 0) {
                            Intent intent = new Intent(ActivityStack.getTopActivity(), LoginActivity.class);
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            ActivityStack.getTopActivity().startActivity(intent);
                        }
                    }

                    @Override
                    public void onFailure(String reason) {
                        Toast.makeText(mContext, "\u9000\u51fa\u767b\u5f55\u5931\u8d25\u2026\u2026", Toast.LENGTH_SHORT).show();
                    }
                });
            }
        });
    }

    public final void initEmoji() {
        // Supplies emoji data to EmojiUtil. Most lookups delegate to DisplayRules, while local
        // smile paths come from ExpressionManager's classifications.
        EmojiUtil.setProvider(new EmojiUtil.EmojiProvider() {
            @Override
            public @NonNull
            Map<String, Integer> getMapAll() {
                return DisplayRules.getMapAll();
            }

            @Override
            public @NonNull
            List<Emojicon> getAllByType(int type) {
                return DisplayRules.getAllByType(type);
            }

            @Override
            public @NonNull
            String getLocalSmilePath(@NonNull String emoji) {
                // Scans the classifications in order and returns the local path of the first
                // expression whose name matches exactly. It returns "" when there is no match.
                for (ExpressionClassification expressionClassification : ExpressionManager.getInstance().getClassifications()) {
                    for (EveryExpression expression : expressionClassification.allExpression) {
                        if (expression.getName().equals(emoji)) {
                            return expression.getLocalSmilePath();
                        }
                    }
                }
                return "";
            }

            @Override
            public @NonNull
            Emojicon getEmojiFromName(@NonNull String emoji) {
                return DisplayRules.getEmojiFromName(emoji);
            }
        });
    }

    /**
     * Registers one jump listener for Router. Navigation, typed jumps, login checks and intent
     * building all delegate to AppLinkRouter, and getClassFor maps route constants to classes.
     */
    public final void initRouter() {
        Router.registerJumpListener(new OnJumpListener() {
            @Override
            public void navigate(@NonNull Context context, String route, int code, int type) {
                AppLinkRouter.openUrlOrPost(context, route, code, type);
            }

            @Override
            public void jump(@NonNull Context context, int id, @NonNull String type, @NonNull String key, String affectionid, int merchantid, @NonNull String url) {
                AppLinkRouter.openByType(context, id, type, key, affectionid, merchantid, url);
            }

            @Override
            public int checkLogin(@NonNull Context context, String code, @Nullable Boolean resume) {
                return AppLinkRouter.openUrl(context, code, resume);
            }

            @Override
            public Intent buildIntent(@NonNull Context context, String route, Bundle code) {
                // Builds the intent with the application context mContext rather than the context
                // passed in.
                return AppLinkRouter.resolveUrlIntent(mContext, route, code);
            }

            @Override
            public Class getClassFor(QfRouterClass qrc) {
                // Maps each QfRouterClass constant to its class, including two fragment classes,
                // HomeFragment and ChannelFragment. Any constant not listed returns null, so
                // callers must handle a null class.
                switch (qrc) {
                    case VoiceCallMsgActivity:
                        return VoiceCallMsgActivity.class;
                    case ChatActivity:
                        return ChatActivity.class;
                    case RankListActivity:
                        return RankListActivity.class;
                    case Login:
                        return LoginActivity.class;
                    case PhotoSeeAndSaveChatActivity:
                        return PhotoSeeAndSaveChatActivity.class;
                    case PhotoSeeAndSaveActivity:
                        return PhotoSeeAndSaveActivity.class;
                    case PersonDetailActivity:
                        return PersonDetailActivity.class;
                    case GiftListActivity:
                        return GiftListActivity.class;
                    case PaiLikeListActivity:
                        return PaiLikeListActivity.class;
                    case PersonHomeActivity:
                        return PersonHomeActivity.class;
                    case Pai_NearDynamicActivity:
                        return Pai_NearDynamicActivity.class;
                    case RewardActivity:
                        return RewardActivity.class;
                    case MyWalletDetailActivity:
                        return MyWalletDetailActivity.class;
                    case RedPacketDetailsActivity:
                        return RedPacketDetailsActivity.class;
                    case ForumPublishActivity:
                        return ForumPublishActivity.class;
                    case PopularityListActivity:
                        return PopularityListActivity.class;
                    case IdentificationInfoActivity:
                        return IdentificationInfoActivity.class;
                    case VerifiedResultActivity:
                        return VerifiedResultActivity.class;
                    case ChatFriendActivity:
                        return ChatFriendActivity.class;
                    case MessageCommentNoticeActivity:
                        return MessageCommentNoticeActivity.class;
                    case MessageLikeActivity:
                        return MessageLikeActivity.class;
                    case StartActivity:
                        return StartActivity.class;
                    case WeatherDetailActivity:
                        return WeatherDetailActivity.class;
                    case CircleMemberActivity:
                        return CircleMemberActivity.class;
                    case ForumSearchActivity:
                        return ForumSearchActivity.class;
                    case PowerfulSearchActivity:
                        return PowerfulSearchActivity.class;
                    case PaiMyTopicActivity:
                        return PaiMyTopicActivity.class;
                    case PaiNewTopicActivity:
                        return PaiNewTopicActivity.class;
                    case SearchCityActivity:
                        return SearchCityActivity.class;
                    case PaiTagActivity:
                        return PaiTagActivity.class;
                    case ApplyAddGroupActivity:
                        return ApplyAddGroupActivity.class;
                    case RewardRedPackDetailActivity:
                        return RewardRedPackDetailActivity.class;
                    case OtherZhibuActivity:
                        return OtherZhibuActivity.class;
                    case ForumPlateActivity:
                        return ForumPlateActivity.class;
                    case SystemWebviewActivity:
                        return SystemWebviewActivity.class;
                    case PayActivity:
                        return PayActivity.class;
                    case VideoFullScreenActivity:
                        return VideoFullScreenActivity.class;
                    case PayMakeFriendsActivity:
                        return PayMakeFriendsActivity.class;
                    case AlertDialog:
                        return AlertDialog.class;
                    case SelectContactsActivity:
                        return SelectContactsActivity.class;
                    case SetBakNameActivity:
                        return SetBakNameActivity.class;
                    case NewCropImageActivity:
                        return NewCropImageActivity.class;
                    case NewPhotoActivity:
                        return NewPhotoActivity.class;
                    case NewCameraActivity:
                        return NewCameraActivity.class;
                    case NewViewVideoActivity:
                        return NewViewVideoActivity.class;
                    case NewPublishEditPhotoActivity:
                        return NewPublishEditPhotoActivity.class;
                    case NewPublishEditVideoActivity:
                        return NewPublishEditVideoActivity.class;
                    case NewFilePhotoSeeSelectedActivity:
                        return NewFilePhotoSeeSelectedActivity.class;
                    case NewEditVideoActivity:
                        return NewEditVideoActivity.class;
                    case NewEditPicListActivity:
                        return NewEditPicListActivity.class;
                    case EditPicActivity:
                        return EditPicActivity.class;
                    case SeeSelectedPhotoActivity:
                        return SeeSelectedPhotoActivity.class;
                    case ChatRecentlyActivity:
                        return ChatRecentlyActivity.class;
                    case BaiduMapActivity:
                        return BaiduMapActivity.class;
                    case VideoPlayActivity:
                        return VideoPlayActivity.class;
                    case SendRedPacketActivity:
                        return SendRedPacketActivity.class;
                    case PaiDetailActivity:
                        return PaiDetailActivity.class;
                    case ExpressionSortActivity:
                        return ExpressionSortActivity.class;
                    case HomeFragment:
                        return HomeFragment.class;
                    case ChannelFragment:
                        return ChannelFragment.class;
                    case SystemPostActivity:
                        return SystemPostActivity.class;
                    case GuideActivity:
                        return GuideActivity.class;
                    case StartLiveActivity:
                        return StartLiveActivity.class;
                    case MainTabActivity:
                        return MainTabActivity.class;
                    case ManagerAccountActivity:
                        return ManagerAccountActivity.class;
                    case UploadFileDetailActivity:
                        return UploadFileDetailActivity.class;
                    case MyDraftActivity:
                        return MyDraftActivity.class;
                    case CaptureActivity:
                        return CaptureActivity.class;
                    case DebugInfoActivity:
                        return DebugInfoActivity.class;
                    case PayContentVideoDetailActivity:
                        return PayContentVideoDetailActivity.class;
                    case PaiPublishActivity:
                        return PaiPublishActivity.class;
                }
                return null;
            }
        });
    }

    public final void initNetErrorHandler() {
        // Network error handling is kept outside this class. Ret codes go to NetErrorHandler, and
        // sign checks go to NetworkHelper, whose integer result is returned unchanged.
        HttpErrorHandler.INSTANCE.setCallback(new HttpErrorHandler.HttpErrorCallback() {
            @Override
            public void handleRet(@NonNull BaseEntity info, @NonNull String value) {
                NetErrorHandler.handleRet(info, value);
            }

            @Override
            public int checkSign(@NonNull String seconds, @NonNull String sign) {
                return NetworkHelper.handleRequestError(seconds, sign);
            }
        });
    }

    public final void initTongdun(String tdPartnerCode) {
        BlackBoxUtils.init(mContext, tdPartnerCode);
    }

    /**
     * 初始化地图SDK
     */
    public void initMapSdk() {
        // Only the exact value "gaode" selects map_api_key. Any other lbs_type, including an empty
        // one, uses the Baidu location key. Both keys go to the same LocationHelper2 init.
        String map_type = mContext.getString(R.string.lbs_type);
        String map_key;
        if ("gaode".equals(map_type)) {
            LogUtil.d("gaode \u521d\u59cb\u5316");
            map_key = mContext.getString(R.string.map_api_key);
        } else {
            LogUtil.d("\u767e\u5ea6 \u521d\u59cb\u5316");
            map_key = mContext.getString(R.string.location_baidu_api_key);
        }
        LocationHelper2.getInstance().init(getApplicationContext(), map_key);
    }

    /**
     * 初始化阿里百川
     */
    public final void initAliBc() {
        // Site 1820 skips this SDK entirely. Any exception during init is printed and does not
        // stop the rest of lateInit.
        try {
            int site_id = getResources().getInteger(R.integer.site_id);
            if (site_id == 1820) {
                return;
            }
            AliBcManager.getInstance().init(MyApplication.this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 初始化事件采集
     */
    public final void initBuryPoint() {
        // The event collector receives the site host name, the uid at the time lateInit runs, the
        // device id, the version name and a secret key from SecretKeyUtil.
        String qf_secret_key = SecretKeyUtil.getSecretKey();
        BuryPointManager.getInstance().init(mContext, ResourceUtils.getString(R.string.site_hostname), "" + UserManager.getInstance().getUid(), UmengHelper.INSTANCE.getDeviceId(), ResourceUtils.getString(R.string.versionName), qf_secret_key);
    }
}
