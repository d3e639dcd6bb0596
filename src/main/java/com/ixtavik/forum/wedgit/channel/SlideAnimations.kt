/*
 * Builds vertical slide animations: each call wraps one TranslateAnimation in an AnimationSet that
 * keeps its end state, and returns null if building it throws.
 */
package com.ixtavik.forum.wedgit.channel

import android.content.Context
import android.view.animation.Animation
import android.view.animation.AnimationSet
import android.view.animation.TranslateAnimation

/**
 * 滑动动画工具类
 */
object SlideAnimations {

    /**
     * Durations are in milliseconds and are converted to Long when applied.
     */
    const val IN_DURATION = 350
    const val OUT_DURATION = 350

    /**
     * 创建沿 Y 轴滑入的动画
     */
    fun createSlideIn(context: Context, fromYDelta: Int): Animation? {
        try {
            return AnimationSet(context, null).apply {
                // fillAfter holds the final offset after the animation ends, so a slide-out leaves
                // the view moved away instead of snapping back.
                fillAfter = true

                // Starts fromYDelta pixels off the view's position and ends on it; for example,
                // 300 starts 300 px lower and rises over 350 ms.
                val animation = TranslateAnimation(0f, 0f, fromYDelta.toFloat(), 0f).apply {
                    duration = IN_DURATION.toLong()
                }
                addAnimation(animation)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            return null
        }
    }

    /**
     * 创建沿 Y 轴滑出的动画
     */
    fun createSlideOut(context: Context, toYDelta: Int): Animation? {
        try {
            return AnimationSet(context, null).apply {
                fillAfter = true

                // Moves from the view's position to toYDelta pixels; a negative value slides it
                // upward.
                val animation = TranslateAnimation(0f, 0f, 0f, toYDelta.toFloat()).apply {
                    duration = OUT_DURATION.toLong()
                }
                addAnimation(animation)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            return null
        }
    }
}
