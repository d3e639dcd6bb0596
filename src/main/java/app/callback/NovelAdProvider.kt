/*
 * Declares what a novel content integration must supply: setup through initialize, start and stop,
 * placing icons, banners and cards into a caller's ViewGroup, building fragments, loading the
 * recommend and rank lists, and opening novels by id or URL. Only onNovelClicked and
 * createDefaultNovelFragment have bodies here, so an implementation may leave those two out.
 */
package app.callback

import android.app.Application
import android.content.Context
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.qianfanyun.base.pangolin.novel.NovelConstants

interface NovelAdProvider {
    fun showIcon(context: Context, novelIconType: NovelConstants, viewGroup: ViewGroup)
    fun prefetch(context: Context)
    /**
     * Receives every setup value in one call; the interface itself fixes no order between this,
     * start and the show methods.
     */
    fun initialize(
        application: Application,
        appId: String,
        isAgreePrivacy: Boolean,
        sideId: String,
        appName: String,
        isDebug: Boolean,
        sdkJsonName: String,
        versionName: String,
        versionCode: Int
    )

    fun showBanner(context: Context, viewGroup: ViewGroup)
    fun showIconAt(context: Context, novelIconType: NovelConstants, viewGroup: ViewGroup)
    fun closeNovel(id: String)

    /** 阅读记录里点了一本小说（先于 openUrl 报告）；没有接入小说 SDK 时什么也不做 */
    fun onNovelClicked(id: String) {}
    fun showCard(
        context: Context,
        novelCardType: NovelConstants,
        novelCardStyle: NovelConstants,
        viewGroup: ViewGroup
    )

    /**
     * The list arrives through the callback rather than a return value, so an implementation
     * decides when, or whether, it is delivered.
     */
    fun loadRecommendList(callback: ResultCallback<List<NovelEntity>>)
    /**
     * Also backs createDefaultNovelFragment, whose default body returns this result.
     */
    fun createFragment(): Fragment

    /** 栏目里的默认小说页 */
    fun createDefaultNovelFragment(): Fragment = createFragment()
    fun start()
    fun openNovel(context: Context, id: String)
    fun showIconInGroup(context: Context, novelIconType: NovelConstants, viewGroup: ViewGroup)
    fun loadRankList(callback: ResultCallback<List<NovelEntity>>)
    fun stop()
    fun removeNovel(id: String)
    fun showIconSlot(context: Context, novelIconType: NovelConstants, viewGroup: ViewGroup)
    fun openUrl(context: Context, url: String)
}
