/*
 * Abstract CountDownTimer base that only forwards its constructor, so each subclass supplies
 * onTick and onFinish itself.
 */
package com.ixtavik.forum.wedgit;

import android.os.CountDownTimer;

/**
 * 广告倒计时的基类：子类给出每次跳动和结束时做什么
 */
public abstract class AdCountDownTimer extends CountDownTimer {

    public AdCountDownTimer(long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
    }
}
