package jp.co.valvilio.android.common;

import android.content.Context;
import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.TypefaceSpan;

import java.util.ArrayList;
import java.util.List;

import jp.co.valvilio.android.common.bean.CustomFontType;

/**
 * Text helpers of the legacy screens: search keywords and condition labels, custom fonts.
 */
public final class StringUtils {

    private StringUtils() {
    }

    /**
     * @return the text without leading and trailing white space, full-width spaces included;
     * null for null
     */
    public static String trimWhitespace(String text) {
        if (text == null) {
            return null;
        }
        int start = 0;
        int end = text.length();
        while (start < end && isSpace(text.charAt(start))) {
            start++;
        }
        while (end > start && isSpace(text.charAt(end - 1))) {
            end--;
        }
        return text.substring(start, end);
    }

    /**
     * @return the keyword's words without the one-letter ones (a kanji counts as a word), joined
     * by single spaces; null when no word is left
     */
    public static String removeShortTokens(String keyword) {
        String trimmed = trimWhitespace(keyword);
        if (TextUtils.isEmpty(trimmed)) {
            return null;
        }
        List<String> words = new ArrayList<>();
        for (String word : trimmed.split("[\\s\\u3000]+")) {
            if (word.length() > 1 || (word.length() == 1 && isKanji(word))) {
                words.add(word);
            }
        }
        return words.isEmpty() ? null : TextUtils.join(" ", words);
    }

    /**
     * @return true when the text is not empty and every character is a CJK ideograph
     */
    public static boolean isKanji(String text) {
        if (TextUtils.isEmpty(text)) {
            return false;
        }
        for (int i = 0; i < text.length(); i++) {
            if (Character.UnicodeBlock.of(text.charAt(i))
                    != Character.UnicodeBlock.CJK_UNIFIED_IDEOGRAPHS) {
                return false;
            }
        }
        return true;
    }

    /**
     * @return the text cut to {@code maxLength} characters with {@code suffix} added when it is
     * longer; the text itself otherwise
     */
    public static String truncateWithSuffix(String text, int maxLength, String suffix) {
        if (text == null || text.length() <= maxLength) {
            return text;
        }
        return text.substring(0, maxLength) + suffix;
    }

    /**
     * Sets the custom font over the first occurrence of {@code target} in {@code spannable}; the
     * spannable is returned as it is when the font cannot be loaded.
     */
    public static SpannableString applyFontSpan(Context context, SpannableString spannable,
            CharSequence target, CustomFontType fontType) {
        if (target == null || fontType == null) {
            return spannable;
        }
        int start = spannable.toString().indexOf(target.toString());
        if (start < 0) {
            return spannable;
        }
        Typeface typeface;
        try {
            typeface = Typeface.createFromAsset(context.getAssets(),
                    context.getString(fontType.getFontPathId()));
        } catch (RuntimeException e) {
            return spannable;
        }
        spannable.setSpan(new TypefaceSpan(typeface), start, start + target.length(),
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannable;
    }

    /**
     * @return the number in {@code number} in the app's number format
     * ({@link jp.co.valvilio.ichiba.api.common.utils.NumberUtils#formatLongNumber}: 1234567 as
     * "1,234,567"); the text as it is when it is no whole number
     */
    public static String formatNumber(Context context, String number) {
        try {
            return jp.co.valvilio.ichiba.api.common.utils.NumberUtils.formatLongNumber(
                    context, Long.parseLong(number), false);
        } catch (NumberFormatException e) {
            return number;
        }
    }

    /**
     * @return the text with each full-width at sign as a half-width one; null for null
     */
    public static String replaceFullWidthAt(String text) {
        return text == null ? null : text.replace('\uFF20', '@');
    }

    /**
     * @return the text with each HTML line break ({@code <br>}, {@code <br/>}, {@code <br />}, in
     * any case) as a line feed; null for null
     */
    public static String replaceBrTags(String text) {
        return text == null ? null : text.replaceAll("(?i)<br\\s*/?>", "\n");
    }

    /**
     * Colours the characters from {@code start} to {@code end} (exclusive) of {@code spannable}.
     */
    public static SpannableString applyForegroundColorRange(SpannableString spannable, int start,
            int end, int color) {
        spannable.setSpan(new ForegroundColorSpan(color), start, end,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannable;
    }

    /**
     * @return the width of the text in half-width characters: a full-width character counts two,
     * a half-width one (ASCII or half-width katakana) one; 0 for null
     */
    public static int getDisplayWidth(CharSequence text) {
        if (text == null) {
            return 0;
        }
        int width = 0;
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            width += (c < 0x80 || (c >= '\uFF61' && c <= '\uFF9F')) ? 1 : 2;
        }
        return width;
    }

    private static boolean isSpace(char c) {
        return Character.isWhitespace(c) || c == '\u3000';
    }
}
