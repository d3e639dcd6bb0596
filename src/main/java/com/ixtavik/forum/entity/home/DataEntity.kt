/*
 * Groups nullable top and head lists of ModuleItemEntity with an optional ExtItemEntity, and all
 * three must be passed.
 */
package com.ixtavik.forum.entity.home

import com.qianfanyun.base.entity.infoflowmodule.base.ModuleItemEntity

data class DataEntity(
    var top:List<ModuleItemEntity>?,
    var  head:List<ModuleItemEntity>?,
    var ext: ExtItemEntity?
)
