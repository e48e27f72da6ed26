package unnamed

import android.content.Context
import com.valvilio.tech.mobile.analytics.o

/**
 * Thin wrappers over the analytics SDK that return its version and its context properties.
 */
object AnalyticsHelper {
    fun getSdkVersion(): String = o.a_4.a()

    fun getContextProperties(context: Context): Map<String, Any?> = o.a_4.e(context)
}
