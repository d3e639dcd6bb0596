package channel;

/**
 * The channel list changed.
 */
public class ChannelEvent {
    public ChannelEvent() {
    }
}
