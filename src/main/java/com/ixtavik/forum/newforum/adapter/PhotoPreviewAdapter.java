/*
 * Shows a pager of attachment previews, building each page in instantiateItem: attachments of type
 * 2 get an inflated video layout with a cover, a play button and a circular progress view, and the
 * rest get a PhotoImageView given the attachment URL. Tapping play calls loadVideoPlay. That
 * method either downloads an http origin URL through CachedHttpClient, updating the progress view,
 * and then plays the local file, or it plays the origin value directly. currentPlatView records
 * the last video view sent to playback so stopPlayView can stop it. setCoverSize and
 * setVideoViewSize fit the attachment's aspect ratio to the real screen size, and the static
 * access methods expose private members to other classes.
 */
package com.ixtavik.forum.newforum.adapter;

import android.content.Context;
import android.media.MediaPlayer;
import android.util.DisplayMetrics;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.viewpager.widget.PagerAdapter;

import androidx.annotation.NonNull;

import com.ixtavik.forum.R;
import com.ixtavik.forum.newforum.activity.ImagePreviewAndPingTuActivity;
import com.ixtavik.forum.photoview.PhotoImageView.PhotoImageView;
import com.ixtavik.forum.wedgit.listVideo.widget.CircleProgressView;
import com.ixtavik.forum.wedgit.listVideo.widget.TextureVideoView;
import com.qianfanyun.base.entity.common.CommonAttachEntity;
import com.qianfanyun.base.util.ImageLoadUtil;
import com.wangjing.utilslibrary.StringUtils2;
import com.wangjing.utilslibrary.LogUtil;

import app.download2.CachedHttpClient;
import app.download2.DownloadCallback;

import java.io.File;
import java.util.List;

import k3.FileReadyListener;
import k3.OnTapListener;

import okhttp3.Call;

public class PhotoPreviewAdapter extends PagerAdapter {
    /**
     * Page views keyed by pager position. instantiateItem fills it and destroyItem clears it, so
     * it holds only the pages the pager currently keeps alive.
     */
    private final SparseArray<View> mViewsArray;
    private final Context mContext;
    /**
     * The caller's list is stored as given, not copied, so getCount and instantiateItem see later
     * changes to it.
     */
    private final List<CommonAttachEntity> infos;
    /**
     * Hosting activity. It supplies the window's display metrics, runs UI updates through
     * runOnUiThread, and is finished when a video download fails.
     */
    ImagePreviewAndPingTuActivity activity;
    /**
     * Last video view handed to loadVideoPlay. stopPlayView reads it and then clears it.
     */
    TextureVideoView currentPlatView;

    public PhotoPreviewAdapter(Context mContext, List<CommonAttachEntity> images, ImagePreviewAndPingTuActivity activity) {
        this.mContext = mContext;
        this.infos = images;
        this.activity = activity;
        mViewsArray = new SparseArray<>();
    }

    /**
     * Static accessor that lets code outside this class read the private context. The access
     * methods below follow the same pattern and forward their arguments unchanged to the private
     * helpers.
     */
    public static Context accessContext(PhotoPreviewAdapter adapter) {
        return adapter.mContext;
    }

    public static void accessLoadVideoPlay(PhotoPreviewAdapter adapter, TextureVideoView videoView, CircleProgressView circleProgressView,
            RelativeLayout rlRoot, CommonAttachEntity attachesEntity, ImageView imv_play) {
        adapter.loadVideoPlay(videoView, circleProgressView, rlRoot, attachesEntity, imv_play);
    }

    public static void accessSetCoverSize(PhotoPreviewAdapter adapter, CommonAttachEntity attachesEntity, View attachView) {
        adapter.setCoverSize(attachesEntity, attachView);
    }

    public static void accessSetVideoViewSize(PhotoPreviewAdapter adapter, CommonAttachEntity attachesEntity, TextureVideoView videoView) {
        adapter.setVideoViewSize(attachesEntity, videoView);
    }

