/*
 * Builder subclass whose constructor passes InferenceStatsProto's default instance to the
 * MessageBuilder constructor.
 */
package unnamed;

public final class RequestHandlerStub extends MessageBuilder implements MessageLiteOrBuilder2 {
    public RequestHandlerStub(RouteConfig routeConfig) {
        super(InferenceStatsProto.getDefaultInstance());
    }
}
