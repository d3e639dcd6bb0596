/*
 * Shows a standalone circle page by hosting PaiCustomFragment in a slide-back activity.
 * loadModuleConfig, called from setAppTheme, takes module from the "quanzi" config entry or builds
 * a white default. It then sets the title bar's left button, drops the right one and picks the
 * status bar icon tone. init passes that module and a tab title to the fragment. The activity is
 * registered on the application bus from init until onDestroy.
 */
package com.ixtavik.forum.activity.Pai

import android.os.Bundle
import android.text.TextUtils
import event.NightModeEvent
import com.ixtavik.forum.MyApplication
import com.ixtavik.forum.R
import com.ixtavik.forum.fragment.PaiCustomFragment
import com.ixtavik.forum.base.BaseActivity
import com.ixtavik.forum.base.BaseHomeFragment
import com.qianfanyun.skinlibrary.ConfigProvider
import com.qianfanyun.skinlibrary.bean.config.Center
import com.qianfanyun.skinlibrary.bean.config.Left
import com.qianfanyun.skinlibrary.bean.config.Module

class PaiActivity : BaseActivity() {

    @JvmField
    var module: Module? = null

    override fun init(savedInstanceState: Bundle?) {
        setContentView(R.layout.activity_pai)
        setSlideBack()
        MyApplication.getBus().register(this)
        val bundle = Bundle()
        // The default title is kept when module is null or its tab_name is empty.
        var name = "本地圈"
        if (module != null && !TextUtils.isEmpty(module!!.tab_name)) {
            name = module!!.tab_name
        }
        bundle.putString("top_tab_name", name)
        bundle.putBoolean("isInMaintab", false)
        val mFragment: BaseHomeFragment = PaiCustomFragment.newInstance(bundle)
        mFragment.setModule(module)
        loadRootFragment(R.id.fl_container, mFragment)
    }

    override fun setAppTheme() {
        setIsShowLoadingView(false)
        loadModuleConfig()
    }

    /**
     * 载入模块配置
     */
    fun loadModuleConfig() {
        if (ConfigProvider.getInstance(mContext).getModuleByType("quanzi") != null) {
            module = ConfigProvider.getInstance(mContext).getModuleByType("quanzi").clone()
        }
        if (null == module) {
            module = Module()
            module!!.bar_color = arrayOf("#ffffff", "#ffffff", "#ffffff")
            val center = Center().setCenter_option(2).setTitle("本地圈").setTitle_color("#333333")
            module!!.center = center
            module!!.statusbar_icon_color = "black"
            module!!.info_list_type = 1
        }
        val left = Left().setLeft_option(100)
        // 标题栏左侧返回按钮和右侧按钮
        module!!.left = left
        module!!.right = null
        // Any value other than "black", including null, gives light icons and a white back button.
        if ("black" == module!!.statusbar_icon_color) {
            setStatusBarIconDark(true)
        } else {
            setStatusBarIconDark(false)
            module!!.left.back_color = "#ffffff"
        }
    }

    public override fun onDestroy() {
        MyApplication.getBus().unregister(this)
        super.onDestroy()
    }

    /**
     * Refreshes the frame when a NightModeEvent arrives while the activity is registered.
     */
    fun onEvent(nightModeEvent: NightModeEvent?) {
        setNightFrame()
    }
}
