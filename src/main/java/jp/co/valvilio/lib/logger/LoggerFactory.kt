/*
 * Builds the back-end list that Logger.init installs; each call returns a new mutable list holding
 * one TimberLogger built from the context.
 */
package jp.co.valvilio.lib.logger

import android.content.Context
import jp.co.valvilio.lib.logger.timber.TimberLogger
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated

@IgnoreTestReportGenerated(reason = "There is nothing to test")
object LoggerFactory {

    fun createLoggerList(context: Context): List<LoggerInterface> {

        val logger: MutableList<LoggerInterface> = mutableListOf()

        logger.add(TimberLogger(context))

        return logger
    }
}
