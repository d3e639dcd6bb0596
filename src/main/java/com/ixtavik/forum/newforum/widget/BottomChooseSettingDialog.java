/*
 * A bottom-anchored dialog for choosing between two options, all or not all, which reports the
 * pick as a Boolean on confirm. isChooseAll holds the current pick; the two rows change it and
 * updateView shows the matching check icon. show and dismiss are overridden so the content slides
 * up on open and slides down and fades before the real dismiss runs. mIsAnimating makes further
 * dismiss calls do nothing while the exit animation plays. Callers set the starting pick and the
 * callback with setData before showing.
 */
package com.ixtavik.forum.newforum.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.ixtavik.forum.R;
import com.wangjing.utilslibrary.DensityUtil;

import callback3.DataCallback;
import clicks.NoDoubleClickListener;

public class BottomChooseSettingDialog extends Dialog {

    public boolean isChooseAll = true;
    TextView tv_confirm, tv_cancel, tv_title;
    RelativeLayout rl_not_all, rl_all;
    ImageView iv_not_choose_all, iv_choose_all;
    DataCallback<Boolean> callBack;
    private static final int ANIMATION_DURATION = 200;
    private View mContentView;
    /**
     * 动画进行中标记
     */
    private boolean mIsAnimating;


    public BottomChooseSettingDialog(@NonNull Context context) {
        super(context, R.style.DialogTheme);
        findView();
        initView();
    }

    private void findView() {

        // The root view is kept in mContentView so the show and dismiss animations can run on it.
        mContentView = LayoutInflater.from(getContext())
                .inflate(R.layout.bottom_choose_praise_commnet_setting_dialog, null);
        setContentView(mContentView);
        tv_cancel = findViewById(R.id.tv_cancel);
        tv_title = findViewById(R.id.tv_title);
        tv_confirm = findViewById(R.id.tv_confirm);
        iv_not_choose_all = findViewById(R.id.iv_not_choose_all);
        iv_choose_all = findViewById(R.id.iv_choose_all);
        rl_not_all = findViewById(R.id.rl_not_all);
        rl_all = findViewById(R.id.rl_all);
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancel goes through the animated dismiss and never calls the callback.
                BottomChooseSettingDialog.this.dismiss();
            }
        });
        rl_not_all.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                isChooseAll = false;
                BottomChooseSettingDialog.this.updateView();
            }
        });
        rl_all.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                isChooseAll = true;
                BottomChooseSettingDialog.this.updateView();
            }
        });
        // Draws the check icons for the default pick, true, before any setData call.
        updateView();
        tv_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The callback runs right away with the current pick while the exit animation is
                // still playing, not after the dialog is gone.
                BottomChooseSettingDialog.this.dismiss();
                if (callBack != null) {
                    callBack.getData(isChooseAll);
                }
            }
        });
    }

    /**
     * Sets the pick shown and the callback for the next confirm; with a null callBack, confirm
     * only closes.
     */
    public void setData(boolean chooseAllData, DataCallback<Boolean> callBack) {
        this.isChooseAll = chooseAllData;
        this.callBack = callBack;
        updateView();
    }

    private void updateView() {
        if (isChooseAll) {
            iv_choose_all.setVisibility(View.VISIBLE);
            iv_not_choose_all.setVisibility(View.GONE);
        } else {
            iv_choose_all.setVisibility(View.GONE);
            iv_not_choose_all.setVisibility(View.VISIBLE);
        }
    }

    private void initView() {
        // Full screen width and content height, pinned to the bottom with the area behind dimmed.
        getWindow().setLayout(DensityUtil.getScreenWidth(getContext()),
                ViewGroup.LayoutParams.WRAP_CONTENT);
        getWindow().setGravity(Gravity.BOTTOM);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);

    }

    public void setCenterTitle(String title) {
        tv_title.setText(title);
    }

    /**
     * 向下滑出并取消对话框
     */
    @Override
    public void dismiss() {
        // Set true in onAnimationStart, so a second dismiss during the 200 ms exit returns here
        // instead of restarting the animation.
        if (mIsAnimating) {
            return;
        }
        animateDown();
    }

    /**
     * 向上滑出进入对话框
     */
    @Override
    public void show() {
        // super.show() comes first so the content view is attached before its entry animation
        // starts.
        super.show();
        animateUp();
    }

    /**
     * 向下滑出动画
     */
    private void animateDown() {
        if (mContentView == null) {
            return;
        }

        // Moves from 0 to 1.0 of its own height on the y axis, sliding fully below its resting
        // place, while the alpha fades from 1 to 0.
        TranslateAnimation translate = new TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0.0f,
                Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 1.0f);
        AlphaAnimation alpha = new AlphaAnimation(1.0f, 0.0f);

        AnimationSet animationSet = new AnimationSet(true);
        animationSet.addAnimation(translate);
        animationSet.addAnimation(alpha);
        animationSet.setInterpolator(new DecelerateInterpolator());
        animationSet.setDuration(ANIMATION_DURATION);
        // Fill-after holds the view at its hidden end state until the posted super.dismiss runs,
        // so it does not snap back into place.
        animationSet.setFillAfter(true);
        animationSet.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                mIsAnimating = true;
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                mIsAnimating = false;
                // The real dismiss is posted rather than called inside the animation callback, and
                // any exception it throws is caught and ignored.
                mContentView.post(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            BottomChooseSettingDialog.super.dismiss();
                        } catch (Exception e) {
                        }
                    }
                });

            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        mContentView.startAnimation(animationSet);
    }

    /**
     * 向上滑出动画
     */
    private void animateUp() {
        if (mContentView == null) {
            return;
        }

        // Starts one full own height below and slides into place while fading in from 0 to 1 over
        // 200 ms; no listener is set, so mIsAnimating stays false while opening.
        TranslateAnimation translate = new TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0.0f,
                Animation.RELATIVE_TO_SELF, 1.0f, Animation.RELATIVE_TO_SELF, 0.0f);

        AlphaAnimation alpha = new AlphaAnimation(0.0f, 1.0f);
        AnimationSet animationSet = new AnimationSet(true);
        animationSet.addAnimation(translate);
        animationSet.addAnimation(alpha);
        animationSet.setInterpolator(new DecelerateInterpolator());
        animationSet.setDuration(ANIMATION_DURATION);
        animationSet.setFillAfter(true);
        mContentView.startAnimation(animationSet);
    }
}
