/*
 * Single-choice list. Each row shows its content, with a check icon visible only while the row is
 * selected. A tap clears every item's flag, selects the tapped item and redraws all rows. Under
 * this tap rule getSelectedItems returns at most one item, unless the data arrived with several
 * already selected.
 */
package com.ixtavik.forum.newforum.adapter

import android.view.View
import android.widget.ImageView
import com.ixtavik.forum.R
import com.ixtavik.forum.newforum.entity.ItemSelectEntity
import com.qianfanyun.base.wedgit.BaseRecyclerViewAdapterHelper.BaseQuickAdapter
import com.qianfanyun.qfui.recycleview.adapter.BaseViewHolder

class VoteDialogAdapter(layouResId: Int, goodEntitities: ArrayList<ItemSelectEntity>) : BaseQuickAdapter<ItemSelectEntity>(layouResId, goodEntitities) {


    fun getSelectedItems(): List<ItemSelectEntity> {
        val selectList = ArrayList<ItemSelectEntity>()
        for (entity in mData) {
            if (entity.isSelect) {
                selectList.add(entity)
            }
        }
        return selectList
    }


    override fun convert(helper: BaseViewHolder, entity: ItemSelectEntity) {
        helper.setText(R.id.iv_name, entity.content)
        val ivSelect = helper.getView<ImageView>(R.id.iv_select)
        if (entity.isSelect) {
            ivSelect.visibility = View.VISIBLE
        } else {
            ivSelect.visibility = View.GONE
        }

        helper.itemView.setOnClickListener {
            for (entity in mData) {
                entity.isSelect = false
            }

            // The flag was just cleared in the loop above, so this toggle always sets it to true.
            // Tapping the selected row keeps it selected.
            entity.isSelect = !entity.isSelect
            notifyDataSetChanged()
        }

    }
}
