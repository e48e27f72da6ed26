package unnamed;

/** A byte sequence that can compare a range of itself with another sequence. */
public abstract class ByteStringComparator extends ByteSequence {
    /**
     * Builds the same object as the no-argument constructor, which it chains to.
     */
    public ByteStringComparator(ConstructorAccess access) {
        this();
    }

    public ByteStringComparator() {}

    public abstract boolean equalsRange(ByteSequence other, int offset, int length);
}
