/*
 * Converts between epoch milliseconds and date strings in Japan time or GMT using a pattern and
 * locale from the caller, and counts whole years since a date. These methods throw
 * IllegalArgumentException on missing, blank or mismatched input rather than returning null. The
 * Japan variants first require the device's "Japan" zone to have a raw offset of 32400000 ms,
 * which is nine hours, and throw UnsupportedOperationException otherwise. An ID the device does
 * not know resolves to GMT with offset 0 and so fails that check.
 */
package jp.co.valvilio.ichiba.api.common.utils.datetime;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

@Deprecated
public class IchibaJapanDateUtils {

    /**
     * Get the years since the date from now
     *
     * @param date since the time
     * @return the years
     */
    public static int yearsSince(@NonNull Date date) {
        // Works in the device default zone by moving the date into the current year and
        // subtracting one if that anniversary is not yet past. For a date of 2000-06-15 checked on
        // 2024-03-01, the difference is 24, but 2024-06-15 is not before now, so the result is 23.
        // At the exact anniversary instant the count is also reduced by one.
        Calendar c1 = Calendar.getInstance();
        c1.setTime(date);

        Calendar c2 = Calendar.getInstance();
        int years = c2.get(Calendar.YEAR) - c1.get(Calendar.YEAR);
        c1.set(Calendar.YEAR, c2.get(Calendar.YEAR));
        if (!(c2.after(c1))) {
            years--;
        }

        return years;
    }

    /**
     * Apply the format to show the JST/UTC+9 date time based on the date function.
     *
     * @param theFormat format which you want to apply
     * @param theDate The date in milliseconds that you want to convert to Japan Time representation
     * @param theLocale Locale
     * @return Japan Date String representation
     */
    public static String formatJapanTime(String theFormat, long theDate, Locale theLocale) {
        String japan = "Japan";

        // A date of 0 counts as missing, so the epoch instant itself is rejected. A format made
        // only of whitespace is rejected by the trim check that follows.
        if (theFormat == null || theDate == 0 || theLocale == null) {
            throw new IllegalArgumentException("Format, date or locale should not be null");
        }

        if (TextUtils.isEmpty(theFormat.trim())) {
            throw new IllegalArgumentException("Format should not be empty");
        }

        if (32400000L != TimeZone.getTimeZone(japan).getRawOffset()) {
            throw new UnsupportedOperationException("Device can't support conversion to Japan time");
        }

        SimpleDateFormat formatter = new SimpleDateFormat(theFormat, theLocale);
        formatter.setTimeZone(TimeZone.getTimeZone("Japan"));
        return formatter.format(new Date(theDate));
    }

    /**
     * Same checks and flow as formatJapanTime, but fixed to GMT and without the offset check.
     */
    public static String formatGmtTime(String theFormat, long theDate, Locale theLocale) {
        String gmt = "GMT";
        if (theFormat == null || theDate == 0 || theLocale == null) {
            throw new IllegalArgumentException("Format, date or locale should not be null");
        }
        if (TextUtils.isEmpty(theFormat.trim())) {
            throw new IllegalArgumentException("Format should not be empty");
        }

        SimpleDateFormat formatter = new SimpleDateFormat(theFormat, theLocale);
        formatter.setTimeZone(TimeZone.getTimeZone(gmt));
        return formatter.format(new Date(theDate));
    }

    /**
     * Parse from the {@code dateString} string based on the format given into a {@link Date}.
     *
     * @param theFormat format which you want to apply
     * @param dateString string to be parsed
     * @param theLocale Locale
     * @return long representation for the Date
     */
    public static long parseJapanTime(String theFormat, String dateString, Locale theLocale) {
        try {
            String japan = "Japan";
            if (theFormat == null || dateString == null || theLocale == null) {
                throw new IllegalArgumentException("Format, date string or locale should not be null");
            }

            if (theFormat.trim().isEmpty() || dateString.trim().isEmpty()) {
                throw new IllegalArgumentException("Format and date string should not be empty");
            }

            if (32400000L != TimeZone.getTimeZone(japan).getRawOffset()) {
                throw new UnsupportedOperationException("Device can't support conversion to Japan time");
            }

            SimpleDateFormat formatter = new SimpleDateFormat(theFormat, theLocale);
            formatter.setTimeZone(TimeZone.getTimeZone("Japan"));
            // Strict parsing rejects out-of-range fields, such as month 13, instead of rolling
            // them into the next year.
            formatter.setLenient(false);
            Date parsedDate = formatter.parse(dateString);

            // The parsed date is formatted again and must equal the input exactly. So "2020-1-5"
            // with "yyyy-MM-dd" parses, but reformats as "2020-01-05" and is rejected. Trailing
            // text that parse leaves unread is rejected the same way.
            if (!dateString.equals(formatter.format(parsedDate))) {
                throw new IllegalArgumentException("Format and date string do not match  " + formatter.format(parsedDate) + " " + dateString);
            }

            return parsedDate.getTime();

        } catch (ParseException e) {
            throw new IllegalArgumentException("Parsing failed. Please check dateString and Format: " + theFormat + " " + dateString);
        }
    }

    /**
     * Mirrors parseJapanTime in GMT, with the same strict parse and exact round-trip match but no
     * offset check.
     */
    public static long parseGmtTime(String theFormat, String dateString, Locale theLocale) {
        try {
            String gmt = "GMT";
            if (theFormat == null || dateString == null || theLocale == null) {
                throw new IllegalArgumentException("Format, date String or locale should not be null");
            }

            if (theFormat.trim().isEmpty() || dateString.trim().isEmpty()) {
                throw new IllegalArgumentException("Format and date string should not be empty");
            }

            SimpleDateFormat formatter = new SimpleDateFormat(theFormat, theLocale);


            formatter.setTimeZone(TimeZone.getTimeZone(gmt));
            formatter.setLenient(false);
            Date parsedDate = formatter.parse(dateString);

            if (!dateString.equals(formatter.format(parsedDate))) {
                throw new IllegalArgumentException("Format and date string do not match  " + formatter.format(parsedDate) + " " + dateString);
            }

            return parsedDate.getTime();

        } catch (ParseException e) {
            throw new IllegalArgumentException("Parsing failed. Please check dateString and Format: " + theFormat + " " + dateString);
        }
    }

}
