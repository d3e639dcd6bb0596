/*
 * Turns the system's screen-on, screen-off and unlock broadcasts into calls on one ScreenListener.
 * register stores the listener, registers the receiver, then reports the current screen state once
 * through PowerManager, so the listener learns it without waiting for a broadcast. unregister
 * detaches the receiver from the same context.
 */
package redpacket;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.PowerManager;

import com.wangjing.utilslibrary.ActivityStack;

/**
 * @Description: 系统屏幕状态监听类
 */
public class ScreenStateMonitor {
    public ScreenReceiver receiver;
    public ScreenListener listener;
    public Context context;

    public ScreenStateMonitor(Context context) {
        // The receiver is built up front; registerReceiver rebuilds it, and falls back to the top
        // activity for the context, only if these were cleared.
        this.context = context;
        this.receiver = new ScreenReceiver();
    }

    /**
     * 屏幕状态改变监听器
     */
    public interface ScreenListener {

        /**
         * 屏幕亮屏
         */
        void onScreenOn();

        /**
         * 屏幕暗屏
         */
        void onScreenOff();

        /**
         * 屏幕解锁
         */
        void onUserPresent();
    }

    /**
     * 注册监听
     *
     * @param listener
     */
    public void register(ScreenListener listener) {
        // The listener is stored before registering because the receiver calls it without a null
        // check.
        this.listener = listener;
        registerReceiver();
        notifyScreenState();
    }

    /**
     * 通知屏幕状态
     */
    public final void notifyScreenState() {
        PowerManager powerManager = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
        boolean isScreenOn = powerManager.isScreenOn();
        if (isScreenOn) {
            if (listener != null) {
                listener.onScreenOn();
            }
        } else {
            if (listener != null) {
                listener.onScreenOff();
            }
        }
    }

    /**
     * 注册广播
     */
    public final void registerReceiver() {
        // A failure while registering is printed and swallowed, so register still goes on to
        // report the current state.
        try {
            IntentFilter intentFilter = new IntentFilter();
            intentFilter.addAction(Intent.ACTION_SCREEN_ON);
            intentFilter.addAction(Intent.ACTION_SCREEN_OFF);
            intentFilter.addAction(Intent.ACTION_USER_PRESENT);
            if (context == null) {
                context = ActivityStack.getTopActivity();
            }
            if (receiver == null) {
                receiver = new ScreenReceiver();
            }
            context.registerReceiver(receiver, intentFilter);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 取消监听
     */
    public void unregister() {
        // Needs an earlier registration on this context; the platform throws
        // IllegalArgumentException for a receiver that is not registered.
        context.unregisterReceiver(receiver);
    }

    /**
     * 屏幕状态广播接收器
     *
     */
    public class ScreenReceiver extends BroadcastReceiver {
        public String lastAction = null;

        @Override
        public void onReceive(Context context, Intent intent) {
            // Keeps the last action received; actions other than the three are ignored.
            lastAction = intent.getAction();
            if (Intent.ACTION_SCREEN_ON.equals(lastAction)) {
                listener.onScreenOn();
            } else if (Intent.ACTION_SCREEN_OFF.equals(lastAction)) {
                listener.onScreenOff();
            } else if (Intent.ACTION_USER_PRESENT.equals(lastAction)) {
                listener.onUserPresent();
            }
        }
    }
}
