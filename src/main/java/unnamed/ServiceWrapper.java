/*
 * Builder for ServiceStarter messages, started from ServiceStarter's default instance.
 */
package unnamed;

public final class ServiceWrapper extends MessageBuilder implements MessageLiteOrBuilder2 {
    public ServiceWrapper(ConstructorMarker marker) {
        super(ServiceStarter.getDefaultInstance());
    }
}
