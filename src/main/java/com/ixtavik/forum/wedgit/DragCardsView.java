/*
 * Card stack fed by an Adapter: up to three cards are rebuilt from positions 0 to 2 whenever the
 * data changes, each lower card smaller and shifted down. Only the top card, position 0, reacts to
 * touch. Horizontal drags past the touch slop are taken from children, move and tilt the card and
 * scale the like and dislike buttons; on release the card flies out past a quarter of the width or
 * animates back. The view never removes a flown card itself: the stack is rebuilt only when the
 * adapter reports a change.
 */
package com.ixtavik.forum.wedgit;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.Adapter;
import android.widget.FrameLayout;

/**
 * 叠放的卡片：最上面一张可左右拖动，拖过宽度的四分之一松手就飞出（左滑为不喜欢、右滑为喜欢），
 * 否则弹回；点卡片交给 {@link OnItemClickListener}。最多叠三张，卡片由 Adapter 给出，
 * 数据变化后重新叠放。也可以用 swipeLeft / swipeRight 让最上面一张飞出。
 */
public class DragCardsView extends FrameLayout {

    /**
     * Cards drawn at once; the scale and offset steps grow with the depth up to this count.
     */
    private static final int MAX_VISIBLE = 3;
    /**
     * When the adapter holds this many items or fewer after a rebuild, onAdapterAboutToEmpty
     * fires.
     */
    private static final int ABOUT_TO_EMPTY = 3;

    private final int touchSlop;
    private Adapter adapter;
    private FlingListener flingListener;
    private OnItemClickListener onItemClickListener;
    private View likeButton;
    private View dislikeButton;
    private View topCard;
    private float downX;
    private float downY;
    private boolean dragging;
    /**
     * True from the start of a fly-out until its animation ends; touches and swipe calls are
     * ignored meanwhile so one card cannot be flown twice.
     */
    private boolean flying;

    /**
     * Any adapter change rebuilds the whole stack from scratch, which is also how a flown card
     * disappears.
     */
    private final DataSetObserver observer = new DataSetObserver() {
        @Override
        public void onChanged() {
            layoutCards();
        }

        @Override
        public void onInvalidated() {
            layoutCards();
        }
    };

    public DragCardsView(Context context) {
        this(context, null);
    }

    public DragCardsView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DragCardsView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public interface FlingListener {
        void onCardExited();

        void onLeftExit(double leanY);

        void onRightExit(double leanY);

        void onAdapterAboutToEmpty(int itemsInAdapter);

        void onScroll(double scrollProgressPercent);

        void onCardDismissed(boolean isSwipedLeft);
    }

    public interface OnItemClickListener {
        void onItemClick(int itemPosition, Object dataObject);
    }

    public void setAdapter(Adapter adapter) {
        // Unregisters from the previous adapter so its changes stop rebuilding this view.
        if (this.adapter != null) {
            this.adapter.unregisterDataSetObserver(observer);
        }
        this.adapter = adapter;
        if (adapter != null) {
            adapter.registerDataSetObserver(observer);
        }
        layoutCards();
    }

