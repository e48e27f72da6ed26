package unnamed

import android.content.Context

/**
 * The analytics SDK's version and its context properties, which install and update events carry.
 */
object AnalyticsHelper {
    private const val SDK_VERSION = "11.4.0"

    fun getSdkVersion(): String = SDK_VERSION

    fun getContextProperties(context: Context): Map<String, Any> =
        mapOf("sdk_info" to mapOf("analytics" to SDK_VERSION, "app" to context.packageName))
}
