/*
 * Draws an integer as a row of digit images laid left to right, one picture per decimal digit. The
 * constructor decodes all ten digit images once into an array indexed by digit value, so onMeasure
 * and onDraw can map each character of the number straight to its bitmap. onMeasure sizes the view
 * to the summed digit widths and the tallest digit, and onDraw places each digit after the widths
 * of the digits before it. setNumber stores the value and triggers both a redraw and a new layout
 * pass.
 */
package com.ixtavik.forum.wedgit.LikeJet

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import com.ixtavik.forum.R

class LikeNumber : AppCompatImageView {
    private var number: Int = 0
    private var paint: Paint
    /**
     * Slot i holds the image for digit i, so a digit character converted to Int is its own index.
     */
    private var digitBitmaps: Array<Bitmap?>
    private var resIds: Array<Int>

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int
    ) : super(context, attrs, defStyleAttr) {
        paint = Paint(Paint.ANTI_ALIAS_FLAG)
        digitBitmaps = arrayOfNulls(10)
        resIds = arrayOf(
            R.mipmap.icon_like_num_0,
            R.mipmap.icon_like_num_1,
            R.mipmap.icon_like_num_2,
            R.mipmap.icon_like_num_3,
            R.mipmap.icon_like_num_4,
            R.mipmap.icon_like_num_5,
            R.mipmap.icon_like_num_6,
            R.mipmap.icon_like_num_7,
            R.mipmap.icon_like_num_8,
            R.mipmap.icon_like_num_9
        )
        // resIds lists the digits in order 0 to 9, so the running index keeps digitBitmaps[i]
        // matched to digit i.
        var index = 0
        resIds.forEach {
            digitBitmaps[index++] = BitmapFactory.decodeResource(context.resources, it)
        }
    }

    /**
     * For 305, digit 3 is drawn at x = 0, digit 0 at width(3), and digit 5 at width(3) + width(0);
     * every digit is top-aligned at y = 0.
     */
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        var numberText = number.toString()
        var index = 0
        numberText.forEach {
            // x offset of this digit is the total width of the digits before it
            var length = 0f
            if (index >= 1) {
                for (i in 1..index) {
                    val drawableId = numberText[i - 1].toString().toInt()
                    length += digitBitmaps[drawableId]?.width!!
                }
            }
            val drawableId = it.toString().toInt()
            digitBitmaps[drawableId]?.let { bt ->
                canvas?.drawBitmap(bt, length, 0f, paint)
            }
            index++
        }
    }

    /**
     * The size from super.onMeasure is replaced by the digit sizes. For 42 with widths 20 and 18
     * and heights 30 and 32, the view measures 38 by 32.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)

        var numberText = number.toString()
        var width = 0
        var height = 0
        numberText.forEachIndexed { index, it ->
            val drawableId = numberText[index].toString().toInt()
            digitBitmaps[drawableId]?.let { bt ->
                width += bt.width
                height = height.coerceAtLeast(bt.height)
            }
        }
        setMeasuredDimension(width, height)
    }

    fun setNumber(num: Int) {
        number = num
        // requestLayout is needed because a different digit count changes the width; invalidate
        // alone would redraw inside the old bounds.
        invalidate()
        requestLayout()
    }
}
