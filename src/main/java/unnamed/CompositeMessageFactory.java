/*
 * Combines several message factories and answers with the first one, in array order, that reports
 * support for a given class.
 */
package unnamed;

public final class CompositeMessageFactory implements MessageFactory {
    public final MessageFactory[] factories;

    public CompositeMessageFactory(MessageFactory... factories) {
        this.factories = factories;
    }

    @Override
    public final MessageInfo2 messageInfoFor(Class cls) {
        // Only the first two factories are consulted.
        for (int i = 0; i < 2; i++) {
            // Support is checked before delegating, so a factory is not asked for a type it
            // rejects here, and the first match wins even if a later one also supports it.
            MessageFactory messageFactory = factories[i];
            if (messageFactory.isSupported(cls)) {
                return messageFactory.messageInfoFor(cls);
            }
        }
        // Thrown when none of the consulted factories supports the class.
        throw new UnsupportedOperationException("No factory is available for message type: ".concat(cls.getName()));
    }

    @Override
    public final boolean isSupported(Class cls) {
        for (int i = 0; i < 2; i++) {
            if (factories[i].isSupported(cls)) {
                return true;
            }
        }
        return false;
    }
}
