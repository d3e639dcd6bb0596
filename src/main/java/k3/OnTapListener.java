package k3;

/**
 * Told when the picture of a photo viewer is tapped.
 */
public interface OnTapListener {
    void onTap();
}
