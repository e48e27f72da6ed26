/*
 * Two generic static methods that take metadata, a key and a value: one writes to a zzjc output,
 * and one returns an int.
 */
package unnamed;

import com.google.android.gms.internal.measurement.zzjc;

import java.io.IOException;

public final class MapEntryUtil<K, V> {

    public static <K, V> void writeMapEntry(zzjc output, MapEntryMetadata<K, V> metadata, K key, V value) throws IOException {
        throw null;
    }

    public static <K, V> int computeMapEntrySize(MapEntryMetadata<K, V> metadata, K key, V value) {
        throw null;
    }
}
