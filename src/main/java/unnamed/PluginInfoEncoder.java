/*
 * Holds a singleton encoder plus four field descriptors, name, type, version and featureLevel,
 * tagged with protobuf field numbers 1 through 4 in that order. The descriptors are built once in
 * the static initializer.
 */
package unnamed;

import com.google.firebase.encoders.proto.AtProtobuf;

import java.io.IOException;

public final class PluginInfoEncoder implements Encoder2 {
    public static final EncodedField FEATURE_LEVEL_DESCRIPTOR;
    public static final PluginInfoEncoder INSTANCE = new PluginInfoEncoder();
    public static final EncodedField NAME_DESCRIPTOR;
    public static final EncodedField TYPE_DESCRIPTOR;
    public static final EncodedField VERSION_DESCRIPTOR;

    static {
        // Each descriptor pairs a field name with its own new AtProtobuf carrying the tag. The
        // local variables are reused, but each build finishes before they are reassigned.
        EncodedField.Builder fieldBuilder = EncodedField.of("name");
        AtProtobuf nameBuilder = new AtProtobuf();
        nameBuilder.add(1);
        NAME_DESCRIPTOR = fieldBuilder.withProperty(nameBuilder.build()).build();
        fieldBuilder = EncodedField.of("type");
        nameBuilder = new AtProtobuf();
        nameBuilder.add(2);
        TYPE_DESCRIPTOR = fieldBuilder.withProperty(nameBuilder.build()).build();
        fieldBuilder = EncodedField.of("version");
        nameBuilder = new AtProtobuf();
        nameBuilder.add(3);
        VERSION_DESCRIPTOR = fieldBuilder.withProperty(nameBuilder.build()).build();
        fieldBuilder = EncodedField.of("featureLevel");
        nameBuilder = new AtProtobuf();
        nameBuilder.add(4);
        FEATURE_LEVEL_DESCRIPTOR = fieldBuilder.withProperty(nameBuilder.build()).build();
    }

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        // Both arguments arrive as Object, so a caller passing another type gets
        // ClassCastException on these casts.
        PluginInfo pluginInfo = (PluginInfo) obj;
        EncodingContext context = (EncodingContext) obj2;
        throw null;
    }
}
