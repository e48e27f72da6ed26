/*
 * Encodes an object into a byte array by running a new StreamEncoder over an in-memory stream,
 * using the two stored maps and the encoder given at construction.
 */
package unnamed;

import androidx.annotation.NonNull;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.Map;

public final class ObjectSerializer {
    public final ObjectEncoder codecContext;
    public final Map decodingMap;
    public final Map encodingMap;

    /**
     * The first map is stored as encodingMap and the second as decodingMap, and StreamEncoder
     * receives them in that same order.
     */
    public ObjectSerializer(Map map, Map map2, ObjectEncoder objectEncoder) {
        this.encodingMap = map;
        this.decodingMap = map2;
        this.codecContext = objectEncoder;
    }

    @NonNull
    public final byte[] serialize(@NonNull Object obj) {
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        try {
            new StreamEncoder(byteArrayOutputStream, this.encodingMap, this.decodingMap, this.codecContext).encode(obj);
        } catch (IOException ignored) {
        }
        // If encoding threw an IOException, this returns whatever bytes were written before the
        // failure, which may be none.
        return byteArrayOutputStream.toByteArray();
    }
}
