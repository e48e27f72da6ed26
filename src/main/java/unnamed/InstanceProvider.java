package unnamed;

public final class InstanceProvider {
    public static final Registry instance;

    static {
        // Reading this field initializes its class before the instance is created.
        ProtoSyntax syntax = ProtoSyntax.INSTANCE;
        // Created once during class initialization. Every getInstance call returns this same
        // object.
        instance = new Registry();
    }

    public static Registry getInstance() {
        return instance;
    }
}
