/*
 * Hosts NewDetailVideoFragment as a full-screen video detail page. init takes goToMain and
 * scenario from a deep-link URI or from extras, then copies the paging and target extras into
 * fields and shows the loading view. jumpFragment then either restores the saved fragment or
 * builds a new one from those fields, and puts it in fl_content. The loading view closes when the
 * fragment reports it has loaded, or at once on restore. onSaveInstanceState stores the fragment
 * under the same tag jumpFragment reads back. Back presses and swipe-back both use goToMain to
 * choose between returning to the main screen and finishing.
 */
package com.ixtavik.forum.activity.Pai

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import com.ixtavik.forum.R
import com.ixtavik.forum.fragment.pai.NewDetailVideoFragment
import com.qianfanyun.base.BaseFragment
import com.ixtavik.forum.base.BaseActivity
import com.qianfanyun.base.wedgit.slideback.SwipePanel
import com.wangjing.utilslibrary.LogUtil
import screen.ScreenUtil

class VideoDetailActivity : BaseActivity() {

    /**
     * When true, leaving goes through finishAndGoToMain instead of finish. For a deep link it is
     * isTaskRoot, so a link that opened the app fresh returns to the main screen.
     */
    var goToMain: Boolean
    var fragment: BaseFragment? = null
    var firstRelateId: Int = 0
    var scenario: String? = null
    var fragmentTag = ""
    /**
     * These initial values are replaced whenever the intent is present. A missing "mode" extra
     * then gives 3, not 2, and a missing first_target_type gives 0.
     */
    var mode: Int = 2
    var firstTargetType: Int = 1 // 1视频 2 短视频
    var firstTargetId: String = "0"
    var cursor: String = "0"

    init {
        goToMain = false
    }

    /**
     * The panel is reset so the next swipe works, then onBackPressed applies the same goToMain
     * rule as the back key.
     */
    private fun onSwipeBack(swipePanel: SwipePanel, value: Int) {
        swipePanel.reset(true)//重置SwipePanel以便复用
        onBackPressed()
    }

    override fun init(savedInstanceState: Bundle?) {
        setContentView(R.layout.activity_pai_detail)
        setSlideBack{ swipePanel: SwipePanel,value: Int ->
            this@VideoDetailActivity.onSwipeBack(
                swipePanel,value
            )
        }
        val action: String? = intent.action
        // An exception while reading the launch intent is only printed, so goToMain stays false
        // and scenario stays null.
        try {
            if (Intent.ACTION_VIEW == action) {
                val uri: Uri? = intent.data
                if (uri != null) {
                    this.goToMain = isTaskRoot
                    this.scenario = uri.getQueryParameter("scenario")
                }
            } else {
                val extras: Bundle? = intent.extras
                this.goToMain = extras != null && extras.getBoolean("isGoToMain", false)
            }
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
        // The loading view stays up until onFragmentLoaded, or until the restore branch in
        // jumpFragment closes it.
        mLoadingView.showLoading()
        mLoadingView.getLoadingRootView().setFitsSystemWindows(false)

        // These extras are read even on an ACTION_VIEW launch; a missing "SCENARIO" extra
        // keeps the scenario taken from the URI.
        val intent: Intent? = getIntent()
        if (intent != null) {
            this.mode = intent.getIntExtra("mode", 3)
            this.firstTargetType = intent.getIntExtra("first_target_type", 0)
            // A missing string extra becomes "0", matching the field defaults.
            this.firstTargetId = intent.getStringExtra("first_target_id") ?: "0"
            this.firstRelateId = intent.getIntExtra("first_relate_id", 0)
            this.cursor = intent.getStringExtra("mCursor") ?: "0"
            this.scenario = intent.getStringExtra("SCENARIO") ?: this.scenario
        }

        jumpFragment(savedInstanceState)
    }

    fun jumpFragment(savedInstanceState: Bundle?) {
        // The tag must equal the "video_detail" key read at restore, because onSaveInstanceState
        // saves under fragmentTag.
        fragmentTag = "video_detail"
        ScreenUtil.init(this@VideoDetailActivity)

        if (savedInstanceState != null) {
            fragment = supportFragmentManager.getFragment(
                savedInstanceState,
                "video_detail"
                            ) as NewDetailVideoFragment?
        } else {
            // The target rectangle is read only for a fresh fragment and each part defaults to 0.
            // A restored fragment keeps its own state instead.
            val targetX = intent.getIntExtra("target_x", 0)
            val targetY = intent.getIntExtra("target_y", 0)
            val targetWidth = intent.getIntExtra("target_width", 0)
            val targetHeight = intent.getIntExtra("target_height", 0)
            fragment = NewDetailVideoFragment.newInstance(
                mode,
                firstTargetType,
                firstTargetId,
                firstRelateId,
                cursor,
                0,
                false,
                false,
                null,
                targetX,
                targetY,
                targetWidth,
                targetHeight,
                scenario)

        }
        // A restored fragment is not waited on, so the loading view is closed here.
        if (savedInstanceState != null) {
            mLoadingView?.dismissLoadingView()
        }
        // commit() only schedules the replace, so the listener set right after it is already in
        // place when the fragment starts.
        fragment?.let {
            supportFragmentManager.beginTransaction().replace(R.id.fl_content, it).commit()
            it.setOnFragmentLoadedListener {
                onFragmentLoaded()
            }

        }
    }


    private fun onFragmentLoaded() {
        LogUtil.d("Fragment加载结束")
        mLoadingView?.dismissLoadingView()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 礼物榜's 前往支持 (564): the shown video's own gift button, as if tapped
        val video = fragment as? NewDetailVideoFragment
        // Nothing happens unless the result is OK and the fragment has a view. If the item at
        // currentIndex is not laid out, the null checks end the chain without a click.
        if (requestCode == 564 && resultCode == RESULT_OK && video?.view != null) {
            video.requireView().findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.recyclerView)
                .findViewHolderForAdapterPosition(video.currentIndex)?.itemView?.findViewById<android.view.View>(R.id.imv_gift)?.performClick()
        }
    }

    override fun onBackPressed() {
        if (goToMain) {
            finishAndGoToMain()
        } else {
            finish()
        }
    }

    public override fun onSaveInstanceState(outState: Bundle) {
        // The fragment is saved only while it is added, because putFragment needs an attached
        // fragment.
        if (fragment != null && fragment!!.isAdded) {
            supportFragmentManager.putFragment(outState, fragmentTag, fragment!!)
        }
        super.onSaveInstanceState(outState)
    }

    override fun setAppTheme() {}
}
