/*
 * Defines a generated message type whose single default instance is created in a static block.
 * That block registers the instance both as the type's default and as a message extension of
 * DefaultMessage's root default instance. dynamicMethod answers the base class's numbered
 * requests.
 */
package unnamed;

public final class TelemetryEvent extends GeneratedMessageBase2
        implements MessageLiteOrBuilder2 {
    private static final TelemetryEvent DEFAULT_INSTANCE;
    private long timestampMicros;
    private long durationMicros;
    private int flags;
    private DefaultMessage clientInfo;
    /**
     * Starts at 2, and the default branch of dynamicMethod replaces it with 0 or 1.
     */
    private byte memoizedIsInitialized = 2;

    static {
        DEFAULT_INSTANCE = new TelemetryEvent();
        GeneratedMessageBase2.registerDefaultInstance(TelemetryEvent.class, DEFAULT_INSTANCE);
        GeneratedMessageBase2.registerExtension(DefaultMessage.getRootDefaultInstance(), DEFAULT_INSTANCE, DEFAULT_INSTANCE, null, 13258261, FieldType.MESSAGE, TelemetryEvent.class);
    }

    @Override
    public final Object dynamicMethod(int method, Object arg0, Object arg1) {
        // Any code not handled below stores the memoized initialization state.
        switch (method - 1) {
            // Request 1 reads the stored state. Requests 3, 4, 5 and 6 return message info, a new
            // message, a builder and the default instance.
            case 0:
                return this.memoizedIsInitialized;
            case 2:
                Object[] info = new Object[]{"", "", "", ""};
                return GeneratedMessageBase2.newMessageInfo(DEFAULT_INSTANCE, "", info);
            case 3:
                return new TelemetryEvent();
            case 4:
                return new TelemetryEventBuilder(null);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                // A null arg0 records 0, and any other value records 1.
                this.memoizedIsInitialized = (byte) (arg0 == null ? 0 : 1);
                return null;
        }
    }

    public static TelemetryEvent getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

}
