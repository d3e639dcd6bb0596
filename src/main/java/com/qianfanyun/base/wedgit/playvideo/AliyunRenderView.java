/*
 * Wraps one AliPlayer and one full-size render view (a TextureView unless SURFACE_VIEW is chosen)
 * and hands the render view's surface to the player whenever that surface appears, changes size or
 * goes away. The constructor creates the player from the application context and builds the render
 * view at once. The control, seek and listener methods forward straight to whichever player the
 * field holds at call time. After release(), init() replaces the player and rebuilds the render
 * view, so settings and listeners given to the old player object have to be given again.
 */
package com.qianfanyun.base.wedgit.playvideo;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.util.AttributeSet;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.aliyun.player.AliPlayer;
import com.aliyun.player.AliPlayerFactory;
import com.aliyun.player.IPlayer;
import com.aliyun.player.source.UrlSource;

/**
 * 视频播放视图：一个播放器加一块画面（SurfaceView 或 TextureView）。设置数据源即开始准备，
 * 自动播放时准备好就播放；静音、循环、缩放方式与各种监听都交给播放器。
 */
public class AliyunRenderView extends FrameLayout {

    /**
     * Chooses the kind of child view that createRenderView builds.
     */
    public enum SurfaceType {
        SURFACE_VIEW, TEXTURE_VIEW
    }

    private AliPlayer player;
    /**
     * Set by release() and cleared by init(); while it is false, init() does nothing, so calling
     * init() on a live view keeps the current player.
     */
    private boolean released;
    private View renderView;
    /**
     * Field initializers run after the super constructor and before the constructor body calls
     * createRenderView, so the first render view built is a TextureView.
     */
    private SurfaceType surfaceType = SurfaceType.TEXTURE_VIEW;
    /**
     * Cached copy of the last value passed to setMute, so isMute answers without asking the
     * player; it is false until setMute is called.
     */
    private boolean mute;

    public AliyunRenderView(@NonNull Context context) {
        this(context, null);
    }

    public AliyunRenderView(@NonNull Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AliyunRenderView(@NonNull Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The player is given the application context rather than the view's own context.
        player = AliPlayerFactory.createAliPlayer(context.getApplicationContext());
        createRenderView();
    }

    /**
     * 播放器释放过的话，在给定的上下文里换一个新的，并重新接上画面。
     */
    public void init(Context context) {
        if (released) {
            player = AliPlayerFactory.createAliPlayer(context.getApplicationContext());
            released = false;
            // The old render view's surface belonged to the released player, so a fresh view is
            // built; its callbacks attach the new player once its surface is ready.
            createRenderView();
        }
    }

    private void createRenderView() {
        // Only one render view is kept: the previous one is removed before its replacement is
        // built and added.
        if (renderView != null) {
            removeView(renderView);
        }
        if (surfaceType == SurfaceType.SURFACE_VIEW) {
            SurfaceView surfaceView = new SurfaceView(getContext());
            surfaceView.getHolder().addCallback(new SurfaceHolder.Callback() {
                @Override
                public void surfaceCreated(@NonNull SurfaceHolder holder) {
                    // The callbacks read the player field when they run, not when they were
                    // registered, so after init() swaps players the surface goes to the new one.
                    player.setDisplay(holder);
                }

                @Override
                public void surfaceChanged(@NonNull SurfaceHolder holder, int format, int width, int height) {
                    player.redraw();
                }

                @Override
                public void surfaceDestroyed(@NonNull SurfaceHolder holder) {
                    player.setDisplay(null);
                }
            });
            renderView = surfaceView;
        } else {
            TextureView textureView = new TextureView(getContext());
            textureView.setSurfaceTextureListener(new TextureView.SurfaceTextureListener() {
                // Holds the Surface wrapped around the SurfaceTexture so it can be released when
                // the texture is destroyed; a new one is made each time a texture becomes
                // available.
                private Surface surface;

                @Override
                public void onSurfaceTextureAvailable(@NonNull SurfaceTexture texture, int width, int height) {
                    surface = new Surface(texture);
                    player.setSurface(surface);
                }

                @Override
                public void onSurfaceTextureSizeChanged(@NonNull SurfaceTexture texture, int width, int height) {
                    player.redraw();
                }

                @Override
                public boolean onSurfaceTextureDestroyed(@NonNull SurfaceTexture texture) {
                    // The player is detached before the Surface is released, so it is not left
                    // holding a released Surface.
                    player.setSurface(null);
                    if (surface != null) {
                        surface.release();
                        surface = null;
                    }
                    // Returning true tells TextureView to release the SurfaceTexture itself after
                    // this callback.
                    return true;
                }

                @Override
                public void onSurfaceTextureUpdated(@NonNull SurfaceTexture texture) {
                }
            });
            renderView = textureView;
        }
        // Index 0 places the render view beneath any other children of this frame, and
        // MATCH_PARENT makes it fill the frame.
        addView(renderView, 0, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public void setSurfaceType(SurfaceType type) {
        // A null type or the current type is ignored; otherwise the render view is rebuilt and its
        // new surface reaches the player when it becomes available.
        if (type != null && type != surfaceType) {
            surfaceType = type;
            createRenderView();
        }
    }

    public void setDataSource(UrlSource source) {
        player.setDataSource(source);
    }

    /**
     * 按已设置的地址开始准备；自动播放时准备好就播放。
     */
    public void prepare() {
        player.prepare();
    }

    public void setAutoPlay(boolean autoPlay) {
        player.setAutoPlay(autoPlay);
    }

    public void setLoop(boolean loop) {
        player.setLoop(loop);
    }

    public void setMute(boolean mute) {
        this.mute = mute;
        // The cache and the player are set together, so isMute matches the player as long as every
        // mute change goes through this method.
        player.setMute(mute);
    }

    public boolean isMute() {
        return mute;
    }

    public void setScaleModel(IPlayer.ScaleMode scaleMode) {
        player.setScaleMode(scaleMode);
    }

    public void start() {
        player.start();
    }

    public void pause() {
        player.pause();
    }

    public void stop() {
        player.stop();
    }

    public void seekTo(long position) {
        player.seekTo(position);
    }

    public void seekTo(long position, IPlayer.SeekMode seekMode) {
        player.seekTo(position, seekMode);
    }

    public long getDuration() {
        return player.getDuration();
    }

    public void release() {
        // The player is stopped before release, and released is set last so a later init() creates
        // a new player.
        player.stop();
        player.release();
        released = true;
    }

    /**
     * Each listener is set on the current player object only; a player created later by init()
     * starts without it.
     */
    public void setOnPreparedListener(IPlayer.OnPreparedListener listener) {
        player.setOnPreparedListener(listener);
    }

    public void setOnErrorListener(IPlayer.OnErrorListener listener) {
        player.setOnErrorListener(listener);
    }

    public void setOnInfoListener(IPlayer.OnInfoListener listener) {
        player.setOnInfoListener(listener);
    }

    public void setOnStateChangedListener(IPlayer.OnStateChangedListener listener) {
        player.setOnStateChangedListener(listener);
    }

    public void setOnRenderingStartListener(IPlayer.OnRenderingStartListener listener) {
        player.setOnRenderingStartListener(listener);
    }

    public void setOnCompletionListener(IPlayer.OnCompletionListener listener) {
        player.setOnCompletionListener(listener);
    }

    public void setOnVideoSizeChangedListener(IPlayer.OnVideoSizeChangedListener listener) {
        player.setOnVideoSizeChangedListener(listener);
    }
}
