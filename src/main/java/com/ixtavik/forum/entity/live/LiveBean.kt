/*
 * Serializable live-detail record whose type, line and dataBean payload may each be null.
 */
package com.ixtavik.forum.entity.live

import java.io.Serializable

data class LiveBean(
    var type:Int?,
    var line:Int?,
    var data:dataBean?
):Serializable
