/*
 * Gives each log environment a fixed number, 0 to 3, through NumberProvider.
 */
package unnamed

internal enum class LogEnvironment(private val number: Int) : NumberProvider {
    LOG_ENVIRONMENT_UNKNOWN(0),
    LOG_ENVIRONMENT_AUTOPUSH(1),
    LOG_ENVIRONMENT_STAGING(2),
    LOG_ENVIRONMENT_PROD(3);

    override fun getNumber(): Int = number
}
