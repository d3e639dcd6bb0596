package app.live3

import android.media.MediaPlayer

object AudioPlayer {
    private var mediaPlayer: MediaPlayer? = null

    /**
     * 播放
     * @param audioPath 音频路径
     */
    fun play(audioPath: String) {
        // Looping is set once, when the player is created, and lasts until stop or reset.
        reset()
        if (mediaPlayer == null) {
            mediaPlayer = MediaPlayer().apply {
                isLooping = true
            }
        }

        // Any previous player is released above, so the source is always set on a fresh player.
        mediaPlayer?.setDataSource(audioPath)
        mediaPlayer?.prepareAsync()
        // Playback starts once preparation ends.
        mediaPlayer?.setOnPreparedListener {
            it.start()
        }
    }

    fun isPlaying(): Boolean {
        // Returns false when no player exists.
        return mediaPlayer?.isPlaying ?: false
    }

    fun pause() {
        mediaPlayer?.pause()
    }

    fun stop() {
        mediaPlayer?.stop()
        mediaPlayer?.release()
        // Clearing the field makes the next play build a fresh player.
        mediaPlayer = null
    }


    /**
     * 调整进度
     * @param msc 调整的位置毫秒
     */
    fun seekTo(msc: Int) {
        mediaPlayer?.seekTo(msc)
    }

    /**
     * 设置音量
     * @param volume 音量大小（0-1）
     *          0 0%
     *          1 100%
     */
    fun setVolume(volume: Float) {
        mediaPlayer?.setVolume(volume, volume)
    }

    fun start() {
        mediaPlayer?.start()
    }

    /**
     * 获取当前进度，单位毫秒
     * @return Int
     */
    fun getCurrentPosition(): Int = mediaPlayer?.currentPosition ?: 0

    /**
     * 获取当前音频总时长，单位毫秒
     * @return Int
     */
    fun getDuration(): Int = mediaPlayer?.duration ?: 0

    fun reset() {
        mediaPlayer?.stop()
        mediaPlayer?.release()
        mediaPlayer = null
    }
}
