/*
 * Abstract result wrapper that carries a success flag, a message and a payload of type T.
 */
package app.common.holder;

public abstract class Result<T> {
    public boolean success;
    public String message;
    public T data;

    /**
     * A result built from a payload alone starts unsuccessful with no message, while the other
     * constructor leaves data null.
     */
    public Result(T data) {
        this.success = false;
        this.message = null;
        this.data = data;
    }

    public Result(boolean success, String message) {
        this.success = success;
        this.message = message;
        this.data = null;
    }
}
