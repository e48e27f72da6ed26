/*
 * Supplies MessageInfo2 for GeneratedMessageBase2 subclasses by calling the invokeMethod hook on
 * each type's default instance, through one shared INSTANCE.
 */
package unnamed;

public final class MessageInfoProvider implements MessageFactory {
  public static final MessageInfoProvider INSTANCE = new MessageInfoProvider();

  /** Returns the shared instance of the {@link MessageInfoProvider}. */
  public static MessageInfoProvider getInstance() {
    return INSTANCE;
  }

  @Override
  public boolean isSupported(Class messageType) {
    return GeneratedMessageBase2.class.isAssignableFrom(messageType);
  }

  @Override
  public MessageInfo2 getMessageInfo(Class messageType) {
    // Repeating the isSupported test lets an unsupported class fail with IllegalArgumentException
    // before the default instance is fetched.
    if (!GeneratedMessageBase2.class.isAssignableFrom(messageType)) {
      throw new IllegalArgumentException("Unsupported message type: " + messageType.getName());
    }

    try {
      // Operation 3 of the default instance yields its message info.
      return (MessageInfo2)
          GeneratedMessageBase2.getDefaultInstance(messageType.asSubclass(GeneratedMessageBase2.class))
              .invokeMethod(3, null, null);
    } catch (Exception e) {
      // Any exception from the lookup, the invocation or the MessageInfo2 cast is rethrown
      // unchecked, with the class name and the original cause.
      throw new RuntimeException("Unable to get message info for " + messageType.getName(), e);
    }
  }
}
