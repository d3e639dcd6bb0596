/*
 * Shows the per-file state of one upload task in a list and keeps it current by polling. The
 * caller stores the task in the static uploadTaskGroup through naveToActivity. init then registers
 * on the application bus, builds the adapter over allFileUploadTasks, loads the files once and
 * starts a handler loop that reloads them every three seconds. reloadFiles copies the task's files
 * into that same list and notifies the adapter, which renders each row from its upload state.
 * onDestroy stops the loop and leaves the bus, and either bus event carrying this task's id closes
 * the screen.
 */
package com.ixtavik.forum.activity.My;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import bd.FileSizeUtils;


import com.ixtavik.forum.MyApplication;
import com.ixtavik.forum.R;
import com.qianfanyun.base.BaseView;
import com.ixtavik.forum.base.BaseActivity;
import com.qianfanyun.base.entity.photo.FileEntity;
import com.qianfanyun.qfui.recycleview.adapter.BaseQuickAdapter;

import event.RefreshEvent;

import event.UploadTaskEvent;

import app.upload.UploadTask;

import image2.ImageLoader;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.Format;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

public class UploadFileDetailActivity extends BaseActivity {

    public RecyclerView recyclerView;
    public RelativeLayout finishLayout;
    public BaseQuickAdapter adapter;
    public List<FileEntity> allFileUploadTasks = new ArrayList<>();
    public Handler handler;
    public Runnable refreshRunnable;
    /**
     * Set by naveToActivity rather than passed in the Intent, and shared by every instance of this
     * screen. It must be non-null before init runs, since reloadFiles and both onEvent methods
     * dereference it.
     */
    public static UploadTask uploadTaskGroup;


    @Override
    public void setAppTheme() {

    }

    @Override
    public void init(Bundle savedInstanceState) {
        // Registered here and unregistered in onDestroy, so the onEvent methods only receive
        // events while the screen exists.
        MyApplication.getBus().register(this);
        setContentView(R.layout.activity_upload_file_detail);
        recyclerView = findViewById(R.id.rv_list);
        finishLayout = findViewById(R.id.rl_finish);
        finishLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        // The adapter keeps a reference to allFileUploadTasks, so reloadFiles refills that list in
        // place rather than replacing it.
        adapter = new BaseQuickAdapter<FileEntity, BaseView>(R.layout.item_my_draft_uploading_detail, allFileUploadTasks) {
            @Override
            public void convert(@NonNull BaseView helper, FileEntity item) {
                ImageView iv_pic = helper.getView(R.id.iv_pic);
                ImageView iv_video_begin = helper.getView(R.id.iv_video_begin);
                ProgressBar progressBar = helper.getView(R.id.progress);
                TextView view = helper.getView(R.id.tv_sate);
                TextView tv_tip = helper.getView(R.id.tv_tip);


                // Progress is treated as a fraction of one. For 0.456, pInt becomes 45, because
                // the cast truncates rather than rounds.
                double progress = item.getProgress();

                progressBar.setMax(100);

                int pInt = (int) (progress * 100);
                progressBar.setProgress(pInt);

                Format f = new SimpleDateFormat("yyyy/MM/dd/ HH:mm:ss");
                ImageLoader.INSTANCE.loadUrl(iv_pic, item.getPath());
                String filesize = FileSizeUtils.formatFileSize(item.getSize());
                // Bytes sent so far are estimated from the fraction; for example, 0.5 of 2048
                // bytes gives 1024.
                String currentFileSize = FileSizeUtils.formatFileSize((long) (progress * item.getSize()));

                // 视频类型显示播放图标
                if (item.getType() == 0) {
                    iv_video_begin.setVisibility(View.GONE);
                } else {
                    iv_video_begin.setVisibility(View.VISIBLE);
                }

                // Upload states 0 to 4 each set both text views. A state outside that range leaves
                // whatever text the recycled row last showed.
                if (item.getUploadState() == 0) {
                    view.setText("等待上传");
                    tv_tip.setText("");
                }


                if (item.getUploadState() == 1) {
                    tv_tip.setText("开始上传时间" + f.format(item.getUploadStartTime()));
                    view.setText("正在上传中" + pInt + "% " + currentFileSize + "/" + filesize);
                }

                // State 2 needs both the start and success times set, since a null Long fails when
                // unboxed into elapsedSeconds. Type 0 rows report only the upload time; other
                // types also report the transcode time.
                if (item.getUploadState() == 2) {
                    Long uploadStartTime = item.getUploadStartTime();
                    Long uploadSuccessTime = item.getUploadSuccessTime();
                    String uploadEs = elapsedSeconds(uploadSuccessTime, uploadStartTime);

                    if (item.getType() == 0) {
                        tv_tip.setText("上传耗时" + uploadEs + "s");
                        view.setText("上传成功大小" + FileSizeUtils.formatFileSize(item.getSize()));
                    } else {
                        Long startTranscodeTime = item.getStartTranscodeTime();
                        Long transcodeFinishTime = item.getTranscodeFinishTime();
                        String ts = elapsedSeconds(transcodeFinishTime, startTranscodeTime);
                        tv_tip.setText("上传耗时" + uploadEs + "s" + "转码耗时" + ts + "s");
                        view.setText("云端转码中,大小" + filesize + ",请稍后");
                    }
                }

                if (item.getUploadState() == 3) {
                    view.setText("上传失败,原因" + item.getErrorMessage());
                    tv_tip.setText("");
                }
                // State 4 reports the finished upload time plus when transcoding began, so the
                // start-transcode time must be set as well.
                if (item.getUploadState() == 4) {
                    Long uploadStartTime = item.getUploadStartTime();
                    Long uploadSuccessTime = item.getUploadSuccessTime();
                    String uploadEs = elapsedSeconds(uploadSuccessTime, uploadStartTime);
                    tv_tip.setText("上传耗时" + uploadEs + "s" + "\n" + "开始转码" + f.format(item.getStartTranscodeTime()));
                    view.setText("云端转码中,大小" + filesize + ",请稍后");
                }

            }
        };


        recyclerView.setAdapter(adapter);
        // The handler is tied to the looper of the thread running init, so the refresh runnable
        // runs there and can update the adapter.
        handler = new Handler();
        refreshRunnable = new Runnable() {
            @Override
            public void run() {
                //每3秒执行一次
                refreshList(UploadFileDetailActivity.this);
                // 再次延迟3秒执行刷新操作
                handler.postDelayed(this, 3000);
            }
        };

        // 启动每3秒刷新一次
        handler.postDelayed(refreshRunnable, 3000);


        // This first load makes rows appear at once rather than after the first three-second tick.
        reloadFiles();


    }

