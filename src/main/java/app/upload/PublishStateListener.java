/*
 * Callbacks for a publish task's state, progress and error changes.
 */
package app.upload;

public interface PublishStateListener {
    void onStateChanged(int state);
    void onProgressChanged(int progress);
    void onErrorChanged(int error);
}
