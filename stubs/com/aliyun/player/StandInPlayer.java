// Stand-in for the Aliyun player SDK (not served): a player with no decoder. It keeps its state
// (source, prepare/start/pause/stop, position, loop, scale mode) and reports callbacks on the
// main thread as a real player would when it can open no stream: a local file that exists
// prepares (and starts when auto-play is on); a remote address fails with a network error, as
// there is no network here; an empty or missing source fails too.
package com.aliyun.player;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.Surface;
import android.view.SurfaceHolder;

import com.aliyun.player.bean.ErrorCode;
import com.aliyun.player.bean.ErrorInfo;
import com.aliyun.player.bean.InfoBean;
import com.aliyun.player.bean.InfoCode;
import com.aliyun.player.nativeclass.CacheConfig;
import com.aliyun.player.source.LiveShift;
import com.aliyun.player.source.UrlSource;

import java.io.File;

class StandInPlayer implements AliPlayer, AliLiveShiftPlayer {

    private final Context context;
    private final Handler handler = new Handler(Looper.getMainLooper());

    private String url;
    private int state = idle;
    private boolean autoPlay;
    private boolean loop;
    private boolean startWhenPrepared;
    private ScaleMode scaleMode = ScaleMode.SCALE_ASPECT_FIT;
    /**
     * Kept but never read, so a cache configuration has no effect in this stub, unlike the Aliyun
     * player, which caches media according to it.
     */
    private CacheConfig cacheConfig;
    private Object display;
    private long position;
    /**
     * Never set above 0, so getDuration always returns 0 and seekTo never clamps to an end; the
     * Aliyun player reports the media's length once prepared.
     */
    private long duration;
    private int generation;

    private OnPreparedListener preparedListener;
    private OnErrorListener errorListener;
    private OnInfoListener infoListener;
    private OnStateChangedListener stateChangedListener;
    /**
     * The rendering-start, completion, video-size and video-rendered listeners are stored but
     * never called here, and setLoop has no effect because playback never completes. The Aliyun
     * player calls these listeners as frames render and playback ends.
     */
    private OnRenderingStartListener renderingStartListener;
    private OnLoadingStatusListener loadingStatusListener;
    private OnCompletionListener completionListener;
    private OnVideoSizeChangedListener videoSizeChangedListener;
    private OnVideoRenderedListener videoRenderedListener;

    StandInPlayer(Context context) {
        this.context = context;
    }

    @Override
    public void setDataSource(UrlSource source) {
        setUrl(source == null ? null : source.getUri());
    }

    @Override
    public void setDataSource(LiveShift source) {
        setUrl(source == null ? null : source.getUrl());
    }

    private void setUrl(String newUrl) {
        generation++;
        url = newUrl;
        position = 0;
        duration = 0;
        startWhenPrepared = false;
        changeState(initialized);
    }

