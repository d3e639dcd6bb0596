/*
 * RelativeLayout that builds its children in code: a back ImageView at the start, a right
 * ImageView at the end, a single-line title centred over the whole bar, and a container between
 * the two buttons that addCenterView fills. Clicks on the bar itself are timed to detect a double
 * click. Each side button is a 44dp square, which is also the default minimum height of the bar.
 */
package com.qfui.titlebar;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

/**
 * 标题栏：左边返回键（点击关闭所在的页面，或交给 setBackClickListener 设置的监听），中间标题，右边图标按钮；
 * 双击标题栏回调 OnDoubleClickListener（常用于回到列表顶部）。
 */
public class TitleBar extends RelativeLayout {

    public interface OnDoubleClickListener {
        void onDoubleClick();
    }

    /**
     * Largest gap in milliseconds between two clicks on the bar for them to count as a double
     * click.
     */
    private static final long DOUBLE_CLICK_TIME = 300;

    private final ImageView ivBack;
    private final TextView tvCenterTitle;
    private final ImageView ivRightImage;
    private final RelativeLayout rlCenterContainer;
    private OnClickListener backClickListener;
    private OnDoubleClickListener onDoubleClickListener;
    private long lastClickTime;

    public TitleBar(Context context) {
        this(context, null);
    }

    public TitleBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TitleBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // 44dp in pixels: the side of both buttons, the height of the centre container and the
        // fallback minimum height.
        int size = dp(44);
        ivBack = new ImageView(context);
        // the app's back art (返回) where it has one, else a plain dash
        int back = getResources().getIdentifier("base_back", "mipmap", context.getPackageName());
        // getIdentifier returns 0 when the app's package has no mipmap of that name, which selects
        // the drawn fallback.
        if (back != 0) {
            ivBack.setImageResource(back);
        } else {
            ivBack.setImageDrawable(arrow(Color.DKGRAY));
        }
        ivBack.setScaleType(ImageView.ScaleType.CENTER);
        // Generated ids let the centre container's END_OF and START_OF rules point at the two
        // buttons.
        ivBack.setId(generateViewId());
        ivBack.setContentDescription("返回");
        LayoutParams backParams = new LayoutParams(size, size);
        backParams.addRule(ALIGN_PARENT_START);
        backParams.addRule(CENTER_VERTICAL);
        addView(ivBack, backParams);
        // With no back listener set, the click calls onBackPressed only when the bar's Context is
        // itself an Activity; any other Context makes the click do nothing.
        ivBack.setOnClickListener(v -> {
            if (backClickListener != null) {
                backClickListener.onClick(v);
            } else if (getContext() instanceof Activity) {
                ((Activity) getContext()).onBackPressed();
            }
        });

        tvCenterTitle = new TextView(context);
        tvCenterTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
        tvCenterTitle.setTextColor(ContextCompat.getColor(context, com.ixtavik.forum.R.color.color_333333));
        tvCenterTitle.setSingleLine(true);
        tvCenterTitle.setGravity(Gravity.CENTER);
        LayoutParams titleParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        // The title is centred in the whole bar, not in the centre container, so its position
        // doesn't depend on which side buttons show.
        titleParams.addRule(CENTER_IN_PARENT);
        addView(tvCenterTitle, titleParams);

        ivRightImage = new ImageView(context);
        ivRightImage.setScaleType(ImageView.ScaleType.CENTER);
        ivRightImage.setId(generateViewId());
        GradientDrawable dot = new GradientDrawable();
        dot.setShape(GradientDrawable.OVAL);
        dot.setColor(Color.DKGRAY);
        dot.setSize(dp(6), dp(6));
        ivRightImage.setImageDrawable(dot);
        // the right button's art is the layout's android:src; a bar that gives none shows no button
        int right = attrs == null ? 0 : attrs.getAttributeResourceValue("http://schemas.android.com/apk/res/android", "src", 0);
        // attrs is null when the bar is built with the one-argument constructor, so such a bar
        // hides the right button; setRightClickListener does not make it visible again.
        if (right != 0) {
            ivRightImage.setImageResource(right);
        } else {
            ivRightImage.setVisibility(GONE);
        }
        LayoutParams rightParams = new LayoutParams(size, size);
        rightParams.addRule(ALIGN_PARENT_END);
        rightParams.addRule(CENTER_VERTICAL);
        addView(ivRightImage, rightParams);

        // 中间的容器（rl_center_container）：在返回键和右边按钮之间，放 addCenterView 的视图
        rlCenterContainer = new RelativeLayout(context);
        // A fixed resource id, unlike the generated ones above, so
        // findViewById(R.id.rl_center_container) on the bar reaches this container.
        rlCenterContainer.setId(com.ixtavik.forum.R.id.rl_center_container);
        LayoutParams centerParams = new LayoutParams(LayoutParams.MATCH_PARENT, size);
        centerParams.addRule(CENTER_VERTICAL);
        centerParams.addRule(END_OF, ivBack.getId());
        centerParams.addRule(START_OF, ivRightImage.getId());
        addView(rlCenterContainer, centerParams);

        // Only clicks that reach the bar itself count, not ones a clickable child handles. Clicks
        // at 1000 and 1200ms (gap 200 < 300) fire the listener; lastClickTime then drops to 0 so a
        // third quick click starts a new pair instead of firing again.
        setOnClickListener(v -> {
            long now = System.currentTimeMillis();
            if (now - lastClickTime < DOUBLE_CLICK_TIME && onDoubleClickListener != null) {
                onDoubleClickListener.onDoubleClick();
                lastClickTime = 0;
            } else {
                lastClickTime = now;
            }
        });
        // Applied only when the layout set no minimum height of its own.
        if (getMinimumHeight() == 0) {
            setMinimumHeight(size);
        }
    }

    private int dp(float value) {
        // The cast truncates, e.g. 44dp at density 2.625 is 115.5 and becomes 115px.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    private GradientDrawable arrow(int color) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setColor(color);
        drawable.setSize(dp(10), dp(2));
        return drawable;
    }

    /**
     * 用一个视图（如标签栏）代替中间的标题。
     */
    public void addCenterView(View view) {
        tvCenterTitle.setVisibility(GONE);
        // A view can have only one parent, so it is detached from any current one first; otherwise
        // addView would throw IllegalStateException. Repeated calls stack views in the same
        // centred spot.
        if (view.getParent() instanceof android.view.ViewGroup) {
            ((android.view.ViewGroup) view.getParent()).removeView(view);
        }
        LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
        params.addRule(CENTER_IN_PARENT);
        rlCenterContainer.addView(view, params);
    }

    public void setCenterTitle(CharSequence title) {
        tvCenterTitle.setText(title);
    }

    public TextView getTvCenterTitle() {
        return tvCenterTitle;
    }

    public ImageView getIvBack() {
        return ivBack;
    }

    public ImageView getIvRightImage() {
        return ivRightImage;
    }

    public void setBackClickListener(OnClickListener listener) {
        this.backClickListener = listener;
    }

    public void setRightClickListener(OnClickListener listener) {
        // Sets the listener on the image directly and leaves the button's visibility as it is.
        ivRightImage.setOnClickListener(listener);
    }

    public void setOnDoubleClickListener(OnDoubleClickListener listener) {
        this.onDoubleClickListener = listener;
    }
}
