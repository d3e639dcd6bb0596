package app.init;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

/**
 * Initializer that does nothing in any callback (no partner SDK here).
 */
public class NoOpAppInitializer implements AppInitializer {
    @Override
    public void onSetup(Context context, int processor) {

    }

    @Override
    public void onAppCreate(Application application) {

    }

    @Override
    public void open(Context context, String sign) {

    }

    @Override
    public void route(Activity activity, int type) {

    }
}
