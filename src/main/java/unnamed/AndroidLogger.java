/*
 * Gated logging front end: each level method forwards to a LogSink only while the enabled flag is
 * set. The flag starts false, so nothing is logged until setEnabled(true) is called. The formatted
 * variants build their text with String.format under Locale.ENGLISH, and only after the flag
 * check, so a disabled logger never pays for formatting. A lazily created process-wide instance is
 * available through getInstance.
 */
package unnamed;

import androidx.annotation.VisibleForTesting;

import java.util.Locale;

public class AndroidLogger {
    public static volatile AndroidLogger instance;
    public final LogSink delegate;
    public boolean enabled = false;

    @VisibleForTesting
    public AndroidLogger(LogSink logSink) {
        // A null sink falls back to the shared LogSink instance, which is how the no-argument
        // constructor gets its delegate.
        if (logSink == null) {
            logSink = LogSink.getInstance();
        }
        this.delegate = logSink;
    }

    public AndroidLogger() {
        this((LogSink) null);
    }

    /**
     * Double-checked locking. instance is volatile, so another thread never sees a partly built
     * AndroidLogger.
     */
    public static AndroidLogger getInstance() {
        if (instance == null) {
            synchronized (AndroidLogger.class) {
                if (instance == null) {
                    instance = new AndroidLogger();
                }
            }
        }
        return instance;
    }

    public void verbose(String message) {
        if (this.enabled) {
            this.delegate.verbose(message);
        }
    }

    public void verboseFormatted(String format, Object... args) {
        if (this.enabled) {
            // Locale.ENGLISH keeps number output stable whatever the device locale: for example,
            // %.1f of 1.5 gives "1.5" rather than "1,5".
            this.delegate.verbose(String.format(Locale.ENGLISH, format, args));
        }
    }

    public void debug(String message) {
        if (this.enabled) {
            this.delegate.debug(message);
        }
    }

    public void debugFormatted(String format, Object... args) {
        if (this.enabled) {
            this.delegate.debug(String.format(Locale.ENGLISH, format, args));
        }
    }

    public void info(String message) {
        if (this.enabled) {
            this.delegate.info(message);
        }
    }

    public void infoFormatted(String format, Object... args) {
        if (this.enabled) {
            this.delegate.info(String.format(Locale.ENGLISH, format, args));
        }
    }

    public boolean isEnabled() {
        return this.enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public void warn(String message) {
        if (this.enabled) {
            this.delegate.warn(message);
        }
    }

    public void warnFormatted(String format, Object... args) {
        if (this.enabled) {
            this.delegate.warn(String.format(Locale.ENGLISH, format, args));
        }
    }
}
