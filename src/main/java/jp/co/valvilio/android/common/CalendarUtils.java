package jp.co.valvilio.android.common;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

/**
 * Date helpers of the legacy screens (the purchase history's order dates and search years, the
 * order confirmation notices' periods). Days, months and years count in Japan's time zone.
 */
public final class CalendarUtils {

    private static final TimeZone JAPAN = TimeZone.getTimeZone("Asia/Tokyo");

    private CalendarUtils() {
    }

    private static Calendar calendarOf(Date date) {
        Calendar calendar = Calendar.getInstance(JAPAN, Locale.JAPAN);
        calendar.setTime(date);
        return calendar;
    }

    /**
     * Whether the time lies in the period from start to end (both included); a missing start or
     * end leaves that side open, a missing time is in no period.
     */
    public static boolean isBetween(Date time, Date start, Date end) {
        if (time == null) {
            return false;
        }
        return (start == null || !time.before(start)) && (end == null || !time.after(end));
    }

    /** The text read with the pattern (in English, as HTTP dates are), or the fallback. */
    public static Date parse(String text, String pattern, Date fallback) {
        if (text == null) {
            return fallback;
        }
        try {
            Date date = new SimpleDateFormat(pattern, Locale.US).parse(text.trim());
            return date != null ? date : fallback;
        } catch (ParseException | IllegalArgumentException e) {
            return fallback;
        }
    }

    /** Whether both dates fall on the same day; false when either is missing. */
    public static boolean isSameDay(Date a, Date b) {
        if (a == null || b == null) {
            return false;
        }
        Calendar ca = calendarOf(a);
        Calendar cb = calendarOf(b);
        return ca.get(Calendar.YEAR) == cb.get(Calendar.YEAR)
                && ca.get(Calendar.DAY_OF_YEAR) == cb.get(Calendar.DAY_OF_YEAR);
    }

    /** The time of the date plus the days, in milliseconds. */
    public static long addDaysInMillis(Date date, int days) {
        return date.getTime() + TimeUnit.DAYS.toMillis(days);
    }

    /** The date's year (2026). */
    public static int getYearInt(Date date) {
        return calendarOf(date).get(Calendar.YEAR);
    }

    /** The date's month, 1 to 12. */
    public static int getMonthInt(Date date) {
        return calendarOf(date).get(Calendar.MONTH) + 1;
    }

    /** This year. */
    public static int getCurrentYearInt() {
        return getYearInt(new Date());
    }
}
