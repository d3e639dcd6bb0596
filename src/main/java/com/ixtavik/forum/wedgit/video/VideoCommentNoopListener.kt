/*
 * Popup menu callback with an empty action, for menus that need no handler.
 */
package com.ixtavik.forum.wedgit.video

import com.qianfanyun.base.wedgit.PopupMenuBuilder

class VideoCommentNoopListener : PopupMenuBuilder.MenuCallback {
    override fun onMenuAction() {}
}
