// Stand-in for the Qiniu PLDroidMediaStreaming SDK (vendor jar + native libraries, not served): gets the captured audio.
package com.qiniu.pili.droid.streaming;

import java.nio.ByteBuffer;

public interface AudioSourceCallback {

    void onAudioSourceAvailable(ByteBuffer buffer, int size, long timestamp, boolean endOfStream);
}
