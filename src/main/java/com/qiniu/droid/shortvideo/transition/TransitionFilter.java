/*
 * Base for the transition filters. It adds a progress uniform in 0..1 and, unless singleInput is
 * set, a second sampler, targetTexture, which is bound to texture unit 1 for each draw and unbound
 * afterwards.
 */
package com.qiniu.droid.shortvideo.transition;

import android.opengl.GLES20;

import com.qiniu.droid.shortvideo.filter.CategoryInfo;

public abstract class TransitionFilter extends CategoryInfo {
    protected float progress;

    /**
     * fetchLocations, applyUniforms and unbindTexture all read this flag, so subclasses set it in
     * their constructors, before any of these run.
     */
    protected boolean singleInput = false;

    private int targetTextureLocation;
    private int targetTextureHandle;

    protected int progressLocation;

    public TransitionFilter(String vss, String fss) {
        super(vss, fss);
    }

    @Override
    public void applyUniforms(int program) {
        super.applyUniforms(program);
        GLES20.glUniform1f(progressLocation, progress);
        if (!singleInput) {
            GLES20.glActiveTexture(GLES20.GL_TEXTURE1);
            GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, targetTextureHandle);
            // The sampler uniform takes the unit index 1, not the texture id.
            GLES20.glUniform1i(targetTextureLocation, 1);
        }
    }

    public void setTargetTexture(int targetTexture) {
        this.targetTextureHandle = targetTexture;
    }

    /**
     * The value is clamped into 0..1, so 1.3 becomes 1.0 and -0.2 becomes 0.0.
     */
    public void setProgress(float value) {
        this.progress = value;
        if (value < 0) {
            this.progress = 0.0f;
        } else if (value > 1) {
            this.progress = 1.0f;
        }
    }

    @Override
    public void fetchLocations() {
        super.fetchLocations();
        if (!singleInput) {
            targetTextureLocation = wapAppInterface.getUniformLocation("targetTexture");
        }
        progressLocation = wapAppInterface.getUniformLocation("progress");
    }

    @Override
    public void unbindTexture() {
        super.unbindTexture();
        if (!singleInput) {
            GLES20.glActiveTexture(GLES20.GL_TEXTURE1);
            GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, 0);
        }
    }
}
