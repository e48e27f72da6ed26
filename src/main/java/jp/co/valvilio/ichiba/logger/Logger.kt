/*
 * A static facade that sends each logging call to every logger in a list, in list order. The list
 * is empty until install runs, so calls made before then are dropped without notice. install also
 * replaces the process-wide default uncaught exception handler with one that logs the throwable
 * through wtf and then passes it to the given fallback. Overloads without a tag use
 * LoggerInterface's empty-string default, and several overloads pass their message argument as the
 * tag.
 */
package jp.co.valvilio.ichiba.logger

import android.content.Context
import java.lang.Thread.UncaughtExceptionHandler

object Logger {

    /**
     * install replaces this list as a whole rather than changing it in place, so calling install
     * again swaps in a fresh list from LoggerFactory.
     */
    private var loggers: List<LoggerInterface> = emptyList()

    @JvmStatic
    fun debug(message: String) {
       for (i in loggers) {
           i.debug(message)
       }
    }

    @JvmStatic
    fun debug(tag: String, message: String) {
        for (i in loggers) {
            i.debug(tag = tag, message = message)
        }
    }

    /**
     * The message argument is sent as the tag, because LoggerInterface's reportThrowable takes no
     * message.
     */
    @JvmStatic
    fun reportThrowable(throwable: Throwable, message: String) {
        for (i in loggers) {
            i.reportThrowable(throwable = throwable, tag = message)
        }
    }

    @JvmStatic
    fun error(message: String) {
        for (i in loggers) {
            i.error(message = message)
        }
    }

    @JvmStatic
    fun error(tag: String, message: String) {
        for (i in loggers) {
            i.error(tag = tag, message = message)
        }
    }

    @JvmStatic
    fun error(tag: String, throwable: Throwable) {
        for (i in loggers) {
            i.error(tag = tag, throwable = throwable)
        }
    }

    @JvmStatic
    fun error(throwable: Throwable) {
        for (i in loggers) {
            i.error(throwable)
        }
    }

    /**
     * As with reportThrowable, the message becomes the tag of error(throwable, tag).
     */
    @JvmStatic
    fun error(throwable: Throwable, message: String) {
        for (i in loggers) {
            i.error(throwable = throwable, tag = message)
        }
    }

    @JvmStatic
    fun info(message: String) {
        for (i in loggers) {
            i.info(message)
        }
    }

    @JvmStatic
    fun info(tag: String, message: String) {
        for (i in loggers) {
            i.info(tag = tag, message = message)
        }
    }

    /**
     * @param defaultHandler for fallback
     */
    @JvmStatic
    fun install(context: Context, defaultHandler: UncaughtExceptionHandler?) {
        // The handler is set before the loggers are created. If creation crashes, wtf runs over
        // the previous list (empty on the first install), and only the fallback handles the crash.
        Thread.setDefaultUncaughtExceptionHandler(ExtendedUnCaughtExceptionHandler(defaultHandler))
        loggers = LoggerFactory.createLoggers(context)
    }

    @JvmStatic
    fun releaseLogMessage(message: String) {
        for (i in loggers) {
            i.releaseLogMessage(message)
        }
    }

    @JvmStatic
    fun releaseLogMessage(tag: String, message: String) {
        for (i in loggers) {
            i.releaseLogMessage(message = message, tag = tag)
        }
    }

    @JvmStatic
    fun releaseLogException(tag: String, throwable: Throwable) {
        for (i in loggers) {
            i.releaseLogException(t = throwable, tag = tag)
        }
    }

    @JvmStatic
    fun releaseLogException(throwable: Throwable) {
        for (i in loggers) {
            i.releaseLogException(throwable)
        }
    }

    @JvmStatic
    fun verbose(message: String) {
        for (i in loggers) {
            i.verbose(message = message)
        }
    }

    @JvmStatic
    fun verbose(tag: String, message: String) {
        for (i in loggers) {
            i.verbose(message = message, tag = tag)
        }
    }

    @JvmStatic
    fun warn(message: String) {
        for (i in loggers) {
            i.warn(message = message)
        }
    }

    @JvmStatic
    fun warn(tag: String, message: String) {
        for (i in loggers) {
            i.warn(message = message, tag = tag)
        }
    }

    /**
     * Here too the message is sent as the tag.
     */
    @JvmStatic
    fun logThrowable(throwable: Throwable, message: String) {
        for (i in loggers) {
            i.logThrowable(throwable = throwable, tag = message)
        }
    }

    /**
     * A message kept with the release logs (the crash report's log).
     */
    @JvmStatic
    fun log(message: String) = releaseLogMessage(message)

    /**
     * Alias for releaseLogException(throwable), with an empty tag.
     */
    @JvmStatic
    fun logException(throwable: Throwable) = releaseLogException(throwable)

    /**
     * Alias for error(message), not a separate level.
     */
    @JvmStatic
    fun logError(message: String) = error(message)

    @JvmStatic
    fun wtf(throwable: Throwable) {
        for (i in loggers) {
            i.wtf(throwable = throwable)
        }
    }
}
