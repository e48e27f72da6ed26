/*
 * Builder seeded with the default ConfigMessage instance, which is handed to the MessageBuilder
 * superclass.
 */
package unnamed;

public final class ConfigMessageBuilder extends MessageBuilder implements MessageLiteOrBuilder2 {
    public ConfigMessageBuilder(RouteConfig routeConfig) {
        super(ConfigMessage.getDefaultInstance());
    }

}
