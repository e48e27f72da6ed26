/*
 * Self-typed builder base paired with a message type; declares no members.
 */
package unnamed;

public abstract class AbstractMessageBuilder2<MessageType extends AbstractMessageBase<MessageType, BuilderType>, BuilderType extends AbstractMessageBuilder2<MessageType, BuilderType>>
        implements MessageLiteOrBuilder {
}
