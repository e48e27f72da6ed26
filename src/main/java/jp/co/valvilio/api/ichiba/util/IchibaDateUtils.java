package jp.co.valvilio.api.ichiba.util;

import android.text.TextUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Holds shared formatters that every caller uses, so none of their settings may be changed.
 */
public final class IchibaDateUtils {
    static final SimpleDateFormat dateFormat; // yyyy-MM-dd (JST)
    static final SimpleDateFormat timeFormat; // HH:mm (JST)
    static final SimpleDateFormat dateTimeFormat; // yyyy-MM-dd HH:mm (JST)
    static final SimpleDateFormat dateTimeSecondsFormat; // yyyy-MM-dd HH:mm:ss (JST)
    static final SimpleDateFormat dateZoneFormat; // yyyy-MM-dd [z]
    static final SimpleDateFormat timeZoneFormat; // HH:mm [z]
    static final SimpleDateFormat rfc822Format; // rfc822 sub-set
    static final SimpleDateFormat isoOffsetFormat; // ISO yyyy-MM-dd HH:mm:ssZ

    static final SimpleDateFormat dateTimeZoneFormat; // yyyy-MM-dd HH:mm [z]
    static final SimpleDateFormat dateTimeSecondsZoneFormat; // yyyy-MM-dd HH:mm:ss [z]
    static final SimpleDateFormat isoMillisFormat; // yyyy-MM-dd'T'HH:mm:ss.SSSZ
    
    static {
        // Formats pinned to JST print Japan time whatever the device zone.
        dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.JAPANESE);
        dateFormat.setTimeZone(TimeZone.getTimeZone("JST"));
        dateFormat.setLenient(true);

        timeFormat = new SimpleDateFormat("HH:mm", Locale.JAPANESE);
        timeFormat.setTimeZone(TimeZone.getTimeZone("JST"));
        timeFormat.setLenient(true);

        dateTimeFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.JAPANESE);
        dateTimeFormat.setTimeZone(TimeZone.getTimeZone("JST"));
        dateTimeFormat.setLenient(true);

        dateTimeSecondsFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.JAPANESE);
        dateTimeSecondsFormat.setTimeZone(TimeZone.getTimeZone("JST"));
        dateTimeSecondsFormat.setLenient(true);

        // These formats leave the zone unset, so formatting uses the device default zone.
        dateZoneFormat = new SimpleDateFormat("yyyy-MM-dd z", Locale.JAPANESE);
        dateZoneFormat.setLenient(true);

        timeZoneFormat = new SimpleDateFormat("HH:mm z", Locale.JAPANESE);
        timeZoneFormat.setLenient(true);

        rfc822Format = new SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss Z", Locale.ENGLISH);
        rfc822Format.setLenient(true);
        isoOffsetFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ssZ");
        isoOffsetFormat.setLenient(true);

        dateTimeZoneFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm z", Locale.JAPANESE);
        dateTimeZoneFormat.setLenient(true);

        dateTimeSecondsZoneFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss z", Locale.JAPANESE);
        dateTimeSecondsZoneFormat.setLenient(true);

        isoMillisFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ", Locale.JAPANESE);
        isoMillisFormat.setLenient(false);
    }

    /**
     * This date parser can parse time fields from the API that may or may not have a timezone. The
     * default timezone will be Japan, so, a timezone is appended to the date string before passing
     * it to the SimpleDateFormat parsing methods.
     */
    public static Date parseTime(String dateString) {
        if (dateString == null)
            return null;
        // Example: "12:34" becomes "12:34 +0900". If the input already has a zone, the appended
        // offset is trailing text that parse(String) ignores.
        dateString = appendTimeZoneOffset(dateString, TimeZone.getTimeZone("Japan"));
        return parseTimeWithZone(dateString);
    }
    
    /**
     * 
     * This date parser can parse date fields from the API that may or may not have a timezone. The
     * default timezone will be Japan, so, a timezone is appended to the date string before passing
     * it to the SimpleDateFormat parsing methods.
     */
    public static Date parseDate(String dateString) {
        if (dateString == null)
            return null;
        dateString = appendTimeZoneOffset(dateString, TimeZone.getTimeZone("Japan"));
        return parseDateWithZone(dateString);
    }
    
    /**
     * This date parser can parse date+time fields from the API that may or may not have a timezone.
     * The default timezone will be Japan, so, a timezone is appended to the date string before
     * passing it to the SimpleDateFormat parsing methods.
     */
    public static Date parseDateTime(String dateString) {
        if (dateString == null)
            return null;
        // Turns ISO "2012-03-31T12:34" into "2012-03-31 12:34"; every "T" in the string is
        // replaced.
        dateString = appendTimeZoneOffset(dateString.replace("T", " "), TimeZone.getTimeZone("Japan"));
        return parseDateTimeWithZone(dateString);
    }

    /**
     * Parse date + time, with optional Zone (may include seconds), default Zone is Japan.
     */
    public static Date parseDateTimeZone(String dateString) {
        if (dateString == null)
            return null;
        // Same as parseDateTime but requires seconds, matching "yyyy-MM-dd HH:mm:ss z".
        dateString = appendTimeZoneOffset(dateString.replace("T", " "), TimeZone.getTimeZone("Japan"));
        return parseDateTimeSecondsWithZone(dateString);
    }

    /**
     * Empty input or a parse failure returns null rather than throwing; the three siblings below
     * do the same.
     */
    private static synchronized Date parseTimeWithZone(String dateString) {
        Date date = null;
        if (!TextUtils.isEmpty(dateString)) {
            try {
                date = timeZoneFormat.parse(dateString);
            } catch (ParseException e) {
            }
        }
        return date;
    }

    private static synchronized Date parseDateWithZone(String dateString) {
        Date date = null;
        if (!TextUtils.isEmpty(dateString)) {
            try {
                date = dateZoneFormat.parse(dateString);
            } catch (ParseException e) {
            }
        }
        return date;
    }

    /**
     * Parse for "yyyy-MM-dd HH:mm [z]".
     */
    private static synchronized Date parseDateTimeWithZone(String dateString) {
        Date date = null;
        if (!TextUtils.isEmpty(dateString)) {
            try {
                date = dateTimeZoneFormat.parse(dateString);
            } catch (ParseException e) {
            }
        }
        return date;
    }

    /**
     * Parse for "yyyy-MM-dd HH:mm:ss [z]".
     */
    private static synchronized Date parseDateTimeSecondsWithZone(String dateString) {
        Date date = null;
        if (!TextUtils.isEmpty(dateString)) {
            try {
                date = dateTimeSecondsZoneFormat.parse(dateString);
            } catch (ParseException e) {
            }
        }
        return date;
    }
    
    /**
     * Appends the raw offset of the given zone, e.g. " +0900".
     */
    private static String appendTimeZoneOffset(String originalDateString, TimeZone timeZone) {
        if (originalDateString == null)
            return null;

        if (timeZone == null)
            return originalDateString + " +900";

        // Uses the raw offset, so daylight saving is not included. Japan: 32400000 ms gives 9 h
        // and 0 min, formatted " +0900".
        int offsetMillis = timeZone.getRawOffset();
        String vSign = offsetMillis >= 0 ? "+" : "-";
        int vOffsetHr = offsetMillis / (1000 * 60 * 60);
        int vOffsetMin = (offsetMillis / (1000 * 60)) % 60;
        String otherZoneDateString = String.format(Locale.US, "%s %s%02d%02d", originalDateString, vSign, vOffsetHr, vOffsetMin);
        return otherZoneDateString;
    }

    /**
     * Parses a date string matching RFC 822 (sub-set). (Example:
     * "Sat, 31 Mar 2012 12:34:56 +0900")
     */
    public static synchronized Date parseRfc822(String dateString) {
        // Returns null for null, empty or unparseable input.
        Date date = null;
        if (!TextUtils.isEmpty(dateString)) {
            try {
                date = rfc822Format.parse(dateString);
            } catch (ParseException e) {
            }
        }
        return date;
    }

    /**
     * Each formatter here maps a null date to null.
     */
    public static synchronized String formatTime(final Date date) {
        return date == null ? null : timeFormat.format(date);
    }

    public static synchronized String formatDate(final Date date) {
        return date == null ? null : dateFormat.format(date);
    }

    public static synchronized String formatDateTime(final Date date) {
        return date == null ? null : dateTimeFormat.format(date);
    }

    /**
     * Formats "yyyy-MM-dd HH:mm:ss". Default timezone is JST.
     */
    public static synchronized String formatDateTimeSeconds(final Date date) {
        return date == null ? null : dateTimeSecondsFormat.format(date);
    }

    /**
     * Formats "yyyy-MM-dd HH:mm z".
     */
    public static synchronized String formatDateTimeZone(final Date date) {
        return date == null ? null : dateTimeZoneFormat.format(date);
    }

    /**
     * Formats "yyyy-MM-dd HH:mm:ssZ".
     */
    public static synchronized String formatIsoOffset(Date date) {
        return date == null ? null : isoOffsetFormat.format(date);
    }

    /**
     * Formats 'EEE, dd MMM yyyy HH:mm:ss Z'
     * Example: Sat, 31 Mar 2012 12:34:56 +0900
     */
    public static synchronized String formatRfc822(final Date date) {
        return date == null ? null : rfc822Format.format(date);
    }

    /**
     * Formats a date according to the pattern. We will use {@link Locale#ENGLISH} to format this.
     */
    public static String formatWithPattern(final Date date, String pattern) {
        // Builds a new formatter per call, so the pattern is not cached; a null date or pattern
        // gives null.
        return date == null ? null : (pattern == null ? null : new SimpleDateFormat(pattern,
                Locale.ENGLISH).format(date));
    }
}
