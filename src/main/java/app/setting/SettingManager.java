/*
 * Keeps one process-wide copy of the server's init/index configuration and the current user's info
 * in the static settingData container, and answers feature flags, limits, tips and URLs from it,
 * with a fixed fallback whenever either half is absent. refresh() registers a result listener and
 * clears the user half once per REFRESH_INTERVAL_MS, then calls fetchSettings(). fetchSettings()
 * either reports success at once when isWhiteDomainReady() holds, or zips the init/index and token
 * requests into one result. A successful result is written through applyEntities() and then the
 * listeners are told; a logged-in result can go on to refreshUserInfo(). The requesting flag stops
 * a second settings request while one is in flight, and needUserRefresh decides whether
 * refreshUserInfo() fetches at all.
 */
package app.setting;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import io.reactivex.Flowable;

import com.quadalio.qfim.qiniu.uploadtoken.QiNiuTokenProvider;
import com.qianfanyun.base.entity.BaseEntity;
import com.qianfanyun.base.entity.BaseSettingDataEntity;
import com.qianfanyun.base.entity.InitIndexEntity;
import com.qianfanyun.base.entity.QfAdEntity;
import com.qianfanyun.base.entity.cmd.UpdateUserInfoEvent;
import com.qianfanyun.base.entity.user.PhoneLimitEntity;
import com.qianfanyun.base.entity.user.UserInfoEntity;
import com.qianfanyun.base.retrofit.rx.RxCallback;
import com.qianfanyun.base.retrofit.rx.RxResultHelper;
import com.qianfanyun.base.retrofit.rx.RxSchedulers;
import com.qianfanyun.base.util.EventBusUtil;
import com.qianfanyun.base.util.UmengHelper;
import com.tencent.mmkv.MMKV;
import com.wangjing.dbhelper.model.UserDataEntity;
import com.wangjing.utilslibrary.LogUtil;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import app.api2.InitApi;
import app.api2.UserApi;
import app.callback.CallbackGroup;

import io.reactivex.functions.BiFunction;

import http.HttpCallback;

import image2.ImageLoader;

import net.ApiClient;

import prefs.PreferenceHelper;

import retrofit2.Call;

import session.UserManager;

/**
 * Most getters share one shape: they lock on this instance, and when settingData or the half they
 * need (init/index or user info) is null they return a fixed fallback, usually 0, an empty string,
 * null or an empty list; fallbacks that differ from that are noted on their getters below.
 */
public class SettingManager {
    /**
     * Volatile so that the double-checked locking in getInstance() never hands another thread a
     * reference to an object still being built.
     */
    public static volatile SettingManager instance = null;

    // 共享数据
    public static BaseSettingDataEntity settingData;

    // 上次刷新用户信息的时间
    public long lastRefreshTime = 0;

    // 配置接口的结果回调
    public CallbackGroup listeners = new CallbackGroup();

    // 正在请求网络中
    public boolean requesting = false;

    // 是否需要刷新用户信息
    public boolean needUserRefresh = false;

    public static boolean initialized = false;

    public static boolean loading = false;

    // 再次触发用户信息刷新的时间间隔
    public final static long REFRESH_INTERVAL_MS = 1000L * 60 * 60 * 3;

    /**
     * Creates the instance lazily: the first null check skips the lock once the object exists, and
     * the second, under the class lock, stops two threads that both saw null from each creating
     * one.
     */
    public static SettingManager getInstance() {
        if (instance == null) {
            synchronized (SettingManager.class) {
                if (instance == null) {
                    instance = new SettingManager();
                }
            }
        }
        return instance;
    }

    /**
     * Static and unlocked; returns null until applyInitIndex, applyUserInfo or setSettingData has
     * put a container in place.
     */
    public static BaseSettingDataEntity getSettingData() {
        return settingData;
    }

    /**
     * Replaces the whole shared container; passing null makes every getter fall back to its
     * default until the next apply call creates a new one.
     */
    public static void setSettingData(BaseSettingDataEntity data) {
        SettingManager.settingData = data;
    }

    /**
     * Appending an empty string turns the stored value into text, so callers get a non-null
     * String; the other getters ending in + "" use the same step.
     */
    public synchronized String getDefaultFidType() {
        if (settingData == null || settingData.getInitIndexEntity() == null)
            return "";
        return settingData.getInitIndexEntity().getDefault_fid_type() + "";
    }

    public synchronized String getSearchUrl() {
        if (settingData == null || settingData.getInitIndexEntity() == null)
            return "";
        return settingData.getInitIndexEntity().getSearch_url();
    }

    public synchronized String getDefaultFname() {
        if (settingData == null || settingData.getInitIndexEntity() == null)
            return "";
        return settingData.getInitIndexEntity().getDefault_fname() + "";
    }

    public synchronized int getSelfSelect() {
        if (settingData == null || settingData.getInitIndexEntity() == null)
            return 0;
        return settingData.getInitIndexEntity().getSelf_select();
    }

