// Stand-in for the number-auth SDK (Aliyun gateway auth, not served): the SDK's sign-in page.
// The stand-in verify helper never opens it (no SIM card or carrier network here).
package com.mobile.auth.gatewayauth;

import android.app.Activity;

public class LoginAuthActivity extends Activity {
}
