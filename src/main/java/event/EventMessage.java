package event;

/**
 * Asks a list screen to update: when update is set the screen runs the message's refresh and
 * change-notice actions (given by the sender).
 */
public class EventMessage {
    private final boolean update;
    private final Runnable refresh;
    private final Runnable changed;

    public EventMessage(boolean update, Runnable refresh, Runnable changed) {
        this.update = update;
        this.refresh = refresh;
        this.changed = changed;
    }

    public boolean isUpdate() {
        return update;
    }

    public void refreshData() {
        if (refresh != null) {
            refresh.run();
        }
    }

    public void notifyChanged() {
        if (changed != null) {
            changed.run();
        }
    }
}
