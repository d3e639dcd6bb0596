@file:JvmName("BundleKeys")

package com.ixtavik.forum.fragment

// Fragment Bundle 参数键常量
const val PARAM1 = "param1"
/**
 * Shared with DefaultFragment.newInstance and initView; renaming either key breaks argument
 * lookup.
 */
const val PARAM2 = "param2"
