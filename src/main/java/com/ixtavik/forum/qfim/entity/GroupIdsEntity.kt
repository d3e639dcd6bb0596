/*
 * Wrapper holding a list of GroupId entries; equality compares list contents.
 */
package com.ixtavik.forum.qfim.entity

data class GroupIdsEntity(var list: ArrayList<GroupId>) {

}
