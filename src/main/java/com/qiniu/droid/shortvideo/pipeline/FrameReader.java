/*
 * Reads frame pixels through a texture reader on its own GlWorker thread. start sets up the source
 * and a 1x1 offscreen surface, readPixels blocks until a frame's buffer is read, and release frees
 * the reader before the worker's stages.
 */
package com.qiniu.droid.shortvideo.pipeline;

import com.qiniu.pili.droid.shortvideo.gl.texread.TextureReader;

import java.nio.ByteBuffer;

/**
 * 帧数据读取
 */
public class FrameReader {
    private GlWorker glWorker;
    private TextureReader reader;

    public FrameReader() {
        glWorker = new GlWorker();
    }

    public boolean start(final Object source, final boolean isFlip) {
        glWorker.initSource(source, isFlip);
        glWorker.initFilter();
        return true;
    }

    public ByteBuffer readPixels(final int currentFrameIdx, final int width, final int height) {
        // A one-element array lets the task hand its result back. runOnThread waits for the task,
        // so the value is set by the time this method returns.
        final ByteBuffer[] resultBuffer = {null};
        glWorker.runOnThread(new Runnable() {
            @Override
            public void run() {
                if (reader == null) {
                    // The reader is created on the first read with that call's size, and later
                    // calls reuse it whatever size they pass.
                    reader = new TextureReader(width, height);
                }

                resultBuffer[0] = reader.read(currentFrameIdx);
            }
        });
        return resultBuffer[0];
    }

    public void release() {
        glWorker.runOnThread(new Runnable() {
            @Override
            public void run() {
                if (reader != null) {
                    reader.release();
                }
            }
        });

        glWorker.releaseStages();
    }
}
