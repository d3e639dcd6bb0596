package listener;

/**
 * Told when a view is tapped twice quickly.
 */
public interface OnDoubleTapListener {
    void onDoubleTap();
}
