// Stand-in for FloatingActionsMenu of the customised copy of com.getbase:floatingactionbutton
// that the app was built with (the served 1.10.1 lacks setDirection, setAddButtonColorNormal/
// Pressed, setButtonSpacing and the other members the app calls). A main "+" button (id
// fab_expand_menu_button) toggles the menu; expanded, the added buttons line up from it in the
// set direction with the set spacing, each with its title above it, and the "+" turns to "x";
// collapsed, only the main button shows. The update listener hears each expand and collapse.
// The menu measures to what it shows, so a menu aligned to a parent's edge grows away from it.
package com.getbase.floatingactionbutton;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

public class FloatingActionsMenu extends ViewGroup {

    public static final int EXPAND_UP = 0;
    public static final int EXPAND_DOWN = 1;
    public static final int EXPAND_LEFT = 2;
    public static final int EXPAND_RIGHT = 3;

    public interface OnFloatingActionsMenuUpdateListener {
        void onMenuExpanded();

        void onMenuCollapsed();
    }

    private final FloatingActionButton addButton;
    private final PlusDrawable plusDrawable = new PlusDrawable();
    private final Paint labelPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int defaultButtonSize;
    private int direction = EXPAND_UP;
    private int buttonSpacing;
    private int labelHeight;
    private boolean expanded;
    private OnFloatingActionsMenuUpdateListener listener;

    public FloatingActionsMenu(Context context) {
        this(context, null);
    }

