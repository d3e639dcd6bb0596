/*
 * Shows selectable option labels. Options with enable == 1 get the highlighted style (purple text,
 * tinted fill and a thin stroke); the others get dark text on a gray fill. Tapping a row hands its
 * option to itemListener, unless the tap is a fast repeat or the option is already enabled.
 * setData swaps the list and redraws all rows.
 */
package com.ixtavik.forum.fragment.adapter

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ixtavik.forum.R
import com.qianfanyun.base.entity.my.MakeFriendsData
import com.wangjing.utilslibrary.ClickUtil
import com.wangjing.utilslibrary.DensityUtil
import com.wangjing.utilslibrary.ViewUtil

class JiaoyouFragmentChooseAdapter(
    var context: Context,
    var itemListener: (MakeFriendsData.OptionsEntity) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    var options: MutableList<MakeFriendsData.OptionsEntity>? = null
    /**
     * The 15dp corner radius is converted to pixels once, at construction, and is shared by both
     * background styles.
     */
    private var itemRadius: Int = DensityUtil.dp2px(context, 15f)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflate: View =
            LayoutInflater.from(context).inflate(R.layout.item_choose_jiaoyou, parent, false)
        return ItemHold(inflate)
    }

    inner class ItemHold(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var textView: TextView = itemView.findViewById(R.id.tv_item_jiaoyou)
    }

    /**
     * 点击事件处理
     */
    private fun onItemClick(element: MakeFriendsData.OptionsEntity?, position: Int, view: View) {
        // When ClickUtil.isFastClick reports a rapid repeat, the tap is dropped before any check
        // or callback.
        if (ClickUtil.isFastClick()) {
            return
        } else {
            // Options already enabled ignore taps, so the listener is only reached for options
            // that are not enabled.
            if (element?.enable == 1) return
            element?.enable
            // The row is rebound before the listener runs, so its style follows whatever enable
            // value the element holds at that moment.
            notifyItemChanged(position)
            itemListener.invoke(element!!)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val hold = holder as ItemHold
        var element = options?.get(position)
        hold.textView.text = element?.text
        // The highlighted style uses the same purple for the text and the stroke, plus a faint
        // tint of it as the fill. The stroke is 0.5dp, converted per bind.
        if (element?.enable == 1) {
            hold.textView.setTextColor(Color.parseColor("#757BF7"))
            ViewUtil.setStrokeRoundBackground(
                hold.textView,
                Color.parseColor("#1a757BF7"),
                itemRadius,
                Color.parseColor("#757BF7"),
                DensityUtil.dp2px(context, 0.5f)
            )
        } else {
            hold.textView.setTextColor(Color.parseColor("#222222"))
            ViewUtil.setRoundBackground(hold.textView, Color.parseColor("#F2F2F2"), itemRadius)
        }
        // The click handler captures this bind's element and position; the next bind replaces it.
        hold.itemView.setOnClickListener { view ->
            onItemClick(element, position, view)
        }
    }

    override fun getItemCount(): Int {
        return options?.size ?: 0
    }

    fun setData(data: MutableList<MakeFriendsData.OptionsEntity>?) {
        // The list is replaced by reference and every row is rebound; null shows no rows.
        options = data
        notifyDataSetChanged()
    }
}
