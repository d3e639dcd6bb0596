/*
 * Builds the external image and voice directory paths once, on first access, each ending in a
 * separator, and holds token storage keys and a refresh constant.
 */
package app.im

import app.log.AppHolder
import java.io.File

object ImFilePaths {

    private val IMAGE_DIR: String = AppHolder.getContext().getExternalFilesDir("im_image")?.path + File.separator
    private val VOICE_DIR: String = AppHolder.getContext().getExternalFilesDir("im_voice")?.path + File.separator

    fun getImageDir(): String = IMAGE_DIR

    fun getVoiceDir(): String = VOICE_DIR

    const val TOKEN_KEY = "im_token"
    const val TOKEN_EXPIRED_AT_KEY = "im_token_expired_at"
    const val TOKEN_REFRESH_SECONDS = 20
}
