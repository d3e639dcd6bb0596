/*
 * Configured through chained setters, then oneShot builds all particles at once in an overlay
 * view. A ValueAnimator drives the overlay's elapsed time: each frame stores the time and redraws.
 * onDraw then computes every particle's position and rotation, plus the scale and alpha shared by
 * all particles, from that time alone. Particle parameters are drawn once at creation, so nothing
 * is simulated step by step.
 */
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
import android.view.animation.LinearInterpolator;

import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import modifier.ScaleModifier;

/**
 * 粒子效果：从一个视图的中心一次放出若干粒子（图片随机取自给定的资源），每个粒子按随机的速度、
 * 加速度和旋转速度运动，按 ScaleModifier 缩放，在生命的最后一段淡出。粒子画在 Activity 内容区上
 * 加的一层视图里，动画结束后这层视图移除。速度单位 px/ms，加速度 px/ms²，角度为度（0 向右，90 向下），
 * 旋转速度为 度/秒。
 */
public class ParticleSystem {

    /**
     * oneShot does nothing when this container is null.
     */
    private final ViewGroup parent;
    private final int maxParticles;
    private final int[] drawableResIds;
    private final long timeToLive;
    private final Random random = new Random();
    /**
     * The scales of all modifiers are multiplied together and applied to every particle alike.
     */
    private final List<ScaleModifier> modifiers = new ArrayList<>();

    /**
     * Ranges default to 0, so an unset range gives that value 0 for every particle.
     */
    private float speedMin, speedMax;
    private int speedAngleMin, speedAngleMax;
    private float accelerationMin, accelerationMax;
    private int accelerationAngleMin, accelerationAngleMax;
    private float rotationSpeedMin, rotationSpeedMax;
    private long fadeOutMillis;
    private Interpolator fadeOutInterpolator = new LinearInterpolator();

    public ParticleSystem(Activity activity, int maxParticles, int[] drawableResIds, long timeToLive) {
        this.parent = activity.findViewById(android.R.id.content);
        this.maxParticles = maxParticles;
        this.drawableResIds = drawableResIds;
        this.timeToLive = timeToLive;
    }

    public ParticleSystem setSpeedRange(float speedMin, float speedMax, int minAngle, int maxAngle) {
        this.speedMin = speedMin;
        this.speedMax = speedMax;
        this.speedAngleMin = minAngle;
        this.speedAngleMax = maxAngle;
        return this;
    }

    public ParticleSystem setAccelerationRange(float minAcceleration, float maxAcceleration, int minAngle, int maxAngle) {
        this.accelerationMin = minAcceleration;
        this.accelerationMax = maxAcceleration;
        this.accelerationAngleMin = minAngle;
        this.accelerationAngleMax = maxAngle;
        return this;
    }

    public ParticleSystem setRotationSpeedRange(float minRotationSpeed, float maxRotationSpeed) {
        this.rotationSpeedMin = minRotationSpeed;
        this.rotationSpeedMax = maxRotationSpeed;
        return this;
    }

    public ParticleSystem setFadeOut(long millis, Interpolator interpolator) {
        this.fadeOutMillis = millis;
        this.fadeOutInterpolator = interpolator != null ? interpolator : new LinearInterpolator();
        return this;
    }

    public ParticleSystem addModifier(ScaleModifier modifier) {
        modifiers.add(modifier);
        return this;
    }

