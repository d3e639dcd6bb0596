// Stand-in for the Qiniu cloud-storage Android SDK (its upload servers can't be had here): a fixed upload zone, the hosts the app names for its uploads.
package com.qiniu.android.common;

public class FixedZone {

    final String[] hosts;

    public FixedZone(String[] upDomains) {
        this.hosts = upDomains;
    }

    /** the first host, or null when none is given */
    public String host() {
        return hosts == null || hosts.length == 0 ? null : hosts[0];
    }
}
