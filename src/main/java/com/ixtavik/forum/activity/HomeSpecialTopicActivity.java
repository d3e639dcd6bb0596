/*
 * Shows one special topic, identified by the sid taken from a view intent's query string or from
 * an int extra, and decides whether to show its ads before mounting the topic fragment. getAdData
 * fetches the topic's ad config. From that, showAdFor either shows a full-screen ad or goes
 * straight to showGlobalAd for the index ad. After the full ad closes, AdCloseCallBack either
 * calls showGlobalAd directly or leaves it to onResume. The index ad is throttled per topic by a
 * read record stored under the topic tag. Bus events set the title and share button (ModuleEvent)
 * or re-arm the full ad and refetch (ReloadEvent).
 */
package com.ixtavik.forum.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.alibaba.fastjson.JSON;
import com.ixtavik.forum.MyApplication;
import com.ixtavik.forum.R;
import com.ixtavik.forum.fragment.home.HomeSpecialTopicFragment;
import com.ixtavik.forum.newforum.widget.FullAdWeight;
import com.ixtavik.forum.wedgit.specialtopic.SpecialTopicSharePostDialog;
import com.ixtavik.forum.base.BaseActivity;
import com.ixtavik.forum.base.BaseLazyFragment;
import com.qianfanyun.base.entity.BaseEntity;
import com.qianfanyun.base.entity.QfAdEntity;
import com.qianfanyun.base.entity.TopicAdEntity;
import com.qianfanyun.base.entity.cloudad.AdContentEntity;
import com.qianfanyun.base.entity.cloudad.SmartCloudAdEntity;
import com.qianfanyun.base.entity.forum.ForumPlateShareEntity;
import com.qianfanyun.base.entity.gdt.GdtAdEntity;
import com.qianfanyun.base.entity.infoflowmodule.base.ModuleDataEntity;
import com.qianfanyun.base.entity.webview.LocalShareEntity;
import com.qianfanyun.base.entity.webview.ShareEntity;
import com.qianfanyun.base.util.AdUtil;
import com.wangjing.dbhelper.model.NewReadEntify;
import com.wangjing.utilslibrary.ActivityStack;

import app.api2.HomeApi;
import app.draft.store.DraftRepository;
import event.ModuleEvent;
import event.ReloadEvent;
import app.setting.SettingManager;
import app.share.dialog.ShareDialog;

import task.TimeUtil;

import http.HttpCallback;

import java.util.Date;

import net.ApiClient;

import retrofit2.Call;

import json.JsonUtil;

import listener.ShareListener;

public class HomeSpecialTopicActivity extends BaseActivity {
    private Toolbar toolbar;
    private TextView titleView;
    private boolean goToMain = false;
    private int specialTopicId;
    TopicAdEntity topicAd;

    private RelativeLayout shareLayout;
    public static final String TAG = "HomeSpecialTopicActivit";
    private ShareDialog shareDialog;
    QfAdEntity qfAd = null, cloudAd = null;
    GdtAdEntity gdtAd = null;
    /**
     * Static, so these flags are shared by every instance of this screen and outlive any one of
     * them; needShowFullAd is cleared once a full ad is shown and set again only by a ReloadEvent.
     */
    public static boolean needShowFullAd = true, needShowGloadAd = false;
    /**
     * Set by AdCloseCallBack.gotoWebView; read by AdCloseCallBack.next and onResume to move the
     * index ad until this screen resumes.
     */
    boolean webViewOpened;