    @Override
    public void prepare() {
        final int token = ++generation;
        final String source = url;
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (token != generation) {
                    return;
                }
                if (loadingStatusListener != null) {
                    loadingStatusListener.onLoadingBegin();
                }
                File file = localFile(source);
                boolean local = file != null && file.isFile();
                if (loadingStatusListener != null) {
                    loadingStatusListener.onLoadingEnd();
                }
                if (local) {
                    changeState(prepared);
                    if (preparedListener != null) {
                        preparedListener.onPrepared();
                    }
                    if ((autoPlay || startWhenPrepared) && state == prepared) {
                        startWhenPrepared = false;
                        changeState(started);
                        if (autoPlay) {
                            info(InfoCode.AutoPlayStart, 0);
                        }
                    }
                } else {
                    boolean remote = source != null && source.contains("://") && !source.startsWith("file:");
                    fail(remote ? ErrorCode.ERROR_NETWORK_UNKNOWN : ErrorCode.ERROR_DATASOURCE_INVALID,
                            remote ? "网络错误，无法打开视频" : "视频地址无效");
                }
            }
        });
    }

    private static File localFile(String source) {
        if (TextUtils.isEmpty(source)) {
            return null;
        }
        if (source.startsWith("file:")) {
            String path = Uri.parse(source).getPath();
            return path == null ? null : new File(path);
        }
        if (source.contains("://")) {
            return null;
        }
        return new File(source);
    }

    private void fail(ErrorCode code, String msg) {
        changeState(error);
        if (errorListener != null) {
            ErrorInfo info = new ErrorInfo();
            info.setCode(code);
            info.setMsg(msg);
            errorListener.onError(info);
        }
    }

    private void info(InfoCode code, long value) {
        if (infoListener != null) {
            InfoBean bean = new InfoBean();
            bean.setCode(code);
            bean.setExtraValue(value);
            infoListener.onInfo(bean);
        }
    }

    private void changeState(int newState) {
        if (state == newState) {
            return;
        }
        state = newState;
        if (stateChangedListener != null) {
            stateChangedListener.onStateChanged(newState);
        }
    }

    @Override
    public void start() {
        if (state == prepared || state == paused || state == completion) {
            changeState(started);
        } else if (state == initialized) {
            startWhenPrepared = true;
        }
    }

    @Override
    public void pause() {
        if (state == started) {
            changeState(paused);
        }
    }

    @Override
    public void stop() {
        generation++;
        startWhenPrepared = false;
        if (state != idle) {
            changeState(stopped);
        }
    }

    @Override
    public void release() {
        stop();
        handler.removeCallbacksAndMessages(null);
        preparedListener = null;
        errorListener = null;
        infoListener = null;
        stateChangedListener = null;
        renderingStartListener = null;
        loadingStatusListener = null;
        completionListener = null;
        videoSizeChangedListener = null;
        videoRenderedListener = null;
        display = null;
        url = null;
        state = idle;
    }

    @Override
    public void seekTo(long position) {
        seekTo(position, SeekMode.Inaccurate);
    }

    @Override
    public void seekTo(long newPosition, SeekMode seekMode) {
        if (state == idle || state == error || state == stopped) {
            return;
        }
        position = Math.max(0, duration > 0 ? Math.min(newPosition, duration) : newPosition);
        final long reported = position;
        handler.post(new Runnable() {
            @Override
            public void run() {
                info(InfoCode.CurrentPosition, reported);
            }
        });
    }

    @Override
    public long getDuration() {
        return duration;
    }

    @Override
    public void setAutoPlay(boolean autoPlay) {
        this.autoPlay = autoPlay;
    }

    @Override
    public void setLoop(boolean loop) {
        this.loop = loop;
    }

    @Override
    public boolean isLoop() {
        return loop;
    }

    @Override
    public void setMute(boolean mute) {
        // no decoder, so no sound to mute
    }

    @Override
    public void setScaleMode(ScaleMode scaleMode) {
        this.scaleMode = scaleMode;
    }

    @Override
    public ScaleMode getScaleMode() {
        return scaleMode;
    }

    @Override
    public void setCacheConfig(CacheConfig cacheConfig) {
        this.cacheConfig = cacheConfig;
    }

    @Override
    public void setDisplay(SurfaceHolder holder) {
        display = holder;
    }

    @Override
    public void setSurface(Surface surface) {
        display = surface;
    }

    @Override
    public void redraw() {
        // Nothing decoded, so nothing to draw again.
    }

    @Override
    public void setOnPreparedListener(OnPreparedListener listener) {
        preparedListener = listener;
    }

    @Override
    public void setOnErrorListener(OnErrorListener listener) {
        errorListener = listener;
    }

    @Override
    public void setOnInfoListener(OnInfoListener listener) {
        infoListener = listener;
    }

    @Override
    public void setOnStateChangedListener(OnStateChangedListener listener) {
        stateChangedListener = listener;
    }

    @Override
    public void setOnRenderingStartListener(OnRenderingStartListener listener) {
        renderingStartListener = listener;
    }

    @Override
    public void setOnLoadingStatusListener(OnLoadingStatusListener listener) {
        loadingStatusListener = listener;
    }

    @Override
    public void setOnCompletionListener(OnCompletionListener listener) {
        completionListener = listener;
    }

    @Override
    public void setOnVideoSizeChangedListener(OnVideoSizeChangedListener listener) {
        videoSizeChangedListener = listener;
    }

    @Override
    public void setOnVideoRenderedListener(OnVideoRenderedListener listener) {
        videoRenderedListener = listener;
    }
}
