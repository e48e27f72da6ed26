/*
 * Provides null-tolerant string checks and left padding. padLeft fills with one repeated character
 * for up to 8192 pads and hands larger requests to padLeftWith. padLeftWith calls back into
 * padLeft only for a one-character pad within that limit, so the two methods cannot call each
 * other in a loop.
 */
package jp.co.valvilio.android.basket.common.util;

public class StringUtils {

    public static boolean isEmpty(final String str) {
        return str == null || str.length() == 0;
    }

    public static boolean isNotEmpty(final String str) {
        return ! StringUtils.isEmpty(str);
    }

    public static boolean isBlank(final String str) {
        final int strLen;
        // A string is blank when it is null or empty, or when every character is whitespace by
        // Character.isWhitespace. For example, " \t" is blank and " a" is not.
        if (str == null || (strLen = str.length()) == 0) {
            return true;
        }
        for (int i = 0; i < strLen; i++) {
            if (! Character.isWhitespace(str.charAt(i))) {
                return false;
            }
        }
        return true;
    }

    public static boolean isNotBlank(final String str) {
        return ! StringUtils.isBlank(str);
    }

    public static boolean isNullValue(String str) {
        return (str != null) ? str.equals(null) : true;
    }

    /**
     * 指定長さの文字列を取得.
     *
     * @param padLen  増やす長さ
     * @param padChar 挿入文字
     * @return 追加文字列
     * @throws IndexOutOfBoundsException
     */
    private static String repeatChar(final int padLen, final char padChar)
            throws IndexOutOfBoundsException {
        // A padLen of zero gives an empty string and a negative one throws. padLeft calls this
        // only with a positive count.
        if (padLen >= 0) {
            char[] padding = new char[padLen];

            for (int i = 0; i < padding.length; i++) {
                padding[i] = padChar;
            }
            return new String(padding);

        } else {
            throw new IndexOutOfBoundsException(
                "Cannot pad a negative amount: " + padLen);
        }
    }

    /**
     * 左補完.
     *
     * @param str     文字列
     * @param size    設置長さ
     * @param padChar 補完文字
     * @return 設置後文字列
     */
    public static String padLeft(final String str, final int size, final char padChar) {
        if (str == null) {
            return null;
        }
        // Example: "42" with size 6 and '0' needs 4 pads and gives "000042". A string already at
        // or above size is returned unchanged and is never truncated.
        int pads = size - str.length();
        if (pads <= 0) {
            return str; // returns original String when possible
        }
        return pads > 8192 ? padLeftWith(str, size, String.valueOf(padChar))
                : repeatChar(pads, padChar).concat(str);
    }

    private static String padLeftWith(final String str, final int size, final String padStr) {
        if (str == null) {
            return null;
        }
        String pads = padStr;
        // A null or empty pad string falls back to a single space.
        if (StringUtils.isEmpty(pads)) {
            pads = " ";
        }

        final int padLen = pads.length();
        final int strLen = str.length();
        final int pads2 = size - strLen;
        if (pads2 <= 0) {
            return str;
        }

        if (padLen == 1 && pads2 <= 8192) {
            return padLeft(str, size, pads.charAt(0));
        }

        // A pad string longer than needed is cut from its start, e.g. "xy" with one pad gives "x".
        // A shorter one is cycled, e.g. "ab" with five pads gives "ababa".
        if (pads2 == padLen) {
            return pads.concat(str);
        } else if (pads2 < padLen) {
            return pads.substring(0, pads2).concat(str);
        } else {
            char[] padding2 = new char[pads2];
            char[] padChars = pads.toCharArray();
            for (int i = 0; i < pads2; i++) {
                padding2[i] = padChars[i % padLen];
            }
            return new String(padding2).concat(str);
        }
    }
}
