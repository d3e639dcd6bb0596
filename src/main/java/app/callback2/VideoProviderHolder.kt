/*
 * Keeps one app-wide VideoProvider, returning the registered one unless offline mode is on;
 * otherwise it builds a new EmptyVideoProvider on each call.
 */
package app.callback2

import app.settings.AppConfig

/** 视频展位分发 */
class VideoProviderHolder {

    companion object {
        private var defaultProvider: EmptyVideoProvider? = null

        private var provider: VideoProvider? = null

        @JvmStatic
        fun getProviderOrDefault(): VideoProvider {
            // Checked on every call, so switching offline mode needs no re-registration.
            return if (AppConfig.offlineMode) {
                EmptyVideoProvider()
            } else provider ?: EmptyVideoProvider()
        }

        @JvmStatic
        fun registerProvider(provider: VideoProvider) {
            this.provider = provider
        }
    }
}
