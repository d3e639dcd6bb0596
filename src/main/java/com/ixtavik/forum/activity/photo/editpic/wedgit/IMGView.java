package com.ixtavik.forum.activity.photo.editpic.wedgit;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.ixtavik.forum.activity.photo.editpic.core.DoodleView;
import com.ixtavik.forum.activity.photo.editpic.core.IMGMode;
import com.ixtavik.forum.activity.photo.editpic.core.MskStyleMode;

import java.util.ArrayList;
import java.util.List;

/**
 * 图片编辑画布：按模式在图上涂鸦（画笔颜色）、打马赛克（方块或模糊两种风格）、框选裁剪，可旋转 90°、
 * 对比原图，并按图片原尺寸导出编辑结果。笔画按图片坐标记录，显示时图片居中等比缩放。
 */
public class IMGView extends View {

    private static final float DOODLE_WIDTH = 12f;
    private static final float MOSAIC_WIDTH = 48f;

    private Bitmap image;
    private Bitmap mosaicCommon;
    private Bitmap mosaicBlur;
    private IMGMode mode = IMGMode.NONE;
    private MskStyleMode mosaicStyle = MskStyleMode.COMMONMSK;
    private int penColor = Color.WHITE;
    private final List<Stroke> doodles = new ArrayList<>();
    private final List<Stroke> mosaics = new ArrayList<>();
    private Stroke current;
    private boolean showOriginal;
    private int rotation;
    private RectF clip;
    private RectF pendingClip;
    private float clipStartX, clipStartY;
    private DoodleView.MaskListener maskListener;
    private final Matrix matrix = new Matrix();
    private final Matrix inverse = new Matrix();
    private final Paint bitmapPaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
    private final Paint framePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    private static class Stroke {
        final Path path = new Path();
        final int color;
        final MskStyleMode style;

        Stroke(int color, MskStyleMode style) {
            this.color = color;
            this.style = style;
        }
    }

    public IMGView(Context context) {
        super(context);
        init();
    }

