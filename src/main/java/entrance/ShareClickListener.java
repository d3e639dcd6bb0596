package entrance;

/**
 * Told when the share entrance of the top bar is tapped.
 */
public interface ShareClickListener {
    void onShare();

    default void onShareClick() {
        onShare();
    }
}
