/*
 * Covers a page with one of three states, loading, empty or failed, and is hidden when the state
 * is none. Every show method funnels into showState, which records the state, toggles the icon,
 * spinner, texts and member button, then makes the layer visible and brings it to the front; every
 * hide method funnels into dismissLoadingView. The background colour is set by callers before
 * showState and stays until another call changes it. Taps on the layer go to the failed or empty
 * listener that matches the current state. onLayout moves the layer's top below the sibling page's
 * toolbar plus extraMarginTop.
 */
package com.qianfanyun.base.wedgit;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import com.qianfanyun.base.router.QfRouterClass;

import app.router.Router;

/**
 * 页面状态层：盖在内容上，显示加载中、空数据或失败（点击重试）；内容就绪时隐藏。
 * 视图在代码里搭建，居中一列：图标、加载圈、主文字、副文字。
 */
public class LoadingView extends FrameLayout {

    public static final int STATE_NONE = 0;
    public static final int STATE_LOADING = 1;
    public static final int STATE_EMPTY = 2;
    public static final int STATE_FAILED = 3;

    /**
     * isShowing and the tap handler both read this, so it changes together with visibility, as
     * showState and dismissLoadingView do.
     */
    private int state = STATE_NONE;
    /**
     * Code from the last failure; other states and hiding do not clear it, and showFailed() sets
     * it to 0.
     */
    private int lastErrorCode;
    /**
     * When false, every loading call returns without changing the layer.
     */
    private boolean loadingEnabled = true;
    private boolean refreshEnabled = true;
    /**
     * Pixels added below the toolbar when onLayout moves the top; set by setExtraMarginTop or
     * setOnFailedClickListener(listener, offset), cleared by reset.
     */
    private int extraMarginTop;

    private LinearLayout contentLayout;
    private ImageView iconView;
    private ProgressBar progressBar;
    private TextView textEmpty;
    private TextView textEmptyHint;
    private TextView backButton;
    private TextView vipButton;

    private OnClickListener onFailedClickListener;
    private OnClickListener onEmptyClickListener;

    public LoadingView(Context context) {
        this(context, null);
    }

