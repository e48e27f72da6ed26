/*
 * Looks up maps without letting a map's key restrictions escape: a ClassCastException or
 * NullPointerException from the lookup becomes null or false.
 */
package unnamed;

import java.util.Map;

/**
 * Collection of utilities for working with maps.
 */
public final class MapUtils {
    public static Object safeGet(Map map, Object key) {
        // Calling getClass() makes a null map throw before the try, so only exceptions from the
        // lookup itself are swallowed.
        map.getClass();
        try {
            return map.get(key);
        } catch (ClassCastException | NullPointerException e) {
            return null;
        }
    }

    public static boolean safeContainsKey(Map map, Object key) {
        map.getClass();
        try {
            return map.containsKey(key);
        } catch (ClassCastException | NullPointerException e) {
            return false;
        }
    }
}
