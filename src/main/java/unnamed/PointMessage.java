/*
 * Protobuf-lite style message holding two doubles, x and y, with a shared default instance
 * registered when the class loads. dynamicMethod dispatches on an operation number and returns the
 * memoized initialization flag, the message info, a new instance, a builder or the default
 * instance.
 */
package unnamed;

public final class PointMessage extends GeneratedMessageBase2 implements MessageLiteOrBuilder2 {
    private static final PointMessage DEFAULT_INSTANCE;
    private int bitField0;
    private double x;
    private double y;
    /**
     * Starts at 2. The default branch of dynamicMethod overwrites it with 1 when given a non-null
     * argument, and with 0 otherwise.
     */
    private byte memoizedIsInitialized = 2;

    static {
        GeneratedMessageBase2.registerDefaultInstance(PointMessage.class, (PointMessage)(DEFAULT_INSTANCE = new PointMessage()));
    }

    public static PointMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static PointMessage getDefaultInstanceCopy() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(int i, Object argument, Object secondArgument) {
        // Operations are shifted down by one. An i of 2, or any value outside the listed cases,
        // reaches the default branch.
        switch(i - 1) {
            case 0: {
                return this.memoizedIsInitialized;
            }
            case 2: {
                return GeneratedMessageBase2.newMessageInfo(PointMessage.DEFAULT_INSTANCE, "", new Object[]{"", "", ""});
            }
            case 3: {
                return new PointMessage();
            }
            case 4: {
                return new MessageBuilder(null);
            }
            case 5: {
                return PointMessage.DEFAULT_INSTANCE;
            }
            default: {
                byte initialized = argument == null ? (byte) 0 : (byte) 1;
                this.memoizedIsInitialized = initialized;
                return null;
            }
        }
    }

    public final double getX() {
        return this.x;
    }

    public final double getY() {
        return this.y;
    }
}
