package unnamed;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * A table of known extensions, searchable by containing type and field number.
 */
public class ExtensionRegistryLite {

    /**
     * Construct a new, empty instance.
     */
    public ExtensionRegistryLite() {
        // Mutable map. Lookups match keys by containing-type identity, not by equals.
        extensionsByNumber = new HashMap<ObjectIntPair, GeneratedExtensions.Extension<?, ?>>();
    }

    /**
     * Construct a new, immutable empty instance.
     */
    public ExtensionRegistryLite(boolean empty) {
        // The flag is ignored. The map is Collections.emptyMap, so any put throws
        // UnsupportedOperationException.
        extensionsByNumber = Collections.emptyMap();
    }

    /**
     * Returns the shared instance, loading it on first use.
     */
    public static ExtensionRegistryLite getDefaultInstance() {
        // Double-checked locking. The volatile field makes the loaded instance visible fully
        // built, and the lock lets only one thread load at a time. Once a non-null result is
        // stored, no further loads occur.
        ExtensionRegistryLite result = defaultInstance;
        if (result != null) {
            return result;
        }

        synchronized (ExtensionRegistryLite.class) {
            result = defaultInstance;
            if (result == null) {
                result = defaultInstance =
                        ExtensionRegistryLoader.load(ExtensionRegistryLite.class);
            }
        }

        return result;
    }

    /**
     * Find an extension by containing type and field number. Returns null if no such extension is known.
     */
    @SuppressWarnings("unchecked")
    public final <ContainingType extends SerializableMessageType> GeneratedExtensions.Extension<ContainingType, ?>
    findLiteExtensionByNumber(ContainingType containingType, int fieldNumber) {
        GeneratedExtensions.Extension<ContainingType, ?> extension =
                (GeneratedExtensions.Extension<ContainingType, ?>) extensionsByNumber.get(
                        new ObjectIntPair(containingType, fieldNumber));
        return extension;
    }

    /**
     * A (containing type instance, field number) pair that identifies an extension.
     */
    public static final class ObjectIntPair {
        public ObjectIntPair(Object object, int number) {
            this.object = object;
            this.number = number;
        }

        public final Object object;
        public final int number;

        @Override
        public final int hashCode() {
            // Uses the identity hash to match the == test in equals. For example, identity hash 3
            // and number 5 give 3 * 65535 + 5 = 196610, and int overflow simply wraps.
            return System.identityHashCode(object) * ((1 << 16) - 1) + number;
        }

        @Override
        public final boolean equals(Object obj) {
            if (!(obj instanceof ObjectIntPair)) {
                return false;
            }
            ObjectIntPair other = (ObjectIntPair) obj;
            // Pairs are equal only for the same object instance and number, so a distinct but
            // equal object finds nothing.
            return object == other.object && number == other.number;
        }
    }

    /**
     * Map from (containingTypeDefaultInstance, extensionFieldNumber) to extension.
     */
    public final Map<ObjectIntPair, GeneratedExtensions.Extension<?, ?>> extensionsByNumber;

    public static volatile ExtensionRegistryLite defaultInstance;

    public static final ExtensionRegistryLite emptyRegistry = new ExtensionRegistryLite(true);
}