    public IMGView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public IMGView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        framePaint.setStyle(Paint.Style.STROKE);
        framePaint.setColor(Color.WHITE);
        framePaint.setStrokeWidth(3f);
    }

    public void setImageBitmap(Bitmap bitmap) {
        image = bitmap;
        mosaicCommon = null;
        mosaicBlur = null;
        doodles.clear();
        mosaics.clear();
        clip = null;
        pendingClip = null;
        rotation = 0;
        notifyUndoStates();
        invalidate();
    }

    public void setPenColor(int color) {
        penColor = color;
    }

    public void setDoodleMaskListener(DoodleView.MaskListener listener) {
        maskListener = listener;
    }

    public IMGMode getMode() {
        return mode;
    }

    public void setMode(IMGMode mode) {
        this.mode = mode;
        if (mode != IMGMode.CLIP) {
            pendingClip = null;
        }
        invalidate();
    }

    public void changeMosaicStyle(IMGMode mode, MskStyleMode style) {
        this.mosaicStyle = style;
        setMode(mode);
    }

    public void undoDoodle() {
        if (!doodles.isEmpty()) {
            doodles.remove(doodles.size() - 1);
            notifyUndoStates();
            invalidate();
        }
    }

    public void undoMosaic() {
        if (!mosaics.isEmpty()) {
            mosaics.remove(mosaics.size() - 1);
            notifyUndoStates();
            invalidate();
        }
    }

    /**
     * 放弃正在框选的区域，并回到未裁剪的整图。
     */
    public void resetClip() {
        pendingClip = null;
        clip = null;
        invalidate();
    }

    /**
     * 按框选的区域裁剪；没有框选时不变。
     */
    public void doClip() {
        if (pendingClip != null && pendingClip.width() > 1 && pendingClip.height() > 1) {
            clip = new RectF(pendingClip);
        }
        pendingClip = null;
        invalidate();
    }

    public void doRotate() {
        rotation = (rotation + 90) % 360;
        invalidate();
    }

    public void toggleOriginal() {
        showOriginal = !showOriginal;
        invalidate();
    }

    /**
     * 有没有涂鸦、马赛克、裁剪或旋转。
     */
    public boolean hasEdits() {
        return !doodles.isEmpty() || !mosaics.isEmpty() || clip != null || rotation != 0;
    }

    /**
     * 按图片原尺寸（裁剪、旋转后）画出编辑结果；没有图片时为 null。
     */
    public Bitmap createEditedBitmap() {
        if (image == null) {
            return null;
        }
        RectF content = contentRect();
        boolean swap = rotation % 180 != 0;
        int width = Math.max(1, Math.round(swap ? content.height() : content.width()));
        int height = Math.max(1, Math.round(swap ? content.width() : content.height()));
        Bitmap result = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(result);
        canvas.concat(baseMatrix(content));
        drawContent(canvas, content, false);
        return result;
    }

    private RectF contentRect() {
        return clip != null ? clip : new RectF(0, 0, image.getWidth(), image.getHeight());
    }

    /**
     * 图片坐标到“裁剪并旋转后、左上角为原点”坐标的变换。
     */
    private Matrix baseMatrix(RectF content) {
        Matrix m = new Matrix();
        m.postTranslate(-content.left, -content.top);
        m.postRotate(rotation);
        if (rotation == 90) {
            m.postTranslate(content.height(), 0);
        } else if (rotation == 180) {
            m.postTranslate(content.width(), content.height());
        } else if (rotation == 270) {
            m.postTranslate(0, content.width());
        }
        return m;
    }

    private void updateMatrix() {
        RectF content = contentRect();
        boolean swap = rotation % 180 != 0;
        float w = swap ? content.height() : content.width();
        float h = swap ? content.width() : content.height();
        float scale = Math.min(getWidth() / w, getHeight() / h);
        matrix.set(baseMatrix(content));
        matrix.postScale(scale, scale);
        matrix.postTranslate((getWidth() - w * scale) / 2f, (getHeight() - h * scale) / 2f);
        matrix.invert(inverse);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (image == null || getWidth() == 0 || getHeight() == 0) {
            return;
        }
        updateMatrix();
        canvas.save();
        canvas.concat(matrix);
        RectF content = contentRect();
        drawContent(canvas, content, showOriginal);
        if (mode == IMGMode.CLIP && pendingClip != null) {
            canvas.drawRect(pendingClip, framePaint);
        }
        canvas.restore();
    }

    private void drawContent(Canvas canvas, RectF content, boolean original) {
        canvas.save();
        canvas.clipRect(content);
        canvas.drawBitmap(image, 0, 0, bitmapPaint);
        if (!original) {
            for (Stroke stroke : mosaics) {
                canvas.drawPath(stroke.path, mosaicPaint(stroke.style));
            }
            for (Stroke stroke : doodles) {
                canvas.drawPath(stroke.path, doodlePaint(stroke.color));
            }
        }
        canvas.restore();
    }

    private Paint doodlePaint(int color) {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeJoin(Paint.Join.ROUND);
        paint.setStrokeWidth(DOODLE_WIDTH);
        paint.setColor(color);
        return paint;
    }

    private Paint mosaicPaint(MskStyleMode style) {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeJoin(Paint.Join.ROUND);
        paint.setStrokeWidth(MOSAIC_WIDTH);
        paint.setShader(new BitmapShader(mosaicBitmap(style), Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        return paint;
    }

    /**
     * 方块马赛克：缩小后不插值放大；模糊：缩小后插值放大。
     */
    private Bitmap mosaicBitmap(MskStyleMode style) {
        boolean blur = style == MskStyleMode.BLUR;
        Bitmap cached = blur ? mosaicBlur : mosaicCommon;
        if (cached == null) {
            int factor = blur ? 8 : 24;
            Bitmap small = Bitmap.createScaledBitmap(image, Math.max(1, image.getWidth() / factor), Math.max(1, image.getHeight() / factor), blur);
            cached = Bitmap.createScaledBitmap(small, image.getWidth(), image.getHeight(), blur);
            if (blur) {
                mosaicBlur = cached;
            } else {
                mosaicCommon = cached;
            }
        }
        return cached;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (image == null || mode == IMGMode.NONE) {
            return super.onTouchEvent(event);
        }
        float[] point = {event.getX(), event.getY()};
        inverse.mapPoints(point);
        float x = point[0];
        float y = point[1];
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                if (mode == IMGMode.CLIP) {
                    clipStartX = x;
                    clipStartY = y;
                    pendingClip = new RectF(x, y, x, y);
                } else {
                    current = mode == IMGMode.MOSAIC ? new Stroke(0, mosaicStyle) : new Stroke(penColor, null);
                    current.path.moveTo(x, y);
                    if (mode == IMGMode.MOSAIC) {
                        mosaics.add(current);
                    } else {
                        doodles.add(current);
                    }
                }
                break;
            case MotionEvent.ACTION_MOVE:
                if (mode == IMGMode.CLIP) {
                    RectF bounds = new RectF(contentRect());
                    pendingClip = new RectF(Math.min(clipStartX, x), Math.min(clipStartY, y), Math.max(clipStartX, x), Math.max(clipStartY, y));
                    if (!pendingClip.intersect(bounds)) {
                        pendingClip = null;
                    }
                } else if (current != null) {
                    current.path.lineTo(x, y);
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (current != null) {
                    current = null;
                    notifyUndoStates();
                }
                break;
            default:
                break;
        }
        invalidate();
        return true;
    }

    private void notifyUndoStates() {
        if (maskListener != null) {
            maskListener.onMaskBackStateChanged(!mosaics.isEmpty());
            maskListener.onUndoStateChanged(!doodles.isEmpty());
        }
    }
}
