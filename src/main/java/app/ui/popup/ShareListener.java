/*
 * Callback the entrance popup calls when a tapped item's link is a share-dialog link.
 */
package app.ui.popup;

public interface ShareListener {
    void onShare();
}
