// Stand-in for the Umeng U-Verify SDK (not served): receives the token result as JSON text
// ({"code": ..., "msg": ..., "token": ...}).
package com.umeng.umverify.listener;

public interface UMTokenResultListener {

    void onTokenSuccess(String ret);

    void onTokenFailed(String ret);
}
