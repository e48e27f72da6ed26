/*
 * Mutable record whose stream type is fixed and checked non-null at construction; the other fields
 * change freely.
 */
package unnamed;

import java.util.Objects;

public final class StreamState {
    public long timestamp;
    public final StreamType type;
    public int count;
    public Object value;
    public int state;

    public StreamState(StreamType type) {
        Objects.requireNonNull(type);
        this.type = (type);
    }
}
