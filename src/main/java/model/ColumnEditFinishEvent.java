package model;

/**
 * The channel editor finished.
 */
public class ColumnEditFinishEvent {
    public ColumnEditFinishEvent() {
    }
}
