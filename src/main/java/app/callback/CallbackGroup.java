package app.callback;

import java.util.ArrayList;
import java.util.List;

import app.setting.BaseSettingListener;

/**
 * The listeners waiting for the settings request that is running. Each is told the result once and
 * then dropped.
 */
public class CallbackGroup {
    private final List<BaseSettingListener> listeners = new ArrayList<>();

    public synchronized void add(BaseSettingListener listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void notifyResult(boolean success) {
        List<BaseSettingListener> waiting;
        synchronized (this) {
            waiting = new ArrayList<>(listeners);
            listeners.clear();
        }
        for (BaseSettingListener listener : waiting) {
            listener.onBaseSettingReceived(success);
        }
    }
}
