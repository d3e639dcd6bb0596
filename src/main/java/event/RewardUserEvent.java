package event;

/**
 * Posted when the reward ranking should reload.
 */
public class RewardUserEvent {
    public RewardUserEvent() {
    }
}
