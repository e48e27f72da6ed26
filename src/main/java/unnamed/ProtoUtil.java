/*
 * Provides hash helpers for byte arrays, longs and booleans, plus null checks.
 */
package unnamed;

import java.nio.ByteBuffer;
import java.nio.charset.Charset;

public final class ProtoUtil {
    public static final byte[] emptyBytes = new byte[0];
    public static final Charset utf8 = Charset.forName("UTF-8");

    /**
     * Folds bytes into h with a multiply-by-31 step, using signed byte values. Example: h=2 and
     * bytes {1,2} give 2*31+1=63, then 63*31+2=1955.
     */
    public static int hashBytes(int h, byte[] bytes, int offset, int length) {
        for (int i = offset; i < offset + length; i++) {
            h = (h * 31) + bytes[i];
        }
        return h;
    }

    /**
     * Folds the high 32 bits into the low 32 with XOR, then truncates to int.
     */
    public static int hashLong(long n) {
        return (int) (n ^ (n >>> 32));
    }

    public static int hashBoolean(boolean b) {
        return b ? 1231 : 1237;
    }

    public static int hashByteArray(byte[] input) {
        // Seeds the hash with the array length, and maps a result of 0 to 1. An empty array hashes
        // to 0, so it returns 1.
        int h = hashBytes(input.length, input, 0, input.length);
        return h == 0 ? 1 : h;
    }

    public static <T> T checkNotNull(T obj) {
        if (obj != null) {
            return obj;
        }
        throw new NullPointerException();
    }

    public static <T> T checkNotNull(T obj, String message) {
        if (obj != null) {
            return obj;
        }
        throw new NullPointerException(message);
    }

    // Always false; the type check has no effect on the result.
    public static boolean isMessageSet(SerializableMessageType message) {
        boolean isLazy = message instanceof LazyMessage;
        return false;
    }

    static {
        Charset.forName("US-ASCII");
        Charset.forName("ISO-8859-1");
        ByteBuffer.wrap(emptyBytes);
        ProtoReader.newInstance(emptyBytes, 0, emptyBytes.length, false);
    }
}
