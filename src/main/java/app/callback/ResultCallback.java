/*
 * Generic single-method callback that receives one result value of type E.
 */
package app.callback;

public interface ResultCallback<E> {
    void onResult(E result);
}
