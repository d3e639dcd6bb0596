/*
 * Lets the user drag a bound child view up and down by rewriting its topMargin, then snaps it on
 * release to one of three rest positions: open at 0, closed at closedMargin, or fully up at
 * fullyUpMargin. bindTargetView picks the mode and registers a layout listener that turns the
 * margin into an alpha for the ViewStateListener. While mode is 0, touch handling stays plain
 * LinearLayout. onInterceptTouchEvent records the touch-down point and takes over vertical drags,
 * and onTouchEvent moves the margin. On release, animateMargin animates the view to the chosen
 * position and reports which one was reached.
 */
package com.ixtavik.forum.activity.redpacket;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;
import android.widget.LinearLayout;
import android.widget.Scroller;

import androidx.annotation.Nullable;

import androidx.annotation.NonNull;

import com.wangjing.utilslibrary.ActivityStack;
import com.wangjing.utilslibrary.DensityUtil;
import com.wangjing.utilslibrary.LogUtil;

/**
 * 绑定一个view，通过修改它的 topMargin 实现上下拖动
 */

public class MoveGroupView extends LinearLayout {
    public int mStartMargin = 0;
    public View targetView;
    public double ratio = 0.5;
    public int mSavedMargin = 0;
    public boolean dragging = false;
    public int mPendingMargin = 0;
    public float touchDownY = 0;
    public float touchDownX = 0;
    public float scrollOffset = 0;
    public int oldMargin = 0;
    /**
     * May be null; every callback is null-checked before use.
     */
    public ViewStateListener listener;
    /**
     * Holds the outcome of the last release. onInterceptTouchEvent reads it so that downward drags
     * reach the children while the view is OPEN.
     */
    public VIewState state = VIewState.CLOSE;
    /**
     * The direction of the current drag. It is reset to NORMAL on each touch-down handled here,
     * and a move sets only UP or DOWN_OVER.
     */
    public TouchStateMove touchState = TouchStateMove.NORMAL;
    /**
     * These margin limits are static, so all instances share them, and the latest initValues or
     * bindTargetView call sets them for every instance. The pixel values here apply only until one
     * of those calls runs.
     */
    public static int closedMargin = -235; // View 在关闭状态时的 margin top 值，默认为 -235px
    public static int openThreshold; // 向上滑动时 topMargin 小于此值才按比例计算透明度，默认为 0px

    public static int fullyUpMargin = -470; // 拖动到顶部时的最小 margin 值，默认为 -470px

    public static int snapThreshold = -50; // 松手时判断回到 open、close 还是 Up 状态的阈值，默认为 -50px
    /**
     * 0 leaves touch handling to LinearLayout. 1 and 2 come from bindTargetView and select the
     * margin limits.
     */
    public int mode = 0;
    /**
     * Kept so that a new touch-down can cancel an unfinished snap before it reads the margin.
     */
    private ValueAnimator mSnapAnimator;

    public enum VIewState {
        CLOSE, OPEN, Up

    }

    public enum TouchStateMove {
        DOWN_NO_OVER, DOWN_OVER, UP, NORMAL
    }

    public interface ViewStateListener {
        void open();

        void close();

        void onPulledToTop();

        void onAlphaChanged(float alpha);
    }

    /**
     * Animates from the current margin. If the view is already at closedMargin, the animation
     * still runs and its end still calls close().
     */
    public void animateToClosed() {
        LayoutParams params = (LayoutParams) targetView.getLayoutParams();
        ValueAnimator valueAnimator = animateMargin(closedMargin, params.topMargin);
        mSnapAnimator = valueAnimator;
        valueAnimator.start();
    }

    public void animateToOpen() {
        LayoutParams params = (LayoutParams) targetView.getLayoutParams();
        ValueAnimator valueAnimator = animateMargin(0, params.topMargin);
        mSnapAnimator = valueAnimator;
        valueAnimator.start();
    }

