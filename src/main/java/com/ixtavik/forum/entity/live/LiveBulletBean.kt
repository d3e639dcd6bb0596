/*
 * Wraps a mutable list of bullet messages, and that list may be null rather than empty.
 */
package com.ixtavik.forum.entity.live

data class LiveBulletBean(
    var list: MutableList<LiveBulletEntity>?
)
