/*
 * Implements every abstract AnalyticsTracker method with an empty body, so any tracking call
 * returns without effect. That includes the inherited alias defaults, which forward to these
 * methods. AnalyticsProvider.getProvider returns a new instance of this class whenever no provider
 * has been set, so callers can report events before a real tracker is installed, or if none ever
 * is.
 */
package app.analytics

import android.app.Application

/**
 * Holds no state, so the separate instances that getProvider creates all behave the same.
 */
class NoOpAnalyticsTracker : AnalyticsTracker {

    override fun flush() {
    }

    /**
     * Keeps no reference to application and reads none of the arguments.
     */
    override fun initSdk(application: Application, appId: String?, areaId: String?, appVersion: String?, netType: String?, channelName: String?) {
    }

    override fun onLogin(uid: String?) {
    }

    override fun onLogout(uid: String?) {
    }

    override fun reportChannel(channelName: String?) {
    }

    override fun reportChannelClick(uid: String?, sourceId: String?, sourceName: String?, channelId: Int, sourceType: String?) {
    }

    override fun reportLiveSession(uid: String?, sourceId: String?, sourceName: String?, hbLen: Int, liveType: Int, totalTime: Int, offTime: String?) {
    }

    override fun reportFavorite(uid: String?, sourceId: String?, sourceName: String?, sourceType: String?, operationType: Boolean) {
    }

    override fun reportComment(uid: String?, sourceId: String?, sourceName: String?, commentDetail: String?, sourceType: String?) {
    }

    override fun reportShare(uid: String?, sourceId: String?, sourceContent: String?, blTitle: String?, sourceType: String?) {
    }

    override fun reportPlayback(uid: String?, sourceId: String?, programName: String?, contentLen: Int, isComplete: Boolean) {
    }

    /**
     * All eleven arguments are ignored, so nulls or zero durations passed here have no effect.
     */
    override fun reportBrowse(uid: String?, sourceId: String?, sourceName: String?, sourceTag: String?, action: String?, channelId: String?, timeLength: Int, sourceType: String?, offtime: String?, path: String?, summary: String?) {
    }

    override fun reportPageStay(uid: String?, sourceId: String?, sourceName: String?, timeLength: Int, action: String?, sourceType: String?, sourcePage: String?, pChannel: String?) {
    }

    override fun reportOperation(uid: String?, sourceId: String?, sourceName: String?, operationType: Int, sourceType: String?) {
    }

    override fun reportSearch(uid: String?, searchKey: String?) {
    }

    override fun setChannel(channel: String?) {
    }

    override fun setUserProfile(appId: String?, userCode: String?, userName: String?, mobile: String?, headPic: String?) {
    }

}
