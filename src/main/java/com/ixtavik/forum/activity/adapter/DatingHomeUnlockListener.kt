/*
 * Invoking it posts the string "unlock_img" on the application bus.
 */
package com.ixtavik.forum.activity.adapter

import com.ixtavik.forum.MyApplication

internal object DatingHomeUnlockListener : () -> Unit {
    override fun invoke() {
        MyApplication.getBus().post("unlock_img")
    }

}
