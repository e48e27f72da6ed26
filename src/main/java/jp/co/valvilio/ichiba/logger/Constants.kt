package jp.co.valvilio.ichiba.logger

import java.util.regex.Pattern

/**
 * Hold all global constants used by the logging utilities
 */
object Constants {
    /**
     * Matches the numeric suffix of an anonymous class name, such as `$1` or `$1$2`.
     */
    val ANONYMOUS_CLASS_SUFFIX: Pattern = Pattern.compile("(\\$\\d+)+$")
}
