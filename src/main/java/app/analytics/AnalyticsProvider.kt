package app.analytics

class AnalyticsProvider {

    companion object {

        private var fallbackTracker: NoOpAnalyticsTracker? = null
        private var provider: AnalyticsTracker? = null

        // Falls back to a fresh no-op tracker when no provider has been installed
        @JvmStatic
        fun getProvider(): AnalyticsTracker {
            if (provider != null) {
                return provider as AnalyticsTracker
            }
            // A new instance on each call keeps nothing, and fallbackTracker stays unset.
            return NoOpAnalyticsTracker()
        }

        /**
         * 同 getProvider()
         */
        @JvmStatic
        fun obtainProvider(): AnalyticsTracker = getProvider()

        /**
         * Replaces any earlier provider; later getProvider calls return this one.
         */
        @JvmStatic
        fun setProvider(provider: AnalyticsTracker) {
            this.provider = provider
        }
    }
}
