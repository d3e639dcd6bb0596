/*
 * On each state change, posts empty message 100 to the activity's uiHandler unless the activity is
 * destroyed.
 */
package com.ixtavik.forum.activity.live

import app.live3.EventHandler

class PostStartHandler(private val activity: StartLiveActivity) : EventHandler {
    override fun onStateChanged() {
        if (!activity.isDestroyed) {
            activity.uiHandler.sendEmptyMessage(100)
        }
    }
}
