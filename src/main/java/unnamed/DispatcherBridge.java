/*
 * Message builder seeded with the default ItemSummaryMessage instance through the MessageBuilder
 * constructor.
 */
package unnamed;

public final class DispatcherBridge extends MessageBuilder implements MessageLiteOrBuilder2 {

    public DispatcherBridge(ConstructorAccess access) {
        super(ItemSummaryMessage.getDefaultInstance());
    }
}
