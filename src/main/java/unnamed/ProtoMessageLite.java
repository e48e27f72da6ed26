/*
 * A protobuf-lite message with two int fields and a single default instance, registered with its
 * base class when the class loads. dynamicMethod serves the base class's requests by number.
 * Depending on that number, it returns a flag byte, the message schema, a new message, a new
 * builder or the shared default.
 */
package unnamed;

public final class ProtoMessageLite extends GeneratedMessageBase2 implements MessageLiteOrBuilder2 {
    private static final ProtoMessageLite defaultInstance;
    private int flags_;
    private int version_;
    private ByteString unknownFields = ByteString.EMPTY;

    static {
        // Registers the instance under this class so the base class can look up the default by
        // class.
        ProtoMessageLite protoMessageLite = new ProtoMessageLite();
        defaultInstance = protoMessageLite;
        GeneratedMessageBase2.registerDefaultInstance(ProtoMessageLite.class, protoMessageLite);
    }

    public static ProtoMessageLite getDefaultInstance() {
        return defaultInstance;
    }

    @Override
    public final Object dynamicMethod(int method, Object arg0, Object arg1) {
        // Subtracting one maps method 1 to case 0. Method 2 (case 1) and numbers outside 1 and 3
        // to 6 fall to default and return null.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] info = {"", "", ""};
                return GeneratedMessageBase2.newMessageInfo(defaultInstance, "", info);
            case 3:
                return new ProtoMessageLite();
            case 4:
                return new ProtoMessageLiteBuilder(null);
            case 5:
                return defaultInstance;
            default:
                return null;
        }
    }
}
