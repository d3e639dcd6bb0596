/*
 * Floats short-lived icons up from the bottom of this layout. Each addIcon call adds a new
 * ImageView, which fades and grows in over 500 ms. It then travels for 3000 ms along a randomized
 * curve to a random point on the top edge, fading out as it goes, and is removed when its
 * animation ends. Every constructor runs initResources to prepare the drawable, child params and
 * interpolator table, and onMeasure records the size the random points come from, so icons can
 * only be added after the first measure.
 */
package com.ixtavik.forum.wedgit;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.ixtavik.forum.R;

import java.util.Random;

public class PeriscopeLayout extends RelativeLayout {

    public RelativeLayout.LayoutParams childLayoutParams;
    public int width;
    public int height;
    public Drawable[] drawables;
    public Interpolator[] interpolators;
    public int iconWidth;
    public int iconHeight;

    public Interpolator linearInterpolator = new LinearInterpolator();
    public Interpolator accelerateInterpolator = new AccelerateInterpolator();
    public Interpolator decelerateInterpolator = new DecelerateInterpolator();
    public Interpolator accelerateDecelerateInterpolator = new AccelerateDecelerateInterpolator();

    public Random random = new Random();

    /**
     * Each call builds its own view and animator, so rapid calls keep several icons in flight at
     * once.
     */
    public void addIcon() {
        ImageView imageView = new ImageView(getContext());
        imageView.setImageDrawable(drawables[0]);
        imageView.setLayoutParams(childLayoutParams);
        addView(imageView);
        Animator animator = createAnimator(imageView);
        animator.addListener(new RemoveViewOnEndListener(imageView));
        animator.start();
    }

    public final Animator createAnimator(View view) {
        AnimatorSet transAnim = createAlphaScaleAnimator(view);
        ValueAnimator bezierAnim = createPathAnimator(view);

        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.playSequentially(transAnim);
        // The set runs the fade-and-scale step first and the path step after it, so the icon
        // starts moving only once it has reached full size.
        animatorSet.playSequentially(transAnim, bezierAnim);
        //取出随机插值器
        animatorSet.setInterpolator(interpolators[random.nextInt(4)]);
        animatorSet.setTarget(view);

        return animatorSet;
    }

    /**
     * The start point is the bottom centre: with width 400, height 600 and a 60 by 60 icon it is
     * (170, 540). The end point has a random x across the view and y 0.
     */
    public final ValueAnimator createPathAnimator(View view) {
        //生成随机的控制点
        PointF point1 = randomPoint(2);
        // The first control point is kept to the upper half (offset 2) and the second may fall
        // anywhere in the height (offset 1), so the curve changes from icon to icon.
        PointF point2 = randomPoint(1);
        ValueAnimator animator = ValueAnimator.ofObject(new CubicBezierEvaluator(point1, point2),
                //起点
                new PointF((width - iconWidth) / 2, height - iconHeight),
                //终点
                new PointF(random.nextInt(getWidth()), 0));
        animator.addUpdateListener(new PositionUpdateListener(view));
        animator.setTarget(view);
        animator.setDuration(3000);
        return animator;
    }

    //随机点
    public final PointF randomPoint(int offset) {
        // Both bounds subtract 100 px, so width and height must exceed 100 or Random.nextInt
        // throws IllegalArgumentException; both are 0 before the first measure.
        PointF point = new PointF();
        point.x = random.nextInt(width - 100);
        // The range is drawn first and then divided: with height 600, nextInt(500) gives 0 to 499,
        // and offset 2 narrows that to 0 to 249.
        point.y = random.nextInt((height - 100)) / offset;//对高度进行偏移，第一个点偏移2，第二个点偏移1(全高度)
        return point;
    }

    //淡入放大动画
    public final AnimatorSet createAlphaScaleAnimator(View view) {
        // Alpha and both scales rise from 0.2 to 1 together, so the icon starts small and faint.
        ObjectAnimator alpha = ObjectAnimator.ofFloat(view, View.ALPHA, 0.2f, 1f);
        ObjectAnimator scaleX = ObjectAnimator.ofFloat(view, View.SCALE_X, 0.2f, 1f);
        ObjectAnimator scaleY = ObjectAnimator.ofFloat(view, View.SCALE_Y, 0.2f, 1f);
        AnimatorSet set = new AnimatorSet();
        set.setDuration(500);
        set.setInterpolator(new LinearInterpolator());
        set.playTogether(alpha, scaleX, scaleY);
        set.setTarget(view);
        return set;
    }

    public final void initResources() {
        drawables = new Drawable[3];
        Drawable likeDrawable = getResources().getDrawable(R.mipmap.icon_like_num);
        drawables[0] = likeDrawable;

        //图标尺寸
        iconHeight = likeDrawable.getIntrinsicHeight();
        iconWidth = likeDrawable.getIntrinsicWidth();
        childLayoutParams = new LayoutParams(iconWidth, iconHeight);
        // Placing a new icon at the bottom centre matches the path's start point, so the icon does
        // not jump when the path step begins.
        childLayoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL, RelativeLayout.TRUE);
        childLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, RelativeLayout.TRUE);
        //插值器
        interpolators = new Interpolator[4];
        // The four entries match the nextInt(4) bound in createAnimator, so the table size and
        // that bound must change together.
        interpolators[0] = linearInterpolator;
        interpolators[1] = accelerateInterpolator;
        interpolators[2] = decelerateInterpolator;
        interpolators[3] = accelerateDecelerateInterpolator;
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        width = getMeasuredWidth();
        height = getMeasuredHeight();
    }

    public PeriscopeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initResources();
    }

    public PeriscopeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initResources();
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public PeriscopeLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initResources();
    }

    public PeriscopeLayout(Context context) {
        super(context);
        initResources();
    }

    public class PositionUpdateListener implements ValueAnimator.AnimatorUpdateListener {
        public View imageView;

        public PositionUpdateListener(View imageView) {
            this.imageView = imageView;
        }

        @Override
        public void onAnimationUpdate(ValueAnimator animation) {
            PointF pointF = (PointF) animation.getAnimatedValue();
            //imageView x y 根据百分比变化
            imageView.setX(pointF.x);
            imageView.setY(pointF.y);
            // Alpha follows the animated fraction down from 1 to 0 over the path, after the
            // fade-in has brought it to 1.
            imageView.setAlpha(1 - animation.getAnimatedFraction());       //透明变淡
        }
    }

    public class RemoveViewOnEndListener extends AnimatorListenerAdapter {
        public View imageView;

        public RemoveViewOnEndListener(View imageView) {
            this.imageView = imageView;
        }

        @Override
        public void onAnimationEnd(Animator animation) {
            // Removing the finished view keeps the child count from growing with every icon.
            super.onAnimationEnd(animation);
            //动画结束后 及时删除view
            removeView(imageView);
        }
    }
}