    /**
     * 从 emitter 的中心一次放出 numParticles 个粒子（至多 maxParticles 个），interpolator 作用于时间。
     */
    public void oneShot(View emitter, int numParticles, Interpolator interpolator) {
        // Without a container or at least one drawable there is nothing to draw on or with.
        if (parent == null || drawableResIds == null || drawableResIds.length == 0) {
            return;
        }
        int[] emitterLocation = new int[2];
        int[] parentLocation = new int[2];
        emitter.getLocationInWindow(emitterLocation);
        parent.getLocationInWindow(parentLocation);
        // The emitter centre is put in the container's coordinates by subtracting the two window
        // positions; e.g. an emitter at (300, 500) sized 100x60, with the container at (0, 80),
        // gives (350, 450).
        float x = emitterLocation[0] - parentLocation[0] + emitter.getWidth() / 2f;
        float y = emitterLocation[1] - parentLocation[1] + emitter.getHeight() / 2f;
        final ParticleView view = new ParticleView(parent.getContext());
        // numParticles is capped at maxParticles; zero or a negative count makes no particles, yet
        // the overlay is still added and animated.
        for (int i = 0; i < Math.min(numParticles, maxParticles); i++) {
            view.particles.add(newParticle(parent.getContext(), x, y));
        }
        parent.addView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // Animates elapsed milliseconds from 0 to timeToLive over timeToLive ms, so with a linear
        // interpolator the value equals real time; any other interpolator warps that time.
        ValueAnimator animator = ValueAnimator.ofFloat(0, timeToLive);
        animator.setDuration(timeToLive);
        animator.setInterpolator(interpolator != null ? interpolator : new LinearInterpolator());
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                // Unboxes the animated Float and truncates it to whole milliseconds.
                view.millis = (long) (float) (Float) animation.getAnimatedValue();
                view.invalidate();
            }
        });
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // The overlay removes itself from the container when the animation ends.
                parent.removeView(view);
            }
        });
        animator.start();
    }

    private Particle newParticle(Context context, float x, float y) {
        Particle particle = new Particle();
        Drawable drawable = ContextCompat.getDrawable(context, drawableResIds[random.nextInt(drawableResIds.length)]);
        // mutate gives each particle its own drawable state, so setAlpha on one does not change
        // other drawables loaded from the same resource.
        particle.drawable = drawable == null ? null : drawable.mutate();
        particle.x = x;
        particle.y = y;
        double speed = range(speedMin, speedMax);
        // Angles are in degrees with 0 pointing right and 90 down, since screen y grows downward;
        // e.g. speed 0.2 at angle 90 gives speedX about 0 and speedY 0.2.
        double speedAngle = Math.toRadians(range(speedAngleMin, speedAngleMax));
        particle.speedX = (float) (speed * Math.cos(speedAngle));
        particle.speedY = (float) (speed * Math.sin(speedAngle));
        double acceleration = range(accelerationMin, accelerationMax);
        double accelerationAngle = Math.toRadians(range(accelerationAngleMin, accelerationAngleMax));
        particle.accelerationX = (float) (acceleration * Math.cos(accelerationAngle));
        particle.accelerationY = (float) (acceleration * Math.sin(accelerationAngle));
        particle.rotationSpeed = range(rotationSpeedMin, rotationSpeedMax);
        return particle;
    }

    private float range(float min, float max) {
        // Uniform value in [min, max); when min equals max the result is always min.
        return min + random.nextFloat() * (max - min);
    }

    private static class Particle {
        Drawable drawable;
        float x, y, speedX, speedY, accelerationX, accelerationY, rotationSpeed;
    }

    private class ParticleView extends View {

        final List<Particle> particles = new ArrayList<>();
        long millis;

        ParticleView(Context context) {
            super(context);
        }

        @Override
        protected void onDraw(Canvas canvas) {
            float alpha = 1f;
            // The fade covers the last fadeOutMillis of the animation; e.g. timeToLive 1000 and
            // fadeOut 200 with a linear interpolator give alpha 0.5 at 900 ms.
            if (fadeOutMillis > 0 && millis > timeToLive - fadeOutMillis) {
                alpha = 1f - fadeOutInterpolator.getInterpolation((millis - (timeToLive - fadeOutMillis)) * 1f / fadeOutMillis);
            }
            float scale = 1f;
            for (ScaleModifier modifier : modifiers) {
                scale *= modifier.getScale(millis);
            }
            for (Particle particle : particles) {
                if (particle.drawable == null) {
                    continue;
                }
                // Position is start + speed·t + acceleration·t²; speedY 0.2 and accelerationY
                // 0.0001 at 500 ms move the particle 100 + 25 = 125 px down.
                float x = particle.x + particle.speedX * millis + particle.accelerationX * millis * millis;
                float y = particle.y + particle.speedY * millis + particle.accelerationY * millis * millis;
                // The bounds are centred on the origin, so rotate and scale turn about the
                // particle's centre.
                int halfWidth = particle.drawable.getIntrinsicWidth() / 2;
                int halfHeight = particle.drawable.getIntrinsicHeight() / 2;
                canvas.save();
                canvas.translate(x, y);
                // rotationSpeed is per second, so 180 at 500 ms turns the particle 90 degrees.
                canvas.rotate(particle.rotationSpeed * millis / 1000f);
                canvas.scale(scale, scale);
                particle.drawable.setBounds(-halfWidth, -halfHeight, halfWidth, halfHeight);
                // Clamped to 0..255 in case the interpolator returns values outside 0..1.
                particle.drawable.setAlpha(Math.max(0, Math.min(255, (int) (alpha * 255))));
                particle.drawable.draw(canvas);
                canvas.restore();
            }
        }
    }
}
