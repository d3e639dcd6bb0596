/*
 * Prepares home-page column sections and module lists. filterColumns keeps only displayable column
 * types from a server response and tags each kept column with its section flag and belong id.
 * getEditedColumns then reorders such a response against the saved column edits read through
 * DraftRepository, and writes the result back on a background coroutine. mergeModuleItems drops
 * new items of types 109 to 113 that repeat an old item's id. The other helpers read the selected
 * city code, test column types and join lists.
 */
package com.ixtavik.forum.util

import android.text.TextUtils
import com.alibaba.fastjson.JSONObject
import com.ixtavik.forum.MyApplication
import com.qianfanyun.base.entity.home.HomeColumnsEntity
import com.qianfanyun.base.entity.infoflowmodule.base.ModuleItemEntity
import com.wangjing.dbhelper.model.ColumnEditEntity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.apache.commons.lang3.StringUtils
import prefs.PreferenceHelper
import app.draft.store.DraftRepository

object ValueUtils {

    /** The object itself, as the Java callers reach it (ValueUtils.instance). */
    @JvmField
    val instance: ValueUtils = this

    fun getSelectCityAdcode(): String {
        var adCode = PreferenceHelper.getInstance().getString("select_city_adcode", "")
        // TextUtils.isEmpty is also true for null, so a missing value comes back as "" and never
        // as null.
        if (TextUtils.isEmpty(adCode)) {
            adCode = ""
        }
        return adCode
    }

    fun getEditedColumns(
        supportColumns: HomeColumnsEntity?,
        belongId: String,
        isCid: Boolean
    ): HomeColumnsEntity? {
        // supportColumns is changed in place, and the same object is returned.
        supportColumns ?: return null
        val dbColumns = DraftRepository.getColumnsByBelong(belongId, isCid)
        val dbRecommend = DraftRepository.getRecommendedColumnsByBelong(belongId, isCid)
        val dbTop = DraftRepository.getRecommendedTopColumnsByBelong(belongId, isCid)

        // With no saved columns, the server layout is returned unchanged, and it is saved as the
        // first stored layout only when column editing is enabled.
        if (dbColumns.isNullOrEmpty()) {
            if (MyApplication.isHasColumnEdit()) {
                GlobalScope.launch {
                    withContext(Dispatchers.IO) {
                        DraftRepository.saveHomeColumnsBelong(supportColumns, belongId, isCid)
                    }
                }
            }
            return supportColumns
        }

        // Each section must be a non-null ArrayList here, or the cast throws.
        val topped = supportColumns.topped as ArrayList<ColumnEditEntity>
        val recommend = supportColumns.recommend as ArrayList<ColumnEditEntity>
        val others = supportColumns.others as ArrayList<ColumnEditEntity>
        val editedTop = mutableListOf<ColumnEditEntity>()
        val editedOthers = mutableListOf<ColumnEditEntity>()
        // First pass: walks the saved recommended columns in their saved order, so editedTop
        // follows that order. A saved recommend = [B, A] with server recommend = [A, B, C] starts
        // editedTop as [B, A]. An entry from others is promoted with is_recommend = 1. Every equal
        // server element is added, so duplicates are added more than once.
        val dbCount = dbRecommend.size
        for (i in 0 until dbCount) {
            val entity = dbRecommend[i]
            if ((recommend.contains(entity) || others.contains(entity)) && !topped.contains(entity)) {
                if (recommend.contains(entity) && !dbTop.contains(entity)) {
                    val count = recommend.size
                    for (j in 0 until count) {
                        if (recommend[j] == entity) {
                            editedTop.add(recommend[j])
                        }
                    }
                } else if (others.contains(entity)) {
                    val count = others.size
                    for (j in 0 until count) {
                        if (others[j] == entity) {
                            others[j].is_recommend = 1
                            editedTop.add(others[j])
                        }
                    }
                }
            }
        }

        // Second pass: server recommended columns not yet placed are appended in server order, so
        // the example becomes [B, A, C]. The exception is a column whose dbTop copy is marked
        // deleted; it moves to editedOthers with is_recommend 0.
        val countT = recommend.size
        for (i in 0 until countT) {
            val entity = recommend[i]
            if (!editedTop.contains(entity)) {
                if (dbTop.contains(entity)) {
                    // The delete flag is read from the stored copy found by equality, but the
                    // flags are set on the server entity.
                    val column = dbTop[dbTop.indexOf(entity)]
                    if (column.is_delete()) {
                        entity.is_recommend = 0
                        entity.setIs_delete(true)
                        editedOthers.add(entity)
                        continue
                    }
                }
                editedTop.add(entity)
            }
        }

        // Third pass: the remaining others keep server order. Those marked deleted in dbTop stay
        // in others but are flagged, and items promoted in the first pass are skipped.
        val countO = others.size
        for (i in 0 until countO) {
            val entity = others[i]
            if (!editedOthers.contains(entity) && !editedTop.contains(entity)) {
                if (dbTop.contains(entity)) {
                    val column = dbTop[dbTop.indexOf(entity)]
                    if (column.is_delete()) {
                        entity.is_recommend = 0
                        entity.setIs_delete(true)
                    }
                }
                editedOthers.add(entity)
            }
        }
        // topped is left as it was; only recommend and others are replaced.
        supportColumns.recommend = editedTop
        supportColumns.others = editedOthers
        // The delete and the save run in order inside one IO block, and this method returns before
        // they finish.
        GlobalScope.launch {
            withContext(Dispatchers.IO) {
                DraftRepository.deleteColumnsByBelong(belongId, isCid)
                DraftRepository.saveHomeColumnsBelong(supportColumns, belongId, isCid)
            }
        }
        return supportColumns
    }

