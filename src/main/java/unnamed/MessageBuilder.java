package unnamed;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzgr;

/** Builder for {@link GeneratedMessageBase2} messages, working on a mutable copy of the default instance. */
public class MessageBuilder<
        MessageType extends GeneratedMessageBase2<MessageType, BuilderType>,
        BuilderType extends MessageBuilder<MessageType, BuilderType>>
        extends AbstractMessageBuilder2<MessageType, BuilderType> {

    /** Reference to the default instance which is and will stay immutable. */
    public final GeneratedMessageBase2 defaultInstance;

    /** Working copy of an instance used by the builder. */
    public GeneratedMessageBase2 workingInstance;

    /**
     * Rejects a mutable default instance with IllegalArgumentException. The builder then edits a
     * fresh mutable instance, never the default.
     */
    public MessageBuilder(MessageType defaultInstance) {
        if (defaultInstance.isMutable()) {
            throw new IllegalArgumentException("Default instance must be immutable.");
        }
        this.defaultInstance = defaultInstance;
        this.workingInstance = defaultInstance.newMutableInstance();
    }

    /** Creates a new builder whose working instance is this builder's partial result. */
    @Override
    public final MessageBuilder clone() {
        // buildPartial freezes this builder's working instance. Both builders share it until one
        // of them writes, and ensureMutable then copies it.
        final MessageBuilder clone = (MessageBuilder) defaultInstance.dynamicMethod(5, null, null);
        clone.workingInstance = buildPartial();
        return clone;
    }

    /** Merge contents of the given message into the current instance being constructed. */
    public final MessageBuilder mergeFrom(GeneratedMessageBase2 other) {
        // A message equal to the default instance is skipped, so the working instance is neither
        // copied nor changed.
        if (!defaultInstance.equals(other)) {
            // Must run before the merge, because a working instance frozen by buildPartial must
            // not be modified.
            ensureMutable();
            mergeObjects(workingInstance, other);
        }
        return this;
    }

    /** Merges the second message into the first, using the schema of the first. */
    public static void mergeObjects(Object o1, Object o2) {
        ProtoSyntax.getInstance().schemaFor(o1.getClass()).mergeFrom(o1, o2);
    }

    @Override
    public final MessageType build() {
        MessageType built = buildPartial();
        // Only build checks initialization, with true; buildPartial hands out whatever has been
        // set.
        if (!GeneratedMessageBase2.isInitialized(built, true)) {
            throw new zzgr(built);
        }
        return built;
    }

    @Override
    public MessageType buildPartial() {
        // Repeated calls return the same frozen object.
        if (!workingInstance.isMutable()) {
            return (MessageType) workingInstance;
        }
        // Freeze the working instance before handing it out.
        workingInstance.makeImmutable();
        return (MessageType) workingInstance;
    }

    /** Verify that working instance is still mutable and can be modified. */
    public final void ensureMutable() {
        if (!workingInstance.isMutable()) {
            makeMutableCopy();
        }
    }

    /**
     * Copy on write: the frozen instance stays unchanged for earlier callers, and later edits go
     * to the fresh copy.
     */
    public void makeMutableCopy() {
        final GeneratedMessageBase2 actual = defaultInstance.newMutableInstance();
        mergeObjects(actual, workingInstance);
        workingInstance = actual;
    }

    @Override
    public final boolean isInitialized() {
        return GeneratedMessageBase2.isInitialized(workingInstance, false);
    }
}
