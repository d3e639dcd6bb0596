/*
 * Defines the analytics events the app can report, from SDK setup and login state through
 * favorites, comments, shares, playback, browsing, likes and searches. Implementations only need
 * the abstract members, because each default method forwards to one of them: recordPublish and
 * reportPost end in reportComment, trackCollect in reportFavorite, trackLike in reportOperation,
 * recordSearch in reportSearch and setUserId in onLogin. Callers get an instance through
 * AnalyticsProvider, which returns a no-op tracker until setProvider has been called.
 */
package app.analytics

import android.app.Application

interface AnalyticsTracker {
    fun flush()
    /**
     * Every argument except application is nullable, so implementations must accept any of them
     * being null.
     */
    fun initSdk(application: Application, appId: String?, areaId: String?, appVersion: String?, netType: String?, channelName: String?)
    /**
     * Also receives every setUserId call, since that default forwards here unchanged.
     */
    fun onLogin(uid: String?)
    fun onLogout(uid: String?)

    /**
     * 登录后记下用户：同 onLogin
     */
    fun setUserId(uid: String?) = onLogin(uid)
    fun reportChannel(channelName: String?)
    fun reportChannelClick(uid: String?, sourceId: String?, sourceName: String?,
                           channelId: Int, sourceType: String?)
    fun reportLiveSession(uid: String?, sourceId: String?, sourceName: String?,
                          hbLen: Int, liveType: Int, totalTime: Int,
                          offTime: String?)
    /**
     * Also reached through trackCollect, which passes operationType straight through.
     */
    fun reportFavorite(uid: String?, sourceId: String?, sourceName: String?,
                       sourceType: String?, operationType: Boolean)

    /**
     * 收藏、取消收藏：同 reportFavorite
     */
    fun trackCollect(uid: String?, sourceId: String?, sourceName: String?, sourceType: String?, operationType: Boolean) =
        reportFavorite(uid, sourceId, sourceName, sourceType, operationType)
    /**
     * Also reached through recordPublish and reportPost, so how this is handled decides how
     * published posts are reported as well as comments.
     */
    fun reportComment(uid: String?, sourceId: String?, sourceName: String?,
                      commentDetail: String?, sourceType: String?)

    /**
     * 发布内容：按 reportComment 上报，标题作来源名，内容作详情
     */
    fun recordPublish(uid: String?, sourceId: String?, content: String?, title: String?, sourceType: String?) =
        reportComment(uid, sourceId, title, content, sourceType)

    /**
     * 发帖成功：同 recordPublish
     */
    fun reportPost(uid: String?, sourceId: String?, content: String?, title: String?, sourceType: String?) =
        recordPublish(uid, sourceId, content, title, sourceType)
    fun reportShare(uid: String?, sourceId: String?, sourceContent: String?,
                    blTitle: String?, sourceType: String?)
    fun reportPlayback(uid: String?, sourceId: String?, programName: String?, contentLen: Int,
                       isComplete: Boolean)
    fun reportBrowse(uid: String?, sourceId: String?, sourceName: String?, sourceTag: String?,
                     action: String?, channelId: String?, timeLength: Int, sourceType: String?,
                    offtime: String?, path: String?, summary: String?)
    fun reportPageStay(uid: String?, sourceId: String?, sourceName: String?, timeLength: Int,
                       action: String?, sourceType: String?, sourcePage: String?, pChannel: String?)
    /**
     * trackLike forwards operationType without checking it, so any Int may arrive here.
     */
    fun reportOperation(uid: String?, sourceId: String?, sourceName: String?,
                        operationType: Int, sourceType: String?)

    /**
     * 点赞（1）、取消点赞（2）：同 reportOperation
     */
    fun trackLike(uid: String?, sourceId: String?, sourceName: String?, operationType: Int, sourceType: String?) =
        reportOperation(uid, sourceId, sourceName, operationType, sourceType)
    /**
     * Also reached through recordSearch with the same two arguments.
     */
    fun reportSearch(uid: String?, searchKey: String?)

    /**
     * 搜索：同 reportSearch
     */
    fun recordSearch(uid: String?, searchKey: String?) = reportSearch(uid, searchKey)
    fun setChannel(channel: String?)
    fun setUserProfile(appId: String?, userCode: String?, userName: String?, mobile: String?, headPic: String?)

}
