/*
 * Registers a default notification channel on Android O and later. ensureDefaultChannel returns at
 * once on older versions and otherwise does its work on a background thread. There it skips when
 * PushManager already reports the channel as created, and picks the localized channel name,
 * falling back to the English default when that is empty. It then registers the channel and stores
 * whether registration succeeded back in PushManager.
 */
package app.push;

import android.annotation.TargetApi;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import com.pushsdk.R;

import pushcore.PushManager;
import com.wangjing.utilslibrary.ThreadUtils;

public class PushChannelHelper {

    public static final String DEFAULT_CHANNEL_ID = "Heytap PUSH";
    public static final String DEFAULT_CHANNEL_NAME = "System Default Channel";
    public static final int CHANNEL_IMPORTANCE = NotificationManager.IMPORTANCE_DEFAULT;


    /**
     * Static bridge used from the anonymous Runnable, which forwards straight to registerChannel.
     */
    public static boolean createChannel(PushChannelHelper pushChannelHelper, Context context, String defaultChannelId, String defaultChannelName, int channelImportance) {
        return pushChannelHelper.registerChannel(context, defaultChannelId, defaultChannelName, channelImportance);
    }

    /**
     * Returns false on a null context or a missing notification service, and true once the channel
     * is created. Creating a channel whose id already exists does not add a second one.
     */
    @TargetApi(Build.VERSION_CODES.O)
    public final boolean registerChannel(Context context, String defaultChannelId, String defaultChannelName, int channelImportance) {
        if (context == null) {
            return false;
        }
        NotificationManager notificationManager =
                (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (notificationManager == null) {
            return false;
        }
        NotificationChannel channel = new NotificationChannel(
                defaultChannelId, defaultChannelName, channelImportance);
        notificationManager.createNotificationChannel(channel);
        return true;
    }

    public void ensureDefaultChannel(final Context context) {
        // NotificationChannel needs API 26 (O), so below that there is nothing to register.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            return;
        }
        ThreadUtils.execute(new Runnable() {
            @Override
            public void run() {
                if (PushManager.getInstance().isDefaultChannelCreated()) {
                    return;
                }
                String channelName = context.getString(R.string.system_default_channel);
                if (TextUtils.isEmpty(channelName)) {
                    channelName = DEFAULT_CHANNEL_NAME;
                }
                boolean createStatus = PushChannelHelper.createChannel(PushChannelHelper.this, context, DEFAULT_CHANNEL_ID, channelName, CHANNEL_IMPORTANCE);
                // Stores the registration result, which the check above reads on the next call.
                PushManager.getInstance().setDefaultChannelCreated(createStatus);
            }
        });
    }
}
