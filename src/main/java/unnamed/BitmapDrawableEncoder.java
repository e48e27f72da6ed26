/*
 * Lets a bitmap encoder write drawable resources. encode pulls the Bitmap out of the drawable,
 * wraps it in a new BitmapResource with the stored pool, and passes it with the same file and
 * options to the bitmap encoder, returning that encoder's result. create asks the same encoder for
 * the strategy, so both decisions come from one delegate.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

import androidx.annotation.NonNull;

import java.io.File;

/**
 * An {@link RequestFactory} that writes {@link BitmapDrawable}s to a file
 * using the given {@link RequestFactory} of {@link Bitmap}.
 */
public class BitmapDrawableEncoder implements RequestFactory<BitmapDrawable> {
  public final BitmapPool bitmapPool;
  public final RequestFactory<Bitmap> bitmapEncoder;

  public BitmapDrawableEncoder(BitmapPool bitmapPool, RequestFactory<Bitmap> bitmapEncoder) {
    this.bitmapPool = bitmapPool;
    this.bitmapEncoder = bitmapEncoder;
  }

  @NonNull
  @Override
  public EncodeStrategy create(@NonNull EncodeOptions encodeOptions) {
    return bitmapEncoder.create(encodeOptions);
  }

  @Override
  public boolean encode(@NonNull Resource<BitmapDrawable> resource, @NonNull File file,
                        @NonNull EncodeOptions encodeOptions) {
    return bitmapEncoder.encode(
        new BitmapResource(resource.get().getBitmap(), bitmapPool), file, encodeOptions);
    }
}
