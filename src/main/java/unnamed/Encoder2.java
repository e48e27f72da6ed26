/*
 * Generic callback that writes a value into a context and may throw IOException.
 */
package unnamed;

import androidx.annotation.NonNull;

import java.io.IOException;

public interface Encoder2<TValue, TContext> {
    void encode(@NonNull TValue value, @NonNull TContext context) throws IOException;
}
