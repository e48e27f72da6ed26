package unnamed;

/**
 * Describes one field by number and default instance. The other constructor arguments are not
 * stored.
 */
public final class FieldDescriptor implements Releasable {

    public final int number;
    public final FieldType defaultInstance;

    public FieldDescriptor(ResponseWithSource  containingType,
                           int number,
                           FieldType defaultInstance,
                           boolean isRepeated,
                           boolean isPacked) {

        this.number = number;
        this.defaultInstance = defaultInstance;
    }


    @Override
    public final int compareTo(final Object other) {
        final FieldDescriptor otherField =
                (FieldDescriptor) other;
        return number - otherField.number;
    }

    @Override
    public final FieldType getDefaultInstance() {
        return defaultInstance;
    }

    @Override
    public final FieldTypeDescriptor getDescriptor() {
return this.defaultInstance.getDescriptor();
    }

    @Override
    public final boolean isRepeated() {
        return false;
    }

    @Override
    public final boolean isPacked() {
        return false;
    }

    @Override
    public final MessageLiteOrBuilder mergeFrom(
            MessageLiteOrBuilder to, MergeableMessage from) {
        MessageBuilder builder = (MessageBuilder) to;
        builder.mergeFrom((GeneratedMessageBase2) from);
        return builder;
    }

    @Override
    public final Disposable mergeMessage(
            Disposable clear, Disposable child) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final int getNumber() {
        return number;
    }

}
