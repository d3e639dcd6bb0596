package pushcore;

import prefs.PreferenceHelper;

/**
 * Push state the app keeps across starts: whether the default notification channel has been made
 * (so it is made once; a failed attempt is tried again next time).
 */
public class PushManager {

    private static final String KEY_DEFAULT_CHANNEL_CREATED = "push_default_channel_created";
    private static final PushManager INSTANCE = new PushManager();

    public static PushManager getInstance() {
        return INSTANCE;
    }

    private PushManager() {
    }

    public boolean isDefaultChannelCreated() {
        return PreferenceHelper.getInstance().getBoolean(KEY_DEFAULT_CHANNEL_CREATED, false);
    }

    public void setDefaultChannelCreated(boolean created) {
        PreferenceHelper.getInstance().putBoolean(KEY_DEFAULT_CHANNEL_CREATED, created);
    }
}
