// Stand-in for the Qiniu cloud-storage Android SDK (its upload servers can't be had here): where uploads go (zone, http or https) and the timeouts.
package com.qiniu.android.storage;

import com.qiniu.android.common.FixedZone;

public class Configuration {

    final FixedZone zone;
    final boolean useHttps;
    final int connectTimeout;
    final int responseTimeout;

    private Configuration(Builder b) {
        zone = b.zone;
        useHttps = b.useHttps;
        connectTimeout = b.connectTimeout;
        responseTimeout = b.responseTimeout;
    }

    public static class Builder {
        private FixedZone zone;
        private boolean useHttps = true;
        private int connectTimeout = 10;
        private int responseTimeout = 60;

        public Builder zone(FixedZone zone) {
            this.zone = zone;
            return this;
        }

        public Builder useHttps(boolean useHttps) {
            this.useHttps = useHttps;
            return this;
        }

        /** seconds */
        public Builder connectTimeout(int seconds) {
            this.connectTimeout = seconds;
            return this;
        }

        /** seconds */
        public Builder responseTimeout(int seconds) {
            this.responseTimeout = seconds;
            return this;
        }

        public Configuration build() {
            return new Configuration(this);
        }
    }
}
