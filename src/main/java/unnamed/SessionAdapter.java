/*
 * Message builder that starts from SessionMessage's default instance.
 */
package unnamed;

public final class SessionAdapter extends MessageBuilder implements MessageLiteOrBuilder {
    public SessionAdapter(Settings2 settings2) {
        super(SessionMessage.getDefaultInstance());
    }
}
