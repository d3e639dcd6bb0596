/*
 * Extends AdListener with two argument-free callbacks reporting whether a load failed or
 * succeeded.
 */
package app.reward

interface RewardVideoLoadListener : AdListener {
    fun loadFail()
    fun onLoadSuccess()
}
