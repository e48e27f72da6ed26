/*
 * Protobuf-lite message class whose single default instance is created and registered in the
 * static initializer. dynamicMethod serves the base class's requests by index, returning message
 * info, a fresh instance, a builder or the default.
 */
package unnamed;

public final class ProtoMessage3 extends GeneratedMessageBase2 implements MessageLiteOrBuilder2 {
    private int zzd;
    private ProtoMessage zzf;
    private NestedMessage zzg;
    /**
     * Starts as the list returned by emptyProtobufList, not as null.
     */
    private Animatable3 zze = GeneratedMessageBase2.emptyProtobufList();
    private static final ProtoMessage3 zzb;

    public static ProtoMessage3 getDefaultInstance() {
        return zzb;
    }

    static {
        ProtoMessage3 message = new ProtoMessage3();
        zzb = message;
        // Registration happens once at class load, so the base class can find the default instance
        // for this class.
        GeneratedMessageBase2.registerDefaultInstance(ProtoMessage3.class, message);
    }

    // Dispatches the generated-message operations by their index.
    @Override
    public final Object dynamicMethod(int methodToInvoke, Object arg0, Object arg1) {
        // The index minus one picks the case. 1 returns the byte 1, 3 builds message info from
        // zzb, 4 a new message, 5 a builder and 6 the default instance. 2 and any other value
        // return null.
        switch (methodToInvoke - 1) {
            case 0:
                return (byte)1;
            case 1:
                return null;
            case 2:
                Object[] objects = new Object[]{"", "", LiteMessage.class, "", ""};
                return GeneratedMessageBase2.newMessageInfo(zzb, "", objects);
            case 3:
                return new ProtoMessage3();
            case 4:
                return new ProtoMessage3Builder(null);
            case 5:
                return zzb;
            default:
                return null;
        }
    }
}
