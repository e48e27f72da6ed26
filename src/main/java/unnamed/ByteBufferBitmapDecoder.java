/*
 * Decodes a ByteBuffer into a Bitmap on Android P and later. It wraps the buffer as an
 * ImageDecoder source and passes it, with the requested width, height and options, to an
 * ImageSourceBitmapDecoder.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.ImageDecoder;
import android.os.Build;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;

import java.io.IOException;
import java.nio.ByteBuffer;

@RequiresApi(api = Build.VERSION_CODES.P)
public final class ByteBufferBitmapDecoder implements ResourceDecoder<ByteBuffer, Bitmap> {
    public final ImageSourceBitmapDecoder decoder = new ImageSourceBitmapDecoder();

    @Override
    public boolean handles(@NonNull ByteBuffer byteBuffer, @NonNull EncodeOptions styles) throws IOException {
        // Claims every buffer without reading any of it.
        return true;
    }

    @Override
    public Resource<Bitmap> decode(@NonNull ByteBuffer byteBuffer, int width, int height, @NonNull EncodeOptions styles) throws IOException {
        return this.decoder.decode(ImageDecoder.createSource(byteBuffer), width, height, styles);
    }
}
