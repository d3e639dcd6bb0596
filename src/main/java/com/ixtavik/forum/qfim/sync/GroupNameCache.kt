/*
 * Holds a settable id-to-name map; lookups return an empty string when the map is unset or lacks
 * the id.
 */
package com.ixtavik.forum.qfim.sync

object GroupNameCache {

    var groupNameMap: Map<String, String>? = null

    fun getGroupName(emGroupId: String): String {
        var groupName = ""
        if (groupNameMap != null) {
            if (groupNameMap!!.containsKey(emGroupId)) {
                groupName = groupNameMap!![emGroupId]!!
            }
        }
        return groupName
    }


}
