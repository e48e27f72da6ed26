/*
 * Message type whose default instance is created and registered with GeneratedMessageBase2 when
 * the class loads; dynamicMethod answers the base class's requests by numeric code, and two
 * getters read the list and a numeric field.
 */
package unnamed;

import java.util.List;

public final class InferenceStatsProto extends GeneratedMessageBase2 implements MessageLiteOrBuilder2 {
    private static final InferenceStatsProto DEFAULT_INSTANCE;
    private int bitField0;
    private int numberValue;
    private SubMessage subMessage;
    /**
     * Starts at 2; the default branch of dynamicMethod sets it to 0 when arg0 is null and to 1
     * otherwise, and code 1 returns it.
     */
    private byte memoizedIsInitialized;
    private Animatable3 entries;

    static {
        DEFAULT_INSTANCE = new InferenceStatsProto();
        GeneratedMessageBase2.registerDefaultInstance(InferenceStatsProto.class, DEFAULT_INSTANCE);
    }

    public InferenceStatsProto() {
        this.memoizedIsInitialized = 2;
        this.entries = GeneratedMessageBase2.emptyProtobufList();
    }

    public static InferenceStatsProto getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(int method, Object arg0, Object arg1) {
        // Codes are shifted down by one, so method 3 yields the message info, 4 a new instance, 5
        // a RequestHandlerStub, 6 the default instance and 1 the memoized byte; 2 and any other
        // code fall to default.
        switch (method - 1) {
            case 2:
                return GeneratedMessageBase2.newMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", NonZeroIntPredicate.INSTANCE, "", ""});
            case 3:
                return new InferenceStatsProto();
            case 4:
                return new RequestHandlerStub(null);
            case 5:
                return DEFAULT_INSTANCE;
            case 0:
                return this.memoizedIsInitialized;
            default:
                this.memoizedIsInitialized = arg0 == null ? (byte) 0 : (byte) 1;
                return null;
        }
    }

    public final List getEntries() {
        return this.entries;
    }

    /**
     * When IntValueHelper.normalize returns 0 the method returns 1 instead; any other result, such
     * as 3, passes through unchanged.
     */
    public final int getStatus() {
        int status = IntValueHelper.normalize(this.numberValue);
        return status == 0 ? 1 : status;
    }
}
