/*
 * Wraps one non-null object as a Glide resource that reports a size of 1 and has nothing to
 * release.
 */
package unnamed;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.util.Preconditions;

public class SimpleResource<T> implements Resource<T> {
    public final T data;

    public SimpleResource(@NonNull final T data) {
        this.data = Preconditions.checkNotNull(data);
    }

    @Override
    @NonNull
    public Class<T> getResourceClass() {
        // Reports the object's runtime class, which may be a subclass of T.
        return (Class<T>)this.data.getClass();
    }

    @Override
    @NonNull
    public final T get() {
        return this.data;
    }

    @Override
    public final int getSize() {
        return 1;
    }

    /**
     * Nothing is released, since the wrapper only holds a reference to the object.
     */
    @Override
    public void recycle() {
    }
}
