/*
 * Callback contract with start, success, error and finish notifications.
 */
package callback

/**
 * @module 定义回调接口
 */
interface ResultCallback<T> {
    fun onError(error: Throwable)
    fun onStart()
    fun onFinish()
    fun onSuccess(result: T)
}
