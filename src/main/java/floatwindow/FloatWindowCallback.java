package floatwindow;

/** Told when the floating window is closed from the window itself. */
public interface FloatWindowCallback {
    void onFloatClose();
}
