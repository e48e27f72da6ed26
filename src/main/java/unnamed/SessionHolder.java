/*
 * Starts a message builder from the message type's default instance.
 */
package unnamed;

public final class SessionHolder extends MessageBuilder implements MessageLiteOrBuilder2 {
    public SessionHolder(Environment3 environment3) {
        super(ProtoMessage3.getDefaultInstance());
    }
}