    public FloatingActionsMenu(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = context.getResources().getDisplayMetrics().density;
        defaultButtonSize = Math.round(56 * density);
        buttonSpacing = Math.round(16 * density);
        labelPaint.setColor(0xFF333333);
        labelPaint.setTextAlign(Paint.Align.CENTER);
        labelPaint.setTextSize(12 * context.getResources().getDisplayMetrics().scaledDensity);
        setWillNotDraw(false);

        addButton = new FloatingActionButton(context);
        addButton.setId(com.ixtavik.forum.R.id.fab_expand_menu_button);
        addButton.setImageDrawable(plusDrawable);
        addButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                toggle();
            }
        });
        addView(addButton);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Buttons given as children in a layout are menu buttons; the main button stays on top.
        bringChildToFront(addButton);
        updateButtonVisibility();
    }

    public void addButton(FloatingActionButton button) {
        addView(button, getChildCount() - 1);
        updateButtonVisibility();
    }

    public void setDirection(int direction) {
        this.direction = direction;
        requestLayout();
    }

    public void setButtonSpacing(int spacing) {
        buttonSpacing = spacing;
        requestLayout();
    }

    public void setAddButtonColorNormal(int color) {
        addButton.setColorNormal(color);
    }

    public void setAddButtonColorPressed(int color) {
        addButton.setColorPressed(color);
    }

    public void setOnFloatingActionsMenuUpdateListener(OnFloatingActionsMenuUpdateListener listener) {
        this.listener = listener;
    }

    public boolean isExpanded() {
        return expanded;
    }

    public void toggle() {
        if (expanded) {
            collapse();
        } else {
            expand();
        }
    }

    public void expand() {
        if (expanded) {
            return;
        }
        // Expanding and collapsing happen at once with no animation in this stub, unlike the
        // library, which animates the buttons sliding out and back.
        expanded = true;
        updateButtonVisibility();
        if (listener != null) {
            listener.onMenuExpanded();
        }
    }

    public void collapse() {
        if (!expanded) {
            return;
        }
        expanded = false;
        updateButtonVisibility();
        if (listener != null) {
            listener.onMenuCollapsed();
        }
    }

    private List<FloatingActionButton> menuButtons() {
        List<FloatingActionButton> buttons = new ArrayList<>();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child != addButton && child instanceof FloatingActionButton && child.getVisibility() != GONE) {
                buttons.add((FloatingActionButton) child);
            }
        }
        return buttons;
    }

    private void updateButtonVisibility() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child != addButton && child.getVisibility() != GONE) {
                child.setVisibility(expanded ? VISIBLE : INVISIBLE);
            }
        }
        // The plus turns 45 degrees at once here, while the library animates its main button's
        // plus through a 135 degree rotation.
        plusDrawable.setCross(expanded);
        requestLayout();
        invalidate();
    }

    private boolean isVertical() {
        return direction == EXPAND_UP || direction == EXPAND_DOWN;
    }

    /**
     * Unlike this stub, the library always measures the menu at its full expanded size, collapsed
     * or not.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // A menu given an exact square (as FloatButtonHelper sets) sizes its main button to it.
        if (MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.EXACTLY && MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.EXACTLY) {
            addButton.setCircleSize(Math.min(MeasureSpec.getSize(widthMeasureSpec), MeasureSpec.getSize(heightMeasureSpec)));
        } else {
            addButton.setCircleSize(defaultButtonSize);
        }
        measureChildren(widthMeasureSpec, heightMeasureSpec);

        List<FloatingActionButton> buttons = menuButtons();
        labelHeight = 0;
        if (expanded) {
            for (FloatingActionButton button : buttons) {
                if (!TextUtils.isEmpty(button.getTitle())) {
                    labelHeight = Math.round(labelPaint.getTextSize() * 1.5f);
                }
            }
        }
        int width = addButton.getMeasuredWidth();
        int height = addButton.getMeasuredHeight();
        if (expanded) {
            for (FloatingActionButton button : buttons) {
                if (isVertical()) {
                    width = Math.max(width, button.getMeasuredWidth());
                    height += buttonSpacing + labelHeight + button.getMeasuredHeight();
                } else {
                    width += buttonSpacing + button.getMeasuredWidth();
                    height = Math.max(height, labelHeight + button.getMeasuredHeight());
                }
            }
        }
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int width = r - l;
        int height = b - t;
        int mainW = addButton.getMeasuredWidth();
        int mainH = addButton.getMeasuredHeight();
        int mainLeft;
        int mainTop;
        switch (direction) {
            case EXPAND_DOWN:
                mainLeft = (width - mainW) / 2;
                mainTop = 0;
                break;
            case EXPAND_LEFT:
                mainLeft = width - mainW;
                mainTop = height - mainH;
                break;
            case EXPAND_RIGHT:
                mainLeft = 0;
                mainTop = height - mainH;
                break;
            default:
                mainLeft = (width - mainW) / 2;
                mainTop = height - mainH;
                break;
        }
        addButton.layout(mainLeft, mainTop, mainLeft + mainW, mainTop + mainH);

        // Collapsed buttons wait, hidden, behind the main button; expanded, they follow it in line.
        int cursor;
        switch (direction) {
            case EXPAND_DOWN:
                cursor = mainTop + mainH + buttonSpacing;
                break;
            case EXPAND_LEFT:
                cursor = mainLeft - buttonSpacing;
                break;
            case EXPAND_RIGHT:
                cursor = mainLeft + mainW + buttonSpacing;
                break;
            default:
                cursor = mainTop - buttonSpacing;
                break;
        }
        for (FloatingActionButton button : menuButtons()) {
            int w = button.getMeasuredWidth();
            int h = button.getMeasuredHeight();
            int left = mainLeft + (mainW - w) / 2;
            int top = mainTop + (mainH - h) / 2;
            if (expanded) {
                switch (direction) {
                    case EXPAND_DOWN:
                        top = cursor + labelHeight;
                        cursor = top + h + buttonSpacing;
                        break;
                    case EXPAND_LEFT:
                        left = cursor - w;
                        cursor = left - buttonSpacing;
                        break;
                    case EXPAND_RIGHT:
                        left = cursor;
                        cursor = left + w + buttonSpacing;
                        break;
                    default:
                        top = cursor - h;
                        cursor = top - labelHeight - buttonSpacing;
                        break;
                }
            }
            button.layout(left, top, left + w, top + h);
        }
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        if (!expanded) {
            return;
        }
        // Each title sits just above its button.
        for (FloatingActionButton button : menuButtons()) {
            if (!TextUtils.isEmpty(button.getTitle())) {
                float x = (button.getLeft() + button.getRight()) / 2f;
                float y = button.getTop() - labelPaint.descent();
                canvas.drawText(button.getTitle(), x, y, labelPaint);
            }
        }
    }

    /** The main button's icon: a white "+", drawn as an "x" while the menu is expanded. */
    private static class PlusDrawable extends Drawable {
        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private boolean cross;

        PlusDrawable() {
            paint.setColor(0xFFFFFFFF);
            paint.setStrokeCap(Paint.Cap.ROUND);
        }

        void setCross(boolean cross) {
            this.cross = cross;
            invalidateSelf();
        }

        @Override
        public void draw(Canvas canvas) {
            float cx = getBounds().exactCenterX();
            float cy = getBounds().exactCenterY();
            float half = Math.min(getBounds().width(), getBounds().height()) / 2f;
            paint.setStrokeWidth(Math.max(2f, half / 4f));
            canvas.save();
            if (cross) {
                canvas.rotate(45, cx, cy);
            }
            canvas.drawLine(cx - half, cy, cx + half, cy, paint);
            canvas.drawLine(cx, cy - half, cx, cy + half, paint);
            canvas.restore();
        }

        @Override
        public void setAlpha(int alpha) {
            paint.setAlpha(alpha);
        }

        @Override
        public void setColorFilter(ColorFilter colorFilter) {
            paint.setColorFilter(colorFilter);
        }

        @Override
        public int getOpacity() {
            return PixelFormat.TRANSLUCENT;
        }
    }
}
