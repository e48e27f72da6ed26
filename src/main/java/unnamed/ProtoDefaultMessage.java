/*
 * A small generated-style message whose single default instance is created and registered with the
 * base class in the static initializer. dispatch answers the base class's numbered requests with
 * message info, new instances, a builder or that default instance.
 */
package unnamed;

public final class ProtoDefaultMessage extends GeneratedMessageBase2 implements MessageLiteOrBuilder2 {
    private static final ProtoDefaultMessage DEFAULT_INSTANCE;
    private int bitField0;
    private int intValue;
    private int enumValue;
    private String stringValue = "";

    static {
        ProtoDefaultMessage defaultInstance = new ProtoDefaultMessage();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageBase2.registerDefaultInstance(ProtoDefaultMessage.class, defaultInstance);
    }

    public static ProtoDefaultMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dispatch(int methodName, Object p2, Object p3) {
        // Requests are numbered from 1, so the shift maps request 1 to case 0. For example,
        // request 4 returns a new empty message and request 6 the shared default.
        switch (methodName - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                Object[] objects = {"", "", "", EnumVerifier.INSTANCE, ""};
                return GeneratedMessageBase2.newMessageInfo(DEFAULT_INSTANCE, "", objects);
            case 3:
                return new ProtoDefaultMessage();
            case 4:
                return new ProtoDefaultMessageBuilder(null);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
