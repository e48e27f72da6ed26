/*
 * Provides a null-or-empty string check, a Logger named after this class and a shared ConfigHolder
 * constructed from null.
 */
package unnamed;

import java.util.logging.Logger;

public final class StringUtils {
    public static final Logger logger = Logger.getLogger(StringUtils.class.getName());

    public static final ConfigHolder PLACEHOLDER = new ConfigHolder(null);

    /**
     * Checks null first so isEmpty is never called on a null reference; a string of spaces returns
     * false.
     */
    public static boolean isNullOrEmpty(String str) {
        return str == null || str.isEmpty();
    }
}
