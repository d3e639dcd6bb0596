/*
 * Mutable data class pairing an eid with an im_group_id, both strings.
 */
package com.ixtavik.forum.qfim.entity

data class GroupId(var eid: String, var im_group_id: String) {


}
