package app.live3

import com.ixtavik.forum.base.retrofit.HostManager

/**
 * Every URL below is built once from the host read when this file is first loaded.
 */
object LiveApiUrls {
private val host = HostManager.HOST

/**
 * These are vars, so a URL can be reassigned later, but it will not follow a later host change.
 */
var liveViewUrl: String = host + "live/live/view"

var liveCreateUrl: String = host + "live/live/create"

var liveUpdateUrl: String = host + "live/live/update"

var pushStreamUrl: String = host + "live/live/push-stream"

var liveDeleteUrl: String = host + "live/live/delete"

var productIndexUrl: String = host + "live/product/index"

var productCreateUrl: String = host + "live/product/create"

var productDeleteUrl: String = host + "live/product/delete"

var roomEnterUrl: String = host + "live/room/enter"

var roomExitUrl: String = host + "live/room/exit"

@JvmStatic
var roomBulletUrl: String = host + "live/room/bullet"

var roomLikeUrl: String = host + "live/room/like"

var roomViewBulletUrl: String = host + "live/room/view-bullet"
}
