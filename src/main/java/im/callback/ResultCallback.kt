/*
 * Callback interface receiving a single integer result code.
 */
package im.callback

interface ResultCallback {
    fun onResult
                (result: Int)
}
