/*
 * Immutable value holder pairing a name, a des text and a permission string.
 */
package com.ixtavik.forum.entity.my

data class PrivatePermissionEntity(val name: String, val des: String, val permission: String)
