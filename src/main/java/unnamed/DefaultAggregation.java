/*
 * Builder whose constructor ignores its settings and starts from ProtoMessageLite's default
 * instance.
 */
package unnamed;

public final class DefaultAggregation extends MessageBuilder implements MessageLiteOrBuilder2 {
    public DefaultAggregation(Settings2 settings) {
        super(ProtoMessageLite.getDefaultInstance());
    }
}
