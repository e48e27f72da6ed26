package jp.co.valvilio.ichiba.logger

import android.content.Context
import jp.co.valvilio.ichiba.logger.timber.TimberLogger

/**
 * Delegate creation of the logger to the logger wrapper
 */
object LoggerFactory {
    /**
     * creates the logger wrappers
     */
    fun createLoggers(context: Context): List<LoggerInterface> {
        // Each call builds a new list holding a single new Timber-backed logger.
        val loggers = mutableListOf<LoggerInterface>()
        loggers.add(TimberLogger(context))
        return loggers
    }
}
