/*
 * Declares one operation that takes a caller-supplied byte array and returns nothing, so any
 * output goes into that array.
 */
package unnamed;

public interface RandomBytesSource {
    void nextBytes(byte[] bytes);
}
