package unnamed;

/**
 * Looks up schema instances by message type.
 *
 */
public interface SchemaFactory {

  /**
   * Returns the schema for the given {@code messageType}.
   *
   * @param messageType used for schema instance lookup
   * @return message schema
   */
  MessageSchema2 provide(Class<?> messageType);
}
