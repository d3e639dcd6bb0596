package app.init;

import android.app.Application;
import android.content.Context;

/**
 * Callbacks for app startup; onSetup takes a context and a processor number.
 */
public interface AppInitializer {
    void onSetup(Context context, int processor);
    void onAppCreate(Application application);
}