    @Override
    public void init(Bundle bundle) {
        setContentView(R.layout.activity_home_special_topic);
        MyApplication.getBus().register(this);

        if (getIntent() != null) {
            goToMain = getIntent().getBooleanExtra("isGoToMain", false);
            // A view intent overrides the isGoToMain extra: back goes to the main screen only when
            // this activity is the root of its task.
            if (Intent.ACTION_VIEW.equals(getIntent().getAction())) {
                if (isTaskRoot()) {
                    goToMain = true;
                } else {
                    goToMain = false;
                }
                Uri uri = getIntent().getData();

                if (uri != null) {
                    // If the sid parameter is missing or not a number, parseInt throws
                    // NumberFormatException, which is caught, so specialTopicId stays 0.
                    try {
                        specialTopicId = Integer.parseInt(uri.getQueryParameter("sid"));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

            } else {
                specialTopicId = getIntent().getIntExtra("sid", 0);
            }

        }
        // The index ad is shown when this topic has no read record, or when the record is older
        // than the configured interval. For example, with an interval of 3600000 ms and a record
        // 4000000 ms old, diffTime exceeds it and needShowGloadAd becomes true.
        NewReadEntify readEntify = DraftRepository.getNewReadByTag("专题" + specialTopicId);
        if (readEntify == null) needShowGloadAd = true;
        else {
            Date nowTime = new Date();
            long diffTime = nowTime.getTime() - readEntify.time;
            if (diffTime > SettingManager.getInstance().getSubjectStartAdShowAgainMs()) {
                needShowGloadAd = true;
            } else {
                needShowGloadAd = false;
            }
        }
        initView();
    }

    private void initView() {
        setSlidrCanBackIsGoMain(goToMain, R.id.home_special_topicLayout);
        toolbar = findViewById(R.id.toolbar);
        shareLayout = findViewById(R.id.rl_share);
        titleView = findViewById(R.id.tv_toolbar_title);
        setBaseBackToolbar(toolbar, "", goToMain);
        setUniversalTitle(titleView);
        shareLayout.setVisibility(View.INVISIBLE);
        getAdData();
    }

    public void getAdData() {
        // The response is handled asynchronously; onSuc stores topicAd and starts the ad flow,
        // while the content fragment is mounted from onAfter instead of onSuc.
        ApiClient.getInstance().create(HomeApi.class).getSubjectIndexAds(specialTopicId).enqueue(new HttpCallback<BaseEntity<TopicAdEntity>>() {
            @Override
            public void onSuc(BaseEntity<TopicAdEntity> data) {
                topicAd = data.getData();
                showAdFor(topicAd);
            }

            @Override
            public void onAfter() {
                // Lazy loading is turned off so the fragment loads as soon as it is attached as
                // the root fragment.
                BaseLazyFragment fragment = HomeSpecialTopicFragment.newInstance(0, 0, specialTopicId, false, null);
                fragment.setLazyLoadEnabled(false);
                loadRootFragment(R.id.fl_content, fragment);
            }

            @Override
            public void onOtherRet(BaseEntity<TopicAdEntity> data, int ret) {

            }

            @Override
            public void onFail(Call<BaseEntity<TopicAdEntity>> call, Throwable t, int ret) {

            }
        });
    }

    private void showAdFor(TopicAdEntity ad) {
        // A missing open entry or an already-shown full ad skips straight to the index ad;
        // otherwise the index ad waits for the full ad's close callback.
        if (ad.getOpen() == null || !needShowFullAd) {
            showGlobalAd();
        } else {
            showFullAd();
        }
    }

    public void showFullAd() {
        FullAdWeight fullAdWeight = new FullAdWeight(mContext);
        // The ad view is attached to the content view of the activity on top of ActivityStack, and
        // the callback gets that same group so it can remove the view later.
        ViewGroup content = ActivityStack.getTopActivity().findViewById(android.R.id.content);
        content.addView(fullAdWeight);
        // The callback is set before showAd so that gotoWebView and next reach AdCloseCallBack for
        // this view.
        fullAdWeight.setCallBack(new AdCloseCallBack(this, content, fullAdWeight));
        fullAdWeight.showAd(topicAd.getOpen());
        needShowFullAd = false;

    }

    /**
     * Always answers false to the base class; this screen shows its index ad through showGlobalAd
     * instead.
     */
    @Override
    public boolean shouldShowGlobalAd() {
        return false;
    }


    /**
     * Reached from showAdFor, from AdCloseCallBack.next and from onResume. It returns early when
     * the config has no index entry or the read throttle says not to show. Each type parses the
     * index data into its own entity and fills one of qfAd, cloudAd or gdtAd. Those fields keep
     * values from earlier calls, so setAdContent receives whatever is currently stored.
     */
    public void showGlobalAd() {
        if (topicAd.index == null || !needShowGloadAd) {
            return;
        }
        if (topicAd.index != null) {
            switch (topicAd.index.getType()) {
                case 510:
                    // the smart cloud ad is shown from the loader's callbacks
                    SmartCloudAdEntity smartCloudAdEntity = JsonUtil.parse(topicAd.index.getData(), SmartCloudAdEntity.class);
                    // A position type of 0 skips loading entirely, so no read record is saved and
                    // setAdContent is not called for this visit.
                    if (smartCloudAdEntity != null && smartCloudAdEntity.getPosition_type() != 0) {
                        AdUtil.adLoader.loadAd(smartCloudAdEntity.getPosition_type(), 1, new AdUtil.AdLoadCallback() {
                            @Override
                            public void loadFail() {

                            }

                            @Override
                            public void loadEmpty() {
                                gdtAd = null;
                                DraftRepository.saveNewRead("专题" + specialTopicId);
                                setAdContent(qfAd, cloudAd, gdtAd);
                            }

                            @Override
                            public void update(AdContentEntity adContentEntity) {
                                // Content with an image show type of 0 is ignored, and the read
                                // record is only saved once a converted ad exists.
                                if (adContentEntity != null && adContentEntity.getImg_show_type() != 0) {
                                    cloudAd = AdUtil.adLoader.toQfAdEntity(smartCloudAdEntity, adContentEntity);
                                    if (cloudAd != null) {
                                        cloudAd.setAdContentType(1);//1:表示来自智能云
                                    }
                                    if (cloudAd != null) {
                                        DraftRepository.saveNewRead("专题" + specialTopicId);
                                        setAdContent(qfAd, cloudAd, gdtAd);
                                    }
                                }
                            }
                        });
                    }
                    break;
                case 500://云广告
                    QfAdEntity qfAdEntity = JsonUtil.parse(topicAd.index.getData(), QfAdEntity.class);
                    // Only an entity with at least one non-null first attachment, inside its start
                    // and expire window, is kept; the read record is saved even when it is
                    // rejected.
                    if (qfAdEntity != null && qfAdEntity.getAttach() != null && qfAdEntity.getAttach().size() > 0 && qfAdEntity.getAttach().get(0) != null) {
                        if (TimeUtil.isInTimeRange(qfAdEntity.getStart_at(), qfAdEntity.getExpire_at())) {
                            qfAd = qfAdEntity;
                        }
                    }
                    DraftRepository.saveNewRead("专题" + specialTopicId);
                    setAdContent(qfAd, cloudAd, gdtAd);
                    break;
                case 501://广点通广告
                    GdtAdEntity gdtAdEntity = JsonUtil.parse(topicAd.index.getData(), GdtAdEntity.class);
                    // Both the Android ad id and media id must be non-empty for the entity to be
                    // kept.
                    if (gdtAdEntity != null && !TextUtils.isEmpty(gdtAdEntity.getAndroid_ad_id()) && !TextUtils.isEmpty(gdtAdEntity.getAndroid_media_id())) {
                        gdtAd = gdtAdEntity;
                    }
                    DraftRepository.saveNewRead("专题" + specialTopicId);
                    setAdContent(qfAd, cloudAd, gdtAd);
                    break;

                default:
                    // Unknown types still save the read record, so the throttle applies to them as
                    // well.
                    DraftRepository.saveNewRead("专题" + specialTopicId);
                    setAdContent(qfAd, cloudAd, gdtAd);
                    break;
            }

        }

    }

    @Override
    public void setAppTheme() {
    }

    @Override
    public void onBackPressed() {
        // goToMain comes from the intent in init, so a screen opened as a task root from a link
        // returns to the main screen instead of just closing.
        if (goToMain) {
            finishAndGoToMain();
        } else finish();

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistering here matches the registration in init, so a destroyed screen no longer
        // receives ModuleEvent or ReloadEvent.
        MyApplication.getBus().unregister(this);
    }


    /**
     * Uses the module's ext name as the toolbar title when it is non-empty, and shows the share
     * button only when ext has share data.
     */
    public void onEvent(ModuleEvent event) {
        final ModuleDataEntity.DataEntity data = event.getData();
        final ForumPlateShareEntity share = data.getExt().getShare();
        if (!TextUtils.isEmpty(data.getExt().getName())) {
            setBaseBackToolbar(toolbar, data.getExt().getName());
        }
        if (share != null) {
            shareLayout.setVisibility(View.VISIBLE);
            shareLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The dialog is built once and reused; the share entity is rebuilt on every
                    // click from the share data captured for this event.
                    if (shareDialog == null) {
                        ShareDialog.Builder builder = new ShareDialog.Builder(mContext, 5);
                        // Poster making is enabled only when isHidePoster is 0.
                        builder.withMakePoster(share.getIsHidePoster() == 0 ? true : false);
                        shareDialog = builder.build();
                    }

                    final ShareEntity entity = new ShareEntity(specialTopicId + "", share.getTitle(), share.getUrl(),
                            share.getDescription(), share.getImage(), 5, 0, 0, 1, share.getDirect());
                    LocalShareEntity localShareEntity = new LocalShareEntity(share.getUrl(), null);
                    shareDialog.shareWithLocal(entity, localShareEntity, null);
                    shareDialog.setCallBack(new ShareListener() {
                        @Override
                        public void onPostShare() {
                            SpecialTopicSharePostDialog dialog = new SpecialTopicSharePostDialog();
                            // The JSON round trip gives the post dialog its own copy of the module
                            // data rather than the event's object.
                            ModuleDataEntity.DataEntity shareData = JSON.parseObject(JSON.toJSONString(data), ModuleDataEntity.DataEntity.class);
                            dialog.show((BaseActivity) ActivityStack.getTopActivity(), entity, shareData);
                        }
                    });

                }
            });
        }
    }


    public void onEvent(ReloadEvent event) {
        // Re-arming the shared flag lets the refetched config show its full-screen ad again.
        needShowFullAd = true;
        getAdData();
    }


    @Override
    public void onResume() {
        super.onResume();
        // Covers the case where AdCloseCallBack.next deferred the index ad because a web view was
        // opened from the full ad.
        if (webViewOpened)
            showGlobalAd();
    }

}
