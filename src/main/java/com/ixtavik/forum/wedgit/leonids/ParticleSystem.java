package com.ixtavik.forum.wedgit.leonids;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Interpolator;

import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import modifier.ScaleModifier;

/**
 * 粒子效果（点赞时迸出的表情）：从一个视图的中心一次发出若干粒子，每个粒子是给定图片中的一张，
 * 按随机的速度、方向、加速度和旋转飞行，生命末尾淡出，并按缩放修饰器变大小；画在页面最上层，放完即移除。
 * 速度单位为 dp/毫秒，加速度为 dp/毫秒²，角度 0 度朝右、顺时针。
 */
public class ParticleSystem {

    private final Activity activity;
    private final int maxParticles;
    private final int[] drawableResIds;
    private final long timeToLive;
    private final float density;
    private final Random random = new Random();
    private final List<ScaleModifier> modifiers = new ArrayList<>();
    private float speedMin;
    private float speedMax;
    private int speedMinAngle;
    private int speedMaxAngle;
    private float accelerationMin;
    private float accelerationMax;
    private int accelerationMinAngle;
    private int accelerationMaxAngle;
    private float rotationSpeedMin;
    private float rotationSpeedMax;
    private long fadeOutMillis;
    private Interpolator fadeOutInterpolator;

    public ParticleSystem(Activity activity, int maxParticles, int[] drawableResIds, long timeToLive) {
        this.activity = activity;
        this.maxParticles = maxParticles;
        this.drawableResIds = drawableResIds;
        this.timeToLive = timeToLive;
        this.density = activity.getResources().getDisplayMetrics().density;
    }

    public ParticleSystem setSpeedRange(float speedMin, float speedMax, int minAngle, int maxAngle) {
        this.speedMin = speedMin;
        this.speedMax = speedMax;
        this.speedMinAngle = minAngle;
        this.speedMaxAngle = maxAngle;
        return this;
    }

    public ParticleSystem setAccelerationRange(float minAcceleration, float maxAcceleration, int minAngle, int maxAngle) {
        this.accelerationMin = minAcceleration;
        this.accelerationMax = maxAcceleration;
        this.accelerationMinAngle = minAngle;
        this.accelerationMaxAngle = maxAngle;
        return this;
    }

    /**
     * 旋转速度，度/秒。
     */
    public ParticleSystem setRotationSpeedRange(float minRotationSpeed, float maxRotationSpeed) {
        this.rotationSpeedMin = minRotationSpeed;
        this.rotationSpeedMax = maxRotationSpeed;
        return this;
    }

    public ParticleSystem setFadeOut(long millis, Interpolator interpolator) {
        this.fadeOutMillis = millis;
        this.fadeOutInterpolator = interpolator;
        return this;
    }

    public ParticleSystem addModifier(ScaleModifier modifier) {
        modifiers.add(modifier);
        return this;
    }

    /**
     * 从 emitter 的中心一次发出 numParticles 个粒子（不超过最大数量）。
     */
    public void oneShot(View emitter, int numParticles, Interpolator interpolator) {
        final ViewGroup root = activity.findViewById(android.R.id.content);
        if (root == null || drawableResIds == null || drawableResIds.length == 0) {
            return;
        }
        int[] emitterLocation = new int[2];
        int[] rootLocation = new int[2];
        emitter.getLocationInWindow(emitterLocation);
        root.getLocationInWindow(rootLocation);
        float originX = emitterLocation[0] - rootLocation[0] + emitter.getWidth() / 2f;
        float originY = emitterLocation[1] - rootLocation[1] + emitter.getHeight() / 2f;
        List<Particle> particles = new ArrayList<>();
        int count = Math.min(numParticles, maxParticles);
        for (int i = 0; i < count; i++) {
            Drawable drawable = ContextCompat.getDrawable(activity, drawableResIds[random.nextInt(drawableResIds.length)]);
            if (drawable == null) {
                continue;
            }
            Particle particle = new Particle(drawable, originX, originY);
            double speedAngle = Math.toRadians(between(speedMinAngle, speedMaxAngle));
            float speed = between(speedMin, speedMax) * density;
            particle.speedX = (float) (speed * Math.cos(speedAngle));
            particle.speedY = (float) (speed * Math.sin(speedAngle));
            double accelerationAngle = Math.toRadians(between(accelerationMinAngle, accelerationMaxAngle));
            float acceleration = between(accelerationMin, accelerationMax) * density;
            particle.accelerationX = (float) (acceleration * Math.cos(accelerationAngle));
            particle.accelerationY = (float) (acceleration * Math.sin(accelerationAngle));
            particle.rotationSpeed = between(rotationSpeedMin, rotationSpeedMax) / 1000f;
            particles.add(particle);
        }
        final ParticleView view = new ParticleView(activity, particles);
        root.addView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        ValueAnimator animator = ValueAnimator.ofFloat(0f, timeToLive);
        animator.setDuration(timeToLive);
        if (interpolator != null) {
            animator.setInterpolator(interpolator);
        }
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                view.millis = (long) (float) animation.getAnimatedValue();
                view.invalidate();
            }
        });
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                root.removeView(view);
            }
        });
        animator.start();
    }

    private float between(float min, float max) {
        return min + random.nextFloat() * (max - min);
    }

    private static class Particle {
        final Drawable drawable;
        final float originX;
        final float originY;
        float speedX;
        float speedY;
        float accelerationX;
        float accelerationY;
        float rotationSpeed;

        Particle(Drawable drawable, float originX, float originY) {
            this.drawable = drawable;
            this.originX = originX;
            this.originY = originY;
        }
    }

    private class ParticleView extends View {
        final List<Particle> particles;
        long millis;

        ParticleView(Context context, List<Particle> particles) {
            super(context);
            this.particles = particles;
        }

        @Override
        protected void onDraw(Canvas canvas) {
            super.onDraw(canvas);
            float t = millis;
            int alpha = 255;
            long fadeStart = timeToLive - fadeOutMillis;
            if (fadeOutMillis > 0 && millis > fadeStart) {
                float fraction = (millis - fadeStart) * 1f / fadeOutMillis;
                if (fadeOutInterpolator != null) {
                    fraction = fadeOutInterpolator.getInterpolation(fraction);
                }
                alpha = (int) (255 * (1f - Math.min(1f, fraction)));
            }
            float scale = 1f;
            for (ScaleModifier modifier : modifiers) {
                scale *= modifier.getScale(millis);
            }
            for (Particle particle : particles) {
                float x = particle.originX + particle.speedX * t + particle.accelerationX * t * t;
                float y = particle.originY + particle.speedY * t + particle.accelerationY * t * t;
                int halfWidth = (int) (particle.drawable.getIntrinsicWidth() * scale / 2);
                int halfHeight = (int) (particle.drawable.getIntrinsicHeight() * scale / 2);
                canvas.save();
                canvas.rotate(particle.rotationSpeed * t, x, y);
                particle.drawable.setBounds((int) x - halfWidth, (int) y - halfHeight, (int) x + halfWidth, (int) y + halfHeight);
                particle.drawable.setAlpha(alpha);
                particle.drawable.draw(canvas);
                canvas.restore();
            }
        }
    }
}
