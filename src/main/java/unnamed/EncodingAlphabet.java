/*
 * Describes the alphabet of a binary-to-text encoding whose size is a power of two, up to 128
 * ASCII characters. The constructor derives the bits each character carries, how many characters
 * and bytes form one whole chunk, and a mask for one character's bits. A 128-entry table maps
 * characters back to their indices for decoding. Equality and hashing use only the characters and
 * the padded flag. The name is used only by toString.
 */
package unnamed;

import java.math.RoundingMode;
import java.util.Arrays;
import java.util.Objects;
import com.google.common.base.Preconditions;
import com.google.common.math.IntMath;

public final class EncodingAlphabet {
    public final String name;
    public final char[] alphabet;
    public final int bitsPerChar;
    public final int charsPerChunk;
    public final int bytesPerChunk;
    public final int alphabetMask;
    public final byte[] decodeTable;
    public final boolean padded;

    public EncodingAlphabet(String str, char[] cArr) {
        this(str, cArr, buildDecodeTable(cArr), false);
    }

    // Maps each ASCII character to its index in the alphabet, -1 where absent
    private static byte[] buildDecodeTable(char[] cArr) {
        byte[] bArr = new byte[128];
        Arrays.fill(bArr, (byte) -1);
        for (int i = 0; i < cArr.length; i++) {
            char c = cArr[i];
            // The table has one slot per ASCII code, so any character at or above 128 would index
            // past its end.
            Preconditions.checkArgument(c < '\u0080', "Non-ASCII character: %s", c);
            // This relies on the -1 fill: a slot already set means the character appeared earlier.
            Preconditions.checkArgument(bArr[c] == -1, "Duplicate character: %s", c);
            bArr[c] = (byte) i;
        }
        return bArr;
    }

    public EncodingAlphabet(String str, char[] cArr, byte[] bArr, boolean padded) {
        this.name = str;
        Objects.requireNonNull(cArr);
        this.alphabet = cArr;
        int length;
        try {
            length = cArr.length;
            // With UNNECESSARY rounding, log2 throws ArithmeticException unless the length is an
            // exact power of two, so a length of 10 is rejected here.
            this.bitsPerChar = IntMath.log2(length, RoundingMode.UNNECESSARY);
        } catch (ArithmeticException e) {
            throw new IllegalArgumentException("Illegal alphabet length " + cArr.length, e);
        }
        // Chunks are the smallest whole number of characters filling whole bytes. For 64
        // characters, bitsPerChar is 6, with one trailing zero, giving 4 characters per 3 bytes.
        // For 32 characters, it is 5 bits, giving 8 characters per 5 bytes.
        int numberOfTrailingZeros = Integer.numberOfTrailingZeros(this.bitsPerChar);
        this.charsPerChunk = 1 << (3 - numberOfTrailingZeros);
        this.bytesPerChunk = this.bitsPerChar >> numberOfTrailingZeros;
        // With a power-of-two length, length minus one has all low bits set, for example 63 for 64
        // characters.
        this.alphabetMask = length - 1;
        this.decodeTable = bArr;
        boolean[] zArr = new boolean[this.charsPerChunk];
        for (int i3 = 0; i3 < this.bytesPerChunk; i3++) {
            zArr[IntMath.divide(i3 * 8, this.bitsPerChar, RoundingMode.CEILING)] = true;
        }
        this.padded = padded;
    }

    public static char[] charsOf(EncodingAlphabet encodingAlphabet) {
        return encodingAlphabet.alphabet;
    }

    public final char charAt(int i) {
        return this.alphabet[i];
    }

    // 61 is '='
    public final boolean hasPadding(char c) {
        return this.decodeTable[61] != -1;
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof EncodingAlphabet)) {
            return false;
        }
        EncodingAlphabet encodingAlphabet = (EncodingAlphabet) obj;
        // Name and decode table are ignored, so differently named alphabets with equal characters
        // compare equal.
        return this.padded == encodingAlphabet.padded && Arrays.equals(this.alphabet, encodingAlphabet.alphabet);
    }

    @Override
    public final int hashCode() {
        return Boolean.valueOf(this.padded).hashCode() + Arrays.hashCode(this.alphabet);
    }

    @Override
    public final String toString() {
        return this.name;
    }
}
