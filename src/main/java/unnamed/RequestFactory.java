package unnamed;

import androidx.annotation.NonNull;

/**
 * Interface for request factories.
 *
 * @param <T> the type of resource to encode.
 */
public interface RequestFactory<T> extends DataEncoder<ResourceHolder<T>> {

    /**
     * Returns the encode mode for the given options.
     */
    @NonNull
    EncodeMode create(@NonNull EncodeOptions requests);
}
