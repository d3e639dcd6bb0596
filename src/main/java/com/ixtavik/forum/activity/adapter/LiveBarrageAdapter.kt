/*
 * Shows live barrage messages in a RecyclerView, each row rendered as one styled TextView built
 * from the entity's level, user name, content and optional gift. Two pieces of state work
 * together: entities holds the rows, and idList holds ids already shown so repeats can be dropped.
 * addItem appends on the caller's thread. addList filters a batch on an IO coroutine, then appends
 * it on the main thread. setList and initIdList replace or rebuild idList in the background, and
 * getLastPlayTime reads play_time from the newest row.
 */
package com.ixtavik.forum.activity.adapter

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ixtavik.forum.R
import com.ixtavik.forum.entity.live.LiveBarrageEntity
import com.qianfanyun.base.util.ContentSpanUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.util.Collections

class LiveBarrageAdapter(private val context: Context) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Can become null through setList(null); getItemCount then reports 0 rows.
     */
    private var entities: MutableList<LiveBarrageEntity>? = mutableListOf()

    /**
     * IO coroutines write to this list, so each check-then-add runs inside synchronized(idList) to
     * keep the two steps together.
     */
    private val idList: MutableList<Int> = Collections.synchronizedList(mutableListOf())

    override fun getItemCount(): Int {
        return if (entities == null) 0 else entities!!.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        holder as ItemViewHolder
        val entity = entities?.get(position)
        // The separate gift views stay hidden; the gift is drawn inside the content text by
        // setBarrageText instead.
        holder.giftIcon.visibility = View.GONE
        holder.giftNum.visibility = View.GONE
        //礼物
        var gift: String? = null
        var giftUrl: String? = null
        // A gift shows only when both giftNum and giftUrl are non-empty; giftNum "3" yields gift "
        // x3".
        if (!TextUtils.isEmpty(entity?.giftNum) && !TextUtils.isEmpty(entity?.giftUrl)) {
            gift = " x${entity?.giftNum}"
            giftUrl = entity?.giftUrl
        }
        //等级
        var level: String? = entity?.level
        var prefix: String? = null
        if (!TextUtils.isEmpty(level)) {
            // The level is padded with spaces, so "5" becomes " 5 " and starts the prefix.
            level = " ${entity?.level} "
            prefix = level
        }
        //用户名
        var userName: String? = entity?.userName
        if (!TextUtils.isEmpty(userName)) {
            val name = "${userName}："
            // With level "5" and name "Ann", prefix becomes " 5  Ann：" and userName " Ann："; with
            // no level, both are "Ann：".
            if (prefix != null) {
                userName = " $name"
                prefix += userName
            } else {
                prefix = name
                userName = prefix
            }
        }
        //内容
        val content: String = "${prefix ?: ""}${entity?.content}"
        // The has-gift flag follows giftUrl, which is set only in the gift branch above.
        ContentSpanUtil.setBarrageText(context, level, userName, content, !TextUtils.isEmpty(giftUrl), entity?.giftUrl, gift, holder.content)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.item_live_barrage, parent, false)
        return ItemViewHolder(view)
    }

    inner class ItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val content: TextView = itemView.findViewById(R.id.tv_item_live_barrage)

        val giftIcon: ImageView = itemView.findViewById(R.id.gift_iv_item_live_barrage)
        val giftNum: TextView = itemView.findViewById(R.id.gift_num_item_live_barrage)
    }

    fun addItem(data: LiveBarrageEntity?) {
        if (data == null) return
        val size: Int = entities?.size ?: 0
        // The id is recorded in idList, so the same item passed again here or in addList is dropped.
        if (!idList.contains(data.id)) {
            data.id?.let { idList.add(it) }
            entities?.add(data)
            notifyItemRangeInserted(size, 1)
        }
    }

    fun setList(list: MutableList<LiveBarrageEntity>?) {
        // Stores the caller's list reference, not a copy.
        entities = list
        notifyDataSetChanged()
        // idList is cleared at once but refilled on a background coroutine, so it can lag briefly
        // behind the new rows; a null id is recorded as 0.
        idList.clear()
        GlobalScope.launch(Dispatchers.IO) {
            val size = list?.size ?: 0
            list?.apply {
                for (i in 0 until size) {
                    val data = list.get(i)
                    val id = data.id ?: 0
                    synchronized(idList) { if (!idList.contains(id)) idList.add(id) }
                }
            }
        }
    }

    fun addList(data: List<LiveBarrageEntity>) {
        synchronized(data) {
            GlobalScope.launch(Dispatchers.IO) {
                val temp: MutableList<LiveBarrageEntity> = mutableListOf()
                val size: Int = data.size
                for (i in 0 until size) {
                    val id: Int? = data[i].id
                    // A null id maps to -1 and that item is always kept. Otherwise an item is kept
                    // only if its id was newly added, which also drops repeats within the same
                    // batch: ids [4, 4, null] keep the first 4 and the null item.
                    val trueId = id ?: -1
                    if (trueId != -1) {
                        if (synchronized(idList) { !idList.contains(trueId) && idList.add(trueId) }) {
                            temp.add(data[i])
                        }
                    } else {
                        temp.add(data[i])
                    }
                }
                // RecyclerView change notifications and the list update must run on the main
                // thread.
                withContext(Dispatchers.Main) {
                    // The insert position is read on the main thread just before the items are
                    // appended.
                    val posStart = entities?.size ?: 0
                    entities?.addAll(temp)
                    notifyItemRangeInserted(posStart, temp.size)
                }
            }
        }
    }

    fun getEntities(): MutableList<LiveBarrageEntity>? {
        return entities
    }

    fun getLastPlayTime(): Long {
        return if (entities != null && entities!!.size > 0) {
            entities?.get(entities!!.size - 1)?.play_time ?: 0
        } else {
            0
        }
    }

    /**
     * Returns the live list, so changes made by callers affect later duplicate checks.
     */
    fun getIdList(): MutableList<Int> {
        return idList
    }

    fun initIdList() {
        // Adds the ids of the current rows without clearing first; a null id is recorded as 0.
        GlobalScope.launch(Dispatchers.IO) {
            val size = entities?.size ?: 0
            entities?.apply {
                for (i in 0 until size) {
                    val data = entities?.get(i)
                    val id = data?.id ?: 0
                    synchronized(idList) { if (!idList.contains(id)) idList.add(id) }
                }
            }
        }
    }
}
