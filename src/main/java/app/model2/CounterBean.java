/*
 * Holds one mutable int count, readable by field or by getter and setter.
 */
package app.model2;

public class CounterBean {

    public int count;

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }
}