    public synchronized String getDefaultNationalCountry() {
        if (settingData == null || settingData.getInitIndexEntity() == null)
            return "";
        return settingData.getInitIndexEntity().getDefault_national_country();
    }

    public synchronized String getSettingMode() {
        if (settingData == null || settingData.getInitIndexEntity() == null)
            return "";
        return settingData.getInitIndexEntity().getSetting_mode() + "";
    }

    public synchronized String getDefaultNationalPrefix() {
        if (settingData == null || settingData.getInitIndexEntity() == null)
            return "";
        return settingData.getInitIndexEntity().getDefault_national_prefix();
    }

    public synchronized String getShareWord() {
        if (settingData == null || settingData.getInitIndexEntity() == null)
            return "";
        return settingData.getInitIndexEntity().getShare_word();
    }

    /**
     * Returns null, not an empty entity, when user info is missing, so callers must check for
     * null.
     */
    public synchronized UserInfoEntity.FaceAuthLimitEntity getFaceAuthLimit() {
        if (settingData == null || settingData.getUserInfoEntity() == null)
            return null;
        return settingData.getUserInfoEntity().getFace_auth_limit();
    }


    public synchronized String getShareHost() {
        if (settingData == null || settingData.getInitIndexEntity() == null)
            return "";
        return settingData.getInitIndexEntity().getShare_host();
    }

    public synchronized int getFollowFeedRecommend() {
        if (settingData == null || settingData.getInitIndexEntity() == null)
            return 0;
        return settingData.getInitIndexEntity().getFollow_feed_recommend();
    }

    /**
     * Null when init/index is missing; compare getWhiteDomainConfirms, which returns an empty list
     * in that case.
     */
    public synchronized List<QfAdEntity> getShareLayerTopAd() {
        if (settingData == null || settingData.getInitIndexEntity() == null) {
            return null;
        }
        return settingData.getInitIndexEntity().getShare_layer_top_ad();
    }

    public synchronized String getForbidReason() {
        if (settingData == null || settingData.getUserInfoEntity() == null)
            return "";
        return settingData.getUserInfoEntity().getForbid_reason();
    }

    /**
     * Returns the rate as text and falls back to "0.8" rather than an empty string;
     * getForumCompressRate uses the same fallback.
     */
    public synchronized String getSideCompressRate() {
        return settingData != null && settingData.getInitIndexEntity() != null ? settingData.getInitIndexEntity().getSide_compress_rate() : "0.8";
    }

    public synchronized InitIndexEntity.ForbidVideoBean getForbidVideo() {
        if (settingData == null || settingData.getInitIndexEntity() == null) {
            return null;
        }
        return settingData.getInitIndexEntity().getForbid_video();
    }

    public synchronized int getSiteGray() {
        if (settingData == null || settingData.getInitIndexEntity() == null)
            return 0;
        return settingData.getInitIndexEntity().getSite_gray();
    }

    public synchronized String getForumCompressRate() {
        return settingData != null && settingData.getInitIndexEntity() != null ? settingData.getInitIndexEntity().getForum_compress_rate() : "0.8";
    }

    public synchronized int getStartAdShowAgain() {
        if (settingData == null || settingData.getInitIndexEntity() == null)
            return 0;
        return settingData.getInitIndexEntity().getStart_ad_show_again();
    }

    public synchronized String getGoldName() {
        return settingData != null && settingData.getInitIndexEntity() != null ? settingData.getInitIndexEntity().getGold_name() + "" : "";
    }

    public synchronized int getStartAdShowAgainTime() {
        if (settingData == null || settingData.getInitIndexEntity() == null)
            return 0;
        return settingData.getInitIndexEntity().getStart_ad_show_again_time();
    }

    public synchronized String getGoldUrl() {
        return settingData != null && settingData.getInitIndexEntity() != null ? settingData.getInitIndexEntity().getGold_url() + "" : "";
    }

    /**
     * Turns the configured seconds into milliseconds, e.g. 120 gives 120000; with no init/index it
     * returns 5 minutes, 300000 ms. The multiplication by 1000 is done in the getter's own type
     * before the result widens to long. Unlike most getters here it takes no lock.
     */
    public long getSubjectStartAdShowAgainMs() {
        if (settingData != null && settingData.getInitIndexEntity() != null) {
            return settingData.getInitIndexEntity().getSubject_start_ad_show_again_time() * 1000;
        }
        return 5 * 60 * 1000;
    }

    public synchronized String getGuideReplyTip() {
        if (settingData == null || settingData.getInitIndexEntity() == null)
            return "";
        return settingData.getInitIndexEntity().getGuide_reply_tip();
    }

    public synchronized int getTagLimit() {
        if (settingData == null || settingData.getInitIndexEntity() == null)
            return 0;
        return settingData.getInitIndexEntity().getTag_limit();
    }

