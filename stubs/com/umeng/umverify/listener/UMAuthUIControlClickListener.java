// Stand-in for the Umeng U-Verify SDK (not served): told of taps on the sign-in page's controls.
package com.umeng.umverify.listener;

import android.content.Context;

public interface UMAuthUIControlClickListener {

    void onClick(String code, Context context, String jsonString);
}
