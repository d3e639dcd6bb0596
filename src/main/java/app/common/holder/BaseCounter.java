/*
 * Abstract holder of one int that is public and also reachable through plain accessors.
 */
package app.common.holder;

public abstract class BaseCounter {
    public int value;

    public int getValue() {
        return value;
    }

    public void setValue(int value) {
        this.value = value;
    }
}
