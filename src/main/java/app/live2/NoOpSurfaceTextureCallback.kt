/*
 * Surface-texture callback whose lifecycle hooks do nothing.
 */
package app.live2

import com.qiniu.pili.droid.streaming.SurfaceTextureCallback

class NoOpSurfaceTextureCallback : SurfaceTextureCallback {
    /**
     * Returns 0 for every frame without touching the texture or transform matrix.
     */
    override fun onDrawFrame(
        textureId: Int,
        width: Int,
        height: Int,
        transformMatrix: FloatArray?
    ) = 0

    override fun onSurfaceChanged(width: Int, height: Int) {
    }

    override fun onSurfaceCreated() {
    }

    override fun onSurfaceDestroyed() {
    }
}
