/*
 * Gathers the top, head and feed module lists with the share, concentrate and ext settings and an
 * integer cursor.
 */
package app.classify

import com.qianfanyun.base.entity.infoflowmodule.base.ModuleItemEntity

/**
 * The three module lists are mutable and nullable, so callers can append to them but must treat
 * null separately from an empty list.
 */
data class ClassifyInfoModuleEntity(
    // 顶部模块
    var top: MutableList<ModuleItemEntity>?,
    // 头部模块
    var head: MutableList<ModuleItemEntity>?,
    // 分享信息
    var share: ClassifyInfoShareEntity?,
    // 信息集中营的配置
    var concentrate: ClassifyInfoConcentrateEntity?,
    // feed模块
    var feed: MutableList<ModuleItemEntity>?,
    // 扩展参数
    var ext: ClassifyInfoExtEntity?,
    // 游标
    var cursor: Int?
)
