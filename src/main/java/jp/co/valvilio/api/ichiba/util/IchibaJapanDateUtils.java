package jp.co.valvilio.api.ichiba.util;

import android.text.TextUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Date util for converting server date strings to application JP
 * time. Included normal date parsing, timezone switching and parsing string
 * consistency check
 * 
 *
 */
public class IchibaJapanDateUtils {

    /**
     * parse date string to JP time with given format
     * 
     * @param format date format
     * @param dateString date string should follow format
     * @return date set with milliseconds
     */
    public static long parseJapanDate(final String format,
            final String dateString) {
        // Only ParseException is converted here; the IllegalArgumentExceptions thrown inside the
        // try propagate as they are.
        try {
            if (format == null || dateString == null) {
                throw new IllegalArgumentException(
                        "Format and date string should not be null");
            }

            if (TextUtils.isEmpty(format.trim())
                    || TextUtils.isEmpty(dateString.trim())) {
                throw new IllegalArgumentException(
                        "Format and date string should not be empty");
            }
            
            // 9 h x 3600 s x 1000 ms; any other raw offset for "Japan" is refused instead of
            // giving shifted times.
            long gmt_offset_jp = 32400000L; //9*60*60*1000
            TimeZone timeZoneJapan = TimeZone
                    .getTimeZone("Japan");
            if(gmt_offset_jp !=  timeZoneJapan.getRawOffset()){
                throw new UnsupportedOperationException(
                        "Device can't support conversion to Japan time");
            }

            final SimpleDateFormat sdf = new SimpleDateFormat(
                    format, Locale.JAPAN);
            
            sdf.setTimeZone(TimeZone.getTimeZone("Japan"));
            
            // Strict parsing rejects impossible dates such as "2012-02-30" instead of rolling them
            // over.
            sdf.setLenient(false);
            
            Date date = sdf.parse(dateString);

            // In order to assure the date string consistency, reformat date and
            // match with original string
            if (!dateString.equals(sdf.format(date))) {
                throw new IllegalArgumentException(
                        "Format and date string do not match");
            }

            return date.getTime();
        } catch (ParseException e) {
            throw new IllegalArgumentException(
                    "Parsing failed. Please check dateString and Format: "
                            + format + " " + dateString);
        }
    }

    /**
     * format milliseconds to JP time with given format
     * 
     * @param format date format
     * @param milliseconds time in milliseconds
     * @return date string
     */
    public static String formatJapanDate(final String format,
            final long milliseconds) {

        // Unlike parsing, any millisecond value is accepted; only the format is checked.
        if (format == null) {
            throw new IllegalArgumentException(
                    "Format and date should not be null");
        }
        
        if (TextUtils.isEmpty(format.trim())) {
            throw new IllegalArgumentException(
                    "Format should not be empty");
        }
        
        long gmt_offset_jp = 32400000L; //9*60*60*1000
        TimeZone timeZoneJapan = TimeZone
                .getTimeZone("Japan");
        if(gmt_offset_jp !=  timeZoneJapan.getRawOffset()){
            throw new UnsupportedOperationException(
                    "Device can't support conversion to Japan time");
        }

        // A new formatter per call, so the static methods keep no shared state.
        SimpleDateFormat sdf = new SimpleDateFormat(format,
                Locale.JAPAN);
        sdf.setTimeZone(TimeZone.getTimeZone("Japan"));
        return sdf.format(new Date(milliseconds));
    }

}
