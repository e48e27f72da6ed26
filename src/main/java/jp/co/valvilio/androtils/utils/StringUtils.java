package jp.co.valvilio.androtils.utils;

/**
 * Static library that contains set of string utilities
 *
 */
public class StringUtils {

    /**
     * Append suffix after specified 1st to 8th character in original string
     *
     * @param orig Original string to truncate with suffix
     * @param suffix suffix to append after
     * @return String truncated and appended suffix.<br>
     *         Return orig if length of orig is equal or below 8.<br>
     * @throws IllegalArgumentException
     *            When <b>null</b> String is passed as parameter.
     */
    public static String truncateWithSuffix(String orig, String suffix) throws IllegalArgumentException {
        if (orig == null) {
            throw new IllegalArgumentException("Null String is passed. Expect Not-null String");
        }

        int strLength = orig.length();
        // Keeps the first 8 characters and appends suffix, e.g. "abcdefghij" with "..." gives
        // "abcdefgh..."; 8 or fewer characters come back unchanged, without suffix.
        return (strLength <= 8 ? orig : orig.substring(0, 8) + suffix);
    }
}
