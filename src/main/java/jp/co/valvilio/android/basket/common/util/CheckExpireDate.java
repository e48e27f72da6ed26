package jp.co.valvilio.android.basket.common.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Tells whether a credit card is still valid on the day of the basket API's last response. The
 * actions and screens hand it the text they keep of that response's time: the response's Date
 * headers as the client joined them ("Date: Tue, 15 Dec 2026 08:00:00 GMT"); without a readable
 * date the device's clock counts.
 */
public class CheckExpireDate {

    private static final TimeZone JAPAN = TimeZone.getTimeZone("Asia/Tokyo");

    /** The year and month (1 to 12) of the day the card is checked on. */
    private final int year;
    private final int month;

    public CheckExpireDate(String responseTime) {
        Calendar today = new GregorianCalendar(JAPAN, Locale.JAPAN);
        Date date = parseResponseTime(responseTime);
        if (date != null) {
            today.setTime(date);
        }
        year = today.get(Calendar.YEAR);
        month = today.get(Calendar.MONTH) + 1;
    }

    /**
     * Whether a card that expires in the month of the text ("yyyy/MM", "yyyy/M" or "yyyy-MM") is
     * valid: the card is good through the end of its month. Null or unreadable text is not.
     */
    public boolean isNotExpired(String expireDate) {
        if (expireDate == null) {
            return false;
        }
        String[] parts = expireDate.trim().split("[/-]");
        if (parts.length < 2) {
            return false;
        }
        try {
            return isNotExpired(Integer.valueOf(parts[0].trim()), Integer.valueOf(parts[1].trim()));
        } catch (NumberFormatException e) {
            return false;
        }
    }

    /**
     * Whether a card that expires in the month given (a two-digit year counts in this century)
     * is valid; a missing year or month is not.
     */
    public boolean isNotExpired(Integer expireYear, Integer expireMonth) {
        if (expireYear == null || expireMonth == null) {
            return false;
        }
        int y = expireYear < 100 ? 2000 + expireYear : expireYear;
        return y > year || (y == year && expireMonth >= month);
    }

    private static Date parseResponseTime(String text) {
        if (text == null) {
            return null;
        }
        String value = text;
        // Only the first header counts when several were joined.
        int start = value.indexOf("Date:");
        if (start >= 0) {
            value = value.substring(start + "Date:".length());
            int next = value.indexOf("Date:");
            if (next >= 0) {
                value = value.substring(0, next);
            }
        }
        value = value.trim();
        SimpleDateFormat format = new SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss zzz", Locale.US);
        try {
            return format.parse(value);
        } catch (ParseException e) {
            return null;
        }
    }
}
