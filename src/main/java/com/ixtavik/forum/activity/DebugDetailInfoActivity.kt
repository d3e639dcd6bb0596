/*
 * Shows one debug section, chosen by the "type" intent extra, as a vertical list of label/value
 * rows. For types 1 to 3, init fills the shared list with build, device or push rows and hands it
 * to the adapter. For type 4, the rows come from the permission and location callbacks, which
 * append to the same list and pass it to the adapter again.
 */
package com.ixtavik.forum.activity

import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import app.url.HostManager2
import com.ixtavik.forum.MyApplication
import com.ixtavik.forum.R
import com.ixtavik.forum.activity.adapter.DebugDetailInfoAdapter
import com.ixtavik.forum.databinding.ActivityDebuginfoDetailBinding
import com.ixtavik.forum.entity.DebugBean
import com.ixtavik.forum.util.AppLinkRouter
import com.ixtavik.forum.util.PermissionUtil
import com.heytap.msp.push.HeytapPushManager
import com.ixtavik.forum.base.BaseActivity
import com.qianfanyun.base.entity.LocationResultEntity
import com.qianfanyun.base.util.DeviceUtils
import com.qianfanyun.base.util.UmengHelper
import com.vivo.push.PushClient
import com.wangjing.utilslibrary.AppInstallUtils
import com.wangjing.utilslibrary.ResourceUtils
import com.xiaomi.mipush.sdk.MiPushClient
import prefs.PreferenceHelper
import location.LocationCallback
import location.LocationHelper2
import kotlin.properties.Delegates

class DebugDetailInfoActivity:BaseActivity() {
    var infoAdapter: DebugDetailInfoAdapter? = null
    /**
     * Set once in init from the intent. Reading it before then throws IllegalStateException, as
     * with any Delegates.notNull property.
     */
    var type: Int by Delegates.notNull()
    /**
     * Shared by init and the callbacks and only ever appended to, so each setData call shows every
     * row added so far.
     */
    var list: MutableList<DebugBean> = ArrayList()
    val binding by binding<ActivityDebuginfoDetailBinding>()

