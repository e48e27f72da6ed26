/*
 * Wraps a byte array as a ByteString, so size, byte access, hashing, UTF-8 checks and decoding all
 * read straight from the array. Offset-aware operations start at offset(). Equality and range
 * comparison use a direct byte loop when both sides are ArrayByteString and fall back to comparing
 * substrings otherwise. Non-empty substrings are built by handing the backing array and an
 * absolute start position to ByteSlice.
 */
package unnamed;

import java.io.IOException;
import java.nio.charset.Charset;

/**
 * A {@link ByteString} based on a raw {@code byte[]}.
 */
public class ArrayByteString extends BaseByteString {
  /** The bytes that comprise this string. */
  public final byte[] bytes;

  /**
   * Creates a {@link ByteString} backed by the sequence of bytes.
   *
   * @param bytes The array of byte values.
   */
  public ArrayByteString(byte[] bytes) {
    super(null);
    // A null array is rejected at once, so every other method can use bytes without a null check.
    if (bytes == null) {
      throw new NullPointerException();
    }
    this.bytes = bytes;
  }

  @Override
  public final boolean canMerge(ByteString other, int offset, int length) {
    // Both bounds are checked against other, not against this string.
    if (length > other.size()) {
      throw new IllegalArgumentException("Length too large: " + length + size());
    }

    // With other.size() 10, offset 4 and length 7, this check fails because 4 + 7 = 11 exceeds 10.
    if (offset + length > other.size()) {
      throw new IllegalArgumentException(
          "Ran off end of other: " + offset + ", " + length + ", " + other.size());
    }
    if (other instanceof ArrayByteString) {
      ArrayByteString thisBytes = this;
      ArrayByteString otherBytes = (ArrayByteString) other;
      byte[] myBytes = thisBytes.bytes;
      byte[] theirBytes = otherBytes.bytes;
      // from marks the end of the compared run in this array; j walks this array from offset()
      // while i walks the other array from its offset() plus offset.
      int from = thisBytes.offset() + length;
      int j = thisBytes.offset();
      for (int i = otherBytes.offset() + offset; j < from; i++, j++) {
        if (myBytes[j] != theirBytes[i]) {
          return false;
        }
      }
      return true;
    } else {
      // Any other ByteString is compared through equal-length substrings taken from both sides.
      return other.substring(offset, offset + length).equals(substring(0, length));
    }
  }

  @Override
  public byte byteAt(int index) {
    return bytes[index];
  }

  @Override
  public byte internalByteAt(int index) {
    return bytes[index];
  }

  @Override
  public final boolean equals(Object other) {
    if (other == this) {
      return true;
    }
    if (!(other instanceof ByteString)) {
      return false;
    }

    ByteString otherByteString = (ByteString) other;

    if (size() != otherByteString.size()) {
      return false;
    }
    // Two empty strings are equal without touching either array.
    if (size() == 0) {
      return true;
    }

    if (other instanceof ArrayByteString) {
      int thisHash = cachedHash();
      int thatHash = ((ArrayByteString) other).cachedHash();
      // A cached hash of zero is never used to reject, so only two non-zero, differing hashes
      // short-cut to false.
      if (thisHash != 0 && thatHash != 0 && thisHash != thatHash) {
        return false;
      }
      // Sizes already match at this point, so comparing the whole range from index 0 decides
      // equality.
      return canMerge((ArrayByteString) other, 0, size());
    } else {
      return other.equals(this);
    }
  }

  @Override
  public int size() {
    return bytes.length;
  }

  @Override
  public void copyTo(byte[] target, int sourceOffset, int targetOffset, int numberToCopy) {
    System.arraycopy(bytes, sourceOffset, target, targetOffset, numberToCopy);
  }

  @Override
  public final int partialHash(int h, int offset, int length) {
    // The start is made absolute with offset() before the bytes are hashed, with h as the running
    // hash.
    return ByteStringHasher.hash(h, bytes, offset() + offset, length);
  }

  @Override
  public final int partialIsValidUtf8(int state, int offset, int length) {
    // With offset 2 and length 3, the range passed is 2 to 5, because offset() is 0 in this class.
    int myOffset = offset() + offset;
    return Utf8Helper.partialIsValidUtf8(state, bytes, myOffset, myOffset + length);
  }

  @Override
  public final ByteString substring(int beginIndex, int endIndex) {
    // A zero-length range returns the shared EMPTY instance instead of allocating a slice.
    int length = ByteString.checkRange(beginIndex, endIndex, size());
    if (length == 0) {
      return ByteString.EMPTY;
    }
    return new ByteSlice(bytes, offset() + beginIndex, length);
  }

  @Override
  public final String toString(Charset charset) {
    return new String(bytes, offset(), size(), charset);
  }

  // =================================================================
  // Output

  @Override
  public final void writeTo(ByteSink output) throws IOException {
    ((CodedByteSink) output).write(bytes, offset(), size());
  }

  @Override
  public final boolean isValidUtf8() {
    int offset = offset();
    return Utf8Helper.isValidUtf8(bytes, offset, offset + size());
  }

  /** Index of the first byte of this string within {@link #bytes}. */
  public int offset() {
    return 0;
  }
}
