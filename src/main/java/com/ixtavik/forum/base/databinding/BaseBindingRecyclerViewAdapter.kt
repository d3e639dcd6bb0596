/*
 * Data-bound RecyclerView adapter for a list of T, with an optional single header and a footer
 * slot. Positions run from the header (position 0 when shown), through the data rows, to a footer
 * at headerCount plus the data size; onBindViewHolder subtracts headerCount to reach the data
 * index. Rows are inflated from getItemLayoutId, each item is set on its binding under
 * mVariableId, and bindItem receives the shifted index. datas is held by reference, so addDatas
 * changes the list the caller passed to setDatas.
 */
package com.ixtavik.forum.base.databinding

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.qianfanyun.base.BaseView
import com.qianfanyun.base.databinding.FooterHolder
import com.wangjing.base.R

abstract class BaseBindingRecyclerViewAdapter<T, B : ViewDataBinding>(val mContext: Context, val mVariableId: Int, private var datas: ArrayList<T>?) : RecyclerView.Adapter<BaseView>() {
    /**
     * Either 0 or 1, and only showHeader changes it.
     */
    private var headerCount = 0
    private var footerCount = 0
    /**
     * Passed to FooterHolder.setLoadState each time the footer is bound.
     */
    private var footerState = 1107
    private var footerClickListener: FooterHolder.FooterClickListener? = null

    companion object {
        const val TYPE_HEADER = 1001
        const val TYPE_FOOTER = 1002
    }

    /**
     * With a header and 3 items, position 0 is the header, 1 to 3 use the default type, and 4 is
     * the footer. Without a header, the position equal to the data size is the footer.
     */
    override fun getItemViewType(position: Int): Int {
        return if (headerCount == 0) {
            if (datas != null && position == datas!!.size) TYPE_FOOTER else super.getItemViewType(position)
        } else {
            if (position == 0) TYPE_HEADER else if (datas != null && position == headerCount + datas!!.size) TYPE_FOOTER else super.getItemViewType(position)
        }
    }

    /**
     * Does not notify the adapter, so the header appears only on the next refresh.
     */
    fun showHeader() {
        headerCount = 1
    }

    /**
     * Empty input returns without a refresh. If datas is null, the new items are dropped but
     * notifyDataSetChanged still runs.
     */
    fun addDatas(datas: ArrayList<T>) {
        if (datas.isEmpty()) {
            return
        }
        this.datas?.addAll(datas)
        notifyDataSetChanged()
    }

    /**
     * Refreshes the last position, which holds the footer whenever the footer is counted.
     */
    fun setFooterState(footeState: Int) {
        this.footerState = footeState
        notifyItemChanged(itemCount - 1)
    }

    fun getDatas(): ArrayList<T>? {
        return datas
    }

    override fun onBindViewHolder(holder: BaseView, position: Int) {
        if (getItemViewType(position) == TYPE_FOOTER) {
            val footerHolder = holder as FooterHolder
            footerHolder.setLoadState(footerState)
            footerHolder.footerLayout.setOnClickListener { footerClickListener?.onFooterClick() }
        } else if (getItemViewType(position) != TYPE_HEADER) {
            // Any type other than header or footer is a data row, which onCreateViewHolder builds
            // as a CommonHolder.
            val commonHolder = holder as CommonHolder<B>
            if (commonHolder.binding != null) {
                // The data row index is the position shifted by headerCount.
                commonHolder.binding!!.setVariable(mVariableId, datas?.get(position - headerCount))
            }
            if (commonHolder.binding != null) {
                // Applies the binding at once so the row shows the new item in this bind pass.
                commonHolder.binding!!.executePendingBindings()
            }
            bindItem(commonHolder.binding, (position - headerCount))
        }
    }

    abstract fun getItemLayoutId(): Int
    abstract fun bindItem(binding: B?, position: Int)
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseView {
        return when (viewType) {
            TYPE_HEADER -> {
                // The header reuses the footer layout.
                val headerView = LayoutInflater.from(mContext).inflate(R.layout.item_footer, parent, false)
                HeaderHolder(headerView)
            }
            TYPE_FOOTER -> {
                val footerView = LayoutInflater.from(mContext).inflate(R.layout.item_footer, parent, false)
                FooterHolder(footerView)
            }
            else -> {
                val binding: B = DataBindingUtil.inflate(LayoutInflater.from(mContext), getItemLayoutId(), parent, false)
                val view: View = binding.getRoot()
                val holder = CommonHolder<B>(view)
                holder.binding = binding
                holder
            }
        }
    }

    override fun getItemCount(): Int {
        // Null or empty data leaves only the header and footer slots. For example, a shown header,
        // 5 items and footerCount 0 give a count of 6.
        return if (datas == null || datas?.isEmpty() == true) headerCount + footerCount else datas!!.size + headerCount + footerCount
    }

    fun setDatas(datas: ArrayList<T>?) {
        this.datas = datas
        notifyDataSetChanged()
    }

    fun setDatasWithoutNotify(datas: ArrayList<T>?) {
        this.datas = datas
    }

    /**
     * 刷新列表数据中的某一条
     */
    fun setItem(position: Int, data: T?) {
        // position is an index into the data list. Null data, an empty list or a position at or
        // past the list size does nothing.
        if (datas == null || datas!!.isEmpty()) {
            return
        }
        if (position < datas!!.size && data != null) {
            datas!![position] = data
            notifyItemChanged(position)
        }
    }

}
