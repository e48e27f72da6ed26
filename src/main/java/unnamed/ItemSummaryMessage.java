/*
 * Message type with one shared default instance, created and registered in the static initializer.
 * dynamicMethod answers the base class's numbered requests by switching on the request code minus
 * one. The private fields hold the message's ids, names, flags, counters and a nested message.
 */
package unnamed;

public final class ItemSummaryMessage extends GeneratedMessageBase2 implements MessageLiteOrBuilder2 {
    private static final ItemSummaryMessage DEFAULT_INSTANCE;
    private int bitField0;
    private NestedMessage detailMessage;
    private boolean active;
    private boolean cached;
    private boolean pending;
    private boolean visible;
    private String itemId = "";
    private String itemName = "";
    private String itemUrl = "";
    private int mode;
    private int priority;
    private int sortOrder;
    private long timestamp;

    @Override
    public final Object dynamicMethod(int method, Object argument, Object extra) {
        // Codes 1 to 6 become cases 0 to 5. They return, in order: byte 1, null, the result of
        // newMessageInfo, a fresh empty message, a new DispatcherBridge, and the default instance.
        // Any other code yields null.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return GeneratedMessageBase2.newMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", "", StateVerifier.INSTANCE, "", "", "", "", KindVerifier.INSTANCE, "", "", "", ""});
            case 3:
                return new ItemSummaryMessage();
            case 4:
                return new DispatcherBridge(null);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

    static {
        // The static block runs once at class load, so getDefaultInstance and case 5 always return
        // this same registered object.
        ItemSummaryMessage itemSummaryMessage = new ItemSummaryMessage();
        DEFAULT_INSTANCE = itemSummaryMessage;
        GeneratedMessageBase2.registerDefaultInstance(ItemSummaryMessage.class, itemSummaryMessage);
    }

    public static ItemSummaryMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
