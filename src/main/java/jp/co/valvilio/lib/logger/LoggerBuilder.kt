/*
 * Holds tag and level filters parsed from comma-separated strings; build wraps the Builder's own
 * mutable lists without copying, so later Builder calls also change an already built value.
 */
package jp.co.valvilio.lib.logger

import jp.co.valvilio.lib.logger.LoggerConst.DEFAULT_PRIORITY
import jp.co.valvilio.lib.logger.LoggerConst.DEFAULT_TAG
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated

@IgnoreTestReportGenerated(reason = "There is nothing to test")
data class LoggerBuilder constructor (
    var tags: List<String>,
    var levels: List<Int>
) {
    class Builder {

        private val tags: MutableList<String> = mutableListOf()
        private val levels: MutableList<Int> = mutableListOf()

        internal fun build(): LoggerBuilder =
            LoggerBuilder(
                tags = tags,
                levels = levels
            )

        /**
         * The literal ALL leaves levels unchanged; otherwise " 3, 5" adds [3, 5], and a
         * non-integer part such as "debug" throws NumberFormatException. Repeated calls
         * accumulate.
         */
        internal fun levels(str: String): Builder {
            if (str != DEFAULT_PRIORITY) {
                levels.addAll(str.split(",")
                    .map { it.trim().toInt() })
            }
            return this
        }

        /**
         * Same rule as levels, but keeps trimmed strings, so "Net, Db" adds [Net, Db].
         */
        internal fun tags(str: String): Builder {
            if (str != DEFAULT_TAG) {
                tags.addAll(str.split(",")
                    .map { it.trim() })
            }
            return this
        }
    }
}
