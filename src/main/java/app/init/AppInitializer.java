package app.init;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

/**
 * Callbacks for app startup; onSetup takes a context and a processor number.
 */
public interface AppInitializer {
    void onSetup(Context context, int processor);
    void onAppCreate(Application application);

    /** Opens the partner's page for the signed-in user (the "echuzhou_ccb" link). */
    void open(Context context, String sign);

    /** Opens the partner's page of the given type from the main screen (the "ccb_route" link). */
    void route(Activity activity, int type);
}
