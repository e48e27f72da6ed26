/*
 * Implements the Utf8Codec operations directly over byte arrays: checking a byte range as UTF-8,
 * encoding a String into a caller-supplied buffer, and decoding a byte range into a String. All
 * three first skip through leading ASCII with a tight loop, then handle one sequence at a time by
 * its lead byte. Bytes are compared as signed Java values. A negative byte has its high bit set,
 * -32 is lead 0xE0 and -16 is lead 0xF0.
 */
package unnamed;

import com.google.android.gms.internal.measurement.zzkb;

public final class Utf8Processor extends Utf8Codec {
    @Override
    public final int partialIsValidUtf8(int state, byte[] bytes, int index, int limit) {
        // Fast path over ASCII (non-negative) bytes; a range of only ASCII returns 0 straight
        // away.
        while (index < limit && bytes[index] >= 0) {
            index++;
        }
        if (index >= limit) {
            return 0;
        }
        while (index < limit) {
            int next = index + 1;
            byte first = bytes[index];
            if (first < 0) {
                // A first byte below -32 (0xE0) is a two-byte lead or a stray continuation byte.
                // At the end of the range, the lead itself is returned as the incomplete state.
                if (first < -32) {
                    if (next >= limit) {
                        return first;
                    }
                    // Leads 0xC0 and 0xC1 would only form overlong encodings, and continuation
                    // bytes 0x80 to 0xBF also fall below -62. Both are rejected.
                    if (first >= -62) {
                        index = next + 1;
                        // A continuation byte must lie in 0x80 to 0xBF, that is at most -65 as a
                        // signed byte.
                        if (bytes[next] > -65) {
                            return -1;
                        }
                    } else {
                        return -1;
                    }
                } else if (first < -16) {
                    // A three-byte lead with fewer than two bytes after it in range is handed,
                    // with the bytes that follow, to Utf8State to form an incomplete state.
                    if (next >= limit - 1) {
                        return Utf8State.incompleteState(bytes, next, limit);
                    }
                    byte second = bytes[next];
                    // After 0xE0 (-32) the second byte must be at least 0xA0 (-96), which excludes
                    // overlong forms. After 0xED (-19) it must be below 0xA0, which excludes
                    // encoded surrogates.
                    if (second <= -65 && ((first != -32 || second >= -96) && (first != -19 || second < -96))) {
                        index = next + 2;
                        if (bytes[next + 1] > -65) {
                            return -1;
                        }
                    } else {
                        return -1;
                    }
                } else if (next >= limit - 2) {
                    return Utf8State.incompleteState(bytes, next, limit);
                } else {
                    byte second = bytes[next];
                    // One shift test covers the four-byte rules: it is zero only for leads 0xF0 to
                    // 0xF4 with a second byte keeping the code point in U+10000 to U+10FFFF. Lead
                    // 0xF0 with second 0x90 gives 0 + 0, valid. Second 0x8F gives -1, overlong.
                    // Lead 0xF4 with second 0x90 gives 0x40000000, past U+10FFFF.
                    if (second <= -65 && ((first << 28) + (second + 112)) >> 30 == 0) {
                        byte third = bytes[next + 1];
                        if (third <= -65) {
                            index = next + 3;
                            if (bytes[next + 2] > -65) {
                                return -1;
                            }
                        } else {
                            return -1;
                        }
                    } else {
                        return -1;
                    }
                }
            } else {
                index = next;
            }
        }
        return 0;
    }

