/*
 * Shows goods items as rows with a cover, title, price and a checkbox, and lets the user pick up
 * to ten of them. Each item carries two flags: isSelect marks a pick made in this list, and
 * hasSelected marks an item already in AddGoodsActivity.hasChooseList. hasSelected is recomputed
 * on every bind, and such rows are dimmed and ignore taps. After each accepted tap the adapter
 * sends the full current pick list to GoodsSelectListener and redraws that row. updateGoods swaps
 * the contents of the backing list.
 */
package com.ixtavik.forum.newforum.adapter

import android.annotation.SuppressLint
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast
import com.ixtavik.forum.R
import com.ixtavik.forum.entity.live.LiveGoodsEntity
import com.ixtavik.forum.newforum.activity.AddGoodsActivity
import com.qianfanyun.base.entity.forum.newforum.ForumItemEntity
import com.qianfanyun.qfui.recycleview.adapter.BaseQuickAdapter
import com.qianfanyun.qfui.recycleview.adapter.BaseViewHolder
import com.wangjing.utilslibrary.LogUtil
import image2.ImageLoader
import image2.ImageOptions

class AddGoodsAdapter(hasChooseList: List<LiveGoodsEntity>?, var layouResId: Int, var goodEntitities: ArrayList<ForumItemEntity>, var goodsSelectListener: GoodsSelectListener) : BaseQuickAdapter<ForumItemEntity, BaseViewHolder>(layouResId, goodEntitities) {

    interface GoodsSelectListener {
        fun goodsSelect(goodsEntitities: List<ForumItemEntity>)
    }

    /**
     * Builds a new list on each call by scanning mData in order. Items flagged only as hasSelected
     * are not counted, so they do not use up the ten-item limit.
     */
    fun getSelectedGoods(): List<ForumItemEntity> {
        val selectList = ArrayList<ForumItemEntity>()
        for (entity in mData) {
            if (entity.isSelect) {
                selectList.add(entity)
            }
        }
        return selectList
    }

    // True when the goods item is already in the activity's chosen list
    fun hasSelected(forumItemEntity: ForumItemEntity): Boolean {
        if (AddGoodsActivity.hasChooseList != null) {
            for (entity in AddGoodsActivity.hasChooseList!!) {
                // Matches by comparing the chosen item's data id, as a string, with the row's id.
                // A null data gives the string "null", which matches only an id of "null".
                if (entity.data?.id.toString() == forumItemEntity.id) {
                    return true
                }
            }
        }
        return false
    }

    @SuppressLint("SetTextI18n")
    override fun convert(goodsHolder: BaseViewHolder, forumItemEntity: ForumItemEntity) {
        val sdvImage = goodsHolder.getView<ImageView>(R.id.sdv_image)
        val tvTitle = goodsHolder.getView<TextView>(R.id.tv_title)
        val tvPrice = goodsHolder.getView<TextView>(R.id.tv_price)
        val rlChoose = goodsHolder.getView<RelativeLayout>(R.id.rl_choose)
        val ivChoose = goodsHolder.getView<ImageView>(R.id.iv_choose)

        // The flag is overwritten on every bind, so it follows the activity's chosen list at that
        // moment rather than any earlier value.
        forumItemEntity.hasSelected = hasSelected(forumItemEntity)

        ImageLoader.loadUrlWithOptions(sdvImage, "" + forumItemEntity.cover, ImageOptions.emptyBuilder().centerCrop()
                .errorRes(R.drawable.bg_corner_10_f2f2f2).placeholderRes(R.drawable.bg_corner_10_f2f2f2).roundCorner(10).build())
        tvTitle.text = "" + forumItemEntity.title
        tvPrice.text = "" + forumItemEntity.price

        if (forumItemEntity.isSelect) {
            ivChoose.setBackgroundResource(R.mipmap.icon_goods_selected)
        } else {
            ivChoose.setBackgroundResource(R.mipmap.icon_checkbox_unselect)
        }
        // Runs after the isSelect branch, so an already-chosen item always shows the selected icon
        // and half opacity, whatever isSelect holds.
        if (forumItemEntity.hasSelected) {
            goodsHolder.itemView.alpha = 0.5f
            ivChoose.setBackgroundResource(R.mipmap.icon_goods_selected)
        }else {
            goodsHolder.itemView.alpha = 1f
        }
        rlChoose.setOnClickListener {
            // Items chosen earlier cannot be toggled here.
            if (forumItemEntity.hasSelected) {
                return@setOnClickListener
            }
            LogUtil.log("AddGoodsAdapter", goodEntitities.toString())
            if (forumItemEntity.isSelect) {
                forumItemEntity.isSelect = !forumItemEntity.isSelect
                goodsSelectListener.goodsSelect(getSelectedGoods())
            } else {
                // The count covers only the other picks. With 9 picked, the tenth is accepted.
                // With 10 picked, an eleventh tap only shows the toast and leaves the state
                // unchanged.
                if (getSelectedGoods().size > 9) {
                    Toast.makeText(mContext, "最多可选择十个商品，请取消后再选", Toast.LENGTH_SHORT).show()
                } else {
                    forumItemEntity.isSelect = !forumItemEntity.isSelect
                    goodsSelectListener.goodsSelect(getSelectedGoods())
                }

            }

            // Redraws only the tapped row, so the checkbox icon reflects the new isSelect.
            notifyItemChanged(goodsHolder.adapterPosition)
        }
    }

    fun updateGoods(goodsEntitities: List<ForumItemEntity>) {
        // Changes the constructor's list in place instead of assigning a new one, then redraws
        // every row.
        goodEntitities.clear()
        goodEntitities.addAll(goodsEntitities)
        notifyDataSetChanged()
    }
}
