/*
 * Draws frames through a CategoryInfo filter onto a surface, with all work on one GlWorker thread.
 * setSource must come first, then setSurface or setSurfaceTexture, then setSize, which builds the
 * filter. renderFrame then draws an input texture, stamps its time and swaps buffers.
 */
package com.qiniu.droid.shortvideo.pipeline;

import android.graphics.SurfaceTexture;
import android.view.Surface;

import com.qiniu.droid.shortvideo.filter.CategoryInfo;

public class TransitionRenderer {

    private int width;
    private int height;
    private GlWorker worker;
    private CategoryInfo filter;

    public TransitionRenderer() {
        worker = new GlWorker();
    }

    /**
     * 资源释放
     */
    public void release() {
        worker.runOnThread(new Runnable() {
            @Override
            public void run() {
                if (filter != null) {
                    filter.release();
                    filter = null;
                }
            }
        });
        worker.releaseStages();
    }

    /**
     * 输入初始化
     *
     * @param source 输入数据类型
     * @param isFlip 是否翻转
     */
    public boolean setSource(Object source, boolean isFlip) {
        worker.initSource(source, isFlip);
        return true;
    }

    public void setSurface(Surface surface, boolean isFlip) {
        worker.initSurface(surface, isFlip);
    }

    public void setSurfaceTexture(SurfaceTexture surfaceTexture) {
        worker.initSurfaceTexture(surfaceTexture);
    }

    public void setSize(final int width, final int height) {
        // width and height start at 0, so a first setSize(0, 0) returns here without building a
        // filter.
        if (this.width == width && this.height == height) {
            return;
        }

        worker.runOnThread(new Runnable() {
            @Override
            public void run() {
                // The fields are set before createFilter because it reads them for the new
                // filter's size.
                TransitionRenderer.this.width = width;
                TransitionRenderer.this.height = height;
                createFilter();
            }
        });
    }

    public void renderFrame(final int inputTexture, final long ptsMs) {
        worker.runOnThread(new Runnable() {
            @Override
            public void run() {
                // filter exists only after setSize has run with a new size, and a surface must
                // have been set. Without both this throws on the worker thread, and runOnThread
                // rethrows it to the caller.
                filter.drawFrame(inputTexture, true);
                // This converts milliseconds to nanoseconds, so 40 ms becomes 40,000,000.
                worker.getSurfaceStage().setPresentationTime(ptsMs * 1000000L);
                worker.getSurfaceStage().swapBuffers();
            }
        });
    }

    /**
     * This runs on the worker thread through setSize's task. The old filter is released before the
     * new one replaces it.
     */
    private void createFilter() {
        if (filter != null) {
            filter.release();
        }
        filter = new CategoryInfo();
        filter.setSize(width, height);
        filter.fetchLocations();
    }

}
