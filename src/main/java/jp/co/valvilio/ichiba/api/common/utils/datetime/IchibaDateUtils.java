/*
 * Formats and parses date strings through shared SimpleDateFormat instances that static blocks
 * configure once, plus a few formatters built per call. The Japan parse methods first normalize
 * the input: a string such as "2020-01-02T10:30" has its 'T' turned into a space and the Japan UTC
 * offset appended. They then hand it to the zone-aware parsers, which read the zone from the text.
 * Every parse method returns null on null, empty or unparsable input instead of throwing.
 */
package jp.co.valvilio.ichiba.api.common.utils.datetime;

import android.text.TextUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Utils class to aid on date formatting.
 */
@Deprecated
public final class IchibaDateUtils {
    public static final SimpleDateFormat dateOnlyFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.JAPANESE);
    public static final SimpleDateFormat timeFormat = new SimpleDateFormat("HH:mm", Locale.JAPANESE);
    public static final SimpleDateFormat dateMinuteFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.JAPANESE);
    public static final SimpleDateFormat dateTimeFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.JAPANESE);
    public static final SimpleDateFormat dateZoneFormat = new SimpleDateFormat("yyyy-MM-dd z", Locale.JAPANESE);
    public static final SimpleDateFormat timeZoneFormat = new SimpleDateFormat("HH:mm z", Locale.JAPANESE);
    public static final SimpleDateFormat rfc822Format = new SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss Z", Locale.ENGLISH);
    public static final SimpleDateFormat isoOffsetFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ssZ");

    static {
        dateOnlyFormat.setTimeZone(TimeZone.getTimeZone("JST"));
        dateOnlyFormat.setLenient(true);
        timeFormat.setTimeZone(TimeZone.getTimeZone("JST"));
        timeFormat.setLenient(true);
        dateMinuteFormat.setTimeZone(TimeZone.getTimeZone("JST"));
        dateMinuteFormat.setLenient(true);
        dateTimeFormat.setTimeZone(TimeZone.getTimeZone("JST"));
        dateTimeFormat.setLenient(true);
        dateZoneFormat.setLenient(true);
        timeZoneFormat.setLenient(true);
        rfc822Format.setLenient(true);
        isoOffsetFormat.setLenient(true);
    }

    public static final SimpleDateFormat dateMinuteZoneFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm z", Locale.JAPANESE);
    static {
        dateMinuteZoneFormat.setLenient(true);
    }
    public static final SimpleDateFormat dateTimeZoneFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss z", Locale.JAPANESE);

    static {
        dateTimeZoneFormat.setLenient(true);
    }

    /**
     * This format is non-lenient, so out-of-range fields such as month 13 fail instead of rolling
     * over. Its Z field reads an offset without a colon, such as +0900.
     */
    public static final SimpleDateFormat isoMillisFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ", Locale.JAPANESE);
    static {
        isoMillisFormat.setLenient(false);
    }

    /**
     * Appends a space and the zone's raw offset as ±HHMM, ignoring daylight saving. For Japan,
     * 32400000 ms gives 32400000/3600000 = 9 hours and (32400000/60000)%60 = 0 minutes, so
     * "+0900". A null zone falls back to the same text, and a null string yields null.
     */
    public static String appendUtcOffset(String str, TimeZone timeZone) {
        if (str == null) {
            return null;
        }

        if (timeZone == null) {
            return str + " +0900";
        }

        // For example, -12600000 ms gives 3 hours and 210%60 = 30 minutes, so "-0330". Math.abs
        // keeps the sign out of both numeric fields.
        int rawOffset = timeZone.getRawOffset();
        return str + " " + String.format(Locale.US, "%s%02d%02d", (rawOffset >= 0) ? "+" : "-", Math.abs(rawOffset) / 3600000,
                                         (Math.abs(rawOffset) / 60000) % 60);
    }

    public static String formatDateWithPattern(Date date, String pattern) {
        if (date == null || pattern == null) {
            return null;
        }
        // This formatter uses the English locale and the device default zone, not JST like the
        // shared formats.
        return new SimpleDateFormat(pattern, Locale.ENGLISH).format(date);
    }

    public static String formatDateMinute(Date date) {
        if (date == null) {
            return null;
        }

        // The shared instance is pinned to JST, so the output is Japan time whatever the device
        // zone.
        return dateMinuteFormat.format(date);
    }

    public static String formatDateTime(Date date) {
        if (date == null) {
            return null;
        }

        return dateTimeFormat.format(date);
    }

    public static Date parseDateMinuteJapan(String datetime) {
        if (datetime == null) {
            return null;
        }

        // Every 'T' is replaced, so "2020-01-02T10:30" becomes "2020-01-02 10:30" and then
        // "2020-01-02 10:30 +0900". A string with no zone is thus read as Japan time.
        datetime = datetime.replace("T", " ");
        datetime = appendUtcOffset(datetime, TimeZone.getTimeZone("Japan"));
        return parseDateMinuteZone(datetime);
    }

    public static Date parseIsoMillis(String datetime) {
        if (TextUtils.isEmpty(datetime)) {
            return null;
        }

        try {
            // matches requires the whole string to end in ±HH:MM. Removing the last colon turns
            // "+09:00" into "+0900", the form the Z field reads. Strings without that suffix reach
            // the parser unchanged.
            if (datetime.matches(".+[+-]\\d{2}:\\d{2}")) {
                datetime = datetime.substring(0, datetime.lastIndexOf(":")) + datetime.substring(datetime.lastIndexOf(":") + 1);

                return isoMillisFormat.parse(datetime);
            } else {
                return isoMillisFormat.parse(datetime);
            }
        } catch (ParseException ignored) {
        }

        return null;
    }

    public static Date parseDateTimeJapan(String datetime) {
        if (datetime == null) {
            return null;
        }

        // This is the same normalization as parseDateMinuteJapan but with seconds, so
        // "2020-01-02T10:30:15" is parsed as "2020-01-02 10:30:15 +0900".
        datetime = datetime.replace("T", " ");
        datetime = appendUtcOffset(datetime, TimeZone.getTimeZone("Japan"));
        return parseDateTimeZone(datetime);
    }

    public static Date parseDateTimeZone(String datetime) {
        if (TextUtils.isEmpty(datetime)) {
            return null;
        }
        try {
            return dateTimeZoneFormat.parse(datetime);
        } catch (ParseException ignored) {
        }
        return null;
    }

    public static Date parseDateMinuteZone(String datetime) {
        if (TextUtils.isEmpty(datetime)) {
            return null;
        }
        try {
            // Builds its own formatter with the same pattern and leniency as dateMinuteZoneFormat
            // rather than using that shared instance.
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm z", Locale.JAPANESE);
            format.setLenient(true);
            return format.parse(datetime);
        } catch (ParseException ignored) {
        }
        return null;
    }

}