    /**
     * Screen height comes from the top activity in ActivityStack. For example, a 2000 px screen
     * gives closedMargin -600 and fullyUpMargin -1200, the same values mode 2 sets. snapThreshold
     * is -50 dp, or -150 px at 3x density.
     */
    public final void initValues(@Nullable AttributeSet attrs) {

        scroller = new Scroller(getContext(), new DecelerateInterpolator());
        setOrientation(VERTICAL);
        closedMargin = -(int) (DensityUtil.getScreenHeight(ActivityStack.getTopActivity()) * 0.3d);
        //当大于等于开关也就大于等于0   open ，当小于-closedMargin为 pulledUp 状态 ，小于closedMagin到-close 为 close
        openThreshold = DensityUtil.dp2px(getContext(), 0);
        fullyUpMargin = (int) (DensityUtil.getScreenHeight(ActivityStack.getTopActivity()) * 0.3d) * -2;
        //快照阀值
        snapThreshold = DensityUtil.dp2px(getContext(), -50);
    }

    public boolean isOpen() {
        LayoutParams params = (LayoutParams) targetView.getLayoutParams();
        // The comparison is exact, so a view that is mid-drag or mid-animation counts as not open.
        return params.topMargin == 0;
    }


    /**
     * The target comes first and the start second. The returned animator is not started; callers
     * start it and store it in mSnapAnimator so it can be cancelled.
     */
    @NonNull
    public final ValueAnimator animateMargin(int targetMargin, int oldmargin) {
        LayoutParams params = (LayoutParams) targetView.getLayoutParams();
        ValueAnimator va = ValueAnimator.ofInt(oldmargin, targetMargin);
        ObjectAnimator.ofFloat(targetView, "translationY", oldmargin, targetMargin);
        // 设置动画的时长
        va.setDuration(200);
        // 设置动画的监听
        va.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                // Each frame writes the animated value into the margin and sets the params again
                // so the view is laid out at the new position.
                int i = (Integer) animation.getAnimatedValue();
                params.topMargin = i;
                targetView.setLayoutParams(params);
            }
        });
        va.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {
            }

            @Override
            public void onAnimationEnd(Animator animator) {
                // The final margin is matched exactly against the three rest positions, and any
                // other value reports nothing. This includes an end after cancel, which Android
                // follows with onAnimationEnd. In mode 1 closedMargin is 0, so ending at 0 calls
                // both open() and close().
                int topMargin = ((LayoutParams) targetView.getLayoutParams()).topMargin;
                if (topMargin == 0) {
                    LogUtil.d("动画结束 展开状态 =================");
                    if (listener != null) {
                        listener.open();
                    }
                }
                if (topMargin == closedMargin) {
                    LogUtil.d("动画结束 最初状态 =================");
                    if (listener != null) {
                        listener.close();
                    }
                }
                if (topMargin == fullyUpMargin) {
                    LogUtil.d("动画结束 上拉到顶部状态 =================");
                    if (listener != null) {
                        listener.onPulledToTop();
                    }
                }
            }

            @Override
            public void onAnimationCancel(Animator animator) {
            }

            @Override
            public void onAnimationRepeat(Animator animator) {
            }
        });
        return va;
    }

    public void reset() {
    }

    /**
     * Mode 1 puts the closed position at 0, the same as open, with fully up at -0.3 × screen
     * height. Mode 2 uses -0.3 × and -0.6 × screen height. Any other non-zero mode keeps the
     * current static limits.
     */
    public void bindTargetView(View view, int mode, int topMargin) {
        this.mode = mode;
        targetView = view;
        LayoutParams flp = (LayoutParams) view.getLayoutParams();
        flp.topMargin = topMargin;
        if (mode == 1) {
            closedMargin = 0; // 关闭状态时的 margin top 值
            openThreshold = 0;
            fullyUpMargin = -(int) (DensityUtil.getScreenHeight(ActivityStack.getTopActivity()) * 0.3d); // 拖动到顶部时的最小 margin 值
        }
        if (mode == 2) {
            closedMargin = -(int) (DensityUtil.getScreenHeight(ActivityStack.getTopActivity()) * 0.3d); // 关闭状态时的 margin top 值
            //当大于等于开关也就大于等于0   open ，当小于-closedMargin为 pulledUp 状态 ，小于closedMagin到-close 为 close  状态
            openThreshold = DensityUtil.dp2px(getContext(), 0);
            fullyUpMargin = (int) (DensityUtil.getScreenHeight(ActivityStack.getTopActivity()) * 0.3d) * -2; // 拖动到顶部时的最小 margin 值
        }
        view.addOnLayoutChangeListener(new OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                // Runs when the bound view is laid out, so margin changes from both drags and snap
                // animations reach the listener as an alpha.
                ViewGroup.MarginLayoutParams flp2 = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
                int topMargin = flp2.topMargin;
                int clampedMargin = topMargin;
                if (clampedMargin > 0) {
                    clampedMargin = 0;
                }
                //alpha是 1-（当前move距离 -最大距离）/最大距离
                float alphon = 1;
                // Alpha is 1 at or below closedMargin and falls linearly to 0 at margin 0. With
                // closedMargin -600, a margin of -300 gives 1 - 300 / 600 = 0.5. When closedMargin
                // is 0, the branch never runs and alpha stays 1.
                if (clampedMargin > closedMargin) {
                    int absovolus = closedMargin;
                    alphon = 1 - (float) (topMargin - absovolus) / Math.abs(absovolus);
                }
                LogUtil.d("alphon =================" + alphon);
                if (listener != null) {
                    listener.onAlphaChanged(alphon);
                }
            }
        });


    }

    public Scroller scroller;

    /**
     * This constructor skips initValues, so scroller stays null and the static limits keep
     * whatever values they already hold.
     */
    public MoveGroupView(Context context) {
        super(context);
    }


    public MoveGroupView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initValues(attrs);
    }

    public MoveGroupView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initValues(attrs);
    }


    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        // mode is 0 until bindTargetView sets it, and targetView may still be null then, so the
        // code below is skipped.
        if (mode == 0) {
            return super.onInterceptTouchEvent(e);
        }
        switch (e.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Cancelling a running snap first makes oldMargin the margin the user actually
                // sees, so the new drag continues from there.
                if (mSnapAnimator != null) {
                    mSnapAnimator.cancel();
                }
                // These coordinates are the drag origin that onTouchEvent measures from; its own
                // ACTION_DOWN does not record them.
                touchDownY = e.getY();
                touchDownX = e.getX();
                oldMargin = ((LayoutParams) targetView.getLayoutParams()).topMargin;
                dragging = false;
                break;

            case MotionEvent.ACTION_MOVE:

                float dy = e.getY() - touchDownY;
                float dx = e.getX() - touchDownX;
                int scaledTouchSlop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
                // A move counts as a drag once its vertical travel passes the touch slop. A
                // downward move while the state is OPEN is left to the children.
                if (Math.abs(dy) > scaledTouchSlop) {
                    dragging = true;
                    if (dy > 0 && state == VIewState.OPEN) { //如果在持续下滑 且状态是open 就让点击事件冒泡
                        dragging = false;
                    }
                }
                break;

            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                dragging = false;
                break;
            default:
                break;
        }
        // Returning true takes the rest of the gesture away from the children and sends it to
        // onTouchEvent.
        return dragging;
    }


    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (mode == 0) {
            return super.onTouchEvent(event);
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                if (mSnapAnimator != null) {
                    mSnapAnimator.cancel();
                }
                // Reached when no child took the down event. Returning true keeps the rest of the
                // gesture coming here.
                dragging = true;
                oldMargin = ((LayoutParams) targetView.getLayoutParams()).topMargin;
                touchState = TouchStateMove.NORMAL;
                LogUtil.d("手指按下oldMargint" + oldMargin);

                break;

            case MotionEvent.ACTION_MOVE:
                float scaledTouchSlop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
                // Moves smaller than the touch slop leave the margin unchanged.
                float offset = event.getY() - touchDownY;
                if (Math.abs(offset) > scaledTouchSlop) {
                    scrollOffset = offset;
                    dragging = true;
                    if (scrollOffset > 0) { // 向下滑
                        touchState = TouchStateMove.DOWN_OVER;
                        LogUtil.d("oldMargint" + oldMargin);
                        LogUtil.d("向下滑动" + scrollOffset);
                        // A downward drag follows the finger but stops at 0. For example,
                        // oldMargin -600 dragged 700 px down ends at 0.
                        int v = (int) (oldMargin + scrollOffset);
                        // topMargin 最大为 0
                        int topMargin = v <= 0 ? v : 0;
                        LayoutParams flp2 = (LayoutParams) targetView.getLayoutParams();
                        flp2.topMargin = topMargin;
                        LogUtil.d("向下滑动" + topMargin);
                        targetView.setLayoutParams(flp2);
                        //alpha是 1-（当前move距离 -最大距离）/最大距离
                        float alphon = 1;
                        if (topMargin > closedMargin) {
                            int absovolus = closedMargin;
                            alphon = 1 - (float) (topMargin - absovolus) / Math.abs(absovolus);
                        }
                        LogUtil.d("alphon =================" + alphon);
                    } else { //向上滑动
                        LogUtil.d("向上滑动距离" + scrollOffset + "原始距离oldMargint" + oldMargin);
                        touchState = TouchStateMove.UP;
                        // An upward drag is clamped at fullyUpMargin. For example, oldMargin 0
                        // dragged 1500 px up with fullyUpMargin -1200 ends at -1200.
                        int v = (int) (oldMargin + scrollOffset);
                        LogUtil.d("向上滑动后topMargin变成" + v);
                        //如果比底部的值还小，就让topmargin变成底部的距离
                        int topMargin = v < fullyUpMargin ? fullyUpMargin : v;

                        LayoutParams flp2 = (LayoutParams) targetView.getLayoutParams();
                        flp2.topMargin = topMargin;
                        targetView.setLayoutParams(flp2);
                        //alpha是 1-（当前move距离 -最大距离）/最大距离
                        float alphon = 1;
                        if (topMargin < openThreshold) {
                            int absovolus = closedMargin;
                            alphon = 1;
                            if (topMargin > absovolus) {
                                alphon = 1 - (float) (topMargin - absovolus) / Math.abs(absovolus);
                            }
                        }
                        LogUtil.d("alphon =================" + alphon);
                    }
                }
                break;

            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                LogUtil.d("ACTION_UP =======ACTION_CANCEL" + "oldMargint" + oldMargin + "scrollYValue" + scrollOffset);
                // The release margin is oldMargin plus the last move offset, clamped to
                // fullyUpMargin..0. If no move passed the slop, touchState stays NORMAL, neither
                // branch runs, and the animation starts and ends at oldMargin.
                int newtopMargin = (int) (oldMargin + scrollOffset);
                int oldtopMargin = (int) (oldMargin + scrollOffset);
                oldtopMargin = oldtopMargin < fullyUpMargin ? fullyUpMargin : oldtopMargin;
                oldtopMargin = oldtopMargin > 0 ? 0 : oldtopMargin;
                // For an upward release, with closedMargin -600, fullyUpMargin -1200 and
                // snapThreshold -150: above -150 snaps open to 0, -150 down to -600 snaps closed,
                // and below -600 snaps fully up. For example, 0 dragged to -400 closes.
                if (touchState == TouchStateMove.UP) {
                    if (oldtopMargin > snapThreshold) {
                        newtopMargin = 0;
                        state = VIewState.OPEN;
                    } else {
                        if (oldtopMargin >= closedMargin) {
                            newtopMargin = closedMargin;
                            state = VIewState.CLOSE;
                        } else {
                            newtopMargin = fullyUpMargin;
                            state = VIewState.Up;
                        }
                    }
                }
                // For a downward release, below fullyUpMargin - snapThreshold (-1200 + 150 =
                // -1050) goes back fully up, from there down to closedMargin closes, and above
                // closedMargin opens. For example, -1200 dragged to -1100 goes back up, and -600
                // dragged to -500 opens.
                if (touchState == TouchStateMove.DOWN_OVER) {
                    if (oldtopMargin < (fullyUpMargin - snapThreshold)) {
                        newtopMargin = fullyUpMargin;
                        state = VIewState.Up;
                    } else {
                        if (oldtopMargin <= closedMargin) {
                            newtopMargin = closedMargin;
                            state = VIewState.CLOSE;

                        } else {
                            newtopMargin = 0;
                            state = VIewState.OPEN;
                        }
                    }
                }
                LogUtil.d("newtopMargin" + newtopMargin + "oldtopMargin" + oldtopMargin);
                // The animation starts from the clamped release margin, where the move left the
                // view, and its end reports the reached state to the listener.
                ValueAnimator valueAnimator = animateMargin(newtopMargin, oldtopMargin);
                mSnapAnimator = valueAnimator;
                valueAnimator.start();

                dragging = false;
                // Per-gesture values are cleared so the next gesture starts from a fresh offset.
                scrollOffset = 0;
                touchDownY = 0;
                LogUtil.d("ACTION_UP =======ACTION_CANCEL 结束状态为stateView" + state.name());
                break;
            default:
                break;
        }
        return dragging;
    }

    /**
     * Replaces any earlier listener; null stops the callbacks, since each one is null-checked.
     */
    public void setViewStateListener(ViewStateListener viewStateListener) {
        this.listener = viewStateListener;
    }
}
