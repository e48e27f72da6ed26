/*
 * Thin wrappers over android.util.Log that write only when debug is true, tagged with the caller's
 * fully qualified class name. The flag is copied from AppConfig.debug when LogUtil is first
 * loaded, so later changes to AppConfig.debug have no effect.
 */
package jp.co.valvilio.sdtd.analytics.util;

import android.app.AlertDialog;
import android.util.Log;

public class LogUtil {

    private static AlertDialog dialog = null;

    public static final Boolean debug = AppConfig.debug;

    public static void debug(Class<?> cls, String message) {
        if (debug) {
            Log.d(cls.getName(), message);
        }
    }

    public static void warn(Class<?> cls, String message) {
        if (debug) {
            Log.w(cls.getName(), message);
        }
    }


    public static void error(Class<?> cls, String message) {
        if (debug) {
            Log.e(cls.getName(), message);
        }

    }

    public static void errorWithThrowable(Class<?> cls, String message, Throwable throwable) {
        if (debug) {
            Log.e(cls.getName(), message, throwable);
        }
    }
}
