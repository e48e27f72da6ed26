package jp.co.valvilio.android.common;

import java.util.ArrayList;
import java.util.List;

/**
 * Selection strings and list columns of the legacy SQLite stores.
 */
public final class DbUtils {

    /** Joins the values of a list column. */
    private static final String SEPARATOR = ",";

    private DbUtils() {
    }

    /**
     * @return {@code column IN (?, ...)} with {@code count} placeholders
     */
    public static String buildInSelection(String column, int count) {
        StringBuilder builder = new StringBuilder(column).append(" IN (");
        for (int i = 0; i < count; i++) {
            builder.append(i == 0 ? "?" : ",?");
        }
        return builder.append(')').toString();
    }

    /**
     * @return the values in one column text, or null for a null list
     */
    public static String join(List<String> values) {
        if (values == null) {
            return null;
        }
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < values.size(); i++) {
            if (i > 0) {
                builder.append(SEPARATOR);
            }
            builder.append(values.get(i));
        }
        return builder.toString();
    }

    /**
     * @return the values of a column text written by {@link #join}; empty for null or empty text
     */
    public static List<String> split(String text) {
        List<String> values = new ArrayList<>();
        if (text == null || text.isEmpty()) {
            return values;
        }
        for (String value : text.split(SEPARATOR, -1)) {
            values.add(value);
        }
        return values;
    }
}
