package event;

/**
 * Asks to open the reward page.
 */
public class RewardJumpEvent {
    public RewardJumpEvent() {
    }
}
