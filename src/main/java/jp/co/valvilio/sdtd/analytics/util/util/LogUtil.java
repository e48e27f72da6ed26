/*
 * Logging hooks gated by a flag that is copied from AppConfig when the class loads.
 */
package jp.co.valvilio.sdtd.analytics.util.util;

import android.app.AlertDialog;

public class LogUtil {

    /**
     * Fixed when the class initialises, so later changes to AppConfig.loggingEnabled are not seen
     * here.
     */
    public static final Boolean loggingEnabled = AppConfig.loggingEnabled;
    private static AlertDialog alertDialog = null;

    public static void logDebug(Class<?> clazz) {
        if (loggingEnabled) {
            clazz.getName();
        }
    }

    public static void logWarning(Class<?> clazz) {
        if (loggingEnabled) {
            clazz.getName();
        }
    }

    public static void logError(Class<?> clazz) {
        if (loggingEnabled) {
            clazz.getName();
        }
    }
}