    override fun init(savedInstanceState: Bundle?) {
        setSlideBack()
        binding.toolbar.setContentInsetsAbsolute(0, 0)
        val manager = LinearLayoutManager(this)
        manager.orientation = LinearLayoutManager.VERTICAL
        binding.recyclerView.layoutManager = manager
        infoAdapter = DebugDetailInfoAdapter(this)
        binding.recyclerView.adapter = infoAdapter
        // A missing extra falls back to 1, the basic info section. A value outside 1 to 4 matches
        // no branch, so the title stays unset and the list stays empty.
        type = intent.getIntExtra("type", 1)
        when (type) {
            1 -> {
                binding.titleView.setText("基础信息")
                //内部版本号
                list.add(DebugBean("内部版本号:", ResourceUtils.getString(R.string.inner_version)))
                //外部版本号
                list.add(DebugBean("外部版本号:", ResourceUtils.getString(R.string.versionName)))
                //渠道号
                list.add(DebugBean("渠道号:", AppLinkRouter.getChannel()))
                //服务的host
                list.add(DebugBean("当前host地址:", HostManager2.getLocalHost()));
                //聊天服务
                list.add(DebugBean("当前聊天服务:", "千信"))
                //模块集成
                val type = resources.getInteger(R.integer.cloud_content_open)
                // The integer resource picks the label: 0, 1 and 2 have their own text, and any
                // other value, such as 3, shows "All".
                list.add(
                    DebugBean(
                        "当前穿山甲集成:", when (type) {
                            0 -> "无"
                            1 -> "云小说"
                            2 -> "云视频-云内容"
                            else -> "All"
                        }
                    )
                )
            }
            2 -> {
                binding.titleView.setText("设备信息")
                //安卓版本
                list.add(DebugBean("安卓版本:", Build.VERSION.SDK_INT.toString()))
                //os版本
                list.add(DebugBean("操作系统:", DeviceUtils.getOsName()))
                //手机厂商
                list.add(DebugBean("手机厂商名称:", DeviceUtils.getManufacturerName()))
            }
            3 -> {
                binding.titleView.setText("友盟信息")
                val helper = UmengHelper
                // A token row is followed by a row with an empty label and value that carries the
                // same token as its fourth argument. The same pairing repeats for each push id
                // below.
                list.add(DebugBean("友盟的DeviceToken:", helper.getDeviceToken(), true))
                list.add(DebugBean("", "", false, helper.getDeviceToken()))
                //通知权限
                var result = MyApplication.pushStatus
                var errorMsg = MyApplication.pushErrStr
                //判断手机系统通知权限
                if (!AppInstallUtils.isNotificationEnabled(mContext)) {
                    result = false
                    errorMsg = "手机系统通知权限未开启  " + MyApplication.pushErrStr
                }
                val resultStr = if (result) {
                    "开启"
                } else {
                    "关闭 ==>" + errorMsg
                }
                list.add(DebugBean("设备推送开启状态:", resultStr))
                // The checks run in sequence and each match overwrites isSupport, so the last
                // match wins. With no match, "不支持" remains.
                var isSupport = "不支持"
                if (DeviceUtils.isManufacturer("xiaomi")) {
                    isSupport = "支持小米推送"
                }
                if (DeviceUtils.isManufacturer("huawei")) {
                    isSupport = "支持华为推送"
                }
                if (DeviceUtils.isManufacturer("meizu")) {
                    isSupport = "支持魅族推送"
                }
                // Only this check is wrapped. An exception here is printed, and isSupport keeps
                // whatever the earlier checks set.
                try {
                    if (HeytapPushManager.isSupportPush(this)) {
                        isSupport = "支持oppo推送"
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                if (PushClient.getInstance(this).isSupport()) {
                    isSupport = "支持vivo推送"
                }
                list.add(DebugBean("设备对厂商推送的支持情况:", isSupport))
                // Each id adds its rows only when it is non-empty.
                if (!TextUtils.isEmpty(MiPushClient.getRegId(this))) {
                    list.add(DebugBean("小米推送平台的RegId:", MiPushClient.getRegId(this), true))
                    list.add(DebugBean("", "", false, MiPushClient.getRegId(this)))
                }
                if (!TextUtils.isEmpty(MyApplication.huaweiToken)) {
                    list.add(DebugBean("华为推送平台的token:", MyApplication.huaweiToken, true))
                    list.add(DebugBean("", "", false, MyApplication.huaweiToken))
                }
                if (!TextUtils.isEmpty(MyApplication.meizuPushId)) {
                    list.add(DebugBean("魅族推送平台的pushId:", MyApplication.meizuPushId, true))
                    list.add(DebugBean("", "", false, MyApplication.meizuPushId))
                }
                // The in-memory token is saved to preferences and then read back. A token saved in
                // an earlier run therefore still shows when the current one is empty.
                if (!TextUtils.isEmpty(MyApplication.vivoToken)) {
                    PreferenceHelper.getInstance()
                        .putString("vivoToken", MyApplication.vivoToken)
                }
                val vivoToken = PreferenceHelper.getInstance().getString("vivoToken", null)
                if (!TextUtils.isEmpty(vivoToken)) {
                    list.add(DebugBean("vivo推送平台的RegId:", vivoToken, true))
                    list.add(DebugBean("", "", false, vivoToken))
                }
            }
            4 -> {
                // This branch adds no rows itself. They come from the callbacks passed to the
                // permission check.
                checkLocationPermission()
            }
        }
        // For type 4 this can run before any location rows exist. The callbacks call setData again
        // after they append.
        infoAdapter?.setData(list)

    }

    fun checkLocationPermission() {
        PermissionUtil.checkLocationPermission(this, object : PermissionUtil.PermissionCallback {
            override fun hasPermission() {
                startBaiduLocation()
            }

            override fun noPermission() {
                showLocationPermissionDenied()
            }
        })
    }

    fun startBaiduLocation() {
        binding.titleView.setText("百度定位")
        // On success, two rows are appended: the coordinates on two lines, then the address. The
        // result is nullable, so a null entity puts "null" into the text.
        LocationHelper2.getInstance().startLocation(mContext, object : LocationCallback {
            override fun locationSuccess(resultEntity: LocationResultEntity?) {
                if (list != null) {
                    list.add(
                            DebugBean(
                                    "经纬度:", "经度Longitude=>" + resultEntity?.longitude + "\n" +
                                    "纬度Latitude=>" + resultEntity?.latitude,
                                    true
                            )
                    )
                    list.add(DebugBean("地址Address", "" + resultEntity?.address, true))
                }
                if (infoAdapter != null) {
                    infoAdapter?.setData(list)
                }
            }

            override fun locationError(errorMessage: String?) {
            }
        })
    }

    override fun onDestroy() {
        super.onDestroy()


    }

    /**
     * Appends a single message row with an empty value, then re-sends the whole list.
     */
    fun showLocationPermissionDenied() {
        binding.titleView.setText("百度定位")
        list.add(DebugBean("没有定位权限，请先打开定位权限~~", ""))
        if (infoAdapter != null) {
            infoAdapter?.setData(list)
        }
    }

    override fun setAppTheme() {

    }


    /**
     * Only the back control is handled. Any other id, or a null view, does nothing.
     */
    fun viewClick(view: View?) {
        when (view?.id) {
            R.id.rl_finish_debuginfo_detail -> finish()
        }
    }
}
