// Stand-in for the Umeng U-Verify SDK (not served): gets activity results that reach the
// sign-in page.
package com.umeng.umverify.listener;

import android.content.Intent;

public interface UMActivityResultListener {

    void onActivityResult(int requestCode, int resultCode, Intent data);
}
