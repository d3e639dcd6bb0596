/*
 * Lets Glide re-read a ByteBuffer from its start: the factory wraps each buffer in a rewinder, and
 * rewindAndGet resets the position before handing back the same buffer.
 */
package image.buffer;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.data.DataRewinder;

import java.nio.Buffer;
import java.nio.ByteBuffer;

/**
 * A simple rewinder for {@link ByteBuffer}s.
 */
public class ByteBufferRewinder implements DataRewinder<ByteBuffer> {
    public final ByteBuffer buffer;

    public ByteBufferRewinder(ByteBuffer buffer) {
        this.buffer = buffer;
    }

    /**
     * Only the position goes back to 0; the limit and contents stay, and the cast to Buffer avoids
     * ByteBuffer's covariant position override.
     */
    @NonNull
    @Override
    public ByteBuffer rewindAndGet() {
        ((Buffer) buffer).position(0);
        return buffer;
    }

    @Override
    public void cleanup() {
        // Do nothing.
    }

    /**
     * Factory for producing {@link ByteBufferRewinder}s from {@link ByteBuffer}s.
     */
    public static class Factory implements DataRewinder.Factory<ByteBuffer> {
        @NonNull
        @Override
        public DataRewinder<ByteBuffer> build(ByteBuffer data) {
            return new ByteBufferRewinder(data);
        }

        @NonNull
        @Override
        public Class<ByteBuffer> getDataClass() {
            return ByteBuffer.class;
        }
    }
}
