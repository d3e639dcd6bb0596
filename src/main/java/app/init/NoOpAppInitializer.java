package app.init;

import android.app.Application;
import android.content.Context;

/**
 * Initializer that does nothing in either callback.
 */
public class NoOpAppInitializer implements AppInitializer {
    @Override
    public void onSetup(Context context, int processor) {

    }

    @Override
    public void onAppCreate(Application application) {

    }
}
