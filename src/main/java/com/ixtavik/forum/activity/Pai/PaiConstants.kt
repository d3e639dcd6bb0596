/*
 * Holds the display labels for a circle's two visibility options.
 */
package com.ixtavik.forum.activity.Pai

object PaiConstants {
    const val OPTION_SECOND: String = "所有人" //圈子可见选项
    const val OPTION_FIRST: String = "禁止任何人" //圈子可见选项
}