    /**
     * Null, not an empty list, when init/index is missing.
     */
    public synchronized List<String> getHijackHosts() {
        if (settingData == null || settingData.getInitIndexEntity() == null)
            return null;
        return settingData.getInitIndexEntity().getHijack_hosts();
    }

    public synchronized String getThirdAppToken() {
        if (settingData == null || settingData.getUserInfoEntity() == null)
            return "";
        return settingData.getUserInfoEntity().getThird_app_token();
    }

    public synchronized int getInReview() {
        if (settingData == null || settingData.getInitIndexEntity() == null)
            return 0;
        return settingData.getInitIndexEntity().getIn_review();
    }

    public synchronized int getTitleMust() {
        if (settingData == null || settingData.getInitIndexEntity() == null)
            return 0;
        return settingData.getInitIndexEntity().getTitle_must();
    }

    /**
     * 1: a moment must carry a topic.
     */
    public synchronized int getTopicRequired() {
        if (settingData == null || settingData.getInitIndexEntity() == null)
            return 0;
        return settingData.getInitIndexEntity().getTopic_required();
    }

    /**
     * Non-zero: editing a thread may move it to another forum.
     */
    public synchronized int getAllowChangeForumOnEdit() {
        if (settingData == null || settingData.getInitIndexEntity() == null)
            return 0;
        return settingData.getInitIndexEntity().getAllow_change_forum_on_edit();
    }

    public synchronized int getInformationIsShowCall() {
        if (settingData == null || settingData.getInitIndexEntity() == null)
            return 0;
        return settingData.getInitIndexEntity().getInformation_is_show_call();
    }

    public synchronized String getTodayHotAccount() {
        if (settingData == null || settingData.getInitIndexEntity() == null)
            return "";
        return settingData.getInitIndexEntity().getToday_hot_account();
    }

    public synchronized String getUmengLoginNum() {
        return settingData != null && settingData.getInitIndexEntity() != null ? settingData.getInitIndexEntity().getUmeng_login_num() + "" : "";
    }

    public synchronized int getIsOpenRename() {
        if (settingData == null || settingData.getInitIndexEntity() == null)
            return 0;
        return settingData.getInitIndexEntity().getIs_open_rename();
    }

    public synchronized boolean isDisabledFlag() {
        return false;
    }

    public synchronized int getIsAdmin() {
        if (settingData == null || settingData.getUserInfoEntity() == null)
            return 0;
        return settingData.getUserInfoEntity().getIs_admin();
    }

    public synchronized int getVideoTimeMax() {
        if (settingData == null || settingData.getUserInfoEntity() == null)
            return 0;
        return settingData.getUserInfoEntity().getVideo_time_max();
    }

    public synchronized int getIsEnterprise() {
        if (settingData == null || settingData.getUserInfoEntity() == null)
            return 0;
        return settingData.getUserInfoEntity().getIs_enterprise();
    }

    public synchronized String getWalletNoticeUrl() {
        return settingData != null && settingData.getInitIndexEntity() != null ? settingData.getInitIndexEntity().getWallet_notice_url() + "" : "";
    }

    public synchronized int getIsForbid() {
        if (settingData == null || settingData.getUserInfoEntity() == null)
            return 0;
        return settingData.getUserInfoEntity().getIs_forbid();
    }

    public synchronized String getWapToken() {
        if (settingData == null || settingData.getUserInfoEntity() == null)
            return "";
        return settingData.getUserInfoEntity().getWapToken();
    }

    public synchronized int getIsJoinMeet() {
        if (settingData == null || settingData.getUserInfoEntity() == null)
            return 0;
        return settingData.getUserInfoEntity().getIs_join_meet();
    }

    /**
     * An empty list stands in when settingData, init/index or its white_domain block is missing;
     * otherwise the list held by white_domain is returned.
     */
    public synchronized List<InitIndexEntity.WhiteDomain.Confirm> getWhiteDomainConfirms() {
        if (settingData == null || settingData.getInitIndexEntity() == null || settingData.getInitIndexEntity().getWhite_domain() == null)
            return new ArrayList<>();
        return settingData.getInitIndexEntity().getWhite_domain().getConfirm();
    }

    /**
     * False when user info is missing.
     */
    public synchronized boolean getIsService() {
        if (settingData == null || settingData.getUserInfoEntity() == null)
            return false;
        return settingData.getUserInfoEntity().getIs_service();
    }

    public synchronized List<String> getWhiteDomainSilence() {
        if (settingData == null || settingData.getInitIndexEntity() == null || settingData.getInitIndexEntity().getWhite_domain() == null)
            return new ArrayList<>();
        return settingData.getInitIndexEntity().getWhite_domain().getSilence();
    }

    public synchronized int getJiaoyouMatchmakerType() {
        if (settingData == null || settingData.getInitIndexEntity() == null)
            return 0;
        return settingData.getInitIndexEntity().getJiaoyou_matchmaker_type();
    }

