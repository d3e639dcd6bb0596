/*
 * Holds one int mode code; the code is 0 unless it is given or set.
 */
package model;

/**
 * The feed display mode changed.
 */
public class FeedModeEvent {
    public int mode;

    public FeedModeEvent() {
    }

    public FeedModeEvent(int mode) {
        this.mode = mode;
    }

    public int getMode() {
        return mode;
    }

    public void setMode(int mode) {
        this.mode = mode;
    }

}
