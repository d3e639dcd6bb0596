/*
 * Draws an image span aligned to its text line, with middle and top alignments added to the bottom
 * and baseline ones. The drawable is held through a weak reference, so it is fetched again only
 * after it has been collected.
 */
package com.ixtavik.forum.wedgit;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.style.ImageSpan;

import java.lang.ref.WeakReference;

/**
 * 用来加载图片使得显示居中
 */

public class CachedImageSpan extends ImageSpan {

	public CachedImageSpan(Drawable d) {
		super(d);
	}

	public CachedImageSpan(Drawable d, int verticalAlignment) {
		super(d, verticalAlignment);
	}

	public WeakReference<Drawable> cached;

	public static final int ALIGN_MIDDLE = 2;

	public static final int ALIGN_TOP = 3;

	/**
	 * Returns the cached drawable. When the reference is empty or cleared, it fetches the drawable
	 * again from getDrawable and caches it anew.
	 */
	public final Drawable getCachedDrawable() {
		WeakReference<Drawable> wr = cached;
		Drawable d = null;

		if (wr != null)
			d = wr.get();

		if (d == null) {
			d = getDrawable();
			cached = new WeakReference<>(d);
		}

		return d;
	}

	@Override
	public void draw(Canvas canvas, CharSequence text,
			int start, int end, float x,
			int top, int y, int bottom, Paint paint) {
		Drawable drawable = getCachedDrawable();
		canvas.save();

		// Starts from bottom alignment. With bottom 100 and bounds bottom 40 this gives 60;
		// ALIGN_BASELINE with descent 10 gives 50, and ALIGN_MIDDLE with ascent -30 gives 30.
		// ALIGN_TOP ignores this value and uses top minus bounds top.
		int transY = bottom - drawable.getBounds().bottom;
		if (mVerticalAlignment == ALIGN_BASELINE) {
			transY -= paint.getFontMetricsInt().descent;
		} else if (mVerticalAlignment == ALIGN_MIDDLE) {
			transY += paint.getFontMetricsInt().ascent;
		} else if (mVerticalAlignment == ALIGN_TOP) {
			transY = top - drawable.getBounds().top;
		}

		canvas.translate(x, transY);
		drawable.draw(canvas);
		canvas.restore();
	}
}
