package jp.co.valvilio.android.basket.common.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Turns the basket API's date strings into calendars. The API writes dates as ISO-8601 text
 * ("2014-02-12T11:19:00+09:00", "2014-02-12T11:19:00.000+09:00") or as a bare date
 * ("2014-02-12", "2014/02/12"); the calendars are in Japan's time zone.
 */
public final class CalenderChanger {

    private static final TimeZone JAPAN = TimeZone.getTimeZone("Asia/Tokyo");

    private static final String[] DATE_TIME_PATTERNS = {
            "yyyy-MM-dd'T'HH:mm:ss.SSSXXX",
            "yyyy-MM-dd'T'HH:mm:ssXXX",
            "yyyy-MM-dd'T'HH:mm:ss",
            "yyyy-MM-dd HH:mm:ss",
            "yyyy/MM/dd HH:mm:ss",
            "yyyy/MM/dd HH:mm",
    };

    private static final String[] DATE_PATTERNS = {"yyyy-MM-dd", "yyyy/MM/dd", "yyyyMMdd"};

    private CalenderChanger() {
    }

    /**
     * The day of the text, at midnight (the time of day is dropped); null for null, empty or
     * unreadable text.
     */
    public static GregorianCalendar parseDate(String text) {
        GregorianCalendar calendar = parseDateTime(text);
        if (calendar == null) {
            return null;
        }
        calendar.set(GregorianCalendar.HOUR_OF_DAY, 0);
        calendar.set(GregorianCalendar.MINUTE, 0);
        calendar.set(GregorianCalendar.SECOND, 0);
        calendar.set(GregorianCalendar.MILLISECOND, 0);
        return calendar;
    }

    /**
     * The day and time of the text (a bare date reads as its midnight); null for null, empty or
     * unreadable text.
     */
    public static GregorianCalendar parseDateTime(String text) {
        if (text == null || text.trim().isEmpty()) {
            return null;
        }
        String value = text.trim();
        Date date = parse(value, DATE_TIME_PATTERNS);
        if (date == null) {
            date = parse(value, DATE_PATTERNS);
        }
        if (date == null) {
            return null;
        }
        GregorianCalendar calendar = new GregorianCalendar(JAPAN, Locale.JAPAN);
        calendar.setTime(date);
        return calendar;
    }

    private static Date parse(String value, String[] patterns) {
        for (String pattern : patterns) {
            SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.US);
            format.setTimeZone(JAPAN);
            format.setLenient(false);
            try {
                return format.parse(value);
            } catch (ParseException ignore) {
                // next pattern
            }
        }
        return null;
    }
}
