package app.reward

/**
 * Told when the user taps or closes an ad.
 */
interface AdListener {
    fun onClick()
    fun onClose()
}
