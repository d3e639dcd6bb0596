/*
 * Declares what the app needs from a video and article SDK integration: fragments created by a
 * string key, video cards bound into or removed from a caller's ViewGroup, SDK start-up, and
 * playback, preload and visibility signals. Several members have default bodies that only forward
 * to an abstract one, so an implementation needs just the abstract set. The four-argument
 * createVideoFragment goes to createVideoFragmentWithOptions, grid goes to
 * createFragmentWithListener, novel goes to article, novel web goes to detail, and
 * dispatchVideoMethod goes to onVisibilityChanged. releaseFragment does nothing unless overridden.
 */
package app.callback2

import android.app.Activity
import android.app.Application
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.qianfanyun.base.pangolin.videoandarticle.VideoMethodType

/**
 * 视频
 */

interface VideoProvider {

    fun createArticleFragment(key: String): Fragment

    fun createDetailFragment(key: String): Fragment

    fun createVideoFragment(key: String): Fragment

    fun createVideoFragmentWithOptions(key: String, hideClose: Boolean, hideTitle: Boolean, videoListener: ResultCallback?): Fragment

    fun bindVideoCard(mVideoCardLayout: ViewGroup?, videoListener: ResultCallback?)

    fun showVideoCard(
        activity: Activity,
        mVideoCardLayout: ViewGroup?,
        videoListener: ResultCallback?,
        hideTitle: Boolean)

    fun showVideoCardFullscreen(
        activity: Activity,
        mVideoCardLayout: ViewGroup?,
        videoListener: ResultCallback?,
        hideTitle: Boolean,
    )

    fun initVideoSdk(
            application: Application,
            appId: String,
            isAgreePrivacy: Boolean,
            sideId: String,
            appName: String,
            isDebug: Boolean,
            sdkJsonName: String, versionName: String,
            versionCode: Int,
    )

    fun createFragmentWithListener(key: String, videoListener: ResultCallback?): Fragment

    /** 栏目页（TopNovelOrVideoFragment）按 key 建的页面：带选项的视频流、宫格视频、小说、小说网页 */
    fun createVideoFragment(key: String, hideClose: Boolean, hideTitle: Boolean, videoListener: ResultCallback?): Fragment =
        createVideoFragmentWithOptions(key, hideClose, hideTitle, videoListener)

    /**
     * Overriding createFragmentWithListener therefore also changes what grid video pages get.
     */
    fun createGridVideoFragment(key: String, videoListener: ResultCallback?): Fragment =
        createFragmentWithListener(key, videoListener)

    fun createNovelFragment(key: String): Fragment = createArticleFragment(key)

    fun createNovelWebFragment(key: String): Fragment = createDetailFragment(key)

    /** 把页面时机（刷新、可见、暂停、恢复、销毁）交给 key 的页面 */
    fun dispatchVideoMethod(type: VideoMethodType, key: String, isVisibleOrHidden: Boolean) =
        onVisibilityChanged(type, key, isVisibleOrHidden)

    /** key 的页面不再用了，提供方可以放掉它 */
    fun releaseFragment(key: String) {}

    fun pauseVideo()

    fun resumeVideo()

    fun preloadVideo(key: String)

    /**
     * Called directly and also through dispatchVideoMethod, which passes its three arguments
     * through unchanged.
     */
    fun onVisibilityChanged(type: VideoMethodType, key: String, isVisibleOrHidden: Boolean)

    fun unbindVideoCard(mVideoCardLayout: ViewGroup?, videoListener: ResultCallback?)

    /**
     * The cardHeight default of 200 applies to calls through this interface, including calls on
     * EmptyVideoProvider.
     */
    fun loadCustomVideoCard(activity: Activity,
                            mVideoCardLayout: ViewGroup?,
                            videoListener: ResultCallback?,
                            hideTitle: Boolean,
                            cardHeight: Int = 200)

}