    /**
     * fetchSettings() treats true as nothing to fetch. Both halves must be present, the user info
     * must carry a non-empty third-app token and wap token, and init/index must have a
     * white_domain block. clearUserInfo() nulls the user half, which makes this false and forces
     * the next fetch to the network.
     */
    public synchronized boolean isWhiteDomainReady() {
        return settingData != null &&
                settingData.getInitIndexEntity() != null &&
                settingData.getUserInfoEntity() != null &&
                !TextUtils.isEmpty(settingData.getUserInfoEntity().getThird_app_token()) &&
                !TextUtils.isEmpty(settingData.getUserInfoEntity().getWapToken()) &&
                settingData.getInitIndexEntity().getWhite_domain() != null;
    }

    public synchronized String getMatchmakerServiceAvatar() {
        if (settingData == null || settingData.getInitIndexEntity() == null)
            return "";
        return settingData.getInitIndexEntity().getMatchmaker_service_avatar();
    }

    /**
     * True only when open_share_poster is exactly 1; any other value, or no init/index, gives
     * false. Takes no lock.
     */
    public boolean isSharePosterOpen() {
        return settingData != null && settingData.getInitIndexEntity() != null && settingData.getInitIndexEntity().getOpen_share_poster() == 1;
    }

    public synchronized int getMatchmakerServiceUid() {
        if (settingData == null || settingData.getInitIndexEntity() == null)
            return 0;
        return settingData.getInitIndexEntity().getMatchmaker_service_uid();
    }

    /**
     * 客服（红娘服务号）在聊天里的账号，即它的 uid；没有时为空串。
     */
    public synchronized String getServiceAccountId() {
        // Calls the locked getter from inside this locked method, which Java allows because the
        // monitor is re-entrant; e.g. uid 1234 becomes "1234".
        int uid = getMatchmakerServiceUid();
        return uid == 0 ? "" : String.valueOf(uid);
    }

    public synchronized int isRadarOpen() {
        if (settingData == null || settingData.getInitIndexEntity() == null)
            return 0;
        return settingData.getInitIndexEntity().getOpen_radar();
    }

    public synchronized String getMatchmakerServiceUsername() {
        if (settingData == null || settingData.getInitIndexEntity() == null)
            return "";
        return settingData.getInitIndexEntity().getMatchmaker_service_username();
    }

    /**
     * Unlike most flags this defaults to true when init/index is missing; with data present it is
     * true only for the value 1.
     */
    public synchronized boolean isFloorPublishDigFace() {
        if (settingData == null || settingData.getInitIndexEntity() == null)
            return true;
        return settingData.getInitIndexEntity().getIs_floor_publish_digFace() == 1;
    }

    /**
     * Turns configured hours into milliseconds, e.g. 2 gives 2 × 3,600,000 = 7,200,000; with no
     * init/index it returns 24 hours, 86,400,000 ms, which fits in int. The products are computed
     * in the getter's own type before widening to long, and the method takes no lock.
     */
    public long getLayerAdShowAgainMs() {
        if (settingData != null && settingData.getInitIndexEntity() != null) {
            return settingData.getInitIndexEntity().getLayer_ad_show_again_time() * 60 * 60 * 1000;
        }
        return 24 * 60 * 60 * 1000;
    }

    /**
     * Writes into the current user entity and does nothing when it is absent, so a token set
     * before the first fetch or after clearUserInfo() is not kept; a later applyUserInfo replaces
     * the entity and with it this value.
     */
    public synchronized void setThirdAppToken(String token) {
        if (settingData == null || settingData.getUserInfoEntity() == null)
            return;
        settingData.getUserInfoEntity().setThird_app_token(token);
    }

    public synchronized int getLoginStatus() {
        if (settingData == null || settingData.getUserInfoEntity() == null)
            return 0;
        return settingData.getUserInfoEntity().getLogin_status();
    }

    /**
     * Stores the switch as 1 or 0 in the current init/index entity only; it is a no-op without one
     * and is lost when a new init/index entity is applied.
     */
    public synchronized void setUseX5Core(boolean useX5Core) {
        if (settingData == null || settingData.getInitIndexEntity() == null)
            return;
        settingData.getInitIndexEntity().setUse_x5_core(useX5Core ? 1 : 0);
    }

    public synchronized String getMatchmakerWechatAccount() {
        if (settingData == null || settingData.getInitIndexEntity() == null)
            return "";
        return settingData.getInitIndexEntity().getMatchmaker_wechat_account();
    }

    /**
     * Applies init/index before user info. A null argument keeps the half already held, so this
     * can add or replace data but never remove it. Only a non-null init/index updates the shared
     * image-loader Referer header, which is skipped when img_referer is empty. Not synchronized.
     */
    public void applyEntities(@Nullable InitIndexEntity initIndexEntity, @Nullable UserInfoEntity userInfoEntity) {
        applyInitIndex(initIndexEntity);
        applyUserInfo(userInfoEntity);
        if (initIndexEntity != null) {
            String img_referer = initIndexEntity.getImg_referer();
            if (!TextUtils.isEmpty(img_referer)) {
                ImageLoader.INSTANCE.getHeaders().put("Referer", img_referer);
            }
            // site_gray is copied to the default MMKV store under is_grey, so it stays there even
            // after clearEntities() empties the in-memory copy.
            MMKV.defaultMMKV().putInt("is_grey", initIndexEntity.getSite_gray());
        }
    }

