// Stand-in for the Qiniu PLDroidMediaStreaming SDK (vendor jar + native libraries, not served): the stream's settings (publish address, quality, orientation), kept as set.
package com.qiniu.pili.droid.streaming;

public class StreamingProfile {

    public enum ENCODING_ORIENTATION {
        LAND,
        PORT
    }

    public enum EncoderRCModes {
        QUALITY_PRIORITY,
        BITRATE_PRIORITY
    }

    public enum BitrateAdjustMode {
        Auto,
        Manual,
        Disable
    }

    /** Send statistics of a running stream. */
    public static class StreamStatus {
    }

    /**
     * Of these fields only publishUrl is read, by StreamingManagerBase.startStreaming, which
     * reports INVALID_STREAMING_URL when it is null or empty. The quality, size, rate-control and
     * orientation values change nothing in this stub, while the SDK encodes with them.
     */
    private int videoQuality;
    private int audioQuality;
    private int encodingSizeLevel;
    private EncoderRCModes encoderRCMode = EncoderRCModes.QUALITY_PRIORITY;
    private BitrateAdjustMode bitrateAdjustMode = BitrateAdjustMode.Disable;
    private boolean srtEnabled;
    private String publishUrl;
    private int preferredWidth;
    private int preferredHeight;
    private ENCODING_ORIENTATION encodingOrientation = ENCODING_ORIENTATION.PORT;

    public StreamingProfile setVideoQuality(int quality) {
        videoQuality = quality;
        return this;
    }

    public StreamingProfile setAudioQuality(int quality) {
        audioQuality = quality;
        return this;
    }

    public StreamingProfile setEncodingSizeLevel(int level) {
        encodingSizeLevel = level;
        return this;
    }

    public StreamingProfile setEncoderRCMode(EncoderRCModes mode) {
        encoderRCMode = mode;
        return this;
    }

    public StreamingProfile setBitrateAdjustMode(BitrateAdjustMode mode) {
        bitrateAdjustMode = mode;
        return this;
    }

    public StreamingProfile setSrtEnabled(boolean enabled) {
        srtEnabled = enabled;
        return this;
    }

    public StreamingProfile setPublishUrl(String url) {
        publishUrl = url;
        return this;
    }

    public String getPublishUrl() {
        return publishUrl;
    }

    public StreamingProfile setPreferredVideoEncodingSize(int width, int height) {
        preferredWidth = width;
        preferredHeight = height;
        return this;
    }

    public StreamingProfile setEncodingOrientation(ENCODING_ORIENTATION orientation) {
        encodingOrientation = orientation;
        return this;
    }
}
