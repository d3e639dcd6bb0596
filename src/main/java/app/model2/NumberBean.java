/*
 * Mutable single int value with a public field, getter and setter.
 */
package app.model2;

public class NumberBean{


    public int value;

    public int getValue() {
        return value;
    }

    public void setValue(int value) {
        this.value = value;
    }
}