    fun isShownColumnType(colType: Int, showChannel: Boolean): Boolean {
        // Type 10 is never shown, and type 13 is shown only when showChannel is set. Every other
        // type is shown only if ColumnEditEntity.allTypes lists it.
        if (colType == 10) return false
        return if (colType == 13) {
            showChannel && ColumnEditEntity.allTypes.contains(colType)
        } else ColumnEditEntity.allTypes.contains(colType)
    }

    fun joinList(list: List<*>, separator: Char): String? {
        val array = list.toTypedArray()
        // Null elements come out as empty strings, so [1, null, 3] with ',' gives "1,,3".
        return StringUtils.join(array, separator)
    }

    fun mergeModuleItems(
        oldItems: List<ModuleItemEntity?>?, newItems: List<ModuleItemEntity?>?
    ): ArrayList<ModuleItemEntity?> {
        // Old items only matter when both lists are non-empty; otherwise newItems is returned as
        // it is, or copied into a new list when it is null or not an ArrayList.
        if (!oldItems.isNullOrEmpty() && !newItems.isNullOrEmpty()) {
            var results = ArrayList<ModuleItemEntity?>()
            try {
                results.addAll(newItems)
                val removal = ArrayList<ModuleItemEntity?>()
                for (oldItem in oldItems) {
                    for (newItem in newItems) {
                        val oldType = oldItem?.type
                        val newType = newItem?.type
                        // A new item is removed only when an old item has the same type, within
                        // 109 to 113, and the same data id. With old [109/5] and new [109/5,
                        // 110/5, 109/7], the result is [110/5, 109/7].
                        if ((oldType == 109 && newType == 109) || (oldType == 110 && newType == 110) || (oldType == 111 && newType == 111) || (oldType == 112 && newType == 112) || (oldType == 113 && newType == 113)
                        ) {
                            // data must be a fastjson JSONObject. getIntValue gives 0 when "id" is
                            // absent, so two items without an id match each other.
                            val oldId = (oldItem!!.data as JSONObject).getIntValue("id")
                            val newId = (newItem!!.data as JSONObject).getIntValue("id")
                            if (oldId == newId) removal.add(newItem)
                        }
                    }
                }
                results.removeAll(removal)
            } catch (e: Exception) {
                e.printStackTrace()
                // On any failure, the new list is returned unfiltered.
                results = newItems as ArrayList<ModuleItemEntity?>
            }
            return results
        }
        return (newItems as? ArrayList<ModuleItemEntity?>) ?: ArrayList(newItems.orEmpty())
    }

    fun filterColumns(
        response: HomeColumnsEntity?, belongId: String, showChannel: Boolean
    ): HomeColumnsEntity? {
        response ?: return null
        // Each section is rebuilt as a new ArrayList, which matches the casts in getEditedColumns.
        val topped = java.util.ArrayList<ColumnEditEntity>()
        val recommend = java.util.ArrayList<ColumnEditEntity>()
        val others = java.util.ArrayList<ColumnEditEntity>()

        response.topped?.let { list ->
            if (list.isNotEmpty()) {
                list.forEach {
                    if (isShownColumnType(it.col_type, showChannel)) {
                        // is_top marks topped columns and is_recommend marks recommended ones.
                        // Every kept column gets belong_cid.
                        it.is_top = 1
                        it.belong_cid = belongId
                        topped.add(it)
                    }
                }
            }
        }
        response.recommend?.let { list ->
            if (list.isNotEmpty()) {
                list.forEach {
                    if (isShownColumnType(it.col_type, showChannel)) {
                        it.is_recommend = 1
                        it.belong_cid = belongId
                        recommend.add(it)
                    }
                }
            }
        }
        response.others?.let { list ->
            if (list.isNotEmpty()) {
                list.forEach {
                    if (isShownColumnType(it.col_type, showChannel)) {
                        it.belong_cid = belongId
                        others.add(it)
                    }
                }
            }
        }

        // A null or empty section becomes an empty list, and the same response object is returned.
        response.topped = topped
        response.recommend = recommend
        response.others = others
        return response
    }
}
