package app.model;

/**
 * Asks the registration screens to reload (a new code was requested or registration finished).
 */
public class RefreshEvent2 {
    public RefreshEvent2() {
    }
}
