/*
 * Callback for the greeting alert dialog that ignores the given type and always opens the paid
 * make-friends screen.
 */
package com.ixtavik.forum.util

import android.app.Activity
import android.content.Intent
import com.ixtavik.forum.activity.My.PayMakeFriendsActivity

class SayHiAlertAction(private val activity: Activity) : (Int) -> Unit {
    override fun invoke(type: Int) {
        val intent = Intent(activity, PayMakeFriendsActivity::class.java)
        activity.startActivity(intent)
    }
}
