/*
 * Wraps one int, set at construction and changeable afterwards through the public field or the
 * setter.
 */
package app.model2;

public class IntValueHolder {
    public int value;

    public IntValueHolder(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    public void setValue(int value) {
        this.value = value;
    }
}
