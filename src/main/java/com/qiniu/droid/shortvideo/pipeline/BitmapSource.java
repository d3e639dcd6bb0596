/*
 * Turns an image file into a GL texture sized for output. loadImage starts a fresh GlWorker,
 * decodes the file on its thread, uploads the pixels as an RGBA texture and builds a two-stage
 * pipeline. The first stage draws the image at its own size with a vertical flip. The second
 * scales that result with FIT into outputWidth by outputHeight, which is 480 by 480 unless
 * setOutputSize changes it. All GL work runs on the worker's single thread, and getResultTexture
 * hands out the last texture id the pipeline produced, which stays 0 until a build finishes.
 */
package com.qiniu.droid.shortvideo.pipeline;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.opengl.GLES20;

import com.qiniu.droid.shortvideo.config.ScaleConfig;
import com.qiniu.droid.shortvideo.render.GroupInfo;
import com.qiniu.droid.shortvideo.render.ScaleFilter;
import com.qiniu.droid.shortvideo.util.ImageInfo;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public class BitmapSource {
    private String imagePath;
    private int imageWidth;
    private int imageHeight;
    private int imageTexture;

    private GroupInfo firstStage;
    private ScaleFilter fitStage;

    private int resultTexture;

    private int outputWidth = 480;
    private int outputHeight = 480;

    private GlWorker worker;

    // 图片纹理先经第一级滤镜处理，再按输出尺寸以 FIT 方式适配
    private void buildPipeline() {
        // From the loadImage task this runs inline, because runOnThread sees it is already on the
        // worker thread. From setOutputSize it blocks the caller until the rebuild is done.
        worker.runOnThread(new Runnable() {
            @Override
            public void run() {
                // Each rebuild releases the previous stages before creating new ones, so only one
                // of each is alive after a call.
                if (firstStage != null) {
                    firstStage.release();
                }

                int target = imageTexture;

                firstStage = new GroupInfo();
                firstStage.setFlipVertical(true);
                firstStage.setOutputSize(imageWidth, imageHeight);
                firstStage.setViewportSize(imageWidth, imageHeight);
                firstStage.setup();
                target = firstStage.drawToTexture(target, true);

                if (fitStage != null) {
                    fitStage.release();
                }

                fitStage = new ScaleFilter();
                fitStage.setScaleMode(ScaleConfig.ScaleMode.FIT);
                fitStage.setOutputSize(outputWidth, outputHeight);
                fitStage.setViewportSize(outputWidth, outputHeight);
                // The texture passed in is the first stage's output, drawn at the image size, so
                // that size is the scaler's input size.
                fitStage.setInputSize(imageWidth, imageHeight);
                fitStage.setup();
                target = fitStage.drawToTexture(target, true);

                resultTexture = target;

                GLES20.glFlush();
            }
        });
    }

    public void release() {
        worker.runOnThread(new Runnable() {
            @Override
            public void run() {
                GLES20.glDeleteTextures(1, new int[] {imageTexture}, 0);
                if (fitStage != null) {
                    fitStage.release();
                }
                if (firstStage != null) {
                    firstStage.release();
                }
                // The GlWorker's executor is shut down with its stages; a later loadImage makes a
                // new worker.
                worker.releaseStages();
            }
        });

    }

    /**
     * setOutputSize and release both use worker, which is null until this runs. This call blocks
     * until the image is decoded and the pipeline built, since runOnThread waits for the task.
     */
    public void loadImage(Object source, String path) {
        imagePath = path;
        worker = new GlWorker();
        worker.initSource(source, true);
        worker.initFilter();

        worker.runOnThread(new Runnable() {
            @Override
            public void run() {
                // decodeFile returns null for an unreadable file, in which case nothing is built.
                Bitmap bitmap = BitmapFactory.decodeFile(imagePath);
                if (bitmap == null) {
                    return;
                }
                imageWidth = bitmap.getWidth();
                imageHeight = bitmap.getHeight();
                // The buffer takes four bytes per pixel, so a 1920x1080 image needs 8,294,400
                // bytes.
                ByteBuffer rgbaBuf = ByteBuffer.allocateDirect(imageWidth * imageHeight * 4);
                rgbaBuf.order(ByteOrder.LITTLE_ENDIAN);
                if (bitmap.getConfig() == Bitmap.Config.ARGB_8888) {
                    bitmap.copyPixelsToBuffer(rgbaBuf);
                    // copyPixelsToBuffer advances the position to the end, so the buffer is
                    // rewound before it is read for upload.
                    rgbaBuf.position(0);
                }
                imageTexture = ImageInfo.createTexture(rgbaBuf, imageWidth, imageHeight, GLES20.GL_RGBA);
                // The pixels now live in the texture, so the bitmap's memory is freed before the
                // pipeline is built.
                bitmap.recycle();
                buildPipeline();
            }
        });
    }

    /**
     * Passing the same size does nothing. Any change rebuilds both stages on the worker thread and
     * blocks until that is done.
     */
    public void setOutputSize(int width, int height) {
        if (outputWidth == width && outputHeight == height) {
            return;
        }
        outputWidth = width;
        outputHeight = height;
        buildPipeline();
    }

    public int getResultTexture() {
        return resultTexture;
    }
}
