package app.setting;

/**
 * Told once whether a settings refresh (SettingManager.refresh) succeeded.
 */
public interface BaseSettingListener {
    void onBaseSettingReceived(boolean success);
}
