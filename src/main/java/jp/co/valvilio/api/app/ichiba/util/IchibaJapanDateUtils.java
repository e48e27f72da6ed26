/*
 * Strict conversion between date strings and epoch milliseconds in Japan time. Both methods check
 * their arguments and require the device's Japan zone to have a raw offset of 32400000 ms, which
 * is 9 hours. Each call builds a new SimpleDateFormat.
 */
package jp.co.valvilio.api.app.ichiba.util;

import android.text.TextUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public class IchibaJapanDateUtils {
    public static long parseToMillis(String format, final String dateString, Locale locale) {
        try {
            if (format == null || dateString == null || locale == null) {
                throw new IllegalArgumentException("Format, date string or locale should not be null");
            }
            if (TextUtils.isEmpty(format.trim()) || TextUtils.isEmpty(dateString.trim())) {
                throw new IllegalArgumentException("Format and date string should not be empty");
            }
            // 日本時間(UTC+9)の変換に対応していない端末は扱わない
            if (32400000 != TimeZone.getTimeZone("Japan").getRawOffset()) {
                throw new UnsupportedOperationException("Device can't support conversion to Japan time");
            }

            SimpleDateFormat dateFormat = new SimpleDateFormat(format, locale);
            dateFormat.setTimeZone(TimeZone.getTimeZone("Japan"));
            dateFormat.setLenient(false);

            Date date;

            date = dateFormat.parse(dateString);

            // Non-lenient parsing still accepts some inputs that differ from the pattern's output,
            // such as a one-digit month under MM; formatting the parsed date back and comparing it
            // with the input rejects them.
            if (!dateString.equals(dateFormat.format(date))) {
                throw new
                        IllegalArgumentException("Format and date string do not match  " + dateFormat.format(date) + " " + dateString);
            }

            return date.getTime();
        } catch (ParseException ex) {
            // Parse failures are rethrown as IllegalArgumentException, so all bad input surfaces
            // as that type, apart from the zone check's UnsupportedOperationException.
            throw new IllegalArgumentException("Parsing failed. Please check dateString and Format: " + format + " " + dateString);
        }
    }


    public static String formatMillis(String format, long dateMillis, Locale locale) {
        // A value of 0 is rejected like a null argument, so the epoch instant itself cannot be
        // formatted.
        if (format == null || dateMillis == 0 || locale == null)
            throw new IllegalArgumentException("Format, date or locale should not be null");
        if (TextUtils.isEmpty(format.trim()))
            throw new IllegalArgumentException("Format should not be empty");
        if (32400000 != TimeZone.getTimeZone("Japan").getRawOffset()) {
            throw new UnsupportedOperationException("Device can't support conversion to Japan time");
        }

        SimpleDateFormat dateFormat = new SimpleDateFormat(format, locale);
        dateFormat.setTimeZone(TimeZone.getTimeZone("Japan"));

        return dateFormat.format(new Date(dateMillis));
    }
}
