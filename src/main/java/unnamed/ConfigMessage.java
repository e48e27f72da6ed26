package unnamed;

public final class ConfigMessage extends
        GeneratedMessageBase2 implements MessageLiteOrBuilder2 {
    private static final ConfigMessage DEFAULT_INSTANCE;
    private int bitField0;
    private ConfigExtensions extensions;
    private jU1 unknownFields;
    private int defaultEnum;
    private float loadFactor;
    private boolean flagEnabled;

    public ConfigMessage() {
        this.unknownFields = jU1.b;
        this.defaultEnum = 1;
        this.loadFactor = 0.75f;
        this.flagEnabled = true;
    }

    @Override
    public final Object dynamicMethod(int method, Object arg1, Object arg2) {
        switch (method - 1) {
    case 0:
        return (byte) '\u0001';
    case 1:
        return null;
    case 2: {
        final Object[] array = {"", "", "", "", "", ""};
        String str = "";
        return createMessageInfo(ConfigMessage.DEFAULT_INSTANCE, str, array);
    }
            case 3:
            return new ConfigMessage();
        case 4:
            return new ConfigMessageBuilder(null);
        case 5:
            return ConfigMessage.DEFAULT_INSTANCE;
        default:
            return null;
    }
}

    static {
        final ConfigMessage instance = DEFAULT_INSTANCE = new ConfigMessage();
        GeneratedMessageBase2.registerDefault(ConfigMessage.class, instance);
    }

    public static ConfigMessage getDefaultInstance() {
        return ConfigMessage.DEFAULT_INSTANCE;
    }
}
