/*
 * Common interface for reading an image's type and orientation through a list of ImageHeaderParser
 * objects, and for decoding a Bitmap. It has three sources: a ParcelFileDescriptor, an InputStream
 * and a ByteBuffer. Each nested class keeps the parser list and an ArrayPool next to its source
 * and passes them to the Glide helpers for type and orientation. The ByteBuffer reader passes its
 * buffer through ByteBufferUtils.rewind before every read, so type, orientation and decoding each
 * get the buffer from that call.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.ParcelFileDescriptor;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import com.bumptech.glide.load.ImageHeaderParser;
import com.bumptech.glide.load.data.ParcelFileDescriptorRewinder;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;

public interface ImageTypeReader {

    /**
     * Restricts this reader to API level 21 and above.
     */
    @RequiresApi(21)
    public static final class ParcelFileDescriptorReader implements ImageTypeReader {
        public final ArrayPool arrayPool;
        public final List<ImageHeaderParser> parsers;
        public final ParcelFileDescriptorRewinder rewinder;

        public ParcelFileDescriptorReader(ParcelFileDescriptor parcelFileDescriptor, List<ImageHeaderParser> list, ArrayPool byteArrayPool) {
            // The pool and parser list go through Preconditions4.checkNotNull here, as in
            // StreamReader.
            this.arrayPool = Preconditions4.checkNotNull(byteArrayPool);
            this.parsers = Preconditions4.checkNotNull(list);
            this.rewinder = new ParcelFileDescriptorRewinder(parcelFileDescriptor);
        }

        @Override
        @Nullable
        public Bitmap decodeBitmap(BitmapFactory.Options options) throws IOException {
            return BitmapFactory.decodeFileDescriptor(this.rewinder.a().getFileDescriptor(), null, options);
        }

        @Override
        public int getOrientation() throws IOException {
            return com.bumptech.glide.load.a.a(this.parsers, this.rewinder, this.arrayPool);
        }

        @Override
        public ImageHeaderParser.ImageType getImageType() throws IOException {
            return com.bumptech.glide.load.a.e(this.parsers, this.rewinder, this.arrayPool);
        }

        @Override
        public void reset() {
        }
    }

    public static final class StreamReader implements ImageTypeReader {
        public final ArrayPool arrayPool;
        public final List<ImageHeaderParser> parsers;
        public final com.bumptech.glide.load.data.c wrapper;

        public StreamReader(InputStream stream, List<ImageHeaderParser> list, ArrayPool byteArrayPool) {
            this.arrayPool = Preconditions4.checkNotNull(byteArrayPool);
            this.parsers = Preconditions4.checkNotNull(list);
            // The wrapper is built with the same pool that is stored for the parser helpers.
            this.wrapper = new com.bumptech.glide.load.data.c(stream, byteArrayPool);
        }

        @Override
        @Nullable
        public Bitmap decodeBitmap(BitmapFactory.Options options) throws IOException {
            return BitmapFactory.decodeStream(this.wrapper.a(), null, options);
        }

        @Override
        public void reset() {
            this.wrapper.c();
        }

        @Override
        public int getOrientation() throws IOException {
            return com.bumptech.glide.load.a.b(this.parsers, this.wrapper.a(), this.arrayPool);
        }

        @Override
        public ImageHeaderParser.ImageType getImageType() throws IOException {
            return com.bumptech.glide.load.a.f(this.parsers, this.wrapper.a(), this.arrayPool);
        }
    }

    public static final class ByteBufferReader implements ImageTypeReader {
        public final ByteBuffer byteBuffer;
        public final ArrayPool arrayPool;
        public final List<ImageHeaderParser> parsers;

        public ByteBufferReader(ByteBuffer byteBuffer, List<ImageHeaderParser> list, ArrayPool byteArrayPool) {
            // Stored as given, without the null checks the other two readers apply.
            this.byteBuffer = byteBuffer;
            this.parsers = list;
            this.arrayPool = byteArrayPool;
        }

        @Override
        @Nullable
        public Bitmap decodeBitmap(BitmapFactory.Options options) {
            return BitmapFactory.decodeStream(asInputStream(), null, options);
        }

        @Override
        public int getOrientation() throws IOException {
            return com.bumptech.glide.load.a.c(this.parsers, ByteBufferUtils.rewind(this.byteBuffer), this.arrayPool);
        }

        @Override
        public ImageHeaderParser.ImageType getImageType() throws IOException {
            // Type detection passes no ArrayPool here, while orientation above does.
            return com.bumptech.glide.load.a.g(this.parsers, ByteBufferUtils.rewind(this.byteBuffer));
        }

        @Override
        public void reset() {
        }

        /**
         * Each call passes the buffer through ByteBufferUtils.rewind again and wraps the result
         * with ByteBufferUtils.toStream for decodeBitmap.
         */
        public final InputStream asInputStream() {
            return ByteBufferUtils.toStream(ByteBufferUtils.rewind(this.byteBuffer));
        }
    }

    @Nullable
    Bitmap decodeBitmap(BitmapFactory.Options options) throws IOException;

    ImageHeaderParser.ImageType getImageType() throws IOException;

    int getOrientation() throws IOException;

    /**
     * Of the three readers, only StreamReader gives reset a body; the other two leave it empty.
     */
    void reset();
}
