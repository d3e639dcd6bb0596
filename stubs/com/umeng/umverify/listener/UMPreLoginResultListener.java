// Stand-in for the Umeng U-Verify SDK (not served): receives the outcome of fetching the number
// ahead of the sign-in page.
package com.umeng.umverify.listener;

public interface UMPreLoginResultListener {

    void onTokenSuccess(String vendor);

    void onTokenFailed(String vendor, String ret);
}
