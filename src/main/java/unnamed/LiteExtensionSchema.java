/*
 * Adapts extension handling to messages of type GeneratedExtensions.ExtendableMessage. It detects
 * such messages and returns their extension FieldSet, either for reading or for changing. It can
 * also freeze that set, and it resolves a parsed field number to an extension through an
 * ExtensionRegistryLite.
 */
package unnamed;

import java.io.IOException;
import java.util.Map;

/** Implementation of {@link ExtensionSchema} for {@link GeneratedExtensions.ExtendableMessage}. */
public final class LiteExtensionSchema extends ExtensionSchema<GeneratedExtensions.ExtensionDescriptor> {
  @Override
  public final boolean hasExtensions(SerializableMessageType prototype) {
    // The check is by type alone; a prototype of any other class counts as having no extensions.
    return prototype instanceof GeneratedExtensions.ExtendableMessage;
  }

  @Override
  public final FieldSet<GeneratedExtensions.ExtensionDescriptor> findExtension(Object message) {
    // Returns the message's extensions field as is, whereas findMutableExtension asks the message
    // through getMutableExtensions; both cast, so a non-extendable message throws
    // ClassCastException.
    return ((GeneratedExtensions.ExtendableMessage) message).extensions;
  }

  @Override
  public final FieldSet<GeneratedExtensions.ExtensionDescriptor> findMutableExtension(Object message) {
    return ((GeneratedExtensions.ExtendableMessage) message).getMutableExtensions();
  }

  @Override
  public final void makeExtensionsImmutable(Object message) {
    // Freezes the same set findExtension reads directly, not one obtained through
    // getMutableExtensions.
    FieldSet<GeneratedExtensions.ExtensionDescriptor> extensions = findExtension(message);
    extensions.makeImmutable();
  }

  @Override
  public final int getExtensionNumber(Map.Entry<?, ?> extension) {
    GeneratedExtensions.ExtensionDescriptor descriptor =
        (GeneratedExtensions.ExtensionDescriptor) extension.getKey();
    throw new NoSuchMethodError();
  }

  @Override
  public final void serializeExtension(CodedWriter writer, Map.Entry<?, ?> extension) throws IOException {
    GeneratedExtensions.ExtensionDescriptor descriptor =
        (GeneratedExtensions.ExtensionDescriptor) extension.getKey();
    throw new NoSuchMethodError();
  }

  @Override
  public final Object parseExtension(
      ExtensionRegistryLite extensionRegistry,
      SerializableMessageType defaultInstance,
      int number) {
    // The lookup is keyed by the default instance and the field number; the result is whatever the
    // registry holds for that pair.
    return extensionRegistry.findLiteExtensionByNumber(defaultInstance, number);
  }
}
