/*
 * Message type with a single shared default instance, which is registered with
 * GeneratedMessageBase2 when the class loads. dynamicMethod returns objects by method number.
 */
package unnamed;

public final class ProtoMessage extends GeneratedMessageBase2 implements MessageLiteOrBuilder2 {

    private int bitField0;
    private long firstValue;
    private long secondValue;
    private long thirdValue;

    private static final ProtoMessage DEFAULT_INSTANCE;

    static {
        ProtoMessage defaultInstance = new ProtoMessage();
        DEFAULT_INSTANCE = defaultInstance;
        // The default instance is registered once, in the static initializer, before any call can
        // read DEFAULT_INSTANCE.
        GeneratedMessageBase2.registerDefaultInstance(ProtoMessage.class, defaultInstance);
    }

    private String label = "";

    public static ProtoMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(final int methodToInvoke, final Object arg0, final Object arg1) {
        // After subtracting 1, the numbers map as follows: 1 gives byte 1, 3 the message info, 4 a
        // new instance, 5 a new builder and 6 the default instance; 2 and any other value give
        // null.
        switch (methodToInvoke - 1) {
            case 0: {
                return (byte) 1;
            }
            case 2: {
                final Object[] messageInfoHolder = {"", "", "", "", ""};
                return GeneratedMessageBase2.newMessageInfo(DEFAULT_INSTANCE, "", messageInfoHolder);
            }
            case 3: {
                return new ProtoMessage();
            }
            case 4: {
                return new ProtoMessageBuilder(null);
            }
            case 5: {
                return DEFAULT_INSTANCE;
            }
            default:
        }
        return null;
    }
}
