package unnamed;

public final class ServiceLocator {

    public static final MapEntryWriter service = new ExtensionSchemaLite();

    // Forces ProtoSyntax to be initialized along with this class.
    static {
        ProtoSyntax protoSyntax = ProtoSyntax.DEFAULT;
    }

    /**
     * Always returns the single instance created when the class loads.
     */
    public static MapEntryWriter getService() {
        return service;
    }
}
