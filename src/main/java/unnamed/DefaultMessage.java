package unnamed;

public  final class DefaultMessage
    extends GeneratedMessageBase
    implements
    MessageLiteOrBuilder2 {
  private static final DefaultMessage DEFAULT_INSTANCE = new DefaultMessage();

  private byte memoizedIsInitialized = 2;

  static {
    GeneratedMessageBase2.registerDefaultInstance(
        DefaultMessage.class, DEFAULT_INSTANCE);
  }

  public static DefaultMessage getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static  DefaultMessage  getRootDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  @Override
  public final Object dynamicMethod(
      int method,
      Object arg0, Object arg1) {
    switch (method - 1) {
      case 0: {
        return memoizedIsInitialized;
      }
      case 2: {
        String info =
            "\u0003\u0000";
        return GeneratedMessageBase2.newMessageInfo(
            DEFAULT_INSTANCE, info, null);
      }
      case 3: {
        return new DefaultMessage();
      }
      case 4: {
        return new DefaultInstanceBuilder(null);
      }
      case 5: {
        return DEFAULT_INSTANCE;
      }
      default: {
        memoizedIsInitialized = (byte) (arg0 == null ? 0 : 1);
        return null;
      }
    }
  }
}
