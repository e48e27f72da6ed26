package jp.co.valvilio.sdtd.analytics.util.util;

import android.content.Context;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.UUID;

public class StringUtility {
    public static String formatDate(String format) {
        // The Japanese locale fixes month and day names whatever the device locale is. The time
        // zone is still the device default. A new formatter is built on each call, so no instance
        // is shared between threads.
        SimpleDateFormat dateFormat = new SimpleDateFormat(format, Locale.JAPAN);

        return dateFormat.format(new Date());
    }

    public static String generateUuid() {
        UUID uuid = java.util.UUID.randomUUID();
        return uuid.toString();
    }

    /***
     * Formats the string from the optional value (-1 indicates that optional value is unavailable) to simple value
     * @return -1 as an empty string otherwise returns the value.
     */
    public static String formatOptionalDouble(double optionalValue) {
        // Only exactly -1.0 maps to "". Any other value, such as 22.5, gives "22.5".
        return (optionalValue == -1.0) ? "" : Double.toString(optionalValue);
    }

    public static String getLocaleString(Context context) {
        if (context != null) {
            return context.getResources().getConfiguration().locale.toString();
        } else {
            return "";
        }
    }
}
