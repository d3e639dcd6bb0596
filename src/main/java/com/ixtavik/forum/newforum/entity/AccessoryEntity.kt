/*
 * Mutable holder pairing an optional file with a rename, text content and reward step.
 */
package com.ixtavik.forum.newforum.entity

import com.qianfanyun.base.entity.forum.newforum.RewardStepBean
import java.io.File

class AccessoryEntity() {
    var file: File? = null//文件
    var reName: String = "" //重命名
    var content: String = "" // 内容
    var rewardStepBean: RewardStepBean = RewardStepBean() // 悬赏
}
