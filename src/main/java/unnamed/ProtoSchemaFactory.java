/*
 * Produces message schemas for protobuf classes. The constructor joins MessageInfoFactory's
 * instance and a fallback factory into one composite factory. provide asks that composite for a
 * class's message info, then builds either a message-set schema from the default instance or a
 * full schema from the info and shared helpers.
 */
package unnamed;

import java.nio.charset.Charset;

public final class ProtoSchemaFactory implements SchemaFactory {
    public final MessageFactory factory;

    public ProtoSchemaFactory() {
        MessageInfoFactory infoFactory = MessageInfoFactory.getInstance();
        SchemaMode mode = SchemaMode.STANDARD;
        // fallbackFactory is declared below, but as a static field it is set when the class loads,
        // before any constructor runs.
        MessageFactory[] factories = {infoFactory, fallbackFactory};
        CompositeMessageFactory composite = new CompositeMessageFactory(factories);
        Charset charset = ProtoCharsets.DEFAULT;
        this.factory = composite;
    }

    @Override
    public final MessageSchema2 provide(Class clazz) {
        SchemaHelper helper = SchemaUtils.HELPER;
        if (!GeneratedMessageBase2.class.isAssignableFrom(clazz)) {
            SchemaMode mode = SchemaMode.STANDARD;
        }
        MessageInfo2 messageInfo = factory.messageInfoFor(clazz);
        // Message-set wire format takes the shorter path, which builds the schema from the default
        // instance alone.
        if (messageInfo.isMessageSetWireFormat()) {
            SchemaMode mode = SchemaMode.STANDARD;
            return NewInstanceSchema.create(SchemaUtils.unknownFieldSchema(), ServiceLocator.getService(), messageInfo.getDefaultInstance());
        } else {
            SchemaMode mode = SchemaMode.STANDARD;
            // The third-from-last argument is the service locator's result, except when getSyntax
            // returns 2, where null is passed.
            return MessageSchemaBuilder.newSchema(clazz, messageInfo, InstanceSchemas.get(), ListFieldSchemas.get(), SchemaUtils.unknownFieldSchema(),
                messageInfo.getSyntax() - 1 != 1 ? ServiceLocator.getService() : null, InstanceProvider.getInstance());
        }
    }

    public static final MessageFactory fallbackFactory = new FallbackMessageFactory();
}
