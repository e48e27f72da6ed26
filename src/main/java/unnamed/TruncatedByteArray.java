package unnamed;

import java.util.Arrays;

/** A {@link ByteStringBase} that hands the first {@link #MAX_BYTES} bytes to its base and keeps the full array. */
public final class TruncatedByteArray extends ByteStringBase {
  private static final int MAX_BYTES = 25;

  public final byte[] bytes;

  public TruncatedByteArray(byte[] bytes) {
    // copyOfRange pads with zeros, so a 10-byte array gives the base 25 bytes with the last 15
    // zero.
    super(Arrays.copyOfRange(bytes, 0, MAX_BYTES));
    this.bytes = bytes;
  }

  @Override
  public final byte[] getBytes() {
    return bytes;
  }
}
