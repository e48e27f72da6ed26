package unnamed;

/**
 * Looks up schema instances by message type.
 *
 */
public interface InstanceProvider2 {

  /**
   * Returns the schema for the given {@code messageType}.
   *
   * @param messageType used for schema instance lookup
   * @return message schema
   */
  MessageSchema2 provide(Class<?> messageType);
}
