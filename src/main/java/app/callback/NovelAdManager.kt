package app.callback

import app.settings.AppConfig

/**
 * Returns the registered provider, or a no-op stub in offline mode or when none is registered.
 */
class NovelAdManager private constructor() {

    companion object {
        private var provider: NovelAdProvider? = null
        private var defaultProvider: NovelAdProviderStub? = null

        @JvmStatic
        fun getProvider(): NovelAdProvider {
            // Offline mode takes precedence over any registered provider.
            if (AppConfig.offlineMode) {
                return NovelAdProviderStub()
            }
            // A new stub is built on each call; the stored defaultProvider is not used.
            return provider ?: NovelAdProviderStub()
        }

        @JvmStatic
        fun setProvider(provider: NovelAdProvider) {
            NovelAdManager.provider = provider
        }
    }
}
