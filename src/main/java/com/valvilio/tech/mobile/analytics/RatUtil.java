/*
 * Library-internal static helpers that write and read small private files in the app's internal
 * storage and count whole calendar days between two dates. writeFile logs and swallows I/O
 * failures, while readFile propagates them, so callers of readFile must handle IOException.
 */
package com.valvilio.tech.mobile.analytics;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.RestrictTo;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

@RestrictTo(RestrictTo.Scope.LIBRARY)
public final class RatUtil {

    public static final Logger logger = new Logger();

    public static void writeFile(@NonNull Context context, @NonNull String fileName, @NonNull byte[] data) {
        FileOutputStream writeStream = null;

        try {
            writeStream = context.openFileOutput(fileName, Context.MODE_PRIVATE);
            writeStream.write(data);
        } catch (IOException e) {
            logger.error(e, "Failed to write guid to internal cache");
        } finally {
            if (writeStream != null) {
                try {
                    writeStream.close();
                } catch (IOException ignored) {
                }
            }
        }
    }

    @NonNull
    public static byte[] readFile(@NonNull Context context, @NonNull String fileName, int numBytes) throws IOException {
        FileInputStream readStream = null;

        try {
            readStream = context.openFileInput(fileName);
            // available() bounds the read, so at most numBytes bytes are returned, and fewer when
            // the file is shorter. For example, a 10-byte file with numBytes 16 yields 10 bytes.
            int available = readStream.available();
            int toRead = Math.min(available, numBytes);

            byte[] ret = new byte[toRead];

            // An empty file, or a numBytes of 0, makes toRead 0, so read returns 0 and an
            // IOException is thrown.
            int read = readStream.read(ret, 0, toRead);
            if (read == 0) {
                throw new IOException("zero bytes read");
            }

            return ret;
        } finally {
            if (readStream != null) {
                try {
                    readStream.close();
                } catch (IOException ignored) {
                }
            }
        }
    }

    /**
     * Calculates days difference between two dates.
     *
     * @param d1 The first date
     * @param d2 The second date
     * @return The number of days between d1 and d2
     */
    public static float daysBetween(Date d1, Date d2) {
        Calendar start_date = new GregorianCalendar(Locale.US);
        start_date.setLenient(false);
        start_date.setTime(d1);
        // Fields 14, 13, 12 and 11 are Calendar.MILLISECOND, SECOND, MINUTE and HOUR_OF_DAY, so
        // both dates are truncated to local midnight.
        start_date.set(14, 0);
        start_date.set(13, 0);
        start_date.set(12, 0);
        start_date.set(11, 0);

        Calendar end_date = new GregorianCalendar(Locale.US);
        end_date.setLenient(false);
        end_date.setTime(d2);
        end_date.set(14, 0);
        end_date.set(13, 0);
        end_date.set(12, 0);
        end_date.set(11, 0);

        // Adding the zone and DST offsets shifts each local midnight onto a UTC day boundary. The
        // difference is then a whole number of days even across a daylight-saving change. For
        // example, dates a week apart give 7, and a d2 earlier than d1 gives a negative count.
        long milliseconds1 = start_date.getTimeInMillis() + start_date.get(Calendar.ZONE_OFFSET)
                + start_date.get(Calendar.DST_OFFSET);
        long milliseconds2 = end_date.getTimeInMillis() + end_date.get(Calendar.ZONE_OFFSET)
                + end_date.get(Calendar.DST_OFFSET);
        long diff = milliseconds2 - milliseconds1;
        return TimeUnit.MILLISECONDS.toDays(diff);
    }
}
