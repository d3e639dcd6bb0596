// Stand-in for the Qiniu PLDroidMediaStreaming SDK (vendor jar + native libraries, not served): gets the outcome of the licence check.
package com.qiniu.pili.droid.streaming;

public interface PLAuthenticationResultCallback {

    /** The licence could not be checked (no network to the licence server). */
    int RESULT_UNCHECKED = -1;
    int RESULT_UNAUTHORIZED = 0;
    int RESULT_AUTHORIZED = 1;

    void onAuthorizationResult(int result);
}
