/*
 * Static parsers that turn strings into dates, ints and longs, returning the caller's default and
 * logging a warning instead of throwing on null or malformed input.
 */
package jp.co.valvilio.api.app.ichiba.util;

import android.util.Log;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public final class ModelUtils {

    private static final String TAG = ModelUtils.class.getSimpleName();

    private ModelUtils() {
        // Class cannot be instantiated
    }

    public static Date parseDate(String format, String dateStr, Date defaultDate) {
        final SimpleDateFormat dateFormat = new SimpleDateFormat(format, Locale.ENGLISH);
        // Lenient mode lets out-of-range fields roll over, so a month of 13 moves into the next
        // year instead of failing.
        dateFormat.setLenient(true);

        Date date = defaultDate;

        try {
            // A null dateStr throws NullPointerException here, which is caught, so defaultDate is
            // returned.
            date = dateFormat.parse(dateStr);
        } catch (ParseException | NullPointerException e) {
            Log.w(TAG, String.format("Failed to parse date '%s' using format '%s': %s", dateStr, format, e.getMessage()));
        }

        return date;
    }

    public static int parseInt(String intStr, int defaultInt) {
        int value = defaultInt;

        try {
            // For example "42" gives 42, while "4.2", "" or null give defaultInt.
            value = Integer.parseInt(intStr);
        } catch (NumberFormatException | NullPointerException e) {
            Log.w(TAG, String.format("Failed to parse int '%s'", intStr, e.getMessage()));
        }

        return value;
    }

    public static long parseLong(String longStr, long defaultLong) {
        long value = defaultLong;

        try {
            // Text outside the long range also falls back to defaultLong.
            value = Long.parseLong(longStr);
        } catch (NumberFormatException | NullPointerException e) {
            Log.w(TAG, String.format("Failed to parse long '%s'", longStr, e.getMessage()));
        }

        return value;
    }
}
