/*
 * A ListView that passes its drawing, size changes and touches to an optional SectionIndexOverlay,
 * and reports pressed or released state to a listener. The overlay exists only while fast scroll
 * is enabled: setFastScrollEnabled(true) creates it, false drops it, and every override checks it
 * for null first. setAdapter passes the adapter to the overlay only if the overlay already exists,
 * so the order of these two calls decides whether the overlay receives it there.
 */
package com.ixtavik.forum.wedgit;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.widget.ListAdapter;
import android.widget.ListView;

public class IndexableListView
        extends ListView 
{
	// 是否允许快速滚屏
	public boolean fastScrollEnabled = false;
	/**
	 * Null while fast scroll is off. When set, it is drawn after the list in draw and gets the
	 * first claim on touches.
	 */
	public SectionIndexOverlay  fastScroller = null;
	// 按下
	public TouchStateListener touchListener;
	public GestureDetector gestureDetector = null;

	public IndexableListView(Context context)
	{
		super(context);
	}

	public void setTouchListener(TouchStateListener touchListener) {
		this.touchListener = touchListener;
	}

	public IndexableListView(Context context, AttributeSet attrs)
	{
		super(context, attrs);
	}

	public IndexableListView(Context context, AttributeSet attrs, int defStyle)
	{
		super(context, attrs, defStyle);
	}

	@Override
	public void draw(Canvas canvas)
	{
		// The overlay is painted after super.draw so that it sits on top of the list rows.
		super.draw(canvas);
		if(fastScroller != null)
			fastScroller.drawSections(canvas);
	}

	@Override
	public boolean isFastScrollEnabled()
	{
		return fastScrollEnabled;
	}
	
	public static SectionIndexOverlay getFastScroller(IndexableListView listView) {
		return listView.fastScroller;
	}

	@Override
	public boolean onInterceptTouchEvent(MotionEvent ev)
	{
		// When a touch lands on the overlay, the list intercepts it so that child rows do not
		// receive it and onTouchEvent handles it instead.
		if (fastScroller != null && fastScroller.hitTest(ev.getX(), ev.getY()))
		{
			return true;
		}
		else
		{
			return super.onInterceptTouchEvent(ev);
		}
	}

	@Override
	public void onSizeChanged(int w, int h, int oldw, int oldh)
	{
		super.onSizeChanged(w, h, oldw, oldh);
		if(fastScroller != null)
			fastScroller.onSizeChanged(w, h, oldw, oldh);
	}

	@Override
	public boolean onTouchEvent(MotionEvent me)
	{
		int action = me.getAction();
		// DOWN and MOVE both count as pressed, so onTouchDown fires again for every move in a
		// drag. UP, CANCEL and every other action report released.
		if (action == MotionEvent.ACTION_DOWN||action == MotionEvent.ACTION_MOVE) {
			if(touchListener!=null)
				touchListener.onTouchDown();
		}else{
			if(touchListener!=null)
				touchListener.onTouchUp();
		}
		// If the overlay consumes the event, the list does not scroll and the gesture detector
		// never sees it.
		if(fastScroller != null && fastScroller.onTouchEvent(me)) {
			return true;
		}
        // The detector is built on the first touch that reaches this point and reused afterwards.
        if (gestureDetector == null) {
            gestureDetector = new GestureDetector(getContext(), new GestureDetector.SimpleOnGestureListener() {
                @Override
                public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                    getFastScroller(IndexableListView.this);
                    return super.onFling(e1, e2, velocityX, velocityY);
                }
            });
        }
        gestureDetector.onTouchEvent(me);
		return super.onTouchEvent(me);

	}

	@Override
	public void setFastScrollEnabled(boolean enabled)
	{
		// Disabling drops the overlay reference, and a later enable builds a new overlay rather
		// than reusing the old one.
		fastScrollEnabled = enabled;
		if(enabled) {
			if(fastScroller == null)
				fastScroller = new SectionIndexOverlay(getContext(), this);
		} else {
			if(fastScroller != null) {
				fastScroller = null;
			}
		}
	}

	@Override
	public void setAdapter(ListAdapter adapter)
	{
		super.setAdapter(adapter);
		if(fastScroller != null)
			fastScroller.setAdapter(adapter);
	}

	/**
	 * Called from onTouchEvent before the overlay or the list handles the event, once for every
	 * motion event.
	 */
	public interface TouchStateListener {
		void onTouchUp();
		void onTouchDown();
	}

}
