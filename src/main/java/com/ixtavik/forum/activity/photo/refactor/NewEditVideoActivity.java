/*
 * Lets the user choose a time window of a local video and trims that window to a new file for
 * upload. init reads the video entity and calls prepareVideo, which measures the video's size on a
 * worker thread. Back on the UI thread it sizes and starts the player, configures the
 * TwoSideSeekBar and builds a horizontal strip of thumbnails whose frames are extracted lazily to
 * JPEG files. Scrolling the strip and moving the seek bar marks both seek the player to the time
 * under the left mark, computed by positionToTime. crop() trims from that time for the seek bar's
 * crop length and passes the result to MediaUploader. The released flag is shared between the UI
 * thread and the worker threads and pauses or ends thumbnail extraction.
 */
package com.ixtavik.forum.activity.photo.refactor;

import android.app.ProgressDialog;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import files.DirectoryCleaner;
import files.FileDeleter;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.aliyun.player.IPlayer;
import com.aliyun.player.source.UrlSource;
import com.ixtavik.forum.R;
import com.ixtavik.forum.video.edit.TwoSideSeekBar;
import com.ixtavik.forum.base.BaseActivity;
import com.qianfanyun.base.entity.photo.FileEntity;
import com.qianfanyun.base.entity.video.VideoImageEntity;
import com.qianfanyun.base.util.ScreenUtil;
import com.qianfanyun.base.wedgit.playvideo.AliyunRenderView;
import com.qiniu.pili.droid.shortvideo.PLShortVideoTrimmer;
import com.qiniu.pili.droid.shortvideo.PLVideoSaveListener;
import com.wangjing.utilslibrary.ActivityStack;
import com.wangjing.utilslibrary.DensityUtil;
import com.wangjing.utilslibrary.MainThreadExecutor;
import com.wangjing.utilslibrary.LogUtil;
import com.wangjing.utilslibrary.video.VideoUtils;

import app.share.dialog.OneButtonDialog;
import app.image.BitmapUtils;
import app.settings.AppConfig;
import debug.DebugFunction;
import image2.ImageLoader;
import image2.ImageOptions;
import app.setting.SettingManager;
import app.upload2.MediaUploader;
import app.audio.VideoPlayerManager;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The commit button and the finish area route their clicks here, but only after prepareVideo's UI
 * callback has attached this listener.
 */
