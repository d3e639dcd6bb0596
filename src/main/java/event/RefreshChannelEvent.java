package event;

/**
 * The channel should reload.
 */
public class RefreshChannelEvent {
    public RefreshChannelEvent() {
    }
}
