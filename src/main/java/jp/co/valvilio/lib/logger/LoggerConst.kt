package jp.co.valvilio.lib.logger

import java.util.regex.Pattern
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated

/**
 * Holder for logger specific consts that are non test applicable
 */
@IgnoreTestReportGenerated(reason = "There is nothing to test")
internal object LoggerConst {
    /**
     * DEFAULT_PRIORITY and DEFAULT_TAG are the "ALL" sentinels for which LoggerBuilder adds no
     * entries.
     */
    const val DEFAULT_PRIORITY = "ALL"
    const val DEFAULT_RELEASE_KEY = "message"
    const val DEFAULT_TAG = "ALL"
    const val FILENAME = "logger.properties"
    const val MAX_TAG_LENGTH: Int = 64
    const val PRIORITY_KEY = "levels"
    const val RELEASE_PRIORITY: Int = 8
    const val TAG_KEY = "tags"

    // Matches trailing anonymous class suffixes such as "$1" or "$1$2".
    val ANONYMOUS_CLASS: Pattern = Pattern.compile("(\\$\\d+)+$")
    const val CALL_STACK_INDEX: Int = 11
}
