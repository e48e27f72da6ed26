/*
 * Serializes the message into an exactly sized buffer, returned either as a byte array or as a
 * ByteString. Both methods follow the same order: take the size from getSerializedSize(), allocate
 * that many bytes, fill them with writeTo, then check that nothing is left unwritten.
 */
package unnamed;

import java.io.IOException;

public abstract class AbstractMessageLite<MessageType extends
        AbstractMessageLite<MessageType, BuilderType>,
        BuilderType extends AbstractMessageBuilder2<MessageType, BuilderType>>
        implements ResponseWithSource {

    protected int memoizedSize = 0;

    public int getSerializedSize(MessageSchema2 schema) {
        throw null;
    }

    public final byte[] toByteArray() {
        try {
            final int serialized = getSerializedSize();
            final byte[] result = new byte[serialized];
            final CodedOutputStream output = new ArrayCodedOutputStream(result, 0, serialized);
            writeTo(output);
            // Checks that writeTo filled exactly the size computed above, so a size/write mismatch
            // shows up here and not as unwritten trailing bytes.
            output.verifyNoSpaceLeft();
            return result;
        } catch (final IOException e) {
            // The IOException is wrapped as unchecked because the target is an in-memory array
            // with no I/O behind it.
            throw new RuntimeException(
                    "Serializing "
                            + getClass().getName()
                            + " to a byte array threw an IOException (should never happen).",
                    e);
        }
    }

    @Override
    public final ByteString getMetadata() {
        try {
            final int size = getSerializedSize();
            ByteString empty = ByteString.EMPTY;
            final byte[] result = new byte[size];
            final CodedOutputStream output = new ArrayCodedOutputStream(result, 0, size);
            writeTo(output);
            output.verifyNoSpaceLeft();
            // Wraps the freshly filled array; the local result has no other reference, so only the
            // ByteString holds it.
            return new ArrayByteString(result);
        } catch (final IOException e) {
            throw new RuntimeException(
                    "Serializing "
                            + getClass().getName()
                            + " to a ByteString threw an IOException (should never happen).",
                    e);
        }
    }
}
