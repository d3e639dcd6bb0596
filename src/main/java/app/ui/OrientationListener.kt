/*
 * Callback that receives a new orientation value and whether to animate the change.
 */
package app.ui

interface OrientationListener {
    fun onOrientationChanged(orientation: Int, animation: Boolean)
}
