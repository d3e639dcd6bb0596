// Stand-in for the Qiniu PLDroidMediaStreaming SDK (vendor jar + native libraries, not served): lets the caller process the preview texture.
package com.qiniu.pili.droid.streaming;

public interface SurfaceTextureCallback {

    void onSurfaceCreated();

    void onSurfaceChanged(int width, int height);

    void onSurfaceDestroyed();

    int onDrawFrame(int textureId, int width, int height, float[] transformMatrix);
}
