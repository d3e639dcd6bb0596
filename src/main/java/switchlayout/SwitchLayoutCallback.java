package switchlayout;

/**
 * A screen with enter and exit transitions of its own.
 */
public interface SwitchLayoutCallback {
    void setEnterSwichLayout();

    void setExitSwichLayout();
}