    public synchronized String getMatchmakerWechatQrcode() {
        if (settingData == null || settingData.getInitIndexEntity() == null)
            return "";
        return settingData.getInitIndexEntity().getMatchmaker_wechat_qrcorde();
    }

    /**
     * Creates an empty container on first use so later writes have a target; null input leaves any
     * existing init/index untouched, so removing it needs clearEntities().
     */
    public void applyInitIndex(InitIndexEntity initIndexEntity) {
        if (settingData == null) {
            settingData = new BaseSettingDataEntity();
        }
        if (initIndexEntity != null) {
            settingData.setInitIndexEntity(initIndexEntity);
        }
    }

    /**
     * Float size in MB, 0 when init/index is missing.
     */
    public synchronized float getImgCompressMaxFilesize() {
        return settingData != null && settingData.getInitIndexEntity() != null ? settingData.getInitIndexEntity().getImg_compress_max_filesize() : 0;
    }

    /**
     * Float concatenation prints a decimal point, so a limit of 5 reads as 5.0MB in the message
     * and a missing limit as 0.0MB.
     */
    public synchronized String getGifTooLargeMessage() {
        return "无法发送超过" + getImgCompressMaxFilesize() + "MB的Gif图片，请重新选择";
    }

    /**
     * Same pattern as applyInitIndex for the user half: the container is created if needed and
     * null input keeps the current user info.
     */
    public void applyUserInfo(UserInfoEntity userInfoEntity) {
        if (settingData == null) {
            settingData = new BaseSettingDataEntity();
        }
        if (userInfoEntity != null) {
            settingData.setUserInfoEntity(userInfoEntity);
        }
    }

    /**
     * Does nothing unless needUserRefresh is set, which refresh() does at most once per
     * REFRESH_INTERVAL_MS; the flag is cleared in onAfter, so later calls fetch nothing until
     * refresh() sets it again.
     */
    public final void refreshUserInfo() {
        if (needUserRefresh) {
            ApiClient.getInstance().createService(UserApi.class).getUserView(0).enqueue(new HttpCallback<BaseEntity<UserDataEntity>>() {
                @Override
                public void onSuc(BaseEntity<UserDataEntity> entity) {
                    // When is_avatar_verify is 1, old_avatar is copied over avatar, so old_avatar
                    // is both the value compared below and the one stored.
                    UserDataEntity dataEntity = entity.getData();
                    if (entity.getData().getIs_avatar_verify() == 1) {
                        dataEntity.setAvatar(dataEntity.getOld_avatar());
                    }
                    // The comparison must run before updateUserData overwrites the stored avatar,
                    // or it would compare the avatar with itself. The update event is posted only
                    // when the avatar has changed.
                    boolean isSame = dataEntity.getAvatar().equals(UserManager.getInstance().getAvatar());
                    UserManager.getInstance().updateUserData(dataEntity);
                    if (!isSame) {
                        UpdateUserInfoEvent event = new UpdateUserInfoEvent();
                        EventBusUtil.post(event);
                    }
                }

                // Non-success results and failures are ignored: nothing is stored and no event is
                // posted, so the user data kept by UserManager stays as it was.
                @Override
                public void onOtherRet(BaseEntity<UserDataEntity> entity, int ret) {

                }

                @Override
                public void onFail(Call<BaseEntity<UserDataEntity>> call, Throwable ex, int httpCode) {

                }

                @Override
                public void onAfter() {
                    // Reset so that refreshUserInfo() stays a no-op until refresh() next passes
                    // its interval check.
                    needUserRefresh = false;
                }
            });
        }
    }

    public synchronized int getAllowReplyLikeBan() {
        if (settingData == null || settingData.getUserInfoEntity() == null)
            return 0;
        return settingData.getUserInfoEntity().getAllow_reply_like_ban();
    }

    /**
     * Size in MB; 1024 (1 GB) when init/index is missing.
     */
    public synchronized int getVideoUploadMaxFilesize() {
        return settingData != null && settingData.getInitIndexEntity() != null ? settingData.getInitIndexEntity().getVideo_upload_max_filesize() : 1024;
    }

    /**
     * Drops only the user half and keeps init/index. With user info gone, isWhiteDomainReady() is
     * false, so the next fetchSettings() goes to the network.
     */
    public synchronized void clearUserInfo() {
        if (settingData != null) {
            settingData.setUserInfoEntity(null);
        }
        // also clear qiniu token
        QiNiuTokenProvider.INSTANCE.clearToken();
    }

