package gdt;

/** The events of a Tencent (GDT) splash ad, as the start screen and the full-screen ad handle them. */
public interface GdtAdListener {

    /** The ad is on screen. */
    default void onADPresent() {
    }

    /** Time left before the ad closes itself. */
    default void onADTick(long millisUntilFinished) {
    }

    default void onClick() {
    }

    /** Closed by its skip button. */
    default void onClose() {
    }

    /** Gone (finished, skipped or clicked away); the app carries on. */
    default void onADDismissed() {
    }

    /** No ad to show; the app carries on. */
    default void onNoAD() {
    }
}