    public void setFlingListener(FlingListener flingListener) {
        this.flingListener = flingListener;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * 拖动时按方向放大对应的按钮（左边“不喜欢”、右边“喜欢”）。
     */
    public void bindButtons(View dislikeButton, View likeButton) {
        this.dislikeButton = dislikeButton;
        this.likeButton = likeButton;
    }

    private void layoutCards() {
        removeAllViews();
        topCard = null;
        flying = false;
        if (adapter == null) {
            return;
        }
        int count = Math.min(adapter.getCount(), MAX_VISIBLE);
        float density = getResources().getDisplayMetrics().density;
        // 下面的卡片先加，最上面一张最后加
        for (int i = count - 1; i >= 0; i--) {
            // A null convertView means getView must build a new card on every rebuild.
            View card = adapter.getView(i, null, this);
            LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
            addView(card, params);
            // Example: i = 1 gives scale 0.95 and 12 dp down, i = 2 gives 0.90 and 24 dp down; the
            // top card stays at 1.0 with no offset.
            float scale = 1f - 0.05f * i;
            card.setScaleX(scale);
            card.setScaleY(scale);
            card.setTranslationY(12 * density * i);
            if (i == 0) {
                topCard = card;
            }
        }
        // Checked on every rebuild, so it fires again on each change while the count stays at
        // three or below, zero included.
        if (flingListener != null && adapter.getCount() <= ABOUT_TO_EMPTY) {
            flingListener.onAdapterAboutToEmpty(adapter.getCount());
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // With no card or a fly-out running, touches are left to the children.
        if (topCard == null || flying) {
            return false;
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                downY = ev.getY();
                dragging = false;
                return false;
            case MotionEvent.ACTION_MOVE:
                // Only horizontal movement counts; vertical drags stay with children or parents.
                // DOWN is recorded above because onTouchEvent will not see it when a child takes
                // it.
                if (Math.abs(ev.getX() - downX) > touchSlop) {
                    dragging = true;
                    return true;
                }
                return false;
            default:
                return false;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (topCard == null || flying) {
            return false;
        }
        // Measured from the DOWN position saved here or in onInterceptTouchEvent; for DOWN itself
        // these values are stale but unused.
        float dx = event.getX() - downX;
        float dy = event.getY() - downY;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                downY = event.getY();
                return true;
            case MotionEvent.ACTION_MOVE:
                // Covers the path where no child took DOWN, so the interception slop check never
                // ran.
                dragging = dragging || Math.abs(dx) > touchSlop;
                if (dragging) {
                    topCard.setTranslationX(dx);
                    topCard.setTranslationY(dy);
                    // Tilt is 15 degrees per full width: dragging half the width rotates the card
                    // 7.5 degrees.
                    topCard.setRotation(dx / Math.max(1, getWidth()) * 15f);
                    // dx over a quarter of the width, clamped to -1..1: width 1000 and dx -125
                    // give -0.5; beyond 250 px either way it stays at ±1, the same distance at
                    // which release flies the card out.
                    double progress = Math.max(-1, Math.min(1, dx / (getWidth() / 4f)));
                    scaleButtons(progress);
                    if (flingListener != null) {
                        flingListener.onScroll(progress);
                    }
                }
                return true;
            case MotionEvent.ACTION_UP:
                // No drag means a tap, which always reports position 0, the top card.
                if (!dragging) {
                    if (onItemClickListener != null && adapter != null && adapter.getCount() > 0) {
                        onItemClickListener.onItemClick(0, adapter.getItem(0));
                    }
                } else if (Math.abs(dx) > getWidth() / 4f) {
                    // Negative dx flies left; dy is passed on as the vertical lean.
                    flyOut(dx < 0, dy);
                } else {
                    resetTop();
                }
                dragging = false;
                return true;
            case MotionEvent.ACTION_CANCEL:
                // Cancel, for example when a parent takes the gesture, always snaps back, even
                // past the threshold.
                resetTop();
                dragging = false;
                return true;
            default:
                return true;
        }
    }

    private void resetTop() {
        scaleButtons(0);
        // setListener(null) drops any listener left from an earlier animation of this card.
        topCard.animate().translationX(0).translationY(0).rotation(0).setDuration(200).setListener(null).start();
    }

    private void scaleButtons(double progress) {
        if (likeButton != null) {
            // Only the side being dragged toward grows, up to 1.2x at full progress; the other
            // stays at 1.
            float scale = 1f + (float) Math.max(0, progress) * 0.2f;
            likeButton.setScaleX(scale);
            likeButton.setScaleY(scale);
        }
        if (dislikeButton != null) {
            float scale = 1f + (float) Math.max(0, -progress) * 0.2f;
            dislikeButton.setScaleX(scale);
            dislikeButton.setScaleY(scale);
        }
    }

    public void swipeLeft() {
        if (topCard != null && !flying) {
            // Button-driven swipes carry no vertical lean.
            flyOut(true, 0);
        }
    }

    public void swipeRight() {
        if (topCard != null && !flying) {
            flyOut(false, 0);
        }
    }

    private void flyOut(final boolean left, float dy) {
        flying = true;
        scaleButtons(0);
        // Lean is the vertical drag as a fraction of the height, e.g. dy 200 in a 1000 px view
        // gives 0.2; a zero height gives 0 instead of dividing by zero.
        final double leanY = getHeight() == 0 ? 0 : dy / getHeight();
        // 1.5 widths carries the card past the edge of the view.
        float targetX = left ? -getWidth() * 1.5f : getWidth() * 1.5f;
        topCard.animate().translationX(targetX).rotation(left ? -30 : 30).setDuration(250).setListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // Clears this listener so a later animation on the same card does not rerun the
                // exit callbacks, which follow in a fixed order: the side-specific exit,
                // onCardExited, then onCardDismissed.
                topCard.animate().setListener(null);
                if (flingListener != null) {
                    if (left) {
                        flingListener.onLeftExit(leanY);
                    } else {
                        flingListener.onRightExit(leanY);
                    }
                    flingListener.onCardExited();
                    flingListener.onCardDismissed(left);
                }
                // Reset last; if a callback already changed the adapter, layoutCards has reset it
                // and picked a new top card.
                flying = false;
            }
        }).start();
    }
}
