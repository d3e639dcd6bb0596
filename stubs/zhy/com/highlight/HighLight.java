// Stand-in for the Highlight guide library (package zhy.com.highlight; not served): a one-time
// guide over the screen. It dims the screen, leaves each highlighted view clear (the shape drawn by
// its LightShape, a rectangle by default), and puts a tip layout beside it where the position
// callback says. A tap anywhere removes the guide.
package zhy.com.highlight;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Builds the guide in show(): it paints a dimmed bitmap the size of the root view, clears each
 * found target's rectangle (measured from the root's own window position) with a CLEAR-mode paint,
 * adds each tip with margins from its callback, and attaches the FrameLayout to the root. remove()
 * detaches it and nulls the field so show() can run again with the same items. show() does nothing
 * while a guide is attached or before the root has a size, and ids not found under the anchor are
 * skipped.
 */
public class HighLight {

    /** Where a tip layout goes, as margins inside the guide (the screen). */
    public static class MarginInfo {
        public float topMargin;
        public float leftMargin;
        public float rightMargin;
        public float bottomMargin;
    }

    /** Says where a tip layout goes. */
    public interface OnPosCallback {
        /**
         * @param rightMargin  room right of the highlighted view
         * @param bottomMargin room below the highlighted view
         * @param rectF        the highlighted view's bounds in the guide
         * @param marginInfo   to fill in
         */
        void getPos(float rightMargin, float bottomMargin, RectF rectF, MarginInfo marginInfo);
    }

    /** Draws the clear area over a highlighted view. */
    public interface LightShape {
        void shape(Canvas canvas, RectF rect, Paint clearPaint);
    }

    private static class Item {
        int viewId;
        int decorLayoutId;
        OnPosCallback posCallback;
        LightShape shape;
    }

    private final Context context;
    private final List<Item> items = new ArrayList<>();
    private View anchor;
    private FrameLayout guide;

    public HighLight(Context context) {
        this.context = context;
    }

    public HighLight anchor(View anchor) {
        this.anchor = anchor;
        return this;
    }

    public HighLight addHighLight(int viewId, int decorLayoutId, OnPosCallback posCallback, LightShape shape) {
        Item item = new Item();
        item.viewId = viewId;
        item.decorLayoutId = decorLayoutId;
        item.posCallback = posCallback;
        item.shape = shape;
        items.add(item);
        return this;
    }

    public void show() {
        if (guide != null) {
            return;
        }
        View root = anchor != null ? anchor.getRootView()
                : context instanceof Activity ? ((Activity) context).getWindow().getDecorView() : null;
        if (!(root instanceof ViewGroup) || root.getWidth() == 0 || root.getHeight() == 0) {
            return;
        }
        final ViewGroup container = (ViewGroup) root;
        final int width = container.getWidth();
        final int height = container.getHeight();
        int[] origin = new int[2];
        container.getLocationInWindow(origin);

        Bitmap mask = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(mask);
        canvas.drawColor(Color.argb(0xCC, 0, 0, 0));
        Paint clear = new Paint(Paint.ANTI_ALIAS_FLAG);
        clear.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));

        guide = new FrameLayout(context);
        guide.setWillNotDraw(false);
        View dim = new View(context);
        dim.setBackground(new android.graphics.drawable.BitmapDrawable(context.getResources(), mask));
        guide.addView(dim, new FrameLayout.LayoutParams(width, height));

        View searchRoot = anchor != null ? anchor : container;
        for (Item item : items) {
            View target = searchRoot.findViewById(item.viewId);
            if (target == null) {
                continue;
            }
            int[] location = new int[2];
            target.getLocationInWindow(location);
            RectF rect = new RectF(location[0] - origin[0], location[1] - origin[1],
                    location[0] - origin[0] + target.getWidth(), location[1] - origin[1] + target.getHeight());
            if (item.shape != null) {
                item.shape.shape(canvas, rect, clear);
            } else {
                canvas.drawRect(rect, clear);
            }
            View tip = LayoutInflater.from(context).inflate(item.decorLayoutId, guide, false);
            MarginInfo margins = new MarginInfo();
            if (item.posCallback != null) {
                item.posCallback.getPos(width - rect.right, height - rect.bottom, rect, margins);
            }
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            params.topMargin = (int) margins.topMargin;
            params.leftMargin = (int) margins.leftMargin;
            params.rightMargin = (int) margins.rightMargin;
            params.bottomMargin = (int) margins.bottomMargin;
            if (margins.rightMargin != 0 && margins.leftMargin == 0) {
                params.gravity = android.view.Gravity.END;
            }
            if (margins.bottomMargin != 0 && margins.topMargin == 0) {
                params.gravity |= android.view.Gravity.BOTTOM;
            }
            guide.addView(tip, params);
        }
        guide.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                remove();
            }
        });
        container.addView(guide, new ViewGroup.LayoutParams(width, height));
    }

    public void remove() {
        if (guide == null) {
            return;
        }
        if (guide.getParent() instanceof ViewGroup) {
            ((ViewGroup) guide.getParent()).removeView(guide);
        }
        guide = null;
    }
}
