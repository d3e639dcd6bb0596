/*
 * Send callback whose success and failure handlers do nothing, for sends whose outcome needs no
 * reaction.
 */
package com.ixtavik.forum.util

import com.quadalio.qfim.core.AccountManager
import com.quadalio.qfim.db.dbhelper.model.im.QfMessage

class ImSendCallback : AccountManager.SendCallback {
    override fun onFailure(message: QfMessage, code: Int, reason: String) {
    }

    override fun onSuccess(message: QfMessage) {
    }
}
