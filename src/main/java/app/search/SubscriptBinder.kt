/*
 * Styles a search item's subscript TextView. It mutates the grey button drawable so the color
 * change stays off other users of it, and tints it only when both subscript text and background
 * color are non-empty. The view is hidden only when subscript is exactly 0, so a null item or
 * subscript leaves it visible.
 */
@file:JvmName("SubscriptBinder")

package app.search

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.View
import android.widget.TextView
import com.qianfanyun.base.entity.TopSearchItemEntity
import com.wangjing.base.R
import com.wangjing.utilslibrary.ColorUtil

fun bindSubscript(textView: TextView, topSearchItemEntity: TopSearchItemEntity?) {
    val drawable = textView.context.getDrawable(R.drawable.btn_grey)?.mutate() as GradientDrawable
    if (!topSearchItemEntity?.subscript_text.isNullOrEmpty()) {
        if (!topSearchItemEntity?.subscript_bg_color.isNullOrEmpty()) {
            drawable.setColor(Color.parseColor(ColorUtil.formatColor(topSearchItemEntity?.subscript_bg_color)))
        }
    }
    textView.visibility = if (topSearchItemEntity == null || topSearchItemEntity.subscript == null || topSearchItemEntity.subscript != 0) {
        View.VISIBLE
    } else {
        View.INVISIBLE
    }
    textView.text = topSearchItemEntity?.subscript_text
    textView.background = drawable
}
