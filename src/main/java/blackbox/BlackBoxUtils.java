package blackbox;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import java.util.UUID;

/**
 * Device fingerprint ("black box") sent with logins and posts for fraud checks. Stands in for the
 * anti-fraud SDK the app was built with, which is not available: the black box is a random
 * identifier made once per install and kept in the app's preferences, tagged with the partner code
 * given at init.
 */
public class BlackBoxUtils {
    private static final String PREFS = "black_box";
    private static final String KEY = "device_token";

    /** The partner code the app registers with (set by init). */
    public static String partnerCode = "";

    public static void init(Context context, String code) {
        partnerCode = code == null ? "" : code;
        getBlackBox(context);
    }

    public static synchronized String getBlackBox(Context context) {
        if (context == null) {
            return "";
        }
        SharedPreferences prefs = context.getApplicationContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        String token = prefs.getString(KEY, null);
        if (TextUtils.isEmpty(token)) {
            token = UUID.randomUUID().toString().replace("-", "");
            prefs.edit().putString(KEY, token).apply();
        }
        return TextUtils.isEmpty(partnerCode) ? token : partnerCode + ":" + token;
    }
}
