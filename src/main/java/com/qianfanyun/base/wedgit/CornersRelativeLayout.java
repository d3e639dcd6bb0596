/*
 * Clips its children to a rounded rectangle the size of the layout. The outline provider reads the
 * radius field every time the outline is rebuilt.
 */
package com.qianfanyun.base.wedgit;

import android.content.Context;
import android.graphics.Outline;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewOutlineProvider;
import android.widget.RelativeLayout;

/**
 * 四角圆角裁剪的容器。
 */
public class CornersRelativeLayout extends RelativeLayout {

    /**
     * Corner radius in pixels; it starts at 0, so corners stay square until setRound is called.
     */
    private float radius;

    public CornersRelativeLayout(Context context) {
        this(context, null);
    }

    public CornersRelativeLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CornersRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                // Reads the radius at call time, so the shape always matches the latest setRound
                // value and the current size.
                outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), radius);
            }
        });
        setClipToOutline(true);
    }

    public void setRound(float radius) {
        this.radius = radius;
        // The outline is cached, so without this call a new radius would only show after the next
        // size change.
        invalidateOutline();
    }
}
