package jp.co.valvilio.androtils.utils;

/**
 * Static library that contains set of utilities to use resources
 *
 */
public final class ResourceUtils {

    /**
     * Private constructor: only static members, no instances.
     */
    private ResourceUtils() {
    }
}