public class NewEditVideoActivity extends BaseActivity implements View.OnClickListener {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.btn_commit)
    Button btnCommit;
    @BindView(R.id.videoView)
    AliyunRenderView videoView;
    @BindView(R.id.seekBar)
    TwoSideSeekBar seekBar;
    @BindView(R.id.rl_finish)
    RelativeLayout rlFinish;
    /**
     * Created in initThumbnailList and null until prepareVideo's UI callback has run.
     */
    public ThumbnailAdapter adapter;
    public FileEntity videoEntity;
    /**
     * One entry per strip cell; each points at videoRecordDir + videoName + "_" + index + ".jpeg",
     * a file that may not exist yet.
     */
    public List<VideoImageEntity> thumbnails;
    /**
     * Set true while the strip is scrolling and on destroy, and cleared when scrolling goes idle;
     * queued extraction tasks read it on worker threads and return early when it is set.
     */
    public boolean released = false;
    public String tempPath;
    public ProgressDialog progressDialog;
    /**
     * Runs the size probe in prepareVideo and every thumbnail extraction; after onDestroy shuts it
     * down, onBindViewHolder queues nothing more.
     */
    public ExecutorService executor = Executors.newFixedThreadPool(12);

    /**
     * Defaults used when neither the system thumbnail nor the first frame yields a nonzero size.
     */
    public int videoWidth = 300, videoHeight = 500;
    /**
     * Set in initVideoSize from 100dp scaled by the video's aspect ratio, with the larger side
     * always stored as the width.
     */
    public int thumbWidth, thumbHeight;
    /**
     * Last state reported by the player's state listener; it stays -2 until the first callback
     * arrives.
     */
    public int playerState = -2;

    /**
     * The file name with ".mp4" removed, used as the prefix of every thumbnail file; set in
     * initVideoSize, which runs before initThumbnailList builds the paths.
     */
    public String videoName;

    @Override
    public void setAppTheme() {
        setStatusBarIconDark(false);
    }

    /**
     * Finishes at once when the intent has no "video" extra. Otherwise it starts preparation and
     * registers a debug function that reports the left mark's start time and the crop time.
     */
    @Override
    public void init(Bundle savedInstanceState) {
        setContentView(R.layout.activity_edit_video);
        ButterKnife.bind(this);
        toolbar.setContentInsetsAbsolute(0, 0);
        videoEntity = (FileEntity) getIntent().getSerializableExtra("video");
        if (videoEntity == null) {
            finish();
            return;
        }
        LogUtil.log("file path====>" + videoEntity.getPath());
        // A single dialog is created here and reused by prepareVideo and crop.
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(mContext);
        }
        prepareVideo();
        addDebugFunction(new DebugFunction("获取裁剪时间") {
            @Override
            public String call() throws Exception {
                return "startTime-->" + positionToTime(seekBar.getLeftMarkPosition()) + "  cropTime-->" + seekBar.getCropTime();
            }
        });
    }

    @Override
    public void onClick(View v) {

        // Only btn_commit and rl_finish have this listener attached, both in prepareVideo.
        switch (v.getId()) {
            case R.id.btn_commit:
                crop();
                break;
            case R.id.rl_finish:
                finish();
                break;
            default:
                break;
        }

    }

    /**
     * Order matters: released is set first so queued thumbnail tasks return early. Then the player
     * is released, the thumbnail directory is deleted and shutdownNow interrupts the running
     * extractions.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        released = true;
        if (videoView != null) {
            videoView.release();
            VideoPlayerManager.INSTANCE.release();
        }
        // Removes every extracted JPEG; the next session regenerates them after clearing the
        // directory again.
        FileDeleter.delete(new File(AppConfig.videoRecordDir));
        if (seekBar != null) {
            seekBar.release();
        }
        if (executor != null) {
            executor.shutdownNow();
        }

    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Playback stops with the screen; onResume lets the shared VideoPlayerManager resume it.
        videoView.pause();
    }

    @Override
    public void onResume() {
        super.onResume();
        VideoPlayerManager.INSTANCE.resume();
    }

    /**
     * Shows one cell per thumbnails entry, and each cell stands for getDurationPerGrid
     * milliseconds of video.
     */
    public class ThumbnailAdapter extends RecyclerView.Adapter {
        public class ThumbnailViewHolder extends RecyclerView.ViewHolder {
            public ImageView thumbView;

            public ThumbnailViewHolder(View view) {
                super(view);
                thumbView = view.findViewById(R.id.sdv_crop);
            }
        }

        /**
         * Must match the count used in initThumbnailList so that position always indexes
         * thumbnails. Example: a 90000 ms video with a 60 s configured duration and 5000 ms per
         * grid gives 90000/5000+2 = 20 cells; a video no longer than the configured duration
         * always gets 12.
         */
        @Override
        public int getItemCount() {
            if (videoEntity.getDuration() > seekBar.getmConfigDuration() * 1000) {
                return (int) (videoEntity.getDuration() / seekBar.getDurationPerGrid() + 2);
            }
            return 12;
        }

        /**
         * Sizes the cell to the seek bar's cell size and loads its JPEG path, showing black while
         * the file is missing. A missing file queues one extraction unless the entry is already
         * marked async or released is set. A cell skipped while released is set is retried on its
         * next bind, for example the full rebind when scrolling goes idle.
         */
        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            ViewGroup.LayoutParams params = new LinearLayout.LayoutParams(seekBar.getSingleWidth(), seekBar.getSingleHeight());
            ThumbnailViewHolder viewHolder = (ThumbnailViewHolder) holder;
            viewHolder.thumbView.setLayoutParams(params);
            VideoImageEntity entity = thumbnails.get(position);
            ImageLoader.INSTANCE.loadUrlWithOptions(viewHolder.thumbView, entity.getImagePath(), ImageOptions.Companion.placeholderResBuilder(R.color.black).errorRes(R.color.black).centerCrop().build());
            if (!TextUtils.isEmpty(entity.getImagePath()) && new File(entity.getImagePath()).exists()) {
                entity.setAsync(true);
            } else {
                if (!entity.isAsync() && !executor.isShutdown() && !released) {
                    executor.execute(new Runnable() {
                        @Override
                        public void run() {
                            if (released) {
                                return;
                            }
                            // Marked before extracting so a rebind during extraction does not
                            // queue the same frame twice; the mark stays set even if extraction
                            // fails, so that cell is not tried again.
                            entity.setAsync(true);
                            MediaMetadataRetriever retriever = null;
                            try {
                                retriever = new MediaMetadataRetriever();
                                retriever.setDataSource(videoEntity.getPath());
                                Bitmap bitmap;
                                // getScaledFrameAtTime exists from API 27 and bounds decoding to
                                // 100x100. The time is in microseconds: position 3 at 5000 ms per
                                // grid asks for 15,000,000 µs, and CLOSEST_SYNC takes the nearest
                                // sync frame.
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
                                    bitmap = retriever.getScaledFrameAtTime(position * seekBar.getDurationPerGrid() * 1000, MediaMetadataRetriever.OPTION_CLOSEST_SYNC, 100, 100);
                                } else {
                                    bitmap = retriever.getFrameAtTime(position * seekBar.getDurationPerGrid() * 1000, MediaMetadataRetriever.OPTION_CLOSEST_SYNC);
                                }
                                if (bitmap != null) {
                                    // Scales the frame to twice the cell width, e.g. a 60 px cell
                                    // and a 100 px frame give ratio 1.2 and a 120 px wide image.
                                    bitmap = BitmapUtils.scaleBitmapByRatio(bitmap, seekBar.getSingleWidth() * 2.0f / bitmap.getWidth());
                                    boolean res = BitmapUtils.saveBitmapAsJpeg(bitmap, AppConfig.videoRecordDir, videoName + "_" + position + ".jpeg");
                                    // The loader reads the saved file, not this bitmap, so its
                                    // pixels are freed right after saving.
                                    if (bitmap != null && !bitmap.isRecycled()) {
                                        bitmap.recycle();
                                    }
                                    if (res) {
                                        // The rebind has to happen on the main thread; it now
                                        // finds the file, loads it and marks the entry async.
                                        MainThreadExecutor.getInstance().post(new Runnable() {
                                            @Override
                                            public void run() {
                                                adapter.notifyItemChanged(position);
                                            }
                                        });
                                    }
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            } finally {
                                // Released in finally so the retriever is freed whether or not
                                // extraction threw.
                                if (retriever != null) {
                                    try {
                                        retriever.release();
                                    } catch (java.io.IOException e) {
                                        e.printStackTrace();
                                    }
                                }
                            }
                        }
                    });
                }
            }
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new ThumbnailViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_edit_video, parent, false));
        }

        @Override
        public void onViewRecycled(@NonNull RecyclerView.ViewHolder holder) {
            super.onViewRecycled(holder);
        }
    }

    public LinearLayoutManager layoutManager;

    /**
     * 将位置转为时间(毫秒)
     */
    public final int positionToTime(float position) {
        View view = recyclerView.findChildViewUnder(position, 0);
        int index = recyclerView.getChildAdapterPosition(view);
        return (int) (((position - view.getX()) / (view.getWidth()) + index - 1) * seekBar.getDurationPerGrid());
    }

    /**
     * Shows a non-cancelable dialog while the size probe runs on the executor. The UI callback
     * then calls initVideoSize before initThumbnailList, because the thumbnail paths need
     * videoName; the click listeners are attached only at the end, so crop cannot run before the
     * strip exists.
     */
    public final void prepareVideo() {
        progressDialog.setTitle("正在处理视频...");
        progressDialog.setCancelable(false);
        progressDialog.show();
        executor.execute(new Runnable() {
            @Override
            public void run() {
                Bitmap videoImage = VideoUtils.getThumbnail(getContentResolver(), videoEntity.getVideoId());
                videoWidth = videoImage.getWidth();
                videoHeight = videoImage.getHeight();
                // A zero dimension from the system thumbnail triggers decoding the first frame of
                // the file instead.
                if (videoWidth == 0 || videoHeight == 0) {
                    try {
                        videoImage = VideoUtils.getFirstFrame(videoEntity.getPath());
                        if (videoImage != null) {
                            videoWidth = videoImage.getWidth();
                            videoHeight = videoImage.getHeight();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        videoWidth = 300;
                        videoHeight = 500;
                    }
                }
                // Covers a null first frame as well as zero sizes, so later aspect-ratio divisions
                // never divide by zero.
                if (videoWidth == 0 || videoHeight == 0) {
                    videoWidth = 300;
                    videoHeight = 500;
                }
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        initVideoSize();
                        setupSeekBar();
                        initThumbnailList();
                        btnCommit.setOnClickListener(NewEditVideoActivity.this);
                        rlFinish.setOnClickListener(NewEditVideoActivity.this);
                        progressDialog.dismiss();
                    }
                });
            }
        });
    }

    /**
     * Prepares the thumbnail directory, builds the entries and attaches the adapter, a horizontal
     * layout manager and the scroll listener.
     */
    public final void initThumbnailList() {
        thumbnails = new ArrayList<>();
        File videoCacheDir = new File(AppConfig.videoRecordDir);
        if (!videoCacheDir.exists()) {
            videoCacheDir.mkdirs();
        }
        // Clears old files, because onBindViewHolder treats an existing file as already extracted
        // and would show a stale image with the same name.
        DirectoryCleaner.clean(AppConfig.videoRecordDir);
        //计算本地视频需要展示的缩略图的数量
        if (videoEntity.getDuration() > seekBar.getmConfigDuration() * 1000) {
            int videoThumbSum = (int) (videoEntity.getDuration() / seekBar.getDurationPerGrid() + 2);
            for (int i = 0; i < videoThumbSum; i++) {
                thumbnails.add(new VideoImageEntity(AppConfig.videoRecordDir + videoName + "_" + i + ".jpeg"));
            }
        } else {
            for (int i = 0; i < 12; i++) {
                thumbnails.add(new VideoImageEntity(AppConfig.videoRecordDir + videoName + "_" + i + ".jpeg"));
            }
        }
        adapter = new ThumbnailAdapter();
        recyclerView.setAdapter(adapter);
        layoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        recyclerView.setLayoutManager(layoutManager);
        // While the strip moves, released blocks new extractions. When it goes idle, playback
        // restarts from the new left-mark time and all cells are rebound so that skipped
        // extractions get queued.
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    released = false;
                    videoView.seekTo(positionToTime(seekBar.getLeftMarkPosition()), IPlayer.SeekMode.Accurate);
                    videoView.start();
                    seekBar.startProgress();
                    adapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                if (dx != 0 || dy != 0) {
                    released = true;
                }
            }
        });
        adapter.notifyDataSetChanged();

    }

    /**
     * The maximum duration comes from the uploader's options when they are applied and positive,
     * and from the global setting otherwise. The video duration is passed in whole seconds, so
     * 90500 ms becomes 90. Play and range changes seek to the left mark's time and restart
     * playback.
     */
    public final void setupSeekBar() {
        int videoTimeMax;
        if (MediaUploader.getInstance().optionsApplied) {
            if (MediaUploader.getInstance().uploadOptions.getVideoMaxDuration() > 0) {
                videoTimeMax = MediaUploader.getInstance().uploadOptions.getVideoMaxDuration();
            } else {
                videoTimeMax = SettingManager.getInstance().getVideoTimeMax();
            }
        } else {
            videoTimeMax = SettingManager.getInstance().getVideoTimeMax();
        }
        seekBar.setup((int) (videoEntity.getDuration() / 1000), videoTimeMax);
        seekBar.setOnVideoStateChangeListener(new TwoSideSeekBar.VideoStateChangeListener() {
            @Override
            public void onPlay() {
                videoView.seekTo(positionToTime(seekBar.getLeftMarkPosition()), IPlayer.SeekMode.Accurate);
                videoView.start();
            }


            @Override
            public void onRangeChanged(float leftPosition, float rightPosition) {
                videoView.seekTo(positionToTime(leftPosition), IPlayer.SeekMode.Accurate);
                videoView.start();
            }

            @Override
            public void onPause() {
                // 3 为播放中状态
                if (playerState == 3) {
                    videoView.pause();
                }
            }
        });
    }

    /**
     * Scales the player into the space below the bars: screen height minus the status bar, 50dp
     * and 95dp. Example: on a 1080x2340 screen with an 80 px status bar at 3x density, maxHeight
     * is 1825. A 1080x1920 video (ratio 1.78 > 1825/1080) is height-bound at 1825x1026, while a
     * wider video takes the full screen width. For thumbnails, 100dp is 300 px, a 1080x1920 video
     * gives 533, and the swap makes them 533 wide by 300 high.
     */
    public final void initVideoSize() {
        videoName = new File(videoEntity.getPath()).getName().replace(".mp4", "");
        LogUtil.logWithTag("initVideoSize", "video_name==>" + videoName);
        LogUtil.log("width====>" + videoView.getWidth() + "height====>" + videoView.getHeight());
        int maxHeight = DensityUtil.getScreenHeight(this) - ScreenUtil.getStatusBarHeight(this) - DensityUtil.dp2px(mContext, 50);
        maxHeight -= DensityUtil.dp2px(mContext, 95);
        LogUtil.log("maxHeight=====>" + maxHeight);
        thumbWidth = DensityUtil.dp2px(this, 100);
        thumbHeight = (int) (thumbWidth * ((float) videoHeight / videoWidth));
        if (thumbHeight > thumbWidth) {
            int temp = thumbHeight;
            thumbHeight = thumbWidth;
            thumbWidth = temp;
        }
        LogUtil.log("thumbWidth===>" + thumbWidth + "thumbHeight===>" + thumbHeight);
        int targetWidth, targetHeight;
        targetWidth = DensityUtil.getScreenWidth(this);

        // The cast requires the player view's parent to be a FrameLayout.
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) videoView.getLayoutParams();
        if ((float) videoHeight / videoWidth > (float) maxHeight / targetWidth) {
            targetHeight = maxHeight;
            targetWidth = (int) (targetHeight * ((float) videoWidth / videoHeight));
            params.height = targetHeight;
            params.width = targetWidth;
        } else {
            targetHeight = (int) (targetWidth * ((float) videoHeight / videoWidth));
            params.width = targetWidth;
            params.height = targetHeight;
        }
        videoView.setLayoutParams(params);
        UrlSource urlSource = new UrlSource();
        urlSource.setUri(videoEntity.getPath());
        // Sets up the shared player with aspect-fit scaling and loads the local file; the listener
        // records each state change in playerState for the seek bar's pause callback.
        VideoPlayerManager.INSTANCE.setupView(this, videoView, IPlayer.ScaleMode.SCALE_ASPECT_FIT, true);
        VideoPlayerManager.INSTANCE.pauseRendering(true);
        VideoPlayerManager.INSTANCE.playSource(urlSource);
        videoView.setOnStateChangedListener(new IPlayer.OnStateChangedListener() {
            @Override
            public void onStateChanged(int i) {
                playerState = i;
            }
        });
    }

    /**
     * Stops the progress and playback, then trims on a new thread. The window runs from the
     * left-mark time, clamped to at least 0, to that time plus the seek bar's crop time. The
     * output goes to a timestamped file in videoLocalDir.
     */
    public void crop() {
        seekBar.stopProgress();
        videoView.pause();
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(mContext);
        }
        progressDialog.setTitle("正在处理视频...");
        progressDialog.setCancelable(false);
        progressDialog.show();
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    long startTime = positionToTime(seekBar.getLeftMarkPosition());
                    if (startTime < 0)
                        startTime = 0;
                    long cropTime = seekBar.getCropTime();
                    File videoCacheDir = new File(AppConfig.videoLocalDir);
                    if (!videoCacheDir.exists()) {
                        videoCacheDir.mkdirs();
                    }
                    String tempPath = AppConfig.videoLocalDir + "temp_" + System.currentTimeMillis() + "comp.mp4";
                    String cachePath = AppConfig.videoLocalDir + System.currentTimeMillis();
                    PLShortVideoTrimmer trimmer = new PLShortVideoTrimmer(mContext, videoEntity.getPath(), tempPath);
                    LogUtil.logDetail("startTime" + startTime);
                    LogUtil.logDetail("endTime" + (startTime + cropTime));
                    // ACCURATE mode cuts at the exact times given rather than at nearby sync
                    // frames.
                    trimmer.trim(startTime, startTime + cropTime, PLShortVideoTrimmer.TRIM_MODE.ACCURATE, new PLVideoSaveListener() {
                        @Override
                        public void onSaveVideoSuccess(String s) {
                            if (new File(tempPath).exists()) {
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        progressDialog.dismiss();
                                        if (new File(tempPath).length() > SettingManager.getInstance().getVideoUploadMaxFilesize() * 1024 * 1024) {
                                            OneButtonDialog oneButtonDialog = new OneButtonDialog(ActivityStack.getTopActivity());
                                            oneButtonDialog.setCanceledOnTouchOutside(false);
                                            oneButtonDialog.showTitleContentAndOptionalOk("", SettingManager.getInstance().getVideoTooLargeMessage(), "我知道了");
                                            oneButtonDialog.getOkButton().setOnClickListener(new View.OnClickListener() {
                                                @Override
                                                public void onClick(View v) {
                                                    oneButtonDialog.dismiss();
                                                    videoView.seekTo(positionToTime(seekBar.getLeftMarkPosition()), IPlayer.SeekMode.Accurate);
                                                    videoView.start();
                                                    seekBar.startProgress();
                                                    adapter.notifyDataSetChanged();
                                                }
                                            });
                                            return;
                                        }
                                        FileEntity entity = new FileEntity();
                                        entity.setPath(tempPath);
                                        entity.setType(2);
                                        LogUtil.logDetail("压缩后时长" + VideoUtils.getDuration(tempPath));

                                        MediaUploader.getInstance().entities.add(entity);
                                        MediaUploader.getInstance().prepareEntities();

                                    }
                                });
                            } else {
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        progressDialog.dismiss();
                                        Toast.makeText(mContext, "裁剪视频失败", Toast.LENGTH_SHORT).show();
                                    }
                                });
                            }

                        }

                        // A trimmer failure code only dismisses the dialog and shows the
                        // crop-failed toast.
                        @Override
                        public void onSaveVideoFailed(int i) {
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    progressDialog.dismiss();
                                    Toast.makeText(mContext, "裁剪视频失败", Toast.LENGTH_SHORT).show();
                                }
                            });
                        }

                        // Cancellation and progress updates are ignored, so the dialog shows no
                        // progress.
                        @Override
                        public void onSaveVideoCanceled() {

                        }

                        @Override
                        public void onProgressUpdate(float v) {

                        }
                    });

                } catch (Exception e) {
                    // Any exception thrown while setting up or starting the trim ends in the same
                    // dismiss-and-toast path as a trimmer failure.
                    e.printStackTrace();
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            progressDialog.dismiss();
                            Toast.makeText(mContext, "裁剪视频失败", Toast.LENGTH_SHORT).show();
                        }
                    });
                }
            }
        }).start();
    }

}
