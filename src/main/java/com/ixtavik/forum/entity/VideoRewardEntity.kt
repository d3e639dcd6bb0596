/*
 * Bundles a nullable CommonUserEntity with a nullable RewardEntity, and neither one has a default.
 */
package com.ixtavik.forum.entity

import com.qianfanyun.base.entity.common.CommonUserEntity

data class VideoRewardEntity(
    val user: CommonUserEntity?,
    val reward: RewardEntity?
)
