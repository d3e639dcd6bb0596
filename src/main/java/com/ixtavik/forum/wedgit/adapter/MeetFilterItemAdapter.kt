/*
 * Shows one filter category's options as rounded chips. Options with enable == 1 get a tinted,
 * outlined style, and the others get a plain gray fill. Tapping an unselected chip sets its flag,
 * clears the flag on every other option, redraws the list and passes the option to the callback.
 * Each bind writes this category's name and desc onto the option object, so the callback receives
 * an option tagged with its category.
 */
package com.ixtavik.forum.wedgit.adapter

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ixtavik.forum.R
import com.qianfanyun.base.entity.my.MakeFriendsData
import com.wangjing.utilslibrary.DensityUtil
import com.wangjing.utilslibrary.ViewUtil

class MeetFilterItemAdapter(
    context: Context, names: String?, des: String?,
    itemclick: (bean: MakeFriendsData.OptionsEntity?) -> Unit
) : RecyclerView.Adapter<MeetFilterItemAdapter.ItemHold>() {
    private var context: Context
    private var name: String?
    private var desc: String?
    private var options: MutableList<MakeFriendsData.OptionsEntity>? = null
    private var itemClickListener: (bean: MakeFriendsData.OptionsEntity?) -> Unit
    /**
     * Set in init to 20dp converted to pixels, then shared by every chip background.
     */
    private var cornerRadius: Int = 0

    init {
        this.context = context
        this.name = names
        this.desc = des
        this.itemClickListener = itemclick
        cornerRadius = DensityUtil.dp2px(context, 20.0f)
    }

    fun setData(list: MutableList<MakeFriendsData.OptionsEntity>?) {
        this.options = list
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: ItemHold, position: Int) {
        val entity: MakeFriendsData.OptionsEntity? = options?.get(position)
        // These writes change the option objects in the list, so they persist after the bind, and
        // the bean sent to the callback carries its category.
        entity?.name = name
        entity?.desc = desc
        holder.getText()!!.text = entity?.text

        if (entity?.enable == 1) {
            holder.getText()!!.setTextColor(Color.parseColor("#757BF7"))
            ViewUtil.setStrokeRoundBackground(
                holder.getText(),
                Color.parseColor("#1a757BF7"),
                cornerRadius,
                Color.parseColor("#757BF7"),
                DensityUtil.dp2px(context, 0.5f)
            )
        } else {
            holder.getText()!!.setTextColor(Color.parseColor("#222222"))
            ViewUtil.setRoundBackground(holder.getText(), Color.parseColor("#F2F2F2"), cornerRadius)
        }

        holder.getText()!!.setOnClickListener {
            // A tap on an already selected chip does nothing, so repeated taps never fire the
            // callback again and a chip cannot be deselected here.
            if (entity?.enable == 1) {
                return@setOnClickListener
            } else {
                // The flag is set before selectItem and before the callback, so the listener and
                // the redraw both see this option as the selected one.
                entity?.enable = 1
                selectItem(position)
                itemClickListener(entity)
            }
        }
    }

    /**
     * With 4 options and index 2, options 0, 1 and 3 get enable = 0 and option 2 keeps its flag;
     * the whole list is then rebound. A null list gives len 0, so the loop is skipped.
     */
    fun selectItem(index: Int) {
        var len = options?.size ?: 0
        for (i in 0 until len) {
            if (i != index) {
                options?.get(i)?.enable = 0
            }
        }
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        if (options == null) {
            return 0
        }
        return options!!.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemHold {
        val view: View =
            LayoutInflater.from(context).inflate(R.layout.item_meetfilter, parent, false)
        return ItemHold(view)
    }


    inner class ItemHold : RecyclerView.ViewHolder {
        private var text: TextView

        constructor(itemView: View) : super(itemView) {
            text = itemView.findViewById(R.id.tv_item_meet_filter)
            // This is the default gray chip look; onBindViewHolder replaces it according to each
            // option's enable flag.
            ViewUtil.setRoundBackground(text, Color.parseColor("#F2F2F2"), DensityUtil.dp2px(context, 20.0f))
        }

        fun getText(): TextView {
            return text
        }

        fun setText(text: TextView) {
            this.text = text
        }
    }
}
