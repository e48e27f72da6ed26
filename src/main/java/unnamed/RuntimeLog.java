/*
 * Each method prefixes the tag, checks Log.isLoggable for its level, and only then formats and
 * writes the message, so disabled levels never call String.format.
 */
package unnamed;

import android.util.Log;

/**
 * Lightweight {@link Log} wrapper that includes a "TRuntime." prefix on all tags.
 */
public final class RuntimeLog {

    public static String buildTag(String tag) {
        return "TRuntime." + tag;
    }

    public static void debug(String tag, String format, Object arg) {
        String fullTag = buildTag(tag);
        // Levels 3, 4, 5 and 6 are the values of Log.DEBUG, Log.INFO, Log.WARN and Log.ERROR, used
        // by debug, info, warn and error in turn.
        if (Log.isLoggable(fullTag, 3)) {
            Log.d(fullTag, String.format(format, arg));
        }
    }

    public static void debugArgs(String tag, String format, Object... args) {
        String fullTag = buildTag(tag);
        if (Log.isLoggable(fullTag, 3)) {
            Log.d(fullTag, String.format(format, args));
        }
    }

    /**
     * Logs the message as given, without formatting, along with the throwable's stack trace.
     */
    public static void error(String tag, String message, Throwable throwable) {
        String fullTag = buildTag(tag);
        if (Log.isLoggable(fullTag, 6)) {
            Log.e(fullTag, message, throwable);
        }
    }

    public static void info(String tag, String format, Object arg) {
        String fullTag = buildTag(tag);
        if (Log.isLoggable(fullTag, 4)) {
            Log.i(fullTag, String.format(format, arg));
        }
    }

    public static void warn(String tag, String format, Object arg) {
        String fullTag = buildTag(tag);
        if (Log.isLoggable(fullTag, 5)) {
            Log.w(fullTag, String.format(format, arg));
        }
    }
}
