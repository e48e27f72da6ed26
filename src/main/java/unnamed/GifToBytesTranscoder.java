/*
 * Transcodes a GIF drawable resource into a byte-array resource built from the drawable's buffer.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.nio.ByteBuffer;

/**
 * ResourceTranscoder responsible for converting {@link GifDrawable} to {@code byte[]}.
 */
public class GifToBytesTranscoder implements ResourceTranscoder<GifDrawable, byte[]> {

    @Nullable
    @Override
    public Resource<byte[]> transcode(@NonNull Resource<GifDrawable> toTranscode, @NonNull EncodeOptions options) {
        GifDrawable gif = toTranscode.get();

        // The buffer is turned into a byte array and wrapped in a new BytesResource; the input
        // resource is not recycled here.
        ByteBuffer byteBuffer = gif.getBuffer();
        byte[] data = ByteBufferUtils.toBytes(byteBuffer);

        return new BytesResource(data);
    }
}
