/*
 * Returns a SimpleSizeChecker built with the negation of ENABLE_LOGGING.
 */
package unnamed

private val ENABLE_LOGGING = false

fun createLogger(logger: Logger5): SizeChecker =
    if (ENABLE_LOGGING) SimpleSizeChecker(false) else SimpleSizeChecker(true)
