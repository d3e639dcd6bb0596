package app.event;

/**
 * Asks wallet screens to reload after a payment or withdrawal.
 */
public class PayRefreshEvent {
    public PayRefreshEvent() {
    }
}
