/*
 * Declares a single callback for notifying listeners of state changes.
 */
package app.live3

interface EventHandler {
    fun onStateChanged()
}
