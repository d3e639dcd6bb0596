/*
 * Builds a privacy settings screen with two toggles, a link to the personal info guide and a list
 * of five runtime permissions with their grant status. The toggles are read from and written to
 * the default MMKV store under boolean keys, where true means that search or read history is not
 * saved. Each permission row checks its grant status when it is bound, and tapping any row opens
 * the app's settings through PermissionSettingsHelper. onResume rebinds every row, so the status
 * shown matches any change made in settings before the user returns.
 */
package com.ixtavik.forum.activity.My

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.storage.PermissionSettingsHelper
import com.ixtavik.forum.R
import com.ixtavik.forum.databinding.ActivityPrivateProtectBinding
import com.ixtavik.forum.entity.my.PrivatePermissionEntity
import com.qianfanyun.base.BaseView
import com.ixtavik.forum.base.BaseActivity
import com.qianfanyun.base.base.binding
import com.qianfanyun.qfui.recycleview.divider.SimpleDivider
import com.tencent.mmkv.MMKV

class PrivateProtectActivity : BaseActivity()  {

    /**
     * Lazily created binding delegate; init is the first code to use it, and every later handler
     * relies on the views it holds.
     */
    val binding: ActivityPrivateProtectBinding by binding()

    override fun init(savedInstanceState: Bundle?) {
        setSlideBack()
        binding.btnBack.setOnClickListener {
            finishOnClick(it)
        }
        // These setup steps do not depend on each other, but all of them must run inside init,
        // because the binding is ready at that point.
        bindPersonInfoClick()
        initToggles()
        initPermissionList()
    }

    private fun finishOnClick(view: View) {
        finish()
    }

    fun bindPersonInfoClick() {
        binding.rlPersonInfoGuide.setOnClickListener {
            openPersonInfoGuide(it)
        }
    }

    private fun openPersonInfoGuide(view: View) {
        val intent = Intent(this, PersonInfoGuideActivity::class.java)
        startActivity(intent)
    }

    /**
     * Each toggle shows the stored flag, which is false by default, and every change writes the
     * new state back at once under the same key, so the key strings here and in the setters must
     * match.
     */
    fun initToggles() {
        // 默认为false，即需要保存。
        val notSaveSearchHistory = MMKV.defaultMMKV()?.getBoolean("not_save_search_history", false)
        binding.tbSearch.setToggle(notSaveSearchHistory!!)
        binding.tbSearch.setOnToggleChanged {
            setNotSaveSearchHistory(it)
        }
        val notSaveReadHistory = MMKV.defaultMMKV()?.getBoolean("not_save_read_history", false)
        binding.tbRead.setToggle(notSaveReadHistory!!)
        binding.tbRead.setOnToggleChanged {
            setNotSaveReadHistory(it)
        }
    }

    /**
     * Both branches store the toggle state as it is, so true means "do not save search history"
     * and false restores the default.
     */
    private fun setNotSaveSearchHistory(it: Boolean) {
        if (it) {
            MMKV.defaultMMKV()?.putBoolean(
                "not_save_search_history", true)
        } else {
            MMKV.defaultMMKV()?.putBoolean(
                "not_save_search_history", false)
        }

    }

    /**
     * Mirrors setNotSaveSearchHistory for the read history key; the stored value always equals the
     * toggle state passed in.
     */
    private fun setNotSaveReadHistory(it: Boolean) {
        if (it) {
            MMKV.defaultMMKV()?.putBoolean(
                "not_save_read_history", true)
        } else {
            MMKV.defaultMMKV()?.putBoolean(
                "not_save_read_history", false)
        }

    }


    /**
     * The list order here is the display order, and each entity pairs a label and description with
     * the manifest permission that the adapter checks.
     */
    fun initPermissionList() {
        // Puts the app name in quotes after the word "allow", forming the heading above the
        // permission rows.
        binding.tvPermissionTitle.setText("允许\"${getString(R.string.app_name)}\"")
        val permissions: MutableList<PrivatePermissionEntity> = ArrayList()
        permissions.add(PrivatePermissionEntity(
            "存储空间信息",
            "帮助你管理发布、保存、修改信息等功能，关闭后，将不能访问、读取相册、存储空间内的信息",
            Manifest.permission.READ_EXTERNAL_STORAGE
        ))
        permissions.add(PrivatePermissionEntity(
            "音视频信息（摄像头）",
            "帮助你管理、授权通过录制、拍摄等方式收集音视频信息，关闭后，将不能采集音视频信息",
            Manifest.permission.CAMERA
        ))
        permissions.add(PrivatePermissionEntity(
            "音视频信息（麦克风）",
            "帮助你管理、授权麦克风用于发布音视频等功能，关闭后将不能采集语音信息",
            Manifest.permission.RECORD_AUDIO
        ))
        permissions.add(PrivatePermissionEntity(
            "读取电话状态(设备 IMSI/IMEI 号)",
            "提升信息推送的相关度和确定安全事件的准确度",
            Manifest.permission.READ_PHONE_STATE
        ))
        permissions.add(PrivatePermissionEntity(
            "精确位置信息",
            "关闭后，将不再手机你的GPS等精确位置信息，仅通过IP等定位大致的位置以保障基本的业务功能和用于安全风控",
            Manifest.permission.ACCESS_FINE_LOCATION
        ))
        binding.recyclerView.layoutManager = LinearLayoutManager(mContext)
        // The adapter receives the activity so it can inflate rows, check permissions and open
        // settings on that activity.
        binding.recyclerView.adapter = PermissionAdapter(this, permissions)
        binding.recyclerView.addItemDecoration(SimpleDivider(
            Color.parseColor("#e6e6e6"), 1, 0, 0))

    }

    /**
     * Nothing is cached: a row's status is worked out again on every bind, so calling
     * notifyDataSetChanged is enough to refresh it.
     */
    class PermissionAdapter(val activity: Activity, val list: List<PrivatePermissionEntity>) : RecyclerView.Adapter<BaseView>() {
        override fun getItemCount() = list.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseView {
            return BaseView(LayoutInflater.from(activity).inflate(
                R.layout.item_private_permission, parent, false))
        }

        override fun onBindViewHolder(holder: BaseView, position: Int) {
            val entity = list[position]
            holder.setText(R.id.tv_name, entity.name)
            holder.setText(R.id.tv_des, entity.des)
            // Only PERMISSION_GRANTED shows "已开启" (enabled); any other result, such as denied,
            // shows "去设置" (go to settings).
            if (ContextCompat.checkSelfPermission(
                    activity,
                    entity.permission
                ) == PackageManager.PERMISSION_GRANTED
            ) {
                holder.setText(R.id.tv_right, "已开启")
            } else {
                holder.setText(R.id.tv_right, "去设置")
            }
            // Every row is clickable whatever its state, so even a granted permission opens the
            // settings page.
            holder.itemView.setOnClickListener {
                openPermissionSettings(it)
            }
        }

        private fun openPermissionSettings(view: View) {
            PermissionSettingsHelper.openSettings(activity)
        }
    }
    override fun onResume() {
        super.onResume()
        // After returning from the settings page, every row is rebound, so a permission granted or
        // revoked there shows its new label.
        binding.recyclerView.adapter?.notifyDataSetChanged()
    }

    override fun setAppTheme() {
    }
}
