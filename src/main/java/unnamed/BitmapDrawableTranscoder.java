/*
 * Turns a Bitmap resource into a BitmapDrawable resource by passing it, with the Resources
 * captured at construction, to Pm0.c.
 */
package unnamed;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * An {@link ResourceTranscoder} that converts {@link Bitmap}s into {@link BitmapDrawable}s.
 */
public class BitmapDrawableTranscoder implements ResourceTranscoder<Bitmap, BitmapDrawable> {
    public final Resources resources;

    public BitmapDrawableTranscoder(@NonNull Resources resources) {
        this.resources = Preconditions4.checkNotNull(resources);
    }

    @Nullable
    @Override
    public Resource<BitmapDrawable> transcode(@NonNull Resource<Bitmap> bitmapResource,
                                              @NonNull EncodeOptions options) {
        // The result is whatever Pm0.c returns for these inputs, which the annotation allows to be
        // null.
        return Pm0.c(resources, bitmapResource);
    }
}
