package app.log;

import android.content.Context;

import com.ixtavik.forum.MyApplication;

/**
 * The application context, for code that has none at hand (set when the app starts).
 */
public class AppHolder {
    public static Context getContext() {
        return MyApplication.mContext;
    }
}