    public LoadingView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LoadingView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Built once, then hidden until a show call; the state starts as none.
        buildView(context);
        setVisibility(GONE);
    }

    private int dp(float value) {
        // Converts dip to pixels and truncates, e.g. dp(36) at density 3 gives 108.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    private void buildView(Context context) {
        setBackgroundColor(ContextCompat.getColor(getContext(), com.ixtavik.forum.R.color.white));
        // Clickable so the layer consumes touches instead of letting them reach the page beneath,
        // and so the tap handler below receives them.
        setClickable(true);
        contentLayout = new LinearLayout(context);
        contentLayout.setOrientation(LinearLayout.VERTICAL);
        contentLayout.setGravity(Gravity.CENTER_HORIZONTAL);

        iconView = new ImageView(context);
        contentLayout.addView(iconView, new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));

        progressBar = new ProgressBar(context);
        contentLayout.addView(progressBar, new LinearLayout.LayoutParams(dp(36), dp(36)));

        textEmpty = new TextView(context);
        textEmpty.setTextColor(Color.parseColor("#999999"));
        textEmpty.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        textEmpty.setGravity(Gravity.CENTER);
        LinearLayout.LayoutParams textParams = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        textParams.topMargin = dp(12);
        contentLayout.addView(textEmpty, textParams);

        textEmptyHint = new TextView(context);
        textEmptyHint.setTextColor(Color.parseColor("#BBBBBB"));
        textEmptyHint.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        textEmptyHint.setGravity(Gravity.CENTER);
        LinearLayout.LayoutParams hintParams = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        hintParams.topMargin = dp(6);
        contentLayout.addView(textEmptyHint, hintParams);

        // 非会员时的开通会员按钮：打开应用映射的会员开通页
        vipButton = new TextView(context);
        vipButton.setText("开通会员");
        vipButton.setTextColor(Color.parseColor("#333333"));
        vipButton.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        vipButton.setGravity(Gravity.CENTER);
        vipButton.setBackgroundColor(Color.parseColor("#F5F5F5"));
        vipButton.setPadding(dp(24), 0, dp(24), 0);
        vipButton.setVisibility(GONE);
        vipButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the activity mapped to this route key; this tap is handled by the button
                // itself and never reaches the layer's tap handler.
                getContext().startActivity(new Intent(getContext(), Router.getActivityClass(QfRouterClass.PayMakeFriendsActivity)));
            }
        });
        LinearLayout.LayoutParams vipParams = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, dp(40));
        vipParams.topMargin = dp(16);
        contentLayout.addView(vipButton, vipParams);

        // Centred by default; applyTopOffset switches this to top-aligned with a margin.
        LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER);
        addView(contentLayout, params);

        backButton = new TextView(context);
        backButton.setText("返回");
        backButton.setTextColor(ContextCompat.getColor(context, com.ixtavik.forum.R.color.color_666666));
        backButton.setPadding(dp(15), dp(12), dp(15), dp(12));
        backButton.setVisibility(GONE);
        // The back button sits at the layer's top-left and stays hidden until
        // setOnBackClickListener shows it.
        addView(backButton, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.START));

        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // With refresh disabled, taps are still consumed but do nothing; the loading and
                // none states never call a listener.
                if (!refreshEnabled) {
                    return;
                }
                if (state == STATE_FAILED && onFailedClickListener != null) {
                    onFailedClickListener.onClick(v);
                } else if (state == STATE_EMPTY && onEmptyClickListener != null) {
                    onEmptyClickListener.onClick(v);
                }
            }
        });
    }

    /**
     * 盖在页面上（与页面同在一个 FrameLayout 里）时让出页面顶部的标题栏（Toolbar）和其下 setExtraMarginTop 给的高度（如筛选栏）：
     * 从它们下方开始，标题、返回键和筛选栏仍可见可点。
     */
    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        // The page is the parent's first child; when the layer is that child itself, or the parent
        // is not a FrameLayout, no shift happens.
        View page = getParent() instanceof FrameLayout ? ((ViewGroup) getParent()).getChildAt(0) : this;
        // Only moves the top down, never up. Example: toolbar bottom 144px, extraMarginTop 120px
        // and top 0 give a new top of 264px.
        if (page != this && toolbarBottom(page) + extraMarginTop > top) {
            top = toolbarBottom(page) + extraMarginTop;
            // setTop shrinks the layer's height, and the adjusted top passed on makes the frame
            // lay out its children in the smaller area, so the centred content stays centred below
            // the toolbar.
            setTop(top);
        }
        super.onLayout(changed, left, top, right, bottom);
    }

    /** 贴着 v 上沿、显示着的第一个 Toolbar 的下沿，在 v 的父布局里量；没有时为 0 */
    private static int toolbarBottom(View v) {
        // A toolbar's bottom is in its parent's coordinates; each recursive level adds the
        // container's top to move the value one parent up.
        if (v instanceof Toolbar) {
            return v.getBottom();
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            View child = ((ViewGroup) v).getChildAt(i);
            // Only visible children touching the container's top inner edge are searched, so a
            // hidden toolbar or one further down is skipped; the first match wins.
            int bottom = child.getVisibility() == VISIBLE && child.getTop() <= v.getPaddingTop() ? toolbarBottom(child) : 0;
            if (bottom > 0) {
                // Example: a page at top 0 holding a bar at top 0 whose toolbar ends at 144
                // returns 0 + (0 + 144) = 144, in the same coordinates as this layer's top.
                return v.getTop() + bottom;
            }
        }
        // Also 0 when v is not a container; onLayout then compares only extraMarginTop with the
        // top.
        return 0;
    }

    private void applyTopOffset(int offset) {
        LayoutParams params = (LayoutParams) contentLayout.getLayoutParams();
        // A positive offset pins the content to the top at offset plus 80dp, e.g. offset 100px at
        // density 2 gives 260px; 0 or less recentres it.
        if (offset > 0) {
            params.gravity = Gravity.TOP | Gravity.CENTER_HORIZONTAL;
            params.topMargin = offset + dp(80);
        } else {
            params.gravity = Gravity.CENTER;
            params.topMargin = 0;
        }
        contentLayout.setLayoutParams(params);
    }

    /**
     * icon may be a non-zero resource id or a Drawable; anything else, including null or 0, hides
     * the icon. Empty text or hint hides that line.
     */
    private void showState(int newState, Object icon, String text, String hint, int offset) {
        state = newState;
        progressBar.setVisibility(newState == STATE_LOADING ? VISIBLE : GONE);
        if (icon instanceof Integer && (Integer) icon != 0) {
            iconView.setImageResource((Integer) icon);
            iconView.setVisibility(VISIBLE);
        } else if (icon instanceof Drawable) {
            iconView.setImageDrawable((Drawable) icon);
            iconView.setVisibility(VISIBLE);
        } else {
            iconView.setVisibility(GONE);
        }
        textEmpty.setText(text == null ? "" : text);
        textEmpty.setVisibility(TextUtils.isEmpty(text) ? GONE : VISIBLE);
        textEmptyHint.setText(hint == null ? "" : hint);
        textEmptyHint.setVisibility(TextUtils.isEmpty(hint) ? GONE : VISIBLE);
        // The member button is hidden on every state change; showNotVip shows it again afterwards.
        vipButton.setVisibility(GONE);
        applyTopOffset(offset);
        setVisibility(VISIBLE);
        // Moves the layer to the end of its parent's children so it draws over the page.
        bringToFront();
    }

    // ---------------- 加载中 ----------------

    public void showLoading() {
        showLoading(false);
    }

    /**
     * @param transparent 为 true 时背景透明，下面的内容仍可见
     */
    public void showLoading(boolean transparent) {
        // A disabled loading layer ignores the call and leaves the current state and background as
        // they are.
        if (!loadingEnabled) {
            return;
        }
        setBackgroundColor(transparent ? Color.TRANSPARENT : ContextCompat.getColor(getContext(), com.ixtavik.forum.R.color.white));
        showState(STATE_LOADING, null, null, null, 0);
    }

    /**
     * The offset goes to applyTopOffset; the other loading calls pass 0, which recentres the
     * spinner.
     */
    public void showLoadingWithOffset(boolean transparent, int offset) {
        if (!loadingEnabled) {
            return;
        }
        setBackgroundColor(transparent ? Color.TRANSPARENT : ContextCompat.getColor(getContext(), com.ixtavik.forum.R.color.white));
        showState(STATE_LOADING, null, null, null, offset);
    }

    public void showDefaultLoading() {
        showLoading(false);
    }

    public void showLoadingView() {
        showLoading(false);
    }

    public void showLoadingView(boolean transparent) {
        showLoading(transparent);
    }

    public void showLoadingPage(boolean transparent) {
        showLoading(transparent);
    }

    public void showLoadingState(boolean transparent) {
        showLoading(transparent);
    }

    public void showFullScreenLoading(boolean transparent) {
        showLoading(transparent);
    }

    /**
     * false hides the layer whatever state it shows, not just loading.
     */
    public void setShowLoading(boolean show) {
        if (show) {
            showLoading();
        } else {
            dismissLoadingView();
        }
    }

    public void setLoading(boolean loading) {
        setShowLoading(loading);
    }

    /**
     * 重新加载中（失败后重试时）。
     */
    public void showReloading(boolean transparent) {
        showLoading(transparent);
    }

    /**
     * 下拉刷新时的加载中（背景透明，内容仍可见）。
     */
    public void showRefreshLoading() {
        showLoading(true);
    }

    public void restartLoading() {
        showLoading(false);
    }

    public void setLoadingEnabled(boolean enabled) {
        this.loadingEnabled = enabled;
        // Only a loading layer is hidden; an empty or failed layer stays.
        if (!enabled && state == STATE_LOADING) {
            dismissLoadingView();
        }
    }

    // ---------------- 空数据 ----------------

    public void showEmpty() {
        // Does not touch the background, so it keeps whatever the previous call set, such as a
        // transparent loading background.
        showState(STATE_EMPTY, null, "暂无内容", null, 0);
    }

    public void showEmpty(String text) {
        // Null or empty text falls back to the default empty message.
        showState(STATE_EMPTY, null, TextUtils.isEmpty(text) ? "暂无内容" : text, null, 0);
    }

    public void showEmpty(boolean transparent) {
        setBackgroundColor(transparent ? Color.TRANSPARENT : ContextCompat.getColor(getContext(), com.ixtavik.forum.R.color.white));
        showEmpty();
    }

    public void showEmpty(String text, int offset) {
        // No default text here: null or empty text leaves a blank layer that still counts as empty
        // and still passes taps to onEmptyClickListener.
        showState(STATE_EMPTY, null, text, null, offset);
    }

    public void showEmpty(String text, boolean transparent) {
        setBackgroundColor(transparent ? Color.TRANSPARENT : ContextCompat.getColor(getContext(), com.ixtavik.forum.R.color.white));
        showEmpty(text);
    }

    public void showEmpty(boolean transparent, String text) {
        showEmpty(text, transparent);
    }

    public void showEmpty(int iconRes, String text) {
        // An iconRes of 0 hides the icon.
        showState(STATE_EMPTY, iconRes, text, null, 0);
    }

    public void showEmpty(int iconRes, String text, boolean transparent) {
        setBackgroundColor(transparent ? Color.TRANSPARENT : ContextCompat.getColor(getContext(), com.ixtavik.forum.R.color.white));
        showState(STATE_EMPTY, iconRes, text, null, 0);
    }

    public void showEmpty(int iconRes, String text, int offset) {
        showState(STATE_EMPTY, iconRes, text, null, offset);
    }

    public void showEmpty(Drawable icon, String text, boolean transparent) {
        setBackgroundColor(transparent ? Color.TRANSPARENT : ContextCompat.getColor(getContext(), com.ixtavik.forum.R.color.white));
        showState(STATE_EMPTY, icon, text, null, 0);
    }

    public void showEmpty(String text, String hint, boolean transparent) {
        setBackgroundColor(transparent ? Color.TRANSPARENT : ContextCompat.getColor(getContext(), com.ixtavik.forum.R.color.white));
        showState(STATE_EMPTY, null, text, hint, 0);
    }

    public void showEmptyText(String text) {
        showEmpty(text);
    }

    public void showEmptyTip(String text, boolean transparent) {
        showEmpty(text, transparent);
    }

    public void setEmptyTip(String text, boolean transparent) {
        showEmpty(text, transparent);
    }

    public void showEmptyMessage(boolean transparent, String text) {
        showEmpty(text, transparent);
    }

    public void showEmptyWithTip(boolean transparent, String text) {
        showEmpty(text, transparent);
    }

    public void showEmptyWithTip(int iconRes, String text) {
        showEmpty(iconRes, text);
    }

    public void showEmptyWithIcon(Drawable icon, String text, boolean transparent) {
        showEmpty(icon, text, transparent);
    }

    public void showEmptyWithImage(int iconRes, String text, int offset) {
        showEmpty(iconRes, text, offset);
    }

    /**
     * 显示一段提示文字（如无权限、内容不存在）。
     */
    public void showMessage(String message, boolean transparent) {
        showEmpty(message, transparent);
    }

    public void showInfo(String message, boolean transparent) {
        showEmpty(message, transparent);
    }

    public void showNoData() {
        showEmpty();
    }

    // ---------------- 失败 ----------------

    private String failedText(int code) {
        // Code 0 gives the plain retry text; any other code, negative included, is appended in
        // parentheses, e.g. 404 adds "(404)".
        return "加载失败，点击重试" + (code != 0 ? "(" + code + ")" : "");
    }

    public void showFailed() {
        showFailed(0);
    }

    public void showFailed(int code) {
        // Stored before showing so getErrorCode reflects this failure.
        lastErrorCode = code;
        showState(STATE_FAILED, null, failedText(code), null, 0);
    }

    public void showFailed(boolean transparent, int code) {
        setBackgroundColor(transparent ? Color.TRANSPARENT : ContextCompat.getColor(getContext(), com.ixtavik.forum.R.color.white));
        showFailed(code);
    }

    public void showFailedWithMessage(boolean transparent, int code, String message) {
        setBackgroundColor(transparent ? Color.TRANSPARENT : ContextCompat.getColor(getContext(), com.ixtavik.forum.R.color.white));
        lastErrorCode = code;
        // A null or empty message falls back to the retry text with the code.
        showState(STATE_FAILED, null, TextUtils.isEmpty(message) ? failedText(code) : message, null, 0);
    }

    public void showFailedWithMessage(boolean transparent, String message) {
        showFailedWithMessage(transparent, 0, message);
    }

    public void showFailedWithCode(boolean transparent, int code) {
        showFailed(transparent, code);
    }

    public void showFailedWithText(boolean transparent, String message) {
        showFailedWithMessage(transparent, 0, message);
    }

    public void showFailedMessage(String message, boolean transparent) {
        showFailedWithMessage(transparent, 0, message);
    }

    /**
     * 只弹一条提示，页面当前的状态不变。
     */
    public void showToast(String message, boolean transparent) {
        // transparent is not read; the state, visibility and background stay as they are.
        android.widget.Toast.makeText(getContext(), message, android.widget.Toast.LENGTH_SHORT).show();
    }

    public void showFailedWithRet(boolean transparent, int ret) {
        showFailed(transparent, ret);
    }

    public void showFailedRet(boolean transparent, int ret) {
        showFailed(transparent, ret);
    }

    public void showRetFailed(boolean transparent, int ret) {
        showFailed(transparent, ret);
    }

    public void showRetError(boolean transparent, int ret) {
        showFailed(transparent, ret);
    }

    public void showFailedView(boolean transparent, int code) {
        showFailed(transparent, code);
    }

    public void showFailedByCode(int code) {
        showFailed(code);
    }

    public void showError(int code) {
        showFailed(code);
    }

    public void showError(boolean transparent, int code) {
        showFailed(transparent, code);
    }

    public void showErrorCode(int code) {
        showFailed(code);
    }

    public void showErrorView(boolean transparent, int code) {
        showFailed(transparent, code);
    }

    /**
     * 对方设置了隐私，内容不可见。
     */
    public void showRestricted(String uid, boolean isFollow, boolean transparent, String text) {
        setBackgroundColor(transparent ? Color.TRANSPARENT : ContextCompat.getColor(getContext(), com.ixtavik.forum.R.color.white));
        // Shown as the empty state, so isShowEmpty returns true and a tap reaches
        // onEmptyClickListener; empty text falls back to the privacy message.
        showState(STATE_EMPTY, null, TextUtils.isEmpty(text) ? "对方设置了隐私，内容不可见" : text, null, 0);
    }

    /**
     * 非会员不可见。
     */
    public void showNotVip(int offset) {
        // The background is left as the last call set it; the button has to be shown after
        // showState, because showState hides it.
        showState(STATE_EMPTY, null, "开通会员后可查看", null, offset);
        vipButton.setVisibility(VISIBLE);
    }

    public int getErrorCode() {
        // Keeps its value after hiding or after showing other states.
        return lastErrorCode;
    }

    // ---------------- 隐藏 ----------------

    public void dismissLoadingView() {
        // Background colour and extraMarginTop are kept; only reset restores them.
        state = STATE_NONE;
        setVisibility(GONE);
    }

    public void dismissLoading() {
        dismissLoadingView();
    }

    public void dismiss() {
        dismissLoadingView();
    }

    public void hide() {
        dismissLoadingView();
    }

    /**
     * 结束加载中（只在正显示加载中时隐藏）。
     */
    public void stopLoading(boolean animate) {
        // Empty and failed layers are left in place.
        if (state == STATE_LOADING) {
            dismissLoadingView();
        }
    }

    public void hideLoading() {
        dismissLoadingView();
    }

    public void showContent() {
        dismissLoadingView();
    }

    public void hideEmptyTip() {
        if (state == STATE_EMPTY) {
            dismissLoadingView();
        }
    }

    public void hideFailedView() {
        if (state == STATE_FAILED) {
            dismissLoadingView();
        }
    }

    public void reset() {
        // Restores the white background and clears the extra top margin, which takes effect at the
        // next layout.
        setBackgroundColor(ContextCompat.getColor(getContext(), com.ixtavik.forum.R.color.white));
        extraMarginTop = 0;
        dismissLoadingView();
    }

    // ---------------- 状态 ----------------

    public boolean isShowing() {
        // Both checks are needed: a layer made visible from outside while the state is none still
        // counts as not showing.
        return getVisibility() == VISIBLE && state != STATE_NONE;
    }

    public boolean isLoading() {
        return isShowing() && state == STATE_LOADING;
    }

    public boolean isShowEmpty() {
        return isShowing() && state == STATE_EMPTY;
    }

    public boolean isEmptyShowing() {
        return isShowEmpty();
    }

    public boolean isShowFailed() {
        return isShowing() && state == STATE_FAILED;
    }

    public boolean isFailed() {
        return isShowFailed();
    }

    public boolean isFailedShowing() {
        return isShowFailed();
    }

    public boolean isShowingError() {
        return isShowFailed();
    }

    // ---------------- 设置 ----------------

    /**
     * 点空页、失败页时是否回调（重新加载）
     */
    public void setRefreshEnabled(boolean enabled) {
        // Taps are consumed either way, because the layer stays clickable.
        this.refreshEnabled = enabled;
    }

    public void setOnFailedClickListener(OnClickListener listener) {
        this.onFailedClickListener = listener;
    }

    public void setOnFailedClickListener(OnClickListener listener, int offset) {
        this.onFailedClickListener = listener;
        // Unlike setExtraMarginTop, this requests no layout, so the margin applies at the next
        // layout pass.
        this.extraMarginTop = offset;
    }

    public void setOnEmptyClickListener(OnClickListener listener) {
        this.onEmptyClickListener = listener;
    }

    public void setOnBackClickListener(OnClickListener listener, int visibility) {
        backButton.setOnClickListener(listener);
        // GONE and INVISIBLE pass through; any other value, such as VISIBLE or an unknown int,
        // shows the button.
        backButton.setVisibility(visibility == GONE || visibility == INVISIBLE ? visibility : VISIBLE);
    }

    public void hideBackButton() {
        backButton.setVisibility(GONE);
    }

    public void setExtraMarginTop(int marginTop) {
        this.extraMarginTop = marginTop;
        // A layout is requested so onLayout recomputes the top with the new margin.
        requestLayout();
    }

    public TextView getTextEmpty() {
        return textEmpty;
    }

    public TextView getTextEmptyHint() {
        return textEmptyHint;
    }

    public View getLoadingRootView() {
        // Returns the layer itself, which is also the root of all the views it built.
        return this;
    }
}
