/*
 * Callback receiving the new integer type whenever it changes.
 */
package im.callback

interface TypeCallback {
    fun onTypeChanged(type: Int)
}
