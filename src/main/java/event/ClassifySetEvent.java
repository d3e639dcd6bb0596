package event;

/**
 * The classified settings changed.
 */
public class ClassifySetEvent {
    public ClassifySetEvent() {
    }
}
