/*
 * Adapts a resource holding a Bitmap into one that yields BitmapDrawable objects, pairing it with
 * Android Resources so each drawable is built for the right display density. Size, recycling and
 * initialization are all handed to the wrapped bitmap resource, so the wrapper holds no pixels of
 * its own.
 */
package unnamed;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class BitmapDrawableResource implements Resource<BitmapDrawable>, Initializable {
    public final Resource<Bitmap> bitmapResource;
    public final Resources resources;

    public BitmapDrawableResource(@NonNull Resources resources, @NonNull Resource<Bitmap> resource) {
        this.resources = Preconditions4.checkNotNull(resources);
        this.bitmapResource = Preconditions4.checkNotNull(resource);
    }

    /**
     * Returns null instead of a wrapper when the bitmap resource is null, so a failed lookup
     * passes straight through to the caller.
     */
    @Nullable
    public static Resource<BitmapDrawable> obtain(@NonNull Resources resources, @Nullable Resource<Bitmap> resource) {
        if (resource == null) {
            return null;
        }
        return new BitmapDrawableResource(resources, resource);
    }

    @Override
    @NonNull
    public Class<BitmapDrawable> getResourceClass() {
        return BitmapDrawable.class;
    }

    @Override
    @NonNull
    public BitmapDrawable get() {
        // Builds a fresh drawable on every call, each wrapping whatever bitmap the inner resource
        // returns.
        return new BitmapDrawable(this.resources, this.bitmapResource.get());
    }

    @Override
    public int getSize() {
        return this.bitmapResource.getSize();
    }

    @Override
    public void recycle() {
        this.bitmapResource.recycle();
    }

    @Override
    public void initialize() {
        // Initialization is forwarded only when the inner resource supports it; otherwise this
        // does nothing.
        Resource<Bitmap> resource = this.bitmapResource;
        if (resource instanceof Initializable) {
            ((Initializable) resource).initialize();
        }
    }
}