    /**
     * Below 1024 the limit is shown in MB, e.g. 500 gives 500MB. From 1024 up it is divided by
     * 1024 and rounded half-up to two places, e.g. 1536 gives 1.50GB, and 1500 gives about 1.4648,
     * shown as 1.46GB.
     */
    public synchronized String getVideoTooLargeMessage() {
        if (getVideoUploadMaxFilesize() < 1024) {
            return "无法发送超过" + getVideoUploadMaxFilesize() + "MB的原视频，请重新选择";
        } else {
            // The float cast makes the division fractional; integer division would turn 1536 into
            // 1.
            BigDecimal b = new BigDecimal((float) getVideoUploadMaxFilesize() / 1024);
            return "无法发送超过" + b.setScale(2, RoundingMode.HALF_UP).toString() + "GB的原视频，请重新选择";
        }
    }

    /**
     * Unlike clearUserInfo, this nulls both halves but keeps the container object and leaves the
     * upload token alone; getters return their fallbacks until the next apply.
     */
    public synchronized void clearEntities() {
        if (settingData != null) {
            settingData.setInitIndexEntity(null);
            settingData.setUserInfoEntity(null);
        }
    }

    public synchronized int getOpenReward() {
        if (settingData == null || settingData.getInitIndexEntity() == null)
            return 0;
        return settingData.getInitIndexEntity().getOpen_reward();
    }

    /**
     * Site-wide admin account fields (uid, easemob account, icon, username) come from init/index,
     * while getIsAdmin reads the user half; the uid is 0 when init/index is missing.
     */
    public synchronized int getAdminUid() {
        return settingData != null && settingData.getInitIndexEntity() != null ? settingData.getInitIndexEntity().getAdmin_uid() : 0;
    }

    public synchronized int getOpenBuyGold() {
        if (settingData == null || settingData.getInitIndexEntity() == null)
            return 0;
        return settingData.getInitIndexEntity().getOpen_buy_gold();
    }

    public synchronized String getAdminEasemobAccount() {
        if (settingData == null || settingData.getInitIndexEntity() == null)
            return "";
        return settingData.getInitIndexEntity().getAdmin_easemob_account();
    }

    /**
     * True only when open_hide_poster_content is exactly 1; takes no lock.
     */
    public boolean isPosterContentHidden() {
        return settingData != null && settingData.getInitIndexEntity() != null && settingData.getInitIndexEntity().getOpen_hide_poster_content() == 1;
    }

    public synchronized String getAdminIcon() {
        if (settingData == null || settingData.getInitIndexEntity() == null)
            return "";
        return settingData.getInitIndexEntity().getAdmin_icon();
    }

    public synchronized int getOpenJiaoyouAdvanced() {
        if (settingData == null || settingData.getInitIndexEntity() == null)
            return 0;
        return settingData.getInitIndexEntity().getOpen_jiaoyou_advanced();
    }

    public synchronized String getAdminUsername() {
        if (settingData == null || settingData.getInitIndexEntity() == null)
            return "";
        return settingData.getInitIndexEntity().getAdmin_username();
    }

    public synchronized int getOpenNational() {
        if (settingData == null || settingData.getInitIndexEntity() == null)
            return 0;
        return settingData.getInitIndexEntity().getOpen_national();
    }

    /**
     * Builds a fresh list on each call. Every silence domain is included, but a confirm domain
     * only if the current uid's stored set in MMKV already holds it. E.g. silence [a], confirm [b,
     * c] and stored {c} give [a, c]. No de-duplication is done, so a domain found in both lists
     * appears twice.
     */
    public synchronized List<String> getAvailableWhiteDomains() {
        ArrayList<String> urls = new ArrayList<>();
        if (settingData != null && settingData.getInitIndexEntity() != null && settingData.getInitIndexEntity().getWhite_domain() != null && settingData.getInitIndexEntity().getWhite_domain().getSilence() != null) {
            urls.addAll(settingData.getInitIndexEntity().getWhite_domain().getSilence());
        }
        if (settingData != null && settingData.getInitIndexEntity() != null && settingData.getInitIndexEntity().getWhite_domain() != null && settingData.getInitIndexEntity().getWhite_domain().getConfirm() != null) {
            // The key includes the uid, so each account keeps its own confirmed set; a missing key
            // yields an empty set and no confirm domain is added.
            Set<String> domains = MMKV.defaultMMKV().getStringSet("has_confirm_list_" + UserManager.getInstance().getUid(), new HashSet<String>());
            for (InitIndexEntity.WhiteDomain.Confirm confirm : settingData.getInitIndexEntity().getWhite_domain().getConfirm()) {
                if (domains.contains(confirm.getDomain())) {
                    urls.add(confirm.getDomain());
                }
            }
        }
        return urls;
    }

    public synchronized int getOpenPay() {
        if (settingData == null || settingData.getInitIndexEntity() == null)
            return 0;
        return settingData.getInitIndexEntity().getOpen_pay();
    }

