/*
 * Plays one video path onto this view's SurfaceTexture, using a fresh MediaPlayer for each play
 * call. The surface may arrive after play is called, so play records the request in playWhenReady
 * and the surface-available callback calls play again; stop clears that request. Each new play
 * first releases any previous player. When the surface is destroyed, both player and surface are
 * released but the request is kept, so playback restarts from the beginning when a surface
 * returns.
 */
package com.ixtavik.forum.wedgit.listVideo.widget;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.media.MediaPlayer;
import android.util.AttributeSet;
import android.view.Surface;
import android.view.TextureView;

/**
 * 在 TextureView 上播放一个视频文件或地址：setVideoPath 后 play 开始，stop / stopPlayback 停止并释放
 */
public class TextureVideoView extends TextureView implements TextureView.SurfaceTextureListener {

    public interface MediaPlayerCallback {
        void onPrepared(MediaPlayer mp);

        default void onCompletion(MediaPlayer mp) {
        }

        default void onBufferingUpdate(MediaPlayer mp, int percent) {
        }

        default void onVideoSizeChanged(MediaPlayer mp, int width, int height) {
        }

        default boolean onInfo(MediaPlayer mp, int what, int extra) {
            return false;
        }

        default boolean onError(MediaPlayer mp, int what, int extra) {
            return false;
        }
    }

    public interface VideoStartCallback {
        void onStartCallback();
    }

    public interface VideoStopCallback {
        void onStopCallback();
    }

    public String videoPath;
    public MediaPlayer mediaPlayer;
    public Surface surface;
    /**
     * True from play until stop; decides whether a newly available surface starts playback.
     */
    public boolean playWhenReady = false;
    public MediaPlayerCallback mediaPlayerCallback;
    public VideoStartCallback startCallback;
    public VideoStopCallback stopCallback;

    public TextureVideoView(Context context) {
        this(context, null);
    }

    public TextureVideoView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TextureVideoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setSurfaceTextureListener(this);
    }

    public void setVideoPath(String path) {
        this.videoPath = path;
    }

    public void setMediaPlayerCallback(MediaPlayerCallback callback) {
        this.mediaPlayerCallback = callback;
    }

    public void setVideoPlayStartCallback(VideoStartCallback callback) {
        this.startCallback = callback;
    }

    public void setVideoPlayStopCallback(VideoStopCallback callback) {
        this.stopCallback = callback;
    }

    public void play() {
        playWhenReady = true;
        // Without a surface or a path nothing is prepared yet, but playWhenReady stays set so a
        // later surface can start playback.
        if (surface == null || videoPath == null) {
            return;
        }
        // Drops any earlier player so that only one exists at a time.
        release();
        mediaPlayer = new MediaPlayer();
        try {
            mediaPlayer.setDataSource(videoPath);
            mediaPlayer.setSurface(surface);
            mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mp) {
                    // Starts playback before the callbacks run, so they see the video already
                    // playing.
                    mp.start();
                    if (mediaPlayerCallback != null) {
                        mediaPlayerCallback.onPrepared(mp);
                    }
                    if (startCallback != null) {
                        startCallback.onStartCallback();
                    }
                }
            });
            mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    if (mediaPlayerCallback != null) {
                        mediaPlayerCallback.onCompletion(mp);
                    }
                }
            });
            mediaPlayer.setOnErrorListener(new MediaPlayer.OnErrorListener() {
                @Override
                public boolean onError(MediaPlayer mp, int what, int extra) {
                    // Returning false when no callback handles the error lets MediaPlayer go on to
                    // call the completion listener.
                    return mediaPlayerCallback != null && mediaPlayerCallback.onError(mp, what, extra);
                }
            });
            mediaPlayer.prepareAsync();
        } catch (Exception e) {
            e.printStackTrace();
            // Any setup failure, such as a bad data source, runs the full stop path, which also
            // fires the stop callback.
            stop();
        }
    }

    public void stop() {
        // Cleared first so a surface that appears later does not restart playback.
        playWhenReady = false;
        release();
        if (stopCallback != null) {
            stopCallback.onStopCallback();
        }
    }

    public void stopPlayback() {
        stop();
    }

    public void release() {
        if (mediaPlayer != null) {
            try {
                // MediaPlayer.stop throws in some states, such as while still preparing, so that
                // exception is ignored and release still runs.
                mediaPlayer.stop();
            } catch (IllegalStateException ignored) {
            }
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }

    @Override
    public void onSurfaceTextureAvailable(SurfaceTexture surfaceTexture, int width, int height) {
        surface = new Surface(surfaceTexture);
        if (playWhenReady) {
            play();
        }
    }

    @Override
    public void onSurfaceTextureSizeChanged(SurfaceTexture surfaceTexture, int width, int height) {
    }

    @Override
    public boolean onSurfaceTextureDestroyed(SurfaceTexture surfaceTexture) {
        // The player is released before the surface it renders into.
        release();
        if (surface != null) {
            surface.release();
        }
        surface = null;
        // Returning true tells TextureView it may release the SurfaceTexture itself.
        return true;
    }

    @Override
    public void onSurfaceTextureUpdated(SurfaceTexture surfaceTexture) {
    }
}
