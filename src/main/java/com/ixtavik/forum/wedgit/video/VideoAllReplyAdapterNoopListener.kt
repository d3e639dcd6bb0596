/*
 * Popup menu callback whose action does nothing, for menus needing no response.
 */
package com.ixtavik.forum.wedgit.video

import com.qianfanyun.base.wedgit.PopupMenuBuilder

/**
 * 空实现
 */
class VideoAllReplyAdapterNoopListener : PopupMenuBuilder.MenuCallback {
    override fun onMenuAction() { }
}
