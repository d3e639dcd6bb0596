/*
 * Adapter that edits a vote in a RecyclerView: row 0 edits the vote title and each later row edits
 * one option. Every edit, added or removed option is written straight into the shared
 * forumItemEntity, then the whole entity is passed to OptionListener.syncVotion. Each row's
 * TextWatcher is attached only while its field has focus. Because setText runs during binding
 * before any watcher is attached, filling a recycled row does not write text back into the entity.
 * After adding an option, the new last row takes focus when it is next bound.
 */
package com.ixtavik.forum.newforum.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.recyclerview.widget.RecyclerView
import com.ixtavik.forum.R
import com.ixtavik.forum.newforum.widget.ExtendedEditText
import com.qianfanyun.base.BaseView
import com.qianfanyun.base.entity.forum.newforum.ForumItemEntity
import com.wangjing.utilslibrary.LogUtil

class VoteOptionAdapter constructor(
    //context
    var mContext: Context,
    //body
    var forumItemEntity: ForumItemEntity
) : RecyclerView.Adapter<VoteOptionAdapter.VoteOptionHolder>() {

    /**
     * Optional. While it is null, changes still reach forumItemEntity but no one is told about
     * them.
     */
    private var optionListener: OptionListener? = null

    fun setOptionListener(optionListener: OptionListener) {
        this.optionListener = optionListener
    }

    /**
     * 刷新body
     */
    fun setData(forumItemEntity: ForumItemEntity) {
        this.forumItemEntity = forumItemEntity
        this.notifyDataSetChanged()
    }

    /**
     * 添加选项
     */
    fun addVoteOption() {
        // notifyDataSetChanged only schedules a rebind, so the lastOneFocus flag set just after
        // this is still set when the rows are bound.
        forumItemEntity.addOption(null)
        optionListener?.syncVotion(forumItemEntity)
        this.notifyDataSetChanged()
        lastOneFocus = true
    }

    private var lastOneFocus = false

    override fun getItemCount(): Int {
        // Add one row for the title at position 0. For example, two options give three rows.
        return forumItemEntity.options.size + 1
    }

    /**
     * 预设置多个选项
     */
    fun setOptionCount(count: Int) {
        // A count of zero or less adds nothing, but the adapter still refreshes and still reports
        // the entity.
        for (i in 0 until count) {
            forumItemEntity.addOption(null)
        }
        this.notifyDataSetChanged()
        optionListener?.syncVotion(forumItemEntity)
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: VoteOptionHolder, position: Int) {
        // Holders are recycled, so the previous row's watcher is detached first. Otherwise it
        // would keep writing into another position's title or option.
        holder.textWatch?.let { holder.etOptionContent.removeTextChangedListener(it) }
        holder.textWatch = null
        if (position == 0) {
            holder.tvOptionName.text = "投票描述"
            holder.etOptionContent.hint = "请输入投票主题"
            holder.etOptionContent.setSingleLine(false)
            holder.etOptionContent.filters = arrayOf()
            holder.etOptionContent.setText(forumItemEntity.title)
            holder.ivCancel.visibility =
                View.INVISIBLE
        } else {
            holder.tvOptionName.text = "选项$position"
            holder.etOptionContent.hint = "请输入选项${position}名称，16字以内"

            //单行显示
            holder.etOptionContent.setSingleLine()
            //16个字
            holder.etOptionContent.filters = arrayOf(
                InputFilter.LengthFilter(
                    16
                )
            )

            // Row numbers are one higher than option indexes: row 1 shows options[0].
            holder.etOptionContent.setText(forumItemEntity.options[position - 1].content)
            holder.ivCancel.visibility =
                View.VISIBLE
        }
        // 适配item分割线
        if (position == forumItemEntity.options.size) {
            holder.divider.visibility =
                View.INVISIBLE
        } else {
            holder.divider.visibility =
                View.VISIBLE
        }
        //默认两个选项，不能再删了
        when {
            // This overrides the visibility set above. The delete icon shows only on option rows,
            // and only when there are at least three options. With two options it is hidden on
            // every row.
            forumItemEntity.options.size >= 3 -> {
                if (position != 0) {
                    holder.ivCancel.visibility =
                        View.VISIBLE
                }
            }
            else -> {
                holder.ivCancel.visibility =
                    View.INVISIBLE
            }
        }
        // The watcher keeps the position from this bind. That stays correct because every add or
        // delete calls notifyDataSetChanged, which binds the rows again. Empty or null text is
        // stored as "".
        val textWatch: TextWatcher = object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                val contentInfo = if (s.isNullOrEmpty()) {
                    ""
                } else {
                    s.toString()
                }
                if (position == 0) {
                    forumItemEntity.title = contentInfo
                } else {
                    forumItemEntity.options[position - 1].content = contentInfo
                }
                optionListener?.syncVotion(forumItemEntity)
                LogUtil.log("ForumItemEntity", forumItemEntity.toString())
            }

            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }
        }
        holder.textWatch = textWatch
        // A row that already has focus gets its watcher now. Other rows get it from the focus
        // listener below when the user taps them.
        if (holder.etOptionContent.hasFocus()) {
            holder.etOptionContent.addTextChangedListener(textWatch)
        }
        // This replaces the listener from any earlier bind, so focus changes only add or remove
        // this bind's watcher.
        holder.etOptionContent.onFocusChangeListener = View.OnFocusChangeListener { view, hasFocus ->
            if (!hasFocus) {
                holder.etOptionContent.removeTextChangedListener(textWatch)
            } else {
                holder.etOptionContent.addTextChangedListener(textWatch)
            }
        }
        holder.ivCancel.setOnClickListener {
            // Deleting is refused at two options, so at least two always remain. With three
            // options, tapping row 2 removes options[1].
            if (forumItemEntity.options.size > 2) {
                forumItemEntity.options.removeAt(position - 1)
                optionListener?.syncVotion(forumItemEntity)
            } else {
                Toast.makeText(
                    mContext,
                    "选项不得低于两个",
                    Toast.LENGTH_SHORT
                ).show()
            }
            LogUtil.log("ForumItemEntity", forumItemEntity.toString())
            // Both branches rebind every row, which refreshes each watcher's position and each
            // delete icon after a removal.
            notifyDataSetChanged()
            LogUtil.log("ForumItemEntity", forumItemEntity.toString())
        }

        //最后一个需要focus
        if (lastOneFocus && position == forumItemEntity.options.size) {
            holder.etOptionContent.requestFocus()
            lastOneFocus = false
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VoteOptionHolder {
        val view =
            LayoutInflater.from(mContext).inflate(R.layout.item_voting_option, parent, false)
        return VoteOptionHolder(
            view
        )
    }

    class VoteOptionHolder(view: View) : BaseView(view) {
        var tvOptionName: TextView = getView(R.id.tv_option_name)
        var etOptionContent: ExtendedEditText = getView(R.id.et_option_content)
        var ivCancel: ImageView = getView(R.id.iv_cancel)
        var divider: View = getView(R.id.divider)
        /**
         * The watcher from the last bind, kept so the next bind can detach it.
         */
        var textWatch: TextWatcher? = null
    }


    /**
     * 选项监听接口
     */
    interface OptionListener {
        /**
         * 支持同步选项变化
         */
        fun syncVotion(forumItemEntity: ForumItemEntity)

    }

}
