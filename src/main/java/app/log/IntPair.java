/*
 * Holds two mutable int values in public fields, with matching getters and setters; both start at
 * zero.
 */
package app.log;

public class IntPair {
    public int first;
    public int second;

    public int getSecond() {
        return second;
    }

    public int getFirst() {
        return first;
    }

    public void setSecond(int value) {
        this.second = value;
    }

    public void setFirst(int value) {
        this.first = value;
    }
}