    /**
     * Static wrapper used by the refresh runnable; it reloads the given activity's list.
     */
    public static void refreshList(UploadFileDetailActivity context) {
        context.reloadFiles();
    }

    /**
     * Stores the task statically before starting the activity. A second call while an earlier
     * screen is open replaces the task that both screens read.
     */
    public static void naveToActivity(Context context, UploadTask uploadTaskGroup) {
        Intent intent = new Intent(context, UploadFileDetailActivity.class);
        UploadFileDetailActivity.uploadTaskGroup = uploadTaskGroup;
        context.startActivity(intent);
    }

    /**
     * Converts milliseconds to seconds, rounded half up to two places. For example, an end of 5234
     * and a start of 1000 give 4.234, returned as "4.23".
     */
    public final String elapsedSeconds(long endTime, long startTime) {
        BigDecimal bg = new BigDecimal((endTime - startTime) / 1000F);
        BigDecimal df = bg.setScale(2, RoundingMode.HALF_UP);
        return df.toString();
    }

    /**
     * Clears and refills from getAllFile on every call, then redraws all rows, so each poll shows
     * the task's current files and their states.
     */
    public final void reloadFiles() {
        allFileUploadTasks.clear();
        List<FileEntity> allFile = uploadTaskGroup.getAllFile();
        for (FileEntity f : allFile) {
            allFileUploadTasks.add(f);
        }
        adapter.notifyDataSetChanged();
    }


    @Override
    public void onBackPressed() {
        finish();
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        MyApplication.getBus().unregister(this);
        // 停止定时器
        if (handler != null && refreshRunnable != null) {
            // Each run reposts itself, so removing the pending callback is what ends the loop.
            // Without it, reloads would continue after the screen is destroyed.
            handler.removeCallbacks(refreshRunnable);
        }

    }

    /**
     * taskId 等于自己 准备退出
     */
    public void onEvent(UploadTaskEvent uploadTaskEvent) {
        // Closes the screen only when the event's task id matches the task being shown; events for
        // other tasks are ignored.
        if (uploadTaskEvent.getTaskId().equals(uploadTaskGroup.getTaskId())) {
            onBackPressed();
        }
    }

    /**
     * Applies the same id check as the UploadTaskEvent handler, here for refresh events.
     */
    public void onEvent(RefreshEvent refreshEvent) {
        if (refreshEvent.getTaskId().equals(uploadTaskGroup.getTaskId())) {
            onBackPressed();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }
}
