/*
 * Four nullable lists, base, assets, income and note, all of BaseJiaoyouEntity.
 */
package com.ixtavik.forum.entity.home

data class JiaoyouIinfoEntity(
    var base: List<BaseJiaoyouEntity>?,
    var assets: List<BaseJiaoyouEntity>?,
    var income: List<BaseJiaoyouEntity>?,
    var note: List<BaseJiaoyouEntity>?
)
