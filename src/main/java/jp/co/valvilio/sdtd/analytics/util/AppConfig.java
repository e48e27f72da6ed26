package jp.co.valvilio.sdtd.analytics.util;

/**
 * LogUtil copies this once, when it loads, so set it before the first log call.
 */
public class AppConfig {
    /**
     * Set this to true if LogUtil.debug, LogUtil.warn, LogUtil.error and LogUtil.errorWithThrowable messages should be logged to logcat
     */
    public static boolean debug = false;
}
