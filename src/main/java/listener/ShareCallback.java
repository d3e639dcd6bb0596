package listener;

/**
 * The outcome of a share from the share sheet; screens override what they act on.
 */
public abstract class ShareCallback {
    public void onShareSuccess() {
    }

}
