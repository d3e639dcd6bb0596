/*
 * Measures how long a post stays on screen and queues those visits for batch reporting. start
 * stamps a new PreviewEntity and schedules a self-reposting one-second tick on the main thread.
 * stop cancels the tick, copies the count into duration and stores the entity through
 * DraftRepository when the user is logged in. upload later sends every stored preview as one JSON
 * array. start and stop share the singleton's fields, so they are meant to be paired for each
 * visit.
 */
package com.ixtavik.forum.util;

import com.alibaba.fastjson.JSON;
import com.qianfanyun.base.entity.BaseEntity;
import com.wangjing.dbhelper.model.PreviewEntity;
import com.wangjing.utilslibrary.LogUtil;
import com.wangjing.utilslibrary.MainThreadExecutor;
import app.draft.store.DraftRepository;
import app.api2.ForumApi;
import http.HttpCallback;
import net.ApiClient;
import retrofit2.Call;
import session.UserManager;

import java.util.Date;
import java.util.List;

/**
 * 浏览预览跟踪器
 * 跟踪用户对帖子的浏览时长，批量上报服务器
 */
public class BrowsePreviewTracker {
    public static BrowsePreviewTracker instance;

    public PreviewEntity previewEntity;
    /**
     * Counts completed ticks, so a visit stopped after 2.7 seconds records 2.
     */
    public int elapsedSeconds = 0;
    public Runnable tickRunnable;

    public static synchronized BrowsePreviewTracker getInstance() {
        if (instance == null) {
            instance = new BrowsePreviewTracker();
        }
        return instance;
    }

    public void start(int source, int sourceId, int fid) {
        elapsedSeconds = 0;
        previewEntity = new PreviewEntity();
        // Whole epoch seconds.
        previewEntity.timeline = new Date().getTime() / 1000;
        previewEntity.fid = fid;
        previewEntity.source = source;
        previewEntity.source_id = sourceId;
        previewEntity.uid = UserManager.getInstance().getUid();
        // Cancels a tick left over from an unstopped earlier visit, so two counters never
        // increment at once.
        if (tickRunnable != null) {
            MainThreadExecutor.getInstance().removeCallbacks(tickRunnable);
        }
        tickRunnable = new Runnable() {
            @Override
            public void run() {
                elapsedSeconds++;
                MainThreadExecutor.getInstance().postDelayed(tickRunnable, 1000);
            }
        };
        MainThreadExecutor.getInstance().postDelayed(tickRunnable, 1000);
    }

    public void stop() {
        if (tickRunnable != null) {
            MainThreadExecutor.getInstance().removeCallbacks(tickRunnable);
        }
        if (previewEntity != null) {
            previewEntity.duration = elapsedSeconds;
        }
        if (UserManager.getInstance().isLogin()) {
            DraftRepository.savePreview(previewEntity);
        }
    }

    public void upload() {
        List<PreviewEntity> previews = DraftRepository.getPreviews();
        if (previews.size() > 0 && UserManager.getInstance().isLogin()) {
            String json = JSON.toJSONString(previews);
            ForumApi apiService = ApiClient.getInstance().create(ForumApi.class);
            apiService.getViewCounts(json).enqueue(new HttpCallback<BaseEntity<String>>() {
                @Override
                public void onSuc(BaseEntity<String> entity) {
                    // Only success clears storage; the empty failure callbacks leave the previews
                    // in place for the next upload.
                    DraftRepository.clearPreviews();
                    LogUtil.info("上传返回数据" + entity.getData());
                }

                @Override
                public void onFail(Call<BaseEntity<String>> call, Throwable t, int status) {
                }

                @Override
                public void onAfter() {
                }

                @Override
                public void onOtherRet(BaseEntity<String> entity, int status) {
                }
            });
        }
    }
}
