/*
 * Routes in-app links and numeric navigation codes to screens, dialogs or network-backed flows.
 * The main path runs from openUrlWithBundle into resolveUrlIntent. There the URL is trimmed and
 * parsed, and links with the app's own scheme or an http-like scheme are dispatched by host. Many
 * branches start an activity, show a dialog or send a request themselves and return null;
 * unmatched ones fall through to a generic ACTION_VIEW intent, and other schemes get a leave-app
 * confirmation. Publishing entries converge on openPublishPage, publishToForum and
 * publishFilesToForum, which pick an editor from settings and a forum-init request. Static state
 * is the ratio field and the lazily cached channelName; preferences hold a generated user id and a
 * clicked-id set.
 */
package com.ixtavik.forum.util;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import com.alibaba.fastjson.JSON;
import com.ixtavik.forum.MainTabActivity;
import com.ixtavik.forum.MyApplication;
import com.ixtavik.forum.R;
import com.ixtavik.forum.activity.SchemeCenterActivity;
import com.ixtavik.forum.activity.Chat.ChatActivity;
import com.ixtavik.forum.activity.Chat.MyGroupActivity;
import com.ixtavik.forum.activity.Chat.NewGroupActivity;
import com.ixtavik.forum.activity.DatingCharmListActivity;
import com.ixtavik.forum.activity.DatingGiftActivity;
import com.ixtavik.forum.activity.DatingHomeActivity;
import com.ixtavik.forum.activity.DatingRadarActivity;
import com.ixtavik.forum.activity.Forum.ForumPlateActivity;
import com.ixtavik.forum.activity.Forum.ForumPublishActivity;
import com.ixtavik.forum.activity.Forum.ForumPublishSelectActivity;
import com.ixtavik.forum.activity.Forum.ForumSearchActivity;
import com.ixtavik.forum.activity.Forum.Forum_AllActivity;
import com.ixtavik.forum.activity.Forum.HomeHotActivity;
import com.ixtavik.forum.activity.Forum.SelectTypeActivity;
import com.ixtavik.forum.activity.Forum.SystemPostActivity;
import com.ixtavik.forum.activity.HomeSpecialTopicActivity;
import com.ixtavik.forum.activity.LoginActivity;
import com.ixtavik.forum.activity.MatchmakerActivity;
import com.ixtavik.forum.activity.My.AnonymousPersonHomeActivity;
import com.ixtavik.forum.activity.My.BlackListActivity;
import com.ixtavik.forum.activity.My.DatingFootprintActivity;
import com.ixtavik.forum.activity.My.JoinBoardActivity;
import com.ixtavik.forum.activity.My.MyDraftActivity;
import com.ixtavik.forum.activity.My.MyMeetActivity;
import com.ixtavik.forum.activity.My.PersonArticleActivity;
import com.ixtavik.forum.activity.My.PersonHomeActivity;
import com.ixtavik.forum.activity.My.identification.IdentificationInfoActivity;
import com.ixtavik.forum.activity.My.identification.VerifiedResultActivity;
import com.ixtavik.forum.activity.My.myFriends.MyFriendActivity;
import com.ixtavik.forum.activity.NewFriendMeetActivity;
import com.ixtavik.forum.activity.Pai.PaiDetailActivity;
import com.ixtavik.forum.activity.Pai.PaiFriendActivity;
import com.ixtavik.forum.activity.Pai.PaiMyTopicActivity;
import com.ixtavik.forum.activity.Pai.PaiPublishActivity;
import com.ixtavik.forum.activity.Pai.PaiTagActivity;
import com.ixtavik.forum.activity.Pai.VideoDetailActivity;
import com.ixtavik.forum.activity.PayVideoListActivity;
import com.ixtavik.forum.activity.TagDetailActivity;
import com.ixtavik.forum.activity.basefunction.BaseFunctionPostActivity;
import com.ixtavik.forum.activity.live.LookLiveActivity;
import com.ixtavik.forum.activity.pangolin.ArticleActivity;
import com.ixtavik.forum.activity.pangolin.CloudGameActivity;
import com.ixtavik.forum.activity.pangolin.NovelActivity;
import com.ixtavik.forum.activity.pangolin.NovelReadRecordActivity;
import com.ixtavik.forum.activity.pangolin.PangolinFullVideoActivity;
import com.ixtavik.forum.activity.pangolin.PangolinGridVideoActivity;
import com.ixtavik.forum.activity.pangolin.UserCollectVideoActivity;
import com.ixtavik.forum.entity.PaiNetFileEntity;
import com.ixtavik.forum.entity.WaiMaiAuthorizationEntity;
import com.ixtavik.forum.entity.WaiMaiLinkEntity;
import com.ixtavik.forum.entity.chat.GroupCanCreateEntity;
import com.ixtavik.forum.fragment.video.PayContentVideoDetailActivity;
import com.ixtavik.forum.newforum.activity.NewForumPublish2Activity;
import com.ixtavik.forum.newforum.activity.NewForumPublishActivity;
import com.ixtavik.forum.powerfusearch.activity.PowerfulSearchActivity;
import com.ixtavik.forum.service.FloatViewService;
import com.ixtavik.forum.webviewlibrary.SystemWebviewActivity;
import com.ixtavik.forum.wedgit.TakeoutAuthDialog;
import com.ixtavik.forum.wedgit.dialog.LoadingDialog;
import com.quadalio.taobaolibrary.AliBcManager;
import com.qianfanyun.base.business.photo.CameraConfig;
import com.qianfanyun.base.entity.BaseEntity;
import com.qianfanyun.base.entity.event.chat.RefreshChatEvent;
import com.qianfanyun.base.entity.forum.ForumInitEntity;
import com.qianfanyun.base.entity.forum.SortTypeEntity;
import com.qianfanyun.base.entity.forum.ThemeTypeEntity;
import com.qianfanyun.base.entity.gift.GiftSourceEntity;
import com.qianfanyun.base.entity.my.FaceAuthResultEntity;
import com.qianfanyun.base.entity.photo.FileEntity;
import com.qianfanyun.base.util.FaceAuthLimitUtil;
import com.qianfanyun.base.util.CameraModeChecker;
import com.qianfanyun.base.util.MiniProgramUtils;
import com.qianfanyun.base.util.PermissionChecker;
import com.qianfanyun.base.wedgit.dialog.Custom2btnDialog;
import com.qianfanyun.base.wedgit.dialog.gift.GiftDialog;
import com.quadalio.qfim.core.ImManager;
import com.wangjing.utilslibrary.ActivityStack;
import com.wangjing.utilslibrary.BrowserUtils;
import com.wangjing.utilslibrary.LogUtil;
import com.wangjing.utilslibrary.ResourceUtils;
import com.wangjing.utilslibrary.StringUtils2;
import im.cache.ImMessageCache;
import app.share.dialog.ProgressDialogFactory;
import app.share.dialog.TwoButtonDialog;
import app.api.ChatApi;
import app.api.TbkAuthApi;
import app.api2.ForumApi;
import app.api2.UserApi;
import app.setting.SettingManager;
import app.setting.BaseSettingListener;
import app.upload2.MediaUploader;
import app.upload2.ImagePickListener;
import app.init.AppInitializerHolder;
import app.live3.LiveHelper;
import app.settings.UserState;
import session.UserManager;
import http.HttpCallback;
import net.ApiClient;
import clicks.NoDoubleClickListener;
import retrofit2.Call;
import prefs.PreferenceHelper;
import crypto.HashUtils;
import channel.ChannelReader;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;

/**
 * Every method is static and takes whatever Context it needs from the caller. Callbacks that fire
 * later fall back to ActivityStack's top activity when they need a window for a dialog or toast.
 */
public class AppLinkRouter {
    public static float ratio = -1.0F;
    /**
     * Cache filled by getChannel; empty means not yet resolved. Once getChannel has run it is
     * never empty again, because the last fallback is the literal DefaultChannel.
     */
    public static String channelName = "";

    /**
     * Authority that openGiftDialog requires; any other authority makes it do nothing.
     * resolveUrlIntent calls that method only for URLs that begin with dialog.
     */
    public static final String GIFT_AUTHORITY = "easemobGift";

