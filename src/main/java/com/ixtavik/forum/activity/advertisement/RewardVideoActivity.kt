/*
 * Runs a rewarded video ad and reports its outcome over the app's event bus. Without has_preload
 * the page asks the server for the ad in requestRewardVideo and loads it here. With has_preload it
 * instead waits for PreloadSuccessEvent to show a video loaded elsewhere, then for
 * InspireVideoStateEvent to learn the outcome, and both events are matched by wap_tag. Every path
 * ends in onRewardResult, which stores the result and nonce, and onDestroy posts EncryptedResult
 * with whatever was stored, so a caller gets a reply even if the page closes early.
 */
package com.ixtavik.forum.activity.advertisement

import android.os.Bundle
import android.os.Handler
import android.view.KeyEvent
import android.view.View

import com.ixtavik.forum.MyApplication
import com.ixtavik.forum.databinding.ActivityRewardVideoBinding
import com.ixtavik.forum.activity.infoflowmodule.delegateadapter.BaseQfDelegateAdapter
import com.ixtavik.forum.base.BaseActivity
import com.qianfanyun.base.entity.BaseEntity
import com.qianfanyun.base.entity.event.reward.InspireVideoStateEvent
import com.qianfanyun.base.entity.event.reward.PreloadSuccessEvent
import com.qianfanyun.base.entity.gdt.GdtAdEntity
import com.qianfanyun.base.entity.gdt.RewardVideoEntity
import com.qianfanyun.base.entity.infoflowmodule.base.ModuleItemEntity

import app.api2.HomeApi
import app.reward.AdManager
import app.reward.RewardVideoListener
import app.share.dialog.OneButtonDialog
import crypto.result.EncryptedResult
import http.HttpCallback
import net.ApiClient
import retrofit2.Call
import debug.DebugFunction

class RewardVideoActivity : BaseActivity() {
    var signType = 0 // 接口入参
    var wapTag: String? = null
    private var result = 0 // 0未成功 1成功 2失败
    var nonce: String? = null
    private var dialog: OneButtonDialog? = null
    private var hasPreload = false

    private val noVideoMessage = "未找到合适视频资源，请稍后再试"

    /**
     * The first access to binding also calls initExtraViews and setContentView, so the layout is
     * attached the first time init touches binding.
     */
    val binding: ActivityRewardVideoBinding by lazy {
        ActivityRewardVideoBinding.inflate(layoutInflater).also { initExtraViews();setContentView(it.root) }
    }

    override fun setAppTheme() {
    }

    override fun init(savedInstanceState: Bundle?) {
        // A sticky registration lets an event posted before this page started still reach it, and
        // the isRegistered check keeps it from registering twice.
        if (!MyApplication.getBus().isRegistered(this)) MyApplication.getBus().registerSticky(this)
        intent?.run {
            signType = getIntExtra("sign_type", 0)
            wapTag = getStringExtra("wap_tag")
            hasPreload = getBooleanExtra("has_preload", false)
        }
        binding.progressbar.visibility = View.VISIBLE
        addDebugFunction(object : DebugFunction("关闭") {
            override fun call(): String? {
                finish()
                return null
            }
        })
        // In preload mode no request is made; the video arrives through the two event handlers
        // below.
        if (!hasPreload) requestRewardVideo()
    }


    /**
     * A result of 1 closes the page, and 2 shows the toolbar and a dialog. Any other value only
     * hides the progress bar. localError is not used here.
     */
    fun onRewardResult(result: Int, nonce: String?, localError: String?, gdtErrorReason: String?) {
        this.result = result
        this.nonce = nonce
        binding.progressbar.visibility = View.GONE
        if (result == 1) {
            finish()
        } else if (result == 2) {
            binding.toolBar.visibility = View.VISIBLE
            setBaseBackToolbar(binding.toolBar, "激励视频")
            // The dialog is built once and reused, and it is not created after the activity is
            // destroyed. An existing dialog is still shown again on each failure.
            if (dialog == null && mContext != null && !isDestroyed) {
                dialog = OneButtonDialog(mContext)
                dialog?.apply {
                    setCanceledOnTouchOutside(false)
                    showTitleContentAndOptionalOk("", noVideoMessage, "知道了")
                    setDescription("($gdtErrorReason)")
                    okButton.setOnClickListener { finish() }
                }
            }
            dialog?.show()
        }
    }

