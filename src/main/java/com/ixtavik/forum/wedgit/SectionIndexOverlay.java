/*
 * Index strip drawn along the right edge of a ListView; it has no view of its own, and
 * onSizeChanged, drawSections and onTouchEvent are called from outside. Touching or dragging on
 * the strip maps y to a section, selects that section's first row through the adapter's
 * SectionIndexer, and shows the label in a centered bubble until release. onSizeChanged must run
 * before drawing or touch handling because it creates the strip rectangle they read.
 */
package com.ixtavik.forum.wedgit;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.MotionEvent;
import android.widget.Adapter;
import android.widget.ListView;
import android.widget.SectionIndexer;

import androidx.core.content.ContextCompat;

import com.ixtavik.forum.R;

public class SectionIndexOverlay {
    public float scale = 1;
    /**
     * Multiplied by 35 for the strip background alpha, so 0 leaves it transparent and 1 gives a
     * faint gray during a drag.
     */
    public int alphaLevel = 0;
    public int selectedIndex = -1;
    public boolean dragging = false;
    public Context context;
    public ListView listView = null;
    public SectionIndexer indexer = null;
    public String[] sections = null;
    public int viewWidth;
    public int viewHeight;
    public RectF indexRect;
    public float density;
    public float scaledDensity;
    public float columnWidth;
    public float edgePadding;
    public float bubblePadding;

    public SectionIndexOverlay(Context ctx, ListView listView) {
        context = ctx;
        density = ctx.getResources().getDisplayMetrics().density;
        scaledDensity = ctx.getResources().getDisplayMetrics().scaledDensity;
        this.listView = listView;
        setAdapter(listView.getAdapter());
        columnWidth = 30 * density;
        edgePadding = 0 * density;
        bubblePadding = 30 * density;
    }


    public boolean hitTest(float x, float y) {
        // Only the left edge and vertical range are checked, so any x right of the strip's left
        // edge counts as a hit.
        if (x < indexRect.left || y < indexRect.top || y > indexRect.top + indexRect.height())
            return false;
        return true;
    }

    public void drawSections(Canvas canvas) {
        Paint paint = new Paint();
        paint.setColor(Color.BLACK);
        paint.setAlpha(35 * alphaLevel);
        paint.setAntiAlias(true);

        canvas.drawRoundRect(indexRect, 5 * density, 5 * density, paint);


        // Returns after the background when there are no sections, so neither bubble nor labels
        // are drawn.
        if (sections == null || sections.length <= 0)
            return;

        float sectionHeight = 0;

        //draw bubble
        if (selectedIndex >= 0) {
            Paint bubblePaint = new Paint();
            bubblePaint.setColor(Color.BLACK);
            bubblePaint.setAlpha(96);
            bubblePaint.setAntiAlias(true);
            bubblePaint.setShadowLayer(3, 0, 0, Color.argb(64, 0, 0, 0));

            Paint textPaint = new Paint();
            textPaint.setColor(Color.WHITE);
            textPaint.setAntiAlias(true);
            textPaint.setTextSize(50 * scaledDensity);

            // The bubble is a square whose side is the 50sp text height plus bubblePadding on both
            // sides, centered in the view.
            float bubbleSize = bubblePadding * 2 + textPaint.descent() - textPaint.ascent();
            RectF bubbleRect = new RectF((viewWidth - bubbleSize) / 2, (viewHeight - bubbleSize) / 2, (viewWidth - bubbleSize) / 2 + bubbleSize, (viewHeight - bubbleSize) / 2 + bubbleSize);
            textPaint.setTextSize(50 * scaledDensity);
            float stringWidth = textPaint.measureText(sections[selectedIndex]);
            canvas.drawRoundRect(bubbleRect, 5 * density, 5 * density, bubblePaint);
            canvas.drawText(sections[selectedIndex], bubbleRect.left + (bubbleSize - stringWidth) / 2 - 1, bubbleRect.top + bubblePadding - textPaint.ascent() + 1, textPaint);
        }

        //draw letters
        Paint letterPaint = new Paint();
        letterPaint.setColor(ContextCompat.getColor(context, R.color.color_545454));
        letterPaint.setAntiAlias(true);
        letterPaint.setTextSize(12 * scaledDensity);
        // The strip height is split evenly among sections; the first label is drawn at 22sp and
        // the rest at 12sp, each centered in its slot.
        sectionHeight = (indexRect.height() - 2 * edgePadding) / sections.length;
        for (int i = 0; i < sections.length; i++) {
            float paddingTop = 0;
            if (i == 0) {
                letterPaint.setTextSize(22 * scaledDensity);
            } else {
                letterPaint.setTextSize(12 * scaledDensity);
            }
            paddingTop = (sectionHeight - (letterPaint.descent() - letterPaint.ascent())) / 2;
            float paddingLeft = (columnWidth - letterPaint.measureText(sections[i])) / 2;
            canvas.drawText(sections[i], indexRect.left + paddingLeft, indexRect.top + edgePadding + (sectionHeight * i) + paddingTop - letterPaint.ascent(), letterPaint);
        }
    }

    /**
     * With strip top 0, height 600, no edge padding and 6 sections, each slot is 100 pixels, so y
     * 250 maps to section 2; y above the strip gives 0 and y at or past its bottom gives the last
     * index.
     */
    public final int getSectionAt(float y) {
        if (sections == null || sections.length == 0)
            return 0;
        if (y < indexRect.top + edgePadding)
            return 0;
        if (y >= indexRect.top + indexRect.height() - edgePadding)
            return sections.length - 1;

        return (int) ((y - indexRect.top - edgePadding) / ((indexRect.height() - 2 * edgePadding) / sections.length));
    }

    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        viewWidth = w;
        viewHeight = h;
        indexRect = new RectF(viewWidth - edgePadding - columnWidth, edgePadding, w - edgePadding, h - edgePadding);
    }

    public boolean onTouchEvent(MotionEvent ev) {
        boolean processed = false;


        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                if (hitTest(ev.getX(), ev.getY())) {
                    processed = true;
                    dragging = true;
                    // A down inside the strip starts a drag and jumps the list to the touched
                    // section at once; this needs an adapter that implements SectionIndexer.
                    selectedIndex = getSectionAt(ev.getY());
                    listView.setSelection(indexer.getPositionForSection(selectedIndex));
                }
                break;

            case MotionEvent.ACTION_MOVE:
                if (dragging) {
                    processed = true;
                    if (hitTest(ev.getX(), ev.getY())) {
                        selectedIndex = getSectionAt(ev.getY());
                        listView.setSelection(indexer.getPositionForSection(selectedIndex));
                        // The background shows only once the finger moves; moves outside the strip
                        // keep the drag and the selection but change nothing.
                        alphaLevel = 1;
                    }
                }
                break;

            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (dragging) {
                    // Ending a drag clears the selection and hides the bubble and background, and
                    // returns false even though the gesture was handled.
                    processed = false;
                    dragging = false;
                    selectedIndex = -1;
                    alphaLevel = 0;
                }
                break;
        }

        return processed;
    }

    public void setAdapter(Adapter adapter) {
        // Adapters that do not implement SectionIndexer leave indexer and sections unchanged;
        // getSections must return a String array for the cast to hold.
        if (adapter instanceof SectionIndexer) {
            indexer = (SectionIndexer) adapter;
            sections = (String[]) indexer.getSections();
        }
    }
}
