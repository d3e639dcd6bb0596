/*
 * Lists the current user's saved video posts whose state is 1 or 2 and whose video file still
 * exists, and shows compress and upload progress for each. init() loads these rows from the
 * publish database into the adapter, then binds UpLoadService, which receives this activity as its
 * callback once connected. Each service callback is relayed to the UI thread and updates the
 * adapter row with the matching id. When an upload finishes its row is removed, and the screen
 * closes after the last one. The service is unbound in onDestroy().
 */
package com.ixtavik.forum.activity.Pai;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.IBinder;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixtavik.forum.R;
import com.ixtavik.forum.activity.Pai.adapter.UploadVideoAdapter;
import com.ixtavik.forum.service.UpLoadService;
import com.greendao.Pai_PublishEntityDao;
import com.ixtavik.forum.base.BaseActivity;
import com.qianfanyun.base.entity.infoflowmodule.base.ModuleDataEntity;
import com.qianfanyun.base.entity.pai.Pai_PublishSuccessEntity;
import com.qianfanyun.base.entity.video.VideoUploadStateEntity;
import com.wangjing.dbhelper.model.Pai_PublishEntity;
import com.wangjing.utilslibrary.LogUtil;
import com.wangjing.utilslibrary.video.VideoUtils;

import java.util.ArrayList;
import java.util.List;

import app.dao.DaoProvider;

import files.FileDeleter;
import bd.FileSizeUtils;

import task.TimeUtil;

import session.UserManager;

public class UploadVideoActivity extends BaseActivity implements UpLoadService.UploadCallback, View.OnClickListener {
    private UploadVideoAdapter adapter;
    /**
     * Rows handed to the adapter, created lazily in getData(); each entry's id is the publish
     * entity's database id.
     */
    private List<VideoUploadStateEntity> videoList;
    /**
     * Set in onServiceConnected(); stays null until the bind completes.
     */
    private UpLoadService.LocalBinder uploadBinder;
    @BindView(R.id.btn_finish)
    RelativeLayout btnFinish;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    @Override
    public void init(Bundle savedInstanceState) {
        setContentView(R.layout.activity_upload_video);
        ButterKnife.bind(this);
        setSlideBack();
        // initView() must run before getData(), which passes the rows to the adapter that
        // initView() creates.
        initView();
        getData();
        // Bound last, so the list is already filled before any service callback can update it.
        bindUploadService();
    }

    private void initView() {
        adapter = new UploadVideoAdapter(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        btnFinish.setOnClickListener(this);
    }

    @Override
    public void setAppTheme() {

    }

    private void getData() {
        // Loads only this user's publish rows, highest id first, which sets the order of the list.
        List<Pai_PublishEntity> pai_publishList = DaoProvider.getPaiPublishHelper().queryBuilder()
                .where(Pai_PublishEntityDao.Properties.Uid.eq(UserManager.getInstance().getUid()))
                .orderDesc(Pai_PublishEntityDao.Properties.Id).list();
        LogUtil.log("pai_publishList size====>" + pai_publishList.size());
        if (videoList == null) {
            videoList = new ArrayList<>();
        }
        // A row is kept only when it has a video, its state is 1 or 2, and the file at its stored
        // path still exists; anything else is skipped, so no matches gives an empty list.
        for (Pai_PublishEntity entity : pai_publishList) {
            if (entity.getVideo() != null) {
                if (entity.getState() == 1 || entity.getState() == 2) {
                    if (FileDeleter.isFileExists(entity.getPublishVideoEntity().getUrl())) {
                        // The duration is read from the file in milliseconds and formatted as
                        // mm:ss; both progress values start at 0 until the service reports.
                        int durationMs = VideoUtils.getVideoDuration(entity.getPublishVideoEntity().getUrl());
                        VideoUploadStateEntity videoUploadStateEntity = new VideoUploadStateEntity();
                        videoUploadStateEntity.setId(entity.getId());
                        videoUploadStateEntity.setPath(entity.getPublishVideoEntity().getUrl());
                        videoUploadStateEntity.setCompressProgress(0);
                        videoUploadStateEntity.setUploadProgress(0);
                        videoUploadStateEntity.setState(entity.getState());
                        videoUploadStateEntity.setDuration(TimeUtil.formatTime((long) durationMs, "mm:ss"));
                        videoUploadStateEntity.setFileSize(FileSizeUtils.getFileSize(entity.getPublishVideoEntity().getUrl(), 2));
                        videoList.add(videoUploadStateEntity);
                    }
                }
            }
        }
        adapter.setData(videoList);
    }

    private void bindUploadService() {
        Intent intent = new Intent(UploadVideoActivity.this, UpLoadService.class);
        // BIND_AUTO_CREATE creates the service if needed; the connection result arrives later
        // through connection.
        bindService(intent, connection, Context.BIND_AUTO_CREATE);
    }

    /**
     * Stores the binder and registers this activity as the service's callback.
     */
    ServiceConnection connection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            uploadBinder = (UpLoadService.LocalBinder) service;
            // Registering here is the earliest point at which the service instance can be reached.
            uploadBinder.getService().setUploadCallback(UploadVideoActivity.this);
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
        }
    };

    @Override
    public void onBackPressed() {
        this.finish();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the bind in init(); once unbound, the service may be destroyed unless it was
        // also started or has other clients.
        unbindService(connection);
    }

    @Override
    public void onVideoCompressStart(final long id) {
        // Service callbacks go through runOnUiThread so the adapter and RecyclerView change only
        // on the UI thread, whatever thread the service calls from.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                LogUtil.log("id===>" + id + "  onVideoCompressStart");
                adapter.markCompressing(id);
            }
        });

    }

    @Override
    public void onVideoCompressProgress(final long id, final double progress) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                LogUtil.log("id===>" + id + "compress progress====>" + progress);
                adapter.updateCompressProgress(id, progress);
            }
        });

    }

    @Override
    public void onVideoCompressFinish(final long id) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Only logs; no row is updated at this step.
                LogUtil.log("id===>" + id + "  onVideoCompressFinish");
            }
        });

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_finish:
                // The close button and the back key both just finish the activity.
                finish();
                break;
            default:
                break;
        }

    }

    @Override
    public void onDataReturn(ModuleDataEntity.DataEntity data) {

    }

    @Override
    public void onPublishSuccess(Pai_PublishSuccessEntity.DataEntity dataEntity) {

    }

    @Override
    public void onPublishFailure() {

    }

    @Override
    public void onVideoUploadProgress(final long id, final double uploadedSize) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                adapter.updateUploadProgress(id, uploadedSize);
                LogUtil.log("id===>" + id + "  onVideoUploadProgress===>" + uploadedSize);
            }
        });

    }

    @Override
    public void onVideoUploadStart(final long id, final double fileSize) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Passes the size reported for this upload to the row with this id.
                adapter.updateFileSize(id, fileSize);
                LogUtil.log("id===>" + id + "  onVideoUploadStart");
            }
        });

    }

    @Override
    public void onVideoUploadFinish(final long id) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                LogUtil.log("id===>" + id + "  onVideoUploadFinish");
                // Removes the finished row; when none remain, the screen closes on its own instead
                // of showing an empty list.
                adapter.removeById(id);
                if ((adapter.getVideos().size() <= 0)) {
                    finish();
                }
            }
        });

    }
}
