package unnamed;

/**
 * Interface for transforming a byte array into another.
 */
public interface ByteArrayTransformer {

    /**
     * Transforms a range of a byte array.
     *
     * @param b byte array to transform.
     * @param off offset of data to transform in byte array
     * @param len length of data to transform
     * @return transformed byte array.
     */
    byte[] transform(byte[] b, int off, int len);
}
