// Stand-in for the number-auth SDK (not served): the SDK's page that shows a privacy terms web
// page. Never opened by the stand-in.
package com.mobile.auth.gatewayauth.activity;

import android.app.Activity;

public class AuthWebVeiwActivity extends Activity {
}
