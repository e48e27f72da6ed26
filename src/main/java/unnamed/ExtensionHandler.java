/*
 * Abstract contract for a message's extension fields, with T bound to its own ExtensionDescriptor
 * type. Subclasses read numbers from map entries, find extension sets through two finders, test
 * presence, parse by number, write entries to a CodedWriter and clear them.
 */
package unnamed;

import java.io.IOException;
import java.util.Map;

public abstract class ExtensionHandler<T extends ExtensionDescriptor<T>> {
    public abstract int getExtensionNumber(Map.Entry<?, ?> entry);

    public abstract uc2<T> findExtension(Object obj);

    public abstract uc2<T> findMutableExtension(Object obj);

    public abstract boolean hasExtensions(SerializableMessageType serializableMessageType);

    public abstract Object parseExtension(Mb2 registry, SerializableMessageType serializableMessageType, int number);

    public abstract void serializeExtension(CodedWriter writer, Map.Entry<?, ?> entry) throws IOException;

    public abstract void clearExtensions(Object obj);
}
