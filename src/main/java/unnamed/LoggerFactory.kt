package unnamed

/**
 * Simple wrapper for [Logger]
 */
object LoggerFactory {
    @JvmStatic
    fun getLogger(name: String): Logger = LoggerManager.getLogger(name)
}
