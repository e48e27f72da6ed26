/*
 * Message type holding a string, a repeated entry list and a bit-field word, with one shared
 * default instance registered with GeneratedMessageBase at class load. dynamicMethod returns that
 * instance, fresh instances, a builder or message info, chosen by opcode.
 */
package unnamed;

public final class NamedEntriesMessage extends GeneratedMessageBase implements MessageAccessor {

    private static final NamedEntriesMessage DEFAULT_INSTANCE = new NamedEntriesMessage();
    private int bitField0;
    private String stringValue_ = "";
    private ProtoList items_ = GeneratedMessageBase.emptyProtoList();

    static {
        GeneratedMessageBase.registerDefaultInstance(NamedEntriesMessage.class, DEFAULT_INSTANCE);
    }

    public static NamedEntriesMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Dispatches on method minus one: 0 gives byte 1, 2 message info listing EntryMessage, 3 a new
     * message, 4 a builder, 5 the default instance, anything else null; e.g. method 5 yields a
     * builder.
     */
    @Override // unnamed.GeneratedMessageBase
    public final Object dynamicMethod(int method, Object arg1, Object arg2) {
        int opIndex = method - 1;
        if (opIndex != 0) {
            if (opIndex != 2) {
                if (opIndex != 3) {
                    if (opIndex != 4) {
                        if (opIndex != 5) {
                            return null;
                        }
                        return DEFAULT_INSTANCE;
                    }
                    return new NamedEntriesMessageBuilder(null);
                }
                return new NamedEntriesMessage();
            }
            Object[] info = {"", "", "", EntryMessage.class};
            return GeneratedMessageBase.newMessageInfo(DEFAULT_INSTANCE, "", info);
        }
        return (byte) 1;
    }
}
