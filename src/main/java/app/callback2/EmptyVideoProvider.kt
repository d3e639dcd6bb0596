/*
 * Stands in as a VideoProvider that does nothing. Each fragment factory returns a new, blank
 * androidx Fragment, and each init, card, playback and visibility method has an empty body.
 * VideoProviderHolder returns one in offline mode or before a real provider is registered, so
 * callers always get a usable, non-null provider and need no null check.
 */
package app.callback2

import android.app.Activity
import android.app.Application
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.qianfanyun.base.pangolin.videoandarticle.VideoMethodType

/**
 * 空实现
 */

class EmptyVideoProvider : VideoProvider {
    /**
     * Parameter names here differ from the interface's: the second is appLogId here and appId
     * there, and the fourth is appId here and sideId there. Only the positions match, and Kotlin
     * callers using named arguments through a VideoProvider reference get the interface names.
     */
    override fun initVideoSdk(
        application: Application,
        appLogId: String,
        isAgreePrivacy: Boolean,
        appId: String,
        appName: String,
        isDebug: Boolean,
        sdkJsonName: String,
        versionName: String,
        versionCode: Int
    ) {
    }

    override fun createArticleFragment(key: String): Fragment {
        return Fragment()
    }

    override fun createDetailFragment(key: String): Fragment {
        return Fragment()
    }

    override fun createVideoFragment(key: String): Fragment {
        return Fragment()
    }

    override fun createVideoFragmentWithOptions(
        key: String,
        hideClose: Boolean,
        hideTitle: Boolean,
        videoListener: ResultCallback?
    ): Fragment {
        return Fragment()
    }

    override fun bindVideoCard(
        mVideoCardLayout: ViewGroup?,
        videoListener: ResultCallback?
    ) {
    }

    override fun showVideoCard(
        activity: Activity,
        mVideoCardLayout: ViewGroup?,
        videoListener: ResultCallback?,
        hideTitle: Boolean
    ) {
    }

    override fun showVideoCardFullscreen(
        activity: Activity,
        mVideoCardLayout: ViewGroup?,
        videoListener: ResultCallback?,
        hideTitle: Boolean
    ) {
    }

    override fun createFragmentWithListener(
        key: String,
        videoListener: ResultCallback?
    ): Fragment {
        return Fragment()
    }

    override fun pauseVideo() {
    }

    override fun resumeVideo() {
    }

    override fun preloadVideo(key: String) {

    }

    override fun onVisibilityChanged(type: VideoMethodType, key: String, isVisibleOrHidden: Boolean) {
    }

    override fun unbindVideoCard(mVideoCardLayout: ViewGroup?, videoListener: ResultCallback?) {
    }

    /**
     * No default for cardHeight is declared here; when the argument is left out, this override
     * takes the interface default of 200.
     */
    override fun loadCustomVideoCard(
        activity: Activity,
        mVideoCardLayout: ViewGroup?,
        videoListener: ResultCallback?,
        hideTitle: Boolean,
        cardHeight: Int
    ) {
    }
}
