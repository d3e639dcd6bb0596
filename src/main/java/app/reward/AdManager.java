package app.reward;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;

/**
 * Loads and shows third-party ads (reward videos, feed ads). Stands in for the ad SDK the app was
 * built with, which is not available: every load reports that no ad could be had, so the screens
 * take their no-ad path.
 */
public class AdManager {
    private static final AdManager INSTANCE = new AdManager();

    public static AdManager getInstance() {
        return INSTANCE;
    }

    /**
     * Loads a reward video for the ad slot (shown once loaded when showWhenLoaded, sound on when
     * volumeOn); without the ad SDK the listener gets an error.
     */
    public void loadRewardVideo(Context context, Activity activity, String adId, RewardVideoListener listener,
                                boolean showWhenLoaded, boolean volumeOn) {
        if (listener != null) {
            listener.onVideoError(new Error("reward video ad " + adId + " is not available"));
        }
    }

    /** Shows a loaded reward video; there is never one to show here. */
    public void showRewardVideo(Object rewardVideo, Activity activity) {
    }

    /** Loads a feed ad into the container; without the ad SDK the listener is told it failed. */
    public void loadAd(Context context, String adId, ViewGroup container, RewardVideoLoadListener listener) {
        if (listener != null) {
            listener.loadFail();
        }
    }

    public void resume() {
    }

    public void release() {
    }

    public void destroy() {
    }
}