    /**
     * Defaults to 1 when user info is missing, unlike most int getters here; getOpenPhoneReg,
     * getAllowSideReplyDelete and getOpenSite also default to 1.
     */
    public synchronized int getAllowSideDelete() {
        if (settingData == null || settingData.getUserInfoEntity() == null)
            return 1;
        return settingData.getUserInfoEntity().getAllow_side_delete();
    }

    public synchronized int getOpenPhoneReg() {
        if (settingData == null || settingData.getInitIndexEntity() == null) {
            return 1;
        }
        return settingData.getInitIndexEntity().getOpen_phone_reg();
    }

    public synchronized int getAllowSideReplyDelete() {
        if (settingData == null || settingData.getUserInfoEntity() == null) {
            return 1;
        }
        return settingData.getUserInfoEntity().getAllow_side_reply_delete();
    }

    public synchronized int getOpenSite() {
        if (settingData == null || settingData.getInitIndexEntity() == null) {
            return 1;
        }
        return settingData.getInitIndexEntity().getOpen_site();
    }

    /**
     * Reports true to the listeners at once, with no request, when isWhiteDomainReady() holds.
     * Otherwise, under the class lock, it returns early if a request is already in flight; if not,
     * it sets requesting and starts both requests.
     */
    public final void fetchSettings() {
        if (isWhiteDomainReady()) {
            listeners.notifyResult(true);
        } else {
            synchronized (SettingManager.class) {
                if (requesting)
                    return;
                requesting = true;
                // Both requests pass through the same result handler and scheduler transformers;
                // the user request sends the device token obtained from UmengHelper.
                Flowable<InitIndexEntity> initFlowable = ApiClient.getInstance()
                        .createRxService(InitApi.class)
                        .getInitIndex()
                        .compose(RxResultHelper.handleResult())
                        .compose(RxSchedulers.applySchedulers());
                Flowable<UserInfoEntity> userFlowable = ApiClient.getInstance()
                        .createRxService(UserApi.class)
                        .getToken(UmengHelper.INSTANCE.getDeviceToken())
                        .compose(RxResultHelper.handleResult())
                        .compose(RxSchedulers.applySchedulers());
                // zip emits only after both requests have produced a value, and pairs them into a
                // new container. An error from either one ends the zipped stream, so a single half
                // is never stored on its own.
                Flowable.zip(
                        initFlowable,
                        userFlowable,
                        new BiFunction<InitIndexEntity, UserInfoEntity, BaseSettingDataEntity>() {
                            @Override
                            public BaseSettingDataEntity apply(InitIndexEntity initIndexEntity, UserInfoEntity userInfoEntity) throws Exception {
                                BaseSettingDataEntity entity = new BaseSettingDataEntity();
                                entity.setInitIndexEntity(initIndexEntity);
                                entity.setUserInfoEntity(userInfoEntity);
                                return entity;
                            }
                        })
                        .subscribe(new RxCallback<BaseSettingDataEntity>() {
                            @Override
                            public void onSuccess(BaseSettingDataEntity dataEntity) {
                                LogUtil.debug("hihihi-->onSuccess");
                                if (getSettingData() == null) {
                                    setSettingData(new BaseSettingDataEntity());
                                }
                                // Stores both halves through applyEntities, so the Referer header
                                // and the is_grey value are also updated before listeners hear of
                                // success.
                                applyEntities(dataEntity.getInitIndexEntity(), dataEntity.getUserInfoEntity());
                                listeners.notifyResult(true);
                                // Only a login_status of 1 asks for a profile refresh, and
                                // refreshUserInfo() still does nothing unless refresh() set
                                // needUserRefresh.
                                if (dataEntity.getUserInfoEntity().getLogin_status() == 1) {
                                    refreshUserInfo();
                                }
                                // Persists the new search_mode under last_search_mode after the
                                // listeners have been told.
                                PreferenceHelper.getInstance().putInt("last_search_mode", dataEntity.getInitIndexEntity().getSearch_mode());
                            }

                            @Override
                            public void onAfter() {
                                // Clearing requesting lets the next fetchSettings() start a
                                // request; until then, calls that fail the readiness check return
                                // early.
                                requesting = false;
                            }

                            @Override
                            public void onFail(Throwable ex, int code) {
                                // Both failure paths report false and leave the held settings
                                // unchanged.
                                listeners.notifyResult(false);
                            }

                            @Override
                            public void onOtherRet(BaseEntity result, int code) {
                                listeners.notifyResult(false);
                            }
                        });
            }
        }
    }

    public synchronized int getPackageShareStatus() {
        return settingData != null && settingData.getInitIndexEntity() != null ? settingData.getInitIndexEntity().getPackage_share_status() : 0;
    }

    /**
     * 20 when init/index is missing.
     */
    public synchronized int getBbsUploadNum() {
        return settingData != null && settingData.getInitIndexEntity() != null ? settingData.getInitIndexEntity().getBbs_upload_num() : 20;
    }

