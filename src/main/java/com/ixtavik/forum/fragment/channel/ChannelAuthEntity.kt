/*
 * Serializable channel data: auth, tag and level, share settings that default to an empty entity,
 * and no float entrance by default.
 */
package com.ixtavik.forum.fragment.channel

import com.qianfanyun.base.entity.forum.ForumPlateShareEntity
import com.qianfanyun.skinlibrary.bean.config.FloatEntrance
import java.io.Serializable

data class ChannelAuthEntity(
    var auth: Int = 0,
    var tag: String,
    var level: Int = 0
) : Serializable {
     var share: ForumPlateShareEntity? = ForumPlateShareEntity()
     var floatEntrance: FloatEntrance? = null
}