    /**
     * Shows a progress dialog, then asks the chat API whether the user may create a group. The
     * request is queued asynchronously, so this method returns at once. On a non-null payload,
     * NewGroupActivity opens with the limit, max and current count from the response.
     */
    public static void openCreateGroup(Context context) {
        final ProgressDialog progressDialog = ProgressDialogFactory.create(context);
        progressDialog.setMessage("正在加载中");
        progressDialog.show();
        ApiClient.getInstance().create(ChatApi.class).getCanCreateGroup().enqueue(new HttpCallback<BaseEntity<GroupCanCreateEntity.GroupCanCreateData>>() {
            @Override
            public void onFail(Call<BaseEntity<GroupCanCreateEntity.GroupCanCreateData>> call, Throwable t, int type) {
                // A failed request only hides the spinner, with no toast or retry. onAfter below
                // also dismisses it, so the dialog is closed on both paths.
                if (progressDialog != null && progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
            }

            @Override
            public void onOtherRet(BaseEntity<GroupCanCreateEntity.GroupCanCreateData> data, int id) {

            }

            @Override
            public void onAfter() {
                progressDialog.dismiss();
            }

            @Override
            public void onSuc(BaseEntity<GroupCanCreateEntity.GroupCanCreateData> data) {
                // Exceptions thrown while reading the payload or starting the activity are printed
                // and swallowed. In that case the user simply stays on the current screen with the
                // spinner gone.
                try {
                    if (data.getData() != null) {
                        // Resets the tempGroupAvatar preference to empty before the creation
                        // screen opens.
                        PreferenceHelper.getInstance().putString("tempGroupAvatar", "");
                        Intent intent = new Intent(context, NewGroupActivity.class);
                        intent.putExtra("limit", data.getData().getLimit());
                        intent.putExtra("max", data.getData().getMax());
                        intent.putExtra("now", data.getData().getNow());
                        context.startActivity(intent);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

        });
    }

    //显示礼物弹窗
    public static void openGiftDialog(String str) {
        Uri parse = Uri.parse(str);
        String authority = parse.getAuthority();
        // An empty or missing authority ends the method before the try block, so equals below
        // never sees null.
        if (TextUtils.isEmpty(authority)) return;
        try {
            if (authority.equals(GIFT_AUTHORITY) && ActivityStack.getTopActivity() != null && parse.getQueryParameter("uid") != null) {
                // For uid=42 the value 42 becomes toUid, targetId and fid, with source type 5. A
                // non-numeric uid throws NumberFormatException and a top activity that is not a
                // FragmentActivity throws ClassCastException. The catch below swallows both, so no
                // dialog appears.
                int uid = Integer.parseInt(parse.getQueryParameter("uid"));
                GiftDialog giftDialog = new GiftDialog();
                GiftSourceEntity sourceEntity = new GiftSourceEntity();
                sourceEntity.setType(5);
                sourceEntity.setToUid(uid);
                sourceEntity.setTargetId(uid);
                sourceEntity.setFid(uid);
                giftDialog.showGift(((FragmentActivity) ActivityStack.getTopActivity()).getSupportFragmentManager(),sourceEntity);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Starts the intent from buildFansIntent, which opens the friends screen on its fans view.
     */
    public static void openFansList(Context context) {
        context.startActivity(buildFansIntent(context));
    }

    /**
     * Maps a numeric content type to a destination. Types 1, 2, 4, 5, 7, 17, 18, 19 and 22 build
     * toIntent, which is started at the end. Type 3 opens url through ActivityNavigator with name
     * as the title, 6 hands url to BrowserUtils, and 4 first tries openTidIfValid. Any unlisted
     * type does nothing.
     */
    public static void openByType(Context context, int type, String id, String name, String url, int subtype, String link_url) {
        Intent toIntent = null;
        switch (type) {
            case 1:
                toIntent = new Intent(context, SystemPostActivity.class);
                // Concatenating with an empty string turns a null id into the text null instead of
                // throwing; the same holds for the other "" + value extras here.
                toIntent.putExtra("tid", "" + id);
                break;
            case 2:
                toIntent = new Intent(context, PaiTagActivity.class);
                toIntent.putExtra("tag_id", "" + id);
                toIntent.putExtra("tag_name", "" + name);
                break;
            case 3:
                Bundle bundle = new Bundle();
                bundle.putString("title", "" + name);
                ActivityNavigator.openUrlWithBundle(context, url, bundle);
                break;
            case 4:
                // When subtype is 1 and link_url is non-empty, the link opens instead of the forum
                // plate and toIntent stays null. Otherwise, or if opening the link threw, the
                // plate screen for fid is used.
                if (!openTidIfValid(context, subtype, link_url)) {
                    toIntent = new Intent(context, ForumPlateActivity.class);
                    toIntent.putExtra("fid", "" + id);
                    toIntent.putExtra("FNAME", "" + name);
                }
                break;
            case 5:
                toIntent = new Intent(context, PaiDetailActivity.class);
                toIntent.putExtra("id", "" + id);
                break;
            case 6:
                BrowserUtils.openUrl(context, "" + url);
                break;
            case 7:
                toIntent = new Intent(context, HomeHotActivity.class);
                break;
            case 17:
                toIntent = new Intent(context, PaiFriendActivity.class);
                break;
            case 18:
                toIntent = new Intent(context, NewFriendMeetActivity.class);
                break;
            case 19:
                toIntent = new Intent(context, Forum_AllActivity.class);
                break;
            case 22:
                toIntent = new Intent(context, HomeSpecialTopicActivity.class);
                Bundle mbundle = new Bundle();
                // Integer.parseInt throws for a null or non-numeric id. Nothing here catches it,
                // so the exception reaches the caller and no screen opens.
                mbundle.putInt("sid", Integer.parseInt(id));
                toIntent.putExtras(mbundle);
                break;
        }
        if (toIntent != null) {
            context.startActivity(toIntent);
        }
    }

    /** 打开链接 */
    public static void openLink(Context context, String url) {
        ActivityNavigator.openUrlWithBundle(context, url, null);
    }

    // 生成用户id
    public static String createRandomId() {
        // Concatenates the millisecond timestamp with a random number in 0..998, without padding.
        // A timestamp of 1000 with 7 gives 10007, and with 123 gives 1000123, so the length varies
        // and uniqueness is not guaranteed.
        Random random = new Random();
        String id = "" + System.currentTimeMillis() + random.nextInt(999);// 时间戳加随机数
        return id;
    }

    public static void dispatchSelectedFiles(List<FileEntity> files, Uri uri, Context context) {
        // Target of the picker launched by the paipublishvideo branch. It forwards to
        // routePublishByType, which reads type again from the same URI.
        routePublishByType(files, uri, context);
    }

    /**
     * Maps the platform parameter to an id, then checks the binding status for that id. A bound
     * account fetches a link and opens it; an unbound account shows an authorisation dialog, but
     * only for platform 3. Failures in either request are ignored silently.
     */
    public static void handleTakeoutAuth(Uri uri) {
        int platformId;
        String pt = uri.getQueryParameter("platform");
        // mt gives 1 and anything else, including a missing value, gives 2. The elm check runs
        // after this if/else, so it overrides that default: elm yields 3.
        if ("mt".equals(pt)) {
            platformId = 1;
        } else {
            platformId = 2;
        }
        if ("elm".equals(pt)) {
            platformId = 3;
        }
        // Copied into a final local so the nested anonymous callbacks can capture it.
        final int selectedPlatform = platformId;
        ApiClient.getInstance().create(TbkAuthApi.class).checkTbkAuth(platformId).enqueue(new HttpCallback<BaseEntity<WaiMaiAuthorizationEntity>>() {
            @Override
            public void onFail(Call<BaseEntity<WaiMaiAuthorizationEntity>> call, Throwable t, int type) {

            }

            @Override
            public void onOtherRet(BaseEntity<WaiMaiAuthorizationEntity> data, int id) {

            }

            @Override
            public void onAfter() {

            }

            @Override
            public void onSuc(BaseEntity<WaiMaiAuthorizationEntity> auth) {
                // Only bind equal to 1 counts as bound and goes on to fetch the link. Any other
                // value takes the unbound branch, which does nothing for platforms 1 and 2.
                if (auth.getData().bind.intValue() == 1) {
                    ApiClient.getInstance().create(TbkAuthApi.class).getTbkLink(selectedPlatform).enqueue(new HttpCallback<BaseEntity<WaiMaiLinkEntity>>() {
                        @Override
                        public void onFail(Call<BaseEntity<WaiMaiLinkEntity>> call, Throwable t, int type) {

                        }

                        @Override
                        public void onOtherRet(BaseEntity<WaiMaiLinkEntity> data, int id) {

                        }

                        @Override
                        public void onSuc(BaseEntity<WaiMaiLinkEntity> data) {
                            // The wechat.mini_direct field of the response is routed back through
                            // openUrl without requiring login. It uses the activity on top when
                            // the response arrives, not the caller's context.
                            openUrl(ActivityStack.getTopActivity(), data.getData().wechat.mini_direct, true);
                        }

                        @Override
                        public void onAfter() {

                        }

                    });
                } else {
                    // 未绑定
                    if (selectedPlatform == 3) {
                        // Built on the current top activity, because this response callback has no
                        // Context of its own.
                        final TakeoutAuthDialog authDialog = new TakeoutAuthDialog(ActivityStack.getTopActivity());
                        authDialog.bindData(auth.getData().elm_url, new NoDoubleClickListener() {
                            @Override
                            public void onNoDoubleClick(View v) {
                                authDialog.dismiss();
                                // The dialog closes before authorisation starts. On success, the
                                // auth_url from the earlier check response opens through
                                // AliBcManager; on error, a short toast shows the returned
                                // message.
                                AliBcManager.getInstance().authorize(new AliBcManager.AuthCallback() {
                                    @Override
                                    public void success() {
                                        AliBcManager.getInstance().openUrl(ActivityStack.getTopActivity(), auth.getData().auth_url.url);
                                    }

                                    @Override
                                    public void error(String msg) {
                                        Toast.makeText(ActivityStack.getTopActivity(), "授权失败" + msg, Toast.LENGTH_SHORT).show();
                                    }
                                });
                            }
                        });
                    }
                }
            }


        });
    }

    /**
     * Same as openPublishPage with section id 0.
     */
    public static void publish(Context context){
        openPublishPage(context, 0);
    }

    /**
     * Picks a publish screen from settings. Self-select mode 1 opens the selector with sid.
     * Otherwise, if the default forum is not sorted, publish mode 0 opens the classic editor, mode
     * 1 opens NewForumPublish2Activity with the default fid and sid, and any other mode opens
     * NewForumPublishActivity by fid. A sorted default forum opens SelectTypeActivity with no
     * extras.
     */
    public static void openPublishPage(Context context, int sid) {
            if (SettingManager.getInstance().getSelfSelect() == 1) {
                Intent intent = new Intent(context, ForumPublishSelectActivity.class);
                intent.putExtra("sid", sid);
                context.startActivity(intent);
            } else {
                if (SettingManager.getInstance().getDefaultFidIssort() == 0) {
                    // Parsed before the mode is checked, so an empty or non-numeric default fid
                    // throws NumberFormatException in all three publish modes, including mode 0,
                    // which never uses fid.
                    int fid = Integer.valueOf(SettingManager.getInstance().getDefaultFid());
                    if (SettingManager.getInstance().getPublishMode() == 0) {
                        // 老的发帖
                        if (!FaceAuthLimitUtil.INSTANCE.isLimited(0)) {
                            Intent intentPublish = new Intent(context, ForumPublishActivity.class);
                            if (!StringUtils2.isEmpty(SettingManager.getInstance().getDefaultFidType())) {
                                // The default theme type is stored as JSON text and deserialised
                                // with fastjson on every call. It is attached as ftheme only when
                                // the stored text is non-empty.
                                ThemeTypeEntity themeTypeEntity = JSON.parseObject(SettingManager.getInstance().getDefaultFidType(), ThemeTypeEntity.class);
                                intentPublish.putExtra("ftheme", themeTypeEntity);
                            }
                            context.startActivity(intentPublish);
                        }
                    } else if (SettingManager.getInstance().getPublishMode() == 1) {
                        // 新的发帖
                        NewForumPublish2Activity.navToActivityWithFid(context, fid, "", sid);
                    } else {
                        NewForumPublishActivity.navToActivityWithFid(context, fid);
                    }
                } else {
                    Intent intent = new Intent(context, SelectTypeActivity.class);
                    context.startActivity(intent);
                }
            }

    }

    /** 加盐后取哈希 */
    public static String signWithSalt(String value) {
        // The fixed salt is appended to value and the concatenation is hashed with HashUtils. A
        // null value throws NullPointerException at concat.
        String salt = "YOUR_SALT";
        return HashUtils.hash(value.concat(salt));
    }

    /**
     * Resolves the channel once and caches it in channelName. It reads the package channel via
     * ChannelReader, falls back to the channel string resource, and finally to DefaultChannel, so
     * the returned text is never empty.
     */
    public static String getChannel() {
        if (!TextUtils.isEmpty(channelName)) {
            return channelName;
        }
        String channel = ChannelReader.getChannel(ActivityStack.getAppContext());
        if (TextUtils.isEmpty(channel)) {
            channel = ActivityStack.getAppContext().getResources().getString(R.string.umeng_channel);
        }
        if (TextUtils.isEmpty(channel)) {
            channelName = "DefaultChannel";
        } else {
            channelName = channel;
        }
        return channelName;
    }

    public static String getDeviceId() {
        // Returns a hash of the IMEI held by UserState. It is recomputed on every call, with no
        // caching.
        return HashUtils.hash(UserState.getImei());
    }

    /**
     * Builds a MyFriendActivity intent with toFans set to true. openFansList starts it directly,
     * and callers that need to add flags or extras can use it unstarted.
     */
    public static Intent buildFansIntent(Context context) {
        Intent intent = new Intent(context, MyFriendActivity.class);
        intent.putExtra("toFans", true);
        return intent;
    }

    /**
     * Shows a transparent loading dialog and requests forum init data for fid; onAfter dismisses
     * it. With exactly one sort type the classic editor opens at type_position 0. With any other
     * non-null list, SelectTypeActivity opens with is_sort 1 and the URI's sortid. With no list or
     * no sort data, the editor opens, carrying PUBLISH_DATA only when type data exists.
     */
    public static void publishToForum(Context context, String fid, String fname, Uri uri) {
        final LoadingDialog loadingDialog = new LoadingDialog(context);
        loadingDialog.setTransparent();
        loadingDialog.show();
        ForumApi forumApi = ApiClient.getInstance().create(ForumApi.class);
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("fid", fid);
        forumApi.getForumInit(params).enqueue(new HttpCallback<BaseEntity<ForumInitEntity.DataEntity>>() {
            @Override
            public void onFail(Call<BaseEntity<ForumInitEntity.DataEntity>> call, Throwable t, int type) {

            }

            @Override
            public void onOtherRet(BaseEntity<ForumInitEntity.DataEntity> data, int id) {

            }

            @Override
            public void onSuc(BaseEntity<ForumInitEntity.DataEntity> data) {
                ForumInitEntity.DataEntity dataInfo = data.getData();
                if (dataInfo != null && dataInfo.getSort() != null) {
                    List<SortTypeEntity> types = dataInfo.getSort().getTypes();
                    if (types != null) {
                        // A non-null but empty types list is not size 1, so it goes to
                        // SelectTypeActivity just like a list of three. Every editor path first
                        // checks face-auth limiting for kind 0 and returns silently when limited.
                        if (types.size() == 1) {// 只有一个分类
                            if (FaceAuthLimitUtil.INSTANCE.isLimited(0)) {
                                return;
                            }
                            Intent intent = new Intent(context, ForumPublishActivity.class);
                            intent.putExtra("fid", fid);
                            intent.putExtra("fname", fname);
                            intent.putExtra("type_position", 0);
                            intent.putExtra("PUBLISH_DATA", dataInfo);
                            intent.putExtra("isGoToMain", false);
                            context.startActivity(intent);
                        } else {
                            Intent intent = new Intent(context, SelectTypeActivity.class);
                            intent.putExtra("fid", fid);
                            intent.putExtra("fname", fname);
                            intent.putExtra("is_sort", 1);
                            intent.putExtra("sortid", uri.getQueryParameter("sortid"));
                            intent.putExtra("PUBLISH_DATA", dataInfo);
                            context.startActivity(intent);
                        }
                    } else {
                        if (FaceAuthLimitUtil.INSTANCE.isLimited(0)) {
                            return;
                        }
                        Intent intent = new Intent(context, ForumPublishActivity.class);
                        intent.putExtra("fid", fid);
                        intent.putExtra("fname", fname);
                        // Here sort data exists but has no type list. The init data is passed only
                        // if it also has type data; otherwise the editor opens with just fid and
                        // fname.
                        if (dataInfo.getType() != null)
                            intent.putExtra("PUBLISH_DATA", dataInfo);
                        context.startActivity(intent);
                    }
                } else {
                    if (FaceAuthLimitUtil.INSTANCE.isLimited(0)) {
                        return;
                    }
                    Intent intent = new Intent(context, ForumPublishActivity.class);
                    intent.putExtra("fid", fid);
                    intent.putExtra("fname", fname);
                    // Reached when the server sent no data or no sort info. dataInfo may be null,
                    // so it is checked again before being attached.
                    if (dataInfo != null && dataInfo.getType() != null)
                        intent.putExtra("PUBLISH_DATA", dataInfo);
                    context.startActivity(intent);
                }
            }

            @Override
            public void onAfter() {
                if (loadingDialog != null && loadingDialog.isShowing()) {
                    loadingDialog.dismiss();
                }
            }
        });
    }

    /**
     * Returns an intent for the caller to start, or null. Null means the URL was empty or had no
     * scheme, login was demanded, or the branch already started a screen, showed a dialog or sent
     * a request. Own-scheme and http-like URLs are dispatched by host, and a branch that ends
     * without returning falls through to the generic ACTION_VIEW handling at the end.
     * openUrlWithBundle reports 2 for every null, even when a screen did open.
     */
    public static Intent resolveUrlIntent(final Context context, String url, Bundle bundle) {

        // Trimming before the emptiness check makes whitespace-only input count as empty and
        // return null.
        if (!TextUtils.isEmpty(url)) {
            url = url.trim();
        }
        if (TextUtils.isEmpty(url)) {
            return null;
        }
        Uri uri = Uri.parse(url);
        String host = uri.getHost();
        String scheme = uri.getScheme();
        Intent intent = null;
        if (scheme == null) {
            return null;
        }

        // A link without a scheme, such as "abc", was let go above. Any scheme containing "http",
        // including https, is treated like the app's own scheme.
        if (scheme.equals(context.getString(R.string.app_name_pinyin)) || scheme.contains("http")) {

            // need_login=true sends logged-out users to login before any host is matched. The
            // isHierarchical guard matters because Android's query-parameter getters throw
            // UnsupportedOperationException on opaque URIs such as mailto:x.
            if (uri.isHierarchical() && uri.getBooleanQueryParameter("need_login", false)) {
                if (!UserManager.getInstance().isLogin()) {
                    ActivityNavigator.openLogin(context);
                    return null;
                }
            }

            if ("meetmatchmaker".equals(host)) {
                // Matchmaker type 1 opens the matchmaker screen without any login check. Otherwise
                // the user must be logged in, and a chat opens with the service account's uid,
                // name and avatar taken from settings.
                if (SettingManager.getInstance().getJiaoyouMatchmakerType() == 1) {
                    intent = new Intent(context, MatchmakerActivity.class);
                } else if (!UserManager.getInstance().isLogin()) {
                    ActivityNavigator.openLogin(context);
                    return null;
                } else {
                    intent = new Intent(context, ChatActivity.class);
                    intent.putExtra("uid", "" + SettingManager.getInstance().getMatchmakerServiceUid());
                    intent.putExtra("nickname", SettingManager.getInstance().getMatchmakerServiceUsername());
                    intent.putExtra("headimagename", SettingManager.getInstance().getMatchmakerServiceAvatar());
                }
                // Returned even when the chat branch was taken, so the caller starts whichever
                // intent was built.
                return intent;
            } else if ("meetradar".equals(host)) {
                intent = new Intent(context, DatingRadarActivity.class);
                return intent;
            } else if ("meetcharmrank".equals(host)) {
                // The charm ranking, visitor and encounter screens below all require login. Each
                // passes either the current uid or the raw type parameter, which may be null.
                if (!UserManager.getInstance().isLogin()) {
                    ActivityNavigator.openLogin(context);
                    return null;
                } else {
                    intent = new Intent(context, DatingCharmListActivity.class);
                    intent.putExtra("uid", UserManager.getInstance().getUid());
                    return intent;
                }
            } else if ("meet_visitor".equals(host)) {
                if (!UserManager.getInstance().isLogin()) {
                    ActivityNavigator.openLogin(context);
                    return null;
                } else {
                    String type = uri.getQueryParameter("type");
                    intent = new Intent(context, DatingFootprintActivity.class);
                    intent.putExtra("type", type);
                    return intent;
                }
            } else if ("myencounter".equals(host)) {
                if (!UserManager.getInstance().isLogin()) {
                    ActivityNavigator.openLogin(context);
                    return null;
                } else {
                    String type = uri.getQueryParameter("type");
                    intent = new Intent(context, MyMeetActivity.class);
                    intent.putExtra("type", type);
                    return intent;
                }
            } else if ("mymeetgift".equals(host)) {
                if (!UserManager.getInstance().isLogin()) {
                    ActivityNavigator.openLogin(context);
                    return null;
                } else {
                    // Starts the gift screen itself and returns null, so the caller does not start
                    // anything a second time.
                    context.startActivity(new Intent(context, DatingGiftActivity.class));
                    return null;
                }

            } else if ("meetprofile".equals(host)) {
                String uid = uri.getQueryParameter("uid");
                // A missing uid is sent as the text null because of the string concatenation.
                intent = new Intent(context, DatingHomeActivity.class);
                intent.putExtra("user_id", "" + uid);
                return intent;
            } else if ("ccb_route".equals(host)) {
                // type defaults to 1; a missing or non-numeric value is caught and keeps that
                // default. The upload task runs only while MainTabActivity is on the stack;
                // otherwise a toast says the jump is not supported from here.
                int type = 1;
                try {
                    String type_str = uri.getQueryParameter("type");
                    type = Integer.parseInt(type_str);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                Activity activity = ActivityStack.findActivity(MainTabActivity.class);
                if (activity != null) {
                    // 主页面跳转
                    FileUploadTask.start(activity, type);
                } else {
                    Toast.makeText(ActivityStack.getTopActivity(), "暂不支持在此处跳转", Toast.LENGTH_SHORT).show();
                }
                return null;
            } else if ("mini_video".equals(host)) {
                // The video, novel and article hosts below map one-to-one to screens with no login
                // check. The two article hosts differ only in the tab type extra.
                return new Intent(context, PangolinFullVideoActivity.class);
            } else if ("video_list".equals(host)) {
                return new Intent(context, PangolinGridVideoActivity.class);
            } else if ("collect_video".equals(host)) {
                return new Intent(context, UserCollectVideoActivity.class);
            }else if ("novel".equals(host)) {
                return new Intent(context, NovelActivity.class);
            }  else if ("read_novels".equals(host)) {
                return new Intent(context, NovelReadRecordActivity.class);
            } else if ("yun_info".equals(host)) {
                Intent i = new Intent(context, ArticleActivity.class);
                i.putExtra("type", ArticleActivity.TabType.SINGLE_TAB);
                return i;
            } else if ("tabs_yun_info".equals(host)) {
                Intent i = new Intent(context, ArticleActivity.class);
                i.putExtra("type", ArticleActivity.TabType.MULTI_TAB);
                return i;
            } else if ("hot_games".equals(host)) {
                // history 0 selects the hot list and show_type defaults to 1 when type is absent
                // or empty. A non-numeric type throws here, unlike ccb_route, which catches the
                // error.
                Intent gamesIntent = new Intent(context, CloudGameActivity.class);
                gamesIntent.putExtra("history", 0);
                int type = 1;
                String type_str = uri.getQueryParameter("type");
                if (!TextUtils.isEmpty(type_str)) {
                    type = Integer.parseInt(type_str);
                }
                gamesIntent.putExtra("show_type", type);
                return gamesIntent;
            } else if ("played_games".equals(host)) {
                Intent gamesIntent = new Intent(context, CloudGameActivity.class);
                gamesIntent.putExtra("history", 1);
                return gamesIntent;
            } else if ("tagFeed".equals(host)) {
                // Starts the tag screen directly with tag_id and type, which may be null, and
                // returns null.
                intent = new Intent(context, TagDetailActivity.class);
                intent.putExtra("tag_id", uri.getQueryParameter("tag_id"));
                intent.putExtra("type", uri.getQueryParameter("type"));
                context.startActivity(intent);
                return null;
            } else if ("contentWorks".equals(host)) {
                // A missing or empty uid ends the branch with no action. The same guard applies to
                // paimytopic and joinForum below.
                if (TextUtils.isEmpty(uri.getQueryParameter("uid")))
                    return null;
                intent = new Intent(context, PersonArticleActivity.class);
                intent.putExtra("uid", uri.getQueryParameter("uid"));
                context.startActivity(intent);
                return null;
            } else if ("paimytopic".equals(host)) {
                if (TextUtils.isEmpty(uri.getQueryParameter("uid")))
                    return null;
                intent = new Intent(context, PaiMyTopicActivity.class);
                // uid is sent as an int here, while contentWorks and joinForum send the string. A
                // non-numeric uid throws NumberFormatException out of this method.
                intent.putExtra("uid", Integer.parseInt(uri.getQueryParameter("uid")));
                context.startActivity(intent);
                return null;
            } else if ("joinForum".equals(host)) {
                if (TextUtils.isEmpty(uri.getQueryParameter("uid")))
                    return null;
                intent = new Intent(context, JoinBoardActivity.class);
                intent.putExtra("uid", uri.getQueryParameter("uid"));
                context.startActivity(intent);
                return null;
            } else if ("privacyuser".equals(host)) {
                intent = new Intent(context, AnonymousPersonHomeActivity.class);
                // username and avatar become the text null when absent, while gender is passed as
                // is and may be null.
                intent.putExtra("username", "" + uri.getQueryParameter("username"));
                intent.putExtra("avatar", "" + uri.getQueryParameter("avatar"));
                intent.putExtra("gender", uri.getQueryParameter("gender"));
                context.startActivity(intent);
                return null;
            } else if ("echuzhou_ccb".equals(host)) {
                // Logged-in users pass their uid as text to the app initializer's open. Logged-out
                // users get openLoginActivity, which, unlike openLogin, takes no context.
                if (UserManager.getInstance().isLogin()) {
                    String sign = "" + UserManager.getInstance().getUid();
                    AppInitializerHolder.getAppInitializer().open(context, sign);
                } else {
                    ActivityNavigator.openLoginActivity();
                }
                return null;
            } else if ("register".equals(host)) {
                ActivityNavigator.openRegistration(context);
                return null;
            } else if ("user_face_authentication".equals(host)) {
                // 进行实名认证
                if (!UserManager.getInstance().isLogin()) {
                    ActivityNavigator.openLogin(context);
                    return null;
                }
                // The status check is asynchronous, so this branch returns null before the
                // response arrives. Status -1 opens the identification form, 1 shows an
                // already-verified notice, and any other value opens the result screen. Failures
                // are ignored.
                ApiClient.getInstance().create(UserApi.class).getFaceAuthStatus(0).enqueue(new HttpCallback<BaseEntity<FaceAuthResultEntity>>() {
                    @Override
                    public void onFail(Call<BaseEntity<FaceAuthResultEntity>> call, Throwable t, int type) {

                    }

                    @Override
                    public void onOtherRet(BaseEntity<FaceAuthResultEntity> data, int id) {

                    }

                    @Override
                    public void onAfter() {

                    }

                    @Override
                    public void onSuc(BaseEntity<FaceAuthResultEntity> data) {
                        if (data.getData().getStatus() == -1) {
                            context.startActivity(new Intent(context, IdentificationInfoActivity.class));
                        } else if (data.getData().getStatus() == 1) {

                            // The notice is created on the activity on top when the response
                            // arrives, which may not be the original context.
                            com.ixtavik.forum.wedgit.dialog.MessageDialog dialog = com.ixtavik.forum.wedgit.dialog.MessageDialog.create(ActivityStack.getTopActivity());
                            dialog.setTitle("提醒")
                                    .setContent("您的身份信息已在当地相关网站提交，并审核通过。文明上网，遵守网络道德规范。")
                                    .setConfirmText("好的")
                                    .setConfirmTextColor(context.getResources().getColor(R.color.color_4B8DFF))
                                    .setOnConfirmClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            dialog.dismiss();
                                        }
                                    });
                            dialog.show();

                        } else {
                            context.startActivity(new Intent(context, VerifiedResultActivity.class));
                        }
                    }

                });


                return null;
            } else if ("smallvideos".equals(host)) {
                try {
                    // ActivityStack is asked to finish VideoDetailActivity before a new one
                    // starts. Missing values default to mode 3, target type 0, target id 0 and
                    // relate id 0. target_id goes in as a String when present but as an int 0 when
                    // absent. Parse errors are caught by the surrounding try, and then no screen
                    // opens.
                    ActivityStack.finishActivity(VideoDetailActivity.class);
                    Intent i = new Intent(context, VideoDetailActivity.class);
                    if (!TextUtils.isEmpty(uri.getQueryParameter("mode"))) {
                        i.putExtra("mode", Integer.parseInt(uri.getQueryParameter("mode")));
                    } else {
                        i.putExtra("mode", 3);
                    }
                    if (!TextUtils.isEmpty(uri.getQueryParameter("target_type"))) {
                        i.putExtra("first_target_type", Integer.parseInt(uri.getQueryParameter("target_type")));
                    } else {
                        i.putExtra("first_target_type", 0);
                    }
                    if (!TextUtils.isEmpty(uri.getQueryParameter("target_id"))) {
                        i.putExtra("first_target_id", uri.getQueryParameter("target_id"));
                    } else {
                        i.putExtra("first_target_id", 0);
                    }
                    if (!TextUtils.isEmpty(uri.getQueryParameter("relate_id"))) {
                        i.putExtra("first_relate_id", Integer.parseInt(uri.getQueryParameter("relate_id")));
                    } else {
                        i.putExtra("first_relate_id", 0);
                    }
                    i.putExtra("mCursor", "0");
                    i.putExtra("SCENARIO", uri.getQueryParameter("scenario"));
                    context.startActivity(i);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return null;
            } else if("chatgrouplist".equals(host)) {
                if (!UserManager.getInstance().isLogin()) {
                    ActivityNavigator.openLogin(context);
                    return null;
                } else {
                    context.startActivity(new Intent(context, MyGroupActivity.class));
                    return null;
                }
            } else if ("forumsearch".equals(host)) {
                // 论坛搜索
                // 1: 老版搜索 2: 新版搜索 3: 自定义链接跳转
                if (SettingManager.getInstance().getSearchMode() == 2) {
                    // Search mode 2 opens the powerful search with the keyword, and mode 3 opens
                    // the configured search URL. Other modes leave this branch without returning,
                    // so the URL reaches the generic ACTION_VIEW handling below.
                    Intent i = new Intent(context, PowerfulSearchActivity.class);
                    String keyword = uri.getQueryParameter("keyword");
                    i.putExtra("keyword", keyword);
                    context.startActivity(i);
                    return null;
                } else if (SettingManager.getInstance().getSearchMode() == 3) {
                    openUrl(context, SettingManager.getInstance().getSearchUrlText(), false);
                    return null;
                }
            } else if ("powerfulsearch".equals(host)) {
                // 全局搜索  3，自定义链接
                if (SettingManager.getInstance().getSearchMode() == 1) {
                    // Mode 1 opens the old forum search and mode 3 the configured URL. Mode 2, the
                    // one that would otherwise lead back here, falls through to the generic
                    // handling.
                    Intent i = new Intent(context, ForumSearchActivity.class);
                    context.startActivity(i);
                    return null;
                } else if (SettingManager.getInstance().getSearchMode() == 3) {
                    openUrl(context, SettingManager.getInstance().getSearchUrlText(), false);
                    return null;
                }
            } else if ("create_live".equals(host)) {
                // 创建直播
                LiveHelper.INSTANCE.checkAndStartLive(context);
                return null;
            } else if ("live".equals(host)) {
                String sessionId = uri.getQueryParameter("live_id");
                String id = uri.getQueryParameter("id");
                // While the floating player is showing, only a toast appears. Otherwise roomId
                // comes from id, and liveId from live_id with -1 when absent. isFromLiveList is
                // added only when the top activity is the web view and its URL ends with the
                // live-list path.
                if (!FloatViewService.isShowing) {
                    intent = new Intent(context, LookLiveActivity.class);
                    intent.putExtra("roomId", id);
                    intent.putExtra("liveId", sessionId == null ? "-1" : sessionId);
                    if (ActivityStack.getTopActivity() instanceof SystemWebviewActivity) {
                        SystemWebviewActivity systemWebviewActivity = (SystemWebviewActivity) ActivityStack.getTopActivity();
                        if (systemWebviewActivity.getUrl().endsWith("store-view/live/list")) {
                            intent.putExtra("isFromLiveList", true);
                        }
                    }
                    return intent;
                } else {
                    Toast.makeText(context, "当前正在悬浮窗播放", Toast.LENGTH_SHORT).show();
                    return null;
                }
            } else if ("chat".equals(host)) {// 需要登录
                // A logged-in user gets no intent here; the branch falls through to the generic
                // ACTION_VIEW intent built from the same URL.
                if (!UserManager.getInstance().isLogin()) {
                    ActivityNavigator.openLogin(context);
                    return null;
                }
            } else if ("webview".equals(host)) {
                // The webview and webview/ hosts are treated the same and both build the web
                // intent from the parsed URI.
                return ActivityNavigator.createWebviewIntentFromUri(uri);
            } else if ("webview/".equals(host)) {
                return ActivityNavigator.createWebviewIntentFromUri(uri);
            } else if ("side".equals(host)) {
                LogUtil.e("UtilsUtils", "执行了thread");
                String sid = uri.getQueryParameter("sid");
                String reply_id = uri.getQueryParameter("reply_id");
                Set<String> queryParameterNames = uri.getQueryParameterNames();
                boolean contains = false;
                // contains is true when scenario appears as a key in the query. It is passed to
                // createPaiDetailIntent along with the value itself, which may be null.
                if (queryParameterNames != null && queryParameterNames.size() > 0) {
                    if (queryParameterNames.contains("scenario")) {
                        contains = true;
                    }
                }
                String scenario = uri.getQueryParameter("scenario");
                String pagetTitle = uri.getQueryParameter("pagettitle");
                String toComment = uri.getQueryParameter("toComment");
                return ActivityNavigator.createPaiDetailIntent(sid, reply_id, scenario, contains, pagetTitle, toComment);
            } else if ("thread".equals(host)) {
                // In base-function mode a reduced post screen opens with tid only. Otherwise tid,
                // replyid and toComment go to the full post intent.
                if (UserState.isBaseFunctionMode) {
                    intent = new Intent(context, BaseFunctionPostActivity.class);
                    intent.putExtra("tid", "" + uri.getQueryParameter("tid"));
                    return intent;
                }
                LogUtil.e("UtilsUtils", "执行了thread");
                String tid = uri.getQueryParameter("tid");
                String replyid = uri.getQueryParameter("replyid");
                String toComment = uri.getQueryParameter("toComment");
                return ActivityNavigator.createSystemPostIntent(tid, replyid, toComment);
            } else if ("allforum".equals(host)) {
                LogUtil.e("UtilsUtils", "执行了allforum jumpForum_AllActivity ");
                String pagetTitle = uri.getQueryParameter("pagettitle");
                // pagettitle becomes the title of the all-forums intent and may be null.
                return ActivityNavigator.createForumAllIntent(pagetTitle);
            } else if ("gominiprogram".equals(host)) {
                // 小程序
                openMiniProgram(uri);
                return null;
            } else if ("videoList".equals(host)) {
                // The paid-video list, blacklist and paid-video detail hosts start their screens
                // through helpers and return null. videoDetail passes videoId even when it is
                // null.
                PayVideoListActivity.naveToActivity(context);
                return null;
            } else if ("blackList".equals(host)) {
                context.startActivity(new Intent(context, BlackListActivity.class));
                return null;
            } else if ("videoDetail".equals(host)) {
                String videoId = uri.getQueryParameter("videoId");
                PayContentVideoDetailActivity.naveToActivity(context, videoId);
                return null;
            } else if ("tbk-takeout".equals(host)) {//外卖授权
                handleTakeoutAuth(uri);
                return null;
            } else if (url.startsWith("openapp.jdmobile")) {
                // These prefix checks test the whole URL text. Each shows ActivityNavigator's
                // leave-app dialog with a label for the target app, and nothing starts until the
                // user agrees there.
                ActivityNavigator.showLeaveAppDialog("京东", url);
                return null;
            } else if (url.startsWith("imeituan")) {
                ActivityNavigator.showLeaveAppDialog("美团", url);
                return null;
            } else if (url.startsWith("pinduoduo")) {
                ActivityNavigator.showLeaveAppDialog("拼多多", url);
                return null;
            } else if (url.startsWith("tbopen")) {
                ActivityNavigator.showLeaveAppDialog("淘宝", url);
                return null;
            } else if (url.startsWith("taobaolite")) {
                ActivityNavigator.showLeaveAppDialog("淘特", url);
                return null;
            } else if (url.startsWith("dialog")) {
                // The gift dialog needs the easemobGift authority and a uid. Any other dialog URL
                // does nothing and still returns null.
                openGiftDialog(url);
                return null;
            } else if (url.startsWith("http://") || url.startsWith("https://")) {
                // An http(s) URL whose host matched none of the names above opens in the in-app
                // web view, with the caller's bundle.
                return ActivityNavigator.createWebviewIntent(context, url, bundle);
            } else if (url.contains("://ccb")) {
                if (!UserManager.getInstance().isLogin()) {
                    ActivityNavigator.openLogin(context);
                    return null;
                }
                url += "?uid=" + UserManager.getInstance().getUid();
            } else if ("forum".equals(host) || "localhome".equals(host) || "usercenter".equals(host)) {
                int corverId = -1;
                switch (host) {
                    case "localhome":
                        corverId = 1;
                        break;
                    case "forum":
                        corverId = 5;
                        break;
                    case "usercenter":
                        corverId = 4;
                        break;
                }
                openUrl(context, context.getString(R.string.app_name_pinyin) + "://channel?cid=" + corverId, false);
                return null;
            } else if ("forumpublish".equals(host)) {
                // Requires login and permission check 1, in that order. Each failure returns null
                // after its helper has handled the prompt.
                if (!UserManager.getInstance().isLogin()) {
                    ActivityNavigator.openLogin(context);
                    return null;
                }
                if (!PermissionChecker.check(context, 1)) {
                    return null;
                }
                // 论坛发帖 is_sort、is_type 默认为0
                String fid = uri.getQueryParameter("fid");
                String fname = uri.getQueryParameter("fname");
                int is_sort;
                // is_sort and is_type default to 0 when absent or non-numeric. tid and sid below
                // follow the same rule, so a bad value behaves like a missing one.
                if (!TextUtils.isEmpty(uri.getQueryParameter("is_sort"))) {
                    try {
                        is_sort = Integer.parseInt(uri.getQueryParameter("is_sort"));
                    } catch (NumberFormatException e) {
                        e.printStackTrace();
                        is_sort = 0;
                    }
                } else {
                    is_sort = 0;
                }
                int is_type;
                if (!TextUtils.isEmpty(uri.getQueryParameter("is_type"))) {
                    try {
                        is_type = Integer.parseInt(uri.getQueryParameter("is_type"));
                    } catch (NumberFormatException e) {
                        e.printStackTrace();
                        is_type = 0;
                    }
                } else {
                    is_type = 0;
                }
                int tid = 0;
                if (!StringUtils2.isEmpty(uri.getQueryParameter("tid"))) {
                    try {
                        tid = Integer.parseInt(uri.getQueryParameter("tid"));
                    } catch (Exception e) {
                        tid = 0;
                        e.printStackTrace();
                    }
                }
                String editor = "";
                try {
                    // Set to the ext parameter, which is null when absent, so editor can reach
                    // NewForumPublish2Activity as null despite its empty initial value.
                    editor = uri.getQueryParameter("ext");
                } catch (Exception e) {

                }
                int  sid = 0;
                if (!StringUtils2.isEmpty(uri.getQueryParameter("sid"))) {
                    try {
                        sid = Integer.parseInt(uri.getQueryParameter("sid"));
                    } catch (Exception e) {
                        sid = 0;
                        e.printStackTrace();
                    }
                }

                // A positive tid takes priority over every other parameter and opens
                // NewForumPublish2Activity by tid.
                if (tid > 0) {
                    NewForumPublish2Activity.navToActivityWithTid(context, tid);
                    return null;
                }

                // Without fid, the settings-driven publish flow runs with the parsed sid; is_sort
                // and is_type are ignored.
                if (TextUtils.isEmpty(fid)) {
                    //跳转自主发帖
                    checkSettingsThenPublish(context, sid);
                    return null;
                }

                // 必须存在fid才处理
                if (is_sort == 0) {
                    // With is_sort 0, publish mode 0 and is_type 0, the classic editor intent is
                    // returned directly unless face-auth limiting applies. A non-zero is_type
                    // fetches forum data first. Publish mode 1 goes to the new editor by fid,
                    // which throws for a non-numeric fid. Any other mode returns nothing and falls
                    // through to the generic intent.
                    if (SettingManager.getInstance().getPublishMode() == 0) {
                        if (is_type == 0) {
                            // 直接发帖
                            if (FaceAuthLimitUtil.INSTANCE.isLimited(0)) {
                                return null;
                            }
                            intent = new Intent(context, ForumPublishActivity.class);
                            intent.putExtra("fid", fid);
                            intent.putExtra("fname", fname);
                            return intent;
                        } else {
                            publishToForum(context, fid, fname, uri);
                            return null;
                        }
                    } else if (SettingManager.getInstance().getPublishMode() == 1) {
                        NewForumPublish2Activity.navToActivityWithFid(context, Integer.valueOf(fid), editor, sid);
                        return null;
                    }
                } else {
                    // Any non-zero is_sort fetches forum data and lets publishToForum choose the
                    // screen, whatever the publish mode.
                    publishToForum(context, fid, fname, uri);
                    return null;
                }
            } else if ("paipublishvideo".equals(host)) {
                // Requires login, permission check 1 and no face-auth limit for kind 2, checked in
                // that order.
                if (!UserManager.getInstance().isLogin()) {
                    ActivityNavigator.openLogin(context);
                    return null;
                }
                if (!PermissionChecker.check(context, 1)) {
                    return null;
                }
                if (FaceAuthLimitUtil.INSTANCE.isLimited(2)) {
                    return null;
                }
                // photo_first defaults to true and album to false. The picker below opens the
                // camera unless album is true.
                boolean is_allowphoto = uri.getBooleanQueryParameter("photo_first", true);
                boolean is_allowalbum = uri.getBooleanQueryParameter("album", false);

                // images is read as a JSON array of strings. When it is non-empty, only type 0
                // opens the publish screen with those network files as file type 0; any other type
                // returns with no action. A missing type throws at Integer.valueOf.
                List<String> images = JSON.parseArray(uri.getQueryParameter("images"), String.class);
                String video = uri.getQueryParameter("video");
                if (images != null && images.size() > 0) {
                    if (Integer.valueOf(uri.getQueryParameter("type")) == 0) {
                        Intent publishIntent = new Intent(context, PaiPublishActivity.class);
                        PaiNetFileEntity netFileEntity = new PaiNetFileEntity();
                        netFileEntity.files = images;
                        netFileEntity.type = 0;
                        publishIntent.putExtra("content", ActivityNavigator.getContentParam(uri));
                        publishIntent.putExtra("NETFILEDATA", netFileEntity);
                        context.startActivity(publishIntent);
                    }
                    return null;
                } else if (!StringUtils2.isEmpty(video)) {
                    if (Integer.valueOf(uri.getQueryParameter("type")) == 0) {
                        Intent publishIntent = new Intent(context, PaiPublishActivity.class);
                        PaiNetFileEntity netFileEntity = new PaiNetFileEntity();
                        netFileEntity.video = video;
                        netFileEntity.type = 2;
                        publishIntent.putExtra("content", ActivityNavigator.getContentParam(uri));
                        publishIntent.putExtra("NETFILEDATA", netFileEntity);
                        context.startActivity(publishIntent);
                    }
                    return null;
                } else {
                    // With neither images nor video, the local picker opens. By default it allows
                    // 9 files with the PAI camera setting: type 0 keeps that, and any other type
                    // uses the forum upload limit with the FORUM camera setting. uploadType is -1
                    // when the chosen camera mode is enabled, otherwise 0.
                    int uploadType = 0;
                    int uploadNum = 9;
                    if (uri.getQueryParameter("type") != null) {
                        if (Integer.valueOf(uri.getQueryParameter("type")) == 0) {
                            uploadType = CameraModeChecker.isEnabled(CameraConfig.CAMERA_USE_MODE.PAI) ? -1 : 0;
                        } else {
                            uploadNum = SettingManager.getInstance().getBbsUploadNum();
                            uploadType = CameraModeChecker.isEnabled(CameraConfig.CAMERA_USE_MODE.FORUM) ? -1 : 0;
                        }
                    } else {
                        uploadType = CameraModeChecker.isEnabled(CameraConfig.CAMERA_USE_MODE.PAI) ? -1 : 0;
                    }
                    MediaUploader.newInstance()
                            .setUploadType(uploadType)
                            .setUploadNum(uploadNum)
                            .setOpenCamera(!is_allowalbum)
                            .setPhotoOnly(is_allowphoto)
                            .setNeedToken(false)
                            .launch(new ImagePickListener() {

                                @Override
                                public void onResult(List<FileEntity> fileEntities) {
                                    // The picked files go through dispatchSelectedFiles, which
                                    // reads the same type parameter to decide between the Pai
                                    // editor and forum publishing.
                                    dispatchSelectedFiles(fileEntities, uri, context);
                                }
                            });
                    return null;
                }
            } else if ("paipublish".equals(host)) {
                if (!UserManager.getInstance().isLogin()) {
                    ActivityNavigator.openLogin(context);
                    return null;
                }
                // This host checks permission 2, where paipublishvideo checks 1.
                if (!PermissionChecker.check(context, 2)) {
                    return null;
                }
                if (FaceAuthLimitUtil.INSTANCE.isLimited(2)) {
                    return null;
                }
                // Without a top activity the branch ends without returning and the URL falls
                // through to the generic handling below.
                Activity mainActivity = ActivityStack.getTopActivity();
                if (mainActivity != null) {
                    if (uri.isHierarchical()) {
                        // is_text_only=true skips the picker and opens the publish screen in
                        // text-only mode with the content parameter.
                        boolean is_allowtext = uri.getBooleanQueryParameter("is_text_only", false);
                        if (is_allowtext) {
                            // 仅限文字发帖
                            Intent publishIntent = new Intent(context, PaiPublishActivity.class);
                            publishIntent.putExtra("long_click_publish_text", true);
                            publishIntent.putExtra("content", ActivityNavigator.getContentParam(uri));
                            context.startActivity(publishIntent);
                            return null;
                        }
                    }
                    // show_take_photo defaults to true. The picker always allows 9 files and uses
                    // the PAI camera setting.
                    boolean isShowCamera = uri.getBooleanQueryParameter("show_take_photo", true);
                    int uploadType = CameraModeChecker.isEnabled(CameraConfig.CAMERA_USE_MODE.PAI) ? -1 : 0;
                    MediaUploader.newInstance()
                            .setUploadType(uploadType)
                            .setUploadNum(9)
                            .setNeedToken(false)
                            .setShowCamera(isShowCamera)
                            .launch(new ImagePickListener() {

                                @Override
                                public void onResult(List<FileEntity> fileEntities) {
                                    // An empty selection opens nothing.
                                    if (fileEntities.size() > 0) {
                                        Intent publishIntent = new Intent(context, PaiPublishActivity.class);
                                        publishIntent.putExtra("content", ActivityNavigator.getContentParam(uri));
                                        publishIntent.putExtra("BEFORESELECTLIST", (Serializable) fileEntities);
                                        context.startActivity(publishIntent);
                                    }

                                }
                            });
                    return null;
                }
            } else if (url.contains("newgroup")) {
                // A substring test on the whole URL, reached only after every exact host test
                // above, so a URL with an earlier host that also contains newgroup is handled by
                // that host.
                openCreateGroup(context);
                return null;
            } else if (url.contains("encounter") || url.contains("friend") || url.contains("myencounter")) {
                // Enterprise setting 1 blocks these with a long toast. Otherwise the branch ends
                // without returning and the URL goes through the generic intent. The substring
                // test also matches any other remaining URL that contains friend or encounter.
                if (SettingManager.getInstance().getIsEnterprise() == 1) {
                    Toast.makeText(context, context.getResources().getString(R.string.is_enterprise_message), Toast.LENGTH_LONG).show();
                    return null;
                }

            } else if ("clearallrecords".equals(host)) {
                // Logged-in users confirm in a dialog that cannot be cancelled by back or outside
                // touch. Confirming clears cached conversations and messages, then the IM manager,
                // then posts RefreshChatEvent on the app bus. Logged-out users get login.
                if (UserManager.getInstance().isLogin()) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(context);
                    builder.setMessage("将清空所有聊天记录");
                    builder.setPositiveButton("清空", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            ImMessageCache IMMessageCache = ImMessageCache.INSTANCE;
                            IMMessageCache.clearConversations();
                            IMMessageCache.clearMessages();
                            ImManager.INSTANCE.clearAll();

                            MyApplication.getBus().post(new RefreshChatEvent());
                            dialog.dismiss();
                        }
                    });
                    builder.setNegativeButton("取消", null);
                    builder.setCancelable(false);
                    builder.create().show();

                } else {
                    ActivityNavigator.openLogin(context);
                }
                return null;
            }

            // Flags are read only from hierarchical URIs. single_top wins when both are true, and
            // setFlags replaces all flags, so at most one of them is set.
            boolean newTask = false;
            boolean singleTop = false;
            if (uri.isHierarchical()) {
                singleTop = uri.getBooleanQueryParameter("single_top", false);
                newTask = uri.getBooleanQueryParameter("new_task", false);
            }

            intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            if (singleTop) {
                intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
            } else if (newTask) {
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

            }

            // Links with the app's own scheme are pinned to this package so another app cannot
            // receive them. If nothing resolves, an own-scheme link means this build does not know
            // the target, and the user is prompted to update (SchemeCenterActivity, which takes
            // every own-scheme link from outside and hands it back here, is no target).
            ComponentName target = intent.resolveActivity(context.getPackageManager());
            if (target != null && !target.getClassName().equals(SchemeCenterActivity.class.getName())) {
                // The caller's bundle is attached only on this resolved path; it is dropped when
                // nothing resolves.
                if (bundle != null) {
                    intent.putExtras(bundle);
                }
                if (url.startsWith(context.getString(R.string.app_name_pinyin))) {
                    intent.setPackage(context.getPackageName());
                }
                return intent;
            } else {
                if (url.startsWith(context.getString(R.string.app_name_pinyin))) {
                    Toast.makeText(context, "您当前的版本过低，请下载最新版", Toast.LENGTH_SHORT).show();
                } else {
                    // A URL without the app scheme that resolves to nothing opens in the system
                    // web view only when the bundle carries scan=true. Otherwise nothing happens
                    // and null is returned.
                    if (bundle != null) {
                        if (bundle.getBoolean("scan", false)) {
                            SystemWebviewActivity.jump(context, url, "scan", false, false, false, 0, false, "");
                        }
                    }
                }
            }
        } else {
            // 其他应用的scheme，先询问用户
            final Intent viewIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            // If an installed app handles the URL, a two-button dialog on the top activity asks
            // first, and the intent starts only on OK. Either way the caller receives null.
            if (viewIntent.resolveActivity(context.getPackageManager()) != null) {
                final Custom2btnDialog leaveDialog = new Custom2btnDialog(ActivityStack.getTopActivity());
                leaveDialog.showInfo("即将离开" + ResourceUtils.getString(R.string.app_name) + "，前往其他应用程序", "允许", "取消");
                leaveDialog.getOkButton().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        context.startActivity(viewIntent);
                        leaveDialog.dismiss();
                    }
                });
                leaveDialog.getCancelButton().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        leaveDialog.dismiss();
                    }
                });
                return null;
            }
            // With no handler, an install prompt offers to open the app-store page for a fixed
            // package. OK dismisses the dialog only after the store activity has started, so a
            // failure to start it leaves the dialog open.
            final Custom2btnDialog installDialog = new Custom2btnDialog(context);
            installDialog.showInfo("暂未安装晨光App，是否跳转到下载页面？", "允许", "取消");
            installDialog.getOkButton().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Uri marketUri = Uri.parse("market://details?id=example.daily.app");
                    Intent marketIntent = new Intent(Intent.ACTION_VIEW, marketUri);
                    try {
                        context.startActivity(marketIntent);
                        installDialog.dismiss();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
            installDialog.getCancelButton().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    installDialog.dismiss();
                }
            });
            return null;
        }
        return null;
    }

    /**
     * Joins first and second, then reverses the characters: ("ab", "cd") gives "dcba". A null
     * argument becomes the text null before the reversal.
     */
    public static String reverseConcat(String first, String second) {
        String result = first + second;
        StringBuffer sb = new StringBuffer(result);
        sb.reverse();
        return sb.toString();
    }

    /**
     * Creates an id with createRandomId on first use and stores it under KEY_USER_ID; later calls
     * return the stored value unchanged. An empty stored value counts as missing.
     */
    public static String getOrCreateUserId() {
        String key = "KEY_USER_ID";
        PreferenceHelper preferenceHelper = PreferenceHelper.getInstance();
        String userId = preferenceHelper.getString(key, "");
        if ("".equals(userId)) {// 用户id为空
            userId = AppLinkRouter.createRandomId();
            preferenceHelper.putString(key, userId);
        }
        return userId;
    }

    public static void startActivityWithLogin(Context ctx, Class<?> cls, Bundle bundle, boolean needLogin) {
        // Login here is judged by whether user data is present, not by isLogin as elsewhere in
        // this class. With needLogin false the target always starts, and a null bundle becomes an
        // empty one.
        boolean shouldLogin = needLogin && UserManager.getInstance().getUserDataEntity() == null;
        if (shouldLogin) {
            startLoginActivity(ctx, null);
        } else {
            Intent intent = new Intent();
            intent.setClass(ctx, cls);
            intent.putExtras(bundle == null ? new Bundle() : bundle);
            ctx.startActivity(intent);
        }
    }

    public static void startLoginActivity(Context ctx, Bundle bundle) {
        Intent intent = new Intent();
        // NEW_TASK allows the start from a non-activity Context such as the application context.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        Bundle loginBundle = bundle == null ? new Bundle() : bundle;
        intent.setClass(ctx, LoginActivity.class);
        intent.putExtras(loginBundle);
        ctx.startActivity(intent);
    }

    /**
     * Type 0 opens the Pai editor with the files and content, and type 1 goes to
     * publishFilesToForum. Type 3 uses the album entry of the new editor in publish mode 1, with
     * the URI's fid or else the default fid, and otherwise also goes to publishFilesToForum. Other
     * numbers do nothing; a non-numeric type throws. Without type, the files open in the Pai
     * editor with no content.
     */
    public static void routePublishByType(List<FileEntity> files, Uri uri, Context context) {
        if (uri.getQueryParameter("type") != null) {
            if (Integer.valueOf(uri.getQueryParameter("type")) == 0) {
                Intent intent = new Intent(context, PaiPublishActivity.class);
                intent.putExtra("BEFORESELECTLIST", (Serializable) files);
                intent.putExtra("content", ActivityNavigator.getContentParam(uri));
                context.startActivity(intent);
            }

            if (Integer.valueOf(uri.getQueryParameter("type")) == 1) {
                // forumpublish
                publishFilesToForum(files, uri, context);
            }

            if (Integer.valueOf(uri.getQueryParameter("type")) == 3) {
                if (SettingManager.getInstance().getPublishMode() == 1) {
                    int fid = Integer.valueOf(SettingManager.getInstance().getDefaultFid());
                    if (!StringUtils2.isEmpty(uri.getQueryParameter("fid"))) {
                        fid = Integer.valueOf(uri.getQueryParameter("fid"));
                    }
                    NewForumPublish2Activity.navToActivityWithFidFromAlbum(context, fid, files);
                } else {
                    publishFilesToForum(files, uri, context);
                }
            }

        } else {
            // default paipublish
            Intent intent = new Intent(context, PaiPublishActivity.class);
            intent.putExtra("BEFORESELECTLIST", (Serializable) files);
            context.startActivity(intent);
        }
    }

    /**
     * Follows the same decision tree as publishToForum but carries the picked files under
     * beforeselectlist and takes fname from the server's forum name, not from the caller. With no
     * fid in the URI, the classic editor opens directly, with the default theme type from settings
     * when one is stored.
     */
    public static void publishFilesToForum(List<FileEntity> files, Uri uri, Context context) {
        String fid = uri.getQueryParameter("fid");
        if (!StringUtils2.isEmpty(fid)) {
            ForumApi forumApi = ApiClient.getInstance().create(ForumApi.class);
            Map<String, Object> params = new HashMap<String, Object>();
            params.put("fid", fid);
            final LoadingDialog loadingDialog = new LoadingDialog(context);
            loadingDialog.setTransparent();
            loadingDialog.show();
            forumApi.getForumInit(params).enqueue(new HttpCallback<BaseEntity<ForumInitEntity.DataEntity>>() {
                @Override
                public void onFail(Call<BaseEntity<ForumInitEntity.DataEntity>> call, Throwable t, int type) {

                }

                @Override
                public void onOtherRet(BaseEntity<ForumInitEntity.DataEntity> data, int id) {

                }

                @Override
                public void onAfter() {
                    if (loadingDialog != null && loadingDialog.isShowing()) {
                        loadingDialog.dismiss();
                    }
                }

                @Override
                public void onSuc(BaseEntity<ForumInitEntity.DataEntity> data) {
                    ForumInitEntity.DataEntity dataInfo = data.getData();
                    // 服务端提供了数据
                    if (dataInfo != null && dataInfo.getSort() != null) {
                        List<SortTypeEntity> types = dataInfo.getSort().getTypes();
                        if (types != null) {
                            // A non-null empty list is not size 1, so it opens SelectTypeActivity
                            // with is_sort 1, the URI's sortid and the init data.
                            if (types.size() == 1) {// 只有一个分类
                                if (FaceAuthLimitUtil.INSTANCE.isLimited(0)) {
                                    return;
                                }
                                Intent intent = new Intent(context, ForumPublishActivity.class);
                                intent.putExtra("beforeselectlist", (Serializable) files);
                                intent.putExtra("fid", fid);
                                intent.putExtra("fname", dataInfo.getName());

                                intent.putExtra("type_position", 0);
                                intent.putExtra("PUBLISH_DATA", dataInfo);
                                intent.putExtra("isGoToMain", false);
                                context.startActivity(intent);
                            } else {
                                Intent intent = new Intent(context, SelectTypeActivity.class);
                                intent.putExtra("beforeselectlist", (Serializable) files);
                                intent.putExtra("fid", fid);
                                intent.putExtra("fname", dataInfo.getName());

                                intent.putExtra("is_sort", 1);
                                intent.putExtra("sortid", uri.getQueryParameter("sortid"));
                                intent.putExtra("PUBLISH_DATA", dataInfo);
                                context.startActivity(intent);
                            }
                        } else {
                            if (FaceAuthLimitUtil.INSTANCE.isLimited(0)) {
                                return;
                            }
                            Intent intent = new Intent(context, ForumPublishActivity.class);
                            intent.putExtra("beforeselectlist", (Serializable) files);
                            intent.putExtra("fid", fid);
                            intent.putExtra("fname", dataInfo.getName());

                            if (dataInfo.getType() != null)
                                intent.putExtra("PUBLISH_DATA", dataInfo);

                            context.startActivity(intent);
                        }
                    } else {// 服务端没提供数据
                        if (FaceAuthLimitUtil.INSTANCE.isLimited(0)) {
                            return;
                        }
                        Intent intent = new Intent(context, ForumPublishActivity.class);
                        intent.putExtra("beforeselectlist", (Serializable) files);
                        intent.putExtra("fid", fid);
                        // dataInfo may be null on this path, so fname and PUBLISH_DATA are
                        // attached only when it exists.
                        if (dataInfo != null)
                            intent.putExtra("fname", dataInfo.getName());

                        if (dataInfo != null && dataInfo.getType() != null)
                            intent.putExtra("PUBLISH_DATA", dataInfo);

                        context.startActivity(intent);
                    }

                }

            });

        } else {
            if (FaceAuthLimitUtil.INSTANCE.isLimited(0)) {
                return;
            }
            Intent intent = new Intent(context, ForumPublishActivity.class);
            intent.putExtra("beforeselectlist", (Serializable) files);
            if (!StringUtils2.isEmpty(SettingManager.getInstance().getDefaultFidType())) {
                ThemeTypeEntity themeTypeEntity = JSON.parseObject(SettingManager.getInstance().getDefaultFidType(), ThemeTypeEntity.class);
                intent.putExtra("ftheme", themeTypeEntity);
            }
            context.startActivity(intent);
        }
    }

    // subtype为1且有链接时打开链接
    public static boolean openTidIfValid(Context context, int subtype, String link_url) {
        // Returns true only when the link was handed to openLink without throwing. Any exception
        // is printed and reported as false, so openByType then falls back to the forum plate.
        boolean valid = true;
        try {
            if (subtype == 1 && !StringUtils2.isEmpty(link_url)) {
                AppLinkRouter.openLink(context, link_url);
            } else {
                valid = false;
            }
        } catch (Exception e) {
            valid = false;
            e.printStackTrace();
        }
        return valid;
    }

    /** 是否点击过 */
    public static boolean isClicked(int clickId) {
        // Looks up the id's decimal text in the string set stored under clickedList; a missing set
        // means not clicked. This class only reads that set.
        String key = "clickedList";
        String id = "" + clickId;
        PreferenceHelper sharepref = PreferenceHelper.getInstance();
        Set<String> clickedList = sharepref.getStringSet(key, null);
        boolean iscontain = false;

        if (clickedList != null) {
            iscontain = clickedList.contains(id);
        }
        return iscontain;
    }

    public static int openUrlWithLoginFlag(Context context, String url, int needlogin) {
        // needlogin 1 requires login, and every other value means no login check.
        return openUrl(context, url, needlogin == 1);
    }

    // 优先打开链接，没有链接才打开帖子
    public static int openUrlOrPost(Context context, String url, int needlogin, int tid) {
        // Uses the same return codes as openUrlWithBundle: 0 started, 1 sent to login, 2 nothing
        // started. An empty url with tid 0 returns 2, and a non-zero tid opens the post and
        // returns 0.
        if (StringUtils2.isEmpty(url)) {
            if (tid == 0) {
                return 2;
            } else {
                Intent intent = new Intent(context, SystemPostActivity.class);
                intent.putExtra("tid", "" + tid);
                context.startActivity(intent);
                return 0;
            }
        } else {
            return openUrl(context, url, needlogin == 1);
        }
    }

    public static int openUrl(Context context, String url, boolean isLogin) {
        return openUrlWithBundle(context, url, isLogin, null, false);
    }

    public static int openUrlWithBundle(Context context, String url, boolean isLogin, Bundle bundle, boolean isGoToMain) {

        // When login is required and missing, the login screen opens and 1 is returned without
        // resolving the URL at all.
        if (isLogin && !UserManager.getInstance().isLogin()) {
            context.startActivity(new Intent(context, LoginActivity.class));
            return 1;
        }

        // A null intent means either there was nothing to start or the resolver already acted;
        // both return 2.
        Intent intent = resolveUrlIntent(context, url, bundle);

        if (intent != null) {
            // isGoToMain is added to the resolved intent only when requested, never set to false.
            if (isGoToMain) {
                intent.putExtra("isGoToMain", true);
            }
            context.startActivity(intent);
            if (!TextUtils.isEmpty(url)) {
                try {
                    Uri uri = Uri.parse(url);
                    // animate=true swaps in a slide-from-bottom transition on whatever activity is
                    // on top after the start. Errors, such as opaque URIs that reject query reads,
                    // are printed and swallowed.
                    if (uri.getBooleanQueryParameter("animate", false)) {
                        ActivityStack.getTopActivity().overridePendingTransition(R.anim.slide_in_bottom, R.anim.anim_empty);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            return 0;
        }
        return 2;
    }

    // 1: 帖子 2: 动态 4: 个人主页 5: 聊天
    public static void openByTargetType(Context context, int type, int targetId, int uid, String nickname, String avatar) {
        // Type 3 and any unlisted value start nothing. Ids are sent as strings, and the chat opens
        // with chatType 1.
        Intent toIntent = null;
        switch (type) {
            case 1:
                toIntent = new Intent(context, SystemPostActivity.class);
                toIntent.putExtra("tid", "" + targetId);
                break;
            case 2:
                toIntent = new Intent(context, PaiDetailActivity.class);
                toIntent.putExtra("id", "" + targetId);
                break;
            case 4:
                toIntent = new Intent(context, PersonHomeActivity.class);
                toIntent.putExtra("uid", "" + uid);
                break;
            case 5:
                toIntent = new Intent(context, ChatActivity.class);
                toIntent.putExtra("chatType", 1);
                toIntent.putExtra("uid", "" + uid);
                toIntent.putExtra("nickname", nickname);
                toIntent.putExtra("headimagename", avatar);
                break;
        }
        if (toIntent != null) {
            context.startActivity(toIntent);
        }
    }

    // 除pid、path、appid外的参数拼接到path后
    public static void openMiniProgram(Uri uri) {
        // Turns every parameter except pid, path and appid into &name=value after path. For
        // ?pid=p1&path=pages/a&appid=x&k=v&n=2 this gives pid p1 and path pages/a&k=v&n=2; an
        // empty path gives &k=v&n=2. Values are appended as decoded by getQueryParameter, so only
        // the first value of a repeated name is used.
        Set<String> queryParameterNames = uri.getQueryParameterNames();
        String pid = uri.getQueryParameter("pid");
        StringBuilder path = new StringBuilder(TextUtils.isEmpty(uri.getQueryParameter("path")) ? "" : uri.getQueryParameter("path"));
        LogUtil.debug("parseMiniProgram", "path before-->" + path.toString());
        for (String name : queryParameterNames) {
            LogUtil.debug("parseMiniProgram", "params name:" + name);
            if (!"pid".equals(name) && !"path".equals(name) && !"appid".equals(name)) {
                path.append("&");
                path.append(name);
                path.append("=");
                path.append(uri.getQueryParameter(name));
            }
        }
        LogUtil.debug("parseMiniProgram", "pid-->" + pid);
        LogUtil.debug("parseMiniProgram", "path-->" + path.toString());
        MiniProgramUtils.open(pid, path.toString());
    }

    public static void showSendFailDialog(String message) {
        try {
            final Context context = ActivityStack.getTopActivity();
            // The dialog appears only when the failure text, formatted with an empty argument, is
            // non-empty. The caller's message replaces that text when given.
            String defaultContent = context.getString(R.string.send_fail_content, "");
            if (!StringUtils2.isEmpty(defaultContent)) {
                final TwoButtonDialog dialog = new TwoButtonDialog(context);
                dialog.showTitleContentAndTwoButtons(context.getString(R.string.send_fail_title), StringUtils2.isEmpty(message) ? defaultContent : message,
                        context.getString(R.string.go_to_draft), context.getString(R.string.send_fail_i_know));
                // Outside touches do not close the dialog. OK opens the drafts screen and
                // dismisses; cancel only dismisses. Any exception, for example with no top
                // activity, is printed and swallowed.
                dialog.setCanceledOnTouchOutside(false);
                dialog.show();
                dialog.getOkButton().setTextColor(context.getResources().getColor(R.color.color_007aff));
                dialog.getCancelButton().setTextColor(context.getResources().getColor(R.color.color_007aff));
                dialog.getContentView().setGravity(Gravity.CENTER_VERTICAL);
                dialog.getOkButton().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        context.startActivity(new Intent(context, MyDraftActivity.class));
                        dialog.dismiss();
                    }
                });
                dialog.getCancelButton().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                });
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Logged-out users go to login, and logged-in users must also pass permission check 1. If the
     * white-domain setting is not ready, settings are refreshed behind a spinner and publish runs
     * on success, which uses section id 0 rather than sid; on failure a toast appears. When the
     * setting is ready, openPublishPage runs with sid.
     */
    public static void checkSettingsThenPublish(final Context context, int sid) {
        if (UserManager.getInstance().isLogin()) {
            if (!PermissionChecker.check(context, 1)) {
                return;
            }
            if (!SettingManager.getInstance().isWhiteDomainReady()) {
                final ProgressDialog progressDialog = ProgressDialogFactory.create(context);
                progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
                progressDialog.setMessage("数据加载中...");
                progressDialog.show();
                SettingManager.getInstance().refresh(new BaseSettingListener() {
                    @Override
                    public void onBaseSettingReceived(boolean success) {
                        if (success) {
                            AppLinkRouter.publish(context);
                        } else {
                            Toast.makeText(context, "数据初始化失败", Toast.LENGTH_SHORT).show();
                        }
                        // The spinner is dismissed after the success or failure handling, in both
                        // cases.
                        progressDialog.dismiss();
                    }
                });
            } else {
                openPublishPage(context, sid);
            }
        } else {
            context.startActivity(new Intent(context, LoginActivity.class));
        }
    }
}