    @Override
    public final int encodeUtf8(String text, byte[] bytes, int offset, int length) {
        char c;
        int asciiPosition;
        int last;
        int utf16Length = text.length();
        int limit = offset + length;
        int index = 0;
        // Copies the ASCII prefix one byte per char while room remains, stopping at the first
        // non-ASCII char or when the region is full.
        while (index < utf16Length && (asciiPosition = index + offset) < limit && (c = text.charAt(index)) < '\u0080') {
            bytes[asciiPosition] = (byte) c;
            index++;
        }
        if (index == utf16Length) {
            // In this all-ASCII case, the result is offset plus the char count, the position just
            // past the last byte written.
            return offset + utf16Length;
        }
        int position = offset + index;
        while (index < utf16Length) {
            char charAt = text.charAt(index);
            if (charAt < '\u0080' && position < limit) {
                bytes[position] = (byte) charAt;
                position++;
            } else if (charAt < '\u0800' && position <= limit - 2) {
                int second = position + 1;
                bytes[position] = (byte) ((charAt >>> 6) | 960);
                position += 2;
                bytes[second] = (byte) ((charAt & 63) | 128);
            } else if ((charAt < '\ud800' || '\udfff' < charAt) && position <= limit - 3) {
                int second = position + 1;
                bytes[position] = (byte) ((charAt >>> 12) | 480);
                position += 2;
                bytes[second] = (byte) (((charAt >>> 6) & 63) | 128);
                bytes[position] = (byte) ((charAt & 63) | 128);
                position++;
            } else if (position <= limit - 4) {
                int lowIndex = index + 1;
                if (lowIndex != text.length()) {
                    char low = text.charAt(lowIndex);
                    if (Character.isSurrogatePair(charAt, low)) {
                        int codePoint = Character.toCodePoint(charAt, low);
                        bytes[position] = (byte) ((codePoint >>> 18) | 240);
                        int third = position + 2;
                        bytes[position + 1] = (byte) (((codePoint >>> 12) & 63) | 128);
                        last = position + 3;
                        bytes[third] = (byte) (((codePoint >>> 6) & 63) | 128);
                        position += 4;
                        bytes[last] = (byte) ((codePoint & 63) | 128);
                        index = lowIndex + 1;
                        continue;
                    } else {
                        index = lowIndex;
                    }
                }
                // Reached when the surrogate has no valid partner, including when it is the last
                // char of the string.
                throw new UnpairedSurrogateException(index - 1, utf16Length);
            } else {
                // Out of room: a broken surrogate is reported before the overflow, so bad input
                // gives the same exception whatever the buffer size.
                if ('\ud800' <= charAt && charAt <= '\udfff') {
                    int lowIndex = index + 1;
                    if (lowIndex == text.length() || !Character.isSurrogatePair(charAt, text.charAt(lowIndex))) {
                        throw new UnpairedSurrogateException(index, utf16Length);
                    }
                }
                throw new ArrayIndexOutOfBoundsException("Failed writing " + charAt + " at index " + position);
            }
            index++;
        }
        // Returns the index just past the last byte written, not the number of bytes written.
        return position;
    }

    @Override
    public final String decodeUtf8(byte[] bytes, int index, int size) throws zzkb {
        // Checks the bounds in one test: the OR of size, index and the bytes left after index plus
        // size is negative if any of them is. For a 10-byte array with index 8 and size 4, 10 - 8
        // - 4 = -2, so it throws.
        if ((size | index | (bytes.length - index) - size) >= 0) {
            int limit = index + size;
            // size chars always suffice, since no sequence yields more chars than it has bytes:
            // four bytes give two chars, shorter ones give one.
            char[] chars = new char[size];
            int count = 0;
            while (true) {
                // Leading ASCII fast path; it leaves index at the first non-ASCII byte or at
                // limit.
                if (index < limit) {
                    byte b = bytes[index];
                    if (b < 0) {
                        break;
                    }
                    index++;
                    Utf8Decoder.handleOneByte(b, chars, count);
                    count++;
                } else {
                    index = limit;
                    break;
                }
            }
            while (index < limit) {
                int next = index + 1;
                byte first = bytes[index];
                if (first >= 0) {
                    Utf8Decoder.handleOneByte(first, chars, count);
                    count++;
                    index = next;
                    // After an ASCII byte in the main loop, keeps consuming the ASCII run here
                    // without going back through the lead-byte checks.
                    while (index < limit) {
                        byte b = bytes[index];
                        if (b < 0) {
                            break;
                        }
                        index++;
                        Utf8Decoder.handleOneByte(b, chars, count);
                        count++;
                    }
                } else if (first < -32) {
                    // Each multi-byte branch first checks that the whole sequence fits before
                    // limit. A truncated sequence throws zzkb.c() instead of reading past the
                    // range.
                    if (next < limit) {
                        Utf8Decoder.handleTwoBytes(first, bytes[next], chars, count);
                        index = next + 1;
                        count++;
                    } else {
                        throw zzkb.c();
                    }
                } else if (first < -16) {
                    if (next < limit - 1) {
                        Utf8Decoder.handleThreeBytes(first, bytes[next], bytes[next + 1], chars, count);
                        index = next + 2;
                        count++;
                    } else {
                        throw zzkb.c();
                    }
                } else if (next < limit - 2) {
                    byte second = bytes[next];
                    Utf8Decoder.handleFourBytes(first, second, bytes[next + 1], bytes[next + 2], chars, count);
                    index = next + 3;
                    // a four-byte sequence decodes to a surrogate pair
                    count += 2;
                } else {
                    throw zzkb.c();
                }
            }
            // Only the first count slots are filled, because multi-byte sequences produce fewer
            // chars than bytes.
            return new String(chars, 0, count);
        }
        throw new ArrayIndexOutOfBoundsException(String.format("buffer length=%d, index=%d, size=%d", Integer.valueOf(bytes.length), Integer.valueOf(index), Integer.valueOf(size)));
    }
}
