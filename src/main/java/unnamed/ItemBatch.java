/*
 * Abstract value pairing items with an optional payload. newBuilder returns an ItemListFactory2
 * builder whose setters return the builder for chaining before build.
 */
package unnamed;

import androidx.annotation.Nullable;

public abstract class ItemBatch {
    public abstract Iterable<Item2> getItems();

    @Nullable
    public abstract byte[] getPayload();

    public static Builder newBuilder() {
        return new ItemListFactory2.ItemListFactoryBuilder();
    }

    public static abstract class Builder {
        public abstract ItemBatch build();

        public abstract Builder setItems(Iterable<Item2> items);

        public abstract Builder setPayload(@Nullable byte[] payload);
    }
}
