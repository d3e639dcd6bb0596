/*
 * Acts as a menu of debug tools, where viewClick maps each row's view id to a screen. Four rows
 * open the detail screen with a different "type" extra, and the rest launch the X5 settings, file
 * explorer and crash list screens directly.
 */
package com.ixtavik.forum.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import com.ixtavik.forum.R
import com.ixtavik.forum.activity.Setting.help.X5SettingActivity
import com.ixtavik.forum.databinding.ActivityDebuginfoBinding
import com.ixtavik.forum.util.crash.CrashListActivity
import com.ixtavik.forum.base.BaseActivity
import com.yc.monitorfilelib.FileExplorerActivity

class DebugInfoActivity : BaseActivity() {
    val binding by binding<ActivityDebuginfoBinding>()

    /**
     * Only sets up slide-back and clears the toolbar's content insets. All navigation happens in
     * viewClick.
     */
    override fun init(savedInstanceState: Bundle?) {
        setSlideBack()
        binding.toolBarDebuginfo.setContentInsetsAbsolute(0, 0)
    }

    override fun setAppTheme() {

    }

    /**
     * The numbers sent must match the branches in DebugDetailInfoActivity.init: 1 is basic info, 2
     * device, 3 push and 4 location. Any other id, or a null view, falls to the empty else branch.
     */
    fun viewClick(view: View?) {
        when (view?.id) {
            R.id.rl_finish_debuginfo -> finish()
            R.id.rl_base_debuginfo -> startActivity(
                Intent(this, DebugDetailInfoActivity::class.java).putExtra(
                    "type",
                    1
                )
            )
            R.id.rl_device_debuginfo -> startActivity(
                Intent(this, DebugDetailInfoActivity::class.java).putExtra(
                    "type",
                    2
                )
            )
            R.id.rl_push_debuginfo -> startActivity(
                Intent(this, DebugDetailInfoActivity::class.java).putExtra(
                    "type",
                    3
                )
            )
            R.id.rl_baidu_lbs_debuginfo -> startActivity(
                Intent(this, DebugDetailInfoActivity::class.java).putExtra(
                    "type",
                    4
                )
            )
            // 跳转至X5内核设置页面
            R.id.rl_x5_setting -> startActivity(
                Intent(this, X5SettingActivity::class.java)
            )
            // 跳转至文件管理页面
            R.id.rl_file_setting -> startActivity(
                Intent(
                    this,
                    FileExplorerActivity::class.java
                )
            )
            R.id.rl_error_log -> {
                startActivity(Intent(this, CrashListActivity::class.java))
            }

            else -> {}
        }
    }
}
