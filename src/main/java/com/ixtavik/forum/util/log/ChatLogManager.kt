/*
 * Sends chat logs to the app's log text directory, in files prefixed "chat", keeping at most 15
 * files.
 */
package com.ixtavik.forum.util.log

import app.settings.AppConfig

object ChatLogManager : AbsLogManager() {

    override fun getLogDir(): String {
        return AppConfig.logTextDir
    }

    override fun getFileNamePrefix(): String {
        return "chat"
    }

    override fun getMaxFileCount(): Int {
        return 15
    }
}
