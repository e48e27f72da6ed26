package jp.co.valvilio.api.r360.util;

import android.graphics.Color;

/**
 * Color utilities.
 */
public class R3Utils {

    /**
     * Static helpers only; this class is never instantiated.
     */
    private R3Utils() {
    }

    /**
     * Parse color string into color integer.
     *
     * @param color color string '#RRGGBB', '#AARRGGBB'
     * @return color integer, opaque black if the string cannot be parsed
     */
    public static int parseColor(String color) {
        int result;
        try {
            result = Long.decode(color).intValue();
            // Six-digit colors get full alpha, so "#FF0000" becomes 0xFFFF0000. Eight-digit input
            // keeps its own alpha.
            result = result + (color.length() > 7 ? 0 : 0xFF000000);
        } catch (NumberFormatException | NullPointerException e) {
            result = Color.BLACK;
        }
        return result;
    }

    /**
     * Format color to string.
     *
     * @param color color integer
     * @return color string in '#AARRGGBB' format
     */
    public static String formatColor(int color) {
        // The mask keeps the value unsigned, so 0xFFFF0000 prints as "#ffff0000".
        return String.format("#%08x", ((long) color) & 0xffffffffL);
    }


}
