/*
 * Turns a LinearLayoutManager into a one-page-at-a-time pager and reports page events to an
 * OnViewPagerListener. Attaching to a RecyclerView hooks up a PagerSnapHelper and a child
 * attach/detach listener. Every scroll step stores its signed delta in mDrift, and the detach
 * callback later reads it to tell the listener which direction the released page left in. When
 * scrolling settles, the adapter position of the snapped view is reported as the selected page.
 */
package com.ixtavik.forum.wedgit.pagerlayoutmanager;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.wangjing.utilslibrary.LogUtil;

import pager.OnViewPagerListener;

/**
 * 功能：实现类似于ViewPager的效果
 */
public class ViewPagerLayoutManager extends LinearLayoutManager {

    public static final String TAG = ViewPagerLayoutManager.class.getSimpleName();
    public PagerSnapHelper mPagerSnapHelper;
    public OnViewPagerListener mOnViewPagerListener;
    public RecyclerView mRecyclerView;
    /**
     * Only the sign matters: zero or positive is passed to onPageRelease as true, negative as
     * false. The value stays until the next scroll step.
     */
    public int mDrift;//位移，用来判断移动方向

    public RecyclerView.OnChildAttachStateChangeListener mChildAttachStateChangeListener = new RecyclerView.OnChildAttachStateChangeListener() {
        @Override
        public void onChildViewAttachedToWindow(View view) {
            // Fires whenever an attach leaves exactly one child, so attaches next to an existing
            // page do not repeat onInitComplete.
            if (mOnViewPagerListener != null && getChildCount() == 1) {
                mOnViewPagerListener.onInitComplete();
            }
        }

        @Override
        public void onChildViewDetachedFromWindow(View view) {
            if (mDrift >= 0) {
                if (mOnViewPagerListener != null) {
                    mOnViewPagerListener.onPageRelease(true, getPosition(view));
                }
            } else {
                if (mOnViewPagerListener != null) {
                    mOnViewPagerListener.onPageRelease(false, getPosition(view));
                }
            }
        }
    };

    /**
     * 当前被选中的item的position
     * 通过{@link PagerSnapHelper#findSnapView(RecyclerView.LayoutManager)}获取，view可能为空，此时返回-1
     */
    public int getSnapPosition() {
        View v = mPagerSnapHelper.findSnapView(this);
        if (v != null) {
            return getPosition(v);
        }
        return -1;
    }

    public ViewPagerLayoutManager(Context context, int orientation) {
        super(context, orientation, false);
        initSnapHelper();
    }

    public ViewPagerLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
        initSnapHelper();
    }

    public final void initSnapHelper() {
        mPagerSnapHelper = new PagerSnapHelper();
    }

    public void setPageListener(OnViewPagerListener pageListener) {
        this.mOnViewPagerListener = pageListener;
    }

    @Override
    public void onAttachedToWindow(RecyclerView view) {
        super.onAttachedToWindow(view);
        // The snap helper makes drags and flings settle on one page, which is what findSnapView
        // later relies on.
        mPagerSnapHelper.attachToRecyclerView(view);
        mRecyclerView = view;
        // Removing before adding keeps the listener registered once even if this manager is
        // attached to a window again.
        mRecyclerView.removeOnChildAttachStateChangeListener(mChildAttachStateChangeListener);
        mRecyclerView.addOnChildAttachStateChangeListener(mChildAttachStateChangeListener);
    }

    @Override
    public void onScrollStateChanged(int state) {
        switch (state) {
            case RecyclerView.SCROLL_STATE_IDLE:
                View view = mPagerSnapHelper.findSnapView(this);
                if (view == null) {
                    return;
                } else {
                    int position = getPosition(view);
                    LogUtil.logTagged("childCount", "childCount--->" + getChildCount());
                    // With three or more children laid out, no selection is reported for this idle
                    // state.
                    if (mOnViewPagerListener != null && getChildCount() <= 2) {
                        // The second argument flags the last item: with 5 items, position 4 gives
                        // true.
                        mOnViewPagerListener.onPageSelected(position, position == getItemCount() - 1);
                    }
                }
                break;
        }
    }

    @Override
    public int scrollHorizontallyBy(int dx, RecyclerView.Recycler recycler, RecyclerView.State state) {
        // Recording dx before delegating lets detach callbacks raised while this scroll recycles
        // views read its direction.
        this.mDrift = dx;
        return super.scrollHorizontallyBy(dx, recycler, state);
    }

    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        this.mDrift = dy;
        return super.scrollVerticallyBy(dy, recycler, state);
    }
}
