/*
 * Implements every provider operation as a no-op, so callers can use the interface without a null
 * check. NovelAdManager returns a new instance in offline mode or when no provider was set. The
 * inherited defaults stay in place, so onNovelClicked does nothing and createDefaultNovelFragment
 * yields the empty Fragment from createFragment.
 */
package app.callback

import android.app.Application
import android.content.Context
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.qianfanyun.base.pangolin.novel.NovelConstants

class NovelAdProviderStub : NovelAdProvider {
    override fun showIcon(context: Context, novelIconType: NovelConstants, viewGroup: ViewGroup) { }
    override fun prefetch(context: Context) { }
    override fun initialize(application: Application, appId: String, isAgreePrivacy: Boolean, sideId: String, appName: String, isDebug: Boolean, sdkJsonName: String, versionName: String, versionCode: Int) { }
    override fun showBanner(context: Context, viewGroup: ViewGroup) { }
    override fun showIconAt(context: Context, novelIconType: NovelConstants, viewGroup: ViewGroup) { }
    override fun closeNovel(id: String) { }

    override fun showCard(context: Context, novelCardType: NovelConstants, novelCardStyle: NovelConstants, viewGroup: ViewGroup) { }
    /**
     * Never invokes the callback, so a caller waiting for this list gets no result.
     */
    override fun loadRecommendList(callback: ResultCallback<List<NovelEntity>>) {}

    /**
     * Builds a new empty Fragment on each call, so the non-null return type still holds.
     */
    override fun createFragment(): Fragment { return Fragment() }

    override fun start() { }

    override fun openNovel(context: Context, id: String) { }

    /**
     * Like loadRecommendList, the callback is never called.
     */
    override fun loadRankList(callback: ResultCallback<List<NovelEntity>>) { }

    override fun stop() { }

    override fun showIconInGroup(context: Context, novelIconType: NovelConstants, viewGroup: ViewGroup) { }
    override fun removeNovel(id: String) { }

    override fun showIconSlot(context: Context, novelIconType: NovelConstants, viewGroup: ViewGroup) { }

    override fun openUrl(context: Context, url: String) { }
}
