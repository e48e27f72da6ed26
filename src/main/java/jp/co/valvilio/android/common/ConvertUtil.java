package jp.co.valvilio.android.common;

import android.content.res.Resources;
import android.util.SparseBooleanArray;
import android.util.TypedValue;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 変換ユーティリティ.
 */
public class ConvertUtil {

    /**
     * Uses the system display metrics, not a given activity's, and truncates toward zero; for
     * example 10 dp at density 2.625 gives 26.25, returned as 26.
     */
    public static int dpToPx(final int dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, Resources.getSystem().getDisplayMetrics());
    }

    public static int spToPx(final int sp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_MM, sp, Resources.getSystem().getDisplayMetrics());
    }

    /**
     * 文字列中の全角数字を半角数字に変換する.
     *
     * @param text 　変換対象文字列
     * @return 変換後の文字列
     */
    public static String toHalfWidthDigits(final String text) {

        if (text == null) {
            return null;
        }

        // Edits a copy in place; full-width digits map one-to-one to ASCII digits, so every index
        // and the length stay the same.
        StringBuilder textBuilder = new StringBuilder(text);

        final int length = text.length();
        for (int i = 0; i < length; i++) {
            char ch = text.charAt(i);
            if ('０' <= ch && ch <= '９') {
                // Offset from full-width zero plus ASCII zero; for example '７' becomes '7'. All
                // other characters are left untouched.
                char halfWidthDigit = (char) (ch - '０' + '0');
                textBuilder.setCharAt(i, halfWidthDigit);
            }
        }

        return textBuilder.toString();
    }

    /**
     * 数値を k / M 単位で省略したフォーマット文字列を取得する
     *
     * @param percentage 数値
     */
    public static String formatCount(final int percentage) {
        // The sign is kept as a prefix and the value is truncated, not rounded: 1,999 gives "1k"
        // and -2,500,000 gives "-2M".
        String unit = (percentage < 0) ? "-" : "";
        int percentageAbs = Math.abs(percentage);
        if (percentageAbs > 999999) {
            return unit + (percentageAbs / 1000000) + "M";
        } else if (percentageAbs > 999) {
            return unit + (percentageAbs / 1000) + "k";
        } else {
            return unit + percentageAbs;
        }
    }

    /**
     * Parse String as boolean.
     * null・空文字・"true"・"1" の場合に true となる.
     *
     * @param s フラグ
     * @return true/false
     */
    public static boolean parseBooleanFlag(final String s) {
        // Null and blank both count as true, so a missing flag is on. Matching is after trim and
        // ignores case for "true"; anything else, such as "0" or "false", is false.
        return s == null || "".equals(s.trim()) || "true".equalsIgnoreCase(s.trim()) || "1".equals(s.trim());
    }

    /**
     * Parse Integer string.
     *
     * @param str     整数文字列
     * @param defalut デフォルト値
     * @return 変換後の整数
     */
    public static int parseIntOrDefault(final String str, int defalut) {
        // Any failure, including null or out-of-range text such as "2147483648", leaves the
        // default as the result.
        try {
            defalut = Integer.parseInt(str);
        } catch (Exception ignored) {
        }

        return defalut;
    }

    /**
     * Parse Long string.
     *
     * @param str     整数文字列
     * @param defalut デフォルト値
     * @return 変換後の整数
     */
    public static long parseLongOrDefault(final String str, long defalut) {
        // Same rule as the int version: null or unparsable text returns the default.
        try {
            defalut = Long.parseLong(str);
        } catch (Exception ignored) {
        }

        return defalut;
    }

    /**
     * SparseBooleanArray のクローンを作成します。
     *
     * @param orig 通常のSparseBooleanArray
     * @return orig と同じ内容が、別のインスタンスに格納されたSparseBooleanArrayのクローン
     */
    public static SparseBooleanArray cloneSparseBooleanArray(SparseBooleanArray orig) {
        SparseBooleanArray copy = null;

        if (orig != null) {
            copy = new SparseBooleanArray();
            // Locks on orig while copying so that code synchronizing on the same array cannot
            // change it between size() and the reads. Null input returns null.
            synchronized (orig) {
                int size = orig.size();
                for (int i = 0; i < size; i++) {
                    copy.put(orig.keyAt(i), orig.valueAt(i));
                }
            }
        }

        return copy;
    }

    /**
     * SimpleDateFormatを毎回手で生成するのが面倒な時に使う
     *
     * @param format       format名
     * @param date         日付
     * @param defaultValue エラー時の返り値
     * @return 変換後の日付
     */
    public static Date parseDate(String format, String date, Date defaultValue) {
        // A new formatter is made on every call because SimpleDateFormat is not thread-safe;
        // Locale.ENGLISH keeps month and day names parsing the same on any device locale.
        SimpleDateFormat formatter = new SimpleDateFormat(format, Locale.ENGLISH);
        return parseDateWithFormat(formatter, date, defaultValue);
    }

    /**
     * SimpleDateFormat使いまわしたい場合に使う
     *
     * @param format       format名
     * @param date         日付
     * @param defaultValue エラー時の返り値
     * @return 変換後の日付
     */
    public static Date parseDateWithFormat(SimpleDateFormat format, String date, Date defaultValue) {
        try {
            // Only ParseException yields defaultValue; other exceptions propagate. parse may stop
            // at a valid prefix and ignore trailing text.
            return format.parse(date);
        } catch (ParseException e) {
            return defaultValue;
        }
    }
}
