package jp.co.valvilio.sdtd.user.internal;

import android.util.Log;

/**
 * Logcat logging of the user module under "user-" and a tag. Debug lines are written only while
 * {@link #DEBUG} is set (LoginManager.setDebug). A trailing Throwable argument is logged with its
 * stack trace; the other arguments are joined with spaces.
 */
public final class Logger {
    public static volatile boolean DEBUG = false;

    private final String tag;

    public Logger(final String tag) {
        this.tag = "user-" + tag;
    }

    public void debug(final Object... arguments) {
        if (DEBUG) {
            log(Log.DEBUG, arguments);
        }
    }

    public void info(final Object... arguments) {
        log(Log.INFO, arguments);
    }

    public void error(final Object... arguments) {
        log(Log.ERROR, arguments);
    }

    private void log(final int level, final Object... arguments) {
        final StringBuilder message = new StringBuilder();
        Throwable throwable = null;
        for (int i = 0; i < arguments.length; i++) {
            if (i == arguments.length - 1 && arguments[i] instanceof Throwable) {
                throwable = (Throwable) arguments[i];
                break;
            }
            if (message.length() > 0) {
                message.append(' ');
            }
            message.append(arguments[i]);
        }
        if (throwable != null) {
            message.append('\n').append(Log.getStackTraceString(throwable));
        }
        Log.println(level, tag, message.toString());
    }
}