    override fun onDestroy() {
        // This is posted before unregistering. If no outcome arrived, result is still 0 and nonce
        // is null.
        MyApplication.getBus().post(EncryptedResult(result, nonce, wapTag))
        MyApplication.getBus().unregister(this)
        dialog?.run { if (isShowing) dismiss() }
        super.onDestroy()
    }

    fun onEvent(event: InspireVideoStateEvent) {
        // Both handlers wait 500 ms, then act only for the matching wapTag and only in preload
        // mode, so events for other tags are ignored.
        Handler().postDelayed({
            if (event.mTag == wapTag) {
                if (hasPreload) onRewardResult(event.result, event.nonce, event.loaclError, event.errorReseaon)
            }
        }, 500)
    }

    fun onEventMainThread(event: PreloadSuccessEvent) {
        Handler().postDelayed({
            if (event.tag == wapTag) {
                if (hasPreload) {
                    binding.progressbar.visibility = View.GONE
                    // The preloaded video object carried by the event is shown with this activity
                    // as its host.
                    AdManager.getInstance().showRewardVideo(event.inspreVideo, this@RewardVideoActivity)
                }
            }
        }, 500)
    }


    // The back key is swallowed; the page is left through the video or the dialog
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) return true
        return super.onKeyDown(keyCode, event)
    }


    fun requestRewardVideo() {
        // Every failure reports result 2 with a reason that ends up in the dialog description: the
        // HTTP code, the ret code joined with the server text, or a note that the ad data was
        // empty or could not be parsed.
        ApiClient.getInstance().create(HomeApi::class.java).getRewardVideoAd(signType).enqueue(object : HttpCallback<BaseEntity<RewardVideoEntity<ModuleItemEntity>>>() {
            override fun onAfter() {}
            override fun onFail(call: Call<BaseEntity<RewardVideoEntity<ModuleItemEntity>>>?, t: Throwable?, httpCode: Int) {
                onRewardResult(2, null, "接口请求失败", httpCode.toString())
            }

            override fun onOtherRet(response: BaseEntity<RewardVideoEntity<ModuleItemEntity>>?, ret: Int) {
                onRewardResult(2, null, "接口请求失败", ret.toString() + response?.text)
            }

            override fun onSuc(response: BaseEntity<RewardVideoEntity<ModuleItemEntity>>?) {
                if (response!!.data != null && response.data.ad != null) {
                    // This nonce travels with every later outcome of the video, so the reply
                    // posted in onDestroy can be tied to this request.
                    val nonce = response.data.nonce
                    var item = BaseQfDelegateAdapter.getInfoFlowEntity(response.data.ad.data, GdtAdEntity::class.java) as GdtAdEntity?
                    if (item == null) {
                        onRewardResult(2, null, "接口请求失败", "广告数据解析失败")
                    } else {
                        AdManager.getInstance().loadRewardVideo(mContext, this@RewardVideoActivity, item.android_ad_id
                                , object : RewardVideoListener {
                            override fun onRewardVideoCached(rewardVideo: Any) {}
                            override fun onRewardVideoShow(rewardVideo: Any) {}
                            override fun onVideoComplete() {}
                            override fun onVideoError(error: Error) {
                                onRewardResult(2, nonce, "暂无合适的视频资源,请稍后再试",error.message)
                            }
                            override fun onRewardVerify() {}
                            override fun onClick() {}
                            // Closing the video is reported as success. onRewardVerify and the
                            // other callbacks do nothing here.
                            override fun onClose() {
                                onRewardResult(1, nonce, "", "")
                            }
                        }, true, false)

                    }
                } else {
                    onRewardResult(2, null, "接口请求失败", "广告数据为空")
                }
            }

        })
    }


}