    /**
     * A new empty entity, not null, when user info is missing; with user info present, the
     * entity's own phone_limit is returned.
     */
    public synchronized PhoneLimitEntity getPhoneLimit() {
        if (settingData == null || settingData.getUserInfoEntity() == null) {
            return new PhoneLimitEntity();
        }
        return settingData.getUserInfoEntity().getPhone_limit();
    }

    public synchronized String getBbsPostTip() {
        return settingData != null && settingData.getInitIndexEntity() != null ? settingData.getInitIndexEntity().getBbs_post_tip() : "";
    }

    public synchronized int getPublishMode() {
        return settingData != null && settingData.getInitIndexEntity() != null ? settingData.getInitIndexEntity().getPublish_mode() : 0;
    }

    public synchronized int getChatGroupCreate() {
        return settingData != null && settingData.getInitIndexEntity() != null ? settingData.getInitIndexEntity().getChat_group_create() : 0;
    }

    /**
     * Empty list when init/index is missing.
     */
    public synchronized List<String> getQualityCertImages() {
        if (settingData == null || settingData.getInitIndexEntity() == null)
            return new ArrayList<>();
        return settingData.getInitIndexEntity().getQuality_cert_images();
    }

    public synchronized String getCloseSiteTip() {
        return settingData != null && settingData.getInitIndexEntity() != null ? settingData.getInitIndexEntity().getClose_site_tip() : "";
    }

    public synchronized String getRedPackageRankUrl() {
        return settingData != null && settingData.getInitIndexEntity() != null ? settingData.getInitIndexEntity().getRed_package_rank_url() : "";
    }

    public synchronized int getCreateSideNeedTag() {
        return settingData != null && settingData.getInitIndexEntity() != null ? settingData.getInitIndexEntity().getCreate_side_need_tag() : 0;
    }

    /**
     * 1 when the Pai post menu offers tag management (init/index side_tag_switch).
     */
    public synchronized int getSideTagSwitch() {
        return settingData != null && settingData.getInitIndexEntity() != null ? settingData.getInitIndexEntity().getSide_tag_switch() : 0;
    }

    public synchronized String getRenameCardUrl() {
        return settingData != null && settingData.getInitIndexEntity() != null ? settingData.getInitIndexEntity().getRename_card_url() + "" : "";
    }

    /**
     * Adds the listener before fetching, so it hears this fetch's result, including the immediate
     * true when settings are already ready. lastRefreshTime starts at 0, so the first call passes
     * the interval check: it clears user info, records the time and sets needUserRefresh. After
     * that, the check passes again only once more than 10,800,000 ms (3 hours) have gone by.
     */
    public void refresh(@NonNull BaseSettingListener listener) {
        this.listeners.add(listener);
        // 用户信息自动刷新间隔
        if (System.currentTimeMillis() - lastRefreshTime > REFRESH_INTERVAL_MS) {
            // Clearing user info makes isWhiteDomainReady() false, so the fetchSettings() call
            // below must go to the network rather than answer from memory.
            clearUserInfo();
            lastRefreshTime = System.currentTimeMillis();
            needUserRefresh = true;
        }
        // 配置信息请求
        fetchSettings();
    }

    public synchronized String getReplyBanTip() {
        return settingData != null && settingData.getInitIndexEntity() != null ? settingData.getInitIndexEntity().getReply_ban_tip() : "";
    }

    public synchronized String getDefaultFeedbackDirect() {
        return settingData != null && settingData.getInitIndexEntity() != null ? settingData.getInitIndexEntity().getDefault_feedback_direct() + "" : "";
    }

    public synchronized String getRetrievePasswordTip() {
        return settingData != null && settingData.getInitIndexEntity() != null ? settingData.getInitIndexEntity().getRetrieve_password_tip() : "";
    }

    /**
     * Falls back to the text "0", not an empty string.
     */
    public synchronized String getDefaultFid() {
        return settingData != null && settingData.getInitIndexEntity() != null ? settingData.getInitIndexEntity().getDefault_fid() + "" : "0";
    }

    /**
     * Falls back to 1 when init/index is missing; fetchSettings also saves this field under
     * last_search_mode.
     */
    public synchronized int getSearchMode() {
        return settingData != null && settingData.getInitIndexEntity() != null ? settingData.getInitIndexEntity().getSearch_mode() : 1;
    }

    public synchronized int getDefaultFidIssort() {
        return settingData != null && settingData.getInitIndexEntity() != null ? settingData.getInitIndexEntity().getDefault_fid_issort() : 0;
    }

    /**
     * Reads the same field as getSearchUrl, but passes it through + "" like the other text
     * getters.
     */
    public synchronized String getSearchUrlText() {
        return settingData != null && settingData.getInitIndexEntity() != null ? settingData.getInitIndexEntity().getSearch_url() + "" : "";
    }
}
