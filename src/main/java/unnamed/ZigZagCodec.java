package unnamed;

/**
 * Contains support methods for decoding ZigZag-encoded numbers.
 */
public class ZigZagCodec {

  /**
   * Because this is assigned in the static block, it is not a compile-time constant.
   */
  public static final int ZERO;

  static {
    ZERO = 0;
  }

  /**
   * The configuration argument is ignored.
   */
  public ZigZagCodec(CodecInput configuration) {
  }

  /**
   * Decodes a ZigZag encoded number.
   * @param inputInt Integer to be zig-zag decoded.
   * @return the zig-zag decoded value.
   */
  public static int decodeInt(int inputInt) {
    // The unsigned >>> keeps the sign bit from spreading, and the mask term flips every bit when
    // the low bit is set. For example, 0→0, 1→-1, 2→1, 3→-2, and -2 (every bit set except the
    // lowest) gives Integer.MAX_VALUE.
    return ((inputInt >>> 1) ^ -(inputInt & 1));
  }

  /**
   * Decodes a ZigZag encoded number.
   * @param inputInt Integer to be zig-zag decoded.
   * @return the zig-zag decoded value.
   */
  public static long decodeLong(long inputInt) {

    // This applies the same rule to 64 bits; for example, 5 decodes to -3.
    return ((inputInt >>> 1) ^ -(inputInt & 1));
  }
}
