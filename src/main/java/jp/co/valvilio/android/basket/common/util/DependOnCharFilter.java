package jp.co.valvilio.android.basket.common.util;

import java.util.LinkedHashSet;
import java.util.Set;

/**
 * Finds the characters the order API does not take in the order notes (machine-dependent
 * characters of the Japanese encodings: circled and roman numerals, unit and era symbols, the
 * NEC and IBM extensions, and characters outside the Basic Multilingual Plane such as emoji).
 */
public final class DependOnCharFilter {

    private DependOnCharFilter() {
    }

    /** Whether the text holds a character the order API does not take; false for null. */
    public static boolean isInvalid(String text) {
        return hasDependentChars(text);
    }

    /** The characters of the text the order API does not take, each once, in order. */
    public static String invalidChars(String text) {
        return getDependentChars(text);
    }

    public static boolean hasDependentChars(String text) {
        return !getDependentChars(text).isEmpty();
    }

    public static String getDependentChars(String text) {
        if (text == null) {
            return "";
        }
        Set<String> found = new LinkedHashSet<String>();
        int i = 0;
        while (i < text.length()) {
            int cp = text.codePointAt(i);
            if (isDependent(cp)) {
                found.add(new String(Character.toChars(cp)));
            }
            i += Character.charCount(cp);
        }
        StringBuilder sb = new StringBuilder();
        for (String s : found) {
            sb.append(s);
        }
        return sb.toString();
    }

    private static boolean isDependent(int cp) {
        return (cp >= 0x2460 && cp <= 0x24FF)   // circled numbers and letters
                || (cp >= 0x2160 && cp <= 0x217F) // roman numerals
                || (cp >= 0x3220 && cp <= 0x32FF) // parenthesized and circled ideographs
                || (cp >= 0x3300 && cp <= 0x33FF) // unit and era squares
                || cp == 0x2116 || cp == 0x2121 || cp == 0x2252 || cp == 0x2261 || cp == 0x222B
                || cp == 0x222E || cp == 0x221A || cp == 0x22A5 || cp == 0x2220 || cp == 0x221F
                || cp == 0x22BF || cp == 0x2235 || cp == 0x2229 || cp == 0x222A
                || (cp >= 0xF900 && cp <= 0xFAFF) // compatibility ideographs (IBM extensions)
                || (cp >= 0xE000 && cp <= 0xF8FF) // private use
                || cp > 0xFFFF;                   // emoji and other supplementary characters
    }
}
