package callback3;

/**
 * Hands one result back to whoever asked for it (a picked place, an edited picture, a pay result...).
 */
public interface DataCallback<T> {
    void getData(T data);
}
