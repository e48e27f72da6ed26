package jp.co.valvilio.android.notification;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;

import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;

import jp.co.valvilio.android.R;
import jp.co.valvilio.ichiba.api.common.utils.datetime.IchibaDateUtils;

/**
 * Static helpers for notification list rows; the private constructor keeps the class from being
 * instantiated.
 */
public class NotificationUtils {

    private NotificationUtils() {
    }

    /**
     * Format the elapsed time for display in list views.
     */
    public static String formatElapsedTime(final Context context, final Date date) {
        final String text;
        // The clock is read once so the future-date check and every range below use the same
        // "now". The date must not be null.
        final long currentTimestamp = System.currentTimeMillis();
        // Example: 90 s elapsed gives (90 + 30) / 60 = 2 minutes, and 3000 s gives (3000 + 1800) /
        // 3600 = 1 hour.
        long elapsedTimeInSec = (currentTimestamp - date.getTime()) / 1000L;

        // A date later than now yields an empty string instead of a negative count.
        if (currentTimestamp - date.getTime() < 0L) {
            text = "";
        } else if (elapsedTimeInSec < 45L) {
            // 0 to 44 sec
            text = context.getString(R.string.ichiba_notif_elapsed_few_second);
        } else if (elapsedTimeInSec < 2670L) {
            // 45 sec to 44.5 min
            text = String.format(context.getString(R.string.ichiba_notif_elapsed_minutes),
                    (elapsedTimeInSec + 30L) / 60L); // round to nearest minute
        } else if (elapsedTimeInSec < 77400L) {
            // 44.5 min to 21.5 hours
            text = String.format(context.getString(R.string.ichiba_notif_elapsed_hours),
                    (elapsedTimeInSec + 1800L) / 3600L); // round to nearest hour
        } else if (elapsedTimeInSec < 129600L) {
            // 21.5 hours to 36 hours
            text = context.getString(R.string.ichiba_notif_elapsed_one_day);
        } else if (elapsedTimeInSec < 604800L) {
            // 36 hours to 7 days: show the day of the week
            final Calendar calendar = Calendar.getInstance(TimeZone.getTimeZone("Asia/Tokyo"));
            // The weekday is taken in Tokyo time, whatever the device's zone.
            calendar.setTime(date);
            // DAY_OF_WEEK runs from 1 (Sunday) to 7, so the array needs seven entries starting
            // with Sunday.
            String dayOfWeek = context.getResources()
                    .getStringArray(R.array.day_of_week_array)[calendar
                    .get(Calendar.DAY_OF_WEEK) - 1];
            text = String.format(context.getString(R.string.ichiba_notif_created_day_of_week),
                    dayOfWeek);
        } else {
            // 7 days or more
            text = IchibaDateUtils
                    .formatDateWithPattern(date, context.getString(R.string.ichiba_notif_created_date));
        }
        return text;
    }

    /**
     * Determine when we are able to handle an intent given a context.
     */
    public static boolean canHandleIntent(final Context context, final Intent intent) {
        final PackageManager packageManager = context.getPackageManager();
        final List<ResolveInfo> activities = packageManager.queryIntentActivities(intent, 0);
        // True when at least one activity resolves the intent.
        return activities.size() > 0;
    }
}
