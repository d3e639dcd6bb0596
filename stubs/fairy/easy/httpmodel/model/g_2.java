// Stand-in for fairy httpmodel (not served): a loader that fetches a probe request's answer as T.
// The short method names are the ones the program's loader implements.
package fairy.easy.httpmodel.model;

public interface g_2<T> {

    /** Receives the loaded answer or the failure. */
    interface a_2<T> {

        /** The load failed. */
        void c(Exception e);

        /** The load gave data. */
        void d(T data);
    }

    /** The class of the loaded data. */
    Class<T> a();

    /** Frees what the last load holds. */
    void b();

    /** Sets the time-out in milliseconds. */
    g_2<T> c(int timeoutMs);

    void cancel();

    /** Loads, telling the callback the outcome. */
    void d(a_2<? super T> callBack);

    /** Sets the request to load. */
    g_2<T> e(b_2 config);
}
