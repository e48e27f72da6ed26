package unnamed;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.Date;
import java.util.Locale;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicLong;

/**
 * A class for generating unique Ids.
 */
public class UniqueIdGenerator {

    public static final String seed = HashUtils.hash(UUID.randomUUID().toString() + System.currentTimeMillis());
    public static final AtomicLong counter = new AtomicLong(0);

    public final String id;

    /**
     * Creates a new unique id.
     */
    public UniqueIdGenerator() {
        byte[] bs = new byte[10];
        writeTimestamp(bs);
        writeCounter(bs);
        writeProcessId(bs);

        String t = HashUtils.toHex(bs);
        id = String.format(Locale.US, "", t.substring(0, 12), t.substring(12, 16),
                t.subSequence(16, 20), seed.substring(0, 12)).toUpperCase(Locale.US);
    }

    /**
     * Returns the id of this object.
     *
     * @return the id
     */
    public String getId() {
        return id;
    }

    /**
     * Writes the process id to the byte array.
     * Takes up two bytes.
     *
     * @param bytes the byte array to which the process id needs to be stored.
     */
    public final void writeProcessId(byte[] bytes) {
        short processId = Integer.valueOf(android.os.Process.myPid()).shortValue();
        byte[] pidArr = shortToBytes(processId);
        bytes[8] = pidArr[0];
        bytes[9] = pidArr[1];
    }

    /**
     * Writes an increasing counter to the provided byte array.
     * Only the lower two bytes of the counter are written, so the values wrap around.
     * Takes up 2 bytes.
     *
     * @param bytes byte array in which the counter needs to be written.
     */
    public final void writeCounter(byte[] bytes) {
        int count = (int) (counter.incrementAndGet());
        byte[] countArr = shortToBytes(count);
        bytes[6] = countArr[0];
        bytes[7] = countArr[1];
    }

    /**
     * Writes timestamp in the provided byte array.
     * Takes up 6 bytes.
     *
     * @param bytes the byte array to which timestamp needs to be stored.
     */
    public final void writeTimestamp(byte[] bytes) {
        long t = new Date().getTime();
        long seconds = t / 1000L;
        long millis = t % 1000L;

        // write seconds as a big-endian integer
        byte[] intBytes = intToBytes(seconds);
        bytes[0] = intBytes[0];
        bytes[1] = intBytes[1];
        bytes[2] = intBytes[2];
        bytes[3] = intBytes[3];

        // then write milliseconds as a big-endian short
        byte[] secBytes = shortToBytes(millis);
        bytes[4] = secBytes[0];
        bytes[5] = secBytes[1];
    }

    /**
     * @return String version of the unique Id
     */
    @Override
    public String toString() {
        return id;
    }

    /**
     * Helper method to convert a long to byte array.
     *
     * @param value value to be converted in bytes.
     * @return byte array of size 4
     */
    public static byte[] intToBytes(long value) {
        ByteBuffer bb = ByteBuffer.allocate(4);
        bb.putInt((int) (value));
        bb.order(ByteOrder.BIG_ENDIAN);
        ((Buffer) bb).position(0);
        return bb.array();
    }

    /**
     * Helper method to convert a long to byte array.
     *
     * @param value value to be converted in bytes.
     * @return byte array of size 2
     */
    public static byte[] shortToBytes(long value) {
        ByteBuffer bb = ByteBuffer.allocate(2);
        bb.putShort((short) (value));
        bb.order(ByteOrder.BIG_ENDIAN);
        ((Buffer) bb).position(0);
        return bb.array();
    }

}
