/*
 * An ImageSpan that centres its drawable vertically on the text line. getSize stretches the line
 * metrics to the drawable's height, and draw offsets the drawable into the middle of the line box.
 */
package com.ixtavik.forum.wedgit;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.style.ImageSpan;

public class CenteredImageSpan extends ImageSpan {

    public CenteredImageSpan(Context context, int res) {
        super(context, res);
    }

    @Override
    public void draw(Canvas canvas, CharSequence text, int start,
                     int end, float x, int top, int y, int bottom, Paint paint) {
        Drawable drawable = getDrawable();
        canvas.save();
        // The drawable is centred inside the line box. For example, with top 0, bottom 60 and a
        // drawable bottom of 40, the offset is (60 - 40) / 2 + 0 = 10.
        int transY = ((bottom - top) - drawable.getBounds().bottom) / 2 + top;
        canvas.translate(x, transY);
        drawable.draw(canvas);
        canvas.restore();
    }

    @Override
    public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        Drawable d = getDrawable();
        Rect rect = d.getBounds();
        if (fm != null) {
            Paint.FontMetricsInt fmPaint = paint.getFontMetricsInt();
            int fontHeight = fmPaint.bottom - fmPaint.top;
            int drHeight = rect.bottom - rect.top;
            // The font height is split evenly around the drawable's midpoint. For example, a
            // drawable 40 tall with a font 30 tall gives top 5 and bottom 35, so ascent -35 and
            // descent 5 span the full 40.
            int top = drHeight / 2 - fontHeight / 2;
            int bottom = drHeight / 2 + fontHeight / 2;
            fm.ascent = -bottom;
            fm.top = -bottom;
            fm.bottom = top;
            fm.descent = top;
        }
        // The span's width is the drawable's right bound.
        return rect.right;
    }
}
