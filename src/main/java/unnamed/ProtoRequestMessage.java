/*
 * Builder whose starting message is RequestPayloadMessage's shared default instance, which the
 * constructor passes to the superclass.
 */
package unnamed;

public final class ProtoRequestMessage extends GeneratedMessageBuilder implements MessageAccessor {
    public ProtoRequestMessage(BuilderMarker marker) {
        super(RequestPayloadMessage.getDefaultInstance());
    }
}
