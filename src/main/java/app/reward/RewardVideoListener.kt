/*
 * Extends AdListener with callbacks for a reward video's caching, showing, completion, reward
 * verification and errors.
 */
package app.reward

import androidx.annotation.NonNull

interface RewardVideoListener : AdListener {
    fun onRewardVideoCached(@NonNull rewardVideo: Any)
    fun onVideoError(@NonNull error:Error)
    fun onRewardVerify()
    fun onRewardVideoShow(@NonNull rewardVideo: Any)
    fun onVideoComplete()
}
