/*
 * Routes an incoming link intent. When MainTabActivity is already in the activity stack, the URI
 * goes straight to AppLinkRouter; otherwise it is copied onto an intent for StartActivity.
 */
package com.ixtavik.forum.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.ixtavik.forum.MainTabActivity
import com.ixtavik.forum.util.AppLinkRouter
import com.wangjing.utilslibrary.ActivityStack

/**
 * 主界面已打开时直接处理链接，否则交给启动页处理
 */
class SchemeCenterActivity : Activity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        if (ActivityStack.hasActivity(MainTabActivity::class.java)) {
            AppLinkRouter.openUrl(
                this,
                "${intent.data}",
                false
            )
        } else {
            val handleIntent = Intent(this, StartActivity::class.java)
            handleIntent.data = intent.data
            startActivity(handleIntent)
        }
        // Both branches end here, so this activity finishes right after forwarding the link.
        finish()
    }
}
