package jp.co.valvilio.android.basket.common.util;

/**
 * The order API's limits on what the member writes.
 */
public final class CommonValidator {

    /** The longest the order's notes may be together, in characters. */
    public static final int MAX_NOTE_LENGTH = 1000;

    private CommonValidator() {
    }

    /** Whether the text is within {@link #MAX_NOTE_LENGTH} characters; null is. */
    public static boolean isWithinMaxLength(String text) {
        return text == null || text.codePointCount(0, text.length()) <= MAX_NOTE_LENGTH;
    }
}
