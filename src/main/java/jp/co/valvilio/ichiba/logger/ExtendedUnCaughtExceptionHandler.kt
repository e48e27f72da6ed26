package jp.co.valvilio.ichiba.logger

import java.lang.Thread.UncaughtExceptionHandler

/**
 * customize the log upon encountering uncaught exceptions
 *
 * @param delegate define a primary handler for handling uncaught exceptions.
 */
class ExtendedUnCaughtExceptionHandler(private val delegate: UncaughtExceptionHandler?) : UncaughtExceptionHandler {

    /**
     * Override to extend the default uncaught exception handler with some custom functionalities
     */
    override fun uncaughtException(thread: Thread?, throwable: Throwable?) {
        // Without a throwable there is nothing to log or pass on.
        if (throwable == null) {
            return
        }

        // Logged before the delegate runs, since the delegate may end the process.
        Logger.wtf(throwable)
        // A null thread means the exception is only logged, not delegated.
        if (thread != null) {
            delegate?.uncaughtException(thread, throwable)
        }
    }
}
