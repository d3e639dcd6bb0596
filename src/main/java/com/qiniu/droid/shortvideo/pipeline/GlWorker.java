/*
 * Owns a single worker thread and the GL stages bound to it, so each stage is created, made
 * current and released on that thread. initSource must come first: it creates the executor, and
 * its first task records the thread id and the source stage the other stages are built on.
 * initFilter, initSurface or initSurfaceTexture then add an offscreen or surface target, each made
 * current on creation. Work reaches the thread through runOnThread, and releaseStages tears the
 * stages down and stops the executor.
 */
package com.qiniu.droid.shortvideo.pipeline;

import android.graphics.SurfaceTexture;
import android.view.Surface;

import com.qiniu.droid.shortvideo.egl.FilterStage;
import com.qiniu.droid.shortvideo.egl.SourceStage;
import com.qiniu.droid.shortvideo.egl.SurfaceStage;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

/**
 * 图像流水工人
 *
 */
public class GlWorker {
    /**
     * This is set by the first task on the executor. runOnThread compares against it to detect
     * calls already on the worker thread.
     */
    private long threadId;
    private SourceStage sourceStage;
    private SurfaceStage surfaceStage;
    private FilterStage filterStage;

    private ExecutorService executor;

    /**
     * The stages built from the source stage are released before it. The executor is shut down
     * after the blocking release, and shutdown lets a running task finish, so this may also be
     * called from a task on the worker thread.
     */
    public void releaseStages() {
        runOnThread(new Runnable() {
            @Override
            public void run() {
                if (filterStage != null) {
                    filterStage.release();
                    filterStage = null;
                }

                if (surfaceStage != null) {
                    surfaceStage.release();
                    surfaceStage = null;
                }

                if (sourceStage != null) {
                    sourceStage.release();
                    sourceStage = null;
                }
            }
        });
        executor.shutdown();
    }

    public SourceStage getSourceStage() {
        return sourceStage;
    }

    public SurfaceStage getSurfaceStage() {
        return surfaceStage;
    }

    /**
     * 输入初始化，并创建工作线程
     */
    public void initSource(final Object source, final boolean isFlip) {
        // initSource must run first; every other method calls runOnThread, which needs this
        // executor. Calling it again shuts down the previous executor and replaces it.
        if (this.executor != null) {
            this.executor.shutdown();
        }
        this.executor = Executors.newSingleThreadExecutor();
        runOnThread(new Runnable() {
            @Override
            public void run() {
                threadId = Thread.currentThread().getId();
                sourceStage = new SourceStage(source, isFlip ? 1 : 0);
            }
        });
    }

    /**
     * 创建 1x1 的离屏表面并设为当前
     */
    public void initFilter() {
        // The old filter stage is released before it is replaced. Because the new one is made
        // current, later GL calls on this thread draw offscreen until a surface stage is made
        // current.
        runOnThread(new Runnable() {
            @Override
            public void run() {
                if (filterStage != null) {
                    filterStage.release();
                }
                filterStage = new FilterStage(sourceStage, 1, 1);
                filterStage.makeCurrent();
            }
        });
    }

    /**
     * 初始化 Surface 输出
     */
    public void initSurface(final Surface surface, final boolean isFlip) {
        runOnThread(new Runnable() {
            @Override
            public void run() {
                if (surfaceStage != null) {
                    surfaceStage.release();
                }
                // Making the surface current moves this thread's GL target to it, taking the place
                // of any offscreen stage.
                surfaceStage = new SurfaceStage(sourceStage, surface, isFlip);
                surfaceStage.makeCurrent();
            }
        });
    }

    public void initSurfaceTexture(final SurfaceTexture surfacetexture) {
        runOnThread(new Runnable() {
            @Override
            public void run() {
                if (surfaceStage != null) {
                    surfaceStage.release();
                }
                surfaceStage = new SurfaceStage(sourceStage, surfacetexture);
                surfaceStage.makeCurrent();
            }
        });
    }

    /**
     * Blocks until the task finishes. A failed or interrupted task is rethrown as a RuntimeException,
     * and the interrupt flag is restored.
     */
    public void runOnThread(Runnable r) {
        // Running inline here is required: submitting from the worker thread and waiting would
        // block forever, because the only thread is busy with the calling task.
        if (threadId == Thread.currentThread().getId()) {
            r.run();
        } else {
            Future<?> future = executor.submit(r);
            try {
                // get blocks the caller, so every call is synchronous and the task's writes are
                // visible once it returns.
                future.get();
            } catch (ExecutionException e) {
                e.printStackTrace();
                throw new RuntimeException(e.getCause());
            } catch (InterruptedException e) {
                e.printStackTrace();
                Thread.currentThread().interrupt();
                throw new RuntimeException(e);
            }
        }
    }
}