    /**
     * Builds an image page for the given position. The tap listener is empty, so taps on the image
     * do nothing here, and the file-ready callback only logs.
     */
    @NonNull
    private View getImageView(int position) {
        PhotoImageView photoImageView = new PhotoImageView(mContext);
        photoImageView.setUrl(infos.get(position).getUrl());
        photoImageView.setOnTapListener(new OnTapListener() {
            @Override
            public void onTap() {

            }
        });
        photoImageView.setOnFileReadyListener(new FileReadyListener() {
            @Override
            public void onFileReady(File file, String url) {
                LogUtil.log("onFileReady");
            }
        });
        return photoImageView;
    }

    /**
     * Inflates a video page and wires its callbacks; nothing plays until the play button is
     * tapped. The cover is loaded from the attachment URL, while playback uses the origin URL in
     * loadVideoPlay.
     */
    private View getVideoView(CommonAttachEntity attachesEntity) {
        // Inflated without a parent; instantiateItem then adds it to the pager at MATCH_PARENT
        // size.
        final View attachView = LayoutInflater.from(mContext).inflate(R.layout.item_photo_see_save_video, null);
        final TextureVideoView videoView = attachView.findViewById(R.id.videoview_display);
        final ImageView sdvCover = attachView.findViewById(R.id.sdv_cover);
        final CircleProgressView circleProgressView = attachView.findViewById(R.id.circleProgressView);
        final RelativeLayout rlRoot = attachView.findViewById(R.id.rl_root);
        final ImageView imv_play = attachView.findViewById(R.id.imv_play);
        // The empty listener makes the root clickable, so taps on the page background are consumed
        // with no effect.
        rlRoot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
        videoView.setMediaPlayerCallback(new TextureVideoView.MediaPlayerCallback() {
            @Override
            public void onPrepared(MediaPlayer mp) {

            }

            @Override
            public boolean onInfo(MediaPlayer mp, int what, int extra) {
                // The cover fades out only once the first video frame is rendered, so it stays
                // visible while the player prepares. The visibility check stops later
                // rendering-start events from repeating the fade.
                if (what == MediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START) {
                    if (sdvCover.getVisibility() == View.VISIBLE) {
                        LogUtil.log("ready to start");
                        // This duplicates VideoCoverFadeOut; keep the two in step if
                        // the fade changes.
                        final AlphaAnimation alphaAnimation = new AlphaAnimation(1, 0);
                        alphaAnimation.setDuration(500);
                        sdvCover.startAnimation(alphaAnimation);
                        // INVISIBLE rather than GONE keeps the cover's space in the layout while
                        // it is hidden.
                        sdvCover.setVisibility(View.INVISIBLE);
                    }
                }
                return false;
            }

            @Override
            public void onCompletion(MediaPlayer mp) {
                LogUtil.log("onCompletion");
            }

            @Override
            public void onBufferingUpdate(MediaPlayer mp, int percent) {

            }

            @Override
            public void onVideoSizeChanged(MediaPlayer mp, int width, int height) {

            }

            @Override
            public boolean onError(MediaPlayer mp, int what, int extra) {
                // Shows the MediaPlayer what code to the user in a short toast.
                Toast.makeText(mContext, "播放出错，错误码 " + what, Toast.LENGTH_SHORT).show();
                return false;
            }
        });
        // The cover is sized before the image loads, so the image is laid out at the fitted
        // dimensions.
        setCoverSize(attachesEntity, sdvCover);
        ImageLoadUtil.INSTANCE.loadUrl(sdvCover, attachesEntity.getUrl());
        imv_play.setVisibility(View.VISIBLE);
        imv_play.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The progress view appears before loading starts. loadVideoPlay hides it again on
                // success, or at once for non-http sources.
                circleProgressView.setVisibility(View.VISIBLE);
                imv_play.setVisibility(View.GONE);
                loadVideoPlay(videoView, circleProgressView, rlRoot, attachesEntity, imv_play);

            }
        });

        videoView.setVideoPlayStopCallback(new TextureVideoView.VideoStopCallback() {
            @Override
            public void onStopCallback() {
                // With an empty origin URL nothing is restored, so the cover and play button stay
                // hidden after playback stops.
                if (!StringUtils2.isEmpty(attachesEntity.getOrigin_url())) {
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                // The cover and play button come back on the UI thread. The
                                // replacement listener hides the play button and reloads, but
                                // unlike the first listener it does not show the progress view.
                                sdvCover.setVisibility(View.VISIBLE);
                                setCoverSize(attachesEntity, sdvCover);
                                imv_play.setVisibility(View.VISIBLE);
                                imv_play.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        imv_play.setVisibility(View.GONE);
                                        loadVideoPlay(videoView, circleProgressView, rlRoot, attachesEntity, imv_play);
                                    }
                                });
                            } catch (Exception e) {

                            }
                        }
                    });

                }
            }
        });
        videoView.setVideoPlayStartCallback(new TextureVideoView.VideoStartCallback() {
            @Override
            public void onStartCallback() {
                // Hides the play button on the UI thread once playback reports that it has
                // started.
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        imv_play.setVisibility(View.GONE);
                    }
                });
            }
        });

        return attachView;
    }

    /**
     * Starts playback for one video page. currentPlatView is set first, before any download, so
     * stopPlayView targets this view even while its file is still loading.
     */
    private void loadVideoPlay(final TextureVideoView videoView, final CircleProgressView circleProgressView, final RelativeLayout rlRoot, final CommonAttachEntity attachesEntity, final ImageView imv_play) {
        currentPlatView = videoView;
        // Only origin values that start with "http" are downloaded. Any other value, including an
        // empty one, goes to the else branch and is passed to setVideoPath as it is.
        if (!StringUtils2.isEmpty(attachesEntity.getOrigin_url()) && attachesEntity.getOrigin_url().startsWith("http")) {
            CachedHttpClient.getInstance().download(attachesEntity.getOrigin_url(), new DownloadCallback() {
                @Override
                public void onStartDownload(Call call) {
                }

                @Override
                public void onCancel() {

                }

                @Override
                public void onDownloadFailure(String errorMsg) {
                    // A failed download closes the whole preview activity rather than leaving this
                    // page in place.
                    activity.finish();
                }

                @Override
                public void onDownloadProgress(final long currentLength, final long totalLength, boolean done) {
                    // Posted to the progress view so the update runs on the UI thread.
                    circleProgressView.post(new Runnable() {
                        @Override
                        public void run() {
                            // A totalLength of 0 or less means the length is unknown, so the
                            // progress view is left as it is.
                            if (totalLength > 0) {
                                // For example, 512 of 2048 bytes gives 0.25. The float multiply
                                // keeps the division from truncating to 0.
                                circleProgressView.setProgress(currentLength * 1f / totalLength);
                                LogUtil.debug("progress>>>" + currentLength * 1f / totalLength);
                            }
                        }
                    });
                }

                @Override
                public void onDownloadSuccess(final String path) {
                    // With the downloaded local path, this runs sizing, hides the progress view
                    // and starts playback on the UI thread.
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            setVideoViewSize(attachesEntity, videoView);
                            circleProgressView.setVisibility(View.GONE);
                            videoView.setVideoPath(path);
                            videoView.play();
                            currentPlatView = videoView;
                            if (imv_play != null) {
                                imv_play.setVisibility(View.GONE);
                            }
                        }
                    });
                }
            });
        } else {
            // Same steps as the download success path, run directly on the calling thread.
            setVideoViewSize(attachesEntity, videoView);
            circleProgressView.setVisibility(View.GONE);
            videoView.setVideoPath(attachesEntity.getOrigin_url());
            videoView.play();
            if (imv_play != null) {
                imv_play.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Fits the view to the attachment's aspect ratio within the real display size, which includes
     * the area used by system bars.
     */
    private void setCoverSize(CommonAttachEntity attachesEntity, View attachView) {
        DisplayMetrics dm = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getRealMetrics(dm);
        /**
         * 先拿到附件记录的宽高
         * */
        int videoWidth = attachesEntity.getWidth();
        int videoHeight = attachesEntity.getHeight();
        if (videoHeight == 0 || videoWidth == 0) {/*避免没拿到报错 都设置为全屏*/
            videoWidth = dm.widthPixels;
            videoHeight = dm.heightPixels;
        }

        /**
         * 然后需要判断视频是横着还是竖着的,如果是横着的,直接用屏幕的比例,如果是竖着的需要用高度匹配
         * */
        int screenWidth = dm.widthPixels;
        int screenHeight = dm.heightPixels;
        // Compares height-over-width ratios. On a 1080x2340 screen, a 1920x1080 attachment has
        // 0.5625, which is not above 2.1667, so it becomes 1080 wide and 1080*1080/1920 = 607
        // high. A 720x1920 attachment has 2.667, so it becomes 2340 high and 720*2340/1920 = 877
        // wide. With the zero fallback both ratios are equal, so the else branch gives exactly the
        // screen size.
        if (videoHeight * 1f / videoWidth > screenHeight * 1f / screenWidth) {
            //视频竖着，用高匹配
            videoWidth = (int) (videoWidth * 1f * screenHeight / videoHeight);
            videoHeight = screenHeight;
        } else {
            videoHeight = (int) (videoHeight * 1f * screenWidth / videoWidth);
            videoWidth = screenWidth;
        }
        // The view must already have LayoutParams, as views inside an inflated layout do. Setting
        // the changed params back requests a new layout pass.
        final ViewGroup.LayoutParams layoutParams = attachView.getLayoutParams();
        layoutParams.width = videoWidth;
        layoutParams.height = videoHeight;
        attachView.setLayoutParams(layoutParams);
    }

    /**
     * Uses the same fitting rule as setCoverSize, with the same fallback to the screen size when
     * the entity has a zero width or height.
     */
    private void setVideoViewSize(CommonAttachEntity attachesEntity, TextureVideoView videoView) {
        //获取手机屏幕显示真实的宽和高
        DisplayMetrics dm = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getRealMetrics(dm);

        /**
         * 先拿到附件记录的宽高
         * */
        int videoWidth = attachesEntity.getWidth();
        int videoHeight = attachesEntity.getHeight();
        if (videoHeight == 0 || videoWidth == 0) {/*避免没拿到报错 都设置为全屏*/
            videoWidth = dm.widthPixels;
            videoHeight = dm.heightPixels;
        }
        /**
         * 然后需要判断视频是横着还是竖着的,如果是横着的,直接用屏幕的比例,如果是竖着的需要用高度匹配
         * */
        int screenWidth = dm.widthPixels;
        int screenHeight = dm.heightPixels;
        if (videoHeight * 1f / videoWidth > screenHeight * 1f / screenWidth) {
            //视频竖着，用高匹配
            videoWidth = (int) (videoWidth * 1f * screenHeight / videoHeight);
            videoHeight = screenHeight;
        } else {
            videoHeight = (int) (videoHeight * 1f * screenWidth / videoWidth);
            videoWidth = screenWidth;
        }
        final ViewGroup.LayoutParams layoutParams = videoView.getLayoutParams();
        layoutParams.width = videoWidth;
        layoutParams.height = videoHeight;

        // The logged screen width comes from the resource display metrics, which can be smaller
        // than the real metrics used for the fit.
        LogUtil.log("screen width:" + mContext.getResources().getDisplayMetrics().widthPixels);
        LogUtil.log("video width:" + layoutParams.width);
        LogUtil.log("video height:" + layoutParams.height);

        videoView.setLayoutParams(layoutParams);
    }

    @Override
    public int getCount() {
        // One page per attachment.
        return this.infos.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // instantiateItem returns the page view itself as its key, so an identity comparison is
        // enough.
        return view == object;
    }

    @Override
    public int getItemPosition(Object object) {
        // POSITION_NONE makes the pager discard and rebuild every page on notifyDataSetChanged.
        // List changes therefore always appear, at the cost of recreating the views.
        return POSITION_NONE;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View itemView;
        // Type 2 selects the video page; any other type is shown as an image.
        if (this.infos.get(position).getType() == 2) {
            itemView = getVideoView(this.infos.get(position));
        } else {
            itemView = getImageView(position);
        }
        mViewsArray.put(position, itemView);
        container.addView(itemView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        return itemView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Drops the position from the map and detaches the view. Playback is not stopped here;
        // that is left to stopPlayView.
        mViewsArray.remove(position);
        container.removeView((View) object);
    }

    /**
     * Stops and clears the last started video, then forgets it, so a second call does nothing.
     */
    public void stopPlayView() {
        if (currentPlatView != null) {
            currentPlatView.stop();
            currentPlatView.setVideoPath(null);
            currentPlatView = null;
        }
    }
}
